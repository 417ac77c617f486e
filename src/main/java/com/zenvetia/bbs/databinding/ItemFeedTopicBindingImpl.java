/*
 * Binds one feed topic row from a FeedTopicViewModel and drives the included divider binding along
 * with it. invalidateAll and hasPendingBindings cover both this binding and the include. Each
 * executeBindings pass sets the click handler, picture and title, then runs the include's pending
 * work. No observable is registered, so model changes appear only after setVmodel or
 * invalidateAll.
 */
package com.zenvetia.bbs.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.feed.FeedTopicViewModel;

/**
 * item_feed_topic: the divider include, the topic picture (mediaLinks) and the topic title; a tap
 * on the row opens the topic. Values are read from the model when the binding executes.
 */
public class ItemFeedTopicBindingImpl extends ItemFeedTopicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the include inside slot 0, the root, lands in slot 1 as a
        // layout_feed_divider binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_feed_divider"}, new int[] {1}, new int[] {R.layout.layout_feed_divider});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 2 and 3, which the private constructor casts to
        // SimpleDraweeView and TextView.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tvTopic, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeedTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFeedTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutFeedDividerBinding) bindings[1], (SimpleDraweeView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so its rebind requests are routed to this
        // binding and run in this binding's pass.
        setContainedBinding(include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so a full refresh also redraws the divider.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone still counts as pending for the row.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.vmodel == variableId) {
            setVmodel((FeedTopicViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable FeedTopicViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final FeedTopicViewModel vmodel = mVmodel;
        if (vmodel != null) {
            mboundView0.setOnClickListener(vmodel::intentTopic);
            String pic = vmodel.mediaLinks.get();
            // A null or empty link gives a null URI instead of parsing an empty string.
            ivIcon.setImageURI(TextUtils.isEmpty(pic) ? null : Uri.parse(pic));
            tvTopic.setText(vmodel.topicTitle.get());
        }
        // Runs even when the model is null, so the divider binds in every pass.
        executeBindingsOn(include);
    }
}
