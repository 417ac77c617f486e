/*
 * Declares the answer floor header's views and its AnswerFloorViewModel variable, which
 * HeaderviewAnswerfloorBindingImpl binds. The views are the avatar, name, content,
 * go-to-original-question link and the praise and reply counts. The static inflate and bind
 * methods get a binding through the default binding component.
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
import com.zenvetia.bbs.ask.AnswerFloorViewModel;

/**
 * Abstract binding of headerview_answerfloor (the views with ids and the variables HeaderviewAnswerfloorBindingImpl binds).
 */
public abstract class HeaderviewAnswerfloorBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvGoOriginQuestion;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPraise;
    @NonNull
    public final android.widget.TextView tvReply;
    /**
     * Read by getVmodel and written by the subclass's setVmodel.
     */
    @Bindable
    protected AnswerFloorViewModel mVmodel;

    /**
     * The view arguments come in the order the subclass passes them; _localFieldCount is the count
     * of observables it watches.
     */
    protected HeaderviewAnswerfloorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivAvatar, android.widget.TextView tvContent, android.widget.TextView tvGoOriginQuestion, android.widget.TextView tvName, android.widget.TextView tvPraise, android.widget.TextView tvReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvGoOriginQuestion = tvGoOriginQuestion;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
        this.tvReply = tvReply;
    }

    public abstract void setVmodel(@Nullable AnswerFloorViewModel Vmodel);

    @Nullable
    public AnswerFloorViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static HeaderviewAnswerfloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates headerview_answerfloor and returns its binding; with
        // attachToRoot true the new view is added to root.
        return (HeaderviewAnswerfloorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.headerview_answerfloor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderviewAnswerfloorBinding inflate(@NonNull LayoutInflater inflater) {
        // Unattached: the caller places the root view itself.
        return inflate(inflater, null, false);
    }

    public static HeaderviewAnswerfloorBinding bind(@NonNull View view) {
        // The view must have been inflated from headerview_answerfloor for this cast to hold.
        return (HeaderviewAnswerfloorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.headerview_answerfloor);
    }
}
