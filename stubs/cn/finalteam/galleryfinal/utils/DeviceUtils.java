// Stand-in for GalleryFinal's utils.DeviceUtils (not served).
package cn.finalteam.galleryfinal.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class DeviceUtils {
    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
