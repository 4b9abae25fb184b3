/*
 * Abstract base for screens that capture or pick a photo, save it as a JPEG in the photo
 * directory, shrink files over 1 MiB, and pass the final path to onPhotoReady. onActivityResult
 * dispatches on request code. Codes 1 (a capture written to photoFile) and 2 (a picked Uri) post a
 * crop launch through photoHandler. Code 3 is the crop result. Code 4 is a returned bitmap or Uri
 * saved without cropping. setPhotoPath stores the path and calls onPhotoReady only when the file
 * exists. Subclasses can change the crop size fields before a crop starts.
 */
package com.evravex.mspei.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.evravex.common.util.StorageUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.util.ImageUtils;
import com.ralvotro.multiphotopicker.model.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class CMYUpPhotoActivity extends CMYGeoCoderActivity {

    private Dialog progressDialog = null;

    public boolean uploading = false;

    /**
     * Holds the most recent saved path; it starts as "" and is updated by the code 4 branch and
     * setPhotoPath.
     */
    private String photoPath = "";
    private String photoName;

    /**
     * The defaults ask for a 1:1 crop with a 360 by 360 pixel result.
     */
    protected int cropAspectX = 360;
    protected int cropAspectY = 360;
    protected int cropOutputX = 360;
    protected int cropOutputY = 360;

    /**
     * Replaced in onResume with the application's current selection.
     */
    public List<PhotoItem> selectedPhotos = new ArrayList<PhotoItem>();

    /**
     * Stays null when getPhotoDir returns null.
     */
    File photoFile;

    /**
     * When set, a compressed photo goes to the crop as a Uri (as a gallery pick does); else its
     * path goes to onPhotoReady.
     */
    boolean returnUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The name is made once per activity instance, so every capture into photoFile reuses the
        // same file.
        photoName = ImageUtils.createImageFileName();
        File dir = StorageUtils.getPhotoDir();
        if (dir != null) {
            photoFile = new File(dir.getPath(), photoName);
        }

    }

    /** Launches the system crop screen for the given image, result comes back with request code 3. */
    void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", cropAspectX);
        intent.putExtra("aspectY", cropAspectY);
        intent.putExtra("outputX", cropOutputX);
        intent.putExtra("outputY", cropOutputY);
        // "return-data" asks the crop screen to return the bitmap in the extras under "data",
        // which the code 3 branch reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 1:

                // Posting defers the crop launch until onActivityResult has returned.
                photoHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Code 1 expects the camera to have already written its image into
                        // photoFile.
                        cropImage(Uri.fromFile(photoFile));

                    }
                });

                break;

            case 2:
                if (null != data) {

                    final Uri mImageCaptureUri = data.getData();
                    photoHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            cropImage(mImageCaptureUri);
                        }
                    });

                }

                break;

            case 3:
                if (null != data) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap photo = extras.getParcelable("data");
                        File dir = StorageUtils.getPhotoDir();
                        String photoDirPath = dir.getPath() + "/";

                        // A cropped image is saved as is; unlike code 4, there is no 1 MiB check
                        // here.
                        String photoFileFullName = ImageUtils.saveJpeg(photo, photoDirPath,
                                ImageUtils.createImageFileName());

                        setPhotoPath(photoFileFullName);
                    }
                }

                break;

            case 4:

                if (null != data && null != data.getExtras()) {
                    Bundle extras = data.getExtras();
                    if (null != extras) {
                        Bitmap photo = extras.getParcelable("data");
                        File dir = StorageUtils.getPhotoDir();
                        String photoDirPath = dir.getPath() + "/";

                        photoPath = ImageUtils.saveJpeg(photo, photoDirPath, ImageUtils.createImageFileName());

                        String newPath = "";
                        File file = new File(photoPath);
                        // 1048576 bytes is 1 MiB. A 2 MiB file is compressed into the external
                        // cache under /upfile/<current millis>.jpg, while a smaller one is used as
                        // saved.
                        if (file.length() > 1048576L) {

                            String dirPhoto = StorageUtils.getExternalCachePath();
                            if (!TextUtils.isEmpty(dirPhoto)) {

                                newPath = dirPhoto + "/upfile/" + System.currentTimeMillis() + ".jpg";

                                ImageUtils.compressFileToPath(photoPath, newPath);
                            }
                        } else {
                            newPath = photoPath;
                        }
                        // newPath is empty only when the file was large and there was no external
                        // cache path; then the Uri in the intent is read instead.
                        if (TextUtils.isEmpty(newPath)) {
                            handleIntentData(data);
                        } else {
                            setPhotoPath(newPath);
                        }
                    }
                } else if (null != data && null != data.getData()) {
                    handleIntentData(data);
                }

                break;

            default:

                break;
            }
        }
    }

    /**
     * Loads the bitmap behind the intent's Uri, saves it as a JPEG and applies the same 1 MiB
     * rule. If loading or saving throws, file stays null and photoFileFullName stays "". newPath
     * is then "", so the method returns without calling onPhotoReady.
     */
    private void handleIntentData(Intent data) {
        String photoFileFullName = "";
        Uri uri = data.getData();
        String newPath = "";
        if (uri != null) {
            File file = null;
            try {
                Bitmap photo = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                File dir = StorageUtils.getPhotoDir();
                String photoDirPath = dir.getPath() + "/";

                photoFileFullName = ImageUtils.saveJpeg(photo, photoDirPath, ImageUtils.createImageFileName());
                file = new File(photoFileFullName);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != file && file.length() > 1048576L) {

                String dirPhoto = StorageUtils.getExternalCachePath();
                if (!TextUtils.isEmpty(dirPhoto)) {

                    newPath = dirPhoto + "/upfile/" + System.currentTimeMillis() + ".jpg";

                    ImageUtils.compressFileToPath(photoFileFullName, newPath);
                }
            } else {
                newPath = photoFileFullName;
            }
            if (StringUtils.isEmpty(newPath)) {
                return;
            } else {
                setPhotoPath(newPath);
            }
        }
    }

    /**
     * A null path is ignored. photoPath is updated even if the file is missing, but onPhotoReady
     * runs only when the file exists.
     */
    private void setPhotoPath(String newPath) {
        if (newPath != null) {
            photoPath = newPath;
            File file = new File(photoPath);
            if (file.exists()) {
                onPhotoReady(photoPath);
            }
        }
    }

    public abstract void onPhotoReady(String photoPath);

    /**
     * Deletes each entry in the photo directory and broadcasts a media scan for each one, so the
     * media store can drop it.
     */
    public void clearPhotoCache() {
        File dir = StorageUtils.getPhotoDir();
        String photoDirPath = dir.getPath();
        File file = new File(photoDirPath);
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
                Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                i.setData(Uri.fromFile(f));
                sendBroadcast(i);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectedPhotos = CMYApplication.getInstance().getSelectedPhotos();
        selectedPhotos.size();
    }

    /**
     * Static helper that decodes a down-sampled bitmap from oldPath and saves it to the photo
     * directory. If the result is over 1 MiB, it is compressed into the external files path under
     * /upfile. Empty input returns "". It also returns "" when the file is large and there is no
     * external files path.
     */
    public static String compressImage(String oldPath) {
        if (StringUtils.isEmpty(oldPath)) {
            return "";
        }
        String newPath = "";
        Bitmap bitmap = ImageUtils.decodeSampledBitmap(oldPath);
        File dir = StorageUtils.getPhotoDir();
        String photoDirPath = dir.getPath() + "/";
        String tempPath = ImageUtils.saveJpeg(bitmap, photoDirPath, ImageUtils.createImageFileName());
        File file = new File(tempPath);
        if (file.length() > 1048576L) {
            String dirPhoto = StorageUtils.getExternalFilesPath();
            if (!TextUtils.isEmpty(dirPhoto)) {

                newPath = dirPhoto + "/upfile/" + System.currentTimeMillis() + ".jpg";

                ImageUtils.compressFileToPath(tempPath, newPath);
            }
        } else {
            newPath = tempPath;
        }
        return newPath;

    }

    /**
     * PhotoResultHandler takes the compressed photo's message; Runnables posted to this handler
     * still run on the thread that created it.
     */
    Handler photoHandler = new Handler(new PhotoResultHandler(this));

}
