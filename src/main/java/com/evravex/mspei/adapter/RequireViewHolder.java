/*
 * Caches the purchase request row's views for RequireListAdapter, including three need picture
 * slots and the VIN photo; it extends TextIconHolder and keeps the adapter that created it.
 */
package com.evravex.mspei.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 求购Item加快ListView
 *
 */
public final class RequireViewHolder extends TextIconHolder {

    public ImageView brandImage;
    public TextView brandText;
    public TextView carNameText;
    public TextView vinText;
    public TextView needText;
    public ImageView[] needPicImages;
    public ImageView vinPicImage;
    public RelativeLayout needPicLayout;
    final RequireListAdapter owner;

    public RequireViewHolder(RequireListAdapter owner) {
        this.owner = owner;
    }

}
