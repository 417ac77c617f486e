/*
 * Drives the home tab button: it reads a HomeTabViewModel's observables into the icon, title,
 * badge, notice dot and animation views, and routes clicks on the root view to the view model. The
 * shared state is mDirtyFlags, a bitmask guarded by this object's lock. Bits 0–7 each mark one
 * observable (set from onFieldChange), bit 8 (256) marks a new view model from setVmodel, and bit
 * 9 (512) marks a full invalidate. executeBindings snapshots and clears the mask, re-registers on
 * the observables it reads and updates only the views whose bits are set, so changes go through
 * flags and a rebind request rather than straight to the views.
 */
package com.zenvetia.bbs.databinding;

import bindingutil.ViewUtils;
import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.home.HomeTabViewModel;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.ViewIds;

public class ButtonHomeBindingImpl extends ButtonHomeBinding implements CallbackListener.CallbackInterface {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivHot is looked up by id, into bindings slot 6; mapBindings resolves the other views
     * without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 512 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.ivHot, 6);
    }

    public ButtonHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: index 0 is the root RelativeLayout and 1–6 are the
        // child views, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ButtonHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the local field ids 0–7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8, (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (View) bindings[4]);
        this.ivAnim.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttention.setTag(null);
        this.tvTitle.setTag(null);
        this.viewNotice.setTag(null);
        // setRootTag lets the root view be mapped back to this binding later.
        setRootTag(root);
        // Source id 1 identifies this click callback, and _internalCallbackOnClick receives it.
        this.mCallback24 = new CallbackListener(this, 1);
        // Forces a first full bind, which is also what attaches mCallback24, since the listener is
        // set only under bit 512.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8025, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigning instead of OR-ing loses nothing, because 512 is part of every mask
                // executeBindings tests, so the next pass refreshes every view.
                this.mDirtyFlags = 512;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8026, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only the vmodel variable is accepted; any other id returns false to tell the caller it
        // wasn't handled.
        if (BindingIds.vmodel != variableId) {
            return false;
        }
        setVmodel((HomeTabViewModel) variable);
        return true;
    }

    @Override
    public void setVmodel(@Nullable HomeTabViewModel Vmodel) {
        if (!PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8027, new Class[]{HomeTabViewModel.class}, Void.TYPE).isSupported) {
            this.mVmodel = Vmodel;
            // Bit 256 is in every view mask, so a new or null model refreshes all bound views;
            // with a null model every observable reads as null and the views get false, 0 or null
            // text.
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            // Listeners on this binding learn of the vmodel change before the rebind is requested.
            notifyPropertyChanged(BindingIds.vmodel);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8028, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // localFieldId is the slot passed to updateRegistration: 0 selected icon, 1 selected, 2
        // notice, 3 badge count, 4 normal icon, 5 badge text, 6 title, 7 animation flag; each
        // handler sets bit 1 << localFieldId.
        switch (localFieldId) {
            case 0:
                return onChangeVmodelSelectImage((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmodelSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmodelShowNotice((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmodelAttention((ObservableInt) object, fieldId);
            case 4:
                return onChangeVmodelUnSelectImage((ObservableInt) object, fieldId);
            case 5:
                return onChangeVmodelAttentionStr((ObservableField) object, fieldId);
            case 6:
                return onChangeVmodelTitle((ObservableField) object, fieldId);
            case 7:
                return onChangeVmodelIsAnimateRunning((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmodelSelectImage(ObservableInt Vmodel, int fieldId) {
        // Only a change reported for BindingIds.all marks the slot dirty; any other field id
        // returns false and leaves the mask alone, and the handlers below follow the same rule.
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmodelSelected(ObservableBoolean Vmodel, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmodelShowNotice(ObservableBoolean Vmodel, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmodelAttention(ObservableInt Vmodel, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmodelUnSelectImage(ObservableInt Vmodel, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeVmodelAttentionStr(ObservableField<String> Vmodel, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeVmodelTitle(ObservableField<String> Vmodel, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeVmodelIsAnimateRunning(ObservableBoolean Vmodel, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8029, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            boolean isSelected = false;
            boolean isNoticeShow = false;
            String attention = null;
            boolean isAttentionTv = false;
            boolean isAnim = false;
            String title = null;
            boolean isDarkMode = false;
            synchronized (this) {
                // Snapshot and clear under the lock: changes that arrive while the views are
                // updating set fresh bits and get their own pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            int drawableRes = 0;
            int mUnSelected = 0;
            HomeTabViewModel vmodel = this.mVmodel;
            // 1023 covers bits 0–9; each mask below combines a slot bit with 256 and 512, e.g. 772
            // = 512 + 256 + 4 for the notice slot.
            if ((1023 & dirtyFlags) != 0) {
                // 787 = 512 + 256 + 16 + 2 + 1: the icon depends on the selected flag and on both
                // icon observables, so a change to any of them rereads selected.
                if ((dirtyFlags & 787) != 0) {
                    ObservableBoolean selected = null;
                    if (vmodel != null) {
                        selected = vmodel.getSelected();
                    }
                    // updateRegistration points the listener for slot 1 at the current observable,
                    // so an old view model's observable no longer drives this binding.
                    updateRegistration(1, selected);
                    isSelected = selected != null ? selected.get() : false;
                    if ((dirtyFlags & 787) != 0) {
                        // Derived bits choose the later branch: 2048 reads the icon from
                        // getSelectedIcon and 1024 from getNormalIcon, so at most one of them sets
                        // drawableRes.
                        if (isSelected) {
                            dirtyFlags |= 2048;
                        } else {
                            dirtyFlags |= 1024;
                        }
                    }
                    // 770 = 512 + 256 + 2 ties the title color to selected alone. E.g. selected
                    // turning true sets bit 2; both 2 & 787 and 2 & 770 are nonzero, so 2048 and
                    // 8192 are added and the pass loads the selected icon and the
                    // dark-mode-dependent color.
                    if ((dirtyFlags & 770) != 0) {
                        if (isSelected) {
                            dirtyFlags |= 8192;
                        } else {
                            dirtyFlags |= 4096;
                        }
                    }
                }
                if ((dirtyFlags & 772) != 0) {
                    ObservableBoolean notice = null;
                    if (vmodel != null) {
                        notice = vmodel.getNotice();
                    }
                    updateRegistration(2, notice);
                    isNoticeShow = notice != null ? notice.get() : false;
                }
                if ((dirtyFlags & 776) != 0) {
                    ObservableInt badgeCount = null;
                    if (vmodel != null) {
                        badgeCount = vmodel.getBadgeCount();
                    }
                    updateRegistration(3, badgeCount);
                    // The badge text view is shown only when the count is nonzero; a null
                    // observable counts as 0.
                    if ((badgeCount != null ? badgeCount.get() : 0) != 0) {
                        isAttentionTv = true;
                    }
                }
                if ((dirtyFlags & 800) != 0) {
                    ObservableField<String> badgeText = null;
                    if (vmodel != null) {
                        badgeText = vmodel.getBadgeText();
                    }
                    updateRegistration(5, badgeText);
                    if (badgeText != null) {
                        attention = badgeText.get();
                    }
                }
                if ((dirtyFlags & 832) != 0) {
                    ObservableField<String> title2 = null;
                    if (vmodel != null) {
                        title2 = vmodel.getTitle();
                    }
                    updateRegistration(6, title2);
                    if (title2 != null) {
                        title = title2.get();
                    }
                }
                if ((dirtyFlags & 896) != 0) {
                    ObservableBoolean animationActive = null;
                    if (vmodel != null) {
                        animationActive = vmodel.getAnimationActive();
                    }
                    updateRegistration(7, animationActive);
                    if (animationActive != null) {
                        isAnim = animationActive.get();
                    }
                }
            }
            if ((dirtyFlags & 2048) != 0) {
                ObservableInt normalIcon = null;
                if (vmodel != null) {
                    normalIcon = vmodel.getSelectedIcon();
                }
                updateRegistration(0, normalIcon);
                if (normalIcon != null) {
                    drawableRes = normalIcon.get();
                }
            }
            if ((dirtyFlags & 8192) != 0) {
                if (vmodel != null) {
                    // isDarkMode is read as a plain value, not an observable, so a theme change
                    // alone sets no bit; it takes effect on the next pass that includes a 770 bit.
                    isDarkMode = vmodel.isDarkMode();
                }
                if ((dirtyFlags & 8192) != 0) {
                    if (isDarkMode) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if (isDarkMode) {
                    mUnSelected = getColorFromResource(this.tvTitle, ColorRes2.color_value_537dff);
                } else {
                    mUnSelected = getColorFromResource(this.tvTitle, ColorRes2.color_value_fa5050);
                }
            }
            if ((dirtyFlags & 1024) != 0) {
                ObservableInt selectedIcon = null;
                if (vmodel != null) {
                    selectedIcon = vmodel.getNormalIcon();
                }
                updateRegistration(4, selectedIcon);
                if (selectedIcon != null) {
                    drawableRes = selectedIcon.get();
                }
            }
            if ((dirtyFlags & 787) == 0) {
                drawableRes = 0;
            }
            // Unselected titles use color_value_888888; selected titles keep the color chosen
            // under 8192.
            if ((dirtyFlags & 770) != 0) {
                if (!isSelected) {
                    mUnSelected = getColorFromResource(this.tvTitle, ColorRes2.color_value_888888);
                }
            }
            if ((896 & dirtyFlags) != 0) {
                ViewUtils.setVisible(this.ivAnim, isAnim);
            }
            if ((dirtyFlags & 787) != 0) {
                ViewUtils.setImageRes(this.ivIcon, drawableRes);
            }
            if ((dirtyFlags & 512) != 0) {
                // The click listener is set only under bit 512, that is on the first bind and
                // after invalidateAll, not on each model change.
                this.mboundView0.setOnClickListener(this.mCallback24);
            }
            if ((dirtyFlags & 800) != 0) {
                TextViewBindingAdapter.setText(this.tvAttention, attention);
            }
            if ((dirtyFlags & 776) != 0) {
                ViewUtils.setVisible(this.tvAttention, isAttentionTv);
            }
            if ((dirtyFlags & 832) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, title);
            }
            if ((dirtyFlags & 770) != 0) {
                this.tvTitle.setTextColor(mUnSelected);
            }
            if ((dirtyFlags & 772) != 0) {
                ViewUtils.setVisible(this.viewNotice, isNoticeShow);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (!PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 8030, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            // sourceId isn't checked because this binding has a single callback, id 1; a click
            // with no view model does nothing.
            HomeTabViewModel vmodel = this.mVmodel;
            if (vmodel != null) {
                vmodel.onTabClicked();
            }
        }
    }
}
