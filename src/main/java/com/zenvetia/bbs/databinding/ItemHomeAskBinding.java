/*
 * Declares the view handles and bound variables for the home ask item, along with static factories
 * that inflate or bind its layout. The three variables (an ask item, its index and the view model)
 * live in protected fields that the getters read. The subclass implements the abstract setters,
 * which record a dirty bit and schedule a rebind. Factories without a component argument first
 * defer to the PatchProxy redirect and otherwise forward to the deprecated variant with the
 * default component.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.homefragment.HomeBBSLableViewModel;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.ask.AskItemBean;

public abstract class ItemHomeAskBinding extends ViewDataBinding {
    /**
     * Every PatchProxy call in this class shares this redirect; when it returns a supported
     * result, that result replaces the factory's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView button;

    @NonNull
    public final SimpleDraweeView ivAvatar1;

    @NonNull
    public final SimpleDraweeView ivAvatar2;

    @NonNull
    public final SimpleDraweeView ivAvatar3;

    @NonNull
    public final ConstraintLayout layoutAvatar;

    @NonNull
    public final TextView tvContent;

    /**
     * These fields are observable properties. The subclass's setters call notifyPropertyChanged
     * with the matching ids, so listeners registered on the binding see each change.
     */
    @Bindable
    protected AskItemBean mAsk;

    /**
     * Boxed so it can be null. The subclass hands it to the view model unchanged when the item is
     * clicked.
     */
    @Bindable
    protected Integer mIndex;

    @Bindable
    protected HomeBBSLableViewModel mViewModel;

    /**
     * The subclass passes views from its bindings array in this parameter order; tvContent is the
     * only one it finds through its id map.
     */
    public ItemHomeAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView button, SimpleDraweeView ivAvatar1, SimpleDraweeView ivAvatar2,
                              SimpleDraweeView ivAvatar3, ConstraintLayout layoutAvatar,
                              TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.layoutAvatar = layoutAvatar;
        this.tvContent = tvContent;
    }

    public static ItemHomeAskBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{view}, null, changeQuickRedirect, true, 8485,
                        new Class[]{View.class}, ItemHomeAskBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeAskBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeAskBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as a Byte for the proxy argument array, while the Class array
        // still names boolean.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : 0)},
                        null, changeQuickRedirect, true, 8483,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        ItemHomeAskBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeAskBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last value set, even before executeBindings has pushed it to the views.
     */
    @Nullable
    public AskItemBean getAsk() {
        return mAsk;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind. The views change on the
     * next executeBindings, not at once.
     */
    public abstract void setAsk(@Nullable AskItemBean ask);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public HomeBBSLableViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeBBSLableViewModel viewModel);

    /**
     * Casts the result of ViewDataBinding.bind for item_home_ask, so the view must be the root of
     * that layout.
     */
    @Deprecated
    public static ItemHomeAskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeAskBinding) ViewDataBinding.bind(component, view, LayoutIds.item_home_ask);
    }

    @Deprecated
    @NonNull
    public static ItemHomeAskBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeAskBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.item_home_ask, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeAskBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8484,
                        new Class[]{LayoutInflater.class}, ItemHomeAskBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeAskBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ItemHomeAskBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return (ItemHomeAskBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.item_home_ask, null, false, component);
    }
}
