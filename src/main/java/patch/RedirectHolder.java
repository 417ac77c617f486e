/*
 * Holds one static Robust ChangeQuickRedirect, null until something assigns it.
 */
package patch;

import com.meituan.robust.ChangeQuickRedirect;

public class RedirectHolder {
   public static ChangeQuickRedirect changeQuickRedirect;
}
