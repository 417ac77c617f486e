/*
 * Declares the two named views and seven bindable variables of an exam-process row binding; a
 * subclass passes in the resolved views and writes the variables through its setters.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ItemHomeExamprocessContentEndBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The button whose click listener and enabled state the subclass sets.
     */
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView statusView;
    /**
     * Bindable variables written by the subclass setters; each one stays null until it is set.
     */
    @Bindable
    protected java.lang.String mContent;
    @Bindable
    protected java.lang.Integer mIcon;
    @Bindable
    protected java.lang.Integer mStatus;
    @Bindable
    protected java.lang.String mName;
    @Bindable
    protected java.lang.Long mBegin;
    @Bindable
    protected java.lang.Integer mStage;
    @Bindable
    protected com.zenvetia.mall.home.HomeExamProcessViewModel mViewModel;

    /**
     * Takes views already resolved by mapBindings and forwards _localFieldCount to
     * ViewDataBinding.
     */
    public ItemHomeExamprocessContentEndBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button actionButton
            , android.widget.TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.statusView = statusView;
    }
}
