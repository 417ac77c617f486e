/*
 * Fills one feed user row from a FeedUserViewModel. setVmodel or invalidateAll sets the one dirty
 * bit and requests a rebind. executeBindings clears that bit and copies the click handler, avatar,
 * name, grade with its colour and background, status line and signature into the six views. No
 * observables are registered and onFieldChange always returns false, so changes inside the model
 * show only after the next setVmodel or invalidateAll.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.feed.FeedUserViewModel;

/**
 * item_feed_user: slot 0 the root (a tap opens the user's profile), 1 the avatar, 2 the name,
 * 3 the grade (its colour and background from the model), 4 "帖子 n | 关注 n | 粉丝 n", 5 the
 * signature. Values are read from the model when the binding executes.
 */
public class ItemFeedUserBindingImpl extends ItemFeedUserBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per tagged view, filled by walking the inflated tree; no includes and no
        // views bound by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemFeedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the model is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that inflation left on each view, once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.vmodel == variableId) {
            setVmodel((FeedUserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable FeedUserViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new model to listeners on the vmodel property before scheduling the
        // rebind.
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
        final FeedUserViewModel vmodel = mVmodel;
        if (vmodel == null) {
            // A null model leaves the views as the last pass set them.
            return;
        }
        mboundView0.setOnClickListener(vmodel::intentUser);
        String head = vmodel.userHeadImage.get();
        // Only null maps to a null URI; any other string, an empty one included, goes through
        // Uri.parse.
        mboundView1.setImageURI(head == null ? null : android.net.Uri.parse(head));
        mboundView2.setText(vmodel.userNickname.get());
        mboundView3.setText(vmodel.grade.get());
        // The grade text takes the model's colour and background, so its look comes wholly from
        // the model.
        mboundView3.setTextColor(vmodel.gradeColor.get());
        mboundView3.setBackground(vmodel.gradeDrawable.get());
        mboundView4.setText(vmodel.getUserStatus().get());
        mboundView5.setText(vmodel.signature.get());
    }
}
