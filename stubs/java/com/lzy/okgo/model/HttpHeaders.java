// Stand-in for OkGo 2.x (not served by any registry): request headers, applied by PostRequest.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        headers.put(key, value);
    }

    public Map<String, String> toMap() {
        return headers;
    }
}
