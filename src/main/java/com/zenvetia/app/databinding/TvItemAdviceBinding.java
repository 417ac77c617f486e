/*
 * Wraps a layout whose root is itself a single TextView, so bind casts the given view and stores
 * that same object as both the root and adviceText.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class TvItemAdviceBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView adviceText;

    private TvItemAdviceBinding(@NonNull TextView rootView, @NonNull TextView adviceText) {
        this.rootView = rootView;
        this.adviceText = adviceText;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TvItemAdviceBinding bind(@NonNull View rootView) {
        // If PatchProxy reports the call handled, its result is returned in place of a new
        // binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 1549, new Class[]{View.class}, TvItemAdviceBinding.class);
        if (result.isSupported) {
            return (TvItemAdviceBinding) result.result;
        }
        // A null view throws NullPointerException naming the parameter; a view that is not a
        // TextView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView adviceText = (TextView) rootView;

        return new TvItemAdviceBinding((TextView) rootView, adviceText);
    }
}
