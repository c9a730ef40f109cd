// Stand-in for OkGo 2.x (not served by any registry): an asynchronous POST (form or multipart body) over
// OkGo's shared OkHttp 3 client.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<String[]> params = new ArrayList<>();
    private boolean multipart;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest tag(Object tag) {
        return this;
    }

    public PostRequest headers(HttpHeaders httpHeaders) {
        for (Map.Entry<String, String> e : httpHeaders.toMap().entrySet()) {
            headers.set(e.getKey(), e.getValue());
        }
        return this;
    }

    public PostRequest isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public PostRequest params(String key, String value) {
        params.add(new String[]{key, value});
        return this;
    }

    public void execute(StringCallback callback) {
        Request request = new Request.Builder().url(url).headers(headers.build()).post(body()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body().string();
                    if (response.isSuccessful()) {
                        onMain(() -> callback.onSuccess(text, call, response));
                    } else {
                        onMain(() -> callback.onError(call, response, new IOException("HTTP " + response.code())));
                    }
                } catch (IOException e) {
                    onMain(() -> callback.onError(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private RequestBody body() {
        if (multipart && !params.isEmpty()) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : params) {
                b.addFormDataPart(p[0], p[1]);
            }
            return b.build();
        }
        FormBody.Builder b = new FormBody.Builder();
        for (String[] p : params) {
            b.add(p[0], p[1]);
        }
        return b.build();
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
