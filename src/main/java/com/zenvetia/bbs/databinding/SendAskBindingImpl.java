/*
 * Connects the ask-posting screen's views to a SendAskViewModel in both directions. The model's
 * content, scores and picsCount observables are pushed into etAsk, layoutBottom and layoutImage,
 * and edits in those views flow back through three InverseBindingListeners. Each source has one
 * bit in mDirtyFlags (see the flag mapping at the end). setVmodel, invalidateAll and onFieldChange
 * set bits and request a rebind; executeBindings later takes and clears the bits and refreshes
 * only the matching views. Two cached click listeners send taps on the two bound TextViews to the
 * model's goBack and submitAsk, and many methods first offer the call to PatchProxy.proxy and
 * return early when it reports the call handled.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ask.SendAskViewModel;

public class SendAskBindingImpl extends SendAskBinding {

    /**
     * Redirect handle passed to PatchProxy.proxy at the start of this class's patchable methods;
     * when the proxy result has isSupported set, that result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slots in the bindings
        // array: toolbar container at 6, title at 7, content container at 8. Tagged, bound views
        // fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.layout_toolbar, 6);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.toolbar_homepage_tv_title, 7);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.fragment_section_send_rl_content, 8);

    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1 (slot 1) gets the goBack listener; mboundView2 (slot 2) gets the submitAsk
     * listener and is enabled only while the content is longer than five characters.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // cached click listeners
    private com.zenvetia.bbs.databinding.SendAskBindingImpl.OnClickListenerImpl mVmodelGoBackAndroidViewViewOnClickListener;
    /**
     * Both click listener objects are created on first need and reused on later rebinds, with
     * setValue pointing them at the current model.
     */
    private com.zenvetia.bbs.databinding.SendAskBindingImpl.OnClickListenerImpl1 mVmodelSubmitAskAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a nine-slot array from view tags and sViewsWithIds; the
     * private constructor then casts the slots into typed fields.
     */
    public SendAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Callback for observable slot 2 (content), registered in executeBindings: marks flag 0x4 only
     * for a BindingIds.all notification; any other field id returns false, so no rebind follows.
     */
    private boolean onChangeVmodelContent(androidx.databinding.ObservableField<String> ObservableParam, int fieldId) {
        if (fieldId == BindingIds.all) {
            // Uses the same monitor as the read-and-clear in executeBindings, so a bit set here is
            // either seen by the running pass or kept for the next one.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Callback for observable slot 0 (picsCount), marking flag 0x1 under the same rule and lock.
     */
    private boolean onChangeVmodelPicsCount(androidx.databinding.ObservableInt ObservableParam, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Callback for observable slot 1 (scores), marking flag 0x2 under the same rule and lock.
     */
    private boolean onChangeVmodelScores(androidx.databinding.ObservableInt ObservableParam, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 3 passed to super is the number of observable slots that updateRegistration uses (0
     * picsCount, 1 scores, 2 content); the remaining slots become the inherited view fields.
     */
    private SendAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.zenvetia.bbs.KeyBoardEdittext) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.zenvetia.bbs.ask.SendBottomLayout) bindings[5]
            , (com.zenvetia.bbs.EditLayout) bindings[0]
            , (com.zenvetia.bbs.send.SectionSendPostImageLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views before the
        // root receives its own binding tag.
        this.etAsk.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutImage.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones start value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8883, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only 0x10 is set, yet every branch of executeBindings still runs because each
                // mask there (0x19, 0x18, 0x1a, 0x1c) includes it; 0x10 is also the only bit that
                // attaches the view listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[]{new Integer(variableId), variable};
        ChangeQuickRedirect variablePatch = SendAskBindingImpl.changeQuickRedirect;
        Class[] variableTypes = new Class[]{Integer.TYPE, Object.class};
        PatchProxyResult variablePatchProxyResult = PatchProxy.proxy(args, this, variablePatch, false, 8884, variableTypes, Boolean.TYPE);
        if (variablePatchProxyResult.isSupported) {
            return (boolean) variablePatchProxyResult.result;
        }
        // Only the vmodel id is accepted; any other id leaves state unchanged and returns false so
        // the caller knows nothing was applied.
        boolean variableSet = true;
        if (BindingIds.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.ask.SendAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.ask.SendAskViewModel Vmodel) {
        Object[] args = new Object[]{Vmodel};
        ChangeQuickRedirect paramPatch = SendAskBindingImpl.changeQuickRedirect;
        Class[] paramTypes = new Class[]{com.zenvetia.bbs.ask.SendAskViewModel.class};
        if (PatchProxy.proxy(args, this, paramPatch, false, 8885, paramTypes, Void.TYPE).isSupported) {
            return ;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Flag 0x8 is part of every mask in executeBindings, so a new model re-reads and
            // re-registers content, scores and picsCount and rebinds both click targets.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn that vmodel changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect paramPatch = SendAskBindingImpl.changeQuickRedirect;
        Class[] paramTypes = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult paramPatchProxyResult = PatchProxy.proxy(args, this, paramPatch, false, 8886, paramTypes, Boolean.TYPE);
        if (paramPatchProxyResult.isSupported) {
            return (boolean) paramPatchProxyResult.result;
        }
        // localFieldId is the slot given to updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelPicsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmodelScores((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmodelContent((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener etAskandroidTextAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        // Runs when etAsk's text changes (attached through setTextWatcher in executeBindings). It
        // copies the text into Vmodel.content, whose change then reaches onChangeVmodelContent and
        // a rebind that updates the submit view's enabled state.
        @Override
        public void onChange() {
            Object[] args = new Object[]{};
            Class[] paramTypes = new Class[]{};
            PatchProxyResult paramPatchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 8888, paramTypes, Void.TYPE);
            if (paramPatchProxyResult.isSupported) {
                return;
            }
            // Inverse of VmodelContent.get()
            //         is VmodelContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAsk);
            // localize variables for thread safety
            // Vmodel.content
            androidx.databinding.ObservableField<String> VmodelContent = null;
            // Vmodel
            com.zenvetia.bbs.ask.SendAskViewModel Vmodel = mVmodel;
            // Vmodel != null
            boolean VmodelJavaLangObjectNull = false;

            // mVmodel was read once into a local, so a concurrent setVmodel cannot swap the model
            // between this check and the write.
            VmodelJavaLangObjectNull = (Vmodel) != (null);
            // Nothing is stored when the model or its content field is null, so edits made before
            // a model is set are dropped.
            if (VmodelJavaLangObjectNull) {

                VmodelContent = Vmodel.content;

                // Vmodel.content != null
                boolean VmodelContentJavaLangObjectNull = false;

                VmodelContentJavaLangObjectNull = (VmodelContent) != (null);
                if (VmodelContentJavaLangObjectNull) {



                    VmodelContent.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener layoutBottomscoresAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        // Reverse path for the score: SendBottomLayout.getScores reads the view's value, which is
        // stored in Vmodel.scores when both the model and the field are non-null.
        @Override
        public void onChange() {
            Object[] args = new Object[]{};
            Class[] paramTypes = new Class[]{};
            PatchProxyResult paramPatchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 8889, paramTypes, Void.TYPE);
            if (paramPatchProxyResult.isSupported) {
                return;
            }
            // Inverse of VmodelScores.get()
            //         is VmodelScores.set((int) callbackArg_0)
            int callbackArg_0 = com.zenvetia.bbs.ask.SendBottomLayout.getScores(layoutBottom);
            // localize variables for thread safety
            // Vmodel != null
            boolean VmodelJavaLangObjectNull = false;
            // Vmodel
            com.zenvetia.bbs.ask.SendAskViewModel Vmodel = mVmodel;
            // Vmodel.scores
            androidx.databinding.ObservableInt VmodelScoresVmodelGetScores = null;

            VmodelJavaLangObjectNull = (Vmodel) != (null);
            if (VmodelJavaLangObjectNull) {


                VmodelScoresVmodelGetScores = Vmodel.scores;

                // Vmodel.scores != null
                boolean VmodelScoresVmodelGetScoresJavaLangObjectNull = false;

                VmodelScoresVmodelGetScoresJavaLangObjectNull = (VmodelScoresVmodelGetScores) != (null);
                if (VmodelScoresVmodelGetScoresJavaLangObjectNull) {



                    VmodelScoresVmodelGetScores.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener layoutImagepicsNumAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        // Reverse path for the picture count: getPicsNum reads layoutImage and the value goes into
        // Vmodel.picsCount, with the same null guards as above.
        @Override
        public void onChange() {
            Object[] args = new Object[]{};
            Class[] paramTypes = new Class[]{};
            PatchProxyResult paramPatchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 8890, paramTypes, Void.TYPE);
            if (paramPatchProxyResult.isSupported) {
                return;
            }
            // Inverse of VmodelPicsCount.get()
            //         is VmodelPicsCount.set((int) callbackArg_0)
            int callbackArg_0 = com.zenvetia.bbs.send.SectionSendPostImageLayout.getPicsNum(layoutImage);
            // localize variables for thread safety
            // Vmodel != null
            boolean VmodelJavaLangObjectNull = false;
            // Vmodel.picsCount
            androidx.databinding.ObservableInt VmodelPicsCount = null;
            // Vmodel
            com.zenvetia.bbs.ask.SendAskViewModel Vmodel = mVmodel;
            // VmodelPicsCount != null
            boolean VmodelPicsCountJavaLangObjectNull = false;




            VmodelJavaLangObjectNull = (Vmodel) != (null);
            if (VmodelJavaLangObjectNull) {


                VmodelPicsCount = Vmodel.picsCount;

                VmodelPicsCountJavaLangObjectNull = (VmodelPicsCount) != (null);
                if (VmodelPicsCountJavaLangObjectNull) {



                    VmodelPicsCount.set(callbackArg_0);
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8887, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Snapshots and clears the flags under the lock; bits set by listeners while this pass
        // runs stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmodelContentGet = null;
        boolean VmodelContentGetJavaLangStringLength5 = false;
        // localize variables for thread safety
        // Vmodel.goBack(android.view.View)
        com.zenvetia.bbs.databinding.SendAskBindingImpl.OnClickListenerImpl VmodelGoBackAndroidViewView = null;
        // Vmodel.content
        androidx.databinding.ObservableField<String> VmodelContent = null;
        // Vmodel.submitAsk(android.view.View)
        com.zenvetia.bbs.databinding.SendAskBindingImpl.OnClickListenerImpl1 VmodelSubmitAskAndroidViewView = null;
        // VmodelPicsCount != null ? VmodelPicsCount.get() : 0
        int JavaLangObjectNullInt0 = 0;
        // VmodelContent.get().length()
        int VmodelContentGetJavaLangStringLength = 0;
        // Vmodel.picsCount
        androidx.databinding.ObservableInt VmodelPicsCount = null;
        // Vmodel
        com.zenvetia.bbs.ask.SendAskViewModel Vmodel = mVmodel;
        // Vmodel.scores
        androidx.databinding.ObservableInt VmodelScores = null;
        // VmodelScores != null ? VmodelScores.get() : 0
        int JavaLangObjectNullInt1 = 0;

        // 0x1f covers every flag. Each inner mask joins one observable's bit with 0x8 (model
        // replaced) and 0x10 (full invalidation). Example: after only content changes the flags
        // are 0x4, so only the 0x1c branches run and just the text and the enabled state are
        // refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if ((Vmodel) != null) {
                    // read Vmodel.picsCount
                    VmodelPicsCount = Vmodel.picsCount;
                }
                // Registration runs even with a null field, ending listening on the previous
                // picsCount object; a null field leaves the pushed count at 0.
                updateRegistration(0, VmodelPicsCount);


                if (VmodelPicsCount != null) {
                    // read VmodelPicsCount.get()
                    JavaLangObjectNullInt0 = VmodelPicsCount.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    // With a null model both listener locals stay null, and the click listeners on
                    // both views are cleared further down.
                    if ((Vmodel) != null) {
                        // read Vmodel.goBack(android.view.View)
                        VmodelGoBackAndroidViewView = (((mVmodelGoBackAndroidViewViewOnClickListener == null) ? (mVmodelGoBackAndroidViewViewOnClickListener = new com.zenvetia.bbs.databinding.SendAskBindingImpl.OnClickListenerImpl()) : mVmodelGoBackAndroidViewViewOnClickListener).setValue(Vmodel));
                        // read Vmodel.submitAsk(android.view.View)
                        VmodelSubmitAskAndroidViewView = (((mVmodelSubmitAskAndroidViewViewOnClickListener == null) ? (mVmodelSubmitAskAndroidViewViewOnClickListener = new com.zenvetia.bbs.databinding.SendAskBindingImpl.OnClickListenerImpl1()) : mVmodelSubmitAskAndroidViewViewOnClickListener).setValue(Vmodel));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if ((Vmodel) != null) {
                    // read Vmodel.scores
                    VmodelScores = Vmodel.scores;
                }
                // Same pattern for scores: re-register slot 1, and a null field yields 0.
                updateRegistration(1, VmodelScores);


                if (VmodelScores != null) {
                    // read VmodelScores.get()
                    JavaLangObjectNullInt1 = VmodelScores.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if ((Vmodel) != null) {
                    // read Vmodel.content
                    VmodelContent = Vmodel.content;
                }
                updateRegistration(2, VmodelContent);


                if (VmodelContent != null) {
                    // read VmodelContent.get()
                    VmodelContentGet = VmodelContent.get();
                }


                // A null model, field or string leaves the length at 0. Example: "hello" has
                // length 5, which keeps the submit view disabled, while "hello!" has length 6 and
                // enables it.
                if ((VmodelContentGet) != (null)) {
                    // read VmodelContent.get().length()
                    VmodelContentGetJavaLangStringLength = VmodelContentGet.length();
                }


                // read VmodelContent.get().length() > 5
                VmodelContentGetJavaLangStringLength5 = (VmodelContentGetJavaLangStringLength) > (5);
            }
        }
        // etAsk's text and mboundView2's enabled state share the content mask, so they always
        // update together.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAsk, VmodelContentGet);
            this.mboundView2.setEnabled(VmodelContentGetJavaLangStringLength5);
        }
        // The listener objects never change, so they are attached only on full invalidation;
        // setVmodel alone does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAsk, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAskandroidTextAttrChanged);
            com.zenvetia.bbs.ask.SendBottomLayout.setScoresChangedListener(this.layoutBottom, layoutBottomscoresAttrChanged);
            com.zenvetia.bbs.send.SectionSendPostImageLayout.bindPicsChangeListener(this.layoutImage, layoutImagepicsNumAttrChanged);
        }
        // Pushes the scores value, 0 when no field exists, into layoutBottom.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zenvetia.bbs.ask.SendBottomLayout.setScores(this.layoutBottom, JavaLangObjectNullInt1);
        }
        // Pushes the picture count, 0 when no field exists, into layoutImage.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zenvetia.bbs.send.SectionSendPostImageLayout.setPicsNum(this.layoutImage, JavaLangObjectNullInt0);
        }
        // A null listener clears clicks on both views while no model is set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(VmodelGoBackAndroidViewView);
            this.mboundView2.setOnClickListener(VmodelSubmitAskAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The model that receives the tap, set by setValue during executeBindings.
         */
        private SendAskViewModel value;
        @Override
        public void onClick(android.view.View view) {
            Object[] args = new Object[]{view};
            ChangeQuickRedirect paramPatch = SendAskBindingImpl.OnClickListenerImpl.changeQuickRedirect;
            Class[] paramTypes = new Class[]{View.class};
            PatchProxyResult paramPatchProxyResult = PatchProxy.proxy(args, this, paramPatch, false, 8891, paramTypes, Void.TYPE);
            if (paramPatchProxyResult.isSupported) {
                return;
            }
            // This listener reaches a view only when setValue returned this, which requires a
            // non-null model.
            this.value.goBack(view);
        }

        /**
         * Returns null for a null model, so executeBindings passes null to setOnClickListener
         * instead of a listener with no target.
         */
        public com.zenvetia.bbs.databinding.SendAskBindingImpl.OnClickListenerImpl setValue(com.zenvetia.bbs.ask.SendAskViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Same pairing as OnClickListenerImpl, but taps go to submitAsk.
         */
        private SendAskViewModel value;
        @Override
        public void onClick(android.view.View view) {
            Object[] args = new Object[]{view};
            ChangeQuickRedirect paramPatch = SendAskBindingImpl.OnClickListenerImpl1.changeQuickRedirect;
            Class[] paramTypes = new Class[]{View.class};
            PatchProxyResult paramPatchProxyResult = PatchProxy.proxy(args, this, paramPatch, false, 8892, paramTypes, Void.TYPE);
            if (paramPatchProxyResult.isSupported) {
                return;
            }
            this.value.submitAsk(view);
        }

        /**
         * Null in, null out, matching OnClickListenerImpl.setValue.
         */
        public com.zenvetia.bbs.databinding.SendAskBindingImpl.OnClickListenerImpl1 setValue(com.zenvetia.bbs.ask.SendAskViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vmodel.picsCount
        flag 1 (0x2L): Vmodel.scores
        flag 2 (0x4L): Vmodel.content
        flag 3 (0x8L): Vmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
