/*
 * Binds an AnswerFloorViewModel to a header layout of eight views: an avatar image, a name, a
 * creation time, the floor content, a link to the original question, and praise and reply
 * counters. Each observable field of the view model is registered under a local id from 0 to 7, so
 * a change reported to onFieldChange sets one bit in mDirtyFlags. setVmodel sets bit 0x100 and
 * invalidateAll sets bit 0x200, and every section mask in executeBindings includes both.
 * executeBindings takes and clears the flags under the object lock, rereads only the fields whose
 * bits are set, and pushes the results into the views. Clicks go to four small listener classes,
 * each holding the current view model and forwarding one click to one of its methods, and most
 * methods first offer the call to PatchProxy and return early when it reports the call as handled.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ask.AnswerFloorViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DimenIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.utils.UserPrefs;

import bindingutil.ViewBindingAdapter;
import com.zenvetia.bbs.bindadapter.FrescoBindingAdapter;
import com.zenvetia.bbs.bindadapter.TextviewBindingAdapter;

public class HeaderviewAnswerfloorBindingImpl extends HeaderviewAnswerfloorBinding  {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class; each nested listener class
     * keeps its own separate hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the creation time and, like the avatar and the name, calls intentUser on click.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mVmodelIntentPraiseAnswerAndroidViewViewOnClickListener;
    /**
     * The four listener fields start null, are created on the first bind with a non-null view
     * model, and are then reused; later binds only replace the model they hold.
     */
    private OnClickListenerImpl1 mVmodelJump2OriginalQuestionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmodelIntentUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmodelReplyCommentAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x200. Bits:
     * 0x1 nickname, 0x2 praiseCount, 0x4 showOriginQuestion, 0x8 isPraise, 0x10 createTime, 0x20
     * floorContent, 0x40 userId, 0x80 answerReplyCount, 0x100 view model, 0x200 full refresh;
     * 0x400 to 0x8000 are branch bits set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HeaderviewAnswerfloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array that mapBindings fills; the private constructor
        // reads slots 0 to 7 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderviewAnswerfloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of local observable ids, matching cases 0 to 7 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvGoOriginQuestion.setTag(null);
        this.tvName.setTag(null);
        this.tvPraise.setTag(null);
        this.tvReply.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full pass; without that pass the views would stay empty until the model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the patch handles the call, the flags are left as they were and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This is an assignment, not an OR, so pending field bits are dropped; 0x200 alone
                // still passes every section mask, so nothing is missed.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a field change that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The arguments are boxed for PatchProxy; a handled call returns the patch's Boolean
        // instead of running the lookup below.
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = HeaderviewAnswerfloorBindingImpl.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class};
        boolean z = false;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8244, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Only the vmodel id is accepted; any other id returns false and the variable is ignored.
        // An object of another type under this id fails the cast with ClassCastException.
        if (BindingIds.vmodel == variableId) {
            setVmodel((AnswerFloorViewModel) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void setVmodel(@Nullable AnswerFloorViewModel Vmodel_) {
        if (PatchProxy.proxy(new Object[]{Vmodel_}, this, changeQuickRedirect, false, 8245, new Class[]{AnswerFloorViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel_;
        synchronized(this) {
            // Bit 0x100 is in every section mask, so the next pass rereads every field of the new
            // model and re-registers its observables, dropping the old model's.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged tells observers of this binding that vmodel changed; requestRebind
        // then schedules the pass that updates the views.
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = HeaderviewAnswerfloorBindingImpl.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class, Integer.TYPE};
        boolean z = false;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8246, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // localFieldId is the id given to updateRegistration in executeBindings. For example, a
        // praiseCount change arrives as id 1 and ends up setting bit 0x2. An unknown id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelUserNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelPraiseCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmodelShowOriginQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmodelIsPraise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmodelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmodelFloorContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmodelUserId((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmodelAnswerReplyCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return z;
    }
    private boolean onChangeVmodelUserNickname(androidx.databinding.ObservableField<java.lang.String> VmodelUserNickname, int fieldId) {
        // Only a change reported as BindingIds.all marks the nickname dirty; any other fieldId
        // returns false and leaves the flags untouched, and the same rule holds for the seven
        // handlers below.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the praiseCount section, which recomputes both the count text and its zero
     * test.
     */
    private boolean onChangeVmodelPraiseCount(androidx.databinding.ObservableInt VmodelPraiseCount, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowOriginQuestion(androidx.databinding.ObservableBoolean VmodelShowOriginQuestion, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the isPraise section, which picks the left drawable of tvPraise.
     */
    private boolean onChangeVmodelIsPraise(androidx.databinding.ObservableBoolean VmodelIsPraise, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelCreateTime(androidx.databinding.ObservableField<java.lang.String> VmodelCreateTime, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelFloorContent(androidx.databinding.ObservableField<java.lang.String> VmodelFloorContent, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebuilds the avatar URL and reloads the image.
     */
    private boolean onChangeVmodelUserId(androidx.databinding.ObservableInt VmodelUserId, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the reply section, which recomputes tvReply's text.
     */
    private boolean onChangeVmodelAnswerReplyCount(androidx.databinding.ObservableInt VmodelAnswerReplyCount, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // When the patch handles the call, mDirtyFlags is not cleared, so hasPendingBindings keeps
        // reporting true.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits in mDirtyFlags, which stay there for a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVmodel is read once, so every section of this pass works from the same model even if
        // setVmodel runs at the same time.
        AnswerFloorViewModel vmodel = mVmodel;
        java.lang.String vmodelCreateTimeGet = null;
        java.lang.String vmodelUserIdBuildUserUrlById = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelCreateTime = null;
        java.lang.String textTvNameandroidTextString = null;
        android.graphics.drawable.Drawable vmodelIsPraiseGetDrawableRawIdTvPraiseGetContextDrawableBoolean = null;
        boolean vmodelShowOriginQuestionGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmodelFloorContent = null;
        java.lang.String vmodelFloorContentGet = null;
        androidx.databinding.ObservableInt vmodelUserId = null;
        int vmodelUserIdGet = 0;
        androidx.databinding.ObservableBoolean vmodelIsPraise = null;
        boolean vmodelIsPraiseGet = false;
        androidx.databinding.ObservableInt vmodelAnswerReplyCount = null;
        boolean vmodelPraiseCountGetInt = false;
        int vmodelPraiseCountGet0 = 0;
        androidx.databinding.ObservableInt vmodelPraiseCount = null;
        boolean vmodelAnswerReplyCountGetInt2 = false;
        androidx.databinding.ObservableBoolean vmodelShowOriginQuestion = null;
        int vmodelAnswerReplyCountGet = 0;
        OnClickListenerImpl vmodelIntentPraiseAnswerAndroidViewView = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelUserNickname0 = null;
        java.lang.String textPlusString = null;
        OnClickListenerImpl2 vmodelIntentUserAndroidViewView = null;
        boolean vmodelPraiseCountGetInt2 = false;
        java.lang.String textPlusString0 = null;
        OnClickListenerImpl3 vmodelReplyCommentAndroidViewView = null;
        java.lang.String textPlusString1 = null;
        OnClickListenerImpl1 vmodelJump2OriginalQuestionAndroidViewView = null;
        java.lang.String textPlusString2 = null;

        // 0x3ff covers the bits from 0x1 to 0x200; the branch bits above it are only added inside
        // this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null model the local stays null, updateRegistration(0, null) drops
                    // any earlier listener, and tvName is later given null text.
                    if (vmodel != null) {
                        // read vmodel.userNickname
                        vmodelUserNickname0 = vmodel.userNickname;
                    }
                // Registering under id 0 makes later changes of this field reach onFieldChange as
                // case 0.
                updateRegistration(0, vmodelUserNickname0);


                if (vmodelUserNickname0 != null) {
                    // read vmodel.userNickname.get()
                    textTvNameandroidTextString = vmodelUserNickname0.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.praiseCount
                        vmodelPraiseCount = vmodel.praiseCount;
                    }
                updateRegistration(1, vmodelPraiseCount);


                if (vmodelPraiseCount != null) {
                    // read vmodel.praiseCount.get()
                    vmodelPraiseCountGet0 = vmodelPraiseCount.get();
                }


                // read vmodel.praiseCount.get() > 0
                vmodelPraiseCountGetInt = (vmodelPraiseCountGet0) > (0);
                // Example: praiseCount 12 gives true and branch bit 0x2000, so tvPraise shows
                // "12". A count of 0, a negative count or a null model gives false and bit 0x1000,
                // so tvPraise shows the post_praise string instead.
                vmodelPraiseCountGetInt2 = vmodelPraiseCountGetInt;
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmodelPraiseCountGetInt2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.showOriginQuestion
                        vmodelShowOriginQuestion = vmodel.showOriginQuestion;
                    }
                updateRegistration(2, vmodelShowOriginQuestion);


                if (vmodelShowOriginQuestion != null) {
                    // read vmodel.showOriginQuestion.get()
                    vmodelShowOriginQuestionGet = vmodelShowOriginQuestion.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.isPraise
                        vmodelIsPraise = vmodel.isPraise;
                    }
                updateRegistration(3, vmodelIsPraise);


                if (vmodelIsPraise != null) {
                    // read vmodel.isPraise.get()
                    vmodelIsPraiseGet = vmodelIsPraise.get();
                }
                // The 0x800 and 0x400 bits record the branch on the local copy only. The drawable
                // below is picked straight from vmodelIsPraiseGet: true gives
                // post_more_thumb_up_clicking, and false, including a null model, gives
                // post_more_thumb_up_unclick.
                if((dirtyFlags & 0x308L) != 0) {
                    if(vmodelIsPraiseGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPraise.getContext(), vmodel.isPraise.get() ? DrawableRes2.post_more_thumb_up_clicking : DrawableRes2.post_more_thumb_up_unclick)
                    vmodelIsPraiseGetDrawableRawIdTvPraiseGetContextDrawableBoolean = AppCompatResources.getDrawable(this.tvPraise.getContext()
                            , vmodelIsPraiseGet ? DrawableRes2.post_more_thumb_up_clicking : DrawableRes2.post_more_thumb_up_unclick);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                        // createTime is read through getCreateTime() rather than a public field,
                        // unlike the other observables.
                        if (vmodel != null) {
                            // read vmodel.getCreateTime()
                            vmodelCreateTime = vmodel.getCreateTime();
                        }
                updateRegistration(4, vmodelCreateTime);


                        if (vmodelCreateTime != null) {
                            // read vmodel.getCreateTime().get()
                            vmodelCreateTimeGet = vmodelCreateTime.get();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (vmodel != null) {
                            // read vmodel.floorContent
                            vmodelFloorContent = vmodel.floorContent;
                        }
                updateRegistration(5, vmodelFloorContent);


                        if (vmodelFloorContent != null) {
                            // read vmodel.floorContent.get()
                            vmodelFloorContentGet = vmodelFloorContent.get();
                        }
            }
            // With a null model or a null userId, the id stays 0 and buildUserUrlById(0) is still
            // called, so the avatar is reloaded with whatever URL that returns.
            if ((dirtyFlags & 0x340L) != 0) {

                        if (vmodel != null) {
                            // read vmodel.userId
                            vmodelUserId = vmodel.userId;
                        }
                updateRegistration(6, vmodelUserId);


                        if (vmodelUserId != null) {
                            // read vmodel.userId.get()
                            vmodelUserIdGet = vmodelUserId.get();
                        }
                // read UserPrefs.buildUserUrlById(vmodel.userId.get())
                vmodelUserIdBuildUserUrlById = UserPrefs.buildUserUrlById(vmodelUserIdGet);
            }
            // Listeners are built only for a non-null model. With a null model all four locals
            // stay null, and the setOnClickListener calls below clear every click handler.
            if ((dirtyFlags & 0x300L) != 0 && vmodel != null) {


                    // read vmodel.intentPraiseAnswer(view)
                    vmodelIntentPraiseAnswerAndroidViewView = (((mVmodelIntentPraiseAnswerAndroidViewViewOnClickListener == null) ? (mVmodelIntentPraiseAnswerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmodelIntentPraiseAnswerAndroidViewViewOnClickListener).setValue(vmodel));
                    // read vmodel.jump2OriginalQuestion(view)
                    vmodelJump2OriginalQuestionAndroidViewView = (((mVmodelJump2OriginalQuestionAndroidViewViewOnClickListener == null) ? (mVmodelJump2OriginalQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmodelJump2OriginalQuestionAndroidViewViewOnClickListener).setValue(vmodel));
                    // read vmodel.intentUser(view)
                    vmodelIntentUserAndroidViewView = (((mVmodelIntentUserAndroidViewViewOnClickListener == null) ? (mVmodelIntentUserAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmodelIntentUserAndroidViewViewOnClickListener).setValue(vmodel));
                    // read vmodel.replyComment(view)
                    vmodelReplyCommentAndroidViewView = (((mVmodelReplyCommentAndroidViewViewOnClickListener == null) ? (mVmodelReplyCommentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmodelReplyCommentAndroidViewViewOnClickListener).setValue(vmodel));
            }
            // Same zero test as the praise counter: 3 replies set bit 0x8000 and show "3", while 0
            // sets bit 0x4000 and shows the comment string.
            if ((dirtyFlags & 0x380L) != 0) {

                        if (vmodel != null) {
                            // read vmodel.answerReplyCount
                            vmodelAnswerReplyCount = vmodel.answerReplyCount;
                        }
                updateRegistration(7, vmodelAnswerReplyCount);


                        if (vmodelAnswerReplyCount != null) {
                            // read vmodel.answerReplyCount.get()
                            vmodelAnswerReplyCountGet = vmodelAnswerReplyCount.get();
                        }


                        // read vmodel.answerReplyCount.get() > 0
                        vmodelAnswerReplyCountGetInt2 = (vmodelAnswerReplyCountGet) > (0);
                        if((dirtyFlags & 0x380L) != 0) {
                            if(vmodelAnswerReplyCountGetInt2) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
            }
        }
        // The count text is built only when the count is positive; otherwise textPlusString0 stays
        // null and the label branch below is taken.
        if ((dirtyFlags & 0x2000L) != 0) {

            textPlusString0 = ("" + vmodelPraiseCountGet0);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            textPlusString1 = ("" + vmodelAnswerReplyCountGet);
        }
        // This runs under the same mask that set vmodelPraiseCountGetInt2, so the flag is always
        // fresh here; the label is looked up from tvPraise's resources on each pass.
        if ((dirtyFlags & 0x302L) != 0) {

                    if (vmodelPraiseCountGetInt2) {
                        textPlusString = textPlusString0;
                    }
                    else {
                        textPlusString = tvPraise.getResources().getString(StringRes2.post_praise);
                    }
        }
        // Picks between the reply count and the comment label, using the flag computed under the
        // same 0x380 mask.
        if ((dirtyFlags & 0x380L) != 0) {

                    if (vmodelAnswerReplyCountGetInt2) {
                        textPlusString2 = textPlusString1;
                    }
                    else {
                        textPlusString2 = tvReply.getResources().getString(StringRes2.comment);
                    }
        }
        // The 4.0F corner is applied only on a full refresh (bit 0x200), that is the first bind
        // and each later invalidateAll, not on a model or field change.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewBindingAdapter.setImageViewCorner(this.ivAvatar, 4.0F);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Width and height both come from dimen35, and the avatar_square drawable is passed as
            // the last argument.
            FrescoBindingAdapter.loadImage(this.ivAvatar, vmodelUserIdBuildUserUrlById, this.ivAvatar.getResources().getDimension(DimenIds.dimen35), this.ivAvatar.getResources().getDimension(DimenIds.dimen35), AppCompatResources.getDrawable(this.ivAvatar.getContext(), DrawableRes2.avatar_square));
        }
        // Six views get listeners under one mask; the avatar, the time text and the name share the
        // intentUser listener, so a tap on any of them calls the same model method.
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivAvatar.setOnClickListener(vmodelIntentUserAndroidViewView);
            this.mboundView3.setOnClickListener(vmodelIntentUserAndroidViewView);
            this.tvGoOriginQuestion.setOnClickListener(vmodelJump2OriginalQuestionAndroidViewView);
            this.tvName.setOnClickListener(vmodelIntentUserAndroidViewView);
            this.tvPraise.setOnClickListener(vmodelIntentPraiseAnswerAndroidViewView);
            this.tvReply.setOnClickListener(vmodelReplyCommentAndroidViewView);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmodelCreateTimeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Floor content goes through setEmojiText rather than the plain setText adapter used
            // for the other texts.
            TextviewBindingAdapter.setEmojiText(this.tvContent, vmodelFloorContentGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The showOriginQuestion flag only decides the right drawable of the link; this call
            // does not set the link's text or listener.
            ViewBindingAdapter.setTextViewRightDrawable(this.tvGoOriginQuestion, vmodelShowOriginQuestionGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, textTvNameandroidTextString);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The drawable was built from tvPraise's own context in the isPraise section and is
            // applied only when bit 0x8, 0x100 or 0x200 was set.
            TextViewBindingAdapter.setDrawableLeft(this.tvPraise, vmodelIsPraiseGetDrawableRawIdTvPraiseGetContextDrawableBoolean);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.tvPraise, textPlusString);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // tvReply shows either the positive reply count or the comment label chosen above.
            TextViewBindingAdapter.setText(this.tvReply, textPlusString2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private AnswerFloorViewModel value;
        /**
         * value is never null while this listener is attached to a view, because setValue hands
         * out the listener only for a non-null model.
         */
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8248, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the tapped view to intentPraiseAnswer on the model held at the last bind.
            this.value.intentPraiseAnswer(arg0);
        }
        /**
         * Returns null for a null model, so the view ends up with no listener rather than one that
         * would call into null.
         */
        public OnClickListenerImpl setValue(AnswerFloorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as the praise listener, but a click forwards to jump2OriginalQuestion on the
     * held model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private AnswerFloorViewModel value;
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8249, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.jump2OriginalQuestion(arg0);
        }
        public OnClickListenerImpl1 setValue(AnswerFloorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern; shared by the avatar, the name and the time text, and forwards a click to
     * intentUser.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private AnswerFloorViewModel value;
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8250, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.intentUser(arg0);
        }
        public OnClickListenerImpl2 setValue(AnswerFloorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern; attached to tvReply and forwards a click to replyComment on the held model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private AnswerFloorViewModel value;
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8251, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.replyComment(arg0);
        }
        public OnClickListenerImpl3 setValue(AnswerFloorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
