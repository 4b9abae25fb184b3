/*
 * Runs on the loader's handler and hands a finished BitmapLoadThread's bitmap and key to
 * setBitmapToView.
 */
package com.ralvotro.multiphotopicker.cache;

final class ImageViewUpdater implements Runnable {

    final BitmapLoadThread task;

    ImageViewUpdater(BitmapLoadThread task){
        this.task = task;
    }

    @Override
    public final void run() {
        ImageLoader.setBitmapToView(task.imageView, task.bitmap, task.key);
    }
}
