package com.bratetra.shop.utils;

import android.content.Context;

public class FileUtils {

    /**
     * Authority of the app's FileProvider: the package name followed by ".fileprovider".
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
