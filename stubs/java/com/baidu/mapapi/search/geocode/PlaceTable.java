// Part of the stand-in for the Baidu geocoder and location client, for this project: the small
// place table they answer from. It reads stubs/places.csv (or the file named by the system
// property stub.places, else places.csv on the class path); each line is
// name,latitude,longitude,province,city,district,address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PlaceTable {

	public static final class Place {
		public final String name;
		public final LatLng location;
		public final String province;
		public final String city;
		public final String district;
		public final String address;

		Place(String[] f) {
			name = f[0];
			location = new LatLng(Double.parseDouble(f[1]), Double.parseDouble(f[2]));
			province = f[3];
			city = f[4];
			district = f[5];
			address = f[6];
		}
	}

	private static List<Place> places;

	private PlaceTable() {
	}

	public static synchronized List<Place> places() {
		if (places == null) {
			places = new ArrayList<Place>();
			try {
				File file = new File(System.getProperty("stub.places", "stubs/places.csv"));
				InputStream in = file.isFile() ? new FileInputStream(file)
						: PlaceTable.class.getResourceAsStream("/places.csv");
				if (in != null) {
					BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
					for (String line; (line = reader.readLine()) != null;) {
						String[] f = line.split(",");
						if (f.length == 7 && !line.startsWith("#")) {
							places.add(new Place(f));
						}
					}
					reader.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("place table unreadable", e);
			}
		}
		return places;
	}

	/**
	 * The place for address, within city if one is given: best an exact name, then the first
	 * place of that city or district, then a name holding the address or held in it.
	 */
	public static Place find(String city, String address) {
		String key = trim(address);
		String cityKey = trim(city);
		Place best = null;
		int bestRank = 0;
		for (Place p : places()) {
			if (key.length() == 0
					|| cityKey.length() > 0 && !cityKey.equals(key) && !p.city.contains(cityKey)) {
				continue;
			}
			int rank = p.name.equals(key) ? 3
					: trim(p.city).equals(key) || p.district.equals(key) ? 2
					: p.name.contains(key) || key.contains(p.name) ? 1 : 0;
			if (rank > bestRank) {
				best = p;
				bestRank = rank;
			}
		}
		return best;
	}

	/** Places within maxKm of point, nearest first. */
	public static List<Place> near(final LatLng point, double maxKm) {
		List<Place> result = new ArrayList<Place>();
		for (Place p : places()) {
			if (distanceKm(point, p.location) <= maxKm) {
				result.add(p);
			}
		}
		Collections.sort(result, new Comparator<Place>() {
			@Override
			public int compare(Place a, Place b) {
				return Double.compare(distanceKm(point, a.location), distanceKm(point, b.location));
			}
		});
		return result;
	}

	/** Great-circle distance. */
	public static double distanceKm(LatLng a, LatLng b) {
		double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
		double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
	}

	private static String trim(String s) {
		if (s == null) {
			return "";
		}
		s = s.trim();
		return s.endsWith("市") ? s.substring(0, s.length() - 1) : s;
	}
}
