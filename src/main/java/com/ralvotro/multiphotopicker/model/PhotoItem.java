package com.ralvotro.multiphotopicker.model;

/**
 * A photo chosen in the picker; LXApplication keeps the chosen ones.
 */
public class PhotoItem {
	/** The image file, and its MediaStore thumbnail file if there is one. */
	public String imagePath;
	public String thumbnailPath;
	/** Marked in the picker's grid. */
	public boolean selected;
	/** 0 not tried yet, 1 uploaded, 2 upload failed. */
	public int uploadState;
	/** The compressed copy that is sent, and the URL the server keeps it under. */
	public String uploadPath;
	public String remotePath;
}
