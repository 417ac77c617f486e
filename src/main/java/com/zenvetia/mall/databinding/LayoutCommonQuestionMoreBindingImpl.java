/*
 * Binds a CommonQuestionVmodel to a layout whose root RelativeLayout acts as one clickable area.
 * Each click calls intentMoreQuestion on the current view model, if one is set. No fields are
 * observed, so the dirty bits come only from setViewModel (0x1) and invalidateAll (0x2).
 * executeBindings acts only on 0x2, by attaching the click listener.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.question.CommonQuestionVmodel;

import app.res3.ResourceIds;

import com.zenvetia.mall.generated.callback.MallClickListeners;

public class LayoutCommonQuestionMoreBindingImpl extends LayoutCommonQuestionMoreBinding implements MallClickListeners.ClickHandler {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; mapBindings fills its single slot with the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  public LayoutCommonQuestionMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
            sViewsWithIds));
  }

  private LayoutCommonQuestionMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The click listener reports source id 1 back to _internalCallbackOnClick.
    this.clickListener = new MallClickListeners(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31477, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      // 0x2 is the only bit executeBindings checks, so this is what attaches the click listener on
      // the first bind.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31478, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // Any id other than vmodel returns false and leaves the binding unchanged.
    if (ResourceIds.vmodel == variableId) {
      setViewModel((CommonQuestionVmodel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommonQuestionVmodel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31479, new Class[]{CommonQuestionVmodel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.viewModel = ViewModel;
    synchronized (this) {
      // This bit changes no view: executeBindings ignores 0x1 because the click callback reads
      // viewModel when the click happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResourceIds.vmodel);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31480, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear under the lock, so flags raised during binding survive to the next
      // pass.
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.rootLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 31481, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
      return;
    }
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.zenvetia.mall.question.CommonQuestionVmodel viewModel = this.viewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, a click does nothing.
    if (viewModelJavaLangObjectNull) {




      viewModel.intentMoreQuestion();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
