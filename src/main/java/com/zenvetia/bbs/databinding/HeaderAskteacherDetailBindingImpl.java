/*
 * Binds the ask-teacher detail header views to an AskTeacherDetailViewModel. It watches both the
 * view model's observable entity field and the entity inside it. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * calls only the entity getters whose bits are set, and writes text, images and visibility to the
 * views. Answer views are shown or hidden by whether the reply time is empty, and the image view
 * by whether the image URL is empty. Every method except hasPendingBindings first offers its call
 * to PatchProxy and, when that reports support, skips its own body and returns the proxy's result
 * instead.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DimenIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel;
import com.zenvetia.core.greendao.entity.AskTeacherEntity;

import bindingutil.ViewUtils;

public class HeaderAskteacherDetailBindingImpl extends HeaderAskteacherDetailBinding implements CallbackListener.CallbackInterface {

    /**
     * Passed to every PatchProxy.proxy call in this class; whenever a proxy result reports
     * isSupported, the method body after it does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives tv_ask slot 10 of the 11-slot bindings array; views without ids (slots 3, 5, 8, 9)
        // are reached by their index in the layout instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_ask, 10);
    }
    /**
     * mboundView3 shows question time, 5 teacher name, 8 reply time, and 9 is shown only while the
     * reply time is empty.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Attached to imageView only on a full rebind; its clicks arrive at _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // 0x1: entity, 0x2: entity holder, 0x4: vmodel, 0x8-0x200: entity properties, 0x400: rebind all
    private long mDirtyFlags = -1L;


                public HeaderAskteacherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
                    // mapBindings fills 11 slots (indices 0 to 10) from the roots, matching the
                    // highest index used below.
                    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
            }
        private HeaderAskteacherDetailBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
            // The 2 is the number of observed local fields: slot 0 is the entity and slot 1 the
            // ObservableField holding it, matching the cases in onFieldChange.
            super(bindingComponent, roots[0], 2
                , (SimpleDraweeView) bindings[2]
                , (SimpleDraweeView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                );
                    // Clears the layout tags after mapBindings has used them to find the views.
                    this.imageView.setTag(null);
                    this.ivAvatar.setTag(null);
                    this.layoutQuestion.setTag(null);
                    this.mboundView3 = (TextView) bindings[3];
                    this.mboundView3.setTag(null);
                    this.mboundView5 = (TextView) bindings[5];
                    this.mboundView5.setTag(null);
                    this.mboundView8 = (TextView) bindings[8];
                    this.mboundView8.setTag(null);
                    this.mboundView9 = (TextView) bindings[9];
                    this.mboundView9.setTag(null);
                    this.tvAnswer.setTag(null);
                    this.tvAnswerContent.setTag(null);
                    this.tvQuestion.setTag(null);
                    setRootTag(roots);
                    // Built before invalidateAll so that the first executeBindings, run with the
                    // 0x400 bit, attaches it to imageView.
                    mCallback1 = new CallbackListener(this, 1);
                    // Sets only the 0x400 bit, which every mask in executeBindings contains, so
                    // the first pass writes every view.
                    invalidateAll();
        }


    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8221, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x400 alone already selects every
                // update in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8222, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Returns false for any id other than vmodel, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
            if (BindingIds.vmodel == variableId) {
                    setVmodel((AskTeacherDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable AskTeacherDetailViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8223, new Class[]{AskTeacherDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Bit 0x4 is in every entity mask (e.g. 0x487, 0x40f), so a new view model makes the
            // next pass re-read every entity field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int scanId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(scanId)}, this, changeQuickRedirect, false, 8224, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // entity and 1 for its ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelAskEntityGet((AskTeacherEntity) object, scanId);
            case 1 :
                return onChangeVmodelAskEntity((ObservableField<AskTeacherEntity>) object, scanId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit. _all sets 0x1, which every entity mask contains, so
     * all fields refresh. teacherName sets 0x80, which only mask 0x487 contains, so only
     * mboundView5 is rewritten. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeVmodelAskEntityGet(AskTeacherEntity VmodelAskEntityGet, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.questionContent) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingIds.imageUrl) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingIds.questionTime) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingIds.teacherImageUrl) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BindingIds.teacherName) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BindingIds.replyTime) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BindingIds.answerContent) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the field as a whole sets 0x2, which every entity mask includes, so replacing
     * the entity refreshes all views.
     */
    private boolean onChangeVmodelAskEntity(ObservableField<AskTeacherEntity> VmodelAskEntity, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingIds.imageUrl) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingIds.replyTime) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8225, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        boolean imageVisible = false;
        boolean answerVisible = false;
        boolean replyTimeEmpty = false;
        String imageUrl = null;
        String answerContent = null;
        String teacherImageUrl = null;
        String replyTime = null;
        String teacherName = null;
        String questionContent = null;
        String questionTime = null;

        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AskTeacherDetailViewModel vmodel = mVmodel;
        // 0x7ff covers all eleven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            ObservableField<AskTeacherEntity> vmodelEntity = null;
            if (vmodel != null) {
                vmodelEntity = vmodel.getEntity();
            }
            // Registers slot 1 on the current field, so a replaced view model or field is observed
            // from now on.
            updateRegistration(1, vmodelEntity);

            AskTeacherEntity vmodelEntityGet = null;
            if (vmodelEntity != null) {
                vmodelEntityGet = vmodelEntity.get();
            }
            // Must follow get() so that when the field is given a new entity, slot 0 moves to
            // observe that new entity.
            updateRegistration(0, vmodelEntityGet);

            // Example: a teacherName change sets 0x80. 0x80 & 0x487 is nonzero, so the name is
            // read. 0x80 & 0x40f is zero, so questionContent stays null here and is also not
            // written at the end, because that write uses the same mask.
            if ((dirtyFlags & 0x487L) != 0 && vmodelEntityGet != null) {
                teacherName = vmodelEntityGet.getTeacherName();
            }
            if ((dirtyFlags & 0x40fL) != 0 && vmodelEntityGet != null) {
                questionContent = vmodelEntityGet.getQuestionContent();
            }
            if ((dirtyFlags & 0x417L) != 0) {
                if (vmodelEntityGet != null) {
                    imageUrl = vmodelEntityGet.getImageUrl();
                }
                // Computed even with no entity: imageUrl stays null, isEmpty is true, and the
                // image view is hidden.
                imageVisible = !TextUtils.isEmpty(imageUrl);
            }
            if ((dirtyFlags & 0x607L) != 0 && vmodelEntityGet != null) {
                answerContent = vmodelEntityGet.getAnswerContent();
            }
            if ((dirtyFlags & 0x447L) != 0 && vmodelEntityGet != null) {
                teacherImageUrl = vmodelEntityGet.getTeacherImageUrl();
            }
            if ((dirtyFlags & 0x507L) != 0) {
                if (vmodelEntityGet != null) {
                    replyTime = vmodelEntityGet.getReplyTime();
                }
                // One value drives two opposite states. With a null or empty reply time,
                // replyTimeEmpty is true, so mboundView9 shows and answerVisible is false, which
                // hides the reply time and both answer views.
                replyTimeEmpty = TextUtils.isEmpty(replyTime);
                answerVisible = !replyTimeEmpty;
            }
            if ((dirtyFlags & 0x427L) != 0 && vmodelEntityGet != null) {
                questionTime = vmodelEntityGet.getQuestionTime();
            }
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x417L) != 0) {
            ViewUtils.setVisible(this.imageView, imageVisible);
            ViewUtils.loadImage(this.imageView, imageUrl, 0.0F, 0.0F, null);
        }
        if ((dirtyFlags & 0x447L) != 0) {
            SimpleDraweeView ivAvatar = this.ivAvatar;
            Resources resources = ivAvatar.getResources();
            int dimen28 = DimenIds.dimen28;
            // Unlike the question image, the avatar passes dimen28 as both size arguments and
            // avatar_square as the drawable, all taken from the view's own resources and context.
            ViewUtils.loadImage(ivAvatar, teacherImageUrl, resources.getDimension(dimen28), this.ivAvatar.getResources().getDimension(dimen28), AppCompatResources.getDrawable(this.ivAvatar.getContext(), DrawableRes2.avatar_square));
        }
        if ((dirtyFlags & 0x427L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, questionTime);
        }
        if ((dirtyFlags & 0x487L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, teacherName);
        }
        // The answer views' visibility updates only under the reply-time mask; the answer text
        // itself follows the separate 0x607 mask below.
        if ((dirtyFlags & 0x507L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, replyTime);
            ViewUtils.setVisible(this.mboundView8, answerVisible);
            ViewUtils.setVisible(this.mboundView9, replyTimeEmpty);
            ViewUtils.setVisible(this.tvAnswer, answerVisible);
            ViewUtils.setVisible(this.tvAnswerContent, answerVisible);
        }
        if ((dirtyFlags & 0x607L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerContent, answerContent);
        }
        if ((dirtyFlags & 0x40fL) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestion, questionContent);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0)  {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 8226, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        AskTeacherDetailViewModel vmodel = mVmodel;
        if (vmodel != null) {
            ObservableField<AskTeacherEntity> vmodelEntity = vmodel.getEntity();
            if (vmodelEntity != null) {
                AskTeacherEntity vmodelEntityGet = vmodelEntity.get();
                if (vmodelEntityGet != null) {
                    vmodel.openImageGallery(vmodelEntityGet.getImageUrl());
                }
            }
        }
    }
}
