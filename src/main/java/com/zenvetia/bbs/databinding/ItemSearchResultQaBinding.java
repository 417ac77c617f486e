/*
 * Declares the abstract binding for the item_search_result_qa layout: it holds nine view fields
 * that a subclass constructor fills, and offers static inflate and bind entry points. The short
 * inflate and bind overloads first ask the patch hook, then fall back to the data binding default
 * component and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id. The result is the concrete binding the data binding
 * mapper builds for that layout, cast to this type.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class ItemSearchResultQaBinding extends ViewDataBinding {
    /**
     * Patch hook checked by the static overloads that take no component.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivIdentity;
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.TextView tvAnswer;
    @NonNull
    public final android.widget.TextView tvAnswerPraiseCount;
    @NonNull
    public final android.widget.TextView tvAnswerReplyCount;
    @NonNull
    public final android.widget.TextView tvAsk;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, and each view is stored as given, so a
     * subclass must pass them in exactly this order.
     */
    public ItemSearchResultQaBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , android.widget.ImageView ivIdentity
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvAnswer
        , android.widget.TextView tvAnswerPraiseCount
        , android.widget.TextView tvAnswerReplyCount
        , android.widget.TextView tvAsk
        , android.widget.TextView tvGrade
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivIdentity = ivIdentity;
        this.rlItem = rlItem;
        this.tvAnswer = tvAnswer;
        this.tvAnswerPraiseCount = tvAnswerPraiseCount;
        this.tvAnswerReplyCount = tvAnswerReplyCount;
        this.tvAsk = tvAsk;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSearchResultQaBinding inflate(@NonNull LayoutInflater inflater) {
        // When the hook supports this call, its result is returned as is and no layout is
        // inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8688, new Class[]{LayoutInflater.class}, ItemSearchResultQaBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultQaBinding) result.result;
        }
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchResultQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array the hook receives.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8687, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchResultQaBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultQaBinding) result.result;
        }
        // The default component is whatever was set through DataBindingUtil.setDefaultComponent,
        // and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchResultQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only while
        // that layout's binding class extends this one.
        return (ItemSearchResultQaBinding) ViewDataBinding.inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.item_search_result_qa, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchResultQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the overload above, but always with no parent and no attachment.
        return (ItemSearchResultQaBinding) ViewDataBinding.inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.item_search_result_qa, null, false, component);
    }
    public static ItemSearchResultQaBinding bind(@NonNull View view) {
        // A supported hook result is returned without any binding lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8689, new Class[]{View.class}, ItemSearchResultQaBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultQaBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchResultQaBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for this layout id on the given view, then casts it to this type.
        return (ItemSearchResultQaBinding)bind(component, view, com.zenvetia.bbs.LayoutIds.item_search_result_qa);
    }
}
