/*
 * Binds the home top header layout to a HomeBannerViewModel: it shows the total sign-in days in
 * subtitleText, shows either mboundView3 or the Lottie animationView depending on the signed-in
 * flag, and forwards clicks on mboundView1 to the view model's onSignInClick. All state flows
 * through the mDirtyFlags bit mask. Setters and observable-change callbacks set bits and request a
 * rebind, and executeBindings reads and clears the mask, then updates only the views whose bits
 * are set. Every overridden method except hasPendingBindings first calls PatchProxy.proxy and
 * returns early when its result reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel;

/**
 * Implements ClickCallback so that mCallback1 can route clicks back into _internalCallbackOnClick.
 */
public class LayoutHomeTopHeaderBindingImpl extends LayoutHomeTopHeaderBinding implements DelegatingClickListener.ClickCallback {

    /**
     * This static hook is handed to each PatchProxy.proxy call below, together with the arguments
     * and the expected parameter and return types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * There are no included layouts, so mapBindings fills the array only from tagged views and
     * from the ids in sViewsWithIds.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings-array slots 5 to 10, while slots 0 to 4 come from binding
        // tags. The casts in the constructor depend on these exact slot numbers, so a change here
        // needs a matching change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_mall, 5);
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.king, 9);
        sViewsWithIds.put(R.id.gridMall, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutHomeTopHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTopHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, which matches
        // localFieldId 0 and 1 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, and the next two lines do the same
        // for their views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.animationView.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new DelegatingClickListener(this, 1);
        // Instance initializers have already set mDirtyFlags to all ones, and this call replaces
        // that value with 0x8 only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0xd, 0xe and 0x8), so this
                // single bit makes the next pass refresh the text, both visibilities and the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        // This schedules a binding pass instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or observable change sets a bit until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = LayoutHomeTopHeaderBindingImpl.changeQuickRedirect;
        Class[] parameterTypes = {Integer.TYPE, Object.class};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1426, parameterTypes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 411 is the binding variable id of the view model
        if (411 == variableId) {
            setViewModel((com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 1427, new Class[]{HomeBannerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written outside the lock, and only the dirty bit below is set while holding
        // it.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xe masks. The next pass therefore recomputes the
            // text and the visibilities from the new view model and moves both observable
            // registrations to it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 411 changed.
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = LayoutHomeTopHeaderBindingImpl.changeQuickRedirect;
        Class[] parameterTypes = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1428, parameterTypes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // getTotalDays() and 1 for getSignedIn(). Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignDays(androidx.databinding.ObservableField<java.lang.String> viewModelSignDays, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the binding dirty. Returning
        // true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0xd mask, so only the subtitle text is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignedIn(androidx.databinding.ObservableBoolean viewModelSignedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only the 0xe mask, so only the two visibilities are recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignDaysGet = null;
        // The view model is read once into a local variable, so a concurrent setViewModel cannot
        // swap it partway through the pass.
        com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel viewModel = this.viewModel;
        boolean viewModelSignDaysIsEmpty = false;
        java.lang.String signDaysText = null;
        boolean viewModelSignedInGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignDays = null;
        int viewModelSignedInGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSignedIn = null;
        int viewModelSignedInGetViewGONEViewVISIBLE = 0;

        // 0xf covers all four source bits; when none of them is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.getTotalDays()
                        viewModelSignDays = (viewModel != null) ? viewModel.getTotalDays() : null;
                        // Moves listener slot 0 from the previously observed field to the current
                        // one. Null is passed when there is no view model.
                        updateRegistration(0, viewModelSignDays);


                        if (viewModelSignDays != null) {
                            // read viewModel.getTotalDays().get()
                            viewModelSignDaysGet = viewModelSignDays.get();
                        }


                        // read TextUtils.isEmpty(viewModel.getTotalDays().get())
                        viewModelSignDaysIsEmpty = android.text.TextUtils.isEmpty(viewModelSignDaysGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSignDaysIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.getSignedIn()
                        viewModelSignedIn = (viewModel != null) ? viewModel.getSignedIn() : null;
                        // Same re-registration as above, but for slot 1 and the signed-in flag.
                        updateRegistration(1, viewModelSignedIn);


                        if (viewModelSignedIn != null) {
                            // read viewModel.getSignedIn().get()
                            viewModelSignedInGet = viewModelSignedIn.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSignedInGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read viewModelSignedIn ? View.VISIBLE : View.GONE
                        viewModelSignedInGetViewVISIBLEViewGONE = ((viewModelSignedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModelSignedIn ? View.GONE : View.VISIBLE
                        viewModelSignedInGetViewGONEViewVISIBLE = ((viewModelSignedInGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // read TextUtils.isEmpty(viewModel.getTotalDays().get()) ? "--" : viewModel.getTotalDays().get()
                signDaysText = "已签到" + ((viewModelSignDaysIsEmpty) ? "--" : viewModelSignDaysGet) + "天";
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on passes that carry 0x8, that is after invalidateAll.
            // setViewModel does not need to reattach it because the callback reads viewModel at
            // click time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelSignedInGetViewVISIBLEViewGONE);
            this.animationView.setVisibility(viewModelSignedInGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, signDaysText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] args = {new Integer(sourceId), callbackArg_0};
        ChangeQuickRedirect changeQuickRedirect = LayoutHomeTopHeaderBindingImpl.changeQuickRedirect;
        Class[] parameterTypes = {Integer.TYPE, android.view.View.class};
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 1430, parameterTypes, Void.TYPE).isSupported) {
            return;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The viewModel field is read when the click happens, so a click before any view model is
        // set, or after it is set to null, does nothing. sourceId is not checked because only the
        // callback with id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSignInClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
