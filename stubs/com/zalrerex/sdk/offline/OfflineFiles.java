/* Stand-in for the Talk-fun (ZalreRex) SDK: where downloaded playbacks lie (files/zalrerex-offline/<path>) and the response headers kept beside each file (<file>.headers). */
package com.zalrerex.sdk.offline;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class OfflineFiles {

    public static File getFile(Context context, String path) {
        if (path == null) return null;
        return new File(new File(context.getFilesDir(), "zalrerex-offline"), path.startsWith("/") ? path.substring(1) : path);
    }

    /** Null when the name tells nothing. */
    public static String getMimeType(String name) {
        return URLConnection.guessContentTypeFromName(name);
    }

    /** The kept headers ("Key:Value" lines), or null when none are kept. */
    public static String getHeaders(File file) {
        File f = new File(file.getPath() + ".headers");
        if (!f.isFile()) return null;
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void saveHeaders(File file, String headers) {
        try {
            Files.write(new File(file.getPath() + ".headers").toPath(), headers.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // not kept: the next request reads them from the preferences again
        }
    }
}
