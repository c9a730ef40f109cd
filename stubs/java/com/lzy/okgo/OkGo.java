// Stand-in for OkGo 2.x (com.lzy.net:okgo, not served by any registry): entry point for POST requests.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
