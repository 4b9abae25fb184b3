/*
 * Deletes the photo on the zoom screen's current page from the application's selected photos,
 * unless its upload state is 1 or 2.
 */
package com.ralvotro.multiphotopicker.view;

import android.view.View;

import com.evravex.common.application.LXApplication;

final class DeleteClickListener implements View.OnClickListener
{
	final CMYImageZoomActivity activity;
	
	DeleteClickListener(CMYImageZoomActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{

		// Deleting the only remaining photo empties the list and closes the screen, unless it was
		// uploaded (status 1 or 2), which the branch below refuses.
		if (LXApplication.getInstance().getSelectedPhotos().size() == 1
				&& LXApplication.getInstance().getSelectedPhotos().get(0).uploadState != 1
				&& LXApplication.getInstance().getSelectedPhotos().get(0).uploadState != 2)
		{
			LXApplication.getInstance().getSelectedPhotos().clear();
			activity.finish();
		}
		else
		{
			int uploadState = LXApplication.getInstance().getSelectedPhotos()
					.get(activity.currentPosition).uploadState;
			// 判断是当前图片是否已经上传
			if (uploadState == 1 || uploadState == 2)
			{
				// The photo stays in the list and the screen stays open.
				CMYImageZoomActivity.showToast("该图片已上传过不能删除");
			}
			else
			{
				// Removes only when currentPosition is a valid index: with 3 photos, position 2
				// passes because 3 <= 3.
				if (activity.currentPosition + 1 <= LXApplication.getInstance().getSelectedPhotos().size()) 
				{
					LXApplication.getInstance().getSelectedPhotos().remove(activity.currentPosition);
				}
				// The views are dropped and the adapter is told its data changed, so the pager
				// rebuilds its pages without the deleted photo.
				activity.viewPager.removeAllViews();
				activity.pagerAdapter.removeItem(activity.currentPosition);
				activity.pagerAdapter.notifyDataSetChanged();
			}

		}
	}

}
