/*
 * Binds the course tab row to one HomeMyCourseViewModel: which tab is highlighted, each tab's
 * background and the row's horizontal offset. The model setter and three observables on the model
 * (tabStatus, tabsTranslationX, tabDrawable) each set a bit in dirtyFlags and request a rebind.
 * executeBindings takes and clears that mask under the lock and redoes only the views whose mask
 * it meets. Tab clicks come back through _internalCallbackOnClick and call switchTodayTask or
 * switchMyCourse on the model.
 */
package com.zenvetia.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.generated.callback.ClickCallbackListener;
import com.zenvetia.app.ui.main.HomeMyCourseViewModel;

public class LayoutHomeCourseBindingImpl extends LayoutHomeCourseBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private final View.OnClickListener todayTaskClickCallback;

    @Nullable
    private final View.OnClickListener myCourseClickCallback;
    /**
     * Bits: 1 tabStatus, 2 tabsTranslationX, 4 tabDrawable, 8 new model, 16 full refresh. The
     * starting value of -1 is replaced by 16 in the constructor.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView tvTodayTask;

    @NonNull
    private final TextView tvMyCourse;

    static {
        // Only the list is found by id, at slot 4. Slots 0 to 3 (root, tab row, today task, my
        // course) are tagged views.
        viewsWithIds.put(R.id.recyclerView, 4);
    }

    public LayoutHomeCourseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Handles slot 2 and sets bit 4, which lies in mask 29 but not in mask 25 (4 & 25 = 0). The
     * backgrounds are redone, but the colours are not.
     */
    private boolean onTabDrawableChanged(ObservableField<Drawable> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 0. Bit 1 reaches both the colour mask 25 and the background mask 29.
     */
    private boolean onTabStatusChanged(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1. Bit 2 meets only mask 26 among the tab steps, so the pass just moves the tab
     * row.
     */
    private boolean onTabsTranslationXChanged(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        HomeMyCourseViewModel homeMyCourseViewModel;
        // When the PatchProxy hook reports support, the hook takes the click. Otherwise ids 1 and
        // 2 come from the constructor's today task and my course callbacks, and the click is
        // dropped when no model is set.
        if (PatchProxy.proxy(new Object[]{new Integer(i), view}, this, changeQuickRedirect, false, 1198, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (i == 1) {
            homeMyCourseViewModel = this.myCourseViewModel;
            if (homeMyCourseViewModel != null) {
                homeMyCourseViewModel.switchTodayTask();
            }
        } else if (i == 2) {
            homeMyCourseViewModel = this.myCourseViewModel;
            if (homeMyCourseViewModel != null) {
                homeMyCourseViewModel.switchMyCourse();
            }
        }
    }

    @Override
    public void setMyCourseViewModel(@Nullable HomeMyCourseViewModel homeMyCourseViewModel) {
        // Bit 8 lies in masks 29, 25 and 26, so a new model re-registers all three observables and
        // redraws the whole row. 411 is the id that setVariable maps to this setter.
        if (!PatchProxy.proxy(new Object[]{homeMyCourseViewModel}, this, changeQuickRedirect, false, 1195, new Class[]{HomeMyCourseViewModel.class}, Void.TYPE).isSupported) {
            this.myCourseViewModel = homeMyCourseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(411);
            super.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        boolean z3;
        int i;
        int i2;
        Drawable drawable;
        float f;
        int i3;
        int i4;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1197, new Class[0], Void.TYPE).isSupported) {
            // The mask is copied and cleared in one locked step, so a change that arrives during
            // the pass sets bits for the next rebind instead of being lost.
            synchronized (this) {
                j = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            HomeMyCourseViewModel homeMyCourseViewModel = this.myCourseViewModel;
            // Mask 31 is any of the five bits. Inside this block, mask 29 gates the status and
            // drawable work and mask 26 gates the offset.
            if ((31 & j) != 0) {
                if ((j & 29) != 0) {
                    ObservableInt observableInt;
                    ObservableField<Drawable> observableField;
                    if (homeMyCourseViewModel != null) {
                        observableInt = homeMyCourseViewModel.tabStatus;
                        observableField = homeMyCourseViewModel.tabDrawable;
                    } else {
                        observableInt = null;
                        observableField = null;
                    }
                    // Points slots 0 and 2 at the current model's observables. Slot 1 is handled
                    // separately under mask 26, so a change to the drawable alone leaves the
                    // offset registration untouched.
                    updateRegistration(0, observableInt);
                    updateRegistration(2, observableField);
                    // No model reads as status 0, which selects the today task tab.
                    int i5 = observableInt != null ? observableInt.get() : 0;
                    if (observableField != null) {
                        drawable = observableField.get();
                    } else {
                        drawable = null;
                    }
                    // Status 1 selects the my course tab, status 0 the today task tab.
                    z = i5 == 1;
                    z3 = i5 == 0;
                    // These lines OR bits 32/64 and 128/256 into the local j only. No later test
                    // in this method reads those bits.
                    if ((j & 25) != 0) {
                        if (z) {
                            i3 = 256;
                        } else {
                            i3 = 128;
                        }
                        j |= (long) i3;
                    }
                    if ((j & 25) != 0) {
                        if (z3) {
                            i4 = 64;
                        } else {
                            i4 = 32;
                        }
                        j |= (long) i4;
                    }
                    // Worked example: status 0 gives z false and z3 true, so my course gets
                    // color_value_323232 and today task gets color_value_ce0000.
                    if ((j & 25) != 0) {
                        TextView textView = this.tvMyCourse;
                        if (z) {
                            i = getColorFromResource(textView, R.color.color_value_ce0000);
                        } else {
                            i = getColorFromResource(textView, R.color.color_value_323232);
                        }
                        TextView textView2 = this.tvTodayTask;
                        if (z3) {
                            i2 = getColorFromResource(textView2, R.color.color_value_ce0000);
                        } else {
                            i2 = getColorFromResource(textView2, R.color.color_value_323232);
                        }
                    } else {
                        i2 = 0;
                        i = 0;
                    }
                } else {
                    i2 = 0;
                    drawable = null;
                    z = false;
                    i = 0;
                    z3 = false;
                }
                // Example: after only a tabsTranslationX change, j = 2. Then 2 & 29 = 0 skips the
                // tab work above, and 2 & 26 = 2 reads the float here.
                if ((j & 26) != 0) {
                    ObservableFloat observableFloat;
                    if (homeMyCourseViewModel != null) {
                        observableFloat = homeMyCourseViewModel.tabsTranslationX;
                    } else {
                        observableFloat = null;
                    }
                    updateRegistration(1, observableFloat);
                    if (observableFloat != null) {
                        f = observableFloat.get();
                    } else {
                        // With no model or no observable, the offset is 0.
                        f = 0.0f;
                    }
                } else {
                    f = 0.0f;
                }
            } else {
                i2 = 0;
                z3 = false;
                f = 0.0f;
                drawable = null;
                z = false;
                i = 0;
            }
            // setTranslationX exists from SDK 11 on, so builds below that skip the offset.
            if ((j & 26) != 0 && getBuildSdkInt() >= 11) {
                this.layoutTabs.setTranslationX(f);
            }
            // Only a full refresh installs the click listeners, which are final objects created in
            // the constructor.
            if ((j & 16) != 0) {
                this.tvTodayTask.setOnClickListener(this.todayTaskClickCallback);
                this.tvMyCourse.setOnClickListener(this.myCourseClickCallback);
            }
            if ((j & 25) != 0) {
                this.tvTodayTask.setTextColor(i2);
                this.tvMyCourse.setTextColor(i);
            }
            if ((j & 29) != 0) {
                HomeMyCourseViewModel.setBackground(this.tvTodayTask, z3, drawable);
                HomeMyCourseViewModel.setBackground(this.tvMyCourse, z, drawable);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1193, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // The mask is assigned rather than ORed. Bit 16 lies in every mask that
                // executeBindings tests (16, 25, 26, 29, 31).
                this.dirtyFlags = 16;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // When the PatchProxy hook reports support, its result is returned. Otherwise slot numbers
        // follow the updateRegistration calls (0 tabStatus, 1 tabsTranslationX, 2 tabDrawable). An
        // unknown slot returns false, so no rebind is requested.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), obj, new Integer(i2)}, this, changeQuickRedirect, false, 1196, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else if (i != 0) {
            if (i == 1) {
                return onTabsTranslationXChanged((ObservableFloat) obj, i2);
            }
            if (i != 2) {
                return false;
            }
            return onTabDrawableChanged((ObservableField) obj, i2);
        } else {
            return onTabStatusChanged((ObservableInt) obj, i2);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // When the PatchProxy hook reports support, its result is returned. Otherwise 411 is the
        // only id this layout knows, and it sets the course model; any other id returns false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), obj}, this, changeQuickRedirect, false, 1194, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else if (411 == i) {
            setMyCourseViewModel((HomeMyCourseViewModel) obj);
            return true;
        } else {
            return false;
        }
    }

    private LayoutHomeCourseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the observable slot count for slots 0 to 2. The tab row is tagged view 1, and the
        // list is index 4, matching viewsWithIds.
        super(dataBindingComponent, view, 3, (LinearLayout) objArr[1], (RecyclerView) objArr[4]);
        // Clears the binding tag on the tab row that the base constructor has just stored, along
        // with the tags on the other tagged views below.
        this.layoutTabs.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvTodayTask = (TextView) objArr[2];
        this.tvTodayTask.setTag(null);
        this.tvMyCourse = (TextView) objArr[3];
        this.tvMyCourse.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the values that _internalCallbackOnClick switches on.
        this.todayTaskClickCallback = new ClickCallbackListener(this, 1);
        this.myCourseClickCallback = new ClickCallbackListener(this, 2);
        // Ends with a full refresh, so the first binding pass sets every view and registers every
        // observable.
        invalidateAll();
    }
}
