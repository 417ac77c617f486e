/*
 * Implements the post content binding by tracking which inputs changed in a bit mask and
 * recomputing only the view values whose inputs are dirty. setPost and property-change callbacks
 * from the post set bits, and requestRebind schedules executeBindings. executeBindings snapshots
 * and clears the mask under a lock, then reads mPost and updates the views. The two title views
 * share click handling through CallbackListener ids 1 and 2, which route back into
 * _internalCallbackOnClick and read the view model at click time. Every override except
 * hasPendingBindings first asks the PatchProxy redirect and skips its own body when that reports
 * isSupported.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.bindadapter.TextviewBindingAdapter;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.PostFeedbackView;
import com.zenvetia.bbs.PostImageLayout;
import com.zenvetia.bbs.PostTextView;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

import java.util.List;

import bindingutil.ViewUtils;

/**
 * DataBinding：帖子节内容实现类
 */
public class AdapterPostContentBindingImpl extends AdapterPostContentBinding implements CallbackListener.CallbackInterface {

    /**
     * The bits are: 1 post object, 2 view model, 4 style type, 8 subject, 16 global flag, 32 star
     * flag, 64 image link list, 128 content, 256 full rebind. Bit 256 is part of every mask tested
     * in executeBindings, so a full invalidation refreshes every view.
     */
    private long mDirtyFlags;
    /**
     * These views have binding expressions but no id, so they exist only here and are taken by
     * index from the mapBindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView6;
    /**
     * Final click listeners built once in the constructor: mCallback42 carries source id 2 for
     * tvTitle, and mCallback41 carries id 1 for the subject title.
     */
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback41;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots, 9 and 10, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_wholetext, 9);
        sViewsWithIds.put(ViewIds.feedbackView, 10);
    }

    /**
     * mapBindings walks the root and returns 11 views indexed by binding slot; the private
     * constructor unpacks that array.
     */
    public AdapterPostContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AdapterPostContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are fixed by the layout: 10 feedback view, 3 image layout, 2 subject title, 7
        // cover, 5 content, 8 title, 9 whole-text view. The 1 reserves one observable field, the
        // post.
        super(bindingComponent, root, 1, (PostFeedbackView) bindings[10], (PostImageLayout) bindings[3], (TextView) bindings[2], (SimpleDraweeView) bindings[7], (PostTextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the binding marker the layout put on the view, leaving the tag
        // free for other uses.
        this.itemSectionInfoPostContentImage.setTag(null);
        this.itemSectionInfoPostContentTvTitle.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        this.setRootTag(root);
        // These listener ids must match the case labels in _internalCallbackOnClick.
        this.mCallback42 = new CallbackListener(this, 2);
        this.mCallback41 = new CallbackListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and installs the
        // click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7979, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            synchronized (this) {
                // Assigns rather than ORs, because bit 256 is in every mask executeBindings tests
                // and so covers any finer bits still pending.
                this.mDirtyFlags = 256L;
            }

            this.requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This method does not go through PatchProxy. It reports pending work while any bit is
            // set, including view model bit 2, which executeBindings only clears.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 7980, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // Returns true for the two variables this layout declares and false for any other id,
            // which it leaves unset.
            boolean variableSet = true;
            if (BindingIds.post == variableId) {
                // The cast throws ClassCastException when the value is not a PostDetailEntity.
                this.setPost((PostDetailEntity) variable);
            } else {
                if (BindingIds.vmodel != variableId) {
                    variableSet = false;
                    return variableSet;
                }

                this.setVmodel((PostAdapterViewModel) variable);
            }

            return variableSet;
        }
    }

    @Override
    public void setPost(@Nullable PostDetailEntity Post) {
        if (PatchProxy.proxy(new Object[]{Post}, this, changeQuickRedirect, false, 7981, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Puts the new post in observable slot 0 in place of the previous one, so the post's
            // later property changes arrive in onFieldChange.
            this.updateRegistration(0, Post);
            this.mPost = Post;
            synchronized (this) {
                // Bit 1 alone re-runs every post-derived block, because every post mask includes
                // 1.
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(BindingIds.post);
            super.requestRebind();
        }
    }

    @Override
    public void setVmodel(@Nullable PostAdapterViewModel vmodel) {
        if (PatchProxy.proxy(new Object[]{vmodel}, this, changeQuickRedirect, false, 7982, new Class[]{PostAdapterViewModel.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Sets only bit 2, which no view update in executeBindings tests; the click handlers
            // read the new model when clicked.
            this.mVmodel = vmodel;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(BindingIds.vmodel);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 7983, paramTypes, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // Slot 0, the post, is the only registered field; any other slot reports no change.
            switch (localFieldId) {
                case 0:
                    return this.onChangePost((PostDetailEntity) object, fieldId);
                default:
                    return false;
            }
        }
    }

    /**
     * Maps a property id from the post to its dirty bit and returns true, so the framework
     * schedules a rebind. _all marks the whole post with bit 1, and an unknown id returns false.
     */
    private boolean onChangePost(PostDetailEntity Post, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BindingIds.postStyleType) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == BindingIds.postSubject) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == BindingIds.postGlobal) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == BindingIds.postStar) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == BindingIds.postLinkList) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == BindingIds.content) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7984, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            long dirtyFlags;
            synchronized (this) {
                // Taking the snapshot and clearing it under the lock means a change that arrives
                // during this pass sets fresh bits and gets another pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            // Read once, and every value below is derived from it. A null post yields an empty
            // subject, false flags, zero images, no content and style type 0.
            PostDetailEntity post = this.mPost;
            // A local keeps its default when its mask is clear, and each value is written to a
            // view only under the same mask that computed it, so defaults never reach a view.
            boolean isPostStar = false;
            String imageCountText = null;
            boolean hasSubject = false;
            String postSubject = null;
            boolean showImageCount = false;
            boolean isStyleTwo = false;
            int postStyleType = 0;
            boolean hasContent;
            boolean isNotStyleTwo;
            int contentMaxLines;
            boolean isPostGlobal;
            // 509 is every post bit plus the full-rebind bit; bit 2 is left out, so a call to
            // setVmodel alone skips all of this.
            if ((509L & dirtyFlags) != 0L) {
                // 265 combines subject bit 8, post bit 1 and full rebind 256.
                long subjectFlags = dirtyFlags & 265L;
                if (subjectFlags != 0L) {
                    if (post != null) {
                        postSubject = post.getPostSubject();
                    }

                    boolean isSubjectEmpty = TextUtils.isEmpty(postSubject);
                    if (subjectFlags != 0L) {
                        dirtyFlags |= isSubjectEmpty ? 1024L : 512L;
                    }

                    hasSubject = !isSubjectEmpty;
                    // a post without a subject gives the content more lines
                    contentMaxLines = isSubjectEmpty ? 5 : 3;
                } else {
                    contentMaxLines = 0;
                }

                if ((dirtyFlags & 273L) != 0L) {
                    isPostGlobal = post != null && post.isPostGlobal();
                } else {
                    isPostGlobal = false;
                }

                if ((dirtyFlags & 321L) != 0L) {
                    List<ImageLinkEntity> postLinkList;
                    String imgCount;
                    if (post != null) {
                        postLinkList = post.getPostLinkList();
                    } else {
                        postLinkList = null;
                    }

                    // The count treats a null list as 0. A post with 8 links shows the label
                    // because 8 > 6, while 6 or fewer links keeps it hidden.
                    imgCount = "共" + (postLinkList != null ? postLinkList.size() : 0);
                    if (postLinkList != null && postLinkList.size() > 6) {
                        showImageCount = true;
                    }

                    imageCountText = imgCount + "张";
                }

                if ((dirtyFlags & 289L) != 0L) {
                    isPostStar = post != null && post.isPostStar();
                }

                if ((dirtyFlags & 385L) != 0L) {
                    // A null post and null or empty content both give false, which hides
                    // tvContent.
                    hasContent = !TextUtils.isEmpty(post != null ? post.getContent() : null);
                } else {
                    hasContent = false;
                }

                if ((dirtyFlags & 261L) != 0L) {
                    if (post != null) {
                        postStyleType = post.getPostStyleType();
                    }

                    // Style type 2 shows mboundView6 and hides mboundView1; any other value,
                    // including 0 from a null post, does the opposite.
                    isNotStyleTwo = postStyleType != 2;
                    isStyleTwo = postStyleType == 2;
                } else {
                    isNotStyleTwo = false;
                }
            } else {
                contentMaxLines = 0;
                isPostGlobal = false;
                hasContent = false;
                isNotStyleTwo = false;
            }

            // This runs only when the post object is replaced or everything is invalidated, not on
            // single property changes. The image layout, cover and rendered content therefore
            // refresh only then; renderPost also gets tvWholetext.
            if ((dirtyFlags & 257L) != 0L) {
                PostAdapterViewModel.setImageHandleClick(this.itemSectionInfoPostContentImage, post, false);
                PostAdapterViewModel.setCover(this.ivCover, post);
                PostAdapterViewModel.renderPost(this.tvContent, post, this.tvWholetext);
            }

            // The listeners are installed only on a full invalidation, which the constructor
            // triggers. They are final and read the view model at click time, so they never need
            // reinstalling.
            if ((dirtyFlags & 256L) != 0L) {
                this.itemSectionInfoPostContentTvTitle.setOnClickListener(this.mCallback41);
                this.tvTitle.setOnClickListener(this.mCallback42);
            }

            // The subject drives the subject title's visibility and emoji text, the content line
            // limit, and tvTitle's plain text.
            if ((dirtyFlags & 265L) != 0L) {
                ViewUtils.setVisible(this.itemSectionInfoPostContentTvTitle, hasSubject);
                TextviewBindingAdapter.setEmojiText(this.itemSectionInfoPostContentTvTitle, postSubject);
                this.tvContent.setMaxLines(contentMaxLines);
                TextViewBindingAdapter.setText(this.tvTitle, postSubject);
            }

            if ((dirtyFlags & 273L) != 0L) {
                // The global and star flags both style the subject title, each under its own mask,
                // so a change to one leaves the other untouched.
                PostAdapterViewModel.setPostGlobal(this.itemSectionInfoPostContentTvTitle, isPostGlobal);
            }

            if ((dirtyFlags & 289L) != 0L) {
                PostAdapterViewModel.setPostStar(this.itemSectionInfoPostContentTvTitle, isPostStar);
            }

            if ((dirtyFlags & 261L) != 0L) {
                // Exactly one of the two containers is visible, because the two flags are
                // complementary.
                ViewUtils.setVisible(this.mboundView1, isNotStyleTwo);
                ViewUtils.setVisible(this.mboundView6, isStyleTwo);
            }

            if ((dirtyFlags & 321L) != 0L) {
                TextViewBindingAdapter.setText(this.mboundView4, imageCountText);
                ViewUtils.setVisible(this.mboundView4, showImageCount);
            }

            if ((dirtyFlags & 385L) != 0L) {
                ViewUtils.setVisible(this.tvContent, hasContent);
            }

        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if(PatchProxy.proxy(new Object[]{Integer.valueOf(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 7985, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Source ids match the listeners built in the constructor: 1 is the subject title and
            // 2 is tvTitle. Both call intentPost on the current view model and do nothing while it
            // is null.
            switch (sourceId) {
                case 1:
                    PostAdapterViewModel titleVmodel = this.mVmodel;
                    boolean hasVmodel = false;
                    if (titleVmodel != null) {
                        hasVmodel = true;
                    }

                    if (hasVmodel) {
                        titleVmodel.intentPost();
                    }
                    break;
                case 2:
                    PostAdapterViewModel vmodel = this.mVmodel;
                    if (vmodel != null) {
                        vmodel.intentPost();
                    }
            }
        }
    }
}
