/*
 * Holds the views of the ask-sending screen that have ids, plus the view-model variable, on top of
 * the data-binding base class. The inflate and bind factories go through ViewDataBinding with the
 * default binding component and cast the result to this type. setVmodel is left abstract, while
 * getVmodel only reads back mVmodel.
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

import com.zenvetia.app.R;

/**
 * Abstract binding of activity_sendask (the views with ids and the variables SendAskBindingImpl binds).
 */
public abstract class SendAskBinding extends ViewDataBinding {
    @NonNull
    public final com.zenvetia.bbs.KeyBoardEdittext etAsk;
    @NonNull
    public final android.widget.RelativeLayout fragmentSectionSendRlContent;
    @NonNull
    public final com.zenvetia.bbs.ask.SendBottomLayout layoutBottom;
    @NonNull
    public final com.zenvetia.bbs.EditLayout layoutEdit;
    @NonNull
    public final com.zenvetia.bbs.send.SectionSendPostImageLayout layoutImage;
    @NonNull
    public final android.widget.RelativeLayout layoutToolbar;
    @NonNull
    public final android.widget.TextView toolbarHomepageTvTitle;
    @Bindable
    protected com.zenvetia.bbs.ask.SendAskViewModel mVmodel;

    protected SendAskBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.bbs.KeyBoardEdittext etAsk, android.widget.RelativeLayout fragmentSectionSendRlContent, com.zenvetia.bbs.ask.SendBottomLayout layoutBottom, com.zenvetia.bbs.EditLayout layoutEdit, com.zenvetia.bbs.send.SectionSendPostImageLayout layoutImage, android.widget.RelativeLayout layoutToolbar, android.widget.TextView toolbarHomepageTvTitle) {
        // _localFieldCount goes to the base class, which uses it for the local fields it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAsk = etAsk;
        this.fragmentSectionSendRlContent = fragmentSectionSendRlContent;
        this.layoutBottom = layoutBottom;
        this.layoutEdit = layoutEdit;
        this.layoutImage = layoutImage;
        this.layoutToolbar = layoutToolbar;
        this.toolbarHomepageTvTitle = toolbarHomepageTvTitle;
    }

    public abstract void setVmodel(@Nullable com.zenvetia.bbs.ask.SendAskViewModel Vmodel);

    @Nullable
    public com.zenvetia.bbs.ask.SendAskViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static SendAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the base type, hence the cast; attachToRoot is passed through,
        // so the inflater decides whether root receives the view.
        return (SendAskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sendask, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SendAskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's top view gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static SendAskBinding bind(@NonNull View view) {
        return (SendAskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sendask);
    }
}
