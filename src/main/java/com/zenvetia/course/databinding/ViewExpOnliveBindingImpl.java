/*
 * Keeps a live-course card layout in step with an ExpOnliveView.ViewModel: it shows the course
 * name and a teacher line made of a string resource plus the teacher name, and passes taps on the
 * enter button to the model. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes a snapshot of those bits, re-reads only the
 * values whose masks match, and writes them into the views. The model's two ObservableFields are
 * watched through listener slots 0 and 1, and updateRegistration re-points those slots each time
 * the fields are re-read. Each overridden method except hasPendingBindings first offers the call
 * to the PatchProxy hook and returns at once if the hook handles it.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExpOnliveView;

import app.resources.BindingVariables;
import app.resources.StringRes2;
import app.resources.ViewIds;

import app.listener3.IndexedClickListener;

public class ViewExpOnliveBindingImpl extends ViewExpOnliveBinding implements IndexedClickListener.IndexedClickCallback {
public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivTeacher has no binding expression, so it is found by id and placed at index 4 of the
        // bindings array that mapBindings fills. This is why the constructor reads bindings[4] for
        // it.
        sViewsWithIds.put(ViewIds.ivTeacher, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ViewExpOnliveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array of 5 views (indices 0 to 4) before the private constructor
        // runs, because super needs the views at construction time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewExpOnliveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots this binding uses, matching the
        // course-name and teacher-name fields registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The bound views were located through their layout tags, and clearing the tags here
        // removes those markers once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvEnter.setTag(null);
        this.tvTeacherName.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback15 = new IndexedClickListener(this, 1);
        // Replaces the all-ones starting flags with the single full-refresh bit, so the first
        // executeBindings writes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If the patch hook reports that it handled the call, the body is skipped; several later
        // methods share this guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone lies inside every mask
                // tested in executeBindings and so already forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[]{variableId, variable};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 20151, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        } 
        // Any id other than vmodel returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
            if (BindingVariables.vmodel == variableId) {
                setVmodel((com.zenvetia.course.home.ExpOnliveView.ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.home.ExpOnliveView.ViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 20152, new Class[]{ExpOnliveView.ViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model makes the next pass re-read
            // both the course name and the teacher name. The model itself is not registered for
            // change events; only its two fields are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[]{localFieldId, object, fieldId};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 20153, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        // localFieldId is the listener slot given to updateRegistration: 0 for the course name and
        // 1 for the teacher name. Other slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelCourseName(androidx.databinding.ObservableField<java.lang.String> vmodelCourseName, int fieldId) {
        // Only the whole-object change id is acted on, which is the id an ObservableField sends on
        // set. Returning true lets the base class schedule a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTeacherName(androidx.databinding.ObservableField<java.lang.String> vmodelTeacherName, int fieldId) {
        // Same rule as for the course name, but it marks bit 0x2, so only the teacher line is
        // rebuilt.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives while the views
            // are being written therefore sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmodelTeacherNameGet = null;
        java.lang.String vmodelTeacherNameJavaLangObjectNull = null;
        java.lang.String vmodelCourseNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelCourseName = null;
        com.zenvetia.course.home.ExpOnliveView.ViewModel vmodel = mVmodel;
        androidx.databinding.ObservableField<java.lang.String> vmodelTeacherName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers the course name (0x1), the model (0x4) and a full refresh (0x8).
            // Example: when only the teacher name changes, the flags are 0x2, and 0x2 & 0xd is 0,
            // so the course name is not read and tvCourseName is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vmodel != null) {
                    // read vmodel.courseName
                    vmodelCourseName = vmodel.getCourseName();
                }
                // Re-points slot 0 to the field just read. With a null model this passes null, and
                // the slot stops listening.
                updateRegistration(0, vmodelCourseName);

                if (vmodelCourseName != null) {
                    // read vmodel.courseName.get()
                    vmodelCourseNameGet = vmodelCourseName.get();
                }
            }
            // Mask 0xe covers the teacher name (0x2), the model (0x4) and a full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (vmodel != null) {
                    // read vmodel.teacherName
                    vmodelTeacherName = vmodel.getTeacherName();
                }
                updateRegistration(1, vmodelTeacherName);

                if (vmodelTeacherName != null) {
                    // read vmodel.teacherName.get()
                    vmodelTeacherNameGet = vmodelTeacherName.get();
                }

                // read (@string/exp_teacher + vmodel.teacherName.get())
                vmodelTeacherNameJavaLangObjectNull = this.tvTeacherName.getResources().getString(StringRes2.exp_teacher) + (vmodelTeacherNameGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, vmodelCourseNameGet);
        }
        // The click listener is set only on a full refresh, because it reads the model at tap time
        // and never needs rebinding when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvEnter.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, vmodelTeacherNameJavaLangObjectNull);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] args = new Object[]{sourceId, callbackArg_0};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = com.zenvetia.course.databinding.ViewExpOnliveBindingImpl.changeQuickRedirect;
        boolean isSupported = PatchProxy.proxy(args, this, changeQuickRedirect, false, 20155, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported;
        if (isSupported) return;
        // vmodel
        com.zenvetia.course.home.ExpOnliveView.ViewModel vmodel = mVmodel;
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;

        vmodelJavaLangObjectNull = (vmodel) != (null);
        if (vmodelJavaLangObjectNull) {

            vmodel.enterClass();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.courseName
        flag 1 (0x2L): vmodel.teacherName
        flag 2 (0x4L): vmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
