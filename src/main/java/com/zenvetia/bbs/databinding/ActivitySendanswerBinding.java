/*
 * Declares the binding for the send-answer layout. It holds final references to the layout's views
 * and a bindable view-model slot, and it offers static factories that either inflate
 * LayoutIds.activity_sendanswer or bind an existing view. Each public factory first asks
 * PatchProxy whether a patch supplies the result. Otherwise it delegates to the deprecated
 * overload with DataBindingUtil's default component, which calls ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. ActivitySendanswerBindingImpl fills the view fields through the
 * constructor and implements setVmodel, and getVmodel reads back whatever that setter stored in
 * mVmodel.
 */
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
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ask.SendAnswerViewModel;
import com.zenvetia.bbs.ask.SendBottomLayout;
import com.zenvetia.bbs.send.SectionSendPostImageLayout;

public abstract class ActivitySendanswerBinding extends ViewDataBinding {
    /**
     * Patch hook shared by the static factories. PatchProxy.proxy consults it, and when the result
     * reports isSupported the factory returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final KeyBoardEdittext etAnswer;
    @NonNull
    public final RelativeLayout fragmentSectionSendRlContent;
    @NonNull
    public final SendBottomLayout layoutBottom;
    @NonNull
    public final EditLayout layoutEdit;
    @NonNull
    public final SectionSendPostImageLayout layoutImage;
    @NonNull
    public final RelativeLayout layoutToolbar;
    @Bindable
    protected SendAnswerViewModel mVmodel;
    @NonNull
    public final TextView toolbarHomepageTvTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observable
     * registrations. The view arguments arrive already resolved and are stored as they are.
     */
    public ActivitySendanswerBinding(Object _bindingComponent, View _root, int _localFieldCount, KeyBoardEdittext etAnswer, RelativeLayout fragmentSectionSendRlContent, SendBottomLayout layoutBottom, EditLayout layoutEdit, SectionSendPostImageLayout layoutImage, RelativeLayout layoutToolbar, TextView toolbarHomepageTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnswer = etAnswer;
        this.fragmentSectionSendRlContent = fragmentSectionSendRlContent;
        this.layoutBottom = layoutBottom;
        this.layoutEdit = layoutEdit;
        this.layoutImage = layoutImage;
        this.layoutToolbar = layoutToolbar;
        this.toolbarHomepageTvTitle = toolbarHomepageTvTitle;
    }

    @NonNull
    public static ActivitySendanswerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The inflater is boxed into an Object array and null stands for the missing instance,
        // since the method is static. The id 7912 selects this method. With no supporting patch,
        // control falls through to the default-component overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7912, new Class[]{LayoutInflater.class}, ActivitySendanswerBinding.class);
        if (result.isSupported) {
            return (ActivitySendanswerBinding) result.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendanswerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, before it is handed to the
        // patch check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7911, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySendanswerBinding.class);
        if (result.isSupported) {
            return (ActivitySendanswerBinding) result.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendanswerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates LayoutIds.activity_sendanswer under viewGroup, attaching it when z is true,
        // with obj as the binding component.
        return (ActivitySendanswerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_sendanswer, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivitySendanswerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return (ActivitySendanswerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_sendanswer, null, false, obj);
    }

    public static ActivitySendanswerBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7913, new Class[]{View.class}, ActivitySendanswerBinding.class);
        if (result.isSupported) {
            return (ActivitySendanswerBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendanswerBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps a view that is already inflated, looking it up against
        // LayoutIds.activity_sendanswer.
        return (ActivitySendanswerBinding) ViewDataBinding.bind(obj, view, LayoutIds.activity_sendanswer);
    }

    /**
     * The implementation also marks the binding dirty and schedules a rebind, so the views update
     * after this call returns.
     */
    public abstract void setVmodel(@Nullable SendAnswerViewModel sendAnswerViewModel);

    @Nullable
    public SendAnswerViewModel getVmodel() {
        return this.mVmodel;
    }
}
