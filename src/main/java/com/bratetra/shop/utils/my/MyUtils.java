package com.bratetra.shop.utils.my;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.bratetra.shop.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into a local File. A file:// Uri gives its file; a content:// Uri is copied
 * into the app's cache directory. null when nothing readable (or only an empty file) comes out.
 */
public class MyUtils {

    /**
     * Picture picked from the album.
     */
    public static File getPictureFile(Uri uri, Context context) {
        return toFile(uri, context, "picture_", "jpg");
    }

    /**
     * Picked video; copying may take long, so call it off the main thread.
     */
    public static File getVideoFile(Uri uri, Context context) {
        return toFile(uri, context, "video_", "mp4");
    }

    private static File toFile(Uri uri, Context context, String prefix, String defaultExtension) {
        if (uri == null || context == null) {
            return null;
        }
        try {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                File file = new File(uri.getPath());
                return file.exists() && file.length() > 0 ? file : null;
            }
            ContentResolver resolver = context.getContentResolver();
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            if (extension == null) {
                extension = defaultExtension;
            }
            File file = new File(context.getCacheDir(), prefix + System.currentTimeMillis() + "." + extension);
            try (InputStream in = resolver.openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (file.length() == 0) {
                file.delete();
                return null;
            }
            return file;
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }
}
