/*
 * Binds one entry of a teacher question list: the question text, an answer line built from teacher
 * name, a full-width colon and the answer, the answer's visibility, and a picture hint shown only
 * when the entry has an image URL. The ask entity is observed as local slot 0, so per-property
 * change notifications set individual dirty bits, and executeBindings updates only the views tied
 * to those bits. The view model is not observed and feeds no view; it is read only when the root
 * is clicked, and the click forwards the entry to onQuestionClick.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askteacher.MyAskListViewModel;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.AskTeacherEntity;

import bindingutil.ViewUtils;

public class ItemMyaskNormalBindingImpl extends ItemMyaskNormalBinding
        implements CallbackListener.CallbackInterface {
    /**
     * Passed to each PatchProxy.proxy call in this class; a call reporting isSupported makes the
     * method return at once, with the proxy's result where a value is returned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.iv_ask, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback34;

    public ItemMyaskNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 tvAsk, 2 tvPic, 3 tvAnswer, 4 ivAsk, unpacked in that order by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMyaskNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the ask entity.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        tvAnswer.setTag(null);
        tvAsk.setTag(null);
        tvPic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new CallbackListener(this, 1);
        // The -1L initial flags report pending work until the first pass; invalidateAll narrows
        // them to 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8578, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit legend: 0x1 ask replaced or fully changed, 0x2 vmodel set, 0x4 questionContent,
            // 0x8 imageUrl, 0x10 teacherName, 0x20 answerContent, 0x40 full invalidation. Every
            // mask in executeBindings includes 0x40, so this refreshes all views and attaches the
            // click listener.
            mDirtyFlags = 0x40L;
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
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8579, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        if (BR.vmodel == variableId) {
            setVmodel((MyAskListViewModel) variable);
        } else if (BR.ask == variableId) {
            setAsk((AskTeacherEntity) variable);
        } else {
            // Ids other than vmodel and ask are not handled, so false tells the caller the value
            // was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable MyAskListViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8580, new Class[]{MyAskListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized (this) {
            // Bit 0x2 is in no mask in executeBindings, so a new view model triggers a rebind pass
            // that changes no view; the click handler reads mVmodel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }

    @Override
    public void setAsk(@Nullable AskTeacherEntity Ask) {
        if (PatchProxy.proxy(new Object[]{Ask}, this, changeQuickRedirect, false, 8581, new Class[]{AskTeacherEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves slot 0 observation to the new entity, so property changes on a replaced entity no
        // longer reach onFieldChange.
        updateRegistration(0, Ask);
        this.mAsk = Ask;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ask);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8582, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        switch (localFieldId) {
            case 0:
                return onChangeAsk((AskTeacherEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAsk(AskTeacherEntity Ask, int fieldId) {
        // A whole-object change re-reads every property, while each named property sets only its
        // own bit. For example, an answerContent change sets 0x20, which masks 0x71 and 0x61
        // match, so only the answer text and its visibility refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.questionContent) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.teacherName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.answerContent) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8583, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.core.greendao.entity.AskTeacherEntity ask = mAsk;
        java.lang.String askJavaLangStringQuestionContent = null;
        java.lang.String askJavaLangStringTeacherName = null;
        java.lang.String askJavaLangStringImageUrl = null;
        java.lang.String teacherNameJavaLangStringAnswerContent = null;
        java.lang.String askJavaLangStringAnswerContent = null;
        java.lang.String answerText = null;
        boolean answerNotEmpty = false;
        boolean imageUrlNotEmpty = false;

        // 0x7d is every bit except 0x2, the view model bit.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                if (ask != null) {
                    // read ask.questionContent
                    askJavaLangStringQuestionContent = ask.getQuestionContent();
                }
            }
            // 0x71 (ask, teacherName, answerContent, full) covers both strings that feed the
            // answer line; 0x61 narrows the emptiness check to changes that can alter the answer
            // itself.
            if ((dirtyFlags & 0x71L) != 0) {

                if (ask != null) {
                    // read ask.answerContent
                    askJavaLangStringAnswerContent = ask.getAnswerContent();
                    // read ask.teacherName
                    askJavaLangStringTeacherName = ask.getTeacherName();
                }

                if ((dirtyFlags & 0x61L) != 0) {
                    // the answer is shown only when it has content
                    answerNotEmpty = !TextUtils.isEmpty(askJavaLangStringAnswerContent);
                }

                // teacher name followed by a full-width colon
                teacherNameJavaLangStringAnswerContent = (askJavaLangStringTeacherName) + ("\uff1a");


                // read teacher name, colon and ask.answerContent
                answerText = (teacherNameJavaLangStringAnswerContent) + (askJavaLangStringAnswerContent);
            }
            // 0x49 (ask, imageUrl, full): a null ask or an empty or null URL gives false for the
            // picture hint.
            if ((dirtyFlags & 0x49L) != 0) {

                if (ask != null) {
                    // read ask.imageUrl
                    askJavaLangStringImageUrl = ask.getImageUrl();
                }


                // the picture hint is shown only when there is an image
                imageUrlNotEmpty = !TextUtils.isEmpty(askJavaLangStringImageUrl);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidation; the callback reads mAsk and mVmodel at click
            // time, so later changes need no re-attachment.
            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Example: teacher name X and answer Y give "X：Y".
            TextViewBindingAdapter.setText(this.tvAnswer, answerText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // An empty or null answer passes false here, under the narrower 0x61 mask.
            ViewUtils.setVisible(this.tvAnswer, answerNotEmpty);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.tvAsk, askJavaLangStringQuestionContent);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            ViewUtils.setVisible(this.tvPic, imageUrlNotEmpty);
        }
    }

    /**
     * Handles clicks routed by CallbackListener with source id 1. It calls onQuestionClick with
     * the current entry, which may be null, only when a view model is set; otherwise the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // ask
        com.zenvetia.core.greendao.entity.AskTeacherEntity ask = mAsk;
        // vmodel
        com.zenvetia.bbs.askteacher.MyAskListViewModel vmodel = mVmodel;
        Object[] objArr = new Object[]{new Integer(sourceId), callbackArg_0};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8584, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;


        vmodelJavaLangObjectNull = (vmodel) != (null);
        if (vmodelJavaLangObjectNull) {


            vmodel.onQuestionClick(ask);
        }
    }
}
