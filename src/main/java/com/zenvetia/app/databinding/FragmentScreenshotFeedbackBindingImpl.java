/*
 * Concrete binding for fragment_screenshot_feedback that wires a click on submitText to
 * ScreenShotFeedBackFragment.submit. The constructor maps the layout into 16 slots, passes 15 of
 * them to the base constructor, clears two tags and calls invalidateAll. Setting the fragment
 * marks bit 0x2 and requests a rebind, while invalidateAll marks 0x4. executeBindings takes and
 * clears mDirtyFlags under the lock. When either bit was set, it installs a listener forwarding to
 * the current fragment, or clears the listener when the fragment is null. The view model is only
 * stored.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackFragment;
import com.zenvetia.app.ui.signin.SignCardViewModel;
import com.zenvetia.bbs.send.PostSendImageLayout;

public class FragmentScreenshotFeedbackBindingImpl extends FragmentScreenshotFeedbackBinding  {
public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry gives the slot in bindings for a view id; for example, R.id.et_feed_back maps
        // to slot 7, which the private constructor casts to EditText and passes as feedbackEdit.
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.tv_feed_type, 3);
        sViewsWithIds.put(R.id.rv_fee_type, 4);
        sViewsWithIds.put(R.id.split_line, 5);
        sViewsWithIds.put(R.id.tv_feed_content, 6);
        sViewsWithIds.put(R.id.et_feed_back, 7);
        sViewsWithIds.put(R.id.tv_limit_length, 8);
        sViewsWithIds.put(R.id.divider_line, 9);
        sViewsWithIds.put(R.id.cl_add_img, 10);
        sViewsWithIds.put(R.id.tv_add_img, 11);
        sViewsWithIds.put(R.id.tv_img_count, 12);
        sViewsWithIds.put(R.id.layout_image, 13);
        sViewsWithIds.put(R.id.checkAllowLogin, 14);
        sViewsWithIds.put(R.id.feedback_allow_check_dev_login, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private ScreenshotClickListener mFragmentOnClickAndroidViewViewOnClickListener;
    /**
     * -1L sets every bit; the constructor's invalidateAll overwrites it with 0x4, because instance
     * initializers run before the constructor body.
     */
    private long mDirtyFlags = -1L;

    public FragmentScreenshotFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array length: slot 0 for the root and slots 1 to 15 for the other
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentScreenshotFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[9]
            , (EditText) bindings[7]
            , (CheckBox) bindings[15]
            , (PostSendImageLayout) bindings[13]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            );
        // Slots 0 and 1, the root and submitText, are the only ones absent from sViewsWithIds;
        // their tags are cleared here, and setRootTag then links the root to this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1019, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 lies inside the mask 0x6 that executeBindings tests, so a full invalidate
                // re-installs the submit listener just as a fragment change does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] paramArguments = new Object[] {variableId,variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(paramArguments, this, changeQuickRedirect, false, 1020, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Binding variable ids: 411 is the view model, 111 the fragment
        if (411 == variableId) {
            setViewModel((SignCardViewModel) variable);
        }
        else if (111 == variableId) {
            setFragment((ScreenShotFeedBackFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit, so executeBindings has nothing to redo
     * for it.
     */
    public void setViewModel(@Nullable SignCardViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void setFragment(@Nullable ScreenShotFeedBackFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 1021, new Class[]{ScreenShotFeedBackFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment = fragment;
        synchronized(this) {
                // OR-ing keeps any pending 0x4, so an earlier full invalidate is not lost.
                mDirtyFlags |= 0x2L;
        }
        // Property listeners are told first; requestRebind then schedules executeBindings.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock lets a setFragment arriving during the
        // rest of this method set a fresh bit and get its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.databinding.FragmentScreenshotFeedbackBindingImpl.ScreenshotClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        ScreenShotFeedBackFragment fragment = this.fragment;

        // Trace: after setFragment(f), dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so the
        // listener is pointed at f; with a null fragment the local stays null.
        if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
                    // reuse the click listener, bound to the current fragment
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new com.zenvetia.app.databinding.FragmentScreenshotFeedbackBindingImpl.ScreenshotClickListener()) : mFragmentOnClickAndroidViewViewOnClickListener).setFragment(fragment));
        }
        // When the fragment is null this passes null, clearing any listener set on submitText
        // earlier.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitText.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ScreenshotClickListener implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;

        private ScreenShotFeedBackFragment fragment;

        public ScreenshotClickListener setFragment(ScreenShotFeedBackFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets the caller hand the result straight to
            // setOnClickListener.
            return (fragment == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1023, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // executeBindings installs this listener only after setFragment with a non-null
            // fragment, so the call reaches that fragment.
            this.fragment.submit(view);
        }
    }
}
