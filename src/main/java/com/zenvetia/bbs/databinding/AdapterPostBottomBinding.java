package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

/**
 * Abstract binding for the adapter_post_bottom layout. It exposes the message-count and share
 * TextViews and the praise container, and holds the post and view-model variables. The concrete
 * subclass does the binding.
 */
public abstract class AdapterPostBottomBinding extends ViewDataBinding{

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView itemSectionInfoPostUserTvMsgcount;
    @NonNull
    public final TextView itemSectionInfoPostUserTvShare;
    @NonNull
    public final RelativeLayout rlPraise;
    // variables
    @Bindable
    protected PostDetailEntity mPost;
    @Bindable
    protected PostAdapterViewModel mVmodel;

    // binding method
    /**
     * @param view The root view of the inflated layout. Normally, this is the root view of the UI
     */
    public static AdapterPostBottomBinding bind(@NonNull View view) {
        // Binds with the default binding component, unless a PatchProxy patch handles the call and
        // supplies the result.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7968, new Class[]{View.class}, AdapterPostBottomBinding.class);
        if (result.isSupported) {
            return (AdapterPostBottomBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The root view of the inflated layout. Normally, this is the root view of the UI
     * @param bindingComponent The bindings to use.
     */
        @Deprecated
    public static AdapterPostBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever the base bind returns for LayoutIds.adapter_post_bottom, so the view must
        // come from that layout.
        return (AdapterPostBottomBinding)bind(bindingComponent, view, LayoutIds.adapter_post_bottom);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The new instance of the generated binding for the layout.
     */
    @NonNull
    public static AdapterPostBottomBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7967, new Class[]{LayoutInflater.class}, AdapterPostBottomBinding.class);
        if (result.isSupported) {
            return (AdapterPostBottomBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The bindings to use.
     * @return The new instance of the generated binding for the layout.
     */
        @Deprecated
    @NonNull


    public static AdapterPostBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the view itself.
        return (AdapterPostBottomBinding)inflateInternal(inflater, LayoutIds.adapter_post_bottom, null, false, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The root view the binding is assigned to, with {@link LayoutParams} from XML.
     * @param attachToRoot {@code true} to attach and inflate the binding appended
     *                     to {@code root}, or {@code false} to use the {@code root}
     *                     only for its {@link LayoutParams} and not attach the new
     *                     binding to it.
     * @param bindingComponent The bindings to use.
     * @return The new instance of the generated binding for the layout.
     */
        @Deprecated
    @NonNull


    public static AdapterPostBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterPostBottomBinding)inflateInternal(inflater, LayoutIds.adapter_post_bottom, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The root view the binding is assigned to, with {@link LayoutParams} from XML.
     * @param attachToRoot {@code true} to attach and inflate the binding appended
     *                     to {@code root}, or {@code false} to use the {@code root}
     *                     only for its {@link LayoutParams} and not attach the new
     *                     binding to it.
     * @return The new instance of the generated binding for the layout.
     */
    @NonNull
    public static AdapterPostBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7966, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, AdapterPostBottomBinding.class);
        if (result.isSupported) {
            return (AdapterPostBottomBinding) result.result;
        }
        // Delegates with the default component. When attachToRoot is true, the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // getters
    @Nullable
    public PostDetailEntity getPost() {
        // Returns the last value passed to setPost, which is null until one is set.
        return mPost;
    }
    @Nullable
    public PostAdapterViewModel getVmodel() {
        return mVmodel;
    }

    // setters
    public abstract void setPost(@Nullable PostDetailEntity Post);
    /**
     * Implementations store the value, mark the binding dirty and request a rebind.
     */
    public abstract void setVmodel(@Nullable PostAdapterViewModel Vmodel);

    // Base Fields
    public AdapterPostBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ItemSectionInfoPostUserTvMsgcount
        , TextView ItemSectionInfoPostUserTvShare
        , RelativeLayout RlPraise
        ) {
        // _localFieldCount is the number of observable slots the subclass registers. The
        // implementation uses 2: the post and vmodel.showShare.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSectionInfoPostUserTvMsgcount = ItemSectionInfoPostUserTvMsgcount;
        this.itemSectionInfoPostUserTvShare = ItemSectionInfoPostUserTvShare;
        this.rlPraise = RlPraise;
    }
}
