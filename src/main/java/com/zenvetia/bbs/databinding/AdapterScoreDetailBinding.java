/*
 * Declares the binding type for the score detail item layout, with one bindable variable, a score
 * entity, whose setter the implementation supplies. Instances come from bind or inflate. The
 * public overloads without a component consult the PatchProxy redirect first and return its result
 * when it reports isSupported. Otherwise they delegate to the deprecated overloads with the
 * default binding component, which work from LayoutIds.adapter_score_detail.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.bean.ScoreDetailEntity;

/**
 * Exposes no view fields, so callers reach the layout's views only through the root view.
 */
public abstract class AdapterScoreDetailBinding extends ViewDataBinding {
    /**
     * getScore returns this field as is, and it stays null until a score is set.
     */
    @Bindable
    protected ScoreDetailEntity mScore;

    /**
     * Static redirect passed to PatchProxy by each proxied factory here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes no view arguments, so a subclass passes only the component, root and observable field
     * count.
     */
    public AdapterScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdapterScoreDetailBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 7988, new Class[]{View.class}, AdapterScoreDetailBinding.class);
        if (result.isSupported) {
            return (AdapterScoreDetailBinding) result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * Looks up the binding for a view inflated from adapter_score_detail; the cast relies on that
     * layout.
     */
    @Deprecated
    public static AdapterScoreDetailBinding bind(@NonNull View view
            , @Nullable Object component) {
        return (AdapterScoreDetailBinding) bind(component, view, LayoutIds.adapter_score_detail);
    }

    /**
     * The boolean is boxed as a Byte for the proxy's argument array; without a patch result,
     * inflation uses the default component.
     */
    @NonNull
    public static AdapterScoreDetailBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 7986, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterScoreDetailBinding.class);
        if (result.isSupported) {
            return (AdapterScoreDetailBinding) result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static AdapterScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 7987, new Class[]{LayoutInflater.class}, AdapterScoreDetailBinding.class);
        if (result.isSupported) {
            return (AdapterScoreDetailBinding) result.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static AdapterScoreDetailBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterScoreDetailBinding) inflateInternal(inflater, LayoutIds.adapter_score_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no container layout parameters apply.
     */
    @Deprecated
    @NonNull
    public static AdapterScoreDetailBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (AdapterScoreDetailBinding) inflateInternal(inflater, LayoutIds.adapter_score_detail, null, false, component);
    }

    /**
     * Abstract here; mScore is the value that getScore hands back.
     */
    public abstract void setScore(@Nullable ScoreDetailEntity score);

    @Nullable
    public ScoreDetailEntity getScore() {
        return this.mScore;
    }
}
