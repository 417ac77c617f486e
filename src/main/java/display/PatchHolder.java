/*
 * Holds one public static ChangeQuickRedirect field and has no other members.
 */
package display;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchHolder
{
    public static ChangeQuickRedirect changeQuickRedirect;
}
