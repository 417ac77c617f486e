/*
 * Concrete binding for toolbar_mycash. The public constructor has mapBindings collect three views
 * into slots 0 to 2 and hands them to the base class as the toolbar layout, rule button and back
 * image. A single flag word drives updates: setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the word and attaches the click listener to the rule button only when 0x2
 * was set. Clicks come back through _internalCallbackOnClick, which calls loadRules on the current
 * view model if one is set.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.askv3.MyCashViewModel;

public class ToolbarMycashBindingImpl extends ToolbarMycashBinding implements CallbackListener.CallbackInterface {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Tells mapBindings which views to store by id, with each id mapped to its slot in the bindings
   * array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the back image in slot 2; slots 0 and 1 are not listed here.
    sViewsWithIds.put(ViewIds.iv_back, 2);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback43;

  public ToolbarMycashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array, matching slots 0 to 2 used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ToolbarMycashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, which is why onFieldChange always returns false; slot 0 becomes
    // layoutToolbar, slot 1 btnRule and slot 2 ivBack.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tags on the two bound views once mapBindings has filled their slots.
    this.btnRule.setTag(null);
    this.layoutToolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new CallbackListener(this, 1);
    // Runs after the listener is built with this object as its CallbackInterface and source id 1.
    // The first executeBindings therefore sees 0x2 and attaches that listener, even before any
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{},this,changeQuickRedirect,false,8949,new Class []{},void.class);
    if(pathProxyResult.isSupported){
      return;
    }
    // Replaces the whole flag word with 0x2, the only bit executeBindings checks, under the same
    // lock that executeBindings uses to read it.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including 0x1 left by setViewModel.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{variableId,variable},this,changeQuickRedirect,false,8950,new Class []{int.class,Object.class},boolean.class);
    if(pathProxyResult.isSupported){
      return(boolean)pathProxyResult.result;
    }
    // Returns true only for BindingIds.viewModel; any other id is ignored and reported as not set.
    boolean variableSet = true;
      if (BindingIds.viewModel == variableId) {
          // null passes through; a value of another type makes the cast throw ClassCastException.
          setViewModel((MyCashViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyCashViewModel ViewModel) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{ViewModel},this,changeQuickRedirect,false,8951,new Class []{MyCashViewModel.class},void.class);
    if(pathProxyResult.isSupported){
      return;
    }
    // The field is written before the flag and the notification, so observers and the next rebind
    // see the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    PatchProxyResult localresult = PatchProxy.proxy(new Object []{sourceId,callbackArg_0},this,changeQuickRedirect,false,8953,new Class []{int.class,View.class},void.class);
    if(localresult.isSupported){
      return;
    }
    // Reads the field once into a local, so the null check and the call use the same model;
    // sourceId is not inspected.
    MyCashViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // With no view model set, a tap on the rule button does nothing.
      viewModel.loadRules();
    }
  }

  @Override
  public void executeBindings() {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{},this,changeQuickRedirect,false,8952,new Class []{},void.class);
    if(pathProxyResult.isSupported){
      return;
    }
    // Copies and clears the flags under the lock, so a change made while the views update marks a
    // fresh pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction dirtyFlags is 0x2, so the listener is attached. After only
    // setViewModel it is 0x1, and 0x1 & 0x2 is 0, so nothing is rebound; the listener reads
    // mViewModel when clicked.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnRule.setOnClickListener(mCallback43);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
