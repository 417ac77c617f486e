/*
 * Declares the item_feed_ad binding type: the static factory inflates that layout, the constructor
 * receives the already bound divider include, and the subclass implements setVmodel to store a
 * FeedAdViewModel that getVmodel returns.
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
import com.zenvetia.bbs.feed.FeedAdViewModel;

/**
 * Abstract binding for the feed's advertisement item (item_feed_ad): a picture and the divider
 * below it. ItemFeedAdBindingImpl supplies setVmodel and the view wiring.
 */
public abstract class ItemFeedAdBinding extends ViewDataBinding {
    /**
     * Child binding for the included layout_feed_divider, passed in by the subclass constructor
     * and fixed for the binding's life.
     */
    @NonNull
    public final LayoutFeedDividerBinding include;
    @Bindable
    protected FeedAdViewModel mVmodel;

    protected ItemFeedAdBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutFeedDividerBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }

    public abstract void setVmodel(@Nullable FeedAdViewModel Vmodel);

    @Nullable
    public FeedAdViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.item_feed_ad.
        return (ItemFeedAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
