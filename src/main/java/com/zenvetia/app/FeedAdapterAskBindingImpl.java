/*
 * Binds one question card in a feed to a FeedAskViewModel. It maps the inflated views and two
 * included layouts, a divider and a user avatar, into fields, then copies model values into texts,
 * colors, drawables, visibility and click listeners. Changes reach the views in two steps: a
 * setter or change callback only ORs a bit into mDirtyFlags and asks for a rebind, and
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Bits 0x1 through 0x40000 stand for observable slots 0 through 18, 0x80000 for a new
 * view model and 0x100000 for a full invalidation. Every refresh mask contains 0x180000, so either
 * of those two bits redraws everything. Every overriding method, including both listeners'
 * onClick, first calls PatchProxy and returns the proxy's result instead when it reports
 * isSupported.
 */
package com.zenvetia.app;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import bindingutil.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.AnswerEntity;

import org.json.JSONArray;

public class FeedAdapterAskBindingImpl extends FeedAdapterAskBinding  {

    /**
     * Shared redirect passed to every PatchProxy.proxy call in this class, together with the
     * receiver and its arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sized for the fourteen entries of the bindings array. It registers the two layouts included
     * under the root view (index 0), which mapBindings places at bindings[12] for the divider and
     * bindings[13] for the avatar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings adds no views that are found by id alone to the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_divider", "layout_user_avatar"},
            new int[] {12, 13},
            new int[] {com.zenvetia.bbs.R.layout.layout_feed_divider, com.zenvetia.bbs.R.layout.layout_user_avatar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Row at bindings[1]; like the nickname text, it gets the listener that opens the user.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shown only when the model's answer is null, the opposite of the answer text, answer count
     * and discussion count views.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Grade name label. Its text, color and visibility come from three different observables and
     * are written under three different masks.
     */
    @NonNull
    private final TextView mboundView5;
    // variables
    private UserClickListener mViewModelOnIntentUserAndroidViewViewOnClickListener;
    /**
     * Both listener fields are cached across passes and re-pointed at the current model through
     * setValue, so a rebind reuses the same instance instead of allocating a new one.
     */
    private AskDetailClickListener mViewModelOnIntentAskDetailAndroidViewViewOnClickListener;

    /**
     * Maps the inflated root into a 14-slot bindings array using the include table, then hands
     * that array to the private constructor.
     */
    public FeedAdapterAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 given to the superclass is the number of observable slots, matching localFieldId 0 to
     * 18 in onFieldChange. The included bindings and text views are taken from their fixed
     * positions in the array.
     */
    private FeedAdapterAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (com.zenvetia.bbs.databinding.LayoutUserAvatarBinding) bindings[13]
            , (com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.zenvetia.bbs.feed.FeedBadgeView) bindings[3]
            );
        // Card root; it receives the listener that opens the question detail.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) here clears the tag the view carried from the layout once it has been
        // placed in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewAnswerContent.setTag(null);
        this.textViewAnswerCount.setTag(null);
        this.textViewAskContent.setTag(null);
        this.textViewGrade.setTag(null);
        this.textViewDiscussCount.setTag(null);
        this.textViewScores.setTag(null);
        this.textViewNickname.setTag(null);
        this.viewBars.setTag(null);
        // Attaches the two included bindings to this one, so a rebind requested by either include
        // is routed through this binding.
        setContainedBinding(this.userAvatar);
        setContainedBinding(this.viewDivider);
        setRootTag(root);
        // Schedules the first full pass. It overwrites the all-ones starting value of mDirtyFlags
        // with the single 0x100000 bit, which every refresh mask contains.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this card and both includes on the next pass, then schedules
     * that pass with requestRebind.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 180, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits can be dropped because
                // 0x100000 alone reopens every block in executeBindings.
                mDirtyFlags = 0x100000L;
        }
        viewDivider.invalidateAll();
        userAvatar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or while either included binding still has pending
     * work. Its own flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 181, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewDivider.hasPendingBindings()) {
            return true;
        }
        if (userAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts only BR.viewModel. For any other id it changes nothing and returns false, telling
     * the caller the variable is not part of this layout. A value that is not a FeedAskViewModel
     * fails the cast with ClassCastException, while null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 182, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvetia.bbs.feed.FeedAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x80000, which every mask includes. The next pass therefore
     * re-reads every observable from the new model, and updateRegistration moves each slot's
     * listener over to it. With a null model, the pass shows default values and removes the click
     * listeners.
     */
    @Override
    public void setViewModel(@Nullable com.zenvetia.bbs.feed.FeedAskViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 183, new Class[]{com.zenvetia.bbs.feed.FeedAskViewModel.class}, void.class).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to both included bindings, so the whole card observes under
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 184, new Class[]{androidx.lifecycle.LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        viewDivider.setLifecycleOwner(lifecycleOwner);
        userAvatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the slot number an observable was registered under in executeBindings and
     * dispatches to that slot's handler, which sets the slot's dirty bit. Returning true makes the
     * framework schedule a rebind; false leaves the views untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 185, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slots 8 and 11 receive the included divider and avatar bindings rather than observables
        // of the model. Any unknown slot falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmodelGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmodelUserNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGradeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMedalList((androidx.databinding.ObservableField<org.json.JSONArray>) object, fieldId);
            case 6 :
                return onChangeVmodelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDisCount((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeInclude((com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) object, fieldId);
            case 9 :
                return onChangeVmodelAnswer((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.AnswerEntity>) object, fieldId);
            case 10 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeAvatar((com.zenvetia.bbs.databinding.LayoutUserAvatarBinding) object, fieldId);
            case 12 :
                return onChangeVmodelPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelAnswerCount((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeVmodelScores((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelAnswerContent((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 16 :
                return onChangeViewModelBadgeGradeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmodelGradeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangeVmodelUserId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the property id an ObservableInt, ObservableBoolean or
     * ObservableField reports when its whole value changes. Any other id returns false with no bit
     * set. Slot 0, the grade color, maps to bit 0x1.
     */
    private boolean onChangeViewModelGradeColor(androidx.databinding.ObservableInt ViewModelGradeColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the grade text, maps to bit 0x2, which is tested by the 0x180002 masks.
     */
    private boolean onChangeVmodelGrade(androidx.databinding.ObservableField<java.lang.String> ViewModelGrade, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, isEnd, maps to bit 0x4, which drives both the money drawable and the score text
     * color.
     */
    private boolean onChangeViewModelIsEnd(androidx.databinding.ObservableBoolean ViewModelIsEnd, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, the nickname, maps to bit 0x8.
     */
    private boolean onChangeVmodelUserNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNickname, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, the grade name shown in mboundView5, maps to bit 0x10.
     */
    private boolean onChangeViewModelGradeName(androidx.databinding.ObservableField<java.lang.String> ViewModelGradeName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, the medal array, maps to bit 0x20, which rebinds the badge bar.
     */
    private boolean onChangeViewModelMedalList(androidx.databinding.ObservableField<org.json.JSONArray> ViewModelMedalList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmodelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, the discussion count, maps to bit 0x80, which rebuilds the discussion count text.
     */
    private boolean onChangeViewModelDisCount(androidx.databinding.ObservableInt ViewModelDisCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 is the divider include. Its bit 0x100 is tested by no block in executeBindings, so on
     * its own it only leads to the executeBindingsOn(viewDivider) call at the end of the pass.
     */
    private boolean onChangeInclude(com.zenvetia.bbs.databinding.LayoutFeedDividerBinding ViewDivider, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, the answer entity, maps to bit 0x200, which toggles the answer and no-answer views.
     */
    private boolean onChangeVmodelAnswer(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.AnswerEntity> ViewModelAnswer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, isVip, maps to bit 0x400, which feeds the avatar's vip and teacher flags.
     */
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableInt ViewModelIsVip, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 is the avatar include. Like 0x100, its bit 0x800 is tested by no refresh block, so
     * it only reaches executeBindingsOn(userAvatar).
     */
    private boolean onChangeAvatar(com.zenvetia.bbs.databinding.LayoutUserAvatarBinding UserAvatar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, the list position, maps to bit 0x1000, which is passed on to the divider include.
     */
    private boolean onChangeVmodelPosition(androidx.databinding.ObservableInt ViewModelPosition, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAnswerCount(androidx.databinding.ObservableInt ViewModelAnswerCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmodelScores(androidx.databinding.ObservableInt ViewModelScores, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15, the spanned answer text, maps to bit 0x8000.
     */
    private boolean onChangeViewModelAnswerContent(androidx.databinding.ObservableField<android.text.Spanned> ViewModelAnswerContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 maps to bit 0x10000, one flag that shows or hides both the grade label and the medal
     * bar.
     */
    private boolean onChangeViewModelBadgeGradeVisible(androidx.databinding.ObservableBoolean ViewModelBadgeGradeVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmodelGradeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelGradeDrawable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18, the user id, maps to bit 0x40000, which is passed on to the avatar include.
     */
    private boolean onChangeVmodelUserId(androidx.databinding.ObservableInt ViewModelUserId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change that arrives mid-pass sets
     * a fresh bit and triggers another pass rather than being lost. The pass first reads: each
     * matching block re-registers its observable and copies its value into a local. It then writes
     * those locals to views and finally flushes both includes.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 186, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null: 0 for numbers, false for flags, null for texts and drawables.
        int viewModelGradeColor = 0;
        String viewModelGrade = null;
        String viewModelGradeName = null;
        boolean isEmptyAnswer = false;
        Spanned viewModelAnswerContent = null;
        boolean viewModelBadgeGradeVisible = false;
        boolean teacher = false;
        boolean hasAnswer = false;
        String scoresText = null;
        boolean hasScores = false;
        String viewModelContent = null;
        int viewModelPosition = 0;
        String discussCountText = null;
        boolean vip = false;
        Drawable moneyDrawable = null;
        int moneyTextColor = 0;
        Drawable viewModelGradeDrawable = null;
        JSONArray viewModelMedalList = null;
        String viewModelUserNickname = null;
        int viewModelUserId = 0;
        String answerCountText = null;
        com.zenvetia.bbs.feed.FeedAskViewModel viewModel = mViewModel;
        AskDetailClickListener viewModelOnIntentAskDetailAndroidViewViewOnClickListener = null;
        UserClickListener viewModelOnIntentUserAndroidViewViewOnClickListener = null;
        boolean viewModelIsEnd = false;

        // 0x1ff6ff covers every slot bit except 0x100 and 0x800 (the includes), plus the two
        // whole-model bits. If only an include changed, every read is skipped.
        if ((dirtyFlags & 0x1ff6ffL) != 0) {


                // Example: gradeColor changes, onChangeViewModelGradeColor sets 0x1, and 0x1 &
                // 0x180001 is non-zero. Only this read and the matching setTextColor run; the
                // other blocks stay closed.
                if ((dirtyFlags & 0x180001L) != 0) {
                        ObservableInt gradeColor = null;
                        if (viewModel != null) {
                            // read viewModel.gradeColor
                            gradeColor = viewModel.gradeColor;
                        }
                        // updateRegistration ties slot 0 to this observable, or drops the slot
                        // when it is null, which is how later changes come back through
                        // onFieldChange with localFieldId 0.
                        updateRegistration(0, gradeColor);
                        if (gradeColor != null) {
                            viewModelGradeColor = gradeColor.get();
                        }
                }
                if ((dirtyFlags & 0x180002L) != 0) {
                        ObservableField<String> grade = null;
                        if (viewModel != null) {
                            // read viewModel.grade
                            grade = viewModel.grade;
                        }
                        updateRegistration(1, grade);
                        if (grade != null) {
                            viewModelGrade = grade.get();
                        }
                }
                // isEnd decides both the money icon and the score text color. A null isEnd counts
                // as false, giving the non-end drawable and the fcbc34 color resource.
                if ((dirtyFlags & 0x180004L) != 0) {
                        ObservableBoolean isEnd = null;
                        if (viewModel != null) {
                            // read viewModel.isEnd
                            isEnd = viewModel.isEnd;
                        }
                        updateRegistration(2, isEnd);
                        if (isEnd != null) {
                            viewModelIsEnd = isEnd.get();
                        }
                    if((dirtyFlags & 0x180004L) != 0) {
                        if(viewModelIsEnd) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x180004L) != 0) {
                        if(viewModelIsEnd) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // the money icon and its text color switch once the question has ended
                    moneyDrawable = AppCompatResources.getDrawable(textViewScores.getContext(), viewModelIsEnd ? R.drawable.item_feed_ask_drawable_money_end : R.drawable.item_feed_ask_drawable_money);
                    // The color is read from resources only when isEnd or the model changes,
                    // because the write that uses it sits under the same 0x180004 mask.
                    moneyTextColor = ViewDataBinding.getColorFromResource(textViewScores, viewModelIsEnd ? R.color.color_value_c0c0c0 : R.color.color_value_fcbc34);
                }
                if ((dirtyFlags & 0x180008L) != 0) {
                        ObservableField<String> userNickname = null;
                        if (viewModel != null) {
                            // read viewModel.userNickname
                            userNickname = viewModel.userNickname;
                        }
                        updateRegistration(3, userNickname);
                        if (userNickname != null) {
                            viewModelUserNickname = userNickname.get();
                        }
                }
                if ((dirtyFlags & 0x180010L) != 0) {
                        ObservableField<String> gradeName = null;
                        if (viewModel != null) {
                            // read viewModel.gradeName
                            gradeName = viewModel.gradeName;
                        }
                        updateRegistration(4, gradeName);
                        if (gradeName != null) {
                            viewModelGradeName = gradeName.get();
                        }
                }
                if ((dirtyFlags & 0x180020L) != 0) {
                        ObservableField<JSONArray> medalList = null;
                        if (viewModel != null) {
                            // read viewModel.medalList
                            medalList = viewModel.medalList;
                        }
                        updateRegistration(5, medalList);
                        if (medalList != null) {
                            viewModelMedalList = medalList.get();
                        }
                }
                if ((dirtyFlags & 0x180040L) != 0) {
                        ObservableField<String> content = null;
                        if (viewModel != null) {
                            // read viewModel.content
                            content = viewModel.content;
                        }
                        updateRegistration(6, content);
                        if (content != null) {
                            viewModelContent = content.get();
                        }
                }
                // A null disCount counts as 0. The text is the count followed by the discussnum
                // string: for 12, it is "12" and then that resource text.
                if ((dirtyFlags & 0x180080L) != 0) {
                        ObservableInt disCount = null;
                        if (viewModel != null) {
                            // read viewModel.disCount
                            disCount = viewModel.disCount;
                        }
                        updateRegistration(7, disCount);
                    // read viewModel.disCount + textViewDiscussCount.getResources().getString(R.string.discussnum)
                    discussCountText = (disCount != null ? disCount.get() : 0)
                            + textViewDiscussCount.getResources().getString(R.string.discussnum);
                }


                // Listeners change only when the model itself changes. setValue returns the cached
                // listener now pointing at the model; with a null model both locals stay null, and
                // the views lose their click handlers.
                if (((dirtyFlags & 0x180000L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel::intentUser
                            viewModelOnIntentUserAndroidViewViewOnClickListener = (((mViewModelOnIntentUserAndroidViewViewOnClickListener == null) ? (mViewModelOnIntentUserAndroidViewViewOnClickListener = new UserClickListener()) :       mViewModelOnIntentUserAndroidViewViewOnClickListener).setValue(viewModel));
                                // read viewModel::intentAskDetail
                                viewModelOnIntentAskDetailAndroidViewViewOnClickListener = (((mViewModelOnIntentAskDetailAndroidViewViewOnClickListener == null) ? (mViewModelOnIntentAskDetailAndroidViewViewOnClickListener = new AskDetailClickListener()) :       mViewModelOnIntentAskDetailAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // Only whether an answer exists matters here. hasAnswer and isEmptyAnswer are set
                // as opposites from the same value.
                if ((dirtyFlags & 0x180200L) != 0) {
                        ObservableField<AnswerEntity> answer = null;
                        if (viewModel != null) {
                            // read viewModel.answer
                            answer = viewModel.answer;
                        }
                        updateRegistration(9, answer);
                        AnswerEntity viewModelAnswer = null;
                        if (answer != null) {
                            viewModelAnswer = answer.get();
                        }
                    hasAnswer = viewModelAnswer != null;
                    isEmptyAnswer = viewModelAnswer == null;
                }
                if ((dirtyFlags & 0x180400L) != 0) {
                        ObservableInt isVip = null;
                        if (viewModel != null) {
                            // read viewModel.isVip
                            isVip = viewModel.isVip;
                        }
                        updateRegistration(10, isVip);
                        int viewModelIsVip = 0;
                        if (isVip != null) {
                            viewModelIsVip = isVip.get();
                        }
                    // 1 marks a vip user, 2 a teacher
                    vip = viewModelIsVip == 1;
                    teacher = viewModelIsVip == 2;
                }
                // The position is only handed to the divider include, which applies it in its own
                // pass.
                if ((dirtyFlags & 0x181000L) != 0) {
                        ObservableInt position = null;
                        if (viewModel != null) {
                            // read viewModel.position
                            position = viewModel.position;
                        }
                        updateRegistration(12, position);
                        if (position != null) {
                            viewModelPosition = position.get();
                        }
                }
                // Same pattern as the discussion count: a null answerCount gives "0" followed by
                // the answernum string.
                if ((dirtyFlags & 0x182000L) != 0) {
                        ObservableInt answerCount = null;
                        if (viewModel != null) {
                            // read viewModel.answerCount
                            answerCount = viewModel.answerCount;
                        }
                        updateRegistration(13, answerCount);
                    // read viewModel.answerCount + textViewAnswerCount.getResources().getString(R.string.answernum)
                    answerCountText = (answerCount != null ? answerCount.get() : 0)
                            + textViewAnswerCount.getResources().getString(R.string.answernum);
                }
                if ((dirtyFlags & 0x184000L) != 0) {
                        ObservableInt scores = null;
                        if (viewModel != null) {
                            // read viewModel.scores
                            scores = viewModel.scores;
                        }
                        updateRegistration(14, scores);
                        int viewModelScores = 0;
                        if (scores != null) {
                            viewModelScores = scores.get();
                        }
                    // A score of 0 hides the score view even though its text is still set to "0".
                    // A score of 35 gives "35" and shows the view.
                    hasScores = viewModelScores != 0;
                    scoresText = "" + viewModelScores;
                }
                // Unlike the other observables, this one is obtained through getAnswerContent()
                // rather than a field.
                if ((dirtyFlags & 0x188000L) != 0) {
                        ObservableField<Spanned> answerContent = null;
                        if (viewModel != null) {
                            // read viewModel.getAnswerContent()
                            answerContent = viewModel.getAnswerContent();
                        }
                        updateRegistration(15, answerContent);
                        if (answerContent != null) {
                            viewModelAnswerContent = answerContent.get();
                        }
                }
                if ((dirtyFlags & 0x190000L) != 0) {
                        ObservableBoolean badgeGradeVisible = null;
                        if (viewModel != null) {
                            // read viewModel.badgeGradeVisible
                            badgeGradeVisible = viewModel.badgeGradeVisible;
                        }
                        updateRegistration(16, badgeGradeVisible);
                        if (badgeGradeVisible != null) {
                            viewModelBadgeGradeVisible = badgeGradeVisible.get();
                        }
                }
                if ((dirtyFlags & 0x1a0000L) != 0) {
                        ObservableField<Drawable> gradeDrawable = null;
                        if (viewModel != null) {
                            // read viewModel.gradeDrawable
                            gradeDrawable = viewModel.gradeDrawable;
                        }
                        updateRegistration(17, gradeDrawable);
                        if (gradeDrawable != null) {
                            viewModelGradeDrawable = gradeDrawable.get();
                        }
                }
                // The user id goes to the avatar include, which applies it during
                // executeBindingsOn(userAvatar).
                if ((dirtyFlags & 0x1c0000L) != 0) {
                        ObservableInt userId = null;
                        if (viewModel != null) {
                            // read viewModel.userId
                            userId = viewModel.userId;
                        }
                        updateRegistration(18, userId);
                        if (userId != null) {
                            viewModelUserId = userId.get();
                        }
                }
        }
        // Each write block below uses the same mask as the read block that filled its locals, so a
        // view is touched only when its value was just recomputed.
        if ((dirtyFlags & 0x180400L) != 0) {
            // Both flags come from the single isVip read. The avatar only applies them when
            // executeBindingsOn(userAvatar) runs at the end of this pass.
            this.userAvatar.setTeacher(teacher);
            this.userAvatar.setVip(vip);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.userAvatar.setUserId(viewModelUserId);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            this.viewDivider.setPosition(viewModelPosition);
        }
        // All three clickable views are refreshed together, because their listeners depend only on
        // which model is bound.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnIntentAskDetailAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnIntentUserAndroidViewViewOnClickListener);
            this.textViewNickname.setOnClickListener(viewModelOnIntentUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            // The no-answer view and the three answer views switch in opposite directions from one
            // answer read.
            ViewUtils.setVisible(this.mboundView11, isEmptyAnswer);
            ViewUtils.setVisible(this.textViewAnswerContent, hasAnswer);
            ViewUtils.setVisible(this.textViewAnswerCount, hasAnswer);
            ViewUtils.setVisible(this.textViewDiscussCount, hasAnswer);
        }
        // mboundView5 receives its text, color and visibility under three separate masks, so a
        // change to one source leaves the other two as they are.
        if ((dirtyFlags & 0x180010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGradeName);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.mboundView5.setTextColor(viewModelGradeColor);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // One flag controls both the grade label and the medal bar.
            ViewUtils.setVisible(this.mboundView5, viewModelBadgeGradeVisible);
            ViewUtils.setVisible(this.viewBars, viewModelBadgeGradeVisible);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            ViewUtils.setSpannedText(this.textViewAnswerContent, viewModelAnswerContent);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAnswerCount, answerCountText);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // The question text is applied by the static FeedAskViewModel.setAskContent helper,
            // not by a plain setText.
            com.zenvetia.bbs.feed.FeedAskViewModel.setAskContent(this.textViewAskContent, viewModelContent);
        }
        // The grade view's background and its text are refreshed independently, from gradeDrawable
        // and grade.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewGrade, viewModelGradeDrawable);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGrade, viewModelGrade);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDiscussCount, discussCountText);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // The drawable and the color were both chosen from isEnd in the same read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textViewScores, moneyDrawable);
            this.textViewScores.setTextColor(moneyTextColor);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewScores, scoresText);
            // The text is set before the visibility check, so it is already current whenever the
            // view becomes visible.
            ViewUtils.setVisible(this.textViewScores, hasScores);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNickname, viewModelUserNickname);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // The medal array, possibly null, goes to FeedBadgeView.bindArray. Whether the bar
            // shows is decided separately by badgeGradeVisible.
            com.zenvetia.bbs.feed.FeedBadgeView.bindArray(this.viewBars, viewModelMedalList);
        }
        // Includes run last, so they apply the values set on them earlier in this pass.
        executeBindingsOn(viewDivider);
        executeBindingsOn(userAvatar);
    }
    // Listener Stub Implementations
    public static class UserClickListener implements android.view.View.OnClickListener{
        /**
         * Model the clicks are forwarded to. setValue replaces it on every model change and
         * returns null for a null model, so the view gets no listener rather than one with nothing
         * to call.
         */
        private com.zenvetia.bbs.feed.FeedAskViewModel value;
        public static ChangeQuickRedirect changeQuickRedirect;
        public UserClickListener setValue(com.zenvetia.bbs.feed.FeedAskViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 187, new Class[]{android.view.View.class}, void.class).isSupported) {
                return;
            }
            this.value.intentUser(arg0);
        }
    }
    /**
     * Same pattern as UserClickListener. It is installed on the card root and forwards clicks to
     * intentAskDetail.
     */
    public static class AskDetailClickListener implements android.view.View.OnClickListener{
        private com.zenvetia.bbs.feed.FeedAskViewModel value;
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Returns this listener when the model is present and null otherwise; executeBindings
         * stores that result as the root's click listener.
         */
        public AskDetailClickListener setValue(com.zenvetia.bbs.feed.FeedAskViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 188, new Class[]{android.view.View.class}, void.class).isSupported) {
                return;
            }
            this.value.intentAskDetail(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
