/*
 * Binds one review list row to a course object and a view model. setCourse and setVmodel store
 * their value, set a bit in mDirtyFlags and request a rebind; onFieldChange sets bits when the
 * observed course or its teacher reports a property change. executeBindings then takes and clears
 * the bits and refreshes only the views whose masks match: course name into tvIndex, teacher name
 * into tvName, teacher picture into ivTeacher, plus the row click listener. A row click reaches
 * _internalCallbackOnClick, which hands the current course to the view model. Every overridden
 * entry point first offers the call to PatchProxy and returns early when the proxy handles it.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import bindingutil.ViewUtils;

import app.listener3.IndexedClickListener;

import app.resources.BindingVariables;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

public class ItemExpReviewBindingImpl extends ItemExpReviewBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; being public and static,
     * one assignment affects all instances at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // ivIcon has an id but no binding expression, so it is located by id into slot 4 of the
        // five-slot array that mapBindings fills; the other slots hold the root and the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ivIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;

    public ItemExpReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemExpReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks, matching local field ids 0
        // (the course) and 1 (the course's teacher) used by updateRegistration and onFieldChange;
        // the casts fix which array slot feeds which view field, so the slot order must match the
        // layout.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // These views carry layout tags that were only needed to find them while mapping, so the
        // tags are cleared once the views are stored.
        this.ivTeacher.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new IndexedClickListener(this, 1);
        // The field initializer sets every bit, but invalidateAll replaces that with 0x40 alone,
        // which falls inside every view mask in executeBindings, so the first pass fills all views
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the body is skipped and nothing is
        // invalidated here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment rather than OR drops any pending bits, which loses nothing
                // because 0x40 alone already selects every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setVmodel even though no view
            // update depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 19391, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Ids this layout does not declare return false, so the caller can tell the variable was
        // ignored; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.home.ExpReviewItemView.ViewModel) variable);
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
    public void setVmodel(@Nullable com.zenvetia.course.home.ExpReviewItemView.ViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 19392, new Class[]{com.zenvetia.course.home.ExpReviewItemView.ViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x4 is in none of the masks in executeBindings, so a new view model updates no view;
        // it only matters when _internalCallbackOnClick reads mVmodel at click time.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }
    @Override
    public void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity Course) {
        if (PatchProxy.proxy(new Object[]{Course}, this, changeQuickRedirect, false, 19393, new Class[]{com.zenvetia.course.entity.FreeCourseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registering the course in observable slot 0 before storing it makes its later property
        // changes arrive at onFieldChange with localFieldId 0, replacing the registration of any
        // previous course.
        updateRegistration(0, Course);
        this.mCourse = Course;
        synchronized(this) {
            // Example: bit 0x1 matches masks 0x49, 0x53 and 0x63, so the next executeBindings
            // rereads the name, the teacher, the teacher's name and picture, but does not touch
            // the click listener under 0x40.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.course);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 19394, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slot 0 is the course registered in setCourse and slot 1 its teacher registered in
        // executeBindings; a true result means a bit was set and a rebind is due, while any other
        // slot returns false with flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((com.zenvetia.course.entity.FreeCourseEntity) object, fieldId);
            case 1 :
                return onChangeCourseFreeTeacher((com.zenvetia.course.entity.FreeTeacherEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(com.zenvetia.course.entity.FreeCourseEntity Course, int fieldId) {
        // _all means the whole course changed, so 0x1 refreshes every view fed by it; freeTeacher
        // sets 0x2 so the teacher is reread and re-registered; name sets only 0x8, which touches
        // tvIndex alone. Unlisted field ids return false and leave the flags as they were.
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
    private boolean onChangeCourseFreeTeacher(com.zenvetia.course.entity.FreeTeacherEntity CourseFreeTeacher, int fieldId) {
        // For the teacher, _all reuses bit 0x2, which sits in the masks for both the teacher name
        // and picture, while name (0x10) and appBodyPicUrl (0x20) each refresh only their own
        // view.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.appBodyPicUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19395, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flags are copied and cleared together under the lock, so a change arriving while views
        // are being set marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseName = null;
        java.lang.String teacherPicUrl = null;
        // The course is read once into a local so every read below uses the same object even if
        // mCourse is replaced during the pass.
        com.zenvetia.course.entity.FreeCourseEntity course = mCourse;
        com.zenvetia.course.entity.FreeTeacherEntity courseFreeTeacher = null;
        java.lang.String teacherName = null;

        // 0x7b is every bit except the view model's 0x4; when only 0x4 is set, no property is read
        // and every view update below is skipped.
        if ((dirtyFlags & 0x7bL) != 0) {



                if ((dirtyFlags & 0x49L) != 0) {
                    // read course.name
                    courseName = ((course) != null) ? course.getName() : null;
                }
                if ((dirtyFlags & 0x73L) != 0) {
                    // read course.freeTeacher
                    courseFreeTeacher = ((course) != null) ? course.getFreeTeacher() : null;
                    // Re-registering slot 1 on each pass that reads the teacher moves change
                    // tracking to whichever teacher the course now holds; a null course or teacher
                    // leaves the slot without a registration.
                    updateRegistration(1, courseFreeTeacher);


                    if ((dirtyFlags & 0x53L) != 0) {
                        // With a null course or teacher, teacherName and teacherPicUrl stay null
                        // and are still passed to the views below rather than skipped.
                        if (courseFreeTeacher != null) {
                            // read course.freeTeacher.name
                            teacherName = courseFreeTeacher.getName();
                        }
                    }
                    if ((dirtyFlags & 0x63L) != 0) {
                        if (courseFreeTeacher != null) {
                            // read course.freeTeacher.appBodyPicUrl
                            teacherPicUrl = courseFreeTeacher.getAppBodyPicUrl();
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Runs on bits 0x1, 0x2, 0x20 or 0x40; the exp_review_teacher drawable is passed along
            // with the URL on each call, including when the URL is null.
            ViewUtils.setImageUrl(this.ivTeacher, teacherPicUrl, 0f, 0f, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTeacher.getContext(), DrawableRes2.exp_review_teacher));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Of the methods here only invalidateAll sets 0x40, so the listener is attached on the
            // first pass and after a full invalidation, never on a data change.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, courseName);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, teacherName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is never checked because this binding has a single click source, id 1.
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 19396, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // vmodel
        com.zenvetia.course.home.ExpReviewItemView.ViewModel vmodel = mVmodel;



        boolean vmodelJavaLangObjectNull = false;
        // vmodel != null



        vmodelJavaLangObjectNull = (vmodel) != (null);
        // Both fields are read at click time, so a click before the next rebind already uses the
        // latest view model and course; with no view model the click does nothing, and a null
        // course is passed on as is.
        if (vmodelJavaLangObjectNull) {



            vmodel.intentCourse(mCourse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): course.freeTeacher
        flag 2 (0x4L): vmodel
        flag 3 (0x8L): course.name
        flag 4 (0x10L): course.freeTeacher.name
        flag 5 (0x20L): course.freeTeacher.appBodyPicUrl
        flag 6 (0x40L): null
    flag mapping end*/
}
