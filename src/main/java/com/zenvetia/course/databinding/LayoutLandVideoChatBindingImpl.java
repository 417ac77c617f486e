/*
 * Builds the landscape video chat binding from an array of root views and locates its five views.
 * It keeps a single dirty bit, but the layout binds no expressions, so executeBindings only clears
 * that bit.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.course.ui.customView.MarqueeTextview;

import app.resources.ViewIds;

public class LayoutLandVideoChatBindingImpl extends LayoutLandVideoChatBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 3 and 4 come from view ids; slots 0 to 2 are the views whose locating tags the
    // constructor removes.
    sViewsWithIds.put(ViewIds.tv_valid_notice, 3);
    sViewsWithIds.put(ViewIds.img_close, 4);
  }

  private long mDirtyFlags = -1L;

  public LayoutLandVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutLandVideoChatBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // The first element of the root array serves as the binding's root view, while setRootTag
    // below receives the whole array; zero local fields are observed.
    super(bindingComponent, root[0], 0
        , (ImageView) bindings[0]
        , (ListView) bindings[1]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (MarqueeTextview) bindings[3]
        );
    this.activityOnVideoChatSendBtn.setTag(null);
    this.chatList.setTag(null);
    this.llAnnouncement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19756, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // 0x1 is the only bit: it is set here and cleared in executeBindings, so
        // hasPendingBindings is true only between the two calls.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0 in the constructor), so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
