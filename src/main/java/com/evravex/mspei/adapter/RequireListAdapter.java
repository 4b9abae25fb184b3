/*
 * Binds purchase request rows: car brand logo and name, the VIN text or a VIN photo, the need
 * line, and up to three need pictures. getView inflates the row once, looks up its views through
 * the inherited findView, and keeps them in a RequireViewHolder tag. Each bind then loads images
 * through the application's shared ImageCache and sets view visibility from what the request
 * holds.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evravex.common.cache.ImageCache;
import com.evravex.mspei.R;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYRequire;

/**
 * 求购列表适配器
 *
 */
public final class RequireListAdapter extends BaseListAdapter<CMYRequire> {

    public RequireListAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RequireViewHolder holder;

        if (convertView == null) { // 无cache
            convertView = inflater.inflate(R.layout.cmy_require_list_item, null);
            // The findView lookups below are made only after rootView is set to the newly inflated
            // row.
            rootView = convertView;
            holder = new RequireViewHolder(this);
            holder.brandImage = (ImageView) findView(R.id.require_brand_image);
            holder.brandText = (TextView) findView(R.id.require_brand_text);
            holder.carNameText = (TextView) findView(R.id.require_car_name_text);
            holder.vinText = (TextView) findView(R.id.require_vin_text);
            holder.needText = (TextView) findView(R.id.require_s_tv_info);
            // Three slots, so a request with more pictures shows only its first three.
            holder.needPicImages = new ImageView[3];
            holder.needPicImages[0] = (ImageView) findView(R.id.require_pic_one_image);
            holder.needPicImages[1] = (ImageView) findView(R.id.require_pic_two_image);
            holder.needPicImages[2] = (ImageView) findView(R.id.require_pic_three_image);
            holder.vinPicImage = (ImageView) findView(R.id.require_s_rl_vinpic_image);
            holder.needPicLayout = (RelativeLayout) findView(R.id.require_s_rl_need_pics);
            convertView.setTag(holder);
        } else { // 有cache
            holder = (RequireViewHolder) convertView.getTag();
        }

        // Needs items to be set and to hold this position; there is no null check here.
        CMYRequire require = items.get(position);
        ImageCache imageLoader = CMYApplication.getInstance().getImageCache();
        // An empty CarBrandImg skips the load and leaves the image view untouched.
        if (!TextUtils.isEmpty(require.CarBrandImg)) {
            imageLoader.display(require.CarBrandImg, holder.brandImage);
        }
        holder.brandText.setText(require.Brand);

        holder.carNameText.setText(require.CarName);

        holder.vinText.setText(Html.fromHtml(String.format(getString(R.string.cmy_require_s_tv_vin),
                require.VinCode)));

        String vin = null;
        String vinFormat = null;
        // With a VIN, the text shows it and the photo is hidden; without one, the text gets an
        // empty code and the photo shows only if VinPic is set.
        if (!TextUtils.isEmpty(require.VinCode)) {
            vinFormat = getString(R.string.cmy_require_s_tv_vin);
            vin = String.format(vinFormat, require.VinCode);
            holder.vinText.setText(Html.fromHtml(vin));
            holder.vinPicImage.setVisibility(View.GONE);
        } else {
            vinFormat = getString(R.string.cmy_require_s_tv_vin);
            vin = String.format(vinFormat, "");
            holder.vinText.setText(Html.fromHtml(vin));
            if (!TextUtils.isEmpty(require.VinPic)) {
                holder.vinPicImage.setVisibility(View.VISIBLE);
                imageLoader.display(require.VinPic, holder.vinPicImage);
            } else {
                holder.vinPicImage.setVisibility(View.GONE);
            }
        }

        // The parts are joined with no separator, e.g. "brake pad", 2 and "pcs" give "brake
        // pad2pcs".
        String details = require.NeedName + require.NeedNum + require.NeedUnit;
        holder.needText.setText(Html.fromHtml(String.format(getString(R.string.cmy_require_s_tv_need_num),
                details)));

        // NeedPics is one comma-separated string; example: "a,b" splits into two URLs, so slots 0
        // and 1 load them and slot 2 is cleared and hidden.
        if (!TextUtils.isEmpty(require.NeedPics)) {
            String[] picUrl = require.NeedPics.split(",");
            for (int j = 0; j < holder.needPicImages.length; j++) {
                if (j >= picUrl.length) {
                    // Clearing the drawable drops a picture left by a previous request before the
                    // slot is hidden.
                    holder.needPicImages[j].setImageDrawable(null);
                    holder.needPicImages[j].setVisibility(View.GONE);
                } else {
                    holder.needPicImages[j].setVisibility(View.VISIBLE);
                    imageLoader.display(picUrl[j], holder.needPicImages[j]);
                }
            }
            holder.needPicLayout.setVisibility(View.VISIBLE);
        } else {
            holder.needPicLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

}
