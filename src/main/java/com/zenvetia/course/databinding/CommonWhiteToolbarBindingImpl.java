/*
 * Binds a white toolbar layout to two variables: a TitleModel whose observable title fills the
 * title TextView, and an ExamViewListener that drives the back button, the share frame's click and
 * the share frame's visibility. Setters and the title observer only set bits in mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and refreshes only the views whose bits are set. Clicks go through two reusable
 * listener objects that forward to whichever handler was bound at the last pass.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import exam.score.ExamViewListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.TitleModel;
import app.resources.ViewIds;

public class CommonWhiteToolbarBindingImpl extends CommonWhiteToolbarBinding {

    /**
     * Robust patch hook shared by every instance; each patched method below first offers its call
     * to PatchProxy and, when the result is marked supported, returns that result instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the right button's id to binding slot 4; the remaining slots 0 to 3 are filled by
        // mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.commonRightButton, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private CommonWhiteToolbarBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    private CommonWhiteToolbarBindingImpl.OnClickListenerImpl1 mHandlerOnRightImageClickAndroidViewViewOnClickListener;

    public CommonWhiteToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into an array indexed 0 to 4, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonWhiteToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registrations this binding keeps, and slot 0 is the
        // title field registered in executeBindings. Array slot 4 becomes the right button, 2 the
        // title, 1 the back button and 3 the share frame.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags that were read during mapping so the views' tags are free again.
        this.commonWhiteActionBarTitle.setTag(null);
        this.commonWhiteButtonBack.setTag(null);
        this.flShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 18686, new Class[]{}, Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
                // 0x8 is the all-views bit. It is part of both masks tested in executeBindings
                // (0xa for the handler views, 0xd for the title), so the next pass refreshes every
                // view. The assignment also replaces any earlier bits, including the all-ones
                // initial value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings, which resets mDirtyFlags to zero. Unlike
            // the other methods, this one has no patch hook.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] object = new Object[]{variableId, variable};
        PatchProxyResult result = PatchProxy.proxy(object, this, changeQuickRedirect, false, 18687, new Class[]{int.class, Object.class},boolean.class);
        if(result.isSupported){
            return (boolean)result.result;
        }
        // Returns false for any id other than handler and vmodel, so the caller knows the value
        // was not taken. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.handler == variableId) {
            setHandler((ExamViewListener) variable);
        }
        else if (BindingVariables.vmodel == variableId) {
            setVmodel((TitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ExamViewListener Handler) {
        if(PatchProxy.proxy(new Object[]{Handler}, this, changeQuickRedirect, false, 18688, new Class[]{ExamViewListener.class},Void.TYPE).isSupported){
            return;
        }
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 falls only inside the 0xa mask, so a new handler refreshes the back button and
            // share frame but leaves the title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setVmodel(@Nullable TitleModel Vmodel) {
        if(PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 18689, new Class[]{TitleModel.class},Void.TYPE).isSupported){
            return;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
            // 0x4 falls only inside the 0xd mask, so a new model re-reads and re-registers its
            // title without touching the handler views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] object1 = new Object[]{localFieldId, object, fieldId};
        PatchProxyResult result = PatchProxy.proxy(object1, this, changeQuickRedirect, false, 18690, new Class[]{int.class, Object.class, int.class},boolean.class);
        if(result.isSupported){
            return (boolean)result.result;
        }
        // Local field 0 is the title ObservableField registered through updateRegistration(0, ...)
        // in executeBindings. It is the only registration, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelTitle(androidx.databinding.ObservableField<java.lang.String> Vmodeltitle, int fieldId) {
        // Only the whole-value id that set() sends marks the text dirty. Other property ids leave
        // the flags untouched.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 18691, new Class[]{}, Void.TYPE).isSupported){
            return;
        }
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmodelTitleGet = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        int handlerViewVISIBLEViewGONE = 0;
        // Fields are read once into locals so the whole pass works on one handler and one model.
        ExamViewListener handler = mHandler;
        TitleModel vmodel = mVmodel;
        CommonWhiteToolbarBindingImpl.OnClickListenerImpl1 handlerOnRightImageClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelTitle = null;
        boolean handlerIsReady = false;

        // Example: after setHandler alone the snapshot is 0x2. Since 0x2 & 0xa is non-zero, this
        // block runs, while 0x2 & 0xd is zero and the title block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null handler the listeners stay null and handlerIsReady stays false, so both
            // views lose their click listeners and the share frame becomes GONE. The two listener
            // objects are created on first use and then reused, each rebound to the current
            // handler.
            if (handler != null) {
                // read handler.isReady()
                handlerIsReady = handler.isReady();
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new CommonWhiteToolbarBindingImpl.OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onRightImageClick
                handlerOnRightImageClickAndroidViewViewOnClickListener = ((mHandlerOnRightImageClickAndroidViewViewOnClickListener == null) ? (mHandlerOnRightImageClickAndroidViewViewOnClickListener = new CommonWhiteToolbarBindingImpl.OnClickListenerImpl1()) : mHandlerOnRightImageClickAndroidViewViewOnClickListener).setValue(handler);
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(handlerIsReady) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read handler.isReady() ? View.VISIBLE : View.GONE
                handlerViewVISIBLEViewGONE = ((handlerIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a title change (0x1), a new model (0x4) or invalidateAll (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (vmodel != null) {
                    // read vmodel.title
                    vmodelTitle = vmodel.title;
                }
                // Moves registration slot 0 to the current title field, so later set() calls on it
                // reach onFieldChange. With a null model the field is null, the slot is left
                // without an observable, and the title text is set to null.
                updateRegistration(0, vmodelTitle);


                if (vmodelTitle != null) {
                    // read vmodel.title.get()
                    vmodelTitleGet = vmodelTitle.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonWhiteActionBarTitle, vmodelTitleGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both listeners are null when the handler is null, which clears any earlier click
            // handling.
            this.commonWhiteButtonBack.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.flShare.setOnClickListener(handlerOnRightImageClickAndroidViewViewOnClickListener);
            // VISIBLE only when a handler is bound and its isReady() returned true during this
            // pass. A later change in isReady() is not seen until the handler is set again or
            // invalidateAll runs.
            this.flShare.setVisibility(handlerViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExamViewListener value;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onClick(android.view.View arg0) {
            if(PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 18692, new Class[]{android.view.View.class},Void.TYPE).isSupported){
                return;
            }
            // When executeBindings installed this listener, value is not null, because setValue
            // returns null instead of this for a null handler and that null is what gets
            // installed.
            this.value.onClick(arg0);
        }
        public OnClickListenerImpl setValue(ExamViewListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ExamViewListener value;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onClick(android.view.View arg0) {
            if(PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 18693, new Class[]{android.view.View.class},Void.TYPE).isSupported){
                return;
            }
            // Same non-null guarantee as OnClickListenerImpl, routed to bindView (the right image: share).
            this.value.bindView(arg0);
        }
        public OnClickListenerImpl1 setValue(ExamViewListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.title
        flag 1 (0x2L): handler
        flag 2 (0x4L): vmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): handler.isReady() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): handler.isReady() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
