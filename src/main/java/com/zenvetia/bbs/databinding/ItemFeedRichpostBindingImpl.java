/*
 * Keeps one feed row in sync with a PostDetailEntity and a PostAdapterViewModel through a bit mask
 * in mDirtyFlags. Setters and observable-change callbacks only OR bits into that mask and request
 * a rebind. executeBindings later takes a snapshot of the mask, reads only the post or view-model
 * values whose bits are set, writes them to the views and then runs the two included bindings.
 * Each overridden method first asks PatchProxy whether changeQuickRedirect supplies a replacement,
 * and returns that result if so. Clicks on five views come back through _internalCallbackOnClick,
 * which calls into the view model.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingutil.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.post.PostFocusView;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.bbs.bindadapter.TextviewBindingAdapter;

/**
 * Binds one rich-post feed item. It reads from a PostDetailEntity and a PostAdapterViewModel, and
 * sends five click sources back to the view model through CallbackListener ids 1 to 5.
 */
public class ItemFeedRichpostBindingImpl extends ItemFeedRichpostBinding implements CallbackListener.CallbackInterface {

    /**
     * Handed to every PatchProxy.proxy call along with that method's own number; while no redirect
     * reports isSupported, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. The root in slot 0 includes the divider layout at slot 9 and the
        // user-info layout at slot 10, and these become the include and layoutUser bindings passed
        // to super.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_divider", "layout_userinfo"},
            new int[] {9, 10},
            new int[] {LayoutIds.layout_feed_divider, LayoutIds.layout_userinfo});
        // iv_cover has no binding expression, so it is found by its id and placed in slot 11, the
        // cover view handed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_cover, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * rebind-everything bit 0x1000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final PostFocusView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ItemFeedRichpostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills an array of 12 views and included
        // bindings by slot; the private constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFeedRichpostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching the ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.zenvetia.bbs.databinding.LayoutUserinfoBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Contained bindings are driven by this one: invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to include and layoutUser.
        setContainedBinding(this.include);
        // Clearing the tags used to locate bound views leaves each tag free for other use once
        // mapping is done.
        this.itemSectionInfoPostUserTvMsgcount.setTag(null);
        this.itemSectionInfoPostUserTvShare.setTag(null);
        setContainedBinding(this.layoutUser);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zenvetia.bbs.post.PostFocusView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new CallbackListener(this, 4);
        mCallback36 = new CallbackListener(this, 1);
        mCallback37 = new CallbackListener(this, 2);
        mCallback40 = new CallbackListener(this, 5);
        mCallback38 = new CallbackListener(this, 3);
        // Marks everything dirty so the first executeBindings also attaches the click listeners,
        // which are only set under bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A redirect that reports isSupported replaces the whole method.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask tested in executeBindings,
                // so any other pending bits are covered anyway.
                mDirtyFlags = 0x1000L;
        }
        // Child bindings keep their own dirty state and must be invalidated separately.
        include.invalidateAll();
        layoutUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8433, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Pending if this binding or either contained binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        final Object[] parameters = new Object[]{new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(parameters, this, changeQuickRedirect, false, 8434, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.post == variableId) {
            setPost((com.zenvetia.core.greendao.entity.PostDetailEntity) variable);
        }
        else if (BindingIds.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.PostAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.zenvetia.core.greendao.entity.PostDetailEntity Post) {
        final Object[] parameters = new Object[]{Post};
        if (PatchProxy.proxy(parameters, this, changeQuickRedirect, false, 8435, new Class[]{com.zenvetia.core.greendao.entity.PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the entity as observable local field 3 and drops any listener on the previous
        // post, so later property changes reach onChangePost.
        updateRegistration(3, Post);
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x8 is in every post-derived mask (0x1108, 0x1208, 0x1408, 0x1808, 0x1088,
            // 0x1008), so a new post refreshes all of its views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.post);
        super.requestRebind();
    }
    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.PostAdapterViewModel Vmodel) {
        final Object[] parameters = new Object[]{Vmodel};
        if (PatchProxy.proxy(parameters, this, changeQuickRedirect, false, 8436, new Class[]{com.zenvetia.bbs.PostAdapterViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view model itself is not registered; its fromCollection, position and showFocus
        // observables are registered inside executeBindings as fields 1, 4 and 5.
        this.mVmodel = Vmodel;
        synchronized(this) {
            // 0x40 is in every view-model mask (0x1042, 0x1050, 0x1062), so replacing the view
            // model re-reads all three observables and moves their listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        final Object[] parameters = new Object[]{lifecycleOwner};
        if (PatchProxy.proxy(parameters, this, changeQuickRedirect, false, 8437, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forwarded to both included bindings so they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        final Object[] parameters = new Object[]{localFieldId, object, fieldId};
        PatchProxyResult result = PatchProxy.proxy(parameters, this, changeQuickRedirect, false, 8438, new Class[]{int.class,Object.class,int.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUser((com.zenvetia.bbs.databinding.LayoutUserinfoBinding) object, fieldId);
            case 1 :
                return onChangeVmodelFromCollection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInclude((com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) object, fieldId);
            case 3 :
                return onChangePost((com.zenvetia.core.greendao.entity.PostDetailEntity) object, fieldId);
            case 4 :
                return onChangeVmodelPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmodelShowFocus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Included bindings and the view model's observables react only to _all, each setting its own
     * bit: layoutUser 0x1, fromCollection 0x2, include 0x4, position 0x10, showFocus 0x20.
     */
    private boolean onChangeLayoutUser(com.zenvetia.bbs.databinding.LayoutUserinfoBinding LayoutUser, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelFromCollection(androidx.databinding.ObservableBoolean VmodelFromCollection, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.zenvetia.bbs.databinding.LayoutFeedDividerBinding Include, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all dirties bit 0x8 and thus every post view, while a single property dirties only its own
     * bit. For example, replyCount sets 0x200, which matches just the 0x1208 mask and refreshes
     * only the comment-count text.
     */
    private boolean onChangePost(com.zenvetia.core.greendao.entity.PostDetailEntity Post, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingIds.postSubject) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BindingIds.shareCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BindingIds.replyCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BindingIds.isPraise) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BindingIds.praiseCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Any other property of the entity does not affect this layout.
        return false;
    }
    private boolean onChangeVmodelPosition(androidx.databinding.ObservableInt VmodelPosition, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowFocus(androidx.databinding.ObservableBoolean VmodelShowFocus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread while binding runs
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailEntity post = mPost;
        PostAdapterViewModel vmodel = mVmodel;
        String postShareText = null;
        String postPraiseCount = null;
        int praiseTextColor = 0;
        Drawable praiseDrawable = null;
        int postReplyCount = 0;
        int postShareCount = 0;
        boolean postShareCountZero = false;
        boolean postReplyCountNonZero = false;
        String postSubject = null;

        // 0x1f88 is the union of the post bits; when none is set, every post-derived local keeps
        // its default.
        if ((dirtyFlags & 0x1f88L) != 0) {
            if ((dirtyFlags & 0x1108L) != 0) {
                if (post != null) {
                    // read post.shareCount
                    postShareCount = post.getShareCount();
                }
                // A null post leaves postShareCount at 0 and so shows the share label. The branch
                // result is kept in a high bit, and 0x20000 (nonzero) later lets the count become
                // text.
                postShareCountZero = postShareCount == 0;
                if (postShareCountZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read post.praiseCount
                postPraiseCount = "" + (post != null ? post.getPraiseCount() : 0);
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                if (post != null) {
                    // read post.replyCount
                    postReplyCount = post.getReplyCount();
                }
                // A reply count of 5 sets 0x4000 and later shows "5"; 0 or a null post sets 0x2000
                // and shows the comment label.
                postReplyCountNonZero = postReplyCount != 0;
                if (postReplyCountNonZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                // read post.isPraise == 1
                boolean postIsPraise = (post != null ? post.getIsPraise() : 0) == 1;
                if (postIsPraise) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                // Praised picks color_value_ce0000 and post_more_thumb_up_clicking, otherwise
                // color_value_666 and post_more_thumb_up_unclick. Both are resolved against
                // mboundView8, the praise-count text.
                praiseTextColor = ViewDataBinding.getColorFromResource(mboundView8, postIsPraise ? ColorRes2.color_value_ce0000 : ColorRes2.color_value_666);
                praiseDrawable = AppCompatResources.getDrawable(mboundView8.getContext(), postIsPraise ? DrawableRes2.post_more_thumb_up_clicking : DrawableRes2.post_more_thumb_up_unclick);
            }
            if ((dirtyFlags & 0x1088L) != 0 && post != null) {
                // read post.postSubject
                postSubject = post.getPostSubject();
            }
        }
        ObservableBoolean vmodelFromCollection = null;
        boolean vmodelFromCollectionGet = false;
        boolean vmodelShowFocusGet = false;
        int vmodelPositionGet = 0;
        // 0x1072 is the union of the view-model bits.
        if ((dirtyFlags & 0x1072L) != 0) {
            if ((dirtyFlags & 0x1042L) != 0) {
                if (vmodel != null) {
                    // read vmodel.fromCollection
                    vmodelFromCollection = vmodel.fromCollection;
                }
                // Registering on each pass moves the listener to the current view model's field.
                // With a null view model it registers null and the value stays false.
                updateRegistration(1, vmodelFromCollection);
                if (vmodelFromCollection != null) {
                    vmodelFromCollectionGet = vmodelFromCollection.get();
                }
            }
            // Position only feeds the divider binding's setPosition; a null view model leaves it
            // 0.
            if ((dirtyFlags & 0x1050L) != 0) {
                ObservableInt vmodelPosition = null;
                if (vmodel != null) {
                    // read vmodel.position
                    vmodelPosition = vmodel.position;
                }
                updateRegistration(4, vmodelPosition);
                if (vmodelPosition != null) {
                    vmodelPositionGet = vmodelPosition.get();
                }
            }
            if ((dirtyFlags & 0x1062L) != 0) {
                ObservableBoolean vmodelShowFocus = null;
                if (vmodel != null) {
                    // read vmodel.showFocus
                    vmodelShowFocus = vmodel.showFocus;
                }
                updateRegistration(5, vmodelShowFocus);
                if (vmodelShowFocus != null) {
                    vmodelShowFocusGet = vmodelShowFocus.get();
                }
                // Records showFocus in 0x100000 (true) or 0x80000 (false); only the true bit is
                // read below.
                if (vmodelShowFocusGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        boolean notFromCollection = false;
        // When only showFocus changed (bit 0x20), the 0x1042 block above did not run, so
        // fromCollection is read here. notFromCollection stays false unless focus is on.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (vmodel != null) {
                vmodelFromCollection = vmodel.fromCollection;
            }
            updateRegistration(1, vmodelFromCollection);
            if (vmodelFromCollection != null) {
                vmodelFromCollectionGet = vmodelFromCollection.get();
            }
            // read !vmodel.fromCollection.get()
            notFromCollection = !vmodelFromCollectionGet;
        }
        // Counts become text only when their branch bit says they are nonzero; otherwise the label
        // lookups below fill the text.
        String postReplyText = (dirtyFlags & 0x4000L) != 0 ? "" + postReplyCount : null;
        String postShareCountText = (dirtyFlags & 0x20000L) != 0 ? "" + postShareCount : null;
        if ((dirtyFlags & 0x1208L) != 0) {
            // no replies yet: show the plain "comment" label
            if (!postReplyCountNonZero) {
                postReplyText = itemSectionInfoPostUserTvMsgcount.getResources().getString(StringRes2.comment);
            }
        }
        else {
            // The value is unused then, since the setText below is guarded by the same mask.
            postReplyText = null;
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            if (postShareCountZero) {
                postShareText = itemSectionInfoPostUserTvShare.getResources().getString(StringRes2.share);
            }
            else {
                postShareText = postShareCountText;
            }
        }
        // focus view shows only when focus is on and the post is not opened from a collection
        boolean showFocusView = (dirtyFlags & 0x1062L) != 0 ? (vmodelShowFocusGet ? notFromCollection : false) : false;
        // The divider binding gets the view model's position, or 0 with a null view model.
        if ((dirtyFlags & 0x1050L) != 0) {
            this.include.setPosition(vmodelPositionGet);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            TextViewBindingAdapter.setText(this.itemSectionInfoPostUserTvMsgcount, postReplyText);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            TextViewBindingAdapter.setText(this.itemSectionInfoPostUserTvShare, postShareText);
        }
        // Runs when the post object is replaced or everything is invalidated, but not for
        // single-property changes such as praiseCount (0x800), which leave these two views as they
        // are.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.layoutUser.setPost(post);
            PostFocusView.bindPostFocus(this.mboundView1, post, false);
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView7.setOnClickListener(mCallback40);
            this.tvTitle.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x1062L) != 0) {
            // With showFocus true and fromCollection false the focus view shows; fromCollection
            // true hides it even with focus on.
            ViewUtils.setVisible(this.mboundView1, showFocusView);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // mboundView2, whose click cancels the collection, is visible only when fromCollection
            // is true.
            ViewUtils.setVisible(this.mboundView2, vmodelFromCollectionGet);
        }
        // Icon and colour follow isPraise (0x400) while the count text follows praiseCount
        // (0x800), so each can refresh alone.
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView8, praiseDrawable);
            this.mboundView8.setTextColor(praiseTextColor);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, postPraiseCount);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            TextviewBindingAdapter.setEmojiText(this.tvTitle, postSubject);
        }
        // Included bindings run after this one so they see the post and position just set on them.
        executeBindingsOn(include);
        executeBindingsOn(layoutUser);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        final Object[] parameters = new Object[]{sourceId, callbackArg_0};
        if (PatchProxy.proxy(parameters, this, changeQuickRedirect, false, 8440, new Class[]{int.class, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        com.zenvetia.bbs.PostAdapterViewModel vmodel = mVmodel;
        com.zenvetia.core.greendao.entity.PostDetailEntity post = mPost;
        boolean vmodelJavaLangObjectNull = false;



        vmodelJavaLangObjectNull = (vmodel) != (null);
        // With no view model every click is ignored. Id 1 (row root) and id 3 (title) both open
        // the post. Id 2 (mboundView2) cancels the collection for the current post, id 4
        // (mboundView4) shares, and id 5 (mboundView7) praises with the clicked view.
        if (vmodelJavaLangObjectNull) {
            switch(sourceId) {
                case 5: {
                    vmodel.praisePost(callbackArg_0);
                    break;
                }
                case 4: {
                    vmodel.sharePost();
                    break;
                }
                case 2: {
                    vmodel.cancelColletion(post);
                    break;
                }
                case 3: {
                    vmodel.intentPost();
                    break;
                }
                case 1: {
                    vmodel.intentPost();
                    break;
                }
            }
        }
    }

    /* dirty flags
        0x1L: layoutUser
        0x2L: vmodel.fromCollection
        0x4L: include
        0x8L: post
        0x10L: vmodel.position
        0x20L: vmodel.showFocus
        0x40L: vmodel
        0x80L: post.postSubject
        0x100L: post.shareCount
        0x200L: post.replyCount
        0x400L: post.isPraise
        0x800L: post.praiseCount
        0x1000L: rebind everything
        higher bits record branch results inside executeBindings
    */
}
