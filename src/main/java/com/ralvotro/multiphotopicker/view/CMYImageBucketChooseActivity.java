/*
 * Lists photo buckets from ImageFetcher and forwards a tap to BucketItemClickListener, which opens
 * the grid for that bucket. The list and the limit are reloaded in each onResume.
 */
package com.ralvotro.multiphotopicker.view;

import android.os.Bundle;
import android.widget.ListView;

import com.evravex.common.R;
import com.evravex.common.activity.LXActivity;
import com.evravex.common.application.LXApplication;
import com.evravex.common.model.JsonObjectWrapper;
import com.ralvotro.multiphotopicker.adapter.BucketListAdapter;
import com.ralvotro.multiphotopicker.model.PhotoBucket;
import com.ralvotro.multiphotopicker.cache.ImageFetcher;

import java.util.ArrayList;
import java.util.List;

public class CMYImageBucketChooseActivity extends LXActivity {

    /**
     * Package-private so BucketItemClickListener can read the buckets, the limit and the adapter.
     */
    List<PhotoBucket> buckets = new ArrayList<PhotoBucket>();
    int maxCount;
    // controls
    private ListView bucketList;
    // adapters
    BucketListAdapter adapter;
    // fields
    private ImageFetcher imageFetcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upphoto_activity_image_bucket_choose);
        imageFetcher = ImageFetcher.getInstance(getApplicationContext());

        setActionBar("相册", this);
        bucketList = (ListView) findViewById(R.id.listview);
        adapter = new BucketListAdapter(context);
        bucketList.setAdapter(adapter);
        bucketList.setDividerHeight(0);
        bucketList.setCacheColorHint(0);
        bucketList.setOnItemClickListener(new BucketItemClickListener(this));
    }

    @Override
    public final void onDataEvent(JsonObjectWrapper json) {

    }

    /**
     * Closes the screen after the base class has handled the back action.
     */
    @Override
    public final void goBack() {
        super.goBack();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        buckets.clear();
        // The list is replaced with the fetcher's on every resume, so the screen shows the buckets
        // as the fetcher reports them at that moment.
        buckets = imageFetcher.getBuckets();
        // The passed-in limit is read once and removed; e.g. 5 on the first resume gives maxCount
        // 5, while a later resume finds no key and falls back to 3.
        if (LXApplication.getInstance().getObjectCache().get("can_add_image_size") != null) {
            maxCount = (Integer) LXApplication.getInstance().getObjectCache().get("can_add_image_size");
            LXApplication.getInstance().getObjectCache().remove("can_add_image_size");
        } else {
            maxCount = 3;
        }
        adapter.setItems(buckets);
    }
}
