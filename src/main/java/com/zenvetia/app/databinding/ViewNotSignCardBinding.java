/*
 * View binding that satisfies the ViewBinding contract by returning the RelativeLayout stored in
 * its rootView field from getRoot, with no other views exposed.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ViewNotSignCardBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @androidx.annotation.NonNull
    private RelativeLayout rootView;

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
