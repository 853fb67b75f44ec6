/*
 * Fetches the categories, the wallpapers of the current category and search results from the
 * server, and hands them to the caller as model lists. The Activity given to getInstance is used
 * only for the connectivity check. When offline, each load only shows a toast. Otherwise it posts
 * to SERVER_URL with the request JSON appended, turns the reply's root array into models and calls
 * the listener. The listener hears only about success: network errors show a toast, and replies
 * that can't be parsed end either silently or with a toast from Helpers.
 */
package com.velbetor.amonguswallpaper.utils;

import android.app.Activity;
import android.net.Uri;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbetor.amonguswallpaper.App;
import com.velbetor.amonguswallpaper.model.ModelCategory;
import com.velbetor.amonguswallpaper.model.ModelWallpaper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Loader {
    private static Loader instance = null;
    private WeakReference<Activity> activity;


    private Loader(Activity act) {
        activity = new WeakReference<>(act);
    }

    /**
     * Like AdsHelpers, this holds the latest caller's Activity, weakly.
     */
    public static synchronized Loader getInstance(Activity act) {
        if (instance == null) {
            synchronized (Loader.class) {
                if (instance == null) {
                    instance = new Loader(act);
                }
            }
        }
        instance.activity = new WeakReference<>(act);
        return instance;
    }

    public void loadCategory(CategoryListener categoryListener){
        if (Helpers.isConnected(activity.get())) {
            // The category request always asks for page 1 with limit Constants.MAX_LOAD, and its
            // JSON goes into the URL without encoding.
            AndroidNetworking.post(Constants.SERVER_URL + JsonBuilder.build("category_all",1)).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    ArrayList<ModelCategory> arrayListCategory = new ArrayList<>();
                    JsonArray jArray = Helpers.jsonArrayBuilder(response);
                    if (jArray == null) {
                        return;
                    }
                    // Every element must be an object that carries category_id, category_name and
                    // category_image. If a key is missing, Gson's get returns null and the chained
                    // getAsString call throws.
                    for (int i = 0; i < jArray.size(); i++) {
                        JsonObject object = jArray.get(i).getAsJsonObject();
                        arrayListCategory.add(new ModelCategory(object.get("category_id").getAsString(), object.get("category_name").getAsString(), object.get("category_image").getAsString()));
                    }
                    categoryListener.onSuccess(arrayListCategory);
                }

                @Override
                public void onError(ANError anError) {
                    App.getInstance().ToastError();
                }
            });
        }
    }

    public void loadWallpaper(int page, WallpaperListener wallpaperListener){
        if (Helpers.isConnected(activity.get())){
                App.getInstance().newLog(Constants.SharedValue.LAST_CATEGORY);
                // cat_id is read from Constants.SharedValue.LAST_CATEGORY when the call runs, so
                // the page belongs to whichever category is stored there. A non-numeric value
                // makes parseInt throw before any request is sent.
                AndroidNetworking.post(Constants.SERVER_URL + JsonBuilder.build("wallpaper_by_cat", page, Integer.parseInt(Constants.SharedValue.LAST_CATEGORY))).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<ModelWallpaper> arrayList = new ArrayList<>();
                        int postTotal = 0;
                        JsonArray jArray = Helpers.jsonArrayBuilder(response);
                        if (jArray == null) {
                            return;
                        }
                        for (int i = 0; i < jArray.size(); i++) {
                            JsonObject object = jArray.get(i).getAsJsonObject();
                            // postTotal is overwritten for each element, so the listener gets the
                            // last element's value, or 0 when the array is empty.
                            postTotal = object.get("post_total").getAsInt();

                            arrayList.add(new ModelWallpaper(object.get("wallpaper_id").getAsString(), object.get("wallpaper_category").getAsString(), object.get("wallpaper_image_original").getAsString(),
                                    object.get("wallpaper_image_detail").getAsString(), object.get("wallpaper_image_original").getAsString()));
                        }
                        wallpaperListener.onSuccess(arrayList, postTotal);

                    }

                    @Override
                    public void onError(ANError anError) {
                        App.getInstance().ToastError();
                    }
                });

        }
    }

    public void loadSearch (String keyword,WallpaperListener wallpaperListener){
        if (Helpers.isConnected(activity.get())){
            App.getInstance().newLog(Constants.SharedValue.LAST_CATEGORY);
            // Unlike the other loads, the search JSON is encoded with Uri.encode, because a
            // free-text keyword can hold characters that a URL query does not allow.
            AndroidNetworking.post(Constants.SERVER_URL + Uri.encode(JsonBuilder.build("wallpaper_search", keyword))).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response) {

                    ArrayList<ModelWallpaper> arrayList = new ArrayList<>();
                    JsonArray jArray = Helpers.jsonArrayBuilder(response);
                    if (jArray == null) {
                        return;
                    }
                    int postTotal = 0;
                    for (int i = 0; i < jArray.size(); i++) {
                        JsonObject object = jArray.get(i).getAsJsonObject();
                        postTotal = object.get("post_total").getAsInt();

                        // The thumbnail address is built from the original image address by
                        // getThumbnail, not read from the reply.
                        arrayList.add(new ModelWallpaper(object.get("wallpaper_id").getAsString(), object.get("wallpaper_category").getAsString(), getThumbnail(object.get("wallpaper_image_original").getAsString()),
                                object.get("wallpaper_image_detail").getAsString(), object.get("wallpaper_image_original").getAsString()));
                    }
                    wallpaperListener.onSuccess(arrayList,postTotal);

                }

                @Override
                public void onError(ANError anError) {
                    App.getInstance().ToastError();
                }
            });

        }
    }

    /**
     * Puts "thumb-" in front of the last path segment: "a/b/c.jpg" becomes "a/b/thumb-c.jpg". A
     * string with no slash becomes "thumb-" plus the whole string, because lastIndexOf gives -1
     * and the kept prefix is empty.
     */
    private String getThumbnail (String image_original){
        String[] pathParts = image_original.split("/");
        String fileName = pathParts[pathParts.length-1];
        return image_original.substring(0,image_original.lastIndexOf("/")+1) + "thumb-" + fileName;
    }

    public interface CategoryListener{
        void onSuccess(ArrayList<ModelCategory> arrayList);
    }

    /**
     * totalpost is the post_total value taken from the reply, or 0 when no items came back.
     */
    public interface WallpaperListener{
        void onSuccess(ArrayList<ModelWallpaper> arrayList,int totalpost);
    }
}
