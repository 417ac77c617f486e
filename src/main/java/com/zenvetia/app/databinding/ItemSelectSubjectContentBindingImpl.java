/*
 * Concrete binding for the subject item, whose constructor maps four views with the container as
 * the root at slot 0 and calls invalidateAll so the first pass attaches the click listener.
 * mDirtyFlags uses 0x1 for the subject, 0x4 for the view model and 0x8 for a full refresh.
 * executeBindings acts only on 0x8, so no text is bound into the views. Clicks on the container
 * flow through a DelegatingClickListener into _internalCallbackOnClick, which passes the current
 * subject's id to the view model's setSelectedId when both are set. setPosition only stores the
 * value.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.learn.freeuser.SelectSubjectViewModel;
import com.zenvetia.app.ui.learn.freeuser.Subject;

public class ItemSelectSubjectContentBindingImpl extends ItemSelectSubjectContentBinding implements DelegatingClickListener.ClickCallback {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Title, description and check icon are found by id into slots 1, 2 and 3; slot 0 is the root
    // container.
    sViewsWithIds.put(R.ViewIds.title, 1);
    sViewsWithIds.put(R.ViewIds.desc, 2);
    sViewsWithIds.put(R.ViewIds.checked, 3);
  }
  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * All bits set until invalidateAll replaces the mask with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectSubjectContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots for indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSelectSubjectContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the icon, 0 the container, 2 the description and 1 the title, in the order the
    // base constructor expects.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Only the container's tag is cleared here.
    this.container.setTag(null);
    setRootTag(root);
    mCallback2 = new DelegatingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1304, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // 0x8 is the only bit executeBindings tests, so this alone attaches the click listener.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1305, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // Id 154 goes to the subject, 235 to the position and 407 to the view model; other ids return
    // false.
    if (154 == variableId) {
      setSubject((com.zenvetia.app.ui.learn.freeuser.Subject) variable);
    }
    else if (235 == variableId) {
      // The cast unboxes an Integer, so a null value throws NullPointerException and a non-Integer
      // throws ClassCastException.
      setPosition((int) variable);
    }
    else if (407 == variableId) {
      setViewModel((com.zenvetia.app.ui.learn.freeuser.SelectSubjectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubject(@Nullable Subject subject) {
    if (PatchProxy.proxy(new Object[]{subject}, this, changeQuickRedirect, false, 1306, new Class[]{Subject.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mSubject = subject;
    synchronized(this) {
        // executeBindings never tests bit 0x1, so a new subject updates no view; the subject is
        // read at click time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  public void setPosition(int position) {
    // The position is stored without a dirty bit, property notification or rebind.
    this.mPosition = position;
  }

  @Override
  public void setViewModel(@Nullable SelectSubjectViewModel viewModel) {
    if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 1307, new Class[]{SelectSubjectViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 is also never tested in executeBindings, so the view model matters only when a
        // click arrives.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(407);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1308, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // For example, flags of 0x5 give 0x5 & 0x8 = 0, so only a full refresh attaches the listener.
    if ((dirtyFlags & 0x8L) != 0) {
        this.container.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 1309, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
      return;
    }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model and subject are read at click time, so the most recently set values are
        // used.
        com.zenvetia.app.ui.learn.freeuser.SelectSubjectViewModel viewModel = mViewModel;
        com.zenvetia.app.ui.learn.freeuser.Subject subject = mSubject;
        // subject != null
        boolean subjectJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        subjectJavaLangObjectNull = (subject) != (null);
        // If either is null the click is ignored.
        if ((viewModelJavaLangObjectNull) && (subjectJavaLangObjectNull)) {
            viewModel.setSelectedId(subject.getSubjectId());
        }
  }
}
