/*
 * Binds a homepage header layout to two models, one supplying six observable picture Uris and one
 * handed unchanged to six included entry bindings arranged as two rows of three. The constructor
 * gets a 12-slot array from the inflated view tree and casts its slots into the root, the two
 * rows, six nested bindings, an indicator, a text view and a pager, then marks everything dirty.
 * Setters and field-change callbacks set bits in one shared dirty mask under the object's lock.
 * executeBindings swaps that mask for zero, reads only what the set bits require, pushes the
 * values into the nested bindings and then runs their pending bindings.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.bbs.BindingIds;

public class ViewHomepageHeaderBindingImpl extends ViewHomepageHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots, matching the count passed to mapBindings. Slot 1, the first row,
        // holds the includes placed into slots 3, 4 and 5; slot 2, the second row, holds slots 6,
        // 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_homepage_header_entri", "include_homepage_header_entri", "include_homepage_header_entri"},
            new int[] {3, 4, 5},
            new int[] {com.zenvetia.bbs.LayoutIds.include_homepage_header_entri, com.zenvetia.bbs.LayoutIds.include_homepage_header_entri, com.zenvetia.bbs.LayoutIds.include_homepage_header_entri});
        sIncludes.setIncludes(2, 
            new String[] {"include_homepage_header_entri", "include_homepage_header_entri", "include_homepage_header_entri"},
            new int[] {6, 7, 8},
            new int[] {com.zenvetia.bbs.LayoutIds.include_homepage_header_entri, com.zenvetia.bbs.LayoutIds.include_homepage_header_entri, com.zenvetia.bbs.LayoutIds.include_homepage_header_entri});
        // Views located by id land in slots 9, 10 and 11, which the constructor casts to the
        // pager, the indicator and the hot-post text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.viewPager, 9);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.indicator, 10);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.view_homepage_header_tv_hotpost, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1, mboundView11 and mboundView12 come from slots 3 to 5 inside the first row;
     * mboundView2, mboundView21 and mboundView22 come from slots 6 to 8 inside the second.
     */
    @Nullable
    private final com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding mboundView1;
    @Nullable
    private final com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding mboundView11;
    @Nullable
    private final com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding mboundView12;
    @Nullable
    private final com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding mboundView2;
    @Nullable
    private final com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding mboundView21;
    @Nullable
    private final com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding mboundView22;

    /**
     * Starting at -1L sets every bit, but the constructor's invalidateAll call then replaces the
     * value with 0x100L.
     */
    private long mDirtyFlags = -1L;

    public ViewHomepageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every slot the super
        // call and the casts read is already resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewHomepageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves local field slots 0 to 5, which are the ids later given to
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.zenvetia.core.ui.customView.loopingviewpager.LoopViewPager) bindings[9]
            );
        // Clears the tags the inflated layout carried on these views after they have been mapped
        // into the array.
        this.layoutEntries1.setTag(null);
        this.layoutEntries2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding) bindings[3];
        // Registering each nested binding as contained ties it to this binding, so its pending
        // work is run from executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the titles and reads all six picture
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only flag 8. Every mask tested in
                // executeBindings includes 0x100, so every branch runs; for example 0x100 & 0x181
                // is nonzero, so the school picture is re-read.
                mDirtyFlags = 0x100L;
        }
        // Each nested binding keeps its own dirty state, so each must be invalidated separately to
        // redraw completely.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        // requestRebind schedules executeBindings to run later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or any nested binding still pending, means a rebind is due; the
            // checks stop at the first pending child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vmodel and dmodel so the caller can tell the
        // variable was not taken; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BindingIds.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.homefragment.HomepageHeaderViewModel) variable);
        }
        else if (BindingIds.dmodel == variableId) {
            setDmodel((com.zenvetia.bbs.homefragment.HomepageHeaderViewDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.homefragment.HomepageHeaderViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Flag 6 belongs only to the 0x140 mask, so setting vmodel alone skips every picture
            // read and only passes the model on to the six nested bindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }
    @Override
    public void setDmodel(@Nullable com.zenvetia.bbs.homefragment.HomepageHeaderViewDynamicViewModel Dmodel) {
        this.mDmodel = Dmodel;
        synchronized(this) {
            // Flag 7 appears in all six picture masks (0x181 through 0x1a0), so replacing dmodel
            // re-reads all six fields and moves each field's listener to the new model's field.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.dmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 school, 1
        // ask, 2 lecture, 3 course, 4 mate, 5 quizz. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDmodelSchoolDraw((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeDmodelAskDraw((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeDmodelLectureDraw((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 3 :
                return onChangeDmodelCourseDraw((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 4 :
                return onChangeDmodelMateDraw((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 5 :
                return onChangeDmodelQuizzDraw((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDmodelSchoolDraw(androidx.databinding.ObservableField<android.net.Uri> Dmodel_schoolDraw, int fieldId) {
        // Only a change reported with BindingIds.all marks the bit; returning true signals that a
        // rebind is needed, and any other id is ignored. The other five handlers follow the same
        // pattern with their own bits.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDmodelAskDraw(androidx.databinding.ObservableField<android.net.Uri> Dmodel_askDraw, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDmodelLectureDraw(androidx.databinding.ObservableField<android.net.Uri> Dmodel_lectureDraw, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDmodelCourseDraw(androidx.databinding.ObservableField<android.net.Uri> Dmodel_courseDraw, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDmodelMateDraw(androidx.databinding.ObservableField<android.net.Uri> Dmodel_mateDraw, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDmodelQuizzDraw(androidx.databinding.ObservableField<android.net.Uri> Dmodel_quizzDraw, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.bbs.homefragment.HomepageHeaderViewModel vmodel = mVmodel;
        com.zenvetia.bbs.homefragment.HomepageHeaderViewDynamicViewModel dmodel = mDmodel;
        androidx.databinding.ObservableField<android.net.Uri> dmodelSchoolDraw = null;
        android.net.Uri dmodelSchoolDrawGet = null;
        androidx.databinding.ObservableField<android.net.Uri> dmodelAskDraw = null;
        android.net.Uri dmodelAskDrawGet = null;
        androidx.databinding.ObservableField<android.net.Uri> dmodelLectureDraw = null;
        android.net.Uri dmodelLectureDrawGet = null;
        androidx.databinding.ObservableField<android.net.Uri> dmodelCourseDraw = null;
        android.net.Uri dmodelCourseDrawGet = null;
        androidx.databinding.ObservableField<android.net.Uri> dmodelMateDraw = null;
        android.net.Uri dmodelMateDrawGet = null;
        androidx.databinding.ObservableField<android.net.Uri> dmodelQuizzDraw = null;
        android.net.Uri dmodelQuizzDrawGet = null;

        // 0x1bf covers flags 0 to 5, 7 and 8; when only flag 6 (vmodel) is set, every field read
        // is skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                    if (dmodel != null) {
                        // read dmodel.schoolDraw
                        dmodelSchoolDraw = dmodel.schoolDraw;
                    }
                    // Registration happens even when the field is null, which drops any listener
                    // left on slot 0; with a new field it listens there instead, so later changes
                    // reach onChangeDmodelSchoolDraw.
                    updateRegistration(0, dmodelSchoolDraw);

                    // If dmodel or its field is null, the Uri stays null and null is what
                    // setPicuri receives.
                    if (dmodelSchoolDraw != null) {
                        // read dmodel.schoolDraw.get()
                        dmodelSchoolDrawGet = dmodelSchoolDraw.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (dmodel != null) {
                        // read dmodel.askDraw
                        dmodelAskDraw = dmodel.askDraw;
                    }
                    updateRegistration(1, dmodelAskDraw);

                    if (dmodelAskDraw != null) {
                        // read dmodel.askDraw.get()
                        dmodelAskDrawGet = dmodelAskDraw.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (dmodel != null) {
                        // read dmodel.lectureDraw
                        dmodelLectureDraw = dmodel.lectureDraw;
                    }
                    updateRegistration(2, dmodelLectureDraw);

                    if (dmodelLectureDraw != null) {
                        // read dmodel.lectureDraw.get()
                        dmodelLectureDrawGet = dmodelLectureDraw.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (dmodel != null) {
                        // read dmodel.courseDraw
                        dmodelCourseDraw = dmodel.courseDraw;
                    }
                    updateRegistration(3, dmodelCourseDraw);

                    if (dmodelCourseDraw != null) {
                        // read dmodel.courseDraw.get()
                        dmodelCourseDrawGet = dmodelCourseDraw.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (dmodel != null) {
                        // read dmodel.mateDraw
                        dmodelMateDraw = dmodel.mateDraw;
                    }
                    updateRegistration(4, dmodelMateDraw);

                    if (dmodelMateDraw != null) {
                        // read dmodel.mateDraw.get()
                        dmodelMateDrawGet = dmodelMateDraw.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (dmodel != null) {
                        // read dmodel.quizzDraw
                        dmodelQuizzDraw = dmodel.quizzDraw;
                    }
                    updateRegistration(5, dmodelQuizzDraw);

                    if (dmodelQuizzDraw != null) {
                        // read dmodel.quizzDraw.get()
                        dmodelQuizzDrawGet = dmodelQuizzDraw.get();
                    }
            }
        }
        // School goes to the first row's first entry, course and quizz to the other two entries of
        // that row, and mate, lecture and ask to the second row. For example, an askDraw change
        // sets 0x2, only the 0x182 mask matches among the picture masks, and only mboundView22
        // gets a new Uri.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView1.setPicuri(dmodelSchoolDrawGet);
        }
        // Titles come from string resources rather than from either model, so they are set only on
        // a full invalidation (flag 8).
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setTitle(getRoot().getResources().getString(com.zenvetia.bbs.StringIds.school));
            this.mboundView11.setTitle(getRoot().getResources().getString(com.zenvetia.bbs.StringIds.course));
            this.mboundView12.setTitle(getRoot().getResources().getString(com.zenvetia.bbs.StringIds.quizz));
            this.mboundView2.setTitle(getRoot().getResources().getString(com.zenvetia.bbs.StringIds.mate));
            this.mboundView21.setTitle(getRoot().getResources().getString(com.zenvetia.bbs.StringIds.lecture));
            this.mboundView22.setTitle(getRoot().getResources().getString(com.zenvetia.bbs.StringIds.ask));
        }
        // 0x140 matches when vmodel was set (flag 6) or on a full invalidation (flag 8); each
        // nested binding receives the same instance.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView1.setVmodel(vmodel);
            this.mboundView11.setVmodel(vmodel);
            this.mboundView12.setVmodel(vmodel);
            this.mboundView2.setVmodel(vmodel);
            this.mboundView21.setVmodel(vmodel);
            this.mboundView22.setVmodel(vmodel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView11.setPicuri(dmodelCourseDrawGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView12.setPicuri(dmodelQuizzDrawGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView2.setPicuri(dmodelMateDrawGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView21.setPicuri(dmodelLectureDrawGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView22.setPicuri(dmodelAskDrawGet);
        }
        // Runs the nested bindings after their values are set, so the included entries show the
        // new titles and pictures in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    /* flag mapping
        flag 0 (0x1L): dmodel.schoolDraw
        flag 1 (0x2L): dmodel.askDraw
        flag 2 (0x4L): dmodel.lectureDraw
        flag 3 (0x8L): dmodel.courseDraw
        flag 4 (0x10L): dmodel.mateDraw
        flag 5 (0x20L): dmodel.quizzDraw
        flag 6 (0x40L): vmodel
        flag 7 (0x80L): dmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
