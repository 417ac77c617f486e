/*
 * Keeps the post item's bottom bar in step with a PostDetailEntity and a PostAdapterViewModel.
 * Changes arrive three ways: through setPost and setVmodel, through onFieldChange, and through
 * invalidateAll. onFieldChange carries property events from the registered post (local field 0)
 * and from vmodel.showShare (local field 1). Each way only ORs a bit into mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings then takes the bits and recomputes just the
 * views whose mask they hit, for example 0x89 for the share text or 0x86 for the share button's
 * visibility. The constructor maps views and creates the click listener before invalidateAll sets
 * bit 0x80, the only bit that attaches that listener.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

/**
 * Binds the bottom bar of a post item: share, reply and praise counts, the praise icon and color,
 * and a share button whose visibility follows vmodel.showShare. It implements
 * CallbackListener.CallbackInterface so the share click arrives in _internalCallbackOnClick.
 */
public class AdapterPostBottomBindingImpl extends com.zenvetia.bbs.databinding.AdapterPostBottomBinding implements CallbackListener.CallbackInterface{

    /**
     * Read by each PatchProxy.proxy call below. When its result reports isSupported, the method
     * returns that result at once and its body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_praise has no binding tag, so mapBindings finds it by id and stores it at index 5,
        // the last of the six slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_praise, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView4;

    // runtime
    private long mDirtyFlags = -1;
    /**
     * @param bindingComponent 绑定组件
     * @param root             布局的root
     */
    public AdapterPostBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the share-button RelativeLayout, 2 the share
        // TextView, 3 the reply-count TextView, 4 the praise TextView and 5 rlPraise.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterPostBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the post itself and 1 for vmodel.showShare. The three views go
        // to the base constructor in its parameter order, so index 3 becomes the reply-count view
        // and index 2 the share view.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[5]
            );
        this.itemSectionInfoPostUserTvMsgcount.setTag(null);
        this.itemSectionInfoPostUserTvShare.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new CallbackListener(this, 1);
        // mCallback20 is created just before this call, so the first pass, driven by bit 0x80, has
        // a listener to attach. Its id 1 is the sourceId handed back to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId),variable}, this, changeQuickRedirect, false, 7970, new Class[]{int.class,Object.class}, Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        boolean variableSet = true;
        // post and vmodel are the only variables; any other id returns false.
        if (BindingIds.post == variableId) {
            setPost((PostDetailEntity) variable);
        }
        else if (BindingIds.vmodel == variableId) {
            setVmodel((PostAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPost(@Nullable PostDetailEntity Post) {
        if (PatchProxy.proxy(new Object[]{Post}, this, changeQuickRedirect, false, 7971, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the post as observable field 0 so its property changes arrive in
        // onFieldChange. A new post replaces the previous registration.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.post);
        super.requestRebind();
    }
    @Override
    public void setVmodel(@Nullable PostAdapterViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 7972, new Class[]{PostAdapterViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view model itself is not observed. Bit 0x4 makes the next pass re-read
        // vmodel.showShare and register that field instead.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] result = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = AdapterPostBottomBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult result2 = PatchProxy.proxy(result, this, changeQuickRedirect, false, 7973, clsArr, Boolean.TYPE);
        if (result2.isSupported) {
            return ((Boolean) result2.result).booleanValue();
        }
        // localFieldId matches the indices given to updateRegistration: 0 for the post and 1 for
        // showShare. Anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePost((PostDetailEntity) object, fieldId);
            case 1 :
                return onChangeVmodelShowShare((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(PostDetailEntity Post, int fieldId) {
        // A change of all properties sets bit 0x1, which is part of every post mask, so every
        // post-derived view is rebound. Single properties set one narrower bit. For example,
        // praiseCount sets 0x40, which only the praise-count mask 0xc1 contains.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.shareCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingIds.replyCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingIds.isPraise) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingIds.praiseCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind.
        return false;
    }
    private boolean onChangeVmodelShowShare(ObservableBoolean VmodelShowShare, int fieldId) {
        // Any change of the ObservableBoolean is reported as all. It sets bit 0x2, which only the
        // visibility mask 0x86 contains.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Bit 0x80 is in every mask below, so a full pass rewrites all views. Attaching the
            // click listener is the only step that tests 0x80 alone.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the starting value -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int  postGetShareCount1 = 0;
        boolean postIsPraiseIsPraise1 = false;
        int  postIsPraiseIsPraise = 0;
        java.lang.String postGetPraiseCountJavaLangStringR = null;
        com.zenvetia.core.greendao.entity.PostDetailEntity post = this.mPost;
        com.zenvetia.bbs.PostAdapterViewModel vmodel = this.mVmodel;
        java.lang.String itemSectionInfoPostUserTvShareAndroidStringShareItemSectionInfoPostUserTvShareGetResourcesGetStringStringShare = null;
        boolean postGetShareCount0 = false;
        boolean postGetReplyCountNot0 = false;
        ObservableBoolean vmodelShowShare = null;
        boolean vmodelShowShareGet = false;
        java.lang.String itemSectionInfoPostUserTvMsgcountAndroidStringCommentItemSectionInfoPostUserTvMsgcountGetResourcesGetStringStringComment = null;
        int mboundView4AndroidColorColorValue666ViewMboundView4GetColorColorValueFf6353 = 0;
        Drawable mboundView4JavaLangObjectNullMboundView4AndroidGraphicsDrawableDrawableItemBbsTabPraiseClickedMboundView4JavaLangObjectNullMboundView4AndroidGraphicsDrawableDrawableItemBbsTabPraiseNormal = null;
        int  postGetReplyCount1 = 0;

        // 0xf9 is the union of the post-related masks. A change limited to the view model (0x4 or
        // 0x2) skips all post reads.
        if ((dirtyFlags & 0xf9L) != 0) {


            // Share text: a shareCount of 0 shows the share string and any other value its number,
            // so 5 shows "5". A null post counts as 0.
            if((dirtyFlags & 0x89L) != 0) {
                if (post != null) {
                    // read post.getShareCount()
                    postGetShareCount1 = post.getShareCount();
                }


                // read post.getShareCount() == 0
                postGetShareCount0 = (postGetShareCount1) == (0);
                if(postGetShareCount0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // The praise-count text is always a number; a null post gives "0".
                if((dirtyFlags & 0xc1L) != 0) {
                    // read "" + post.getPraiseCount()
                    postGetPraiseCountJavaLangStringR = ("") + ((post != null) ? post.getPraiseCount() : 0);
                }


            // Reply text: a replyCount of 0 shows the comment string and any other value its
            // number, so 12 shows "12". A null post counts as 0.
            if((dirtyFlags & 0x91L) != 0) {
                if (post != null) {
                    // read post.getReplyCount()
                    postGetReplyCount1 = post.getReplyCount();
                }


                // read post.getReplyCount() != 0
                postGetReplyCountNot0 = (postGetReplyCount1) != (0);
                if(postGetReplyCountNot0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // Only an isPraise of exactly 1 counts as praised. A value of 0 or 2, or a null post,
            // picks the normal icon and color_value_666.
            if((dirtyFlags & 0xa1L) != 0) {
                if (post != null) {
                    // read post.getIsPraise()
                    postIsPraiseIsPraise = post.getIsPraise();
                }


                // read post.getIsPraise() == 1
                postIsPraiseIsPraise1 = (postIsPraiseIsPraise) == (1);
                if(postIsPraiseIsPraise1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mask 0x86 covers a new vmodel, a showShare change and a full pass.
        if ((dirtyFlags & 0x86L) != 0) {



                if (vmodel != null) {
                    // read vmodel.showShare
                    vmodelShowShare = vmodel.showShare;
                }
                // Registers the current showShare as field 1, so its changes come back through
                // onChangeVmodelShowShare. When the vmodel or its field is null, null is passed,
                // which drops any earlier registration.
                updateRegistration(1, vmodelShowShare);
                // read vmodel.showShare.get()
                if (vmodelShowShare != null) {
                    // A null vmodel or a null showShare leaves the value false, so the share
                    // button ends up INVISIBLE.
                    vmodelShowShareGet = vmodelShowShare.get();
                }
            if((dirtyFlags & 0x86L) != 0) {
                if(vmodelShowShareGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // The icon is loaded through AppCompatResources with the praise view's own context. The
        // text color is chosen from the same test, so icon and color agree.
        if ((dirtyFlags & 0xa1L) != 0) {
            if(postIsPraiseIsPraise1) {
                mboundView4JavaLangObjectNullMboundView4AndroidGraphicsDrawableDrawableItemBbsTabPraiseClickedMboundView4JavaLangObjectNullMboundView4AndroidGraphicsDrawableDrawableItemBbsTabPraiseNormal = AppCompatResources.getDrawable(mboundView4.getContext(), DrawableRes2.item_bbs_tab_praise_clicked);
            }
            else {
                mboundView4JavaLangObjectNullMboundView4AndroidGraphicsDrawableDrawableItemBbsTabPraiseClickedMboundView4JavaLangObjectNullMboundView4AndroidGraphicsDrawableDrawableItemBbsTabPraiseNormal = AppCompatResources.getDrawable(mboundView4.getContext(), DrawableRes2.item_bbs_tab_praise_normal);
            }
            // read post.getIsPraise() == 1 ? @color/color_value_ff6353 : @color/color_value_666
            mboundView4AndroidColorColorValue666ViewMboundView4GetColorColorValueFf6353 = ((postIsPraiseIsPraise1) ? (getColorFromResource(mboundView4, ColorRes2.color_value_ff6353)) : (getColorFromResource(mboundView4, ColorRes2.color_value_666)));
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Only the zero case needs the string resource; the non-zero text is built at the
            // setText call below.
            if(!postGetReplyCountNot0) {
                itemSectionInfoPostUserTvMsgcountAndroidStringCommentItemSectionInfoPostUserTvMsgcountGetResourcesGetStringStringComment = itemSectionInfoPostUserTvMsgcount.getResources().getString(StringRes2.comment);
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            if(postGetShareCount0) {
                itemSectionInfoPostUserTvShareAndroidStringShareItemSectionInfoPostUserTvShareGetResourcesGetStringStringShare = itemSectionInfoPostUserTvShare.getResources().getString(StringRes2.share);
            }
            else {
                itemSectionInfoPostUserTvShareAndroidStringShareItemSectionInfoPostUserTvShareGetResourcesGetStringStringShare = null;
            }
        }
        // The listener is attached only on a full pass; later partial passes leave the same
        // listener in place.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // INVISIBLE rather than GONE, so the hidden share button keeps its space in the row.
            this.mboundView1.setVisibility(((vmodelShowShareGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The praise icon is set as the left compound drawable of the praise-count text.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView4, mboundView4JavaLangObjectNullMboundView4AndroidGraphicsDrawableDrawableItemBbsTabPraiseClickedMboundView4JavaLangObjectNullMboundView4AndroidGraphicsDrawableDrawableItemBbsTabPraiseNormal);
            this.mboundView4.setTextColor(mboundView4AndroidColorColorValue666ViewMboundView4GetColorColorValueFf6353);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.itemSectionInfoPostUserTvMsgcount, (postGetReplyCountNot0) ?(("") + (postGetReplyCount1)) : (itemSectionInfoPostUserTvMsgcountAndroidStringCommentItemSectionInfoPostUserTvMsgcountGetResourcesGetStringStringComment));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, postGetPraiseCountJavaLangStringR);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.itemSectionInfoPostUserTvShare, (postGetShareCount0) ? (itemSectionInfoPostUserTvShareAndroidStringShareItemSectionInfoPostUserTvShareGetResourcesGetStringStringShare) : (("") + (postGetShareCount1)));
        }
    }

    /**
     * Called by mCallback20 when the share button is clicked. sourceId is not checked, and this
     * class creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] result = new Object[]{new Integer(sourceId), callbackArg_0};
        ChangeQuickRedirect changeQuickRedirect = AdapterPostBottomBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = View.class;
        if (PatchProxy.proxy(result, this, changeQuickRedirect, false, 7975, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // vmodel
        com.zenvetia.bbs.PostAdapterViewModel vmodel = mVmodel;
        // vmodel != null
        boolean vmodelJavaLangObjectNull = (vmodel) != (null);
        // mVmodel was read once into a local, so a concurrent setVmodel cannot make it null
        // between this check and sharePost. With no view model the click does nothing.
        if (vmodelJavaLangObjectNull) {
            // vmodel.sharePost()
            vmodel.sharePost();
        }
    }
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): vmodel.showShare
        flag 2 (0x4L): vmodel
        flag 3 (0x8L): post.shareCount
        flag 4 (0x10L): post.replyCount
        flag 5 (0x20L): post.isPraise
        flag 6 (0x40L): post.praiseCount
        flag 7 (0x80L): null
        flag 8 (0x100L): post.isPraise == 1 ? @color/color_value_ff6353 : @color/color_value_666
        flag 9 (0x200L): post.isPraise == 1 ? @color/color_value_ff6353 : @color/color_value_666
        flag 10 (0x400L): post.replyCount != 0 ? "" + post.replyCount : @string/comment
        flag 11 (0x800L): post.replyCount != 0 ? "" + post.replyCount : @string/comment
        flag 12 (0x1000L): post.shareCount == 0 ? @string/share : "" + post.shareCount
        flag 13 (0x2000L): post.shareCount == 0 ? @string/share : "" + post.shareCount
        flag 14 (0x4000L): post.isPraise == 1 ? @drawable/item_bbs_tab_praise_clicked : @drawable/item_bbs_tab_praise_normal
        flag 15 (0x8000L): post.isPraise == 1 ? @drawable/item_bbs_tab_praise_clicked : @drawable/item_bbs_tab_praise_normal
        flag 16 (0x10000L): vmodel.showShare.get() ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): vmodel.showShare.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    // listener callback impls
    @Nullable
    private final View.OnClickListener mCallback20;
}
