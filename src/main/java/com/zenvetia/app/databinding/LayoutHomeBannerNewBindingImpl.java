/*
 * Binds a home banner layout to a HomeBannerViewModel. It builds a subtitle from the model's
 * totalDays text, switches between an icon and a Lottie animation from its signedIn flag, and
 * sends clicks on clickLayout to onSignInClick. Setters, observable callbacks and invalidateAll
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those
 * bits and updates just the views whose inputs changed. Bit 1 marks a totalDays change, bit 2 a
 * signedIn change, bit 4 a new view model and bit 8 a full refresh. Most public methods first let
 * PatchProxy handle the call and return early when it does.
 */
package com.zenvetia.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener2.DelegatingClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel;
import com.youth.banner.Banner;

public class LayoutHomeBannerNewBindingImpl extends LayoutHomeBannerNewBinding implements DelegatingClickListener.ClickCallback {

    /**
     * Shared hook handed to each PatchProxy.proxy call in this class; when the returned result
     * reports isSupported, the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views are found by resource id and land at indices 5, 6 and 7 of the array
        // mapBindings builds, while indices 0 to 4 are filled from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tvLocation, 6);
        sViewsWithIds.put(R.id.banner_3d, 7);
    }


    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows the flags to bit 8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout clickLayout;

    @NonNull
    private final ImageView iconView;

    @Nullable
    private final View.OnClickListener clickListener;

    public LayoutHomeBannerNewBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // Collects 8 views from the inflated hierarchy into an array laid out as sViewsWithIds
        // describes, then hands it to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private LayoutHomeBannerNewBindingImpl(final DataBindingComponent component, final View view, final Object[] objects) {
        // Local field count 2 reserves observable slots 0 (totalDays) and 1 (signedIn), matching
        // the updateRegistration calls in executeBindings and the cases in onFieldChange.
        super(component, view, 2, (Banner) objects[7], (LinearLayout) objects[5], (LottieAnimationView) objects[2], (TextView) objects[6], (TextView) objects[4]);
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);
        clickLayout = (LinearLayout) objects[1];
        clickLayout.setTag(null);
        iconView = (ImageView) objects[3];
        iconView.setTag(null);
        lottieAnimationView.setTag(null);
        tvSubtitle.setTag(null);
        setRootTag(view);
        // Created once with this binding as callback and source id 1; executeBindings attaches it
        // to clickLayout whenever bit 8 is set.
        clickListener = new DelegatingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing: bit 8 is part of every mask
            // executeBindings tests (8, 13, 14, 15), so any field or view-model bits overwritten
            // here are covered by the full refresh.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable final HomeBannerViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 1383, new Class[]{HomeBannerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so the next pass re-reads totalDays and signedIn
            // from the new model and re-registers both observers. A null model is stored as is and
            // leads to "--" for the day count, a hidden iconView and a visible Lottie view.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 411 is accepted; the value is cast to HomeBannerViewModel, so another
        // type throws ClassCastException, while null goes through to setViewModel. Any other id
        // returns false.
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = LayoutHomeBannerNewBindingImpl.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 1382, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (411 != variableId) {
            return false;
        }
        setViewModel((HomeBannerViewModel) variable);
        return true;
    }

    private boolean onObservableFieldChanged(ObservableField<String> observableField, int id) {
        // Only field id 0, which observable fields report when their whole value changes, marks
        // the subtitle dirty with bit 1; other ids are reported as unhandled.
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onObservableBooleanChanged(ObservableBoolean observableField, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            // Same rule for the signedIn flag, using bit 2 so that only the visibility updates
            // rerun.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        Object[] objArr = {new Integer(localFieldId), observable, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = LayoutHomeBannerNewBindingImpl.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 1384, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is totalDays and 1
        // is signedIn. Returning true lets the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onObservableFieldChanged((ObservableField) observable, fieldId);
            case 1:
                return onObservableBooleanChanged((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final HomeBannerViewModel viewModel = this.viewModel;
        String tvSubtitleAndroidDatabindingInferredBinding1 = null;
        boolean androidDatabindingInferredBinding2 = false;
        ObservableBoolean signedIn = null;
        int lottieAnimationViewAndroidViewVisibleViewGONE = 0;
        String tvSubtitleAndroidDatabindingInferredBinding = null;
        boolean androidDatabindingInferredBinding = false;
        int mViewModelSignedInIntViewVISIBLEViewGONE = 0;
        ObservableField<String> totalDays = null;
        // Mask 15 covers all input bits; 13 (8|4|1) means the subtitle inputs may have changed and
        // 14 (8|4|2) means the signed-in inputs may have changed. For example, a signedIn change
        // alone leaves the flags at 2, so 2 & 13 is 0 and the subtitle is skipped, while 2 & 14
        // recomputes the visibilities.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    totalDays = viewModel.getTotalDays();
                }
                // Registers the current totalDays field in slot 0, or clears the slot when it is
                // null, so a replaced view model stops driving this binding.
                updateRegistration(0, totalDays);
                if (totalDays != null) {
                    tvSubtitleAndroidDatabindingInferredBinding = totalDays.get();
                }
                // Null and empty text both count as empty, which later selects the "--"
                // placeholder.
                androidDatabindingInferredBinding = TextUtils.isEmpty(tvSubtitleAndroidDatabindingInferredBinding);
                if ((dirtyFlags & 13) != 0) {
                    if (androidDatabindingInferredBinding) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    signedIn = viewModel.getSignedIn();
                }
                // Slot 1 follows signedIn the same way slot 0 follows totalDays.
                updateRegistration(1, signedIn);
                if (signedIn != null) {
                    androidDatabindingInferredBinding2 = signedIn.get();
                }
                if ((dirtyFlags & 14) != 0) {
                    if (androidDatabindingInferredBinding2) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 256L;
                    }
                }
                // The icon and the animation are shown in opposite cases: true shows iconView and
                // hides the Lottie view, and a false or missing flag does the reverse.
                mViewModelSignedInIntViewVISIBLEViewGONE = androidDatabindingInferredBinding2 ? View.VISIBLE : View.GONE;
                lottieAnimationViewAndroidViewVisibleViewGONE = androidDatabindingInferredBinding2 ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // Builds the subtitle as a fixed prefix, the day count and a fixed suffix. A totalDays
            // of "5" gives prefix + "5" + suffix, while null or "" gives prefix + "--" + suffix.
            StringBuilder builder = new StringBuilder();
            builder.append("已签到");
            String str = androidDatabindingInferredBinding ? "--" : tvSubtitleAndroidDatabindingInferredBinding;
            builder.append(str);
            builder.append("天");
            tvSubtitleAndroidDatabindingInferredBinding1 = builder.toString();
        }
        // 添加点击事件
        if ((dirtyFlags & 8) != 0) {
            // Only a full refresh (bit 8) sets the listener, which happens after construction and
            // after each invalidateAll.
            clickLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 14) != 0) {
            // Written only under mask 14, because otherwise the visibility values above are still
            // their unused defaults.
            this.iconView.setVisibility(mViewModelSignedInIntViewVISIBLEViewGONE);
            this.lottieAnimationView.setVisibility(lottieAnimationViewAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 13) != 0) {
            // Uses the same mask 13 that built the text, so the subtitle is never reset to null by
            // an unrelated change.
            TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleAndroidDatabindingInferredBinding1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg0}, this, changeQuickRedirect, false, 1386, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // The source id is not checked. With no view model set the click is ignored; otherwise it
        // goes to onSignInClick.
        HomeBannerViewModel viewModel = this.viewModel;
        if (viewModel == null) return;
        viewModel.onSignInClick();
    }
}
