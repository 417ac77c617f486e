/*
 * Binds the group page entity to a scrolling page that embeds the ratio header binding and an info
 * binding as included layouts. Setting the entity sets dirty bits and requests a rebind.
 * executeBindings then passes the entity to both children, hides a spacer when the entity's
 * classAffect list is null, and runs the children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both children, so the page and its
 * includes act as one unit. Bits 0x1, 0x2 and 0x4 mean the entity was replaced or fully changed,
 * classId changed, or everything was invalidated.
 */
package com.zenvetia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import app.res2.BindingVariableIds;

public class GroupDetailScrollingLayoutBindingImpl
        extends GroupDetailScrollingLayoutBinding {public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in total; index 1, the LinearLayout, holds two included layouts
        // whose bindings land at indices 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"group_detail_ratio_head_layout", "group_detail_info_layout"},
            new int[] {5, 6},
            new int[] {app.res2.LayoutRes2.group_detail_ratio_head_layout,
                                app.res2.LayoutRes2.group_detail_info_layout});
        // Views with an ID but no expression go to fixed slots 3 and 4, which the base class
        // exposes as groupMemberLayout and myGroupDataLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res2.IdRes2.group_member_layout, 3);
        sViewsWithIds.put(app.res2.IdRes2.my_group_data_ll, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These are the child bindings that mapBindings creates for the two includes;
     * setContainedBinding in the constructor ties each one to this binding.
     */
    @Nullable
    private final GroupDetailRatioHeadLayoutBinding groupDetail;
    @Nullable
    private final GroupDetailInfoLayoutBinding groupDetailInfo;
    @NonNull
    private final android.widget.Space mboundView2;

    public GroupDetailScrollingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupDetailScrollingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, for the page entity.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.groupDetail = (GroupDetailRatioHeadLayoutBinding) bindings[5];
        setContainedBinding(this.groupDetail);
        this.groupDetailInfo = (GroupDetailInfoLayoutBinding) bindings[6];
        setContainedBinding(this.groupDetailInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33700, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full rebind here also refreshes the included
        // layouts.
        groupDetail.invalidateAll();
        groupDetailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33701, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs the
        // children's bindings.
        if (groupDetail.hasPendingBindings()) {
            return true;
        }
        if (groupDetailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 33702, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        if (BindingVariableIds.pageInfo == variableId) {
            setPageInfo((com.zenvetia.message.entity.GroupPageInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageInfo(@Nullable com.zenvetia.message.entity.GroupPageInfoEntity PageInfo) {
        if (PatchProxy.proxy(new Object[]{PageInfo}, this, changeQuickRedirect, false, 33703, new Class[]{com.zenvetia.message.entity.GroupPageInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registering slot 0 routes later property changes on the entity to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, PageInfo);
        this.mPageInfo = PageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.pageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = GroupDetailScrollingLayoutBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 33705, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangePageInfo((com.zenvetia.message.entity.GroupPageInfoEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageInfo(com.zenvetia.message.entity.GroupPageInfoEntity PageInfo, int fieldId) {
        // The rules match the header binding: a change to all properties sets 0x1, a classId
        // change sets 0x2, and anything else returns false with no rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.classId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 33704, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The owner is passed to both children so the included layouts follow the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        groupDetail.setLifecycleOwner(lifecycleOwner);
        groupDetailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        List<com.zenvetia.message.entity.GroupPageInfoEntity.DistributeEntity> pageInfoClassAffect = null;
        final int mboundView2VisibilityPageInfoClassAffectNullView;
        synchronized(this) {
                // The flags are taken and cleared under the lock, so changes made during this pass
                // mark a new one.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        com.zenvetia.message.entity.GroupPageInfoEntity pageInfo = mPageInfo;
        boolean zenvetiaMessageBRPageInfoClassAffectNull = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (pageInfo != null) {
                // read pageInfo.classAffect
                pageInfoClassAffect = pageInfo.getClassAffect();
            }
            // 0x10 or 0x8 records whether the list was null; the spacer visibility below follows
            // the same boolean.
            zenvetiaMessageBRPageInfoClassAffectNull = (pageInfoClassAffect) == (null);
            if (zenvetiaMessageBRPageInfoClassAffectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read (pageInfo.classAffect == null) ? View.GONE : View.VISIBLE
        mboundView2VisibilityPageInfoClassAffectNullView = ((zenvetiaMessageBRPageInfoClassAffectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // Mask 0x5 passes the entity down only when it was replaced or everything was invalidated.
        // A classId change alone (0x2) does not resend it, because the header binding registered
        // the same entity in its own setPageInfo and receives that change itself.
        if ((dirtyFlags & 0x5L) != 0) {
            this.groupDetail.setPageInfo(pageInfo);
            this.groupDetailInfo.setEntity(pageInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null classAffect list makes the spacer GONE, while an empty list leaves
            // it VISIBLE; the header hides itself in both cases.
            this.mboundView2.setVisibility(mboundView2VisibilityPageInfoClassAffectNullView);
        }
        // The children run their pending bindings after receiving the entity above, so they show
        // the new value in this same pass.
        executeBindingsOn(groupDetail);
        executeBindingsOn(groupDetailInfo);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
