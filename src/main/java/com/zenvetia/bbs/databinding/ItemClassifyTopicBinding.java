/*
 * Declares the public face of the item_classify_topic binding: callers inflate it through the
 * static factory, hand it a view model with setVmodel, and read it back with getVmodel, while the
 * subclass stores the model, marks itself dirty and fills the views.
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
import com.zenvetia.bbs.topic.ItemClassifyTopicViewModel;

/**
 * Abstract binding for a topic row of the classified topic list (item_classify_topic): picture,
 * "#title#", brief and discussion count. ItemClassifyTopicBindingImpl does the wiring.
 */
public abstract class ItemClassifyTopicBinding extends ViewDataBinding {
    @Bindable
    protected ItemClassifyTopicViewModel mVmodel;

    protected ItemClassifyTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVmodel(@Nullable ItemClassifyTopicViewModel Vmodel);

    @Nullable
    public ItemClassifyTopicViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ItemClassifyTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemClassifyTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_classify_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
