/*
 * Estimates the display width of text by counting narrow characters as half units and wide ones as
 * whole units.
 */
package app.text;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TextWidthUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    // ASCII characters count as half a unit, all others as one
    public static int getDisplayWidth(CharSequence charSequence) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{charSequence}, null, changeQuickRedirect, true, 16239, new Class[]{CharSequence.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (charSequence == null) {
            return 0;
        }
        float width = 0.0f;
        for (int i = 0; i < charSequence.length(); i++) {
            char charAt = charSequence.charAt(i);
            // Codes 1 to 126 take half a unit; NUL, DEL and everything above DEL take a whole one.
            if (charAt <= 0 || charAt >= 127) {
                width += 1.0f;
            } else {
                width = (float) (width + 0.5);
            }
        }
        // The sum is rounded half up, so "abc中" gives 0.5×3+1 = 2.5 and returns 3.
        return Math.round(width);
    }
}
