/*
 * Binds one answer item of a feed to a FeedAnswerViewModel: nickname, grade and badge, answer and
 * question text, praise and comment counts, click handlers, and two included layouts (a divider
 * and a user avatar). Each observable field of the view model is registered under a local id from
 * 0 to 18. A change to one of them sets the matching bit in dirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the flags, rereads only the fields whose bits are set, and
 * writes only the views that depend on them. Every overridden method first offers the call to
 * PatchProxy and returns early when the proxy reports it as supported.
 */
package com.zenvetia.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.LayoutFeedDividerBinding;
import com.zenvetia.bbs.databinding.LayoutUserAvatarBinding;
import com.zenvetia.bbs.feed.FeedAnswerViewModel;
import com.zenvetia.bbs.feed.FeedBadgeView;
import com.zenvetia.core.greendao.entity.AnswerEntity;

import bindingutil.ViewUtils;

import org.json.JSONArray;

/**
 * The superclass holds the viewModel field and most view fields such as praiseView and vgBadge;
 * this class fills them through the private constructor and adds three views of its own.
 */
public class FeedAdapterAnswerBindingImpl extends FeedAdapterAnswerBinding  {
    /**
     * Static, so one redirect handle is shared by every instance and by every PatchProxy.proxy
     * call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 view slots, the same count the public constructor passes to mapBindings, so
        // bindings indices run from 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Inside root slot 0, the divider layout goes into slot 11 and the avatar layout into slot
        // 12. The private constructor casts bindings[11] and bindings[12] to those binding types,
        // so these parallel arrays must stay paired in this order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_divider", "layout_user_avatar"},
            new int[] {11, 12},
            new int[] { LayoutIds.layout_feed_divider,
                LayoutIds.layout_user_avatar});
        // With no id table, mapBindings fills the slots only from the include table above and the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * rootLayout (slot 0), container (slot 1) and gradeNameView (slot 5) are declared here rather
     * than in the superclass, and only this class writes to them.
     */
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView gradeNameView;
    // listeners
    private AnswerDetailClickListener answerDetailListener;
    /**
     * The listener objects are created lazily in executeBindings and then reused on later rebinds;
     * only the view model each one forwards to is replaced.
     */
    private UserClickListener userClickListener;
    private PraiseClickListener praiseListener;
    private KeyboardClickListener keyboardListener;
    /* Dirty flags: bits 0-18 follow the observed fields (same order as onFieldChange),
       bit 19 the view model, bit 20 a full rebind; higher bits select conditional values. */
    private long dirtyFlags = -1L;


    /**
     * Maps the inflated root into the 13 slots, then hands the resulting array to the private
     * constructor.
     */
    public FeedAdapterAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedAdapterAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 19 is the number of local observable ids, matching cases 0 to 18 in
        // onFieldChange. The casts that follow must match the superclass constructor's parameter
        // order slot for slot.
        super(bindingComponent, root, 19
            , (com.zenvetia.bbs.databinding.LayoutUserAvatarBinding) bindings[12]
            , (com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zenvetia.bbs.feed.FeedBadgeView) bindings[3]
            );
        // Marks each included binding as contained by this one, so a rebind request from the child
        // goes through this parent.
        setContainedBinding(this.avatar);
        setContainedBinding(this.include);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings read frees each view's tag for other use; the same is
        // done for every bound view below.
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.gradeNameView = (TextView) bindings[5];
        this.gradeNameView.setTag(null);
        this.answerContentView.setTag(null);
        this.praiseView.setTag(null);
        this.commentView.setTag(null);
        this.answerTimeView.setTag(null);
        this.askContentView.setTag(null);
        this.gradeView.setTag(null);
        this.nicknameView.setTag(null);
        this.vgBadge.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the full-rebind bit, replacing the initial -1, so that the first executeBindings
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 166, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // The bits are assigned rather than OR-ed in. Bit 20 alone is enough, because
                // every field mask in executeBindings includes 0x100000, so any pending field bits
                // would be redundant.
                dirtyFlags = 0x100000L;
        }
        // The included bindings are invalidated as well, so that executeBindingsOn at the end of
        // the next pass refreshes their views too.
        include.invalidateAll();
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 167, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Checks this binding's own bits under the lock first and returns true as soon as one is
        // set. Only then does it ask each included binding.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 168, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the viewModel id is accepted. Any other id returns false, telling the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.zenvetia.bbs.feed.FeedAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedAnswerViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 169, new Class[]{FeedAnswerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written outside the lock. Only the dirty bit is set under it, and
        // executeBindings reads viewModel after its own locked section.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 19 appears in every field mask, so the next pass rereads all view-model fields.
            // It also moves each registration to the new model's observables and rebuilds the
            // click listeners.
            dirtyFlags |= 0x80000L;
        }
        // Lets observers of this binding's own properties learn that the viewModel variable was
        // replaced.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 171, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the id passed to updateRegistration in executeBindings; for example,
        // praiseCount is registered as 5. Each case must set the bit of the same number, because
        // executeBindings tests those bits.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelGradeColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmodelGrade((ObservableField) object, fieldId);
            case 2 :
                return onChangeVmodelUserNickname((ObservableField) object, fieldId);
            case 3 :
                return onChangeVmodelGradeName((ObservableField) object, fieldId);
            case 4 :
                return onChangeVmodelAnswerTime((ObservableField) object, fieldId);
            case 5 :
                return onChangeVmodelPraiseCount((ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmodelMedalList((ObservableField) object, fieldId);
            case 7 :
                return onChangeVmodelContent((ObservableField) object, fieldId);
            case 8 :
                return onChangeVmodelIsPraise((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeInclude((LayoutFeedDividerBinding) object, fieldId);
            case 10 :
                return onChangeVmodelAnswer((ObservableField) object, fieldId);
            case 11 :
                return onChangeVmodelIsVip((ObservableInt) object, fieldId);
            case 12 :
                return onChangeAvatar((LayoutUserAvatarBinding) object, fieldId);
            case 13 :
                return onChangeVmodelPosition((ObservableInt) object, fieldId);
            case 14 :
                return onChangeVmodelAnswerContent((ObservableField) object, fieldId);
            case 15 :
                return onChangeVmodelBadgeGradeVisible((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmodelGradeDrawable((ObservableField) object, fieldId);
            case 17 :
                return onChangeVmodelUserId((ObservableInt) object, fieldId);
            case 18 :
                return onChangeVmodelAnswerReplyCount((ObservableInt) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler marks its field dirty only when fieldId is _all, meaning the whole observable
     * changed. Any other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeVmodelGradeColor(ObservableInt VmodelGradeColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelGrade(ObservableField<String> VmodelGrade, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelUserNickname(ObservableField<String> VmodelUserNickname, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelGradeName(ObservableField<String> VmodelGradeName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAnswerTime(ObservableField<String> VmodelAnswerTime, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives both the praise count text and the choice between the number and the like
     * string.
     */
    private boolean onChangeVmodelPraiseCount(ObservableInt VmodelPraiseCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelMedalList(ObservableField<JSONArray> VmodelMedalList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelContent(ObservableField<String> VmodelContent, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelIsPraise(ObservableBoolean VmodelIsPraise, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 is left out of the 0x1fedff gate in executeBindings, so a change inside the divider
     * binding recomputes no view-model values.
     */
    private boolean onChangeInclude(LayoutFeedDividerBinding include, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAnswer(ObservableField<AnswerEntity> VmodelAnswer, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelIsVip(ObservableInt VmodelIsVip, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 is also left out of the 0x1fedff gate; avatar changes reach its views only through
     * executeBindingsOn(avatar).
     */
    private boolean onChangeAvatar(LayoutUserAvatarBinding avatar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelPosition(ObservableInt VmodelPosition, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAnswerContent(ObservableField<String> VmodelAnswerContent, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelBadgeGradeVisible(ObservableBoolean VmodelBadgeGradeVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelGradeDrawable(ObservableField<Drawable> VmodelGradeDrawable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelUserId(ObservableInt VmodelUserId, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAnswerReplyCount(ObservableInt VmodelAnswerReplyCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 170, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The included bindings are given the same owner, so anything they observe follows this
        // item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a field change that arrives
            // during this pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once for the whole pass. When it is null, every field read below yields null, 0 or
        // false, and each updateRegistration drops its old listener.
        FeedAnswerViewModel vmodel = this.viewModel;
        int gradeColorValue;
        boolean hasPraise;
        boolean isVipValue;
        boolean isTeacherValue;
        int userIdValue;
        boolean hasReplies;
        String gradeValue;
        String userNicknameValue;
        PraiseClickListener praiseClick;
        KeyboardClickListener keyboardClick;
        boolean answerVisible;
        boolean badgeGradeVisibleValue;
        Drawable gradeDrawableValue;
        String answerTimeValue;
        AnswerDetailClickListener answerDetailClick;
        UserClickListener userClick;
        int answerReplyCountValue;
        int praiseCountValue;
        int positionValue;
        String contentValue;
        String gradeNameValue;
        JSONArray medalListValue;
        Drawable praiseDrawable;
        String answerContentValue;
        // 0x1fedff covers bits 0 to 20 except 9 and 12. If only the included bindings changed,
        // every value keeps its default, no mask below matches, and the pass reduces to the two
        // executeBindingsOn calls.
        if ((dirtyFlags & 0x1fedffL) != 0) {
            // For example, a gradeColor change sets 0x1, and 0x1 & 0x180001 is nonzero, so the
            // field is reread. Setting a new view model (0x80000) or invalidating (0x100000) would
            // match the same mask.
            if ((dirtyFlags & 0x180001L) != 0) {
                ObservableInt vmodelGradeColor = (vmodel != null) ? vmodel.gradeColor : null;
                // Moves listener id 0 onto this observable, or off any observable when it is null,
                // so later changes arrive as localFieldId 0.
                updateRegistration(0, vmodelGradeColor);
                gradeColorValue = (vmodelGradeColor != null) ? vmodelGradeColor.get() : 0;
            } else {
                gradeColorValue = 0;
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<String> vmodelGrade = (vmodel != null) ? vmodel.grade : null;
                updateRegistration(1, vmodelGrade);
                gradeValue = (vmodelGrade != null) ? vmodelGrade.get() : null;
            } else {
                gradeValue = null;
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<String> vmodelUserNickname = (vmodel != null) ? vmodel.userNickname : null;
                updateRegistration(2, vmodelUserNickname);
                userNicknameValue = (vmodelUserNickname != null) ? vmodelUserNickname.get() : null;
            } else {
                userNicknameValue = null;
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<String> vmodelGradeName = (vmodel != null) ? vmodel.gradeName : null;
                updateRegistration(3, vmodelGradeName);
                gradeNameValue = (vmodelGradeName != null) ? vmodelGradeName.get() : null;
            } else {
                gradeNameValue = null;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                ObservableField<String> vmodelAnswerTime = (vmodel != null) ? vmodel.answerTime : null;
                updateRegistration(4, vmodelAnswerTime);
                answerTimeValue = (vmodelAnswerTime != null) ? vmodelAnswerTime.get() : null;
            } else {
                answerTimeValue = null;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableInt vmodelPraiseCount = (vmodel != null) ? vmodel.praiseCount : null;
                updateRegistration(5, vmodelPraiseCount);
                // A missing view model or field gives 0, which then counts as no praise.
                praiseCountValue = (vmodelPraiseCount != null) ? vmodelPraiseCount.get() : 0;
                // read vmodel.praiseCount.get() != 0
                hasPraise = praiseCountValue != 0;
                // Bit 22 marks a nonzero count and bit 21 a zero count. Only bit 22 is tested
                // later: a count of 12 yields the text "12", and a count of 0 falls through to the
                // like string.
                if (hasPraise) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            } else {
                praiseCountValue = 0;
                hasPraise = false;
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<JSONArray> vmodelMedalList = (vmodel != null) ? vmodel.medalList : null;
                updateRegistration(6, vmodelMedalList);
                medalListValue = (vmodelMedalList != null) ? vmodelMedalList.get() : null;
            } else {
                medalListValue = null;
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField<String> vmodelContent = (vmodel != null) ? vmodel.content : null;
                updateRegistration(7, vmodelContent);
                contentValue = (vmodelContent != null) ? vmodelContent.get() : null;
            } else {
                contentValue = null;
            }
            // Listeners are rebuilt only on a new view model or a full rebind, not on field
            // changes. With a null view model they all become null, which removes the click
            // handlers further down.
            if ((dirtyFlags & 0x180000L) != 0 && vmodel != null) {
                AnswerDetailClickListener answerDetailListener = this.answerDetailListener;
                if (answerDetailListener == null) {
                    answerDetailListener = new AnswerDetailClickListener();
                    this.answerDetailListener = answerDetailListener;
                }
                // Since vmodel is not null on this path, withViewModel returns the cached listener
                // itself.
                answerDetailClick = answerDetailListener.withViewModel(vmodel);
                UserClickListener userClickListener = this.userClickListener;
                if (userClickListener == null) {
                    userClickListener = new UserClickListener();
                    this.userClickListener = userClickListener;
                }
                userClick = userClickListener.withViewModel(vmodel);
                PraiseClickListener praiseListener = this.praiseListener;
                if (praiseListener == null) {
                    praiseListener = new PraiseClickListener();
                    this.praiseListener = praiseListener;
                }
                praiseClick = praiseListener.withViewModel(vmodel);
                KeyboardClickListener keyboardListener = this.keyboardListener;
                if (keyboardListener == null) {
                    keyboardListener = new KeyboardClickListener();
                    this.keyboardListener = keyboardListener;
                }
                keyboardClick = keyboardListener.withViewModel(vmodel);
            } else {
                keyboardClick = null;
                answerDetailClick = null;
                userClick = null;
                praiseClick = null;
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableBoolean vmodelIsPraise = (vmodel != null) ? vmodel.isPraise : null;
                updateRegistration(8, vmodelIsPraise);
                boolean vmodelIsPraiseGet = (vmodelIsPraise != null) ? vmodelIsPraise.get() : false;
                dirtyFlags |= vmodelIsPraiseGet ? 0x4000000L : 0x2000000L;
                // read vmodel.isPraise.get() ? post_more_thumb_up_clicking : post_more_thumb_up_unclick
                Context context = praiseView.getContext();
                int thumbUpDrawableId = vmodelIsPraiseGet ? DrawableRes2.post_more_thumb_up_clicking : DrawableRes2.post_more_thumb_up_unclick;
                praiseDrawable = AppCompatResources.getDrawable(context, thumbUpDrawableId);
            } else {
                praiseDrawable = null;
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableField<AnswerEntity> vmodelAnswer = (vmodel != null) ? vmodel.answer : null;
                updateRegistration(10, vmodelAnswer);
                // read vmodel.answer.get() != null
                answerVisible = ((vmodelAnswer != null) ? vmodelAnswer.get() : null) != null;
            } else {
                answerVisible = false;
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableInt vmodelIsVip = (vmodel != null) ? vmodel.isVip : null;
                updateRegistration(11, vmodelIsVip);
                // A missing field counts as 0.
                int vmodelIsVipGet = (vmodelIsVip != null) ? vmodelIsVip.get() : 0;
                // read vmodel.isVip.get() == 1
                isVipValue = vmodelIsVipGet == 1;
                // read vmodel.isVip.get() == 2
                isTeacherValue = vmodelIsVipGet == 2;
            } else {
                isTeacherValue = false;
                isVipValue = false;
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableInt vmodelPosition = (vmodel != null) ? vmodel.position : null;
                updateRegistration(13, vmodelPosition);
                positionValue = (vmodelPosition != null) ? vmodelPosition.get() : 0;
            } else {
                positionValue = 0;
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableField<String> vmodelAnswerContent = (vmodel != null) ? vmodel.answerContent : null;
                updateRegistration(14, vmodelAnswerContent);
                answerContentValue = (vmodelAnswerContent != null) ? vmodelAnswerContent.get() : null;
            } else {
                answerContentValue = null;
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableBoolean vmodelBadgeGradeVisible = (vmodel != null) ? vmodel.badgeGradeVisible : null;
                updateRegistration(15, vmodelBadgeGradeVisible);
                badgeGradeVisibleValue = (vmodelBadgeGradeVisible != null) ? vmodelBadgeGradeVisible.get() : false;
            } else {
                badgeGradeVisibleValue = false;
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField<Drawable> vmodelGradeDrawable = (vmodel != null) ? vmodel.gradeDrawable : null;
                updateRegistration(16, vmodelGradeDrawable);
                gradeDrawableValue = (vmodelGradeDrawable != null) ? vmodelGradeDrawable.get() : null;
            } else {
                gradeDrawableValue = null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableInt vmodelUserId = (vmodel != null) ? vmodel.userId : null;
                updateRegistration(17, vmodelUserId);
                userIdValue = (vmodelUserId != null) ? vmodelUserId.get() : 0;
            } else {
                userIdValue = 0;
            }
            // The reply count follows the same pattern as praise: bit 24 for a nonzero count,
            // which becomes its decimal text, and bit 23 for zero, which becomes the comment
            // string.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableInt vmodelAnswerReplyCount = (vmodel != null) ? vmodel.answerReplyCount : null;
                updateRegistration(18, vmodelAnswerReplyCount);
                answerReplyCountValue = (vmodelAnswerReplyCount != null) ? vmodelAnswerReplyCount.get() : 0;
                // read vmodel.answerReplyCount.get() != 0
                hasReplies = answerReplyCountValue != 0;
                if (hasReplies) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            } else {
                hasReplies = false;
                answerReplyCountValue = 0;
            }
        } else {
            // These defaults are only reached when nothing but the included bindings changed, and
            // in that case no write below uses them.
            praiseCountValue = 0;
            answerReplyCountValue = 0;
            positionValue = 0;
            keyboardClick = null;
            gradeNameValue = null;
            badgeGradeVisibleValue = false;
            gradeColorValue = 0;
            answerVisible = false;
            answerContentValue = null;
            praiseClick = null;
            userClick = null;
            answerDetailClick = null;
            hasPraise = false;
            medalListValue = null;
            gradeDrawableValue = null;
            isVipValue = false;
            hasReplies = false;
            contentValue = null;
            answerTimeValue = null;
            praiseDrawable = null;
            isTeacherValue = false;
            userIdValue = 0;
            gradeValue = null;
            userNicknameValue = null;
        }
        // batch finished
        String praiseText;
        // Bit 22 can be set only earlier in this pass, when the praise count was reread and was
        // nonzero, so praiseCountValue holds the fresh count.
        if ((dirtyFlags & 0x400000L) != 0) {
            praiseText = "" + praiseCountValue;
        } else {
            praiseText = null;
        }
        String commentText;
        if ((dirtyFlags & 0x1000000L) != 0) {
            commentText = "" + answerReplyCountValue;
        } else {
            commentText = null;
        }
        // read vmodel.praiseCount.get() != 0 ? "" + vmodel.praiseCount.get() : @string/like
        boolean praiseTextDirty = (dirtyFlags & 0x180020L) != 0;
        if (praiseTextDirty) {
            if (!hasPraise) {
                praiseText = praiseView.getResources().getString(StringRes2.like);
            }
        } else {
            praiseText = null;
        }
        // read vmodel.answerReplyCount.get() != 0 ? "" + vmodel.answerReplyCount.get() : @string/comment
        boolean commentTextDirty = (dirtyFlags & 0x1c0000L) != 0;
        if (commentTextDirty) {
            if (!hasReplies) {
                commentText = commentView.getResources().getString(StringRes2.comment);
            }
        } else {
            commentText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x180800L) != 0) {
            this.avatar.setTeacher(isTeacherValue);
            this.avatar.setVip(isVipValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.avatar.setUserId(userIdValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // The item's position is forwarded to the divider binding, which is applied by
            // executeBindingsOn(include) below.
            this.include.setPosition(positionValue);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // The same user listener is set on both container and nicknameView. A null listener
            // clears the click handling on that view.
            this.rootLayout.setOnClickListener(answerDetailClick);
            this.container.setOnClickListener(userClick);
            this.praiseView.setOnClickListener(praiseClick);
            this.commentView.setOnClickListener(keyboardClick);
            this.nicknameView.setOnClickListener(userClick);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.gradeNameView, gradeNameValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // The color is a raw int from the view model and is applied as is; a missing field
            // gives 0.
            this.gradeNameView.setTextColor(gradeColorValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            // The single badgeGradeVisible flag shows or hides both the grade name and the badge
            // view together.
            ViewUtils.setVisible(this.gradeNameView, badgeGradeVisibleValue);
            ViewUtils.setVisible(this.vgBadge, badgeGradeVisibleValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // Whether an answer entity is present shows or hides the answer content and its time
            // together.
            ViewUtils.setVisible(this.answerContentView, answerVisible);
            ViewUtils.setVisible(this.answerTimeView, answerVisible);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // The answer text goes through the same FeedAnswerViewModel.setAskContent adapter as
            // the question text, rather than a plain setText.
            FeedAnswerViewModel.setAskContent(this.answerContentView, answerContentValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // Runs only when isPraise was reread; the drawable chosen above goes to the left side
            // of praiseView.
            TextViewBindingAdapter.setDrawableLeft(this.praiseView, praiseDrawable);
        }
        if (praiseTextDirty) {
            TextViewBindingAdapter.setText(this.praiseView, praiseText);
        }
        if (commentTextDirty) {
            TextViewBindingAdapter.setText(this.commentView, commentText);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            TextViewBindingAdapter.setText(this.answerTimeView, answerTimeValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            FeedAnswerViewModel.setAskContent(this.askContentView, contentValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            ViewBindingAdapter.setBackground(this.gradeView, gradeDrawableValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.gradeView, gradeValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, userNicknameValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // The medal array, possibly null, goes to FeedBadgeView's static bindArray, which
            // fills the badge view.
            FeedBadgeView.bindArray(this.vgBadge, medalListValue);
        }
        // The included bindings run last, so the values pushed into them above are applied in this
        // same pass.
        executeBindingsOn(include);
        executeBindingsOn(avatar);
    }
    // Listener Stub Implementations
    public static class AnswerDetailClickListener implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;

        private FeedAnswerViewModel value;
        /**
         * Stores the model and returns null for a null model, so setOnClickListener receives null
         * rather than a listener with nothing to forward to.
         */
        public AnswerDetailClickListener withViewModel(FeedAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 173, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the clicked view to the stored model's intentAnswerDetail. This listener is
            // set on the whole row.
            this.value.intentAnswerDetail(arg0);
        }
    }
    public static class UserClickListener implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;

        private FeedAnswerViewModel value;
        public UserClickListener withViewModel(FeedAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 174, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Set on both the user container and the nickname, so either view leads to intentUser.
            this.value.intentUser(arg0);
        }
    }
    public static class PraiseClickListener implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;

        private FeedAnswerViewModel value;
        public PraiseClickListener withViewModel(FeedAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 175, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Called when praiseView is clicked. The praise state shown comes back through
            // isPraise and praiseCount changes.
            this.value.intentPraise(arg0);
        }
    }
    public static class KeyboardClickListener implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;

        private FeedAnswerViewModel value;
        public KeyboardClickListener withViewModel(FeedAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 176, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Called when the comment view is clicked, passing the clicked view to
            // intentAnswerWithKeyboard.
            this.value.intentAnswerWithKeyboard(arg0);
        }
    }
}
