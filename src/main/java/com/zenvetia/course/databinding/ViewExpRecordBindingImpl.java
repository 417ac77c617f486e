/*
 * Keeps a recorded-course card in step with a FreeCourseEntity and an ExpPostCourseView.ViewModel:
 * it shows the course name and the free teacher's picture, and routes taps on two areas to the
 * model. The course is watched in listener slot 0 from setCourse, and its freeTeacher in slot 1
 * from executeBindings. Property changes on either arrive in onFieldChange and become bits in
 * mDirtyFlags. executeBindings then takes a snapshot of those bits, clears them, and writes only
 * the views whose masks match. The model is never read while binding; the click callbacks read it,
 * and the course, at tap time.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.FreeCourseEntity;
import com.zenvetia.course.home.ExpPostCourseView;

import app.resources.BindingVariables;
import app.resources.ViewIds;

import bindingutil.ViewUtils;

import app.listener3.IndexedClickListener;

public class ViewExpRecordBindingImpl extends ViewExpRecordBinding implements IndexedClickListener.IndexedClickCallback {
public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvStatus has no binding expression, so it is found by id and placed at index 5 of the
        // bindings array.
        sViewsWithIds.put(ViewIds.tvStatus, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ViewExpRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering the indices 0 to 5 that the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewExpRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two listener slots are 0 for the course and 1 for its freeTeacher.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivTeacher.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new IndexedClickListener(this, 2);
        mCallback13 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0x20 is in every mask that executeBindings tests, so this single bit forces
                // a full refresh, including the click listeners.
                mDirtyFlags = 0x20L;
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
        Object[] args = new Object[]{variableId, variable};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 20160, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        } 
        boolean variableSet = true;
            // Each recognised id goes to its own setter, and any other id returns false.
            if (BindingVariables.vmodel == variableId) {
                setVmodel((com.zenvetia.course.home.ExpPostCourseView.ViewModel) variable);
            }
            else if (BindingVariables.course == variableId) {
                setCourse((com.zenvetia.course.entity.FreeCourseEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity Course) {
        if (PatchProxy.proxy(new Object[]{Course}, this, changeQuickRedirect, false, 20162, new Class[]{FreeCourseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the new course in slot 0 before storing it, so property changes on it reach
        // onChangeCourse; passing null drops the listener on the previous course.
        updateRegistration(0, Course);
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0x1 is in both masks 0x29 and 0x33, so a new course re-reads both the name and
            // the teacher picture.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.course);
        super.requestRebind();
    }
    @Override
    public void setVmodel(@Nullable com.zenvetia.course.home.ExpPostCourseView.ViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 20161, new Class[]{ExpPostCourseView.ViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests, so a new model changes
            // no view. The click handlers pick it up from mVmodel at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[]{localFieldId, object, fieldId};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 20163, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        // Slot 0 events come from the course and slot 1 events from its freeTeacher. Unknown slots
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((com.zenvetia.course.entity.FreeCourseEntity) object, fieldId);
            case 1 :
                return onChangeCourseFreeTeacher((com.zenvetia.course.entity.FreeTeacherEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(com.zenvetia.course.entity.FreeCourseEntity course, int fieldId) {
        // A whole-object change marks the course itself dirty, which re-reads everything derived
        // from it; the narrower ids mark only their own bit.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.freeTeacher) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.name) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseFreeTeacher(com.zenvetia.course.entity.FreeTeacherEntity courseFreeTeacher, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.appBodyPicUrl) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20164, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during the
            // view writes sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String courseFreeTeacherAppBodyPicUrl = null;
        com.zenvetia.course.entity.FreeTeacherEntity courseFreeTeacher = null;
        com.zenvetia.course.entity.FreeCourseEntity course = mCourse;
        java.lang.String courseName = null;

        // Mask 0x3b holds every bit except the model's 0x4, so nothing is read when only the model
        // changed.
        if ((dirtyFlags & 0x3bL) != 0) {

                // Mask 0x29 covers the course (0x1), course.name (0x8) and a full refresh (0x20).
                if ((dirtyFlags & 0x29L) != 0) {

                        if (course != null) {
                            // read course.name
                            courseName = course.getName();
                        }
                }
                // Mask 0x33 covers the course (0x1), freeTeacher (0x2), the picture URL (0x10) and
                // a full refresh (0x20).
                if ((dirtyFlags & 0x33L) != 0) {

                        if (course != null) {
                            // read course.freeTeacher
                            courseFreeTeacher = course.getFreeTeacher();
                        }
                        // Slot 1 is re-pointed to the teacher the course holds now, or to null
                        // when there is no course or teacher, so a teacher that was swapped out
                        // stops sending events.
                        updateRegistration(1, courseFreeTeacher);

                        if (courseFreeTeacher != null) {
                            // read course.freeTeacher.appBodyPicUrl
                            courseFreeTeacherAppBodyPicUrl = courseFreeTeacher.getAppBodyPicUrl();
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are attached only on a full refresh, because the handlers read their
            // data at tap time.
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The URL is null when the course or its teacher is missing, and that null is passed
            // on unchanged.
            ViewUtils.setImageUrl(this.ivTeacher, courseFreeTeacherAppBodyPicUrl, 0.0f, 0.0f, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] args = new Object[]{sourceId, callbackArg_0};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = com.zenvetia.course.databinding.ViewExpRecordBindingImpl.changeQuickRedirect;
        boolean isSupported = PatchProxy.proxy(args, this, changeQuickRedirect, false, 20165, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported;
        if (isSupported) return;
        switch(sourceId) {
            case 1: {
                // vmodel
                com.zenvetia.course.home.ExpPostCourseView.ViewModel vmodel = mVmodel;
                // course
                com.zenvetia.course.entity.FreeCourseEntity course = mCourse;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;

                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {

                    vmodel.intentRecord(course);
                }
                break;
            }
            // Taps on mboundView4 need only the model, and nothing happens when it is null.
            case 2: {
                // vmodel
                com.zenvetia.course.home.ExpPostCourseView.ViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;

                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {

                    vmodel.intentWholeCourse();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): course.freeTeacher
        flag 2 (0x4L): vmodel
        flag 3 (0x8L): course.name
        flag 4 (0x10L): course.freeTeacher.appBodyPicUrl
        flag 5 (0x20L): null
    flag mapping end*/
}
