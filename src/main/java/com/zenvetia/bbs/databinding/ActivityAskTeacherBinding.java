/*
 * Declares the abstract data binding for the ask-teacher screen. It holds final references to
 * seven views from that layout plus the bindable view model, and offers static inflate and bind
 * entry points. The one-argument inflate, the three-argument inflate and the one-argument bind
 * first offer the call to the redirect hook. If the hook does not take it, they fall through to
 * the deprecated overloads with DataBindingUtil's default component, and those call the
 * ViewDataBinding helpers with LayoutIds.activity_ask_teacher.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.askteacher.AskTeacherViewModel;
import com.zenvetia.bbs.send.SectionSendPostImageLayout;

public abstract class ActivityAskTeacherBinding extends ViewDataBinding {
    /**
     * Static hook for the proxied methods. Each one passes its arguments to PatchProxy.proxy with
     * this field. When the returned result has isSupported set, the method returns that result and
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final RelativeLayout fragmentSectionSendRlContent;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final SimpleDraweeView ivGif;
    @NonNull
    public final SectionSendPostImageLayout layoutImage;
    @NonNull
    public final TextView textSize;

    /**
     * Written by the concrete setVmodel and read back by getVmodel. It stays null until a model is
     * bound.
     */
    @Bindable
    protected AskTeacherViewModel mVmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
     * The view arguments are stored unchanged in the public final fields.
     */
    public ActivityAskTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, RelativeLayout footer, RelativeLayout fragmentSectionSendRlContent, RelativeLayout header, SimpleDraweeView ivGif, SectionSendPostImageLayout layoutImage, TextView textSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.footer = footer;
        this.fragmentSectionSendRlContent = fragmentSectionSendRlContent;
        this.header = header;
        this.ivGif = ivGif;
        this.layoutImage = layoutImage;
        this.textSize = textSize;
    }

    /**
     * Implementations store the model, mark the bindings dirty and schedule a rebind. Null is
     * accepted.
     */
    public abstract void setVmodel(@Nullable AskTeacherViewModel vmodel);

    @Nullable
    public AskTeacherViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ActivityAskTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7710, new Class[]{LayoutInflater.class}, ActivityAskTeacherBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityAskTeacherBinding) proxyResult.result;
        }
        // If the hook does not handle the call, this inflates with no parent and no attach through
        // the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAskTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7709, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAskTeacherBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityAskTeacherBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAskTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.activity_ask_teacher into root, attaching only when
        // attachToRoot is true, and returns the binding made for it. The cast needs that binding
        // to be this type.
        return (ActivityAskTeacherBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_ask_teacher, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAskTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAskTeacherBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_ask_teacher, null, false, component);
    }

    public static ActivityAskTeacherBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7711, new Class[]{View.class}, ActivityAskTeacherBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityAskTeacherBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAskTeacherBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against LayoutIds.activity_ask_teacher. The view must
        // come from that layout for the cast to hold.
        return (ActivityAskTeacherBinding) bind(component, view, LayoutIds.activity_ask_teacher);
    }
}
