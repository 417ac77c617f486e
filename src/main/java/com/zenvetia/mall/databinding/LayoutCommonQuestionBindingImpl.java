/*
 * Binds a CommonQuestionVmodel to the common-question header. The more button shows a localized
 * label followed by the view model's count, and clicks on it forward to intentMoreQuestion.
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and updates only what they cover. The
 * ObservableInt from getCount is registered as local field 0, so its changes return through
 * onFieldChange.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.question.CommonQuestionVmodel;

import app.res3.ResourceIds;
import app.res3.StringIds;
import app.res3.ViewIds;

import com.zenvetia.mall.generated.callback.MallClickListeners;

public class LayoutCommonQuestionBindingImpl extends LayoutCommonQuestionBinding implements MallClickListeners.ClickHandler {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // layout_title is found by id into bindings slot 2 and list into slot 3, matching the casts in
    // the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_title, 2);
    sViewsWithIds.put(ViewIds.list, 3);
  }

  @NonNull
  private final RelativeLayout headerLayout;

  @NonNull
  private final Button moreButton;

  @Nullable
  private final View.OnClickListener clickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before the
   * first bind.
   */
  private long dirtyFlags = -1L;

  public LayoutCommonQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots: 0 is the root header, 1 the more button, 2 and 3 come from
    // sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
            sViewsWithIds));
  }

  private LayoutCommonQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves the single observable slot used for the count.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[2], (LinearLayout) bindings[3]
    );
    this.headerLayout = (RelativeLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.moreButton = (Button) bindings[1];
    this.moreButton.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId on each click; with only one listener, the callback does
    // not inspect it.
    this.clickListener = new MallClickListeners(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31468, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      // Assigns rather than ORs: 0x4 alone suffices, because executeBindings tests masks 0x7 and
      // 0x4, so this bit both rebuilds the text and reattaches the listener.
      dirtyFlags = 0x4L;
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
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31469, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    boolean variableSet = true;
    if (ResourceIds.vmodel == variableId) {
      setViewModel((CommonQuestionVmodel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommonQuestionVmodel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31470, new Class[]{CommonQuestionVmodel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ResourceIds.vmodel);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 31471, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelCount((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
    // Only the _all field id marks the count dirty; any other id returns false and schedules
    // nothing.
    if (fieldId == ResourceIds._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31472, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and clear happen under one lock, so a flag raised while views update waits for the
      // next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelCountInt0 = 0;
    CommonQuestionVmodel viewModel = this.viewModel;
    ObservableInt viewModelCount = null;
    java.lang.String moreButtonText = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.count
          viewModelCount = viewModel.getCount();
        }
        // Registering again each pass follows a newly set view model to its count object; with no
        // view model, null is registered and the count falls back to 0.
        updateRegistration(0, viewModelCount);


        if (viewModelCount != null) {
          // read viewModel.count.get()
          viewModelCountInt0 = viewModelCount.get();
        }


        // Example: count 7 gives the view_all string, a space, then 7. A count-only change (bit
        // 0x1) rebuilds this text but skips the listener step below.
        moreButtonText = moreButton.getResources().getString(StringIds.view_all) + " " + viewModelCountInt0;
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Set only on full invalidation, since the callback reads this.viewModel at click time and
      // needs no update when the model changes.
      this.moreButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.moreButton, moreButtonText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 31473, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
      return;
    }
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    CommonQuestionVmodel viewModel = this.viewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.intentMoreQuestion();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.count
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
