/*
 * Declares the item_feed_user binding type: the static factory inflates the layout and returns its
 * implementation, setVmodel is left to the subclass, and getVmodel returns the model last stored
 * in mVmodel.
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
import com.zenvetia.bbs.feed.FeedUserViewModel;

/**
 * Abstract binding for the feed's user item (item_feed_user): avatar, name, grade, post/follow/fan
 * counts and signature of a FeedUserViewModel. ItemFeedUserBindingImpl does the wiring.
 */
public abstract class ItemFeedUserBinding extends ViewDataBinding {
    @Bindable
    protected FeedUserViewModel mVmodel;

    protected ItemFeedUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observables the subclass may register; the
        // implementation passes zero.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVmodel(@Nullable FeedUserViewModel Vmodel);

    @Nullable
    public FeedUserViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemFeedUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
