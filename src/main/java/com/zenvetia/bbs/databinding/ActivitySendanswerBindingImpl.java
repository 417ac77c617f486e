/*
 * Implements the send-answer binding by tracking which inputs changed in a bit mask and pushing
 * only the affected values into the views when executeBindings runs. setVmodel, the observable
 * callbacks for picsCount and content, and invalidateAll each OR a bit into mDirtyFlags under the
 * instance lock. executeBindings takes and clears the mask, reads the view model and re-registers
 * both observables. It then updates the answer text, the image count, the two click listeners and
 * the enabled state of the submit view. Two inverse listeners carry edits the other way, copying
 * the edit text and the image layout's picture count back into the view model. The bits are 1 for
 * picsCount, 2 for content, 4 for a new view model and 8 for a full refresh, and 16 and 32 are set
 * only inside executeBindings.
 */
package com.zenvetia.bbs.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.ask.SendAnswerViewModel;
import com.zenvetia.bbs.ask.SendBottomLayout;
import com.zenvetia.bbs.send.SectionSendPostImageLayout;

public class ActivitySendanswerBindingImpl extends ActivitySendanswerBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from the start. The constructor's
     * invalidateAll then narrows the mask to 8.
     */
    private long mDirtyFlags = -1;
    /**
     * Each listener object is created once and reused. executeBindings only swaps the view model
     * it calls into.
     */
    private OnClickListenerImpl mVmodelGoBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmodelSubmitAnswerAndroidViewViewOnClickListener;
    // Writes edited answer text back into vmodel.content
    private InverseBindingListener etAnswerandroidTextAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7919, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The text is read from etAnswer itself. The write-back is skipped when no view model
            // or no content field is bound.
            String textString = TextViewBindingAdapter.getTextString(ActivitySendanswerBindingImpl.this.etAnswer);
            SendAnswerViewModel vmodel = ActivitySendanswerBindingImpl.this.mVmodel;
            if (vmodel != null) {
                ObservableField<String> content = vmodel.content;
                if (content != null) {
                    content.set(textString);
                }
            }
        }
    };
    // Writes the picked image count back into vmodel.picsCount
    private InverseBindingListener layoutImagepicsNumAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7920, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The count is read from the image layout. It is dropped when no view model or no
            // picsCount field is present.
            int picsNum = SectionSendPostImageLayout.getPicsNum(ActivitySendanswerBindingImpl.this.layoutImage);
            SendAnswerViewModel vmodel = ActivitySendanswerBindingImpl.this.mVmodel;
            if (vmodel != null) {
                ObservableInt picsCount = vmodel.picsCount;
                if (picsCount != null) {
                    picsCount.set(picsNum);
                }
            }
        }
    };
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Forwards clicks on mboundView1 to the view model's goBack.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SendAnswerViewModel value;

        public OnClickListenerImpl setValue(SendAnswerViewModel sendAnswerViewModel) {
            this.value = sendAnswerViewModel;
            // Returning null for a null view model makes executeBindings install a null listener.
            // This clears the click handler instead of leaving one that would call into a null
            // value.
            return sendAnswerViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7921, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.goBack(view);
        }
    }

    /**
     * Forwards clicks on mboundView2 to the view model's submitAnswer.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SendAnswerViewModel value;

        public OnClickListenerImpl1 setValue(SendAnswerViewModel sendAnswerViewModel) {
            this.value = sendAnswerViewModel;
            return sendAnswerViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7922, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.submitAnswer(view);
        }
    }

    static {
        // These ids fill slots 5 to 8 of the mapBindings array. The constructor reads slots 0 to 4
        // for the views that carry binding expressions.
        sViewsWithIds.put(ViewIds.layout_toolbar, 5);
        sViewsWithIds.put(ViewIds.toolbar_homepage_tv_title, 6);
        sViewsWithIds.put(ViewIds.fragment_section_send_rl_content, 7);
        sViewsWithIds.put(ViewIds.layout_bottom, 8);
    }

    public ActivitySendanswerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 9 is the number of slots, indices 0 through 8, that mapBindings fills and the private
        // constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySendanswerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The 2 local fields match the observables registered in executeBindings: slot 0 for
        // picsCount and slot 1 for content. Slot 0 of mapBindings is the root EditLayout.
        super(dataBindingComponent, view, 2, (KeyBoardEdittext) mapBindings[3], (RelativeLayout) mapBindings[7], (SendBottomLayout) mapBindings[8], (EditLayout) mapBindings[0], (SectionSendPostImageLayout) mapBindings[4], (RelativeLayout) mapBindings[5], (TextView) mapBindings[6]);
        // Clears the tags on the bound views once they have been resolved.
        this.etAnswer.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutImage.setTag(null);
        this.mboundView1 = (TextView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7914, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 8 alone is enough. Every mask tested in executeBindings (15, 14, 13, 12 and 8)
            // includes it, so every view is refreshed and the text watcher and picture listener
            // are installed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7915, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean handled = false;
        // Only the vmodel variable is recognised. Any other id returns false, telling the caller
        // it was not handled.
        if (BindingIds.vmodel == variableId) {
            setVmodel((SendAnswerViewModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setVmodel(@Nullable SendAnswerViewModel sendAnswerViewModel) {
        if (PatchProxy.proxy(new Object[]{sendAnswerViewModel}, this, changeQuickRedirect, false, 7916, new Class[]{SendAnswerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = sendAnswerViewModel;
        synchronized (this) {
            // Bit 4 falls under masks 15, 14, 13 and 12. It therefore refreshes the text, picture
            // count, click listeners and submit state, but not the watcher installation, which
            // needs bit 8.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 7917, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is picsCount and 1 is content, matching the ids passed to
        // updateRegistration. Any other id is reported as not handled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeVmodelContent((ObservableField) object, fieldId);
        }
        return onChangeVmodelPicsCount((ObservableInt) object, fieldId);
    }

    private boolean onChangeVmodelPicsCount(ObservableInt observableInt, int i) {
        // Only a whole-object change, BindingIds._all, marks the picture count dirty. Returning
        // true asks ViewDataBinding to rebind.
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmodelContent(ObservableField<String> observableField, int i) {
        // Same rule for the content field, which sets bit 2.
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7918, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and zeroed under the lock. Changes that arrive during the update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SendAnswerViewModel vmodel = this.mVmodel;
        ObservableInt vmodelPicsCount = null;
        int picsCountValue = 0;
        OnClickListenerImpl goBackListener = null;
        OnClickListenerImpl1 submitAnswerListener = null;
        String contentValue = null;
        boolean contentNotEmpty = false;
        // 15 covers bits 1, 2, 4 and 8, so any external change enters this block. 13 leaves out
        // the content bit, so a text-only change does not re-read the picture count here.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (vmodel != null) {
                    vmodelPicsCount = vmodel.picsCount;
                }
                // Re-registering on every pass moves the observer to the current view model's
                // picsCount, or drops it when that is null.
                updateRegistration(0, vmodelPicsCount);
                if (vmodelPicsCount != null) {
                    picsCountValue = vmodelPicsCount.get();
                }
            }
            // Mask 12 means a new view model or a full refresh. With a null view model both
            // listeners stay null and are cleared from the views below.
            if ((dirtyFlags & 12) != 0 && vmodel != null) {
                if (this.mVmodelGoBackAndroidViewViewOnClickListener == null) {
                    this.mVmodelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                goBackListener = this.mVmodelGoBackAndroidViewViewOnClickListener.setValue(vmodel);
                if (this.mVmodelSubmitAnswerAndroidViewViewOnClickListener == null) {
                    this.mVmodelSubmitAnswerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                submitAnswerListener = this.mVmodelSubmitAnswerAndroidViewViewOnClickListener.setValue(vmodel);
            }
            ObservableField<String> vmodelContent = null;
            if (vmodel != null) {
                vmodelContent = vmodel.content;
            }
            // Content is registered and read on every pass through this block, because the enabled
            // state below always depends on it.
            updateRegistration(1, vmodelContent);
            if (vmodelContent != null) {
                contentValue = vmodelContent.get();
            }
            // Null and empty text both give false.
            contentNotEmpty = !TextUtils.isEmpty(contentValue);
            // Picture count is only needed when there is no text
            if (contentNotEmpty) {
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 16;
            }
        }
        boolean hasPics = false;
        // Example: content "" with picsCount 3 sets bit 16, so hasPics becomes true and
        // submitEnabled below is true. With content "ok" this block is skipped and hasPics stays
        // false, which is harmless because the text alone enables submit.
        if ((dirtyFlags & 16) != 0) {
            if (vmodel != null) {
                vmodelPicsCount = vmodel.picsCount;
            }
            updateRegistration(0, vmodelPicsCount);
            if (vmodelPicsCount != null) {
                picsCountValue = vmodelPicsCount.get();
            }
            hasPics = picsCountValue > 0;
        }
        boolean submitEnabled = false;
        if ((dirtyFlags & 15) != 0) {
            // Submit is enabled when there is text or at least one picture.
            submitEnabled = contentNotEmpty ? true : hasPics;
        }
        if ((dirtyFlags & 14) != 0) {
            // Mask 14 leaves out bit 1, so a change in the picture count alone does not rewrite
            // the answer text.
            TextViewBindingAdapter.setText(this.etAnswer, contentValue);
        }
        // Only a full refresh installs the watchers that drive the two inverse listeners, so they
        // are attached once per invalidateAll rather than on every view-model change.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAnswer, null, null, null, this.etAnswerandroidTextAttrChanged);
            SectionSendPostImageLayout.bindPicsChangeListener(this.layoutImage, this.layoutImagepicsNumAttrChanged);
        }
        if ((dirtyFlags & 13) != 0) {
            // Pushes the count read above. When no view model is bound, the count falls back to 0.
            SectionSendPostImageLayout.setPicsNum(this.layoutImage, picsCountValue);
        }
        if ((dirtyFlags & 12) != 0) {
            this.mboundView1.setOnClickListener(goBackListener);
            this.mboundView2.setOnClickListener(submitAnswerListener);
        }
        if ((dirtyFlags & 15) != 0) {
            this.mboundView2.setEnabled(submitEnabled);
        }
    }
}
