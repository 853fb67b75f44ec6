/*
 * Builds the JSON request strings that Loader appends to the server URL. Each overload adds
 * method_name first and then its own arguments. Every overload except the search one also adds
 * Constants.MAX_LOAD as limit. Any exception while building gives an empty string instead of JSON.
 */
package com.velbetor.amonguswallpaper.utils;

import com.google.gson.JsonObject;

public class JsonBuilder {
    public static String build(String methodName) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("method_name", methodName);
            jsonObject.addProperty("limit", Constants.MAX_LOAD);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    public static String build(String methodName, int page) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("method_name", methodName);
            jsonObject.addProperty("limit", Constants.MAX_LOAD);
            jsonObject.addProperty("page", page);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * Sends the keyword under the key search, with no limit or page key.
     */
    public static String build(String methodName, String s) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("method_name", methodName);
            jsonObject.addProperty("search", s);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * For example, build("wallpaper_by_cat", 2, 5) gives
     * {"method_name":"wallpaper_by_cat","limit":18,"page":2,"cat_id":5}, with the keys in the
     * order they were added.
     */
    public static String build(String methodName, int page, int catId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("method_name", methodName);
            jsonObject.addProperty("limit", Constants.MAX_LOAD);
            jsonObject.addProperty("page", page);
            jsonObject.addProperty("cat_id", catId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }
}
