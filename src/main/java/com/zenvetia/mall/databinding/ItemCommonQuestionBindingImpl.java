/*
 * Binds one QuestionEntity to a question row: executeBindings copies its question text, answer
 * text, reply count and like count into four TextViews, and a click on the row is passed to the
 * view model's intentQuestion along with the current question. Setters and the question's field
 * callbacks only OR bits into dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and refreshes just the views whose bits are set. Each overridden method first
 * offers the call to the Robust PatchProxy and skips its own body when a patch reports the call as
 * handled.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.mall.question.CommonQuestionItemViewModel;

import ui.click.PositionClickListener;
import res.BR;

public class ItemCommonQuestionBindingImpl extends ItemCommonQuestionBinding implements PositionClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    /**
     * Work still waiting to be bound, one bit per cause: 1 question replaced or all its fields
     * changed, 2 view model replaced, 4 question content, 8 answer content, 0x10 reply count, 0x20
     * like count, 0x40 full refresh from invalidateAll; every read and write happens under
     * synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Row click listener; PositionClickListener calls back into _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public ItemCommonQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the root layout and the four TextViews found
        // through their layout tags; with INCLUDES and viewIdsMap null, no included layouts or
        // id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, viewIdsMap));
    }

    private ItemCommonQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observable local, slot 0, which setQuestion
        // fills with the question.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags only served mapBindings to locate the views, so they are cleared once the views
        // are held.
        this.rootLayout.setTag((Object) null);
        this.questionTitleView.setTag((Object) null);
        this.questionAnswerView.setTag((Object) null);
        this.questionTimeView.setTag((Object) null);
        this.questionLabelView.setTag((Object) null);
        // Links the root view to this binding so the data binding library can find the binding
        // from the view.
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        // Replaces the -1 set above with just the 0x40 bit, so the first executeBindings attaches
        // the click listener and fills every text from whatever question is set by then.
        invalidateAll();
    }

    /**
     * Turns a change reported by the observed question into its own dirty bit and returns true so
     * the framework schedules a rebind; an unknown field id returns false and leaves the flags
     * alone. For example a likeCount change sets 0x20, and the next executeBindings refreshes only
     * the like-count text.
     */
    private boolean onQuestionFieldChange(QuestionEntity question, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.questionContent) { //更新问题内容
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.answerContent) { //更新回答内容
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.replyCount) { //更新回复数
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.likeCount) { //更新点赞数
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The view model and question are read at click time, so a view model set after binding is
     * still used; with no view model the click does nothing, and a null question is passed on as
     * is. sourceId is not checked because this binding creates a single listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Object[] arguments = new Object[]{sourceId, callbackArg_0};
        if (PatchProxy.proxy(arguments, this, changeQuickRedirect, false, 31277, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        CommonQuestionItemViewModel viewModel = this.mViewModel;
        QuestionEntity question = this.mQuestion;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.intentQuestion(question);
        }
    }

    /**
     * updateRegistration(0, ...) stops observing the previous question and starts observing the
     * new one, so its field changes reach onFieldChange; bit 1 then marks all four
     * question-derived texts for refresh.
     */
    @Override
    public void setQuestion(@Nullable QuestionEntity question) {
        Object[] arguments = new Object[]{question};
        if (PatchProxy.proxy(arguments, this, changeQuickRedirect, false, 31274, new Class[]{QuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.updateRegistration(0, question);
        this.mQuestion = question;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    /**
     * Only stores the view model and sets bit 2; no text depends on it, because the click handler
     * fetches it when the row is tapped.
     */
    @Override
    public void setViewModel(@Nullable CommonQuestionItemViewModel viewModel) {
        Object[] arguments = new Object[]{viewModel};
        if (PatchProxy.proxy(arguments, this, changeQuickRedirect, false, 31273, new Class[]{CommonQuestionItemViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copying and clearing under the lock means a change arriving while the views are updated
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String answerContent = null;
        String questionTitleText = null;
        String questionReplyText = null;
        QuestionEntity question = this.mQuestion;
        String questionLikeText = null;
        // 0x7d is the union of the four text masks below, and each mask joins one field bit with 1
        // (question replaced) and 0x40 (full refresh). Example: with only 0x20 pending, 0x20 &
        // 0x61 is nonzero while 0x45, 0x49 and 0x51 miss it, so only the like text is built.
        if ((dirtyFlags & 0x7d) != 0) {
            if ((dirtyFlags & 0x45) != 0) {
                if (question != null) {
                    questionTitleText = question.getQuestionContent();
                }
            }
            if ((dirtyFlags & 0x49) != 0) {
                if (question != null) {
                    answerContent = question.getAnswerContent();
                }
            }
            if ((dirtyFlags & 0x61) != 0) {
                // Without a question the counts read as 0, so the text becomes "0", whereas the
                // two content strings stay null.
                questionLikeText = "" + (question != null ? question.getLikeCount() : 0);
            }
            if ((dirtyFlags & 0x51) != 0) {
                questionReplyText = "" + (question != null ? question.getReplyCount() : 0);
            }
        }
        // Only invalidateAll sets 0x40, so the listener is attached on a full refresh and not on
        // every rebind.
        if ((dirtyFlags & 0x40) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // As written, reply count goes to questionTitleView, like count to questionAnswerView,
        // answer content to questionTimeView, and question content through setQuestionTitle to
        // questionLabelView.
        if ((dirtyFlags & 0x51) != 0) {
            TextViewBindingAdapter.setText(this.questionTitleView, questionReplyText);
        }
        if ((dirtyFlags & 0x61) != 0) {
            TextViewBindingAdapter.setText(this.questionAnswerView, questionLikeText);
        }
        if ((dirtyFlags & 0x49) != 0) {
            TextViewBindingAdapter.setText(this.questionTimeView, answerContent);
        }
        if ((dirtyFlags & 0x45) != 0) {
            CommonQuestionItemViewModel.setQuestionTitle(this.questionLabelView, questionTitleText);
        }
    }

    /**
     * True while any bit is still waiting, including bit 2, which by itself changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x40 rather than OR-ing it; every mask in executeBindings contains 0x40, so the pass
     * refreshes all texts and the listener anyway.
     */
    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31271, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.dirtyFlags = 64L;
            }
            this.requestRebind();
        }
    }

    /**
     * localFieldId 0 is the question registered in setQuestion; any other id returns false so no
     * rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] arguments = new Object[]{localFieldId, object, fieldId};
        ChangeQuickRedirect quickRedirect = changeQuickRedirect;
        Class[] argClasses = new Class[3];
        argClasses[0] = Integer.TYPE;
        argClasses[1] = Object.class;
        argClasses[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(arguments, this, quickRedirect, false, 31275, argClasses, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else {
            switch (localFieldId) {
                case 0:
                    return this.onQuestionFieldChange((QuestionEntity) object, fieldId);
                default:
                    return false;
            }
        }
    }

    /**
     * Routes a generic variable id to the typed setter; a value of the wrong type fails the cast
     * with ClassCastException, and an unknown id returns false so the caller knows it was not
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] arguments = new Object[]{variableId, variable};
        PatchProxyResult proxy = PatchProxy.proxy(arguments, this, changeQuickRedirect, false, 31272, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else {
            boolean variableSet = true;
            if (BR.viewModel == variableId) {
                this.setViewModel((CommonQuestionItemViewModel) variable);
            } else if (BR.question == variableId) {
                this.setQuestion((QuestionEntity) variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }

    static {
        // With both null, mapBindings finds all five views through their tags and expects no
        // included layouts.
        INCLUDES = null;
        viewIdsMap = null;
    }
}
