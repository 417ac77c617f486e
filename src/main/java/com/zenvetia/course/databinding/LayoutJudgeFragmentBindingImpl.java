/*
 * Binds the judge-question fragment layout to a DayNightModel, switching the submit button's
 * background drawable, its text color and the analysis divider color between day and night
 * resources. Three bits in mDirtyFlags record why a rebind is needed: 0x1 when the model's
 * night-mode LiveData changes, 0x2 when a new model is set, and 0x4 on invalidateAll. setVModel,
 * the field-change path and invalidateAll only set bits and request a rebind. executeBindings
 * later reads and clears the bits, re-subscribes to the LiveData and writes the views. All public
 * methods except hasPendingBindings first consult PatchProxy and return early when it reports the
 * call as supported.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

import app.resources.BindingVariables;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

public class LayoutJudgeFragmentBindingImpl extends LayoutJudgeFragmentBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 3 to 7 of the bindings array; slots 0 to 2 hold the root and the two
   * views that carry bound expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.exam_scroll, 3);
    sViewsWithIds.put(ViewIds.view_progress_type, 4);
    sViewsWithIds.put(ViewIds.exam_title, 5);
    sViewsWithIds.put(ViewIds.rv_judge_content, 6);
    sViewsWithIds.put(ViewIds.judge_analysis, 7);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutJudgeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root and two expression views, plus the five id-mapped views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutJudgeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; slot 0 is the night-mode LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (NestedScrollView) bindings[3]
        , (ExamTitleView) bindings[5]
        , (ExamAnalysisViewV3) bindings[7]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        , (QuestionTypeView) bindings[4]
        );
    // Removes the tags by which mapBindings located these views.
    this.dividerAnalysis.setTag(null);
    this.rlJudgeFragment.setTag(null);
    this.tvSubmit.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so the views get day or night resources even if no model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19748, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // 0x4 alone still falls inside the 0x7 mask checked by executeBindings, which forces every
        // view update.
        mDirtyFlags = 0x4L;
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
    // Returns true only for the vModel id, which tells the caller whether this layout declares the
    // variable; any other id leaves the binding unchanged.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 19749, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }
    boolean variableSet = true;
    if (BindingVariables.vModel == variableId) {
      setVModel((com.zenvetia.course.questionbank.baseview.DayNightModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel VModel) {
    if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 19750, new Class[]{com.zenvetia.course.questionbank.baseview.DayNightModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mVModel = VModel;
    synchronized(this) {
        // Bit 0x2 marks the model reference itself as changed, so executeBindings calls
        // getNightMode again and moves the LiveData observer to the new model.
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding's vModel property before the rebind is scheduled.
    notifyPropertyChanged(BindingVariables.vModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
    ChangeQuickRedirect changeQuickRedirect = LayoutJudgeFragmentBindingImpl.changeQuickRedirect;
    Class[] clsArr = new Class[3];
    clsArr[0] = Integer.TYPE;
    clsArr[1] = Object.class;
    clsArr[2] = Integer.TYPE;
    PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 19751, clsArr, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    // Local field 0 is the only one registered (see updateLiveDataRegistration in
    // executeBindings); any other id is ignored.
    if (localFieldId == 0) {
      return onChangeVModelIsNightModel((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightModel, int fieldId) {
    // Reacts both to a specific nightMode change and to the catch-all _all id; returning true lets
    // the base class request a rebind.
    if (fieldId == BindingVariables._all || fieldId == BindingVariables.nightMode) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    Drawable tvSubmitAndroidDrawableA = null;
    int tvSubmitAndroidColor = 0;
    int dividerAnalysisAndroidColor = 0;
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19752, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Flags are read and cleared under one lock, so a change that arrives while the views are
    // being written sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
    long macro1_JudgeFragment_isNightOptionSubmit = dirtyFlags & 0x7L;
    if (macro1_JudgeFragment_isNightOptionSubmit != 0) {
          LiveData<Boolean> vModelIsNightMode = null;
      // With a null model the LiveData stays null and observer slot 0 is cleared.
      if (vModel != null) {
              vModelIsNightMode = vModel.getNightMode();
        }
      // Re-registers slot 0 on each pass, so a replaced model's LiveData stops triggering
      // onFieldChange and the new model's LiveData starts.
      updateLiveDataRegistration(0, vModelIsNightMode);
      // safeUnbox turns a missing or null value into false, so the day resources are the default;
      // for example, getValue() returning true picks selector_question_submit_enable_state_night
      // for the button background.
      boolean macro2_JudgeFragment_isNightOptionSubmit_isNightOptionSubmit = ViewDataBinding.safeUnbox(vModelIsNightMode != null ? vModelIsNightMode.getValue() : null);
      if (macro1_JudgeFragment_isNightOptionSubmit != 0) {
          if (macro2_JudgeFragment_isNightOptionSubmit_isNightOptionSubmit) {
          dirtyFlags |= 0x10L|0x40L;
        }
        else {
          dirtyFlags |= 0x8L|0x20L;
        }
          if (macro2_JudgeFragment_isNightOptionSubmit_isNightOptionSubmit) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
        tvSubmitAndroidDrawableA = AppCompatResources.getDrawable(this.tvSubmit.getContext(), macro2_JudgeFragment_isNightOptionSubmit_isNightOptionSubmit ? DrawableRes2.selector_question_submit_enable_state_night : DrawableRes2.selector_question_submit_enable_state);
        tvSubmitAndroidColor = ViewDataBinding.getColorFromResource(this.tvSubmit, macro2_JudgeFragment_isNightOptionSubmit_isNightOptionSubmit ? ColorRes2.selector_question_submit_enable_state_color_night : ColorRes2.selector_question_submit_enable_state_color);
        dividerAnalysisAndroidColor = ViewDataBinding.getColorFromResource(this.dividerAnalysis, macro2_JudgeFragment_isNightOptionSubmit_isNightOptionSubmit ? ColorRes2.exam_tiku_analysis_option_divide_line_night : ColorRes2.exam_tiku_analysis_option_divide_line);
    }
    // Any of bits 0x1, 0x2 or 0x4 applies all three view updates together; the divider color is
    // wrapped into a drawable for setBackground.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapter.setBackground(this.dividerAnalysis, Converters.convertColorToDrawable(dividerAnalysisAndroidColor));
      ViewBindingAdapter.setBackground(this.tvSubmit, tvSubmitAndroidDrawableA);
      this.tvSubmit.setTextColor(tvSubmitAndroidColor);
    }
  }
}
