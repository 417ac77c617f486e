/*
 * Binds HomeExamProcessViewModel to the home exam-progress layout. The root is shown or hidden by
 * whether an ExamineProcessResultEntity is present, and countText shows that entity's countdown
 * value. The ObservableField from getExamineProcessResult is registered as local field 0, so
 * replacing the entity calls onFieldChange, which sets bit 0x1. setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings snapshots and clears these bits and, for any of them,
 * recomputes and applies both visibility and text.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import bindingutil.ViewUtils;

import app.res3.ResourceIds;
import app.res3.ViewIds;

public class LayoutHomeExamProcessBindingImpl extends LayoutHomeExamProcessBinding  {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // tv_title and recyclerView are found by id into slots 2 and 3, passed up as titleText and
    // recyclerView; slots 0 and 1 hold the root and countText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_title, 2);
    sViewsWithIds.put(ViewIds.recyclerView, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView countText;

  private long dirtyFlags = -1L;

  public LayoutHomeExamProcessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
            sViewsWithIds));
  }

  private LayoutHomeExamProcessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved for the process field.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3], (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countText = (TextView) bindings[1];
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31485, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      // Any bit inside 0x7 triggers a full recompute, so invalidateAll needs only 0x4.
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
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31486, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // This layout's variable id is viewModel, not vmodel as in the question layouts; other ids
    // return false.
    if (ResourceIds.viewModel == variableId) {
      setViewModel((HomeExamProcessViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeExamProcessViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31487, new Class[]{HomeExamProcessViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ResourceIds.viewModel);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 31488, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelProcess((ObservableField<ExamineProcessResultEntity>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProcess(
      ObservableField<ExamineProcessResultEntity> androidxDatabindingObservableFieldComZenvetiaCoreGreendaoEntityExamineProcessResultEntity,
      int fieldId) {
    // Only the _all field id marks the binding dirty; any other id returns false and schedules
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
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31489, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock lets a change that arrives mid-bind schedule its own later pass.
      this.dirtyFlags = 0;
    }
    ObservableField<ExamineProcessResultEntity> viewModelProcess = null;
    HomeExamProcessViewModel viewModel = this.viewModel;
    ExamineProcessResultEntity viewModelProcessGet = null;
    java.lang.String countDownTimeString = null;
    boolean viewModelProcessGetNotNull = false;
    int countDownTime = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.process
          viewModelProcess = viewModel.getExamineProcessResult();
        }
        // Registered again each pass so a new view model's field is observed; with no view model,
        // null is registered, the root ends hidden and the text is 0.
        updateRegistration(0, viewModelProcess);


        if (viewModelProcess != null) {
          // read viewModel.process.get()
          viewModelProcessGet = viewModelProcess.get();
        }


        // the whole layout is shown only while a process entity is present
        viewModelProcessGetNotNull = viewModelProcessGet != null;
        if (viewModelProcessGet != null) {
          // read viewModel.process.get().countDownTime
          countDownTime = viewModelProcessGet.getCountDownTime();
        }
        // Example: countDownTime 45 yields "45"; with no entity the value stays 0 and yields "0",
        // while the root is hidden.
        countDownTimeString = "" + countDownTime;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Both setters run for any dirty bit, since visibility and text come from the same entity
      // read.
      ViewUtils.setVisible(this.rootLayout, viewModelProcessGetNotNull);
      TextViewBindingAdapter.setText(this.countText, countDownTimeString);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.process
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
