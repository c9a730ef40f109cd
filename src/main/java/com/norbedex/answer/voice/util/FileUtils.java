/*
 * Opens an application asset by its path under assets and returns its descriptor, or throws
 * IOException when openFd cannot open it.
 */
package com.norbedex.answer.voice.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class FileUtils {
    /**
     * 从assets获取文件
     * @param context 上下文
     * @param fileName 文件路径名
     * @return AssetFileDescription
     */
    public static AssetFileDescriptor getAssetFileDescription(Context context, String fileName) throws IOException {
        return context.getApplicationContext().getAssets().openFd(fileName);
    }
}
