/*
 * Binds one subject row: it holds an AfterAllTermEntity, shows its packageName in tvSubjectName,
 * and shows dividerLine and tvNoCourse only when the item's emptyList is true. setSubjectItem,
 * property changes from the observed item and invalidateAll each write bits into mDirtyFlags under
 * the object's lock and then ask for a rebind. executeBindings later takes and clears those bits
 * in one locked step. It then updates only the views whose bits were set. The rv_term_list
 * RecyclerView is looked up by ID but gets no bound value here.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterAllTermEntity;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class ItemAllSubjectBindingImpl extends ItemAllSubjectBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the RecyclerView, which has an ID but no binding expression, so it is
        // registered here for mapBindings to find.
        sViewsWithIds.put(ViewIds.rv_term_list, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAllSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the root's views, and slots 0 to 4 must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAllSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are held in fields.
        this.dividerLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoCourse.setTag(null);
        this.tvSubjectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a loaded patch reports isSupported, it has already handled the call and the normal
        // body is skipped; the same check opens most methods below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone falls inside both the text mask 0xb
                // and the visibility mask 0xd, so the next executeBindings refreshes every bound
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new binding reports pending work until its
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[]{new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19284, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only subjectItem is accepted; any other ID returns false, telling the caller the
        // variable does not belong to this layout.
        if (BindingVariables.subjectItem == variableId) {
            setSubjectItem((AfterAllTermEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19286, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Local field 0 is the item registered by updateRegistration(0, ...) in setSubjectItem;
        // any other local field is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSubjectItem((AfterAllTermEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectItem(AfterAllTermEntity SubjectItem, int fieldId) {
        // _all means the whole item changed and sets 0x1, which both masks in executeBindings
        // include. packageName sets 0x2 (text only) and emptyList sets 0x4 (visibility only). Any
        // other property returns false and requests nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.packageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.emptyList) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19287, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a bit set while views are being updated is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectItemPackageName = null;
        int tvNoCourseVISIBLETvNoCourses = 0;
        boolean subjectItemEmptyList = false;
        com.zenvetia.course.entity.AfterAllTermEntity subjectItem = mSubjectItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x1 | 0x2 | 0x8. A whole-item change, a packageName change or invalidateAll
            // refreshes the name text. With a null item the text is set to null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (subjectItem != null) {
                        // read SubjectItem.packageName
                        subjectItemPackageName = subjectItem.getPackageName();
                    }
            }
            // 0xd = 0x1 | 0x4 | 0x8, so a whole-item change, an emptyList change or invalidateAll
            // recomputes visibility. With a null item emptyList stays false, so both views become
            // GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (subjectItem != null) {
                        // read SubjectItem.emptyList
                        subjectItemEmptyList = subjectItem.isEmptyList();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(subjectItemEmptyList) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !SubjectItem.emptyList ? View.GONE : View.VISIBLE
                    tvNoCourseVISIBLETvNoCourses = ((subjectItemEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The divider and the no-course text share one visibility: emptyList true makes both
            // VISIBLE, and false makes both GONE.
            this.dividerLine.setVisibility(tvNoCourseVISIBLETvNoCourses);
            this.tvNoCourse.setVisibility(tvNoCourseVISIBLETvNoCourses);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, subjectItemPackageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectItem._all
        flag 1 (0x2L): subjectItem.packageName
        flag 2 (0x4L): subjectItem.emptyList
        flag 3 (0x8L): null
        flag 4 (0x10L): !subjectItem.emptyList ? View.GONE : View.VISIBLE
        flag 5 (0x20L): !subjectItem.emptyList ? View.GONE : View.VISIBLE
    flag mapping end*/


    @Override
    public void setSubjectItem(@Nullable com.zenvetia.course.entity.AfterAllTermEntity SubjectItem) {
        if (PatchProxy.proxy(new Object[]{SubjectItem}, this, changeQuickRedirect, false, 19285, new Class[]{AfterAllTermEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Listening moves from any previous item to this one, so its later property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, SubjectItem);
        this.mSubjectItem = SubjectItem;
        synchronized(this) {
            // Bit 0x1 marks the whole item dirty, so both the name text and the visibility are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.subjectItem);
        super.requestRebind();
    }

}
