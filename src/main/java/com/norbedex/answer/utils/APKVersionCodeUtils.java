/*
 * Returns this app's versionName from the package manager, or an empty string if the package
 * lookup fails.
 */
package com.norbedex.answer.utils;

import android.content.pm.PackageManager;

import com.norbedex.answer.MApplication;

public class APKVersionCodeUtils {
    public static String getVerName() {
        try {
            MApplication app = MApplication.getInstances();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, so callers can show the result without a null check.
            return "";
        }
    }
}
