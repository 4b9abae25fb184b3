package com.ralvotro.multiphotopicker.model;

/**
 * A photo chosen in the picker; LXApplication keeps the chosen ones.
 */
public class PhotoItem {
}
