/*
 * Abstract data-binding base that holds the two retry text views in final fields, set once by its
 * constructor, and passes the binding component, root and local field count on to ViewDataBinding.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class HomeLearnScheduleCourseLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final android.widget.TextView retryLoadTimeTv;
    @NonNull
    public final android.widget.TextView retryLoadTv;

    public HomeLearnScheduleCourseLayoutBinding(Object bindingComponent, View root,
                                                   int localFieldCount,
                                                   android.widget.TextView retryLoadTimeTv,
                                                   android.widget.TextView retryLoadTv) {
        super(bindingComponent, root, localFieldCount);
        // The views are assigned only after super returns, so the base constructor cannot reach
        // them.
        this.retryLoadTimeTv = retryLoadTimeTv;
        this.retryLoadTv = retryLoadTv;
    }

}
