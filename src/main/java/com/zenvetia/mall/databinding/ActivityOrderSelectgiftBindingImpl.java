/*
 * Binds a PayGiftActivityEntity and an OrderSelectGiftViewModel into the gift-selection layout.
 * The entity's activity name, present type label and start/end time fill three text views, the
 * view model's canConfirm observable sets the confirm button's alpha, and a toolbar click calls
 * the view model's showGuideline. Setters and observable callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock
 * and refreshes only the views whose masks match. Most methods first consult PatchProxy.proxy, and
 * when its result reports isSupported, that result is used instead of the method's own body.
 */
package com.zenvetia.mall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity;
import com.zenvetia.mall.entity.activity.ThresholdEntity;
import com.zenvetia.mall.order.OrderSelectGiftViewModel;

import bindingutil.ViewUtils;

import resources.BR;
import app.res3.StringIds;
import app.res3.ViewIds;

import ui.click.PositionClickListener;

/**
 * Local field ids used with updateRegistration and onFieldChange are 0 for threshold, 1 for the
 * canConfirm observable and 2 for payGift, which is why the super call declares three local
 * fields.
 */
public class ActivityOrderSelectgiftBindingImpl extends ActivityOrderSelectgiftBinding implements PositionClickListener.ClickCallback {
    /**
     * Static slot handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the views that carry no binding tag to their slots in the bindings array: toolbar 7,
     * warning icon 8, gift list 9. Slots 0 to 6 come from the tagged views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Single toolbar listener, built once in the constructor and attached in executeBindings only
     * when bit 256 is pending.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * Pending-work bits, guarded by synchronized(this): 1 threshold, 2 canConfirm, 4 payGift
     * object, 8 viewModel, 16 activityName, 32 startTime, 64 endTime, 128 presentTypeLabel, 256
     * everything. Bits 512/1024 and 2048/4096 are set only on the local copy inside
     * executeBindings. The initial -1 marks every bit pending until invalidateAll replaces it with
     * 256.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ScrollView scrollView;

    static {
        viewIdMap.put(ViewIds.toolbar, 7);
        viewIdMap.put(ViewIds.iv_warn, 8);
        viewIdMap.put(ViewIds.layout_gifts, 9);
    }

    public ActivityOrderSelectgiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects ten views from the root into an array, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ActivityOrderSelectgiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setTag(null) on each captured view below clears the binding tag that mapBindings used to
        // find it.
        super(bindingComponent, root, 3, (Button) bindings[6], (ImageView) bindings[8], (LinearLayout) bindings[9], (RelativeLayout) bindings[5], (View) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.confirmButton.setTag(null);
        this.orderSelectGiftToolbar.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.itemTitle.setTag(null);
        this.itemCount.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        // Callback id 1 identifies this listener; _internalCallbackOnClick ignores its sourceId,
        // so every click is handled the same way.
        this.clickCallback = new PositionClickListener(this, 1);
        // Sets only bit 256, which every mask in executeBindings contains, so the first pass fills
        // all views and attaches the toolbar listener.
        invalidateAll();
    }

    /**
     * Called for local field 1, the canConfirm observable registered in executeBindings. A value
     * change arrives as the whole-object id BR._all and marks bit 2, which lies inside the alpha
     * mask 0x10A. Returning true lets the base class schedule a rebind.
     */
    private boolean onEnabledChanged(ObservableBoolean canConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each property id of the registered entity maps to its own bit, so a single change refreshes
     * only the matching view. For example, activityName (16) hits only the title mask 0x114, while
     * endTime (64) hits the time mask 0x164. Any other id returns false and causes no rebind.
     */
    private boolean onPayGiftChanged(PayGiftActivityEntity entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == BR.activityName) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == BR.startTime) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == BR.endTime) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else if (fieldId == BR.presentTypeLabel) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Marks bit 1 when the registered threshold object reports a whole-object change.
     */
    private boolean onThresholdChanged(ThresholdEntity entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Toolbar click handler. It does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), view}, this, changeQuickRedirect, false, 31066, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported)
            return;
        OrderSelectGiftViewModel orderSelectGiftViewModel = this.mViewModel;
        if (orderSelectGiftViewModel != null)
            orderSelectGiftViewModel.showGuideline();
    }

    /**
     * Copying and clearing dirtyFlags inside the lock means a change made while views are being
     * updated sets fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31065, new Class[0], Void.TYPE).isSupported)
            return;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayGiftActivityEntity payGiftActivityEntity = this.mPayGift;
        OrderSelectGiftViewModel orderSelectGiftViewModel = this.mViewModel;
        ObservableBoolean noObservable = null;
        String presentTypeLabel;
        String endTime;
        boolean hasStartTime;
        String timeText;
        String activityName;
        // 0x1F4 covers every entity-driven bit (4, 16, 32, 64, 128, 256); when none is set, the
        // entity is not read at all.
        if ((dirty & 0x1F4L) != 0L) {
            presentTypeLabel = (dirty & 0x184L) != 0L && payGiftActivityEntity != null ? payGiftActivityEntity.getPresentTypeLabel() : null;
            // 0x164 is bits 4, 32, 64 and 256. For example, a startTime change sets 32, so the
            // whole time text is rebuilt from both current times.
            long timeDirty = dirty & 0x164L;
            if (timeDirty != 0L) {
                String startTime;
                if (payGiftActivityEntity != null) {
                    startTime = payGiftActivityEntity.getStartTime();
                    endTime = payGiftActivityEntity.getEndTime();
                } else {
                    startTime = null;
                    endTime = null;
                }
                // The time text is resource text + start + " - " + end. A null time is
                // concatenated as the text "null"; the visibility check below hides the view in
                // that case.
                String prefix = this.itemView.getResources().getString(StringIds.activity_time) + startTime;
                boolean startTimeEmpty = TextUtils.isEmpty(startTime);
                String separated = prefix + " - ";
                hasStartTime = !startTimeEmpty;
                if (timeDirty != 0L) {
                    // 0x1000: the end time still has to be checked, 0x800: it does not
                    if (hasStartTime) {
                        dirty |= 4096L;
                    } else {
                        dirty |= 2048L;
                    }
                }
                timeText = separated + endTime;
            } else {
                timeText = null;
                endTime = null;
                hasStartTime = false;
            }
            // The name is read only when bit 4, 16 or 256 is set. Otherwise it stays null, and the
            // title keeps its text because its setText below uses the same mask.
            activityName = (dirty & 0x114L) != 0L && payGiftActivityEntity != null ? payGiftActivityEntity.getActivityName() : null;
        } else {
            timeText = null;
            activityName = null;
            presentTypeLabel = null;
            endTime = null;
            hasStartTime = false;
        }

        // 0x10A holds bits 2, 8 and 256: the observable changed, a new view model was set, or a
        // full rebind is pending.
        long alphaDirty = dirty & 0x10AL;
        float alpha;
        if (alphaDirty != 0L) {
            // Re-registering local field 1 on each pass moves the listener to the current view
            // model's observable. With no view model, null is registered, which drops the old
            // observable.
            ObservableBoolean observableBoolean = orderSelectGiftViewModel != null ? orderSelectGiftViewModel.getCanConfirm() : noObservable;
            updateRegistration(1, observableBoolean);
            boolean canConfirm;
            if (observableBoolean != null) {
                canConfirm = observableBoolean.get();
            } else {
                canConfirm = false;
            }
            if (alphaDirty != 0L) {
                if (canConfirm) {
                    dirty |= 1024L;
                } else {
                    dirty |= 512L;
                }
            }
            // canConfirm true gives alpha 1.0, while false or a missing observable gives 0.5. The
            // 0.0 branch is never applied, because setAlpha is guarded by the same mask.
            if (canConfirm) {
                alpha = 1.0F;
            } else {
                alpha = 0.5F;
            }
        } else {
            alpha = 0.0F;
        }

        // the time text is only shown when both start and end time are set
        boolean showTime = (dirty & 0x1000L) != 0L ? !TextUtils.isEmpty(endTime) : false;
        // Same mask as timeDirty, taken again from dirty; text and visibility are written only
        // when it is non-zero.
        long timeFlags = dirty & 0x164L;
        if (timeFlags == 0L || !hasStartTime)
            showTime = false;

        // View.setAlpha exists only from API level 11 on, hence the build check.
        if ((dirty & 0x10AL) != 0L && getBuildSdkInt() >= 11)
            this.confirmButton.setAlpha(alpha);

        // Only bit 256 attaches the listener, so it is set once per full invalidation rather than
        // on every change.
        if ((dirty & 0x100L) != 0L)
            this.orderSelectGiftToolbar.setOnClickListener(this.clickCallback);

        if ((dirty & 0x114L) != 0L)
            TextViewBindingAdapter.setText(this.itemTitle, activityName);

        if ((dirty & 0x184L) != 0L)
            TextViewBindingAdapter.setText(this.itemCount, presentTypeLabel);

        if (timeFlags != 0L) {
            TextViewBindingAdapter.setText(this.itemView, timeText);
            // For example, a start time with an empty end gives showTime false, so the view is
            // hidden even though its text was just set.
            ViewUtils.setVisible(this.itemView, showTime);
        }
    }

    /**
     * True while any bit, including the initial -1 or the 256 from invalidateAll, is still waiting
     * for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 256, which every mask in
     * executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31060, new Class[0], Void.TYPE).isSupported)
            return;
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Dispatches by the local field id given to updateRegistration, so each cast must match the
     * object registered under that id. A true result means a dirty bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[3];
        args[0] = new Integer(localFieldId);
        args[1] = object;
        args[2] = new Integer(fieldId);
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 31064, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (localFieldId == 0) {
            return onThresholdChanged((ThresholdEntity) object, fieldId);
        } else if (localFieldId == 1) {
            return onEnabledChanged((ObservableBoolean) object, fieldId);
        } else if (localFieldId == 2) {
            return onPayGiftChanged((PayGiftActivityEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Registration under id 2 comes first, so later property changes on the new entity reach
     * onPayGiftChanged. Bit 4 is in every entity mask, so all three text views refresh.
     */
    @Override
    public void setPayGift(@Nullable PayGiftActivityEntity payGift) {
        if (PatchProxy.proxy(new Object[]{payGift}, this, changeQuickRedirect, false, 31062, new Class[]{PayGiftActivityEntity.class}, Void.TYPE).isSupported)
            return;
        updateRegistration(2, payGift);
        this.mPayGift = payGift;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.payGift);
        super.requestRebind();
    }

    /**
     * Only stores the value: it registers nothing, sets no dirty bit and requests no rebind.
     */
    @Override
    public void setThreshold(@Nullable ThresholdEntity threshold) {
        this.mThreshold = threshold;
    }

    /**
     * The view model itself is not registered; bit 8 makes the next pass re-read canConfirm and
     * register that observable instead.
     */
    @Override
    public void setViewModel(@Nullable OrderSelectGiftViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 31063, new Class[]{OrderSelectGiftViewModel.class}, Void.TYPE).isSupported)
            return;
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns true for the three known variable ids and false for any other id, which leaves the
     * state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        Object[] args = new Object[2];
        args[0] = new Integer(variableId);
        args[1] = variable;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 31061, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            handled = ((Boolean) patchProxyResult.result).booleanValue();
        } else if (BR.threshold == variableId) {
            setThreshold((ThresholdEntity) variable);
            handled = true;
        } else if (BR.payGift == variableId) {
            setPayGift((PayGiftActivityEntity) variable);
            handled = true;
        } else if (BR.viewModel == variableId) {
            setViewModel((OrderSelectGiftViewModel) variable);
            handled = true;
        }
        return handled;
    }
}
