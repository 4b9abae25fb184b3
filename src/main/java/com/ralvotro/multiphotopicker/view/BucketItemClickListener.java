/*
 * Opens the photo grid for the bucket tapped in CMYImageBucketChooseActivity, passing its images,
 * its name and the activity's maxCount through the application object cache, then closes the
 * bucket list.
 */
package com.ralvotro.multiphotopicker.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evravex.common.application.LXApplication;

final class BucketItemClickListener implements AdapterView.OnItemClickListener
{
	final CMYImageBucketChooseActivity activity;
	
	BucketItemClickListener(CMYImageBucketChooseActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Exactly one bucket, the tapped one, ends up selected, and the adapter is refreshed to
		// show it.
		int size = activity.buckets.size();
        for (int i = 0; i != size; ++i)
        {
        	if (i == position)
        		activity.buckets.get(i).selected = true;
        	else
        		activity.buckets.get(i).selected = false;
        }
        activity.adapter.notifyDataSetChanged();
        
        // CMYImageChooseActivity reads these three keys in onCreate and removes them.
        LXApplication.getInstance().getObjectCache().put("image_list",activity.buckets.get(position).images);
        LXApplication.getInstance().getObjectCache().put("buck_name",activity.buckets.get(position).name);
        LXApplication.getInstance().getObjectCache().put("can_add_image_size",activity.maxCount);
        activity.startActivity(new Intent(activity.context, CMYImageChooseActivity.class));
        activity.finish();
		
	
	}

}
