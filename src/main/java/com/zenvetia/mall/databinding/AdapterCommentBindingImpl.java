/*
 * Binds one comment row: the setters store a comment, a question, a row position and a view model,
 * set a bit in mDirtyFlags and request a rebind, and executeBindings then reads and clears the
 * pending bits and pushes text, counts, visibility and the avatar into the views. Field changes on
 * the registered comment or question come in through onFieldChange, which sets more bits for the
 * next pass. Two position click listeners call back into _internalCallbackOnClick, which forwards
 * taps to the view model. Most public methods first hand the call to PatchProxy and return its
 * result instead of running their own body when it reports the call as supported.
 */
package com.zenvetia.mall.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.mall.entity.CommentEntity;
import com.zenvetia.mall.entity.ReplyEntity;
import com.zenvetia.mall.question.QuestionDetailViewModel;

import java.util.ArrayList;

import bindingutil.ViewUtils;

import res.BR;
import app.res3.Dimen;
import app.res3.DrawableIds;

import ui.click.PositionClickListener;

/**
 * Implements ClickCallback so the two PositionClickListener instances built in the constructor can
 * call _internalCallbackOnClick on this binding.
 */
public class AdapterCommentBindingImpl extends AdapterCommentBinding implements PositionClickListener.ClickCallback {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the number passed alongside
     * it differs per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Click listener for contentView, built with source id 1 and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener for likeCountView, built with source id 2 and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // view fields
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Plain view whose visibility depends only on the row position, not on the comment.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty bits: 0x1 comment, 0x2 question, 0x4 position, 0x8 viewModel,
    // 0x10-0x200 properties of comment, 0x400 rebind everything
    private  long mDirtyFlags = -1L;

    public AdapterCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's ten bound views into slots 0 to 9; with no includes
        // and no id map, views are found only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which setComment and
        // setQuestion fill through updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that mapBindings used to find each view are cleared once the view has been
        // captured.
        this.nickNameView.setTag(null);
        this.avatarView.setTag(null);
        this.commentContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.likeCountView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values the switch in
        // _internalCallbackOnClick handles.
        mCallback2 = new PositionClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31094, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // Assigns instead of OR-ing because every mask tested in executeBindings includes
                // 0x400, so this one bit refreshes all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings copies and clears them, so this reports true
            // between any setter call and the next binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31095, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            boolean variableSet = true;
            // Dispatches by generated variable id; a value of the wrong type throws
            // ClassCastException at the cast, and an unknown id returns false without changing
            // anything.
            if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            } else if (BR.comment == variableId) {
                setComment((com.zenvetia.mall.entity.CommentEntity) variable);
            } else if (BR.question == variableId) {
                setQuestion((com.zenvetia.core.greendao.entity.QuestionEntity) variable);
            } else if (BR.viewModel == variableId) {
                setViewModel((com.zenvetia.mall.question.QuestionDetailViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        if (PatchProxy.proxy(new Object[]{Position}, this, changeQuickRedirect, false, 31096, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // Position is not registered as observable, so only a new setPosition call refreshes the
        // position-driven view.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.zenvetia.mall.entity.CommentEntity Comment) {
        if (PatchProxy.proxy(new Object[]{Comment}, this, changeQuickRedirect, false, 31097, new Class[]{CommentEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the comment in observer slot 0, so its property changes reach onFieldChange
        // with localFieldId 0; passing null drops the previous registration.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.zenvetia.core.greendao.entity.QuestionEntity Question) {
        if (PatchProxy.proxy(new Object[]{Question}, this, changeQuickRedirect, false, 31098, new Class[]{QuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the question in slot 1; its changes reach updateQuestionDirty.
        updateRegistration(1, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.mall.question.QuestionDetailViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31099, new Class[]{QuestionDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The 0x8 bit appears in no mask in executeBindings, so a new view model refreshes no
        // view; it is read only when a click arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 31100, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // Routes by observer slot: 0 is the comment and 1 the question; any other slot returns
            // false, so no rebind follows.
            switch (localFieldId) {
                case 0 :
                    return updateCommentDirty((com.zenvetia.mall.entity.CommentEntity) object, fieldId);
                case 1 :
                    return updateQuestionDirty((com.zenvetia.core.greendao.entity.QuestionEntity) object, fieldId);
            }
            return false;
        }
    }
    private boolean updateCommentDirty(com.zenvetia.mall.entity.CommentEntity Comment, int fieldId) {
        // A whole-object change sets 0x1, which every comment mask in executeBindings includes;
        // each listed property sets one bit from 0x10 to 0x200, and an unlisted property returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.replyAnswerList) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == BR.nickname) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        } else if (fieldId == BR.likeCount) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        } else if (fieldId == BR.addTime) {
            synchronized (this) {
                mDirtyFlags |= 0x100;
            }
            return true;
        } else if (fieldId == BR.content) {
            synchronized (this) {
                mDirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }
    private boolean updateQuestionDirty(com.zenvetia.core.greendao.entity.QuestionEntity Question, int fieldId) {
        // Only a whole-object change counts, and its 0x2 bit appears in no mask in
        // executeBindings, so question changes refresh no view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31101, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.mPosition;
        com.zenvetia.mall.entity.CommentEntity comment = this.mComment;
        // Keeps only the position bit and the full-rebind bit; safeUnbox turns a null position
        // into 0, so position 0 or null gives false, and position 3 gives true.
        long positionDirtyFlags = dirtyFlags & 0x404L;
        boolean positionNotZero = positionDirtyFlags != 0 && ViewDataBinding.safeUnbox(position) != 0;
        java.lang.String commentContent = null;
        java.lang.String commentLikeCountString = null;
        java.lang.String commentAddTimeText = null;
        java.lang.String commentImageUrl = null;
        java.lang.String commentNickname = null;
        java.lang.String replyAnswerListSizeString = null;
        boolean replyAnswerListNotEmpty = false;
        boolean commentNotNull = false;

        // 0x7f1 covers the whole comment, a full rebind and the six comment-field bits, so nothing
        // is read when only the question, position or view model changed.
        if ((dirtyFlags & 0x7f1L) != 0) {
            // With a null comment the content stays null and is bound as null text.
            if ((dirtyFlags & 0x441L) != 0 && comment != null) {
                // read comment.content
                commentContent = comment.getContent();
            }
            // The like count is built as a string even with no comment; a count of 12 gives "12",
            // and a null comment gives "0".
            if ((dirtyFlags & 0x481L) != 0) {
                // read comment.likeCount
                commentLikeCountString = "" + (comment != null ? comment.getLikeCount() : 0);
            }
            // A null comment passes a null time to getTimeAgo.
            if ((dirtyFlags & 0x601L) != 0) {
                // read comment.addTime
                commentAddTimeText = DateTimeUtils.getTimeAgo(comment != null ? comment.getAddTime() : null);
            }
            if ((dirtyFlags & 0x411L) != 0 && comment != null) {
                // read comment.imageUrl
                commentImageUrl = comment.getImageUrl();
            }
            // Size falls back to 0 when the comment or its list is null; three replies give "3"
            // and true, and an empty list gives "0" and false.
            if ((dirtyFlags & 0x501L) != 0) {
                ArrayList<ReplyEntity> replyAnswerList = null;
                if (comment != null) {
                    // read comment.replyAnswerList
                    replyAnswerList = comment.getReplyAnswerList();
                }
                int replyAnswerListSize = 0;
                if (replyAnswerList != null) {
                    // read comment.replyAnswerList.size()
                    replyAnswerListSize = replyAnswerList.size();
                }
                replyAnswerListSizeString = "" + replyAnswerListSize;
                replyAnswerListNotEmpty = replyAnswerListSize > 0;
            }
            // True only when this pass includes 0x1 or 0x400 and a comment is set; it drives the
            // visibility of seven views below.
            commentNotNull = (dirtyFlags & 0x401L) != 0 && comment != null;
            if ((dirtyFlags & 0x421L) != 0 && comment != null) {
                // read comment.nickname
                commentNickname = comment.getNickname();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x441L) != 0) {
            // The view held in nickNameView receives the comment's content string.
            TextViewBindingAdapter.setText(this.nickNameView, commentContent);
        }
        // Each of the seven views gets false when no comment is bound.
        if ((dirtyFlags & 0x401L) != 0) {
            ViewUtils.setVisibility(this.nickNameView, commentNotNull);
            ViewUtils.setVisibility(this.avatarView, commentNotNull);
            ViewUtils.setVisibility(this.mboundView2, commentNotNull);
            ViewUtils.setVisibility(this.mboundView4, commentNotNull);
            ViewUtils.setVisibility(this.mboundView8, commentNotNull);
            ViewUtils.setVisibility(this.likeCountView, commentNotNull);
            ViewUtils.setVisibility(this.contentView, commentNotNull);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            SimpleDraweeView avatarView = this.avatarView;
            Resources resources = avatarView.getResources();
            // The same dimen35 resource, converted to pixels, is passed as both avatar dimensions,
            // with mall_question_avatar as the drawable.
            int avatarSize = Dimen.dimen35;
            ViewUtils.setAvatarUrl(avatarView, commentImageUrl, resources.getDimension(avatarSize),
                    this.avatarView.getResources().getDimension(avatarSize),
                    AppCompatResources.getDrawable(this.avatarView.getContext(), DrawableIds.mall_question_avatar));
        }
        // commentContainer visibility follows whether replies exist, and likeCountView shows the
        // reply count string.
        if ((dirtyFlags & 0x501L) != 0) {
            ViewUtils.setVisibility(this.commentContainer, replyAnswerListNotEmpty);
            TextViewBindingAdapter.setText(this.likeCountView, replyAnswerListSizeString);
        }
        // Updates on a position change or a full rebind, passing false for the first row.
        if (positionDirtyFlags != 0) {
            ViewUtils.setVisibility(this.mboundView1, positionNotZero);
        }
        // The comment nickname goes to mboundView4, and a null comment binds null text.
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, commentNickname);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, commentAddTimeText);
        }
        // Because both callback fields are final, attaching them once per full rebind is enough;
        // partial passes leave them in place.
        if ((dirtyFlags & 0x400L) != 0) {
            this.likeCountView.setOnClickListener(mCallback2);
            this.contentView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // contentView shows the like-count string built above.
            TextViewBindingAdapter.setText(this.contentView, commentLikeCountString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 31102, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Source id 1 comes from contentView and id 2 from likeCountView; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenvetia.mall.question.QuestionDetailViewModel viewModel = this.mViewModel;
                // comment
                com.zenvetia.mall.entity.CommentEntity comment = this.mComment;
                // question
                com.zenvetia.core.greendao.entity.QuestionEntity question = this.mQuestion;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Only the view model must be non-null here; question and comment are passed as
                // they are, even if null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.likeComment(question, comment);
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // comment != null
                boolean commentJavaLangObjectNull = false;
                // viewModel
                com.zenvetia.mall.question.QuestionDetailViewModel viewModel = this.mViewModel;
                // comment
                com.zenvetia.mall.entity.CommentEntity comment = this.mComment;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                commentJavaLangObjectNull = (comment) != (null);
                // Both must be non-null because the comment's id, uid and nickname are read before
                // the dialog is requested.
                if((viewModelJavaLangObjectNull) && (commentJavaLangObjectNull)) {
                    viewModel.showInputDialog(comment, comment.getId(), comment.getUid(), comment.getNickname());
                }

                break;
            }
        }
    }
}
