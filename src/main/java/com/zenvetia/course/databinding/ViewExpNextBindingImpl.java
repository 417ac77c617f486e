/*
 * Implements the view_exp_next binding, keeping a countdown text, a clickable remind frame with
 * its label and a fixed heading in step with a CountdownViewModel. Clicks on the frame are passed
 * to that model. Setters, observable callbacks and invalidateAll only record bits in mDirtyFlags
 * under the instance lock and request a rebind; executeBindings later takes and clears those bits
 * and updates just the views they cover. Bit 1 is the countdown text field, 2 the course, 4 the
 * remind flag, 8 the view model variable and 16 a full refresh. Most methods first offer the call
 * to Robust's PatchProxy and run their own body only when it is not supported.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.FreeCourseEntity;
import com.zenvetia.course.home.ExpPreCourseView;

import app.resources.BindingVariables;
import app.resources.DrawableRes2;
import app.resources.StringRes2;

import app.listener3.IndexedClickListener;

/**
 * Serves as the callback handed to the IndexedClickListener built in the constructor.
 */
public class ViewExpNextBindingImpl extends ViewExpNextBinding implements IndexedClickListener.IndexedClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * There are no included layouts and no extra id-mapped views, so mapBindings finds the five
     * views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public ViewExpNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views from the inflated tree: index 0 is the root RelativeLayout, 1 tvNext, 2
        // tvTimer, 3 the FrameLayout that takes clicks and 4 its TextView label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewExpNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching the onFieldChange cases: 0 is the
        // countdown text, 1 the course and 2 the remind flag.
        super(bindingComponent, root, 3, (TextView)bindings[1], (TextView)bindings[2]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the binding tags the layout left on each mapped view, then setRootTag records
        // this binding on the root.
        this.mboundView0.setTag((Object)null);
        this.mboundView3 = (FrameLayout)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.tvNext.setTag((Object)null);
        this.tvTimer.setTag((Object)null);
        this.setRootTag(root);
        // Built once and reused; executeBindings attaches it to the FrameLayout only on a full
        // refresh.
        this.mCallback18 = new IndexedClickListener(this, 1);
        // Schedules the first binding pass so every view receives its initial value.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        Object[] args = new Object[]{new Integer(index), view};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[2];
        Class intType = Integer.TYPE;
        paramTypes[0] = intType;
        paramTypes[1] = View.class;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, redirect, false, 20146, paramTypes, Void.TYPE);
        // The model and course are read at click time, so the latest ones set are used. A null
        // model makes the click do nothing, while a null course is still passed to remindMe.
        if (!patchProxyResult.isSupported) {
                ExpPreCourseView.CountdownViewModel vmodel = this.mVmodel;
                FreeCourseEntity course = this.mCourse;
                if(vmodel != null){
                    vmodel.remindMe(course);
                }
        }

    }

    @Override
    public void executeBindings() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20145, new Class[0], Void.TYPE);
        if (!patchProxyResult.isSupported) {
            String vmodelTimeGet = null;
            long dirtyFlags = 0L;
            boolean vmodelShowRemindGetJavaLangBooleanFalse = false;
            synchronized (this) {
                // Takes and clears the pending bits under the lock, so a change that arrives while
                // views are being updated sets fresh bits for the next pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            ExpPreCourseView.CountdownViewModel vmodel = this.mVmodel;
            String vmodelShowRemindGetBooleanTrue = null;
            Drawable drawableFromTrue = null;
            // 29 is 1+4+8+16, so values are computed only when the countdown, remind flag, model
            // or full refresh is dirty. A course change alone (bit 2) passes every branch and
            // touches no view.
            if ((29L & dirtyFlags) != 0) {
                // 25 is 1+8+16. The field is re-read from the current model and registered in slot
                // 0, so swapping models moves the change listener to the new field. With a null
                // model the slot is cleared and tvTimer gets null.
                if ((dirtyFlags & 25L) != 0) {
                    ObservableField<String> vmodelTime = null;
                    if (vmodel != null) {
                        vmodelTime = vmodel.getCountdownText();
                    }
                    this.updateRegistration(0, vmodelTime);
                    if (vmodelTime != null) {
                        vmodelTimeGet = vmodelTime.get();
                    }
                }
                // 28 is 4+8+16; this follows the same pattern for the remind flag in slot 2. A
                // null model or null field leaves the flag false.
                if ((dirtyFlags & 28L) != 0) {
                    ObservableBoolean vmodelShowRemindObservableBoolean = null;
                    if (vmodel != null) {
                        vmodelShowRemindObservableBoolean = vmodel.getRemindChecked();
                    }
                    this.updateRegistration(2, vmodelShowRemindObservableBoolean);
                    if (vmodelShowRemindObservableBoolean != null) {
                        vmodelShowRemindGetJavaLangBooleanFalse = vmodelShowRemindObservableBoolean.get();
                    }
                    if ((dirtyFlags & 28L) != 0) {
                        if (vmodelShowRemindGetJavaLangBooleanFalse) {
                            dirtyFlags |= 64L;
                            dirtyFlags |= 256L;
                        } else {
                            dirtyFlags |= 32L;
                            dirtyFlags |= 128L;
                        }
                    }
                    // For example, a true flag gives the exp_next_remindme background and
                    // remind_me label, while false gives exp_next_already and already_remind.
                    drawableFromTrue = AppCompatResources.getDrawable(this.mboundView3.getContext(),
                            vmodelShowRemindGetJavaLangBooleanFalse ? DrawableRes2.exp_next_remindme : DrawableRes2.exp_next_already);
                    if (vmodelShowRemindGetJavaLangBooleanFalse) {
                        vmodelShowRemindGetBooleanTrue = this.mboundView4.getResources().getString(StringRes2.remind_me);
                    } else {
                        vmodelShowRemindGetBooleanTrue = this.mboundView4.getResources().getString(StringRes2.already_remind);
                    }
                }
            }

            if ((dirtyFlags & 28L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView3, drawableFromTrue);
                TextViewBindingAdapter.setText(this.mboundView4, vmodelShowRemindGetBooleanTrue);
            }

            // Only bit 16 attaches the click listener and sets the fixed nextOnlive heading, since
            // neither depends on a variable. For example, setVmodel sets 8: 8&29, 8&25 and 8&28
            // are non-zero, but 8&16 is 0, so these two are not redone.
            if ((dirtyFlags & 16L) != 0) {
                this.mboundView3.setOnClickListener(this.mCallback18);
                TextViewBindingAdapter.setText(this.tvNext, this.tvNext.getResources().getString(StringRes2.nextOnlive));
            }

            if ((dirtyFlags & 25L) != 0) {
                TextViewBindingAdapter.setText(this.tvTimer, vmodelTimeGet);
            }
        }
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20140, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Not routed through the patch proxy; returns true while any bit is still waiting for
        // executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this
                , changeQuickRedirect, false, 20144, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean)patchProxyResult.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCourse((FreeCourseEntity) object, fieldId);
            case 2 :
                return onChangeVmodelShowRemind((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelTime(ObservableField<String> VmodelTime, int fieldId) {
        // Only a whole-object change (_all) marks bit 1; any other property id is ignored and
        // returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourse(FreeCourseEntity Course, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowRemind(ObservableBoolean VmodelShowRemind, int fieldId) {
        // Follows the same rule, marking bit 4 for the remind flag.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCourse(@Nullable FreeCourseEntity course) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[]{FreeCourseEntity.class};
        Class returnType = Void.TYPE;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{course}, this, redirect, false, 20143, paramTypes, returnType);
        if (!patchProxyResult.isSupported) {
            // Registers the course in slot 1 before storing it, so changes it reports later arrive
            // as local field 1.
            this.updateRegistration(1, course);
            this.mCourse = course;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            // Tells listeners on this binding that the course variable changed, then schedules
            // executeBindings.
            this.notifyPropertyChanged(BindingVariables.course);
            super.requestRebind();

        }
    }
    @Override
    public void setVmodel(@Nullable ExpPreCourseView.CountdownViewModel vmodel){
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[]{ExpPreCourseView.CountdownViewModel.class};
        Class returnType = Void.TYPE;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{vmodel}, this, redirect, false, 20142, paramTypes, returnType);
        if (!patchProxyResult.isSupported) {
            // Unlike the course, the model itself is not registered; its countdown and remind
            // fields are registered in slots 0 and 2 during the next executeBindings.
            this.mVmodel = vmodel;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(BindingVariables.vmodel);
            super.requestRebind();

        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[]{Integer.TYPE, Object.class};
        Class returnType = Boolean.TYPE;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, redirect, false, 20141, paramTypes, returnType);
        if (patchProxyResult.isSupported) {
            return (Boolean)patchProxyResult.result;
        } else {
            boolean variableSet = true;
            // Routes the vmodel and course ids to their typed setters and returns true. Any other
            // id changes nothing and returns false. A value of the wrong type throws
            // ClassCastException at the cast.
            if (BindingVariables.vmodel == variableId) {
                this.setVmodel((ExpPreCourseView.CountdownViewModel)variable);
            } else {
                if(BindingVariables.course != variableId){
                    variableSet = false;
                }else {
                    this.setCourse((FreeCourseEntity) variable);
                }
            }

            return variableSet;
        }
    }

}
