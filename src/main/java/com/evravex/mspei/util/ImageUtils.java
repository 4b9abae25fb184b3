/*
 * Saves, resizes and names bitmaps on disk. saveBitmap writes PNGs into a download folder under
 * the app root path, saveJpeg writes JPEGs to a given path, and createImageFileName makes
 * timestamped names for them. compressFileToPath and decodeSampledBitmap shrink images while
 * decoding. The first picks the sample size from the file length, the second from pixel dimensions
 * through computeSampleSize. withWhiteBackground flattens transparency onto white.
 */
package com.evravex.mspei.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageUtils extends AppBase {
	public static File saveBitmap(Bitmap bm, String picName) {
		String path = getRootPath();
		File f = null;
		// Returns null without writing when there is no root path or the download folder cannot be
		// created.
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		File folder = new File(path + "/download");
		if (!folder.exists() && !folder.mkdirs()) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality of 100 does not change the size.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] bitmapdata = baos.toByteArray();
		if (TextUtils.isEmpty(picName)) {
			// The default name is the current time in milliseconds plus ".png".
			picName = System.currentTimeMillis() + ".png";
		}
		f = new File(folder.getAbsolutePath(), "/" + picName);
		try {
			// A write error is only printed, and f is returned either way.
			FileOutputStream fos = new FileOutputStream(f.getAbsolutePath());
			fos.write(bitmapdata);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return f;
	}

	/**
	 * 等比例压缩图片文件<br>
	 * 先读取原文件，再把它压缩后保存到另外一个地方<br>
	 * 第一个参数：需要压缩的文件路径<br>
	 * 第二个参数：压缩后生成文件的路径
	 * */
	@SuppressWarnings("resource")
	public static final boolean compressFileToPath(String srcPath, String desPath) {
		final long size = new File(srcPath).length();
		// The sample size is the file length in MB. For example, a 3,145,728-byte file gives 3
		// (the decoder rounds it down to 2), and a file under 1 MB gives 0, which it treats as 1.
		int sampleSize = (int) (size / 1024L / 1024L);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = false;
		Bitmap bitmap = null;
		FileOutputStream out = null;
		try {
			bitmap = BitmapFactory.decodeFile(srcPath, options);
			ByteArrayOutputStream bao = new ByteArrayOutputStream();
			// The output is always JPEG at quality 100, whatever extension desPath has.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
			byte[] buffer = bao.toByteArray();
			// 写文件失败只打印异常，仍返回 true
			try {
				out = new FileOutputStream(desPath);
				out.write(buffer);
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			System.gc();
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
			if (bitmap != null) {
				// The decoded bitmap is recycled on every path, since only its encoded bytes are
				// kept.
				bitmap.recycle();
			}
		}

		return true;
	}

	public static Bitmap withWhiteBackground(Bitmap bmp) {
		Paint whitePaint = new Paint();
		whitePaint.setColor(Color.WHITE);
		Bitmap bmOverlay = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
		Canvas canvas = new Canvas(bmOverlay);
		canvas.drawRect(0, 0, bmp.getWidth(), bmp.getHeight(), whitePaint);
		// White is painted first, so transparent pixels of bmp come out white; the result keeps
		// bmp's size and config.
		canvas.drawBitmap(bmp, 0, 0, whitePaint);
		return bmOverlay;
	}

	public static String saveJpeg(Bitmap bm, String path, String name) {
		String imagePath = "";
		if (bm != null) {
			// path and name are joined as they stand, so path needs its trailing separator. The
			// result is "" when bm is null or writing fails.
			imagePath = path + name;
			File imageFile = new File(imagePath);
			try {
				OutputStream outStream = new FileOutputStream(imageFile);
				bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
				outStream.flush();
				outStream.close();

			} catch (IOException e) {
				imagePath = "";
			}
		}
		return imagePath;
	}

	public static String createImageFileName() {
		long curr = System.currentTimeMillis();
		Date curDate = new Date(curr);
		// Names look like IMG_yyyyMMdd_HHmmss.jpg, so calls within the same second give the same
		// name. Locale.ENGLISH keeps the digits Latin.
		SimpleDateFormat timeStampFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss", Locale.ENGLISH);
		String filename = timeStampFormat.format(curDate) + ".jpg";
		return filename;
	}

	public static Bitmap decodeSampledBitmap(String srcPath) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Bounds-only pass: fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeFile(srcPath, options);

		// Calculate inSampleSize
		options.inSampleSize = computeSampleSize(options);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		Bitmap smallBitmap = null;
		try {
			smallBitmap = BitmapFactory.decodeFile(srcPath, options);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return smallBitmap;
	}

	private static int computeSampleSize(BitmapFactory.Options options) {
		final int IMAGE_SIZE = 720 * 720;
		int roundedSize;
		// The double cast keeps width times height from overflowing int. Sizes up to 8 round up to
		// a power of two and larger ones to a multiple of 8, which keeps the decode near 720×720
		// pixels or fewer. For 2880×2160: 6,220,800 / 518,400 = 12, sqrt 3.46, ceil 4, and the
		// loop goes 1→2→4, giving 4. For 7200×7200: the ratio is 100 and sqrt gives 10, above 8,
		// so (10+7)/8*8 = 16.
		int sampleSize = (int) Math.ceil(Math.sqrt((double) options.outWidth * options.outHeight / IMAGE_SIZE));
		if (sampleSize <= 8) {
			roundedSize = 1;
			while (roundedSize < sampleSize) {
				roundedSize <<= 1;
			}
		} else {
			roundedSize = (sampleSize + 7) / 8 * 8;
		}
		return roundedSize;
	}
}
