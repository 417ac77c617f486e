/*
 * Concrete binding for the ask-teacher layout, keeping an input field, a submit button and a
 * clickable text view in step with an AskTeacherViewModel. setVmodel, invalidateAll and changes to
 * the model's content-text field each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then pushes only the values those bits cover. Edits in the input field flow back
 * into the model's content text through an inverse listener. A click on mboundView1 reaches
 * _internalCallbackOnClick, which asks the model to hide its dialog.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.askteacher.AskTeacherViewModel;
import com.zenvetia.bbs.send.SectionSendPostImageLayout;

public class ActivityAskTeacherBindingImpl extends ActivityAskTeacherBinding implements CallbackListener.CallbackInterface {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 9 of the bindings array. Slots 0 to 3 are the tagged views:
        // root, mboundView1, btnSubmit and mboundView3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header, 4);
        sViewsWithIds.put(ViewIds.footer, 5);
        sViewsWithIds.put(ViewIds.textSize, 6);
        sViewsWithIds.put(ViewIds.iv_gif, 7);
        sViewsWithIds.put(ViewIds.fragment_section_send_rl_content, 8);
        sViewsWithIds.put(ViewIds.layout_image, 9);
    }

    /**
     * The click listener built with source id 1. executeBindings attaches it to mboundView1 on a
     * full rebind.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Inverse binding for the input text. It copies the field's current string into
     * vmodel.getContentText() whenever a model and that field exist, and otherwise drops the edit.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged;
    /**
     * Bit 0x1 means the content-text field changed, 0x2 means a new view model was set, and 0x4
     * means a full rebind. Access is guarded by synchronized(this) because changes may be flagged
     * from other threads.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final KeyBoardEdittext mboundView3;

    public ActivityAskTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: views found by tag, plus the ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAskTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings registers against the
        // content-text field.
        super(bindingComponent, root, 1, (Button) bindings[2], (RelativeLayout) bindings[5], (RelativeLayout) bindings[8], (RelativeLayout) bindings[4], (SimpleDraweeView) bindings[7], (SectionSendPostImageLayout) bindings[9], (TextView) bindings[6]);
        mboundView3androidTextAttrChanged = new InverseBindingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChange() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7718, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                String contentTextJava = TextViewBindingAdapter.getTextString(mboundView3);
                AskTeacherViewModel vmodeljavaLangObjectNull = mVmodel;
                if (vmodeljavaLangObjectNull != null) {
                    ObservableField<String> contentTextAndroidDatabindingObservableObservableFieldJavaLangString = vmodeljavaLangObjectNull.getContentText();
                    if (contentTextAndroidDatabindingObservableObservableFieldJavaLangString != null) {
                        contentTextAndroidDatabindingObservableObservableFieldJavaLangString.set(contentTextJava);
                    }
                }
            }
        };
        // Setting -1 turns on every bit until invalidateAll narrows it to the full-rebind bit 4.
        mDirtyFlags = -1;
        // Clearing the binding tags stops these views from being matched again as bindable views.
        btnSubmit.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (KeyBoardEdittext) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        mCallback2 = new CallbackListener(this, 1);
        // Schedules the first executeBindings, so the initial state is pushed without waiting for
        // a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assignment rather than OR: a full rebind covers every partial flag, and mask 7 or 6
            // checks pass on bit 4 alone.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 7713, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only the vmodel variable is known. Any other id leaves state untouched and returns false
        // so the caller knows it was not consumed.
        if (BindingIds.vmodel == variableId) {
            setVmodel((AskTeacherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 7715, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Slot 0 is the content-text ObservableField registered in executeBindings. Other slots
        // are ignored.
        switch(localFieldId) {
            case 0:
                return onChangeVmodelQuestion((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmodelQuestion(ObservableField<String> vmodelQuestion, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks bit 0x1. Notifications for any other
        // field id return false and trigger nothing.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7716, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes that arrive during this pass set fresh
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentTextJavaLangStringIsEmpty = false;
        com.zenvetia.bbs.askteacher.AskTeacherViewModel vmodeljavaLangObjectNull = mVmodel;
        java.lang.String contentTextAndroidDatabindingObservableObservableFieldJavaLangStringGet = null;
        int vmodel1 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmodelcontentTextAndroidDatabindingObservableObservableFieldJavaLangString = null;

        // Mask 7 covers a text change, a new model or a full rebind. In any of these the current
        // content-text field is re-read.
        if ((dirtyFlags & 7L) != 0) {
            if (vmodeljavaLangObjectNull != null) {
                vmodelcontentTextAndroidDatabindingObservableObservableFieldJavaLangString = vmodeljavaLangObjectNull.getContentText();
            }
            // Moves the slot-0 observer to the current model's field. When the model or field is
            // null, it unregisters.
            updateRegistration(0, vmodelcontentTextAndroidDatabindingObservableObservableFieldJavaLangString);
            if (vmodelcontentTextAndroidDatabindingObservableObservableFieldJavaLangString != null) {
                contentTextAndroidDatabindingObservableObservableFieldJavaLangStringGet = vmodelcontentTextAndroidDatabindingObservableObservableFieldJavaLangString.get();
            }
            // True when the text is non-empty. For example, "" or a missing model gives false and
            // disables btnSubmit, while "a" gives true and enables it.
            contentTextJavaLangStringIsEmpty = !TextUtils.isEmpty(contentTextAndroidDatabindingObservableObservableFieldJavaLangStringGet);
            // Max length is re-read only when the model changed or on a full rebind, not on every
            // keystroke. Without a model it stays 0.
            if ((dirtyFlags & 6L) != 0) {
                if (vmodeljavaLangObjectNull != null) {
                    //read vmodel.getMaxLength()
                    vmodel1 = vmodeljavaLangObjectNull.getMaxLength();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
        // writing the inverse listener's value back does not loop.
        if ((dirtyFlags & 7L) != 0) {
            this.btnSubmit.setEnabled(contentTextJavaLangStringIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, contentTextAndroidDatabindingObservableObservableFieldJavaLangStringGet);
        }
        // Listeners are attached only on a full rebind, because they do not depend on the model
        // and read mVmodel when fired.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.mboundView3, vmodel1);
        }
    }

    @Override
    public void setVmodel(@Nullable AskTeacherViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 7714, new Class[]{AskTeacherViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x2 selects the max-length and text updates in executeBindings.
        this.mVmodel = Vmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        // notifyPropertyChanged informs observers of the @Bindable vmodel property, then the
        // rebind is scheduled.
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 7717, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both sourceId and the clicked view are ignored. With no model bound, the click does
        // nothing.
        AskTeacherViewModel vmodeljavaLangObjectNull = mVmodel;
        if (vmodeljavaLangObjectNull != null) {
            vmodeljavaLangObjectNull.hideDialog();
        }
    }
}
