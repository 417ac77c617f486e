/*
 * Keeps four views in step with a DayNightModel on the exam work screen. The constructor maps the
 * inflated tree into a 17-slot array, hands the named views to the parent, clears binding tags and
 * marks everything dirty. setVModel, and changes in the model's night-mode LiveData, set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * Boolean, and applies day or night color resources to backgrounds and text. One LiveData is
 * observed at a time, through local field slot 0.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.questionbank.ExamControlViewPager;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamToolbarView;

import app.resources.BindingVariables;
import app.resources.ColorIds;
import app.resources.ViewIds;

public class ActivityExamWorkBindingImpl extends ActivityExamWorkBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each id-bearing view to its slot in the bindings array. Slots 0 to 3 are not listed here;
   * they come from views carrying binding tags, which the constructor clears afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.exam_tool_bar, 4);
    sViewsWithIds.put(ViewIds.adImage, 5);
    sViewsWithIds.put(ViewIds.adClose, 6);
    sViewsWithIds.put(ViewIds.try_vip, 7);
    sViewsWithIds.put(ViewIds.iv_question_guide, 8);
    sViewsWithIds.put(ViewIds.iv_setting_guide, 9);
    sViewsWithIds.put(ViewIds.no_data, 10);
    sViewsWithIds.put(ViewIds.addWechatLayout, 11);
    sViewsWithIds.put(ViewIds.addWechatLayoutBg, 12);
    sViewsWithIds.put(ViewIds.wechatDesc, 13);
    sViewsWithIds.put(ViewIds.consult, 14);
    sViewsWithIds.put(ViewIds.wechatCountDown, 15);
    sViewsWithIds.put(ViewIds.wechatClose, 16);
  }
  /**
   * Bit 0x1 means the night-mode LiveData changed, 0x2 that setVModel ran, and 0x4 that everything
   * is invalid. The field starts at -1, so every bit is set until the constructor's invalidateAll
   * replaces it with 0x4. Every read and write in the methods below holds the lock on this.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Inner RelativeLayout whose background follows day or night mode. mboundView0, the root
   * FrameLayout, has no bound attributes and is kept only to clear its tag.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityExamWorkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the slot count, indices 0 through 16, matching the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityExamWorkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed LiveData, at slot 0. The casts fix which slot
    // each view occupies, e.g. bindings[3] is tvGoResult and bindings[2] is vpExamWork.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (ShapeTextView) bindings[14]
        , (ExamToolbarView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ZenvetiaNoNetworkLayout) bindings[10]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[3]
        , (ExamControlViewPager) bindings[2]
        , (ImageView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[13]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvGoResult.setTag(null);
    this.vpExamWork.setTag(null);
    setRootTag(root);
    // Schedules a first executeBindings, so colors are applied even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18352, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
      // Replaces rather than ORs the flags. That is enough because any bit in 0x7 triggers the
      // whole color pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Answers from the flag word alone, without the PatchProxy check the other overrides make.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BindingVariables.vModel is accepted; any other id returns false so the caller knows it
   * was ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 18353, new Class[]{int.class, Object.class}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    if (BindingVariables.vModel == variableId) {
      setVModel((DayNightModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVModel(@Nullable DayNightModel VModel) {
    if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 18354, new Class[]{DayNightModel.class}, void.class).isSupported) {
      return;
    }
    // The field is written outside the lock; only the flag update is synchronized.
    this.mVModel = VModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on this binding that vModel changed, then asks for a rebind that will
    // re-read the model's LiveData.
    notifyPropertyChanged(BindingVariables.vModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 18355, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Slot 0 is the one registered in executeBindings for the night-mode LiveData. Other slots
    // return false, which schedules no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVModelIsNightModel((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightModel, int fieldId) {
    // Only the whole-object change id sets bit 0x1; returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18356, new Class[0], void.class).isSupported) {
      return;
    }
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass works on one model even if setVModel runs meanwhile.
    DayNightModel vModel = mVModel;
    LiveData<Boolean> vModelIsNightModel = null;
    boolean vModelIsNightModelGetValue = false;
    int tvGoResultBackgroundColor = 0;
    int vpExamWorkBackgroundColor = 0;
    int mboundView1BackgroundColor = 0;
    int tvGoResultTextColor = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      // read VModel.isNightModel.getValue()
      vModelIsNightModel = (vModel != null) ? vModel.getNightMode() : null;
      // Registers slot 0 with the current LiveData, replacing any earlier one. With a null model
      // it passes null, which drops the observation.
      updateLiveDataRegistration(0, vModelIsNightModel);
      // safeUnbox turns a null model, null LiveData or null value into false, so all of these get
      // day colors.
      vModelIsNightModelGetValue = ViewDataBinding.safeUnbox(vModelIsNightModel != null ? vModelIsNightModel.getValue() : null);
      if((dirtyFlags & 0x7L) != 0) {
        if(vModelIsNightModelGetValue) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        }
      }

      // night and day colors for the views
      tvGoResultBackgroundColor = ViewDataBinding.getColorFromResource(tvGoResult,
          vModelIsNightModelGetValue ? ColorIds.color_value_3c5f96 : ColorIds.color_value_ff7767);
      // Worked case: false selects exam_work_tiku_bg here and for mboundView1, color_value_ff7767
      // as the tvGoResult background and white as its text. true selects exam_work_tiku_bg_night,
      // color_value_3c5f96 and color_value_t50_ffffff.
      vpExamWorkBackgroundColor = ViewDataBinding.getColorFromResource(vpExamWork,
          vModelIsNightModelGetValue ? ColorIds.exam_work_tiku_bg_night : ColorIds.exam_work_tiku_bg);
      mboundView1BackgroundColor = ViewDataBinding.getColorFromResource(mboundView1,
          vModelIsNightModelGetValue ? ColorIds.exam_work_tiku_bg_night : ColorIds.exam_work_tiku_bg);
      tvGoResultTextColor = ViewDataBinding.getColorFromResource(tvGoResult,
          vModelIsNightModelGetValue ? ColorIds.color_value_t50_ffffff : ColorIds.white);
    }

    // Uses the same mask as the computation above, so colors are applied exactly when they were
    // just computed. Each color is turned into a drawable before setBackground.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1BackgroundColor));
      ViewBindingAdapter.setBackground(this.tvGoResult, Converters.convertColorToDrawable(tvGoResultBackgroundColor));
      this.tvGoResult.setTextColor(tvGoResultTextColor);
      ViewBindingAdapter.setBackground(this.vpExamWork, Converters.convertColorToDrawable(vpExamWorkBackgroundColor));
    }
  }
}
