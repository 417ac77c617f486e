/*
 * Concrete binding for the past exam papers overview layout. The public constructor maps the view
 * tree into a six-slot array using sViewsWithIds, hands the five child views to the parent's
 * fields, then marks everything dirty. With no variables or observed fields, a rebind only clears
 * dirtyFlags.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class ActivityPastExamPapersOverviewBindingImpl extends ActivityPastExamPapersOverviewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so iv_back
    // lands in bindings[4] and becomes backImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.iv_header, 1);
    sViewsWithIds.put(R.ViewIds.select_subject, 2);
    sViewsWithIds.put(R.ViewIds.tv_subject, 3);
    sViewsWithIds.put(R.ViewIds.iv_back, 4);
    sViewsWithIds.put(R.ViewIds.rv_past_exam_papers, 5);
  }


  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts at -1 so every bit reads dirty until the first invalidateAll or executeBindings runs.
   */
  private long dirtyFlags = -1;

  public ActivityPastExamPapersOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPastExamPapersOverviewBindingImpl(DataBindingComponent bindingComponent,
      View view, Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, ActivityPastExamPapersOverviewBindingImpl.changeQuickRedirect, false, 578, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // 0x1 is the only dirty bit; requestRebind then schedules executeBindings to clear it.
        dirtyFlags = 0x1L;
    }

    super.requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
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
    // Zero local fields were passed to super, so there is nothing observed to report a change for.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
