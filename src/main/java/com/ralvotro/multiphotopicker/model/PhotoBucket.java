package com.ralvotro.multiphotopicker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An album: the photos of one MediaStore bucket.
 */
public class PhotoBucket {
	public String name;
	public List<PhotoItem> images = new ArrayList<PhotoItem>();
	/** The album tapped last in the album list. */
	public boolean selected;
}
