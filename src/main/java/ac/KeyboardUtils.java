/*
 * Shows or hides the soft keyboard for a given view through InputMethodManager and reports whether
 * the request went through.
 */
package ac;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class KeyboardUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected View target;

    public static boolean toggleSoftInput(boolean showOrHide, @Nullable View focusView) {
        InputMethodManager inputMethodManager;
        // The boolean is boxed as a Byte of 1 or 0 for the PatchProxy argument array.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(showOrHide ? (byte) 1 : 0), focusView}, null, changeQuickRedirect, true, 21332, new Class[]{Boolean.TYPE, View.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // A null view, or a context without an input method service, yields false rather than an
        // exception.
        if (focusView == null) {
            return false;
        }
        try {
            inputMethodManager = (InputMethodManager) focusView.getContext().getSystemService("input_method");
        } catch (Exception e) {
            e.printStackTrace();
            inputMethodManager = null;
        }
        if (inputMethodManager == null) {
            return false;
        }
        if (showOrHide) {
            // Focus is requested first because showSoftInput acts only on the view that currently
            // has input focus.
            focusView.requestFocus();
            return inputMethodManager.showSoftInput(focusView, 0);
        }
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard that was shown with
        // SHOW_FORCED stays up.
        return inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 2);
    }

    public void setTarget(View target2) {
        this.target = target2;
    }
}
