/*
 * Provides checks shared by Loader. One reports whether a network connection is up and shows a
 * toast when it is not; the other pulls the result array out of a server reply.
 */
package com.velbetor.amonguswallpaper.utils;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.velbetor.amonguswallpaper.App;
import com.velbetor.amonguswallpaper.R;

class Helpers {
    private static String response;

    public static boolean isConnected(Activity activity) {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();
        connected = nInfo != null && nInfo.isConnected();
        if (!connected) {
            App.getInstance().newToast(activity.getString(R.string.no_connection));
        }
        return connected;
    }

    /**
     * Returns the array stored under TAG_ROOT. Malformed JSON is logged, shown as an error toast
     * and gives null. A reply without that key also gives null, but returns before the toast line,
     * so no toast appears.
     */
    public static JsonArray jsonArrayBuilder(String jsonResponse) {
        try {
            JsonElement element = JsonParser.parseString(jsonResponse);
            JsonObject jObject = element.getAsJsonObject();
            return jObject.getAsJsonArray(Constants.TAG_ROOT);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        App.getInstance().ToastError();
        return null;
    }
}
