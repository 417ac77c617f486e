/*
 * Concrete binding for fragment_home_learn_payuser that maps the inflated views into 19 slots,
 * records pending work as bits in dirtyFlags, and applies the view model on the next binding pass.
 * setVmodel and the observed-field callbacks OR bits in under this object's lock, and
 * invalidateAll resets the field to 32. executeBindings takes and clears the bits, sets the course
 * list's visibility from the model's course-list-empty flag, hands the model to two included
 * bindings, and attaches the enroll listener. Bits: 1 toolbar, 2 empty flag, 4 load-fail, 8
 * schedule, 16 model, 32 full pass. Lifecycle owner, invalidation and pending checks reach all
 * three includes.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

import bindingutil.ViewUtils;

public class FragmentHomeLearnPayuserBindingImpl extends FragmentHomeLearnPayuserBinding implements DelegatingClickListener.ClickCallback {
   public static ChangeQuickRedirect changeQuickRedirect;
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
   @Nullable
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts at -1 in the constructor, then invalidateAll sets it to 32, which alone still enters
    * every branch of executeBindings because masks 50, 48 and 32 all contain it.
    */
   private long dirtyFlags;
   @NonNull
   private final RelativeLayout rootLayout;
   @NonNull
   private final LinearLayout containerLayout;
   /**
    * Built once with this binding as its callback and source id 1, so the listener instance never
    * changes.
    */
   @Nullable
   private final View.OnClickListener clickListener;

   static {
      // The root in slot 0 holds the schedule and load-fail includes, bound into slots 5 and 6;
      // the view in slot 1 holds the toolbar include in slot 4.
      includedLayouts.setIncludes(0, new String[]{"home_learn_schedule_course_layout", "home_learn_course_load_fail_layout"},
              new int[]{5, 6},
              new int[]{R.layout.home_learn_schedule_course_layout, R.layout.home_learn_course_load_fail_layout});
      includedLayouts.setIncludes(1, new String[]{"toolbar_home_learn_payuser"}, new int[]{4},
              new int[]{R.layout.toolbar_home_learn_payuser});
      // Views found by id go to slots 7 to 18; slots 2 and 3, used for the enroll button and
      // course list, have no entry.
      viewIdMap.put(R.id.mRootFrame, 7);
      viewIdMap.put(R.id.mHeadContainerLl, 8);
      viewIdMap.put(R.id.mock_exam_rl, 9);
      viewIdMap.put(R.id.mock_exam_name_tv, 10);
      viewIdMap.put(R.id.mock_exam_count_tv, 11);
      viewIdMap.put(R.id.mDataListLl, 12);
      viewIdMap.put(R.id.learn_list_arrow_up_iv, 13);
      viewIdMap.put(R.id.last_learn_course_tv, 14);
      viewIdMap.put(R.id.course_type_teacher_refresh_rl, 15);
      viewIdMap.put(R.id.intensive_course_tv, 16);
      viewIdMap.put(R.id.teacher_recommend_tv, 17);
      viewIdMap.put(R.id.refresh_list_text_tv, 18);
   }

   public FragmentHomeLearnPayuserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings returns an array of 19 views or bindings indexed by slot, which the private
      // constructor casts.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
   }

   private FragmentHomeLearnPayuserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot casts follow the base constructor's parameter order; 4 is the count of local
      // observable fields.
      super(bindingComponent, root, 4, (RelativeLayout) bindings[15], (HomeLearnCourseLoadFailLayoutBinding) bindings[6], (HomeLearnScheduleCourseLayoutBinding) bindings[5], (ToolbarHomeLearnPayuserBinding) bindings[4], (TextView) bindings[16], (TextView) bindings[14], (ImageView) bindings[13], (ShadowLinearLayout) bindings[12], (LinearLayout) bindings[8], (CoordinatorLayout) bindings[7], (TextView) bindings[11], (TextView) bindings[10], (RelativeLayout) bindings[9], (RecyclerView) bindings[3], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[2]);
      this.dirtyFlags = -1L;
      // The included bindings are registered as children of this one before any invalidation
      // reaches them.
      this.setContainedBinding(this.courseLoadFailLayout);
      this.setContainedBinding(this.scheduleCourseLayout);
      this.setContainedBinding(this.toolbarLayout);
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag((Object) null);
      this.containerLayout = (LinearLayout) bindings[1];
      this.containerLayout.setTag((Object) null);
      this.courseList.setTag((Object) null);
      this.enrollButtonTv.setTag((Object) null);
      // Stores this binding on the root view so it can later be found from that view.
      this.setRootTag(root);
      this.clickListener = new DelegatingClickListener(this, 1);
      // Runs last so the first pass sees every field assigned above.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // Unless a patch handles the call, the bits are reset to 32 and each include is invalidated
      // before one rebind is requested.
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 987, new Class[0], Void.TYPE).isSupported) {
         synchronized (this) {
            this.dirtyFlags = 32L;
         }

         super.toolbarLayout.invalidateAll();
         super.scheduleCourseLayout.invalidateAll();
         super.courseLoadFailLayout.invalidateAll();
         this.requestRebind();
      }
   }

   @Override
   public boolean hasPendingBindings() {
      // Work is pending if this binding's bits are non-zero or any include has pending bindings,
      // checked toolbar, schedule, then load-fail, with an early return.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 988, new Class[0], Boolean.TYPE);
      if (result.isSupported) {
         return (Boolean) result.result;
      } else {
         synchronized (this) {
            if (this.dirtyFlags != 0L) {
               return true;
            }
         }

         if (this.toolbarLayout.hasPendingBindings()) {
            return true;
         } else if (this.scheduleCourseLayout.hasPendingBindings()) {
            return true;
         } else {
            return this.courseLoadFailLayout.hasPendingBindings();
         }
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 989, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
      if (result.isSupported) {
         return (Boolean) result.result;
      } else {
         boolean variableSet = true;
         // Only id 411 is accepted and routed to setVmodel; any other id returns false and leaves
         // the binding unchanged.
         if (411 == variableId) {
            this.setVmodel((HomeLearnPayUserViewModel) variable);
         } else {
            variableSet = false;
         }

         return variableSet;
      }
   }

   @Override
   public void setVmodel(@Nullable HomeLearnPayUserViewModel vmodel) {
      if (!PatchProxy.proxy(new Object[]{vmodel}, this, changeQuickRedirect, false, 990, new Class[]{HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
         // The model is stored before bit 16 is set; bit 16 lies in both masks 48 and 50, so the
         // next pass recomputes list visibility and passes the model to the includes.
         super.viewModel = vmodel;
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }

         // The views change only when executeBindings later runs.
         this.notifyPropertyChanged(411);
         super.requestRebind();
      }
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      if (!PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 991, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
         super.setLifecycleOwner(owner);
         // The owner that the base class stores is also forwarded to each include.
         this.toolbarLayout.setLifecycleOwner(owner);
         this.scheduleCourseLayout.setLifecycleOwner(owner);
         this.courseLoadFailLayout.setLifecycleOwner(owner);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 992, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
      if (result.isSupported) {
         return (Boolean) result.result;
      } else {
         // Dispatches by local field id: 0 toolbar, 1 course-list-empty flag, 2 load-fail, 3
         // schedule; unknown ids return false.
         switch (localFieldId) {
            case 0:
               return this.onToolbarChanged((ToolbarHomeLearnPayuserBinding) object, fieldId);
            case 1:
               return this.onViewModelFlagChanged((ObservableBoolean) object, fieldId);
            case 2:
               return this.onCourseLoadFailChanged((HomeLearnCourseLoadFailLayoutBinding) object, fieldId);
            case 3:
               return this.onScheduleCourseChanged((HomeLearnScheduleCourseLayoutBinding) object, fieldId);
            default:
               return false;
         }
      }
   }

   private boolean onToolbarChanged(ToolbarHomeLearnPayuserBinding viewModel, int fieldId) {
      // Sets bit 1 only for fieldId 0; any other fieldId returns false with the flags unchanged.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onViewModelFlagChanged(ObservableBoolean viewModel, int fieldId) {
      // Bit 2 lies inside mask 50, so a change in the observed flag recomputes the list's
      // visibility; returning true lets the base class schedule the rebind.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onScheduleCourseChanged(HomeLearnScheduleCourseLayoutBinding viewModel, int fieldId) {
      // Sets bit 8 only when the schedule include reports fieldId 0.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onCourseLoadFailChanged(HomeLearnCourseLoadFailLayoutBinding viewModel, int fieldId) {
      // Sets bit 4 only when the load-fail include reports fieldId 0.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 993, new Class[0], Void.TYPE).isSupported) {
         long dirtyFlags = 0L;
         // The bits are taken and cleared in one locked step, so changes made during this pass set
         // fresh bits for the next one.
         synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
         }
         boolean modelCoursesListFlag = false;
         HomeLearnPayUserViewModel vmodel = super.viewModel;
         // 50 is 32 | 16 | 2: a full pass, a new model or a change in the observed flag all
         // recompute the list's visibility.
         long flagBinding = 50L & dirtyFlags;
         ObservableBoolean modelCoursesList = null;
         if (flagBinding != 0L) {
            if (vmodel != null) {
               // With a null model the flag stays null.
               modelCoursesList = vmodel.getCourseListEmpty();
            }

            // Registers the flag at local field 1, replacing any earlier registration, so a new
            // model's flag is observed instead of the old one; a null flag only drops the old
            // registration.
            this.updateRegistration(1, modelCoursesList);
            if (modelCoursesList != null) {
               modelCoursesListFlag = modelCoursesList.get();
            }

            // Inverts it: an empty flag of true passes false to ViewUtils.setVisible, and with no
            // model or flag, false becomes true.
            modelCoursesListFlag ^= true;
         }

         // 48 is 32 | 16, so the includes get the model only on a full pass or after setVmodel,
         // not when only the flag changes.
         if ((dirtyFlags & 48L) != 0L) {
            super.courseLoadFailLayout.setVmodel(vmodel);
            super.toolbarLayout.setVmodel(vmodel);
         }

         if (flagBinding != 0L) {
            ViewUtils.setVisible(this.courseList, modelCoursesListFlag);
         }

         if ((dirtyFlags & 32L) != 0L) {
            this.enrollButtonTv.setOnClickListener(this.clickListener);
         }

         // Each include then runs its own pending bindings.
         executeBindingsOn(this.toolbarLayout);
         executeBindingsOn(this.scheduleCourseLayout);
         executeBindingsOn(this.courseLoadFailLayout);
      }
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 994, new Class[]{Integer.TYPE, View.class}, Void.TYPE);
      if (!proxyResult.isSupported) {
         boolean viewModelNonNull = false;
         // sourceId is not read; the model is copied to a local so the null check and the call use
         // the same object.
         HomeLearnPayUserViewModel viewModel = super.viewModel;
         if (viewModel != null) {
            viewModelNonNull = true;
         }

         if (viewModelNonNull) {
            viewModel.onEnrollClick();
         }
      }

   }
}
