package com.velbetor.amonguswallpaper;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

/**
 * The Application: the logs and toasts that the other classes raise go through its one instance.
 */
public class App extends Application {
    private static final String TAG = "Wallpaper";
    /**
     * Set in onCreate and null before it runs, so getInstance only works once the Application is
     * created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Picasso.get() takes its context from a content provider that no manifest merge adds
        // here, so the app hands Picasso its own. Picasso keeps one instance a process: a later
        // App in the same process (as under a test host) keeps the first.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // getMessage can be null; newLog turns that into the text "null" rather than handing
            // null to Log.d.
            newLog(alreadySet.getMessage());
        }
    }

    public void newLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void newToast(String message) {
        // Call it on the main thread; DetailActivity's worker thread reaches it through
        // runOnUiThread.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void ToastError() {
        newToast(getString(R.string.error_message));
    }
}
