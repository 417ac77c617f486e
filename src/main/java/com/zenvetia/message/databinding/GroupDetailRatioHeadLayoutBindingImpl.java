/*
 * Binds a group page entity to a ranking header that shows up to three entries, each with a score
 * text, a remark text and a container. Setting the entity, or a change notice from it, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads
 * the entity's classAffect list, and writes visibilities and texts to the views. The low bits 0x1,
 * 0x2 and 0x4 mean the entity was replaced or fully changed, classId changed, or everything was
 * invalidated. Higher bits are set only inside executeBindings; they record which branch each
 * derived value took and decide which list entries are read.
 */
package com.zenvetia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.entity.GroupPageInfoEntity;

import java.util.List;

import app.res2.BindingVariableIds;

public class GroupDetailRatioHeadLayoutBindingImpl
        extends GroupDetailRatioHeadLayoutBinding { public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both are null, so mapBindings gets no included layouts and no table of views found by ID
     * only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;

    public GroupDetailRatioHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, indices 0 to 9, with one slot per bound view; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupDetailRatioHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, which setPageInfo and onFieldChange
        // use for the page entity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.firstContainer.setTag(null);
        this.firstScoreText.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        this.secondContainer.setTag(null);
        this.secondRemarkText.setTag(null);
        this.secondScoreText.setTag(null);
        this.thirdContainer.setTag(null);
        this.thirdScoreText.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first executeBindings fills
        // every view even before setPageInfo is called; with no entity the list reads as null and
        // the whole header is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy.proxy reports the call as supported, the body is skipped; the same check
        // opens most methods here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it replaces any pending bits, which is enough
                // because 0x4 alone passes every 0x7 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 33693, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only the pageInfo variable is accepted; any other ID returns false and leaves the
        // binding unchanged.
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
        if (PatchProxy.proxy(new Object[]{PageInfo}, this, changeQuickRedirect, false, 33694, new Class[]{com.zenvetia.message.entity.GroupPageInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registering in slot 0 moves observation to the new entity, so its later property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, PageInfo);
        this.mPageInfo = PageInfo;
        synchronized(this) {
            // 0x1 marks the entity itself as changed, so executeBindings recomputes every view
            // from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.pageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = GroupDetailRatioHeadLayoutBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 33695, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only slot 0 is observed, so any other local field ID returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePageInfo((com.zenvetia.message.entity.GroupPageInfoEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageInfo(com.zenvetia.message.entity.GroupPageInfoEntity PageInfo, int fieldId) {
        // A change to all properties sets 0x1 and a classId change sets 0x2; both make
        // executeBindings redo the whole header, because every output is gated by 0x7. Any other
        // field returns false and triggers nothing.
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
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33696, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        List<GroupPageInfoEntity.DistributeEntity> pageInfoClassAffect = null;
        boolean pageInfoClassAffectNull = false;
        boolean pageInfoClassAffectIsEmpty = false;
        synchronized(this) {
                // Taking and zeroing the flags under the lock means changes that arrive during
                // this pass set fresh bits and get their own pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        GroupPageInfoEntity pageInfo = mPageInfo;
        // 0x1000 or 0x800 records a null or non-null list. The empty branch below sets one group
        // of bits. The non-empty branch, which a null list also takes because isEmpty stays false,
        // sets the other group, and only that group enables the per-entry reads further down.
        if ((dirtyFlags & 0x7L) != 0) {
            if (pageInfo != null) {
                // read pageInfo.classAffect
                pageInfoClassAffect = pageInfo.getClassAffect();
            }
            pageInfoClassAffectNull = (pageInfoClassAffect) == (null);
            if (pageInfoClassAffectNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (pageInfoClassAffect != null) {
                // read pageInfo.classAffect.isEmpty()
                pageInfoClassAffectIsEmpty = pageInfoClassAffect.isEmpty();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (pageInfoClassAffectIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        int rootLayoutVisibility = 0;
        // Example: a list of two entries is neither null nor empty, so rootLayout is VISIBLE; a
        // null or an empty list makes it GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean pageInfoClassAffectNullOrEmpty = pageInfoClassAffectNull || pageInfoClassAffectIsEmpty;
            if (pageInfoClassAffectNullOrEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // read (pageInfo.classAffect == null || pageInfo.classAffect.isEmpty()) ? View.GONE : View.VISIBLE
            rootLayoutVisibility = pageInfoClassAffectNullOrEmpty ? View.GONE : View.VISIBLE;
        }
        String thirdRemark = null;
        String thirdScore = null;
        boolean thirdMissing = false;
        // 0x2a000 is 0x2000 | 0x8000 | 0x20000. A non-null, non-empty list is read at indices 0, 1
        // and 2; an index past its end leaves that entry null and missing.
        if ((dirtyFlags & 0x2a000L) != 0) {
            GroupPageInfoEntity.DistributeEntity pageInfoClassAffectThird = null;
            // With two entries, size() > 2 fails, so the third entry stays null, thirdMissing
            // becomes true, its container becomes GONE and its texts stay null.
            if (pageInfoClassAffect != null && pageInfoClassAffect.size() > 2) {
                // read pageInfo.classAffect[2]
                pageInfoClassAffectThird = pageInfoClassAffect.get(2);
            }
            if ((dirtyFlags & 0x8000L) != 0 && pageInfoClassAffectThird != null) {
                thirdRemark = pageInfoClassAffectThird.mRemark;
            }
            if ((dirtyFlags & 0x20000L) != 0 && pageInfoClassAffectThird != null) {
                thirdScore = pageInfoClassAffectThird.mScore;
            }
            thirdMissing = (dirtyFlags & 0x2000L) != 0 && pageInfoClassAffectThird == null;
        }
        String secondRemark = null;
        String secondScore = null;
        boolean secondMissing = false;
        if ((dirtyFlags & 0x80220L) != 0) {
            GroupPageInfoEntity.DistributeEntity pageInfoClassAffectSecond = null;
            // Index 1 needs size() > 1, so a one-entry list leaves the second entry null and hides
            // its container.
            if (pageInfoClassAffect != null && pageInfoClassAffect.size() > 1) {
                // read pageInfo.classAffect[1]
                pageInfoClassAffectSecond = pageInfoClassAffect.get(1);
            }
            if ((dirtyFlags & 0x80000L) != 0 && pageInfoClassAffectSecond != null) {
                secondScore = pageInfoClassAffectSecond.mScore;
            }
            secondMissing = (dirtyFlags & 0x20L) != 0 && pageInfoClassAffectSecond == null;
            if ((dirtyFlags & 0x200L) != 0 && pageInfoClassAffectSecond != null) {
                secondRemark = pageInfoClassAffectSecond.mRemark;
            }
        }
        String firstRemark = null;
        String firstScore = null;
        boolean firstMissing = false;
        if ((dirtyFlags & 0x22200000L) != 0) {
            GroupPageInfoEntity.DistributeEntity pageInfoClassAffectFirst = null;
            // The mask 0x22200000 holds bits set only in the non-empty branch. A null list also
            // takes that branch, but it leaves the entry null, which makes firstMissing true.
            if (pageInfoClassAffect != null) {
                // read pageInfo.classAffect[0]
                pageInfoClassAffectFirst = pageInfoClassAffect.get(0);
            }
            if ((dirtyFlags & 0x200000L) != 0 && pageInfoClassAffectFirst != null) {
                firstRemark = pageInfoClassAffectFirst.mRemark;
            }
            firstMissing = (dirtyFlags & 0x2000000L) != 0 && pageInfoClassAffectFirst == null;
            if ((dirtyFlags & 0x20000000L) != 0 && pageInfoClassAffectFirst != null) {
                firstScore = pageInfoClassAffectFirst.mScore;
            }
        }
        int firstContainerVisibility;
        int secondContainerVisibility;
        int thirdContainerVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            // an empty list hides every entry and clears its texts
            if (pageInfoClassAffectIsEmpty) {
                secondMissing = true;
                thirdMissing = true;
                firstMissing = true;
                secondRemark = "";
                thirdRemark = "";
                thirdScore = "";
                secondScore = "";
                firstRemark = "";
                firstScore = "";
            }
            dirtyFlags |= secondMissing ? 0x10000000L : 0x8000000L;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= thirdMissing ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= firstMissing ? 0x1000000L : 0x800000L;
            }
            // A missing entry's container is GONE and a present one is VISIBLE; for an empty list,
            // the forcing above makes all three GONE and sets their texts to empty strings instead
            // of null.
            secondContainerVisibility = secondMissing ? View.GONE : View.VISIBLE;
            thirdContainerVisibility = thirdMissing ? View.GONE : View.VISIBLE;
            firstContainerVisibility = firstMissing ? View.GONE : View.VISIBLE;
        } else {
            firstContainerVisibility = 0;
            thirdContainerVisibility = 0;
            secondContainerVisibility = 0;
            secondScore = null;
            firstScore = null;
            thirdScore = null;
            secondRemark = null;
            firstRemark = null;
            thirdRemark = null;
        }
        // All ten bound views are written in one pass, so each rebind replaces the whole header
        // state at once.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.secondScoreText, secondScore);
            this.firstContainer.setVisibility(firstContainerVisibility);
            this.secondContainer.setVisibility(secondContainerVisibility);
            this.thirdContainer.setVisibility(thirdContainerVisibility);
            TextViewBindingAdapter.setText(this.thirdScoreText, thirdScore);
            TextViewBindingAdapter.setText(this.firstScoreText, firstScore);
            this.rootLayout.setVisibility(rootLayoutVisibility);
            TextViewBindingAdapter.setText(this.secondRemarkText, secondRemark);
            TextViewBindingAdapter.setText(this.mboundView3, firstRemark);
            TextViewBindingAdapter.setText(this.mboundView9, thirdRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
