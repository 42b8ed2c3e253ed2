/*
 * Keeps the running Application in a static field and builds, on first request, one Volley image
 * loader with a small in-memory bitmap cache.
 */
package com.zalnovan.www.smfcollar.app;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: one Volley queue and image loader for the whole app.
 */
public class AppController extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static AppController mInstance;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Created lazily on the first call. The method is not synchronized, so the first calls are
     * expected on one thread.
     */
    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            // LruCache counts one unit per entry by default, so it holds 20 bitmaps whatever their
            // size and drops the least recently used one.
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);
            mImageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }
}
