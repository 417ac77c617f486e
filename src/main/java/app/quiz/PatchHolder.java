/*
 * Holds one public static ChangeQuickRedirect field, null until some code assigns it.
 */
package app.quiz;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
