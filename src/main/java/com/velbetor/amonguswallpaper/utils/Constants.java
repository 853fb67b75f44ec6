/*
 * Holds app-wide settings and shared mutable state as static fields. These include the server
 * address and the JSON root key used by Loader and Helpers, the page size sent with requests, the
 * selected category and the ad placement ids.
 */
package com.velbetor.amonguswallpaper.utils;

import com.velbetor.amonguswallpaper.model.ModelWallpaper;

import java.util.ArrayList;

public class Constants {
    public static final String TAG_ROOT = "BENKKSTUDIO";
    public static final String SERVER_URL = "http://wallpaper-host.example/wallpaper/amonguswallpaper/api?data=";
    public static final int SLIDE_MAX = 20;
    public static final int MAX_LOAD = 18;
    public static ArrayList<ModelWallpaper> arrayListDetail;

    public static class SharedValue {
        /**
         * Loader.loadWallpaper parses this with Integer.parseInt and sends it as cat_id, so it
         * must stay a decimal integer string.
         */
        public static String LAST_CATEGORY = "1";
        public static int LAST_WALLPAPER_POSITION = 0;
    }

    public static class FacebookAds {
        public static String facebook_interstitial_id;
        public static String facebook_reward_id;
        public static String facebook_banner_id;
        public static String facebook_native_id;
        public static String click_show;
    }

    public static int wallpaperSlideCount = 0;
    public static int wallpaperOpenCount = 0;
    public static int wallpaperOpenShow = 10;
    public static int wallpaperSlideShow = 20;
}
