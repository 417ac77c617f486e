/*
 * Keeps the seek overlay in step with a VideoControlViewModel. The container shows only while the
 * progress direction is left or right, the icon shows fast-forward or rewind, the bar shows the
 * seek percent and the text shows the progress label. Three observables sit in registration slots
 * 0 to 2; their change handlers, setVmodel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and updates only the views whose inputs
 * changed. Entry points other than hasPendingBindings and the constructors first consult
 * PatchProxy and skip their body when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.ProgressDirection;

import app.resources.BindingVariables;
import app.resources.DrawableRes2;

import bindingutil.ViewUtils;

public class IncludeVideoProgressBindingImpl extends com.zenvetia.course.databinding.IncludeVideoProgressBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 direction field, 0x2 seek percent, 0x4 progress label, 0x8 new model, 0x10 full
     * invalidation; 0x20 to 0x100 are set only on the local copy inside executeBindings. It starts
     * at -1 and becomes 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IncludeVideoProgressBindingImpl(@Nullable DataBindingComponent paramLayoutBindingComponent, @NonNull View paramView) {
        // sViewsWithIds is null, so the four mapped slots are all tagged views.
        this(paramLayoutBindingComponent, paramView, ViewDataBinding.mapBindings(paramLayoutBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
    }

    private IncludeVideoProgressBindingImpl(DataBindingComponent paramLayoutBindingComponent, View paramView, Object[] paramObjects) {
        // Slot order: container 0, icon 1, time text 2, progress bar 3; the 3 passed on is the
        // number of observable slots.
        super(paramLayoutBindingComponent, paramView, 3, (RelativeLayout) paramObjects[0], (ProgressBar) paramObjects[3], (ImageView) paramObjects[1], (TextView) paramObjects[2]);
        this.activityGenseeSlidingLayout.setTag(null);
        this.activitySlidingProgressbar.setTag(null);
        this.ivProgressNote.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(paramView);
        // The first pass is scheduled before any model is set; with a null model the container
        // gets false visibility, the rewind icon, progress 0 and null text.
        invalidateAll();
    }

    /**
     * Like the other two handlers, only a BindingVariables.all notification sets the bit and
     * returns true; other field ids report no change. Bit 0x2 refreshes the bar through mask 0x1a.
     */
    private boolean onChangeVmodelFastProgress(ObservableInt paramObservableInt, int paramInt) {
        if (paramInt == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes tvTime through mask 0x1c.
     */
    private boolean onChangeVmodelFastShowTime(ObservableField<String> paramObservableField, int paramInt) {
        if (paramInt == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 refreshes the container visibility and the icon through mask 0x19.
     */
    private boolean onChangeVmodelScrollMode(ObservableField<ProgressDirection> paramObservableField, int paramInt) {
        if (paramInt == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long l1;
        // Snapshot and clear under the lock, so a change during the pass queues another pass
        // instead of being lost.
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoControlViewModel localVideoControlViewModel = this.mVmodel;
        int flag;
        boolean bool1;
        int i;
        String str;
        Drawable drawable;
        if ((0x1fL & l1) != 0L) {
            // Mask 0x19 (full invalidation, new model or direction change) decides the
            // direction-dependent outputs.
            long l2 = l1 & 0x19L;
            if (l2 != 0L) {
                ObservableField<ProgressDirection> localObservableField;
                if (localVideoControlViewModel != null) {
                    localObservableField = localVideoControlViewModel.getProgressDirection();
                } else {
                    localObservableField = null;
                }
                // Slot 0 follows the current model's direction field; with a null model it is
                // given null.
                updateRegistration(0, localObservableField);
                ProgressDirection progressDirection;
                if (localObservableField != null) {
                    progressDirection = localObservableField.get();
                } else {
                    progressDirection = null;
                }
                // A null or any other direction leaves both flag and bool1 false.
                if (progressDirection == ProgressDirection.ProgressLeft) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (progressDirection == ProgressDirection.ProgressRight) {
                    bool1 = true;
                } else {
                    bool1 = false;
                }
                // Records left or not left as 0x40 or 0x20, and right or not right as 0x100 or
                // 0x80, on the local copy only.
                if (l2 != 0L) {
                    if (flag != 0) {
                        l1 |= 0x40L;
                    } else {
                        l1 |= 0x20L;
                    }
                }
                if ((l1 & 0x19L) != 0L) {
                    if (bool1) {
                        l1 |= 0x100L;
                    } else {
                        l1 |= 0x80L;
                    }
                }
                // Right picks the fast-forward icon; left, null and any other direction pick the
                // rewind one, so a drawable is loaded every time this block runs.
                if (bool1) {
                    drawable = AppCompatResources.getDrawable(this.ivProgressNote.getContext(), DrawableRes2.video_fast_forward);
                } else {
                    drawable = AppCompatResources.getDrawable(this.ivProgressNote.getContext(), DrawableRes2.video_retreat_quickly);
                }
            } else {
                flag = 0;
                drawable = null;
                bool1 = false;
            }
            if ((l1 & 0x1aL) != 0L) {
                ObservableInt localObservableInt;
                if (localVideoControlViewModel != null) {
                    localObservableInt = localVideoControlViewModel.getSeekPercent();
                } else {
                    localObservableInt = null;
                }
                // Slot 1 follows the seek percent; a null model or observable gives 0.
                updateRegistration(1, localObservableInt);
                if (localObservableInt != null) {
                    i = localObservableInt.get();
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((l1 & 0x1cL) != 0L) {
                ObservableField<String> localObservableField;
                if (localVideoControlViewModel != null) {
                    localObservableField = localVideoControlViewModel.getProgressLabel();
                } else {
                    localObservableField = null;
                }
                // Slot 2 follows the progress label; a null model gives null text.
                updateRegistration(2, localObservableField);
                if (localObservableField != null) {
                    str = localObservableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            // No input changed, so defaults are used; no view is written below, since every write
            // is gated by its own mask.
            flag = 0;
            str = null;
            bool1 = false;
            i = 0;
            drawable = null;
        }
        long l3 = 0x19L & l1;
        // The sliding layout is shown while seeking in either direction.
        boolean bool2 = l3 != 0L ? (flag != 0 || bool1) : false;
        // Visibility and icon change together: ProgressLeft gives visible with rewind,
        // ProgressRight gives visible with fast-forward, and null gives hidden with rewind.
        if (l3 != 0L) {
            ViewUtils.setVisible(this.activityGenseeSlidingLayout, bool2);
            ImageViewBindingAdapter.setImageDrawable(this.ivProgressNote, drawable);
        }
        if ((0x1aL & l1) != 0L)
            this.activitySlidingProgressbar.setProgress(i);
        if ((0x1cL & l1) != 0L)
            TextViewBindingAdapter.setText(this.tvTime, str);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19262, new Class[0], Void.TYPE).isSupported)
            return;
        // Bit 0x10 appears in all three masks, so it alone refreshes every view and registration.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        Object[] arrayOfObject = new Object[3];
        arrayOfObject[0] = Integer.valueOf(paramInt1);
        arrayOfObject[1] = paramObject;
        arrayOfObject[2] = Integer.valueOf(paramInt2);
        PatchProxyResult patchProxyResult = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 19265, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported)
            return (Boolean) patchProxyResult.result;
        // Slot 0 is the direction (it leaves the switch and reaches the last call), 1 the seek
        // percent, 2 the label; any other slot reports no change.
        switch (paramInt1) {
            default:
                return false;
            case 2:
                return onChangeVmodelFastShowTime((ObservableField<String>) paramObject, paramInt2);
            case 1:
                return onChangeVmodelFastProgress((ObservableInt) paramObject, paramInt2);
            case 0:
                break;
        }
        return onChangeVmodelScrollMode((ObservableField<ProgressDirection>) paramObject, paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = Integer.valueOf(paramInt);
        arrayOfObject[1] = paramObject;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 19263, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported)
            return (Boolean) patchProxyResult.result;
        // Accepts only the vmodel id; any other id stores nothing and returns false.
        if (BindingVariables.vmodel == paramInt) {
            setVmodel((VideoControlViewModel) paramObject);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable VideoControlViewModel paramVideoControlViewModel) {
        if (PatchProxy.proxy(new Object[]{paramVideoControlViewModel}, this, changeQuickRedirect, false, 19264, new Class[]{VideoControlViewModel.class}, Void.TYPE).isSupported)
            return;
        // Bit 0x8 is in all three masks, so every registration moves to the new model and every
        // view is rewritten. null is accepted and gives hidden, rewind icon, progress 0 and null
        // text.
        this.mVmodel = paramVideoControlViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }
}
