/*
 * Keeps the group detail screen's views in step with a GroupPageInfoEntity by way of a bit mask of
 * pending changes. setGroupPageInfo and onFieldChange set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later copies and clears that mask under the object's lock, then touches
 * only the views whose bits are set. The header image follows the entity's image URL, and up to
 * three member text views each show a remark plus score, hidden when that member's remark is null;
 * the entity is also handed to the included scrolling layout binding, which receives this
 * binding's lifecycle owner, invalidation and pending-binding checks as well. Each public method
 * first asks PatchProxy and returns early, or returns its result, when the call is reported as
 * supported.
 */
package com.zenvetia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.entity.GroupPageInfoEntity;

import java.util.List;

import app.res2.BindingVariableIds;
import app.res2.IdRes2;
import app.res2.LayoutRes2;

import bindingutil.ViewUtils;

public class ActivityGroupDetailLayoutBindingImpl extends ActivityGroupDetailLayoutBinding {

    /**
     * Handed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Slot 12, inside the view at slot 1, is filled from the group_detail_scrolling_layout include
     * set up in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9, 10, 11, 13, 14 and 15 of the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending work as bits: 0x1 the included layout changed as a whole, 0x2 the page info was
     * replaced or changed as a whole, 0x4 its image URL changed, 0x8 its member list changed, 0x10
     * full rebind. It starts at -1 (all bits) until the constructor's invalidateAll sets it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;
    /**
     * Null when slot 8 of the mapped views is empty.
     */
    @Nullable
    private final GroupSigninBtnBinding signinBtnBinding;

    public ActivityGroupDetailLayoutBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        // mapBindings walks the inflated tree into a 16-slot array using sIncludes and
        // sViewsWithIds, and the private constructor then picks views out of it by slot.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 16, sIncludes, sViewsWithIds));
    }

    private ActivityGroupDetailLayoutBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The 2 is the count of observed local fields: id 0 is the included scrolling layout
        // binding and id 1 the page info entity, matching the cases in onFieldChange. Slot 12 is
        // the included binding that this class later uses as screenSize.
        super(component, view, 2, (AppBarLayout) objects[13], (RelativeLayout) objects[7], (ImageView) objects[15], (GroupDetailScrollingLayoutBinding) objects[12], (Toolbar) objects[6], (View) objects[11], (View) objects[10], (TextView) objects[4], (TextView) objects[3], (SimpleDraweeView) objects[2], (TextView) objects[5], (View) objects[9], (CollapsingToolbarLayout) objects[14]);
        GroupSigninBtnBinding groupSigninBtnBinding = null;
        this.relativeLayout.setTag(null);
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.screenSize);
        this.toolbar.setTag(null);
        this.secondMemberText.setTag(null);
        this.firstMemberText.setTag(null);
        this.groupImage.setTag(null);
        this.thirdMemberText.setTag(null);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) objects[1];
        this.mboundView1.setTag(null);
        // Slot 8 holds the sign-in button layout's root when present; it is bound with
        // GroupSigninBtnBinding.bind rather than through sIncludes, and the field stays null when
        // the slot is empty.
        Object object = objects[8];
        if (object != null)
            groupSigninBtnBinding = GroupSigninBtnBinding.bind((View) object);
        this.signinBtnBinding = groupSigninBtnBinding;
        // setRootTag stores this binding on the root view; invalidateAll then sets the full-rebind
        // bit and schedules the first executeBindings, so views get values before any setter is
        // called.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handler for field id 0: only a whole-object change (BindingVariableIds._all) sets bit 0x1
     * and returns true; any other property id returns false, so no rebind follows.
     */
    private boolean onChangeScrollingLayout(GroupDetailScrollingLayoutBinding paramGroupDetailScrollingLayoutBinding, int paramInt) {
        if (paramInt == BindingVariableIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for field id 1: _all sets 0x2 as if a new entity were set, imageUrl sets 0x4 and
     * member sets 0x8, letting executeBindings redo only the image or only the member rows; any
     * other property returns false.
     */
    private boolean onChangeGroupPageInfo(GroupPageInfoEntity paramGroupPageInfoEntity, int paramInt) {
        if (paramInt == BindingVariableIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (paramInt == BindingVariableIds.imageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (paramInt == BindingVariableIds.member) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGroupPageInfo(@Nullable GroupPageInfoEntity paramGroupPageInfoEntity) {
        // When PatchProxy reports the call as supported, the method returns without touching the
        // entity or the flags.
        if (PatchProxy.proxy(new Object[]{paramGroupPageInfoEntity}, this, changeQuickRedirect, false, 33537, new Class[]{GroupPageInfoEntity.class}, void.class).isSupported)
            return;
        // Registers the new entity as observed field 1, so its later property changes reach
        // onFieldChange through onChangeGroupPageInfo.
        updateRegistration(1, paramGroupPageInfoEntity);
        this.pageInfo = paramGroupPageInfoEntity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's groupPageInfo property; requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BindingVariableIds.groupPageInfo);
        super.requestRebind();
    }

    /**
     * Masks tested below: 0x1a (page info, member list or full rebind) drives the three member
     * texts, 0x16 (page info, image URL or full rebind) the header image, 0x12 (page info or full
     * rebind) the included layout, and 0x1e covers any of these, gating whether values are
     * computed at all.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33540, new Class[0], void.class).isSupported)
            return;
        long l;
        // Copying and clearing under the lock means a change arriving while views are being set
        // raises a fresh bit and another rebind instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null entity is allowed: the member list and every entity become null, so all three
        // member views are hidden and the image URL passed on is null.
        GroupPageInfoEntity groupPageInfoEntity = this.pageInfo;
        String imageUrl;
        String secondText;
        String firstText;
        String thirdText;
        int firstVisibility;
        int thirdVisibility;
        int secondVisibility;
        if ((l & 0x1eL) != 0L) {
            long l3 = l & 0x1aL;
            if (l3 != 0L) {
                List<GroupPageInfoEntity.DistributeEntity> list;
                if (groupPageInfoEntity != null) {
                    list = groupPageInfoEntity.getMember();
                } else {
                    list = null;
                }
                GroupPageInfoEntity.DistributeEntity firstEntity;
                GroupPageInfoEntity.DistributeEntity thirdEntity;
                GroupPageInfoEntity.DistributeEntity secondEntity;
                // getFromList is ViewDataBinding's helper that yields null for an index past the
                // end of the list; with two members, index 2 gives null and the third text view
                // ends up hidden. Indexes 0, 1 and 2 feed the first, second and third text views.
                if (list != null) {
                    firstEntity = getFromList(list, 0);
                    thirdEntity = getFromList(list, 2);
                    secondEntity = getFromList(list, 1);
                } else {
                    thirdEntity = null;
                    secondEntity = null;
                    firstEntity = null;
                }
                String firstRemark;
                String firstScore;
                if (firstEntity != null) {
                    firstRemark = firstEntity.mRemark;
                    firstScore = firstEntity.mScore;
                } else {
                    firstRemark = null;
                    firstScore = null;
                }
                String thirdRemark;
                String thirdScore;
                if (thirdEntity != null) {
                    thirdRemark = thirdEntity.mRemark;
                    thirdScore = thirdEntity.mScore;
                } else {
                    thirdScore = null;
                    thirdRemark = null;
                }
                String secondRemark;
                String secondScore;
                if (secondEntity != null) {
                    secondRemark = secondEntity.mRemark;
                    secondScore = secondEntity.mScore;
                } else {
                    secondRemark = null;
                    secondScore = null;
                }
                // A member row is shown only when its remark is non-null, and its text is the
                // remark followed by the score, e.g. remark "A" and score "90" give "A90".
                boolean firstEmpty = firstRemark == null;
                firstText = firstRemark + firstScore;
                boolean thirdEmpty = thirdRemark == null;
                thirdText = thirdRemark + thirdScore;
                boolean secondEmpty = secondRemark == null;
                secondText = secondRemark + secondScore;
                if (l3 != 0L)
                    l |= firstEmpty ? 0x40L : 0x20L;
                if ((l & 0x1aL) != 0L)
                    l |= thirdEmpty ? 0x400L : 0x200L;
                // 8 is View.GONE and 0 is View.VISIBLE.
                thirdVisibility = thirdEmpty ? 8 : 0;
                secondVisibility = secondEmpty ? 8 : 0;
                if ((l & 0x1aL) != 0L)
                    l |= secondEmpty ? 0x100L : 0x80L;
                firstVisibility = firstEmpty ? 8 : 0;
            } else {
                // Reached when only the image URL changed (0x4 without 0x2, 0x8 or 0x10); these
                // defaults are never applied because the member views are only set under mask
                // 0x1a.
                thirdVisibility = 0;
                thirdText = null;
                secondVisibility = 0;
                firstText = null;
                secondText = null;
                firstVisibility = 0;
            }
            // With only the member bit set, the URL stays null here and the image is not updated,
            // because 0x16 is not set either.
            if ((l & 0x16L) != 0L && groupPageInfoEntity != null) {
                imageUrl = groupPageInfoEntity.getImageUrl();
            } else {
                imageUrl = null;
            }
        } else {
            // Only bit 0x1 or nothing is pending: no view of this layout is set, but the included
            // binding still runs at the end.
            secondVisibility = 0;
            firstVisibility = 0;
            thirdVisibility = 0;
            thirdText = null;
            firstText = null;
            secondText = null;
            imageUrl = null;
        }
        // The same entity, possibly null, is passed to the included scrolling layout.
        if ((l & 0x12L) != 0L)
            this.screenSize.setPageInfo(groupPageInfoEntity);
        if ((l & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.secondMemberText, secondText);
            this.secondMemberText.setVisibility(secondVisibility);
            TextViewBindingAdapter.setText(this.firstMemberText, firstText);
            this.firstMemberText.setVisibility(firstVisibility);
            TextViewBindingAdapter.setText(this.thirdMemberText, thirdText);
            this.thirdMemberText.setVisibility(thirdVisibility);
        }
        // A null URL, from a null entity, is still passed on to ViewUtils.setImageUrl.
        if ((l & 0x16L) != 0L)
            ViewUtils.setImageUrl(this.groupImage, imageUrl, 0.0F, 0.0F, null);
        // Runs the included binding's own pending work on every pass, whether or not any bit of
        // this binding touched it.
        ViewDataBinding.executeBindingsOn(this.screenSize);
    }

    @Override
    public boolean hasPendingBindings() {
        // A supported PatchProxy result is returned as the answer in place of the checks below.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33535, new Class[0], boolean.class);
        if (patchProxyResult.isSupported)
            return ((Boolean) patchProxyResult.result).booleanValue();
        // Pending when this binding has any dirty bit, or else when the included layout still has
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.screenSize.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33534, new Class[0], void.class).isSupported)
            return;
        // Replaces rather than ORs the mask with 0x10, which lies inside every mask
        // executeBindings tests, so all views are recomputed; the included binding is invalidated
        // too before the rebind is scheduled.
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        this.screenSize.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(paramInt1), paramObject, Integer.valueOf(paramInt2)}, this, changeQuickRedirect, false, 33539, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (patchProxyResult.isSupported)
            return ((Boolean) patchProxyResult.result).booleanValue();
        // paramInt1 is the local field id: 1 goes to the page info handler, 0 falls out of the
        // switch to the scrolling layout handler, and any other id returns false; paramInt2 is the
        // changed property id.
        switch (paramInt1) {
            default:
                return false;
            case 1:
                return onChangeGroupPageInfo((GroupPageInfoEntity) paramObject, paramInt2);
            case 0:
                break;
        }
        return onChangeScrollingLayout((GroupDetailScrollingLayoutBinding) paramObject, paramInt2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{paramLifecycleOwner}, this, changeQuickRedirect, false, 33538, new Class[]{LifecycleOwner.class}, void.class).isSupported)
            return;
        // The included binding gets the same owner so its observers follow the same lifecycle.
        super.setLifecycleOwner(paramLifecycleOwner);
        this.screenSize.setLifecycleOwner(paramLifecycleOwner);
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(paramInt), paramObject}, this, changeQuickRedirect, false, 33536, new Class[]{int.class, Object.class}, boolean.class);
        if (patchProxyResult.isSupported)
            return ((Boolean) patchProxyResult.result).booleanValue();
        // Only groupPageInfo is accepted; a value of another type under that id fails the cast
        // with ClassCastException, and any other id returns false to tell the caller it was not
        // handled.
        if (BindingVariableIds.groupPageInfo == paramInt) {
            setGroupPageInfo((GroupPageInfoEntity) paramObject);
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 includes group_detail_scrolling_layout, whose binding is placed in
        // slot 12 and becomes screenSize.
        sIncludes.setIncludes(1, new String[]{"group_detail_scrolling_layout"}, new int[]{12}, new int[]{LayoutRes2.group_detail_scrolling_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.not_into_group_layout, 9);
        sViewsWithIds.put(IdRes2.has_into_group_layout, 10);
        sViewsWithIds.put(IdRes2.group_dismissed_layout, 11);
        sViewsWithIds.put(IdRes2.app_bar, 13);
        sViewsWithIds.put(IdRes2.toolbar_layout, 14);
        sViewsWithIds.put(IdRes2.edit_group_name_btn, 15);
    }
}
