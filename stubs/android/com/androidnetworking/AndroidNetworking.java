// Stand-in for Fast Android Networking (no registry here serves it), with just what Loader calls:
// post(url).setPriority(p).build().getAsString(listener). The request goes to OkHttp, which follows
// the JVM's proxy settings; the answer reaches the listener on the main thread. A failed request
// or an error status goes to onError.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AndroidNetworking {
    private static final OkHttpClient client = new OkHttpClient();

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static class PostRequest {
        private final String url;

        PostRequest(String url) {
            this.url = url;
        }

        // OkHttp has no request priorities; the one asked for is accepted and not used.
        public PostRequest setPriority(Priority priority) {
            return this;
        }

        public PostRequest build() {
            return this;
        }

        public void getAsString(StringRequestListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            Request request = new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onError(new ANError(e.toString(), e)));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String body = response.body().string();
                        if (response.isSuccessful()) {
                            main.post(() -> listener.onResponse(body));
                        } else {
                            main.post(() -> listener.onError(new ANError("HTTP " + response.code() + ": " + body, null)));
                        }
                    } catch (IOException e) {
                        onFailure(call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
