/*
 * Declares the data-binding base for the activity_user_info_collection layout: five view fields
 * set once by the constructor, plus static inflate helpers. inflate uses the default binding
 * component and delegates to ViewDataBinding.inflateInternal, which inflates the layout with no
 * parent and returns the concrete binding for it.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public abstract class ActivityUserInfoCollectionBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final RecyclerView rvSkuList;
    @NonNull
    public final TextView subtitle;

    /**
     * Views are passed in the order btnConfirm, ivHeader, mainTitle, rvSkuList, subtitle, which
     * the subclass has to match when it reads them out of its bindings array.
     */
    public ActivityUserInfoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnConfirm,
            ImageView ivHeader,
            TextView mainTitle,
            RecyclerView rvSkuList,
            TextView subtitle
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivHeader = ivHeader;
        this.mainTitle = mainTitle;
        this.rvSkuList = rvSkuList;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ActivityUserInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch that supports this call supplies the binding, and the default inflate below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 689, new Class[]{LayoutInflater.class}, ActivityUserInfoCollectionBinding.class);
        if (result.isSupported) {
            return (ActivityUserInfoCollectionBinding) result.result;
        }
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoCollectionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and without attaching, and casts the returned binding to
        // this type.
        return (ActivityUserInfoCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_collection, null, false, component);
    }
}
