/*
 * Shows one bucket's photos in a grid and collects the user's picks in selectedImages; the bucket
 * data and the limit arrive through the application object cache. The completion action passes
 * each pick to LXApplication.addSelectedPhoto and closes both picker screens, while cancel closes
 * this screen without handing anything over.
 */
package com.ralvotro.multiphotopicker.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import com.evravex.common.R;
import com.evravex.common.activity.LXActivity;
import com.evravex.common.application.BaseAppManager;
import com.evravex.common.application.LXApplication;
import com.evravex.common.model.JsonObjectWrapper;
import com.markupartist.ActionBarItem;
import com.markupartist.ActionIconType;
import com.ralvotro.multiphotopicker.adapter.ImageListAdapter;
import com.ralvotro.multiphotopicker.model.PhotoItem;
import com.ralvotro.multiphotopicker.cache.PhotoLimits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CMYImageChooseActivity extends LXActivity {

    // data
    int maxCount;
    /**
     * Package-private so listeners in this package that are given the activity can read the data
     * and the adapter.
     */
    List<PhotoItem> images = new ArrayList<PhotoItem>();
    /**
     * Picked photos keyed by string; only the values are handed over on completion.
     */
    HashMap<String, PhotoItem> selectedImages = new HashMap<String, PhotoItem>();

    // controls
    private GridView gridView;

    // adapters
    ImageListAdapter adapter;

    // fields
    private String bucketName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upphoto_activity_image_choose);

        images = (List<PhotoItem>) LXApplication.getInstance().getObjectCache().get("image_list");
        if (images == null) images = new ArrayList<PhotoItem>();
        else {

            // These PhotoItem objects are the bucket's own images list, so flags set during an
            // earlier visit are reset before the grid shows them.
            for (int i = 0; i < images.size(); i++) {

                images.get(i).selected = false;
            }

        }

        bucketName = (String) LXApplication.getInstance().getObjectCache().get("buck_name");

        // A missing name falls back to a fixed placeholder title.
        if (TextUtils.isEmpty(bucketName)) bucketName = "请选择";

        if (LXApplication.getInstance().getObjectCache().get("can_add_image_size") != null) {

            maxCount = (Integer) LXApplication.getInstance().getObjectCache().get("can_add_image_size");

        } else {

            // PhotoLimits.maxImages applies when no limit was passed.
            maxCount = PhotoLimits.maxImages;

        }

        // All three handed-over keys are removed so a later launch does not pick up this bucket's
        // values.
        LXApplication.getInstance().getObjectCache().remove("image_list");
        LXApplication.getInstance().getObjectCache().remove("buck_name");
        LXApplication.getInstance().getObjectCache().remove("can_add_image_size");

        ActionBarItem action = new ActionBarItem(ActionIconType.RES_TV, R.string.common_str_cancel);

        setActionBar(R.string.common_str_choose_photo, action, this);

        // selectedImages is still empty here, so the label starts at zero, e.g. 完成(0/3) when
        // maxCount is 3.
        ActionBarItem item1 = new ActionBarItem(ActionIconType.RES_TV,
                "完成(" + selectedImages.size() + "/" + maxCount + ")", R.id.actionbar_item1);
        actionBar.addAction(item1);

        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter shows images, the same list whose flags were just reset.
        adapter = new ImageListAdapter(context);
        gridView.setAdapter(adapter);
        adapter.setItems(images);
        gridView.setOnItemClickListener(new ImageItemClickListener(this));

    }

    @Override
    public final void onDataEvent(JsonObjectWrapper json) {

    }

    @Override
    public final void goBack() {
        super.goBack();
        finish();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the completion item is handled here.
        super.onClick(view);
        if (view.getId() == R.id.actionbar_item1) {

            // Each selected photo is added through addSelectedPhoto. HashMap iteration gives no
            // defined order.
            Iterator<Map.Entry<String, PhotoItem>> iterator = selectedImages.entrySet().iterator();
            while (iterator.hasNext()) {
                LXApplication.getInstance().addSelectedPhoto(iterator.next().getValue());
            }

            // Closes the picker, including the bucket list, after the selection has been handed
            // over; the screen the photos are for stays open.
            BaseAppManager.finishActivity(CMYImageBucketChooseActivity.class.getName());
            finish();
        }
    }

    @Override
    public final void onActionRightClick() {
        super.onActionRightClick();
        // Finishes without calling addSelectedPhoto, so picks made on this screen are dropped.
        finish();
    }

}
