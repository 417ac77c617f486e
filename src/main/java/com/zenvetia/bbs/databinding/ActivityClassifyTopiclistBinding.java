/*
 * Declares the classify topic list screen's views and its ClassifyTopicListViewModel variable. It
 * also gives static ways to get a binding: inflating the layout anew, or binding a view already
 * inflated from it. Both go through the default binding component, and
 * ActivityClassifyTopiclistBindingImpl supplies setVmodel.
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
 * Abstract binding of activity_classify_topiclist (the views with ids and the variables ActivityClassifyTopiclistBindingImpl binds).
 */
public abstract class ActivityClassifyTopiclistBinding extends ViewDataBinding {
    @NonNull
    public final com.zenvetia.core.PostRecyclerView listView;
    /**
     * Typed as a plain View, so its own children are not reachable through this field.
     */
    @NonNull
    public final android.view.View toolbar;
    @Bindable
    protected com.zenvetia.bbs.topic.ClassifyTopicListViewModel mVmodel;

    protected ActivityClassifyTopiclistBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.core.PostRecyclerView listView, android.view.View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
    }

    public abstract void setVmodel(@Nullable com.zenvetia.bbs.topic.ClassifyTopicListViewModel Vmodel);

    @Nullable
    public com.zenvetia.bbs.topic.ClassifyTopicListViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ActivityClassifyTopiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
        // new view is added to root.
        return (ActivityClassifyTopiclistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_classify_topiclist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassifyTopiclistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static ActivityClassifyTopiclistBinding bind(@NonNull View view) {
        // The view must come from activity_classify_topiclist for the cast to hold.
        return (ActivityClassifyTopiclistBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_classify_topiclist);
    }
}
