/*
 * Photo selection and upload. initViews binds the grid to the application's selected-photo list,
 * stores the remaining slot count under "can_add_image_size", and opens the bucket chooser. The
 * upload action starts at the first photo with uploadState 0 and uploads one photo at a time.
 * compressImage writes a JPEG copy, uploadPhoto posts it with request code 102, and onDataEvent or
 * onRefreshData call onUploadResult. onUploadResult marks the photo 1 (done) or 2 (failed),
 * advances currentIndex and chains to the next photo. After the last photo the button reads "完成";
 * pressing it again, or going back, keeps only photos in state 1 and finishes.
 */
package com.evravex.mspei.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;

import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.application.LXApplication;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.StorageUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.http.HttpHelper;
import com.evravex.mspei.util.ImageUtils;
import com.loopj.android.http.RequestParams;
import com.ralvotro.multiphotopicker.adapter.PublishGridAdapter;
import com.ralvotro.multiphotopicker.model.PhotoItem;
import com.ralvotro.multiphotopicker.cache.PhotoLimits;
import com.ralvotro.multiphotopicker.view.CMYImageBucketChooseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CMYPublishActivity extends CMYActivity {

    /**
     * Static so the static helpers below can read it; initViews points it at the list from
     * LXApplication.
     */
    public static List<PhotoItem> selectedImages = new ArrayList<PhotoItem>();
    private GridView gridView;
    private PublishGridAdapter imageAdapter;
    /**
     * Index of the photo whose upload is in progress; onUploadResult advances it.
     */
    public int currentIndex = 0;
    /**
     * Becomes true once the last photo has a result, after which the action button finishes
     * instead of uploading.
     */
    private AtomicBoolean uploadDone = new AtomicBoolean();
    private String cameraPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_widget_grid);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the grid when returning from the chooser, which may have changed the
        // selection.
        imageAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("deprecation")
	@Override
    public final void initViews() {
        com.markupartist.ActionBarItem uploadItem = new com.markupartist.ActionBarItem(com.markupartist.ActionIconType.RES_TV, "上传");
        this.setActionBar(R.string.common_str_choose_photo, uploadItem,
                this);
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        selectedImages = LXApplication.getInstance().getSelectedPhotos();
        imageAdapter = new PublishGridAdapter(this, selectedImages);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new PublishItemClickListener(this));
        LXApplication.getInstance().getObjectCache()
                .put("can_add_image_size", remainingImageCount());
        // 前往图片列表
        openActivity(CMYImageBucketChooseActivity.class);
    }

    @Override
    public final void onActionRightClick() {
        super.onActionRightClick();
        // A second press after completion keeps only uploaded photos and leaves.
        if (uploadDone.get()) {
            removeUnselected();
            finish();
            return;
        } else if (selectedImages.size() > 0) {
            uploadDone.set(false);
            // Only one upload starts here, at the first photo still in state 0; if no photo is in
            // state 0, nothing happens.
            for (int i = 0; i < selectedImages.size(); i++) {
                PhotoItem item = selectedImages.get(i);
                if (item.uploadState == 0) {
                    currentIndex = i;
                    uploadPhoto(compressImage(currentIndex));
                    return;
                }
            }
        }
    }

    private void uploadPhoto(String path) {
        // The code is set before posting so the response is routed to this activity's upload
        // handling.
        requestCode = 102;
        showProgress();
        RequestParams params = newRequestParams();
        try {
            params.put("Img", new File(path));
            HttpHelper.postRequest("v1/index/upload", params, responseListener);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The item counts as a failed upload, and the chain moves on.
            onUploadResult(false);
        }
    }

    private String compressImage(int index) {
        // 压缩图片文件到本地
        String upPath = ImageUtils.saveJpeg(
                ImageUtils.decodeSampledBitmap(selectedImages.get(index).imagePath),
                StorageUtils.getCacheDir().getPath() + "/",
                index + ImageUtils.createImageFileName());
        // 大于1M则压缩
        if (new File(upPath).length() > 1024 * 1024) {
            // Files over 1 MiB (1048576 bytes) are recompressed into
            // cachePath/upfile/<millis>.jpg; with no cache path the result is "".
            String path = StorageUtils.getCachePath();
            if (!TextUtils.isEmpty(path)) {
                path += "/upfile/" + System.currentTimeMillis() + ".jpg";
                ImageUtils.compressFileToPath(upPath, path);
                upPath = path;
            } else
                upPath = "";
        }
        // The path is recorded at currentIndex; both callers pass currentIndex as index, so this
        // is the same photo.
        LXApplication
                .getInstance()
                .getSelectedPhotos()
                .get(currentIndex).uploadPath = upPath;
        return upPath;
    }

    private static void removeUnselected() {
        // Works from a copy because the application list is cleared before survivors are added
        // back; for example, states [1, 2, 0, 1] keep only the first and fourth photos.
        List<PhotoItem> all = new ArrayList<PhotoItem>();
        all.addAll(LXApplication.getInstance().getSelectedPhotos());
        LXApplication.getInstance().getSelectedPhotos().clear();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).uploadState == 1) {
                LXApplication.getInstance().getSelectedPhotos()
                        .add(all.get(i));
            }
        }
    }

    @Override
    public final void goBack() {
        removeUnselected();
        finish();
    }

    @Override
    public final void onDataEvent(JsonObjectWrapper event) {
        // 上传图片
        String upPath = event.getJsonObject("data").getString("picPath");
        // Only a non-empty picPath counts as success; the remote path is saved before the chain
        // moves on.
        if (!StringUtils.isEmpty(upPath)) {
            selectedImages.get(currentIndex).remotePath = upPath;
            onUploadResult(true);
        }
    }

    private void onUploadResult(boolean succ) {
        ActivityLauncher.dismissProgress();
        // Stops when the index is already past the list, for example after the selection shrank.
        if (selectedImages.size() <= currentIndex)
            return;
        if (succ) {
            selectedImages.get(currentIndex).uploadState = 1;
            LXApplication
                    .getInstance()
                    .getSelectedPhotos()
                    .get(currentIndex).uploadState = 1;
        } else {
            selectedImages.get(currentIndex).uploadState = 2;
            LXApplication
                    .getInstance()
                    .getSelectedPhotos()
                    .get(currentIndex).uploadState = 2;
        }
        imageAdapter.notifyDataSetChanged();
        currentIndex++;
        // Example: with 3 photos, the result for index 2 makes currentIndex 3, equal to the size,
        // so the chain ends; otherwise the next index uploads whatever its state.
        if (selectedImages.size() == currentIndex) {
            uploadDone.set(true);
            actionBar.setActionText("完成");
        } else {
            uploadPhoto(compressImage(currentIndex));
        }
    }

    @Override
    public final void onRefreshData() {
        super.onRefreshData();
        // A refresh counts the current photo as failed, which also moves the chain to the next
        // one.
        onUploadResult(false);
    }

    /**
     * The add tile follows the photos; at the limit there is none, and no position matches.
     */
    static int getAddImagePosition() {
        return selectedImages.size();
    }

    static int remainingImageCount() {
        // With limit L and n photos this gives L minus n, floored at 0 when n exceeds L.
        int result = PhotoLimits.maxImages - selectedImages.size();
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // A camera photo is added only while under the limit, when the result is OK and
                // cameraPath is not empty.
                if (selectedImages.size() < PhotoLimits.maxImages) {
                    if (resultCode == RESULT_OK
                            && !TextUtils.isEmpty(cameraPath)) {
                        PhotoItem item = new PhotoItem();
                        item.imagePath = cameraPath;
                        selectedImages.add(item);
                    }
                }
                break;
        }
    }
}
