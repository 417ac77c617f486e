/*
 * Binds the views of an answer-floor detail screen to an AnswerFloorViewModel with androidx data
 * binding. setVmodel, or a change in any of four observed view-model fields, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock, reads only the fields whose bits are set, and pushes their values into the views.
 * The edit box is two-way: typed text flows back into the view model's content field through an
 * inverse listener, and that field's change marks content dirty again. Four small listener classes
 * each hold the current view model and forward one kind of click to it, and most entry points
 * first offer the call to PatchProxy, returning early when it reports the call as handled.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.ask.AnswerFloorViewModel;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.utils.UserPrefs;

import bindingutil.ViewUtils;

public class ActivityAnswerfloorDetailBindingImpl extends ActivityAnswerfloorDetailBinding {

    /**
     * No included layouts, so mapBindings is given null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no binding expressions to their slots in the 13-element array built
     * by mapBindings, so those views can be reached as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bound views with no id field of their own: mboundView1 takes the go-back click, mboundView2
     * the delete click, and mboundView7 is the pager indicator.
     */
    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final ImageView mboundView2;

    @NonNull
    private final CirclePageIndicator mboundView7;
    /**
     * Listener instances are created lazily in executeBindings and then reused on every rebind,
     * with only their held view model swapped.
     */
    private OnClickListenerImpl mVmodelGoBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmodelDeleteCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmodelSubmitReplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmodelShowEmojiAndroidViewViewOnClickListener;

    /**
     * Two-way path from the edit box back to vmodel.content; it is attached once, on a full
     * rebind.
     */
    private InverseBindingListener edittextandroidTextAttrChanged;

    /**
     * Handed to every PatchProxy.proxy call in the outer class; a method's own body runs only when
     * that call reports isSupported as false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Bits 0-3: hint, userId, showStubEmoji, content; bit 4: vmodel; bit 5: full rebind.
    private long mDirtyFlags;



    static {
        // Slots 8 to 12 follow the bound views at 0 to 7, which are located through their tags
        // rather than their ids.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.layout_toolbar, 8);
        sViewsWithIds.put(ViewIds.layout_tool, 9);
        sViewsWithIds.put(ViewIds.layout_bottom, 10);
        sViewsWithIds.put(ViewIds.pagerEmoji, 11);
        sViewsWithIds.put(ViewIds.recyclerView, 12);
    }

    public ActivityAnswerfloorDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 13 is the total number of views to collect, indices 0 through 12.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAnswerfloorDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 is the count of observable slots, matching registration indices 0 to 3 used by
        // onFieldChange and executeBindings; each other argument picks a view from a fixed array
        // index, such as 4 for btnSend and 5 for edittext.
        super(dataBindingComponent, view, 4, (Button) objArr[4], (KeyBoardEdittext) objArr[5], (ImageView) objArr[3], (RelativeLayout) objArr[10], (RelativeLayout) objArr[6], (LinearLayout) objArr[9], (RelativeLayout) objArr[8], (EditLayout) objArr[0], (KeyboardEmojiPager) objArr[11], (PostRecyclerView) objArr[12]);
        this.edittextandroidTextAttrChanged = new InverseBindingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // The ids passed to PatchProxy (7690 to 7699) differ per method, so each call site
                // is told apart.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7695, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Reads the current text of the edit box as a String, using the adapter that
                // two-way text binding relies on.
                String textString = TextViewBindingAdapter.getTextString(ActivityAnswerfloorDetailBindingImpl.this.edittext);
                AnswerFloorViewModel answerFloorViewModel = ActivityAnswerfloorDetailBindingImpl.this.mVmodel;
                // With no view model or no content field, the typed text is not stored anywhere.
                if (answerFloorViewModel != null) {
                    ObservableField<String> content = answerFloorViewModel.content;
                    if (content != null) {
                        content.set(textString);
                    }
                }

            }
        };
        this.mDirtyFlags = -1L;
    
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.btnSend.setTag(null);
        this.edittext.setTag(null);
        this.ivEmoji.setTag(null);
        this.layoutEmoji.setTag(null);
        this.main.setTag(null);
        
        ImageView mboundView1 = (ImageView) objArr[1];
        this.mboundView1 = mboundView1;
        this.mboundView1.setTag(null);
        ImageView mboundView2 = (ImageView) objArr[2];
        this.mboundView2 = mboundView2;
        this.mboundView2.setTag(null);
        CirclePageIndicator circlePageIndicator1 = (CirclePageIndicator) objArr[7];
        this.mboundView7 = circlePageIndicator1;
        this.mboundView7.setTag(null);
        // After the tags are cleared, setRootTag links the root view to this binding.
        setRootTag(view);
        // Queues the first full bind, so every view gets its initial values.
        invalidateAll();
    }

    /**
     * Setting only bit 5 is enough for a full refresh, because every mask tested in
     * executeBindings includes 0x20.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7690, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, including the full-rebind bit, has not yet been consumed by
     * executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any variable id other than vmodel, which tells the caller this layout does
     * not declare that variable.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), obj}, this, changeQuickRedirect, false, 7691, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A value that is not an AnswerFloorViewModel fails the cast here with a
        // ClassCastException.
        if (BR.vmodel == i) {
            setVmodel((AnswerFloorViewModel) obj);
            return true;
        }

        return false;
    }

    @Override // com.zenvetia.bbs.databinding.ActivityAnswerfloorDetailBinding
    public void setVmodel(@Nullable AnswerFloorViewModel answerFloorViewModel) {
        if (PatchProxy.proxy(new Object[]{answerFloorViewModel}, this, changeQuickRedirect, false, 7692, new Class[]{AnswerFloorViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mVmodel = answerFloorViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Bit 4 is part of every field mask, so a new view model makes all four fields and all
        // listeners be read again.
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }

    /**
     * i is the slot number given to updateRegistration (0 hint, 1 userId, 2 showStubEmoji, 3
     * content) and i2 is the property id reported by the observable.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), obj, new Integer(i2)}, this, changeQuickRedirect, false, 7693, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returning true tells the framework this binding needs a rebind; an unknown slot returns
        // false and nothing is scheduled.
        switch (i) {
            case 0:
                return onChangeVmodelHint((ObservableField) obj, i2);
            case 1:
                return onChangeVmodelUserId((ObservableInt) obj, i2);
            case 2:
                return onChangeVmodelShowStubEmoji((ObservableBoolean) obj, i2);
            case 3:
                return onChangeVmodelContent((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only whole-object notifications (BR._all), which ObservableField.set sends, mark the field
     * dirty; the same rule holds for the three handlers below.
     */
    private boolean onChangeVmodelHint(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmodelUserId(ObservableInt observableInt, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeVmodelShowStubEmoji(ObservableBoolean observableBoolean, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeVmodelContent(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Runs on the rebind request and applies pending changes; each view update is guarded by the
     * same bit mask that chose whether its value was read.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7694, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AnswerFloorViewModel answerFloorViewModel = this.mVmodel;
        boolean isOwnComment;
        boolean showStubEmojiValue;
        boolean hasContent;
        OnClickListenerImpl3 showEmojiListener;
        OnClickListenerImpl2 submitReplyListener;
        Drawable emojiDrawable;
        String hintText;
        OnClickListenerImpl goBackListener;
        OnClickListenerImpl1 deleteCommentListener;
        String contentText;
        boolean hintEmpty;
        // 0x3f covers the six defined bits; when none is set, every value falls to the defaults in
        // the else branch.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 is hint (bit 0), vmodel (bit 4) or full rebind (bit 5); for example a hint-only
            // change gives 0x01 and enters here.
            long hintDirty = dirtyFlags & 0x31L;
            if (hintDirty != 0L) {
                ObservableField<String> hint;
                if (answerFloorViewModel != null) {
                    hint = answerFloorViewModel.hint;
                } else {
                    hint = null;
                }
                // Re-points observation slot 0 to the current hint field, or stops observing it
                // when the field is null.
                updateRegistration(0, hint);
                if (hint != null) {
                    hintText = hint.get();
                } else {
                    hintText = null;
                }
                // A null or empty hint counts as empty and is replaced by a string resource
                // further down.
                hintEmpty = TextUtils.isEmpty(hintText);
                if (hintDirty != 0L) {
                    dirtyFlags |= hintEmpty ? 512L : 256L;
                }
            } else {
                hintEmpty = false;
                hintText = null;
            }
            // Listeners are rebuilt only when the view model or the whole binding changed, and
            // only for a non-null view model; otherwise all four stay null and the views lose
            // their click handlers.
            if ((dirtyFlags & 0x30L) != 0L && answerFloorViewModel != null) {
                OnClickListenerImpl goBack = this.mVmodelGoBackAndroidViewViewOnClickListener;
                if (goBack == null) {
                    goBack = new OnClickListenerImpl();
                    this.mVmodelGoBackAndroidViewViewOnClickListener = goBack;
                }
                goBackListener = goBack.setValue(answerFloorViewModel);
                OnClickListenerImpl1 deleteComment = this.mVmodelDeleteCommentAndroidViewViewOnClickListener;
                if (deleteComment == null) {
                    deleteComment = new OnClickListenerImpl1();
                    this.mVmodelDeleteCommentAndroidViewViewOnClickListener = deleteComment;
                }
                deleteCommentListener = deleteComment.setValue(answerFloorViewModel);
                OnClickListenerImpl2 submitReply = this.mVmodelSubmitReplyAndroidViewViewOnClickListener;
                if (submitReply == null) {
                    submitReply = new OnClickListenerImpl2();
                    this.mVmodelSubmitReplyAndroidViewViewOnClickListener = submitReply;
                }
                submitReplyListener = submitReply.setValue(answerFloorViewModel);
                OnClickListenerImpl3 showEmoji = this.mVmodelShowEmojiAndroidViewViewOnClickListener;
                if (showEmoji == null) {
                    showEmoji = new OnClickListenerImpl3();
                    this.mVmodelShowEmojiAndroidViewViewOnClickListener = showEmoji;
                }
                showEmojiListener = showEmoji.setValue(answerFloorViewModel);
            } else {
                deleteCommentListener = null;
                goBackListener = null;
                submitReplyListener = null;
                showEmojiListener = null;
            }
            // 0x32 is userId, vmodel or full rebind; a userId-only change gives flags 0x02, so
            // only this branch reads its field and only the delete button's visibility is updated.
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableInt userId;
                if (answerFloorViewModel != null) {
                    userId = answerFloorViewModel.userId;
                } else {
                    userId = null;
                }
                updateRegistration(1, userId);
                // The delete button is shown only for the current user's own comment.
                if ((userId != null ? userId.get() : 0) == UserPrefs.getUserId(getRoot().getContext())) {
                    isOwnComment = true;
                } else {
                    isOwnComment = false;
                }
            } else {
                isOwnComment = false;
            }
            // 0x34 is showStubEmoji, vmodel or full rebind.
            long emojiDirty = dirtyFlags & 0x34L;
            if (emojiDirty != 0L) {
                ObservableBoolean showStubEmoji;
                if (answerFloorViewModel != null) {
                    showStubEmoji = answerFloorViewModel.showStubEmoji;
                } else {
                    showStubEmoji = null;
                }
                updateRegistration(2, showStubEmoji);
                if (showStubEmoji != null) {
                    showStubEmojiValue = showStubEmoji.get();
                } else {
                    showStubEmojiValue = false;
                }
                if (emojiDirty != 0L) {
                    dirtyFlags |= showStubEmojiValue ? 128L : 64L;
                }
                // While the emoji panel is shown the button displays the keyboard drawable, and
                // otherwise the emoji drawable, so the icon names the panel a tap switches to.
                emojiDrawable = AppCompatResources.getDrawable(this.ivEmoji.getContext(),
                        showStubEmojiValue ? DrawableRes2.fragment_section_post_detail_drawable_keyboard
                        : DrawableRes2.fragment_section_post_detail_drawable_emoji);
            } else {
                showStubEmojiValue = false;
                emojiDrawable = null;
            }
            // 0x38 is content, vmodel or full rebind.
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> content;
                if (answerFloorViewModel != null) {
                    content = answerFloorViewModel.content;
                } else {
                    content = null;
                }
                updateRegistration(3, content);
                if (content != null) {
                    contentText = content.get();
                } else {
                    contentText = null;
                }
                // The send button is enabled only for non-empty text; both null and "" disable it.
                hasContent = !TextUtils.isEmpty(contentText);
            } else {
                hasContent = false;
                contentText = null;
            }
        } else {
            // No relevant bit is set, so nothing is read and every update block below is skipped.
            hintEmpty = false;
            deleteCommentListener = null;
            contentText = null;
            goBackListener = null;
            showStubEmojiValue = false;
            hintText = null;
            isOwnComment = false;
            hasContent = false;
            emojiDrawable = null;
            submitReplyListener = null;
            showEmojiListener = null;
        }
        // Same hint mask as above; when it is clear hintText becomes null and setHint is not
        // called.
        long hintChanged = dirtyFlags & 0x31L;
        if (hintChanged != 0L) {
            if (hintEmpty) {
                // Example: vmodel.hint holding "" gives hintEmpty true, so the edit box shows the
                // StringRes2.youhegaojian text instead.
                hintText = this.edittext.getResources().getString(StringRes2.youhegaojian);
            }
        } else {
            hintText = null;
        }
        // Text and send-button state change together, so the button always reflects the text just
        // written.
        if ((dirtyFlags & 0x38L) != 0L) {
            this.btnSend.setEnabled(hasContent);
            TextViewBindingAdapter.setText(this.edittext, contentText);
        }
        // A null listener here removes the previous handler from that view.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.btnSend.setOnClickListener(submitReplyListener);
            this.ivEmoji.setOnClickListener(showEmojiListener);
            this.mboundView1.setOnClickListener(goBackListener);
            this.mboundView2.setOnClickListener(deleteCommentListener);
        }
        if (hintChanged != 0L) {
            this.edittext.setHint(hintText);
        }
        // Bit 5 alone: the text watcher and the indicator-to-pager link are set up only on full
        // rebinds, not on every field change.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.edittext, null, null, null, this.edittextandroidTextAttrChanged);
            ViewUtils.setViewPager(this.mboundView7, this.pagerEmoji);
        }
        // The emoji icon and the visibility of layoutEmoji come from the same showStubEmoji value.
        if ((dirtyFlags & 0x34L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivEmoji, emojiDrawable);
            ViewUtils.setVisible(this.layoutEmoji, showStubEmojiValue);
        }
        // Shows or hides the delete control from the own-comment check above.
        if ((dirtyFlags & 0x32L) != 0L) {
            ViewUtils.setVisible(this.mboundView2, isOwnComment);
        }
    }

    /**
     * Forwards a click on the back control to the held view model's goBack.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        private AnswerFloorViewModel value;

        /**
         * Returns null for a null view model, so the caller sets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(AnswerFloorViewModel answerFloorViewModel) {
            this.value = answerFloorViewModel;
            if (answerFloorViewModel == null) {
                return null;
            }
            return this;
        }

        /**
         * Forwards only after PatchProxy declines the call; the three listener classes below
         * follow the same pattern.
         */
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7696, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.goBack(view);
        }
    }

    /**
     * Forwards a click on the delete control to deleteComment.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        private AnswerFloorViewModel value;

        public OnClickListenerImpl1 setValue(AnswerFloorViewModel answerFloorViewModel) {
            this.value = answerFloorViewModel;
            if (answerFloorViewModel == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7697, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.deleteComment(view);
        }
    }

    /**
     * Forwards a click on the send button to submitReply.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        private AnswerFloorViewModel value;

        public OnClickListenerImpl2 setValue(AnswerFloorViewModel answerFloorViewModel) {
            this.value = answerFloorViewModel;
            if (answerFloorViewModel == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7698, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.submitReply(view);
        }
    }

    /**
     * Forwards a click on the emoji button to showEmoji, which is expected to toggle showStubEmoji
     * and so the panel and icon above.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        private AnswerFloorViewModel value;

        public OnClickListenerImpl3 setValue(AnswerFloorViewModel answerFloorViewModel) {
            this.value = answerFloorViewModel;
            if (answerFloorViewModel == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7699, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.showEmoji(view);
        }
    }
}
