/*
 * Decodes one requested image on its own thread, stores it in the ImageLoader cache and posts an
 * ImageViewUpdater so the view is set through the loader's handler; bitmap is written here and
 * read by that updater.
 */
package com.ralvotro.multiphotopicker.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.evravex.common.util.AppLog;

final class BitmapLoadThread extends Thread {

    final ImageLoader loader;
    final String key;
    final String originalPath;
    final String path;
    final boolean thumbnail;
    final ImageView imageView;
    Bitmap bitmap;

    BitmapLoadThread(ImageLoader loader, String key, String originalPath, String path, boolean scale,
            ImageView imageView){
        this.loader = loader;
        this.key = key;
        this.originalPath = originalPath;
        this.path = path;
        this.thumbnail = scale;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        try {
            // 直接从 "原始文件路径"读取图片
            if (key != null && key.equals(originalPath)) {
                // key equals originalPath only when ImageLoader picked the directly decodable
                // path, which is then decoded at full size.
                bitmap = BitmapFactory.decodeFile(key);
            }
            // 当直接解析失败，尝试按比例缩小读取图片
            if (bitmap == null) {
                bitmap = loader.decodeSampledBitmap(path, thumbnail);
            }

        } catch (Exception e) {
        } catch (OutOfMemoryError err) {
            AppLog.log(getName() + "OutOfMemoryError");
        }

        if (bitmap != null) {
            String imageKey = thumbnail ? key + "256256" : key;
            loader.cacheBitmap(imageKey, bitmap);
        }

        // Posted even when bitmap is null; the updater then leaves the view unchanged.
        loader.handler.post(new ImageViewUpdater(this));
    }
}
