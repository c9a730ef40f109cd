package com.norbedex.answer.utils;

import android.content.Context;
import android.widget.EditText;

import java.util.LinkedHashMap;
import java.util.Map;

// TODO skeleton
public class BiaoQingUtils {
    public static Map<String, Integer> getMap() {
        return new LinkedHashMap<>();
    }

    public static BiaoQingUtils getFaceUtil() {
        return new BiaoQingUtils();
    }

    public void addFaceToEditText(Context context, EditText editText, String html, int resId) {
    }
}
