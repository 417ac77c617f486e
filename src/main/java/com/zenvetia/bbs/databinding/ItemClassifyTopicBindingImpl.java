/*
 * Fills one classified-topic row from an ItemClassifyTopicViewModel. setVmodel or invalidateAll
 * sets the single dirty bit and asks for a rebind, and executeBindings then clears the bit,
 * re-registers the read-state observable and copies the model's values into the five views. Only
 * isPostedRead is watched, so a change to it alone starts a new pass through onFieldChange. The
 * other values are read once per pass, and a change to them shows only after another setVmodel or
 * invalidateAll.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.topic.ItemClassifyTopicViewModel;

/**
 * item_classify_topic: slot 0 the root (a tap opens the topic), 1 the picture, 2 "#title#" (grey
 * once read), 3 the brief, 4 "n人参与讨论".
 */
public class ItemClassifyTopicBindingImpl extends ItemClassifyTopicBinding {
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
    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll runs; after that the code only ever sets bit 0x1 or clears the mask to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClassifyTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the five tagged views into a five-slot
        // array, which the private constructor unpacks in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemClassifyTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isPostedRead observable that executeBindings registers in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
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
            setVmodel((ItemClassifyTopicViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable ItemClassifyTopicViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    /** Slot 0 is vmodel.isPostedRead: once the row is opened the title turns grey. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags before reading the model means a change reported mid-pass sets
            // the bit again and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        final ItemClassifyTopicViewModel vmodel = mVmodel;
        ObservableBoolean read = vmodel == null ? null : vmodel.isPostedRead;
        // Done before the null check so that setting a null model also drops the listener on the
        // previous model's observable.
        updateRegistration(0, read);
        if (vmodel == null) {
            return;
        }
        mboundView0.setOnClickListener(vmodel::intentTopic);
        String pic = vmodel.mediaLinks.get();
        mboundView1.setImageURI(TextUtils.isEmpty(pic) ? null : Uri.parse(pic));
        mboundView2.setText(vmodel.getTopicTitle().get());
        mboundView2.setTextColor(read != null && read.get() ? Color.GRAY : Color.BLACK);
        mboundView3.setText(vmodel.topicBrief.get());
        mboundView4.setText(vmodel.getDiscussCount().get());
    }
}
