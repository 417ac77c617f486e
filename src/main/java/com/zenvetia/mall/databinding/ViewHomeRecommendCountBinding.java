/*
 * Declares the data-binding base for the home recommend-count layout. It exposes the layout's four
 * views as final fields, which a subclass supplies through the constructor. Its inflate methods
 * inflate view_home_recommend_count through ViewDataBinding.inflateInternal.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.view.AutoPollRecyclerView;

import app.res3.LayoutIds;

public abstract class ViewHomeRecommendCountBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout layoutAvatar;

    @NonNull
    public final AutoPollRecyclerView peoplePicRecycler;

    @NonNull
    public final TextView alreadyTitle;

    @NonNull
    public final TextView countText;

    /**
     * Parameters are assigned by position, not by name: the third view goes to alreadyTitle and
     * the fourth to countText. The subclass passes the tv_already_title view third and the
     * tv_count view fourth.
     */
    public ViewHomeRecommendCountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutAvatar, com.zenvetia.core.ui.view.AutoPollRecyclerView peopleRv, android.widget.TextView recommendCount, android.widget.TextView tvAlreadyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAvatar = layoutAvatar;
        this.peoplePicRecycler = peopleRv;
        this.alreadyTitle = recommendCount;
        this.countText = tvAlreadyTitle;
    }

    @NonNull
    public static ViewHomeRecommendCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When PatchProxy reports the call as supported, its result is returned and nothing is
        // inflated.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31610, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewHomeRecommendCountBinding.class);
        if (proxyResult.isSupported) {
            return (ViewHomeRecommendCountBinding) proxyResult.result;
        }
        // Delegates with the default component held by DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeRecommendCountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout inflates into this binding type; otherwise it
        // throws ClassCastException.
        return (ViewHomeRecommendCountBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_home_recommend_count, root, attachToRoot, component);
    }
}
