/*
 * Process-wide singleton, reached through getInstance and set in onCreate so it exists before any
 * activity runs. It builds one Volley RequestQueue and one ImageLoader on that queue when first
 * asked, and the App itself serves as the loader's bitmap cache. The signed-in username and state
 * live in the private account preferences: authorize writes them, getUsername and getState read
 * them, and logout clears them.
 */
package com.sylalor.number.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * The application: holds the Volley queue, the image loader with its cache and the signed-in account.
 */
public class App extends Application implements ImageLoader.ImageCache {
    private static App instance;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    /**
     * Holds at most 50 bitmaps, because LruCache counts entries when sizeOf is not overridden; the
     * least recently used URL is dropped first.
     */
    private final LruCache<String, Bitmap> images = new LruCache<>(50);
    private SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static App getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        // Built on first use with the application context, so the queue is not tied to any
        // activity.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        // Uses the same queue, so image and data requests share it.
        if (imageLoader == null)
            imageLoader = new ImageLoader(getRequestQueue(), this);
        return imageLoader;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return images.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        images.put(url, bitmap);
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null and counts as offline, and so does a network that is
        // present but not connected.
        return info != null && info.isConnected();
    }

    /**
     * Stores the account of a sign-in answer; false when the backend reports an error.
     */
    public boolean authorize(JSONObject response) {
        // A missing error key counts as an error because the default is true, so only an explicit
        // false stores the account. For example, {"error":false,"username":"ali","state":0} stores
        // ali with state 0.
        if (response.optBoolean("error", true))
            return false;
        prefs.edit()
                .putString("username", response.optString("username"))
                .putInt("state", response.optInt("state"))
                .apply();
        return true;
    }

    public int getState() {
        // Also 0 when no state was ever stored.
        return prefs.getInt("state", 0);
    }

    /**
     * The signed-in username, or null when no account is stored.
     */
    public String getUsername() {
        return prefs.getString("username", null);
    }

    public void logout() {
        // Clears every key in the account preferences, username and state alike, so getUsername
        // then returns null and AppActivity sends the user to login.
        prefs.edit().clear().apply();
    }
}
