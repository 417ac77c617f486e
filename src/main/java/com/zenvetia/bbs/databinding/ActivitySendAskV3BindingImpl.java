/*
 * Binds the ask-posting screen's views to an AskSendViewModel and keeps them in step with its
 * observable fields. Setting the view model or a watched field changes sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then reads and clears those bits, refreshes only the
 * views whose masks match, and passes the view model on to the included bottom edit layout. Text
 * typed into etContent flows back into the view model's content field through an inverse binding
 * listener. The view model's tip-dismiss handler is wired to the close button through one reused
 * OnClickListenerImpl.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.AskSendViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

import bindingutil.ViewUtils;

public class ActivitySendAskV3BindingImpl extends ActivitySendAskV3Binding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Describes how many binding slots the layout has and which slot receives the included bottom
     * layout's binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the size of the bindings array that mapBindings fills and the
        // constructor reads, indices 0 through 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include that sits under the view in slot 5 (layoutBottom) is bound into slot 6,
        // which the constructor casts to IncludeAskSendPostEditlayoutBinding.
        sIncludes.setIncludes(5, 
            new String[] {"include_ask_send_post_editlayout"},
            new int[] {6},
            new int[] {LayoutIds.include_ask_send_post_editlayout});
        // Views found only by their id, with no binding expression, go into slots 7 to 11; the
        // constructor reads those same indices for the toolbar, back text, content container,
        // warning title and image layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_toolbar, 7);
        sViewsWithIds.put(ViewIds.tv_back, 8);
        sViewsWithIds.put(ViewIds.fragment_section_send_rl_content, 9);
        sViewsWithIds.put(ViewIds.ask_send_warn_title, 10);
        sViewsWithIds.put(ViewIds.layout_image, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    private OnClickListenerImpl mViewModelHidenWarnAndroidViewViewOnClickListener;

    // 0 = viewModel content (ObservableField<String>)
    // 1 = includeBottom
    // 2 = viewModel sendable (ObservableBoolean)
    // 3 = viewModel showWarn (ObservableBoolean)
    public ActivitySendAskV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySendAskV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields (ids 0 to 3 in onFieldChange), and the
        // casts rely on the slot numbers fixed in the static block.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.zenvetia.bbs.databinding.IncludeAskSendPostEditlayoutBinding) bindings[6]
            , (com.zenvetia.bbs.EditLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zenvetia.bbs.send.SectionSendPostImageLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Views that carry binding expressions have their layout tags cleared after mapping, so
        // later lookups do not treat them as unbound.
        this.askSendWarnClose.setTag(null);
        this.etContent.setTag(null);
        // Registers the included binding as a child so that its changes and pending bindings are
        // tracked by this one.
        setContainedBinding(this.includeBottom);
        this.layout.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the text
        // watcher that only a full rebind installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a redirect is installed and reports that it handled the call, the method body is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit (0x20), which every
                // branch mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, since its values come from this binding's
        // view model.
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7900, new Class[0], boolean.class);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        synchronized(this) {
            // Pending work can sit either in this binding's own flags or in the included binding,
            // so both are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7901, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else {
            boolean variableSet = true;
            // Only the viewModel variable is known; any other id returns false so callers can tell
            // that it was ignored.
            if (BindingIds.viewModel == variableId) {
                setViewModel((com.zenvetia.bbs.askv3.AskSendViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.bbs.askv3.AskSendViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 7902, new Class[]{com.zenvetia.bbs.askv3.AskSendViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is set before the dirty bit 0x10 is raised, so the rebind that follows reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the viewModel property changed, and then schedules
        // the rebind.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 7903, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so both bindings observe on the same
        // lifecycle.
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 7904, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else {
            // The local field id is the slot passed to updateRegistration in executeBindings: 0
            // content, 1 include, 2 sendable, 3 show-warn.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelAskContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 1 :
                    return onChangeIncludeBottom((com.zenvetia.bbs.databinding.IncludeAskSendPostEditlayoutBinding) object, fieldId);
                case 2 :
                    return onChangeViewModelSendable((androidx.databinding.ObservableBoolean) object, fieldId);
                case 3 :
                    return onChangeViewModelShowWarn((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            // An unknown slot reports no change, so no rebind is requested.
            return false;
        }
    }
    private boolean onChangeViewModelAskContent(androidx.databinding.ObservableField<java.lang.String> ViewModelAskContent, int fieldId) {
        // Each handler reacts only to a whole-object change (BindingIds._all) and sets that
        // field's bit; a change to any other property id returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.zenvetia.bbs.databinding.IncludeAskSendPostEditlayoutBinding IncludeBottom, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // Bit 0x2 records that the include changed, while its refresh happens through
                    // executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendable(androidx.databinding.ObservableBoolean ViewModelSendable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWarn(androidx.databinding.ObservableBoolean ViewModelShowWarn, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAskContentGet = null;
        int viewModelSendableColorColorCeJavaLangObjectNullColorColor = 0;
        androidx.databinding.ObservableBoolean viewModelSendable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAskContent = null;
        boolean viewModelSendableGet = false;
        com.zenvetia.bbs.askv3.AskSendViewModel viewModel = mViewModel;
        boolean viewModelShowWarnGet = false;
        androidx.databinding.ObservableBoolean viewModelShowWarn = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelSendableGet = false;
        OnClickListenerImpl viewModelAndroidViewViewOnClickListener = null;

        // Mask 0x31 covers content, viewModel and a full rebind; for example, after setViewModel
        // only 0x10 is set, and 0x10 & 0x31 is nonzero, so the content is re-read.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModelAskContent
                    viewModelAskContent = viewModel.getContent();
                }
                // The registration is updated even when the field is null, so a replaced or
                // removed field stops being listened to under slot 0.
                updateRegistration(0, viewModelAskContent);

                if (viewModelAskContent != null) {
                    // read viewModelAskContent.get()
                    viewModelAskContentGet = viewModelAskContent.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModelSendable
                    viewModelSendable = viewModel.getContentValid();
                }
                updateRegistration(2, viewModelSendable);

                if (viewModelSendable != null) {
                    // read viewModelSendable.get()
                    viewModelSendableGet = viewModelSendable.get();
                }
                // With a null view model or a null field, this stays false, so the send text is
                // not clickable and is drawn in the 888888 color.
                androidDatabindingViewDataBindingSafeUnboxViewModelSendableGet = viewModelSendableGet;
            if((dirtyFlags & 0x34L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelSendableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModelSendable.get() ? color_value_ce0000 : color_value_888888
                viewModelSendableColorColorCeJavaLangObjectNullColorColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvSend, androidDatabindingViewDataBindingSafeUnboxViewModelSendableGet ? ColorRes2.color_value_ce0000 : ColorRes2.color_value_888888);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModelShowWarn
                    viewModelShowWarn = viewModel.getTipVisible();
                }
                updateRegistration(3, viewModelShowWarn);

                if (viewModelShowWarn != null) {
                    // read viewModelShowWarn.get()
                    viewModelShowWarnGet = viewModelShowWarn.get();
                }
        }
        // The click listener and the included layout only depend on which view model is bound, so
        // they are refreshed on viewModel or full-rebind bits alone.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read (viewModel)::dismissTip
                    viewModelAndroidViewViewOnClickListener = (((mViewModelHidenWarnAndroidViewViewOnClickListener == null) ? (mViewModelHidenWarnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelHidenWarnAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // setValue returns null for a null view model, which clears the close button's
            // listener instead of leaving one that points at nothing.
            this.askSendWarnClose.setOnClickListener(viewModelAndroidViewViewOnClickListener);
            this.includeBottom.setVmodel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so the write-back from the inverse listener does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelAskContentGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only on a full rebind (0x20), since it reads mViewModel
            // when each edit happens and does not need replacing when the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The warning container's visibility follows the show-warn flag, which is false when
            // the view model or its field is null.
            ViewUtils.setVisible(this.mboundView3, viewModelShowWarnGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Clickability and color come from the same sendable value, so an unsendable post is
            // both disabled and gray.
            this.tvSend.setClickable(androidDatabindingViewDataBindingSafeUnboxViewModelSendableGet);
            this.tvSend.setTextColor(viewModelSendableColorColorCeJavaLangObjectNullColorColor);
        }
        // Runs the included layout's own pending bindings after this one has handed it the view
        // model.
        executeBindingsOn(includeBottom);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7906, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // writes the edited text back into the view model's content field
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // viewModel
            com.zenvetia.bbs.askv3.AskSendViewModel viewModel = mViewModel;
            // viewModel content
            androidx.databinding.ObservableField<java.lang.String> viewModelAskSendViewModel0Content = null;

            // When there is no view model or no content field, the typed text is simply not stored
            // anywhere.
            if (viewModel != null) {
                // read viewModel content
                viewModelAskSendViewModel0Content = viewModel.getContent();

                if (viewModelAskSendViewModel0Content != null) {
                    // Setting the field fires its change callback, which sets bit 0x1 and leads to
                    // a rebind of etContent with the same text.
                    viewModelAskSendViewModel0Content.set(callbackArg_0);
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A single instance is kept in the binding and repointed at each new view model, rather
         * than allocating a listener per rebind.
         */
        private AskSendViewModel value;
        public OnClickListenerImpl setValue(AskSendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 7907, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only reachable after setValue was given a non-null view model, because
            // executeBindings installs this listener only in that case.
            this.value.dismissTip(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel content
        flag 1 (0x2L): includeBottom
        flag 2 (0x4L): viewModel sendable
        flag 3 (0x8L): viewModel showWarn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): viewModel sendable is false
        flag 7 (0x80L): viewModel sendable is true
    flag mapping end*/
}
