/*
 * Binds the VIP home fragment's tab row and subtitle to two view models, and redraws only what
 * changed by tracking a bitmask. Setters and observable callbacks set bits in dirtyFlags (1 tab
 * status, 2 tab drawable, 4 VIP model, 8 course model, 16 full refresh) and request a rebind.
 * executeBindings then takes and clears the mask under the object lock and applies text colours,
 * backgrounds and click listeners for the bits present. Clicks on the two tabs come back through
 * _internalCallbackOnClick with ids 1 and 2, while subtitle clicks go to VipLearnClickListener.
 * The constructor ends with invalidateAll, so the first pass binds every view.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.generated.callback.ClickCallbackListener;
import com.zenvetia.app.ui.main.HomeMyCourseViewModel;
import com.zenvetia.app.ui.main.HomeVipLearnViewModel;
import com.zenvetia.core.PostRecyclerView;

public class FragmentHomevipBindingImpl extends FragmentHomevipBinding implements ClickCallbackListener.ClickCallback {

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
     * Guarded by the object lock everywhere it is read or written. The starting value of -1 is
     * replaced with 16 by invalidateAll in the constructor before any binding runs.
     */
    private long dirtyFlags = -1;

    /**
     * Created on the first binding pass that has a VIP model, then reused, with only its view
     * model swapped through setValue.
     */
    private VipLearnClickListener vipLearnClickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvTodayTask;
    @NonNull
    private final TextView tvMyCourse;

    /**
     * Sends subtitle clicks to intentSchedule on the VIP model it holds. executeBindings installs
     * it only after setValue has been given a non-null model; with a null model the subtitle
     * listener is set to null instead.
     */
    public static class VipLearnClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private HomeVipLearnViewModel viewModel;

        // Returns null without a view model, so that no click listener gets set.
        public VipLearnClickListener setValue(HomeVipLearnViewModel homeVipLearnViewModel) {
            this.viewModel = homeVipLearnViewModel;
            if (homeVipLearnViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // When the PatchProxy hook reports support, the hook handles the click and
            // intentSchedule is not called.
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 946, new Class[]{View.class}, Void.TYPE).isSupported) {
                this.viewModel.intentSchedule(view);
            }
        }
    }

    static {
        // These slot numbers have to agree with the casts of objArr in the private constructor: 4
        // is the post list, 5 the nav container, 6 the course title and 7 the tab row.
        viewsWithIds.put(R.id.recyclerView, 4);
        viewsWithIds.put(R.id.nav_container, 5);
        viewsWithIds.put(R.id.tv_mycoruse_title, 6);
        viewsWithIds.put(R.id.layout_tabs, 7);
    }

    public FragmentHomevipBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    /**
     * Handles registration slot 1. Only a whole-object change (property id 0) sets bit 2; any
     * other property id returns false, so no rebind is requested.
     */
    private boolean onTabDrawableChanged(ObservableField<Drawable> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles registration slot 0 the same way. Bit 1 falls inside both the colour mask 25 and the
     * background mask 27.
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

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        HomeMyCourseViewModel homeMyCourseViewModel;
        // When the PatchProxy hook reports support, the hook takes the click. Otherwise id 1 comes
        // from todayTaskClickCallback and id 2 from myCourseClickCallback, and the click is
        // dropped when no course model is set.
        if (PatchProxy.proxy(new Object[]{new Integer(i), view}, this, changeQuickRedirect, false, 945, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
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
        // Bit 8 lies in masks 27 and 25, so a new model re-registers both tab observables and
        // recolours both tabs. 126 is the id that setVariable maps to this setter.
        if (!PatchProxy.proxy(new Object[]{homeMyCourseViewModel}, this, changeQuickRedirect, false, 942, new Class[]{HomeMyCourseViewModel.class}, Void.TYPE).isSupported) {
            this.myCourseViewModel = homeMyCourseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(126);
            super.requestRebind();
        }
    }

    @Override
    public void setVipLearnViewModel(@Nullable HomeVipLearnViewModel homeVipLearnViewModel) {
        // Bit 4 lies only in mask 20, so a new VIP model redoes just the subtitle listener. 411 is
        // the id that setVariable maps to this setter.
        if (!PatchProxy.proxy(new Object[]{homeVipLearnViewModel}, this, changeQuickRedirect, false, 941, new Class[]{HomeVipLearnViewModel.class}, Void.TYPE).isSupported) {
            this.vipLearnViewModel = homeVipLearnViewModel;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(411);
            super.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        int i;
        int i4 = 0;
        Drawable drawable = null;
        View.OnClickListener onClickListener;
        int i2;
        int i3;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 944, new Class[0], Void.TYPE).isSupported) {
            // The mask is copied and cleared in one locked step. A change that arrives during the
            // pass then sets fresh bits for the next rebind instead of being wiped out at the end.
            synchronized (this) {
                j = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            HomeVipLearnViewModel homeVipLearnViewModel = this.vipLearnViewModel;
            HomeMyCourseViewModel homeMyCourseViewModel = this.myCourseViewModel;
            // Mask 20 is bit 16 or bit 4. With no VIP model the subtitle gets a null listener.
            if ((j & 20) == 0 || homeVipLearnViewModel == null) {
                onClickListener = null;
            } else {
                VipLearnClickListener listener = this.vipLearnClickListener;
                if (listener == null) {
                    listener = new VipLearnClickListener();
                    this.vipLearnClickListener = listener;
                }
                onClickListener = listener.setValue(homeVipLearnViewModel);
            }
            // Mask 27 covers a full refresh, a new course model and either observable. Example: a
            // lone tabDrawable change gives j = 2, which enters this block, skips the colours
            // because 2 & 25 = 0, and redoes the backgrounds because 2 & 27 = 2.
            if ((27 & j) != 0) {
                ObservableInt observableInt;
                ObservableField<Drawable> observableField;
                if (homeMyCourseViewModel != null) {
                    observableInt = homeMyCourseViewModel.tabStatus;
                    observableField = homeMyCourseViewModel.tabDrawable;
                } else {
                    observableField = null;
                    observableInt = null;
                }
                // Points slots 0 and 1 at the current model's observables, so later changes come
                // back through onFieldChange. A null model passes null, which leaves the slot
                // without a registered observable.
                updateRegistration(0, observableInt);
                updateRegistration(1, observableField);
                // A missing model or observable reads as status 0, which selects the today task
                // tab.
                int i5 = observableInt != null ? observableInt.get() : 0;
                if (observableField != null) {
                    drawable = observableField.get();
                }
                // Status 0 selects the today task tab, status 1 the my course tab.
                if (i5 == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (i5 == 1) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                // These lines OR bits 32/64 and 128/256 into the local copy j only. No later test
                // in this method reads those bits.
                if ((j & 25) != 0) {
                    if (z) {
                        i3 = 64;
                    } else {
                        i3 = 32;
                    }
                    j |= (long) i3;
                }
                if ((j & 25) != 0) {
                    if (z2) {
                        i2 = 256;
                    } else {
                        i2 = 128;
                    }
                    j |= (long) i2;
                }
                // Worked example: status 1 gives z false and z2 true, so today task gets
                // color_value_323232 and my course gets color_value_ce0000. Any status other than
                // 0 or 1 leaves both tabs on color_value_323232.
                if ((j & 25) != 0) {
                    TextView textView = this.tvTodayTask;
                    if (z) {
                        i4 = getColorFromResource(textView, R.color.color_value_ce0000);
                    } else {
                        i4 = getColorFromResource(textView, R.color.color_value_323232);
                    }
                    TextView textView2 = this.tvMyCourse;
                    if (z2) {
                        i = getColorFromResource(textView2, R.color.color_value_ce0000);
                    } else {
                        i = getColorFromResource(textView2, R.color.color_value_323232);
                    }
                } else {
                    // i4 was already set to 0 where it was declared. These zeros never reach the
                    // views, because setTextColor runs only under the same mask 25.
                    i = 0;
                }
            } else {
                z2 = false;
                z = false;
                i = 0;
            }
            // Only a full refresh installs the two tab listeners. They are final objects created
            // in the constructor, so later passes leave them in place.
            if ((j & 16) != 0) {
                this.tvTodayTask.setOnClickListener(this.todayTaskClickCallback);
                this.tvMyCourse.setOnClickListener(this.myCourseClickCallback);
            }
            if ((j & 25) != 0) {
                this.tvTodayTask.setTextColor(i4);
                this.tvMyCourse.setTextColor(i);
            }
            if ((j & 27) != 0) {
                HomeMyCourseViewModel.setBackground(this.tvTodayTask, z, drawable);
                HomeMyCourseViewModel.setBackground(this.tvMyCourse, z2, drawable);
            }
            if ((j & 20) != 0) {
                this.tvSubtitle.setOnClickListener(onClickListener);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the starting value of -1.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 939, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // The mask is assigned rather than ORed. Bit 16 alone lies in every mask that
                // executeBindings tests (16, 20, 25, 27), so it forces every step.
                this.dirtyFlags = 16;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // When the PatchProxy hook reports support, its result is returned. Otherwise slot i says
        // which observable fired, following the updateRegistration calls (0 tabStatus, 1
        // tabDrawable), and i2 is passed on as the property id. A true return makes the base class
        // request a rebind.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), obj, new Integer(i2)}, this, changeQuickRedirect, false, 943, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else if (i == 0) {
            return onTabStatusChanged((ObservableInt) obj, i2);
        } else {
            if (i != 1) {
                return false;
            }
            return onTabDrawableChanged((ObservableField) obj, i2);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // When the PatchProxy hook reports support, its result is returned. Otherwise id 411 goes
        // to the VIP model and id 126 to the course model, and any other id returns false because
        // this layout has no such variable.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), obj}, this, changeQuickRedirect, false, 940, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else if (411 == i) {
            setVipLearnViewModel((HomeVipLearnViewModel) obj);
            return true;
        } else if (126 != i) {
            return false;
        } else {
            setMyCourseViewModel((HomeMyCourseViewModel) obj);
            return true;
        }
    }

    private FragmentHomevipBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 2 is the observable slot count, one each for slots 0 and 1. tvSubtitle at index 3 is a
        // tagged view and is not listed in viewsWithIds.
        super(dataBindingComponent, view, 2, (LinearLayout) objArr[7], (RelativeLayout) objArr[5], (PostRecyclerView) objArr[4], (TextView) objArr[6], (TextView) objArr[3]);
        this.rootLayout = (RelativeLayout) objArr[0];
        // Clearing each tag removes the marker the layout used to locate that view during
        // mapBindings.
        this.rootLayout.setTag(null);
        this.tvTodayTask = (TextView) objArr[1];
        this.tvTodayTask.setTag(null);
        this.tvMyCourse = (TextView) objArr[2];
        this.tvMyCourse.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the values that _internalCallbackOnClick switches on.
        this.todayTaskClickCallback = new ClickCallbackListener(this, 1);
        this.myCourseClickCallback = new ClickCallbackListener(this, 2);
        invalidateAll();
    }
}
