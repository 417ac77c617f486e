/*
 * Fills the sign-card success dialog from a SignInfoBean and a SignCardViewModel2. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose inputs were
 * marked. The view model's two ObservableField<String> values, the avatar URL and the tip text,
 * are registered as local fields 0 and 1, so their changes return through onFieldChange. Every
 * overridden entry point except hasPendingBindings first offers the call to PatchProxy and returns
 * its result when it reports support.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public class DialogSigncardSuccessBindingImpl extends DialogSigncardSuccessBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but receive no
        // bound value. Slots 0 to 7 are absent here because those views hold bound values and are
        // located through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.img_close, 8);
        sViewsWithIds.put(R.ViewIds.ll_a, 9);
        sViewsWithIds.put(R.ViewIds.ll_b, 10);
        sViewsWithIds.put(R.ViewIds.ll_c, 11);
        sViewsWithIds.put(R.ViewIds.textview1, 12);
        sViewsWithIds.put(R.ViewIds.textview2, 13);
        sViewsWithIds.put(R.ViewIds.textview3, 14);
        sViewsWithIds.put(R.ViewIds.tv_sign_success, 15);
        sViewsWithIds.put(R.ViewIds.icon_private, 16);
        sViewsWithIds.put(R.ViewIds.icon_wechat, 17);
        sViewsWithIds.put(R.ViewIds.icon_wechat_moments, 18);
        sViewsWithIds.put(R.ViewIds.icon_save_local, 19);
        sViewsWithIds.put(R.ViewIds.tv_private, 20);
        sViewsWithIds.put(R.ViewIds.tv_wechat, 21);
        sViewsWithIds.put(R.ViewIds.tv_wechat_moments, 22);
        sViewsWithIds.put(R.ViewIds.tv_save_local, 23);
    }
    /**
     * Root view at slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These three text views have no public field; executeBindings writes the continuous, maximum
     * and cumulative day strings into them.
     */
    @NonNull
    private final android.widget.TextView tvContinuousDays;
    @NonNull
    private final android.widget.TextView tvMaximumDays;
    @NonNull
    private final android.widget.TextView tvCumulativeDays;

    public DialogSigncardSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: slots 0 to 23, filled from the layout tags and
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogSigncardSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the registrations in slots 0 and 1 made by
        // executeBindings. Each index must agree with sViewsWithIds or the tags: for example,
        // imgClose comes from slot 8 and imgAvatar from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Tags on the tag-located views and the root are cleared once their slots are captured.
        // setRootTag then ties the root to this binding.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContinuousDays = (android.widget.TextView) bindings[5];
        this.tvContinuousDays.setTag(null);
        this.tvMaximumDays = (android.widget.TextView) bindings[6];
        this.tvMaximumDays.setTag(null);
        this.tvCumulativeDays = (android.widget.TextView) bindings[7];
        this.tvCumulativeDays.setTag(null);
        this.tvDayFormat.setTag(null);
        this.tvTipText.setTag(null);
        this.tvYearMonth.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 922, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x10 is part of every mask in executeBindings,
                // so all three update groups run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No PatchProxy check here. Any set bit, including one raised by a field callback, means a
        // rebind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 923, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // 97 and 411 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (97 == variableId) {
            setSignInfo((com.zenvetia.app.ui.signin.SignInfoBean) variable);
        }
        else if (411 == variableId) {
            setViewModel((com.zenvetia.app.ui.signin.SignCardViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInfo(@Nullable com.zenvetia.app.ui.signin.SignInfoBean SignInfo) {
        if (PatchProxy.proxy(new Object[]{SignInfo}, this, changeQuickRedirect, false, 924, new Class[]{com.zenvetia.app.ui.signin.SignInfoBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // bean. Flag 0x4 selects only the signInfo text group in executeBindings.
        this.mSignInfo = SignInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.signin.SignCardViewModel2 ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 925, new Class[]{com.zenvetia.app.ui.signin.SignCardViewModel2.class}, Void.TYPE).isSupported) {
            return;
        }
        // Flag 0x8 is part of both 0x19 and 0x1a, so a new view model causes the image URL and tip
        // text to be re-read and both observable fields to be re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 926, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId matches the slot used in updateRegistration: 0 is the image URL field and 1
        // the tip text field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0 raises flag 0x1 and reports the change. Other ids return false and leave
        // the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
        // Same rule as for the image URL, using flag 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 927, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signInfoContinuousDays = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String signInfoMaximumDays = null;
        java.lang.String signInfoCumulativeDays = null;
        com.zenvetia.app.ui.signin.SignInfoBean signInfo = mSignInfo;
        java.lang.String signInfoYyyyMMFormat = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipText = null;
        java.lang.String signInfoDayFormat = null;
        java.lang.String viewModelTipTextGet = null;
        com.zenvetia.app.ui.signin.SignCardViewModel2 viewModel = mViewModel;

        // 0x14 is signInfo (0x4) or invalidate-all (0x10). A null bean leaves all five strings
        // null, which blanks their text views below.
        if ((dirtyFlags & 0x14L) != 0) {



                if (signInfo != null) {
                    // read signInfo.continuousDays
                    signInfoContinuousDays = signInfo.getContinuousDays();
                    // read signInfo.cumulativeDays
                    signInfoCumulativeDays = signInfo.getCumulativeDays();
                    // read signInfo.yyyyMMFormat
                    signInfoYyyyMMFormat = signInfo.getYyyyMMFormat();
                    // read signInfo.dayFormat
                    signInfoDayFormat = signInfo.getDayFormat();
                    // read signInfo.maximumDays
                    signInfoMaximumDays = signInfo.getMaximumDays();
                }
        }
        // 0x1b is the union of the two inner masks, so both view-model reads are skipped when only
        // signInfo changed. Example: after setSignInfo alone the flags are 0x4; 0x4 & 0x1b is 0,
        // so only the five signInfo text views are set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Called even when the field is null; slot 0 then follows whatever field the
                    // current view model supplies, so a replaced view model's field no longer
                    // drives rebinds.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelTipText = viewModel.getTitle();
                    }
                    // Slot 1 tracks the ObservableField returned by getTitle. Its changes arrive
                    // through onChangeViewModelTipText and raise flag 0x2.
                    updateRegistration(1, viewModelTipText);


                    if (viewModelTipText != null) {
                        // read viewModel.tipText.get()
                        viewModelTipTextGet = viewModelTipText.get();
                    }
            }
        }
        // Runs for flag 0x1, 0x8 or 0x10. A null URL is passed to loadImage unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            bindingutil.ViewUtils.loadImage(this.imgAvatar, viewModelImageUrlGet, 0f, 0f, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinuousDays, signInfoContinuousDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaximumDays, signInfoMaximumDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCumulativeDays, signInfoCumulativeDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayFormat, signInfoDayFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearMonth, signInfoYyyyMMFormat);
        }
        // Runs for flag 0x2, 0x8 or 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipText, viewModelTipTextGet);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     * Setters and callbacks OR bits in, and only executeBindings clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.tipText
        flag 2 (0x4L): signInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
