/*
 * Keeps the free-course home screen in step with its fragment. Four course lists, their four
 * titles and a city label are driven by observable fields of the bound fragment, and a tap on the
 * city label opens the fragment's location picker. Changes arrive through setView or through the
 * observed lists and city field; each ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit map: 0x1 topCourses, 0x2 courseList4, 0x4 courseList2, 0x8 courseList3, 0x10 cityName, 0x20
 * the fragment variable, 0x40 full invalidation.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.utils.CollectionUtils2;

import bindingutil.ViewUtils;

public class FragmentHomeFreeCourseBbsBindingImpl extends FragmentHomeFreeCourseBbsBinding implements CallbackListener.CallbackInterface {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar_home_free, 10);
        sViewsWithIds.put(ViewIds.sl_content_home_free, 11);
        sViewsWithIds.put(ViewIds.ll_close1, 12);
        sViewsWithIds.put(ViewIds.iv_close1, 13);
        sViewsWithIds.put(ViewIds.ll_close2, 14);
        sViewsWithIds.put(ViewIds.iv_close2, 15);
        sViewsWithIds.put(ViewIds.ll_home_free_null, 16);
        sViewsWithIds.put(ViewIds.free_class, 17);
        sViewsWithIds.put(ViewIds.iv_major_test, 18);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * 19 is the length of the bindings array: slots 0 to 18, filled from tagged views and from
     * sViewsWithIds.
     */
    public FragmentHomeFreeCourseBbsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFreeCourseBbsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 used by updateRegistration
        // and onFieldChange. Each cast assumes the layout puts that view type in that slot; a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zenvetia.core.ui.customView.NoConflicScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers mapBindings read to locate these slots.
        this.rvHomeFreeCourse1.setTag(null);
        this.rvHomeFreeCourse2.setTag(null);
        this.rvHomeFreeCourse3.setTag(null);
        this.rvHomeFreeCourse4.setTag(null);
        this.tvLocationFreeCourse.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvTitle3.setTag(null);
        this.tvTitle4.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback33 = new CallbackListener(this, 1);
        // Sets 0x40, whose first pass both attaches the click listener and fills every view.
        // mCallback33 must therefore be built before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x40, dropping other pending bits. Nothing is lost, because 0x40
        // lies in every mask executeBindings tests.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8115, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1; executeBindings resets
        // the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8116, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Any variable id other than view returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BindingIds.view == variableId) {
            setView((com.zenvetia.bbs.homefreecourse.HomeFreeCourseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.zenvetia.bbs.homefreecourse.HomeFreeCourseFragment View) {
        if (PatchProxy.proxy(new Object[]{View}, this, changeQuickRedirect, false, 8117, new Class[]{com.zenvetia.bbs.homefreecourse.HomeFreeCourseFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mView = View;
        synchronized(this) {
            // 0x20 falls in every list and city mask, so a new fragment re-reads and re-registers
            // all five observables. The click listener, tied to 0x40 only, is not reattached; it
            // reads mView at click time anyway.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the view variable changed.
        notifyPropertyChanged(BindingIds.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 8118, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot passed to updateRegistration: 0 topCourses, 1 courseList4, 2
        // courseList2, 3 courseList3, 4 cityName. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewList((androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail>) object, fieldId);
            case 1 :
                return onChangeViewList4((androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail>) object, fieldId);
            case 2 :
                return onChangeViewList2((androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail>) object, fieldId);
            case 3 :
                return onChangeViewList3((androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail>) object, fieldId);
            case 4 :
                return onChangeViewCurrentCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewList(androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail> ViewList, int fieldId) {
        // Only the whole-object change id marks the list dirty. Any other property id returns
        // false, so the base class schedules no rebind for it.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewList4(androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail> ViewList4, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewList2(androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail> ViewList2, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewList3(androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail> ViewList3, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewCurrentCityName(androidx.databinding.ObservableField<java.lang.String> ViewCurrentCityName, int fieldId) {
        // Bit 0x10 is read only by the city-text step, whose mask is 0x70.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8119, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change reported during this pass
        // therefore sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewListNotNullViewListEmptyViewList4EntryNull = false;
        androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail> viewList2 = null;
        androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail> viewList = null;
        // Reads mView once. A null fragment leaves every list and the city field null; registering
        // null drops any old listener, and the city text is bound as null.
        com.zenvetia.bbs.homefreecourse.HomeFreeCourseFragment view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewCurrentCityName = null;
        boolean viewListNotNullViewListEmptyViewList2EntryNull = false;
        boolean viewListNotNullViewListEmptyViewList3EntryNull = false;
        androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail> viewList4 = null;
        androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy.CourseDetail> viewList3 = null;
        boolean viewListNotNullViewListEmptyViewListEntryNull = false;
        java.lang.String viewCurrentCityNameJavaLangString = null;

        // 0x7f is the union of all seven bits, and each inner block tests its own bit plus 0x20
        // and 0x40. Example: a topCourses change sets only 0x1, so only the 0x61 block runs and
        // the other lists keep their last visibility.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    if (view != null) {
                        viewList = view.topCourses;
                    }
                    // Registration comes before the emptiness check so that later edits to this
                    // list set bit 0x1. Registering a different list replaces the old listener in
                    // slot 0.
                    updateRegistration(0, viewList);
                    // each list and its title are shown only when the list has entries
                    viewListNotNullViewListEmptyViewListEntryNull = !CollectionUtils2.isEmptyCollection(viewList);
            }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (view != null) {
                            viewList2 = view.courseList2;
                        }
                        updateRegistration(2, viewList2);
                        viewListNotNullViewListEmptyViewList2EntryNull = !CollectionUtils2.isEmptyCollection(viewList2);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (view != null) {
                            viewList3 = view.courseList3;
                        }
                        updateRegistration(3, viewList3);
                        viewListNotNullViewListEmptyViewList3EntryNull = !CollectionUtils2.isEmptyCollection(viewList3);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (view != null) {
                            viewList4 = view.courseList4;
                        }
                        // courseList4 uses slot 1 and bit 0x2, unlike lists 2 and 3, whose slot
                        // and bit follow their number.
                        updateRegistration(1, viewList4);
                        viewListNotNullViewListEmptyViewList4EntryNull = !CollectionUtils2.isEmptyCollection(viewList4);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (view != null) {
                            viewCurrentCityName = view.cityName;
                        }
                        updateRegistration(4, viewCurrentCityName);
                        // A null observable leaves the text null; a non-null one supplies its
                        // current value.
                        if (viewCurrentCityName != null) {
                            viewCurrentCityNameJavaLangString = viewCurrentCityName.get();
                        }
            }
        }
        // View updates reuse the masks of the reads above, so a view is touched only when the
        // values it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewUtils.setVisible(this.rvHomeFreeCourse1, viewListNotNullViewListEmptyViewListEntryNull);
            ViewUtils.setVisible(this.tvTitle1, viewListNotNullViewListEmptyViewListEntryNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewUtils.setVisible(this.rvHomeFreeCourse2, viewListNotNullViewListEmptyViewList2EntryNull);
            ViewUtils.setVisible(this.tvTitle2, viewListNotNullViewListEmptyViewList2EntryNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewUtils.setVisible(this.rvHomeFreeCourse3, viewListNotNullViewListEmptyViewList3EntryNull);
            ViewUtils.setVisible(this.tvTitle3, viewListNotNullViewListEmptyViewList3EntryNull);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewUtils.setVisible(this.rvHomeFreeCourse4, viewListNotNullViewListEmptyViewList4EntryNull);
            ViewUtils.setVisible(this.tvTitle4, viewListNotNullViewListEmptyViewList4EntryNull);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on full invalidation, because the listener object never changes.
            this.tvLocationFreeCourse.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The adapter setter skips the update when the new text equals the current one.
            TextViewBindingAdapter.setText(this.tvLocationFreeCourse, viewCurrentCityNameJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objArr = new Object[]{new Integer(sourceId), callbackArg_0};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 8120, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean viewJavaLangObjectNull = false;
        // sourceId is not checked because mCallback33 is the only callback. mView is read at click
        // time, so a fragment set after binding receives the click, and a null fragment makes the
        // click do nothing.
        com.zenvetia.bbs.homefreecourse.HomeFreeCourseFragment view = mView;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.openLocationPicker();
        }
    }
}
