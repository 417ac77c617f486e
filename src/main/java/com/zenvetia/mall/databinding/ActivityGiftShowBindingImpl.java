/*
 * Binds a PayGiftActivityEntity to the gift display screen: its name and its start and end time go
 * into two text views, and the whole entity is forwarded to the included gift layout. Setters,
 * observed field callbacks and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates just the views they cover.
 * onFieldChange treats local field 0 as the included binding and local field 1 as the entity.
 * Pending work, the lifecycle owner and invalidation are all passed on to the included binding.
 */
package com.zenvetia.mall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity;

import bindingutil.ViewUtils;

import app.res3.ResourceIds;
import app.res3.LayoutIds;
import app.res3.StringIds;
import app.res3.ViewIds;

public class ActivityGiftShowBindingImpl extends ActivityGiftShowBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the included binding changed, 2 the entity was replaced or all its properties
     * changed, 4 activityName changed, 8 startTime, 16 endTime, and 32 a full invalidation. Bits
     * 64 and 128 exist only on the local copy inside executeBindings. The field is guarded by
     * synchronized (this).
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityGiftShowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root once and fills the seven-element array using the slot numbers
        // from includedLayouts and viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityGiftShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the included binding and the entity.
        super(bindingComponent, root, 2, (ImageView)bindings[4], (Button)bindings[6], (IncludeGiftShowBinding)bindings[3], (RelativeLayout)bindings[5], (TextView)bindings[1], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.includeGiftShow);
        this.rootLayout = (RelativeLayout)bindings[0];
        // The root, name and time views are not in viewIdMap. Their tags are cleared once mapping
        // has found them.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // This is an assignment, not an OR. Bit 32 already lies in every mask that
            // executeBindings tests, so the finer bits are not needed.
            this.dirtyFlags = 32L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.includeGiftShow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30995, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            synchronized(this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }

            // Our own flags are clear, so the answer depends only on whether the included binding
            // still has work.
            return this.includeGiftShow.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] args = new Object[]{variableId, variable};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[]{Integer.TYPE, Object.class};
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 30996, paramTypes, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            boolean variableSet = true;
            // Only payGiftActivity is recognised. Any other variable id leaves the state untouched
            // and returns false.
            if (ResourceIds.payGiftActivity == variableId) {
                this.setPayGiftActivity((PayGiftActivityEntity)variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }

    @Override
    public void setPayGiftActivity(@Nullable PayGiftActivityEntity payGiftActivity) {
        if (PatchProxy.proxy(new Object[]{payGiftActivity}, this, changeQuickRedirect, false, 30997, new Class[]{PayGiftActivityEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers observation of the new entity under local field 1, so its later property
        // changes arrive through onFieldChange case 1.
        this.updateRegistration(1, payGiftActivity);
        this.payGiftActivity = payGiftActivity;
        synchronized(this) {
            // Bit 2 alone is enough, because every mask in executeBindings includes it, so the
            // name, the time and the include are all refreshed.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(ResourceIds.payGiftActivity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 30998, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        this.includeGiftShow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[]{localFieldId, object, fieldId};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 30999, paramTypes, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            // Returns true only when the change marked something dirty. The base class then
            // schedules a rebind.
            switch (localFieldId) {
                case 0:
                    return this.onChangeInclude((IncludeGiftShowBinding)object, fieldId);
                case 1:
                    return this.onChangeEntity((PayGiftActivityEntity)object, fieldId);
                default:
                    return false;
            }
        }
    }

    private boolean onChangeInclude(IncludeGiftShowBinding entity, int fieldId) {
        // Only a change reported as _all counts. It sets bit 1, which keeps hasPendingBindings
        // true but selects no view update in executeBindings.
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEntity(PayGiftActivityEntity entity, int fieldId) {
        // _all sets bit 2, the same as replacing the entity. Each of the three named properties
        // sets its own bit, and any other property id is ignored and returns false.
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == ResourceIds.activityName) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == ResourceIds.startTime) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == ResourceIds.endTime) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. A change that lands while the views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        PayGiftActivityEntity payGiftActivity = this.payGiftActivity;
        boolean entityStartTimeNotEmpty;
        String activityTimeText;
        String entityEndTime;
        String entityActivityName;
        // 62 is bits 2, 4, 8, 16 and 32: every cause that can change the name, the time or the
        // include.
        if ((dirtyFlags & 62L) != 0L) {
            // 58 is bits 2, 8, 16 and 32: entity, start time, end time and full invalidation.
            if ((dirtyFlags & 58L) != 0L) {
                String entityStartTime;
                if (payGiftActivity != null) {
                    entityStartTime = payGiftActivity.getStartTime();
                    entityEndTime = payGiftActivity.getEndTime();
                } else {
                    entityEndTime = null;
                    entityStartTime = null;
                }

                // Example: with start 10:00 and end 12:00, the text is the activity_time string
                // followed by 10:00 - 12:00. With a null entity, string concatenation writes null
                // for both times.
                activityTimeText = this.timeText.getResources().getString(StringIds.activity_time) + entityStartTime + " - " + entityEndTime;
                entityStartTimeNotEmpty = !TextUtils.isEmpty(entityStartTime);
                // Bit 128: the start time is set, so the end time decides the visibility.
                if ((dirtyFlags & 58L) != 0L) {
                    if (entityStartTimeNotEmpty) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            } else {
                entityEndTime = null;
                activityTimeText = null;
                entityStartTimeNotEmpty = false;
            }

            // 38 is bits 2, 4 and 32, the only causes that can change the name.
            if ((dirtyFlags & 38L) != 0L && payGiftActivity != null) {
                entityActivityName = payGiftActivity.getActivityName();
            } else {
                entityActivityName = null;
            }
        } else {
            entityActivityName = null;
            activityTimeText = null;
            entityEndTime = null;
            entityStartTimeNotEmpty = false;
        }

        // The end time is tested only when bit 128 says the start time is non-empty. Otherwise it
        // counts as empty.
        boolean entityEndTimeNotEmpty = (dirtyFlags & 128L) != 0L ? !TextUtils.isEmpty(entityEndTime) : false;

        boolean timeVisible;
        if ((dirtyFlags & 58L) != 0L) {
            // Visible only when both times are non-empty. Example: start 10:00 with an empty end
            // sets bit 128, entityEndTimeNotEmpty is false, so timeVisible is false.
            timeVisible = entityStartTimeNotEmpty ? entityEndTimeNotEmpty : false;
        } else {
            timeVisible = false;
        }

        // 34 is bits 2 and 32. The include receives the entity only when the entity was replaced
        // or everything was invalidated, never on a single property change.
        if ((dirtyFlags & 34L) != 0L) {
            this.includeGiftShow.setGiftEntity(payGiftActivity);
        }

        if ((dirtyFlags & 38L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, entityActivityName);
        }

        if ((dirtyFlags & 58L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, activityTimeText);
            ViewUtils.setVisible(this.timeText, timeVisible);
        }

        // Runs the included binding's pending updates after ours, so it shows the entity handed
        // over above in the same pass.
        executeBindingsOn(this.includeGiftShow);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"include_gift_show"}, new int[]{3}, new int[]{LayoutIds.include_gift_show});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.btn_close, 4);
        viewIdMap.put(ViewIds.layout_bottom, 5);
        viewIdMap.put(ViewIds.btn_ok, 6);
    }
}
