package com.elrolix.some.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** The versionName in the manifest, or "" when the package can't be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
