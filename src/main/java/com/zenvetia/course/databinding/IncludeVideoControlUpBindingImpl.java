/*
 * Keeps the top control bar of the video screen in step with a VideoControlViewModel: root panel
 * visibility, title, speed text and whether the chapter and speed views show. Each model
 * observable sits in its own registration slot, and its change handler sets a bit in mDirtyFlags,
 * as setVmodel and invalidateAll do, after which a rebind follows. executeBindings takes and
 * clears those bits, re-reads only the affected values and writes them to the views. Tapping the
 * back image reaches _internalCallbackOnClick, which asks the model to hide full screen.
 * Overridden methods other than hasPendingBindings first consult PatchProxy and skip their body
 * when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

import app.resources.BindingVariables;
import app.resources.ViewIds;

import bindingutil.ViewUtils;

import app.listener3.IndexedClickListener;

public class IncludeVideoControlUpBindingImpl extends com.zenvetia.course.databinding.IncludeVideoControlUpBinding implements IndexedClickListener.IndexedClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 5 to 7 of the mapped-view
     * array, after the five tagged views in slots 0 to 4; the constructor reads slots 5, 6 and 7
     * as image views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending work as bits: 0x1 landscape LiveData, 0x2 point-video LiveData, 0x4 title, 0x8 panel
     * visibility, 0x10 speed text, 0x20 a new model, 0x40 a full invalidation. It starts at -1
     * (every bit set) and becomes 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Click listener for the back image; it is attached only in a binding pass that carries bit
     * 0x40.
     */
    @Nullable
    private final View.OnClickListener mCallback29;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_more, 5);
        sViewsWithIds.put(ViewIds.iv_change, 6);
        sViewsWithIds.put(ViewIds.video_picture_in_picture, 7);
    }

    private IncludeVideoControlUpBindingImpl(DataBindingComponent paramLayoutBindingComponent, View paramView, Object[] paramObjects) {
        // The 5 passed on is the number of observable registration slots, matching cases 0 to 4 of
        // onFieldChange; the array slots come from the layout's tagged views (0 to 4) and from
        // sViewsWithIds (5 to 7).
        super(paramLayoutBindingComponent, paramView, 5, (ImageView) paramObjects[1], (ImageView) paramObjects[6], (ImageView) paramObjects[5], (TextView) paramObjects[2], (TextView) paramObjects[3], (ImageView) paramObjects[7]);
        // The tags served only to find these views during mapping, so they are cleared here.
        this.ivBack.setTag(null);
        this.mboundView0 = (RelativeLayout) paramObjects[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) paramObjects[4];
        this.mboundView4.setTag(null);
        this.tvChapter.setTag(null);
        this.tvSpeed.setTag(null);
        setRootTag(paramView);
        // The listener is built with this binding and source id 1; _internalCallbackOnClick does
        // not look at the id it receives.
        this.mCallback29 = new IndexedClickListener(this, 1);
        // Schedules the first pass before any model is set, so the views start with false flags
        // and null text.
        invalidateAll();
    }

    public IncludeVideoControlUpBindingImpl(@Nullable DataBindingComponent paramLayoutBindingComponent, @NonNull View paramView) {
        this(paramLayoutBindingComponent, paramView, ViewDataBinding.mapBindings(paramLayoutBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each of the five change handlers reacts only when the reported field id equals
     * BindingVariables.all. It then sets its own bit under the lock and returns true to report a
     * change; any other id returns false and leaves the flags alone. Bit 0x1 falls under mask 0x63
     * in executeBindings.
     */
    private boolean onChangeVmodelMIsLandscape(LiveData<Boolean> paramLiveData, int paramInt) {
        if (paramInt == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 also falls under mask 0x63, so a point-video change re-reads landscape too, and the
     * point value is read only if landscape turns out true.
     */
    private boolean onChangeVmodelMIsPointVideo(LiveData<Boolean> paramLiveData, int paramInt) {
        if (paramInt == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 drives the root panel's visibility through mask 0x68.
     */
    private boolean onChangeVmodelShowControl(ObservableBoolean paramObservableBoolean, int paramInt) {
        if (paramInt == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads the speed text through mask 0x70.
     */
    private boolean onChangeVmodelSpeedText(ObservableField<String> paramObservableField, int paramInt) {
        if (paramInt == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads the title through mask 0x64.
     */
    private boolean onChangeVmodelVideoTitle(ObservableField<String> paramObservableField, int paramInt) {
        if (paramInt == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when the back image is tapped and hides full screen through the current model; with no
     * model set it does nothing. sourceId goes into the proxy arguments and is not used otherwise.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = Integer.valueOf(sourceId);
        arrayOfObject[1] = callbackArg_0;
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 19258, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean bool = false;
        VideoControlViewModel localVideoControlViewModel = this.mVmodel;
        if (localVideoControlViewModel != null) {
            bool = true;
        }
        if (bool) {
            localVideoControlViewModel.hideFullScreen();
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        long l1;
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once, and every getter below is null-guarded, so a null model gives
        // null observables, false flags and null text.
        VideoControlViewModel localVideoControlViewModel = this.mVmodel;
        boolean bool1;
        String str1;
        boolean bool3;
        String str2;
        // Mask 0x7f covers bits 0 to 6, one for every source of change; if none is set, defaults
        // are used and no registration moves.
        if ((0x7fL & l1) != 0L) {
            // Mask 0x63 covers full invalidation, a new model, and a landscape or point-video
            // change; any of these can alter the chapter and speed visibility.
            long l2 = l1 & 0x63L;
            if (l2 != 0L) {
                LiveData<Boolean> localLiveData1;
                if (localVideoControlViewModel != null) {
                    localLiveData1 = localVideoControlViewModel.getLandscapeLiveData();
                } else {
                    localLiveData1 = null;
                }
                // Moves slot 0 to the current model's landscape LiveData; with a null model the
                // slot is given null.
                updateLiveDataRegistration(0, localLiveData1);
                // safeUnbox turns a missing LiveData or a null value into false.
                bool1 = ViewDataBinding.safeUnbox(localLiveData1 != null ? localLiveData1.getValue() : null);
                if (l2 != 0L) {
                    // Records the landscape result on the local copy as 0x100 (true) or 0x80
                    // (false); 0x100 is what lets the point-video LiveData be read below.
                    if (bool1) {
                        l1 |= 0x100L;
                    } else {
                        l1 |= 0x80L;
                    }
                }
            } else {
                bool1 = false;
            }
            if ((l1 & 0x64L) != 0L) {
                ObservableField<String> localObservableField;
                if (localVideoControlViewModel != null) {
                    localObservableField = localVideoControlViewModel.getTitleText();
                } else {
                    localObservableField = null;
                }
                // Slot 2 follows the title field; onFieldChange case 2 marks bit 0x4 for it.
                updateRegistration(2, localObservableField);
                str1 = localObservableField != null ? localObservableField.get() : null;
            } else {
                str1 = null;
            }
            if ((l1 & 0x68L) != 0L) {
                ObservableBoolean localObservableBoolean;
                if (localVideoControlViewModel != null) {
                    localObservableBoolean = localVideoControlViewModel.getPanelVisible();
                } else {
                    localObservableBoolean = null;
                }
                // Slot 3 follows the panel-visible flag; a null observable gives false.
                updateRegistration(3, localObservableBoolean);
                bool3 = localObservableBoolean != null ? localObservableBoolean.get() : false;
            } else {
                bool3 = false;
            }
            if ((l1 & 0x70L) != 0L) {
                ObservableField<String> localObservableField;
                if (localVideoControlViewModel != null) {
                    localObservableField = localVideoControlViewModel.getSpeedText();
                } else {
                    localObservableField = null;
                }
                // Slot 4 follows the speed text field.
                updateRegistration(4, localObservableField);
                str2 = localObservableField != null ? localObservableField.get() : null;
            } else {
                str2 = null;
            }
        } else {
            str1 = null;
            bool3 = false;
            bool1 = false;
            str2 = null;
        }
        boolean bool4;
        // The point-video flag is only read while in landscape.
        if ((0x100L & l1) != 0L) {
            LiveData<Boolean> localLiveData2;
            if (localVideoControlViewModel != null) {
                localLiveData2 = localVideoControlViewModel.getPointLiveData();
            } else {
                localLiveData2 = null;
            }
            // Slot 1 is registered only on a landscape pass, and null unboxes to false as for
            // landscape.
            updateLiveDataRegistration(1, localLiveData2);
            bool4 = ViewDataBinding.safeUnbox(localLiveData2 != null ? localLiveData2.getValue() : null);
        } else {
            bool4 = false;
        }
        long l3 = l1 & 0x63L;
        boolean bool5;
        if (l3 != 0L) {
            // Chapter and speed views show only when landscape and point-video are both true:
            // landscape true with point false gives false, and portrait gives false without
            // reading the point value at all.
            bool5 = bool1 ? bool4 : false;
        } else {
            bool5 = false;
        }
        // The listener does not depend on the model, so it is attached only on a full
        // invalidation.
        if ((l1 & 0x40L) != 0L)
            this.ivBack.setOnClickListener(this.mCallback29);
        // Root panel visibility follows the model's panel-visible flag.
        if ((0x68L & l1) != 0L)
            ViewUtils.setVisible(this.mboundView0, bool3);
        // mboundView4 shows the title.
        if ((0x64L & l1) != 0L)
            TextViewBindingAdapter.setText(this.mboundView4, str1);
        // Both views take one computed flag, under the same mask as the landscape read.
        if (l3 != 0L) {
            ViewUtils.setVisible(this.tvChapter, bool5);
            ViewUtils.setVisible(this.tvSpeed, bool5);
        }
        // tvSpeed also gets the speed text, set separately from its visibility.
        if ((l1 & 0x70L) != 0L)
            TextViewBindingAdapter.setText(this.tvSpeed, str2);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set, including right after construction.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19253, new Class[0], Void.TYPE).isSupported)
            return;
        // Bit 0x40 alone is enough, since every mask in executeBindings includes it, so every view
        // and registration is refreshed.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        Object[] arrayOfObject = new Object[3];
        arrayOfObject[0] = Integer.valueOf(paramInt1);
        arrayOfObject[1] = paramObject;
        arrayOfObject[2] = Integer.valueOf(paramInt2);
        PatchProxyResult patchProxyResult = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 19256, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported)
            return (Boolean) patchProxyResult.result;
        switch (paramInt1) {
            default:
                return false;
            case 4:
                return onChangeVmodelSpeedText((ObservableField<String>) paramObject, paramInt2);
            case 3:
                return onChangeVmodelShowControl((ObservableBoolean) paramObject, paramInt2);
            case 2:
                return onChangeVmodelVideoTitle((ObservableField<String>) paramObject, paramInt2);
            case 1:
                return onChangeVmodelMIsPointVideo((LiveData<Boolean>) paramObject, paramInt2);
            case 0:
                break;
        }
        return onChangeVmodelMIsLandscape((LiveData<Boolean>) paramObject, paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = Integer.valueOf(paramInt);
        arrayOfObject[1] = paramObject;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 19254, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported)
            return (Boolean) patchProxyResult.result;
        if (BindingVariables.vmodel == paramInt) {
            setVmodel((VideoControlViewModel) paramObject);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable VideoControlViewModel paramVideoControlViewModel) {
        if (PatchProxy.proxy(new Object[]{paramVideoControlViewModel}, this, changeQuickRedirect, false, 19255, new Class[]{VideoControlViewModel.class}, Void.TYPE).isSupported)
            return;
        this.mVmodel = paramVideoControlViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }
}
