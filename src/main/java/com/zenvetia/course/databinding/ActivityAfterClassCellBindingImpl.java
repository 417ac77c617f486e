/*
 * Implements the after-class cell binding by mapping five views from the layout, observing the
 * bound term entity, and copying its package name and empty-list state into the views. Changes are
 * recorded as bits in mDirtyFlags: invalidateAll sets 0x8, a new entity sets 0x1, and entity
 * property notifications reach onFieldChange and set 0x1, 0x2 or 0x4. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views whose inputs changed.
 * setVariable offers the same entity setter through a numeric variable id.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterClassTermEntity;

import app.resources.BindingVariables;

public class ActivityAfterClassCellBindingImpl extends ActivityAfterClassCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces it with 0x8; every later read and write happens under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAfterClassCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills an array of five views: index 0 is the root LinearLayout, 1
    // the row title, 2 the course list, 3 the divider and 4 the empty-course text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public static ChangeQuickRedirect changeQuickRedirect;
  private ActivityAfterClassCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed field, the entity that setExtraItem registers at local field id
    // 0.
    super(bindingComponent, root, 1
      , (View) bindings[3]
      , (RecyclerView) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[4]
      );
    // Clears each mapped view's tag once its reference is held.
    this.dividerLine.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvCourseCellRow.setTag(null);
    this.tvCourseCellRowTitle.setTag(null);
    this.tvNoCourse.setTag(null);
    // setRootTag attaches this binding to root, and invalidateAll then schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18258, new Class[0], Void.TYPE);
    if(proxy.isSupported) {
      return;
    }
    synchronized(this) {
        // Assigns rather than ORs; 0x8 falls inside both the 0xd and 0xb masks in executeBindings,
        // so the next pass refreshes both visibility and title text.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 18259, new Class[]{int.class, Object.class}, boolean.class);
    if(proxy.isSupported) {
      return (boolean)proxy.result;
    }
    // Only the extraItem id is accepted; any other id leaves the binding unchanged and reports
    // false.
    boolean variableSet = true;
    if (BindingVariables.extraItem == variableId) {
      setExtraItem((AfterClassTermEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExtraItem(@Nullable AfterClassTermEntity ExtraItem) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ExtraItem}, this, changeQuickRedirect, false, 18260, new Class[]{AfterClassTermEntity.class}, Void.TYPE);
    if(proxy.isSupported) {
      return;
    }
    // Moves the listener at local field id 0 to the new entity so its property changes arrive in
    // onFieldChange.
    updateRegistration(0, ExtraItem);
    this.mExtraItem = ExtraItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that extraItem changed before scheduling the rebind.
    notifyPropertyChanged(BindingVariables.extraItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 18261, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if(proxy.isSupported) {
      return (boolean)proxy.result;
    }
    // Only local field id 0, the entity, is observed; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeExtraItem((AfterClassTermEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExtraItem(AfterClassTermEntity ExtraItem, int fieldId) {
    // Returning true tells ViewDataBinding the change needs a rebind; _all marks the whole entity
    // dirty, packageName and emptyList mark only their own bit, and any other property id returns
    // false.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BindingVariables.packageName) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BindingVariables.emptyList) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18262, new Class[0], Void.TYPE);
    if(proxy.isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Copying and then clearing the flags inside the lock keeps any change that arrives during
    // this pass for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int ExtraItemPackageNameVisibility2 = 0;
    AfterClassTermEntity ExtraItem = mExtraItem;
    boolean ExtraItemEmptyList1 = false;
    int ExtraItemPackageNameVisibility1 = 0;
    String ExtraItemPackageName1 = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1, 0x4 and 0x8: a new entity, an emptyList change or invalidateAll. For
        // example, an emptyList notification alone gives 0x4, which passes here but not the 0xb
        // test, so only visibilities change.
        if ((dirtyFlags & 0xdL) != 0) {
          // read ExtraItem.isEmptyList
          if (ExtraItem != null) {
            ExtraItemEmptyList1 = ExtraItem.isEmptyList();
          } else {
            ExtraItemEmptyList1 = false;
          }
          if((dirtyFlags & 0xdL) != 0) {
            if(ExtraItemEmptyList1) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
          }
          // A null entity counts as not empty, so the list shows while the divider and empty text
          // are GONE; an empty list reverses this.
          if (ExtraItemEmptyList1) {
            ExtraItemPackageNameVisibility1 = View.VISIBLE;
          } else {
            ExtraItemPackageNameVisibility1 = View.GONE;
          }
          if (ExtraItemEmptyList1) {
            ExtraItemPackageNameVisibility2 = View.GONE;
          } else {
            ExtraItemPackageNameVisibility2 = View.VISIBLE;
          }
          }
        // 0xb is 0x1, 0x2 and 0x8; a packageName notification alone gives 0x2, so only the title
        // is reset, and with a null entity the title is set to null.
        if ((dirtyFlags & 0xbL) != 0) {

          if (ExtraItem != null) {
            // read ExtraItem.packageName
            ExtraItemPackageName1 = ExtraItem.getPackageName();



          }
          }
      }
    if ((dirtyFlags & 0xdL) != 0) {

      // The divider and empty-course text share one visibility, while the course list always gets
      // the opposite one.
      this.dividerLine.setVisibility(ExtraItemPackageNameVisibility1);
      this.rvCourseCellRow.setVisibility(ExtraItemPackageNameVisibility2);
      this.tvNoCourse.setVisibility(ExtraItemPackageNameVisibility1);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      TextViewBindingAdapter.setText(this.tvCourseCellRowTitle, ExtraItemPackageName1);
    }
  }
}
