/*
 * Loads local image files into ImageViews through one shared instance. displayImage picks a path
 * and cache key, reuses a bitmap from a soft-reference cache while it is still live, and otherwise
 * starts a BitmapLoadThread. That thread decodes through decodeSampledBitmap, stores the result
 * with cacheBitmap and posts back through handler to setBitmapToView. Thumbnail and full-size
 * bitmaps of one path live under different keys.
 */
package com.ralvotro.multiphotopicker.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.evravex.common.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 图片加载器
 * 
 */
public class ImageLoader {

    public final String tag = getClass().getSimpleName();// 打印TAG
    private Context context;
    private int screenWidth;
    private int screenHeight;

    /**
     * Soft references let the collector clear a bitmap while its key remains, so lookups check
     * get() for null.
     */
    private ConcurrentHashMap<String, SoftReference<Bitmap>> bitmapCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>();

    private static ImageLoader instance;

    public static ImageLoader getInstance(Context context) {
        if (instance == null) synchronized (ImageLoader.class) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /**
     * Created with the loader, so posted updaters run on the looper of the thread that first
     * called getInstance.
     */
    public Handler handler = new Handler();

    /**
     * construct
     * 
     * @param context 上下文对象
     */
    private ImageLoader(Context context){
        // Keeping the application context means the shared instance does not hold on to the
        // calling activity.
        if (context.getApplicationContext() != null) this.context = context.getApplicationContext();
        else this.context = context;

        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
    }

    /**
     * 把图片添加至缓存中
     * 
     * @param key 缓存Key
     * @param bitmap 位图image
     */
    public final void cacheBitmap(String key, Bitmap bitmap) {
        if (!TextUtils.isEmpty(key) && bitmap != null) this.bitmapCache.put(key, new SoftReference<Bitmap>(
                bitmap));
    }

    /**
     * 显示图片
     */
    public final void display(ImageView imageView, String src, String src256) {
        displayImage(imageView, src, src256, true);
    }

    /**
     * 显示图片真实实现方法
     * 
     * @param imageView 图片浏览器视图对象
     * @param src 可直接解码的图片路径
     * @param src256 需要按比例缩小解码的图片路径
     * @param thumbnail 是否缩放
     */
    public final void displayImage(ImageView imageView, final String src, final String src256,
            final boolean thumbnail) {
        // Nothing is loaded without a path; a view whose tag already equals src256 is taken as
        // showing that image and is left untouched.
        if (TextUtils.isEmpty(src) && TextUtils.isEmpty(src256))
            Log.e(tag, "no paths pass in");
        else if (imageView.getTag() != null && imageView.getTag().equals(src256))
            return;
        else {
            // 显示默认背景图
            imageView.setBackgroundResource(R.drawable.img_bg_img);

            // Thumbnail requests prefer src, the directly decodable path; otherwise src256 is
            // used, e.g. thumbnail true with src empty gives src256.
            final String key = thumbnail && !TextUtils.isEmpty(src) ? src : src256;
            if (TextUtils.isEmpty(key)) return;

            imageView.setTag(key);

            // The suffix keeps a thumbnail of a path apart from its full-size bitmap;
            // BitmapLoadThread stores with the same rule.
            String cacheKey = thumbnail ? key + "256256" : key;
            if (bitmapCache.containsKey(cacheKey)) {
                final Bitmap bitmap = bitmapCache.get(cacheKey).get();
                if (bitmap != null) {
                    setBitmapToView(imageView, bitmap, key);
                    return;
                }
            }

            // Clears the bitmap from a previous request so it is not shown while the new one
            // loads.
            imageView.setImageBitmap(null);
            new BitmapLoadThread(this, key, src, src256, thumbnail, imageView).start();
        }
    }

    static void setBitmapToView(ImageView view, Bitmap bitmap, String imageUrl) {
        if (view != null && bitmap != null && imageUrl != null) {
            view.setImageBitmap(bitmap);
            view.setTag(imageUrl);
        }
    }

    /**
     * 获取合适的缩小比例
     * 
     * @param path 图片路径
     * @param thumbnail 是否缩略图
     * @return 缩放后的位图
     * @throws IOException 读取文件IO异常
     */
    public final Bitmap decodeSampledBitmap(String path, boolean thumbnail) throws IOException {
        // Reads the bounds first, then decodes the pixels with a power-of-two inSampleSize that
        // fits within 256 pixels for thumbnails or within the screen size otherwise; each pass
        // opens a new stream.
        int targetSize = 256;

        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(path)));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(bis, null, options);
        bis.close();

        int width = options.outWidth;
        int height = options.outHeight;

        if (thumbnail) {
            int scale = 0;
            while (true) {
                // Halves until both sides fit: 1000x600 with target 256 gives 500x300, then
                // 250x150, so scale is 2 and inSampleSize is 4.
                if ((width >> scale) > targetSize || (height >> scale) > targetSize) scale++;
                else break;
            }

            bis = new BufferedInputStream(new FileInputStream(new File(path)));
            options.inSampleSize = (int) Math.pow(2.0D, scale);
            options.inJustDecodeBounds = false;

            Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
            bis.close();
            return bitmap;
        } else {
            int scale2 = 0;
            while (true) {
                // E.g. 4000x3000 on a 1080x1920 screen: 2000x1500 is still too wide, 1000x750
                // fits, so inSampleSize is 4.
                if ((width >> scale2) > screenWidth || (height >> scale2) > screenHeight) scale2++;
                else break;
            }

            bis = new BufferedInputStream(new FileInputStream(new File(path)));
            options.inSampleSize = (int) Math.pow(2.0D, scale2);
            options.inJustDecodeBounds = false;

            Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
            bis.close();
            return bitmap;
        }
    }
}
