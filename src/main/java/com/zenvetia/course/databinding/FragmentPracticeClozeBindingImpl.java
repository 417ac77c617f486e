/*
 * Switches two drawables of the cloze practice layout between day and night variants. A
 * DayNightModel supplies a LiveData<Boolean> via getNightMode. executeBindings reads that
 * LiveData's current value, picks night or day resources for the examWorkDivider background and
 * the sliding image, and applies both. Pending work lives in mDirtyFlags: bit 0x1 when the
 * observed LiveData changes, 0x2 when a model is set, and 0x4 on invalidateAll. Each bit is set
 * under the object's lock and followed by a rebind, and executeBindings takes and clears the flags
 * in one locked step before working.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

public class FragmentPracticeClozeBindingImpl extends FragmentPracticeClozeBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * No included layouts, so mapBindings binds nothing from other layout files here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 3 through 7 of the eight-slot array filled by mapBindings. Slots 0 to 2
   * are not listed here, and the constructor reads them as the root SplitView, examWorkDivider and
   * the sliding image.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.nest_comprehensive, 3);
    sViewsWithIds.put(ViewIds.questionNumber, 4);
    sViewsWithIds.put(ViewIds.questionContentView, 5);
    sViewsWithIds.put(ViewIds.clozeDivider, 6);
    sViewsWithIds.put(ViewIds.viewpager, 7);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces that value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentPracticeClozeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an eight-element array, placing views with ids at the slots
    // given in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPracticeClozeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observable slot, slot 0, which executeBindings later registers on the
    // model's night-mode LiveData. The array indexes pick each view for the matching parent field.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[5]
        , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[4]
        , (com.zenvetia.course.exam.SplitView) bindings[0]
        , (com.zenvetia.course.questionbank.ExamControlViewPager) bindings[7]
        );
    // Clears the tags of the three views read from slots 0 to 2, now that they have been mapped.
    this.examSynthesiseQuestionSlidingImage.setTag(null);
    this.examWorkDivider.setTag(null);
    this.splitView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first executeBindings applies the day drawables even if no
    // model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19085, new Class[0], Void.TYPE).isSupported){
    	return;
    }
    synchronized(this) {
      // Assigns rather than ORs, dropping any earlier bits. That is enough because 0x4 alone
      // passes executeBindings' 0x7 check and recomputes everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The int id is boxed so it can travel in PatchProxy's Object array.
    Object[] objArr = {new Integer(variableId), variable};
    PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 19086, new Class[]{int.class,Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
        return (Boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // Only the vModel id is accepted. Any other id leaves the binding unchanged and returns false.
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
    if(PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 19087, new Class[]{com.zenvetia.course.questionbank.baseview.DayNightModel.class}, Void.TYPE).isSupported){
    	return ;
    }
    // The field is written before the flag, so executeBindings, which reads mVModel after taking
    // the flags, sees the new model.
    this.mVModel = VModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the vModel property, then schedules executeBindings through
    // requestRebind rather than updating the views here.
    notifyPropertyChanged(BindingVariables.vModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 19088, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
    	return (Boolean) proxyResult.result;
    }
    // Slot 0 is the only registered observable, the night-mode LiveData. Any other slot returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightModel, int fieldId) {
    // Only the whole-object notification marks flag 0x1. Returning true lets the base class
    // request a rebind, while other field ids return false and leave the flags untouched.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19089, new Class[0], Void.TYPE).isSupported){
    	return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen together, so a change that arrives while the views update sets
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vModelViewModelIsNightMode = false;
    java.lang.Boolean vModelViewModelIsNightMode1 = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightModeAndroidXLifecycleLiveDataOfJavaLangBoolean = null;
    android.graphics.drawable.Drawable androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes2DatabindingConditionalAndroidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes21Databinding = null;
    android.graphics.drawable.Drawable androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamWorkDividerGetContextAndroidGraphicsDrawableDrawableRes2DatabindingConditionalAndroidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamWorkDividerGetContextAndroidGraphicsDrawableDrawableRes2Databinding = null;
    android.content.Context androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamWorkDividerGetContextAndroidGraphicsDrawableDrawableRes2 = null;
    android.content.Context androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes2 = null;
    android.content.Context androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes21 = null;
    int androidGraphicsDrawableDrawableRes2DatabindingDayNightModelConditionalAndroidGraphicsDrawableDrawableRes2Databinding = 0;
    com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;

    // Any of the three low bits forces a full recompute. With all of them clear, for example on a
    // second executeBindings with no change since, nothing below runs.
    if ((dirtyFlags & 0x7L) != 0) {

        if (vModel != null) {
          // read v_model.isNightMode
          vModelIsNightModeAndroidXLifecycleLiveDataOfJavaLangBoolean = vModel.getNightMode();
        }
        // Points slot 0 at the current model's LiveData, or drops the registration when there is
        // no model, so later value changes reach onChangeVModelIsNightModel.
        updateLiveDataRegistration(0, vModelIsNightModeAndroidXLifecycleLiveDataOfJavaLangBoolean);


        if (vModelIsNightModeAndroidXLifecycleLiveDataOfJavaLangBoolean != null) {
          // read v_model.isNightMode.getValue()
          vModelViewModelIsNightMode1 = vModelIsNightModeAndroidXLifecycleLiveDataOfJavaLangBoolean.getValue();
        }


        // A null model, a null LiveData or a null value all unbox to false, which selects the day
        // drawables.
        vModelViewModelIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(vModelViewModelIsNightMode1);
        if((dirtyFlags & 0x7L) != 0) {
          if(vModelViewModelIsNightMode) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(vModelViewModelIsNightMode) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }


        // When isNightMode is true, this picks exam_work_divider_bg_night here and
        // exam_work_divider_line_night below. When it is false, it picks exam_work_divider_bg and
        // exam_work_divider_line.
        if (vModelViewModelIsNightMode) {
            androidGraphicsDrawableDrawableRes2DatabindingDayNightModelConditionalAndroidGraphicsDrawableDrawableRes2Databinding = DrawableRes2.exam_work_divider_bg_night;
        }
        else {
            androidGraphicsDrawableDrawableRes2DatabindingDayNightModelConditionalAndroidGraphicsDrawableDrawableRes2Databinding = DrawableRes2.exam_work_divider_bg;
        }

        androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamWorkDividerGetContextAndroidGraphicsDrawableDrawableRes2 = examWorkDivider.getContext();
        // The background must be loaded before the shared resource-id variable is overwritten with
        // the line resource below.
        androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamWorkDividerGetContextAndroidGraphicsDrawableDrawableRes2DatabindingConditionalAndroidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamWorkDividerGetContextAndroidGraphicsDrawableDrawableRes2Databinding = androidx.appcompat.content.res.AppCompatResources.getDrawable(androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamWorkDividerGetContextAndroidGraphicsDrawableDrawableRes2, androidGraphicsDrawableDrawableRes2DatabindingDayNightModelConditionalAndroidGraphicsDrawableDrawableRes2Databinding);


        if (vModelViewModelIsNightMode) {
            androidGraphicsDrawableDrawableRes2DatabindingDayNightModelConditionalAndroidGraphicsDrawableDrawableRes2Databinding = DrawableRes2.exam_work_divider_line_night;
        }
        else {
            androidGraphicsDrawableDrawableRes2DatabindingDayNightModelConditionalAndroidGraphicsDrawableDrawableRes2Databinding = DrawableRes2.exam_work_divider_line;
        }

        androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes2 = examSynthesiseQuestionSlidingImage.getContext();
        // Each drawable is loaded with the context of the view it will be set on.
        androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes21 = androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes2;
        androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes2DatabindingConditionalAndroidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes21Databinding = androidx.appcompat.content.res.AppCompatResources.getDrawable(androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes21, androidGraphicsDrawableDrawableRes2DatabindingDayNightModelConditionalAndroidGraphicsDrawableDrawableRes2Databinding);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Both views are set under the same dirty check, so they switch between day and night
        // together.
        ImageViewBindingAdapter.setImageDrawable(this.examSynthesiseQuestionSlidingImage, androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes2DatabindingConditionalAndroidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamSynthesiseQuestionSlidingImageGetContextAndroidGraphicsDrawableDrawableRes21Databinding);
        ViewBindingAdapter.setBackground(this.examWorkDivider, androidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamWorkDividerGetContextAndroidGraphicsDrawableDrawableRes2DatabindingConditionalAndroidxAppcompatContentResCompatAppCompatResourcesGetDrawableExamWorkDividerGetContextAndroidGraphicsDrawableDrawableRes2Databinding);
    }
  }
  /* flag mapping
        flag 0 (0x1L): v_model.isNightMode
        flag 1 (0x2L): VModel
    flag mapping end*/
}
