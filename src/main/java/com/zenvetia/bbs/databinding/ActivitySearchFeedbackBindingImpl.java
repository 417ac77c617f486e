/*
 * Two-way binds the search feedback screen to a FeedbackViewModel. The EditText mirrors
 * vmodel.content, a TextView shows the content length, and a Button gets a background chosen by
 * whether the content is empty, plus a click handler calling vmodel.submit. Typed text flows back
 * through etFeedbackandroidTextAttrChanged into vmodel.content; its change notification sets bit
 * 0x1 and triggers a rebind that refreshes the length and the button. Setters and callbacks only
 * set bits in mDirtyFlags, which executeBindings takes and clears under the instance lock. The
 * click listener object is reused and pointed at each new model.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;

import app.search.FeedbackViewModel;

public class ActivitySearchFeedbackBindingImpl extends ActivitySearchFeedbackBinding{

    /**
     * Checked through PatchProxy at the start of most methods here; a supported call returns its
     * result without running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the five id-only views take slots 4 to 8, after the root (0), the
        // EditText (1), the length TextView (2) and the Button (3).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.layout_description, 5);
        sViewsWithIds.put(ViewIds.search_description, 6);
        sViewsWithIds.put(ViewIds.layout_feedback, 7);
        sViewsWithIds.put(ViewIds.tv200, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mVmodelSubmitFeedbackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFeedbackandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and writes the current text into vmodel.content;
        // the text is dropped when the model or its field is null.
        @Override
        public void onChange() {
            // Inverse of vmodel.content
            //         is vmodelContent.set(text)
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7857, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedback);
            // vmodel.content
            androidx.databinding.ObservableField<java.lang.String> vmodelContent = null;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;
            // vmodel
            FeedbackViewModel vmodel = mVmodel;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {


                vmodelContent = vmodel.content;

                if (vmodelContent != null) {
                    // Setting the field notifies its observers, which sets bit 0x1 through
                    // onFieldChange and schedules a rebind; that rebind writes the same text back,
                    // and TextViewBindingAdapter.setText leaves the EditText untouched when it
                    // already matches.
                    vmodelContent.set(text);
                }
            }
        }
    };

    /**
     * Bits: 0x1 means vmodel.content changed, 0x2 a new vmodel and 0x4 a full invalidate; 0x8 and
     * 0x10 are set only on the local copy inside executeBindings. Starting at -1 leaves everything
     * dirty until invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivitySearchFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, vmodel.content, which executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Views that carry expressions get their mapping tags cleared once they have been located.
        this.etFeedback.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting at 0x4 makes the first pass install the text watcher and compute every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // 0x4 alone passes every check in executeBindings, including the text-watcher install
            // that only this bit enables.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it has no included bindings.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7853, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only vmodel is accepted; any other id returns false.
        if (BindingIds.vmodel == variableId) {
            setVmodel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable FeedbackViewModel vmodel) {
        if (PatchProxy.proxy(new Object[]{vmodel}, this, changeQuickRedirect, false, 7854, new Class[]{FeedbackViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = vmodel;
        synchronized(this) {
            // Bit 0x2 rebinds the click listener as well as recomputing the content-based values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 7855, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is vmodel.content, as registered by updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelFeedback(androidx.databinding.ObservableField<java.lang.String> vmodelFeedback, int fieldId) {
        // ObservableField.set reports a whole-field change, which is the only kind that sets bit
        // 0x1; any other id schedules nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Snapshot and clear under the lock, so changes that arrive during the pass stay queued
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vmodel.content.get()
        java.lang.String vmodelContentGet = null;
        // vmodel.content
        androidx.databinding.ObservableField<java.lang.String> vmodelContent = null;
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;
        // vmodel
        FeedbackViewModel vmodel = mVmodel;
        // vmodel.submit(view)
        android.view.View.OnClickListener vmodelSubmitFeedbackAndroidViewViewOnClickListener = null;
        // content_size = vmodel.content.get().length()
        int contentSizeInt0 = 0;
        // String.valueOf(content_size)
        java.lang.String contentSizeStringInt0 = null;
        boolean contentSizeInt0Int0 = false;
        Drawable mboundView3Background = null;

        // Any of the three bits recomputes the text, length and background, because a new model, a
        // content change or a full invalidate can each change them.
        if ((dirtyFlags & 0x7L) != 0) {


            // The listener depends only on the model itself, so a content-only change (0x1) leaves
            // it alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read vmodel != null
                    vmodelJavaLangObjectNull = (vmodel) != (null);
                    // For a null model the listener stays null, and setting it below removes any
                    // click handler from the Button.
                    if (vmodelJavaLangObjectNull) {


                        // read vmodel.submit(view)
                        vmodelSubmitFeedbackAndroidViewViewOnClickListener = (((mVmodelSubmitFeedbackAndroidViewViewOnClickListener == null) ? (mVmodelSubmitFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmodelSubmitFeedbackAndroidViewViewOnClickListener).setValue(vmodel));
                    }
            }

                // read vmodel.content
                vmodelContent = (vmodel != null) ? vmodel.content : null;

                // Moves observation to whichever content field the current model has, or drops it
                // when there is none, so the new field reports as local field 0.
                updateRegistration(0, vmodelContent);


                // A null model or field leaves the text null and the length 0. For example,
                // content "abc" gives length 3, shown as "3", with the submit background, while
                // empty or null content gives "0" with the not-submit background.
                if (vmodelContent != null) {
                    // read vmodel.content.get()
                    vmodelContentGet = vmodelContent.get();
                }


                // read vmodel.content.get().length()
                contentSizeInt0 = (vmodelContentGet != null) ? vmodelContentGet.length() : 0;
                // read String.valueOf(content_size)
                contentSizeStringInt0 = String.valueOf(contentSizeInt0);


                // read content_size == 0
                contentSizeInt0Int0 = (contentSizeInt0) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(contentSizeInt0Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read content_size == 0 ? @drawable/activity_search_feedback_background_notsubmit : @drawable/activity_search_feedback_background_submit
            mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), contentSizeInt0Int0 ? DrawableRes2.activity_search_feedback_background_notsubmit : DrawableRes2.activity_search_feedback_background_submit);
        }
        // The EditText text, the length label and the button background are written together
        // whenever any content-related bit is set.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing
            // back the user's own input does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedback, vmodelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentSizeStringInt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
        }
        // Only a full invalidate installs the inverse listener, so it is attached once per
        // invalidateAll rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here clears the Button's handler, which happens when vmodel is null.
            this.mboundView3.setOnClickListener(vmodelSubmitFeedbackAndroidViewViewOnClickListener);
        }
    }
    /**
     * A single reusable listener pointed at a model through setValue; setValue returns null
     * instead of itself for a null model, so a listener is only installed for a non-null one.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private FeedbackViewModel value;
        public OnClickListenerImpl setValue(FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7858, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // value is non-null whenever this listener is installed, because setValue only returns
            // the listener for a non-null model.
            this.value.submit(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmodel.content
        flag 1 (0x2L): vmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): content_size == 0 ? @drawable/activity_search_feedback_background_notsubmit : @drawable/activity_search_feedback_background_submit
        flag 4 (0x10L): content_size == 0 ? @drawable/activity_search_feedback_background_notsubmit : @drawable/activity_search_feedback_background_submit
    flag mapping end*/
}
