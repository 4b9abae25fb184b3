/*
 * Routes taps in the publish image grid. The add-image slot caches how many more images may be
 * added and opens the image bucket chooser. Any other slot caches the tapped position and opens
 * the zoom view. Both values go into the shared object cache before the screen opens.
 */
package com.evravex.mspei.activity;

import android.view.View;
import android.widget.AdapterView;

import com.evravex.common.application.LXApplication;
import com.ralvotro.multiphotopicker.view.CMYImageBucketChooseActivity;
import com.ralvotro.multiphotopicker.view.CMYImageZoomActivity;

final class PublishItemClickListener implements AdapterView.OnItemClickListener {
  final CMYPublishActivity activity;

  PublishItemClickListener(CMYPublishActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (position == CMYPublishActivity.getAddImagePosition()) {
      LXApplication.getInstance().getObjectCache()
          .put("can_add_image_size", CMYPublishActivity.remainingImageCount());
      activity.openActivity(CMYImageBucketChooseActivity.class);
    } else {
      LXApplication.getInstance().getObjectCache()
          .put("current_img_position", position);
      activity.openActivity(CMYImageZoomActivity.class);
    }
  }
}
