/*
 * Fills a user-info row from a post. It gives the included avatar binding an image url, click
 * flag, user id and teacher/VIP flags, shows the nickname, grade, optional album name and
 * formatted creation time, and routes taps to the user's page or the post's section. Setters and
 * observed post-property changes record what changed as bits in mDirtyFlags. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose masks they hit.
 * Bit 0x400, set by invalidateAll, is in the mask guarding every view update, so a full invalidate
 * redoes everything and attaches the click listeners.
 */
package com.zenvetia.bbs.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import bindingutil.ViewUtils;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import app.router.BbsNavigator;
import router.AppRouter;

public class LayoutUserinfoBindingImpl extends LayoutUserinfoBinding implements CallbackListener.CallbackInterface {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		// Seven binding slots: the avatar layout is included inside the view at slot 0, and its
		// binding is stored at slot 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[] { "layout_user_avatar" }, new int[] { 6 },
				new int[] { LayoutIds.layout_user_avatar });
		sViewsWithIds = null;
	}
	
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	/**
	 * Bound views without public fields: slot 0 is the root, slot 1 gets the avatar-opening
	 * listener, slot 4 shows the album prefix and opens the section, and slot 5 shows the creation
	 * time.
	 */
	@NonNull
	private final RelativeLayout mboundView0;
	
	@NonNull
	private final LinearLayout mboundView1;

	@NonNull
	private final TextView mboundView4;

	@NonNull
	private final TextView mboundView5;

	/**
	 * Built once in the constructor with source ids 3, 1 and 2, matching the cases in
	 * _internalCallbackOnClick; attached in executeBindings only when bit 0x400 is set.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback23;
	
	@Nullable
	private final android.view.View.OnClickListener mCallback21;
	
	@Nullable
	private final android.view.View.OnClickListener mCallback22;
	/**
	 * Pending-change bits, guarded by synchronized(this): 0x1 post replaced, 0x2 avatar binding,
	 * 0x4 custom url, 0x8 click flag. 0x10 to 0x200 are single post properties (user id, teacher,
	 * VIP, nickname, album name, create time), and 0x400 is a full invalidate. 0x800 and 0x1000
	 * are set only inside executeBindings to pick the url branch.
	 */
	private long mDirtyFlags;

	
	public LayoutUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree and fills a 7-slot array, laid out as sIncludes
		// describes, which the private constructor unpacks.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	
	private LayoutUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observable slots, matching onFieldChange: 0 for the post and 1 for the avatar
		// binding. Slots 6, 3 and 2 hold the avatar, grade and name views.
		super(bindingComponent, root, 2
			, (com.zenvetia.bbs.databinding.LayoutUserAvatarBinding) bindings[6]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			);
		
		// All bits stay set until invalidateAll below replaces them with 0x400; if the hook skips
		// invalidateAll, the all-ones value still matches every mask.
		this.mDirtyFlags = -1L;
		setContainedBinding(this.avatar);
		
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the tag each bound view carried for mapBindings.
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.tvGrade.setTag(null);
		this.tvName.setTag(null);
		setRootTag(root);
		
		this.mCallback23 = new CallbackListener(this, 3);
		this.mCallback21 = new CallbackListener(this, 1);
		this.mCallback22 = new CallbackListener(this, 2);
		
		// Queues the first full pass, so the views fill even before any setter runs.
		invalidateAll();
	}
	
    /**
     * Only a whole-object change of the avatar binding counts; it is recorded in bit 0x2, and any
     * other fieldId returns false.
     */
    private boolean onChangeAvatar(com.zenvetia.bbs.databinding.LayoutUserAvatarBinding avatar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
	
    /**
     * Maps each post property id to its own bit so only the dependent views refresh. For example,
     * a userNickname change sets 0x80, which hits only the 0x7f1 and 0x481 masks, so just tvName
     * is updated. Unlisted ids return false.
     */
    private boolean onChangePost(PostDetailEntity post, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.userId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingIds.isTeacher) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingIds.isVip) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BindingIds.userNickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BindingIds.albumParentName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BindingIds.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
	
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 8841, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
    	return;
    }
      super.setLifecycleOwner(lifecycleOwner);
      // The owner is forwarded to the included avatar binding too, so both bindings hold the same
      // owner.
      this.avatar.setLifecycleOwner(lifecycleOwner);
    }
	
	public boolean hasPendingBindings() {
	PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8836, new Class[0], Boolean.TYPE);
	if (result.isSupported) {
			return (Boolean) result.result;
		}
      // The lock guards only the read of mDirtyFlags; pending work in the included avatar binding
      // also counts.
      synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
	}
	
	public void invalidateAll() {
	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8835, new Class[0], Void.TYPE).isSupported) {
			return;
		}
      synchronized(this) {
        // Assigns rather than ORs: narrower bits can be dropped because 0x400 already forces every
        // view update.
        mDirtyFlags = 0x400L;
      }
      // The included binding is invalidated as well, so its own pass redoes all of its views.
      avatar.invalidateAll();
      requestRebind();
	}
	
	
	@Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8842, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
if (result.isSupported) {
			return (Boolean) result.result;
		}
        // The index is the observable slot: 0 is the registered post and 1 the avatar binding;
        // other indexes return false.
        switch (index) {
            case 0 :
                return onChangePost((PostDetailEntity) object, fieldId);
            case 1 :
                return onChangeAvatar((LayoutUserAvatarBinding) object, fieldId);
        }
        return false;
    }
	
	@Override
	public void setCustomUrl(@Nullable String customUrl) {
	if (PatchProxy.proxy(new Object[]{customUrl}, this, changeQuickRedirect, false, 8838, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		this.mCustomUrl = customUrl;
		synchronized(this) {
			// 0x4 is matched only by the 0x415 masks, so only the avatar url is recomputed.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BindingIds.customUrl);
		super.requestRebind();
	}
	
	@Override
	public void setPost(@Nullable PostDetailEntity post) {
	if (PatchProxy.proxy(new Object[]{post}, this, changeQuickRedirect, false, 8839, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		// Registers the new post in slot 0 before storing it, so later property changes on it
		// reach onChangePost.
		updateRegistration(0, post);
		this.mPost = post;
		synchronized(this) {
			// 0x1 is in every post-derived mask, so a new post refreshes all post-based views and
			// the avatar url.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingIds.post);
		super.requestRebind();
	}
	
	@Override
	public void setIsEnableClickAvatar(@Nullable Boolean isEnableClickAvatar) {
	if (PatchProxy.proxy(new Object[]{isEnableClickAvatar}, this, changeQuickRedirect, false, 8840, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		this.mIsEnableClickAvatar = isEnableClickAvatar;
		synchronized(this) {
			// 0x8 is matched only by 0x408, so only the avatar's click flag is pushed.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BindingIds.isEnableClickAvatar);
		super.requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8837, new Class[]{int.class, Object.class}, Boolean.TYPE);
if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Routes a variable id to its typed setter; unknown ids return false, and a value of the
		// wrong type fails the cast with ClassCastException.
		boolean variableSet = true;
		if (BindingIds.customUrl == variableId) {
			setCustomUrl((String) variable);
		}
		else if (BindingIds.post == variableId) {
			setPost((PostDetailEntity) variable);
		}
		else if (BindingIds.isEnableClickAvatar == variableId) {
			setIsEnableClickAvatar((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    if (PatchProxy.proxy(new Object[]{new Integer(sourceId) , callbackArg_0}, this, changeQuickRedirect, false, 8844, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
    	return;
    }
        switch(sourceId) {
            case 1: {
        		// Reads the fields into locals so the checks and the call see the same values.
        		Boolean isEnableClickAvatar = this.mIsEnableClickAvatar;
        		PostDetailEntity post = this.mPost;
                // a missing flag counts as enabled
                if (isEnableClickAvatar == null) {
                    if (post != null) {
                        AppRouter.openOtherUserBbs(post.getUserId());
                    }
                } else if (isEnableClickAvatar && post != null) {
                    AppRouter.openOtherUserBbs(post.getUserId());
                }
                return;
            }
            // A tap on tvName (mCallback22) follows the same rule as the avatar row.
            case 2: {
        		Boolean isEnableClickAvatar = this.mIsEnableClickAvatar;
        		PostDetailEntity post = this.mPost;
                if (isEnableClickAvatar == null) {
                    if (post != null) {
                        AppRouter.openOtherUserBbs(post.getUserId());
                    }
                } else if (isEnableClickAvatar && post != null) {
                    AppRouter.openOtherUserBbs(post.getUserId());
                }
                return;
            }
            // A tap on the album prefix opens the post's section by parent and child album ids;
            // without a post it does nothing.
            case 3: {
				PostDetailEntity post = this.mPost;
				if (post != null) {
					BbsNavigator.openSection(post.getAlbumParentId(), post.getAlbumChildId());
				}
                return;
            }
        }
	}
	
	@Override
	public void executeBindings() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8843, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Defaults used when post is null: user id and grade code 0, flags false, texts null.
		long dirtyFlags = 0;
		java.lang.String customUrl = this.mCustomUrl;
		PostDetailEntity post = this.mPost;
		Boolean isEnableClickAvatar = this.mIsEnableClickAvatar;
		int postUserId = 0;
		boolean isTeacher = false;
		java.lang.String albumPrefix = null;
		java.lang.String albumParentName = null;
		boolean hasAlbumParentName = false;
		java.lang.String createTime = null;
		java.lang.String userNickname = null;
		int postGradeCode = 0;
		java.lang.String customUrlUserIdUrl = null;
		boolean customUrlNull = false;
		boolean postIsVip = false;

		// Takes and clears the bits under the lock; a setter that runs during this pass sets fresh
		// bits and calls requestRebind again, so its change is not lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Picks the url branch once: 0x1000 when no custom url is set, 0x800 otherwise.
		if ((dirtyFlags & 0x415L) != 0) {
			customUrlNull = customUrl == null;
			if (customUrlNull) {
				dirtyFlags |= 0x1000L;
			}
			else {
				dirtyFlags |= 0x800L;
			}
		}
		// 0x7f1 is the union of all post-derived masks below, so this block is skipped when only
		// the url or click flag changed.
		if ((dirtyFlags & 0x7f1L) != 0) {
			if ((dirtyFlags & 0x411L) != 0) {
				if (post != null) {
					postUserId = post.getUserId();
				}
			}
			if ((dirtyFlags & 0x441L) != 0) {
				if (post != null) {
					postIsVip = post.isVip();
				}
			}
			if ((dirtyFlags & 0x501L) != 0) {
				if (post != null) {
					albumParentName = post.getAlbumParentName();
				}
				// With album parent name "Forum", the prefix is "Forum | " and hasAlbumParentName
				// is true; a null or empty name makes it false.
				albumPrefix = albumParentName + " | ";
				hasAlbumParentName = !TextUtils.isEmpty(albumParentName);
			}
			if ((dirtyFlags & 0x601L) != 0) {
				// formatTime receives null when there is no post.
				createTime = DensityUtils.formatTime(post != null ? post.getCreateTime() : null);
			}
			if ((dirtyFlags & 0x401L) != 0) {
				if (post != null) {
					postGradeCode = post.gradeCode;
				}
			}
			if ((dirtyFlags & 0x421L) != 0) {
				if (post != null) {
					isTeacher = post.isTeacher();
				}
			}
			if ((dirtyFlags & 0x481L) != 0) {
				if (post != null) {
					userNickname = post.getUserNickname();
				}
			}
		}
		// without a custom url the avatar url is derived from the user id
		if ((dirtyFlags & 0x1000L) != 0) {
			// The user id is read again because the 0x411 block may have been skipped, for example
			// when only 0x4 is set; with no post, buildUserUrlById gets 0.
			if (post != null) {
				postUserId = post.getUserId();
			}
			customUrlUserIdUrl = UserPrefs.buildUserUrlById(postUserId);
		}
		// Example: setCustomUrl(null) sets 0x4, which selects 0x1000, so a post with user id 42
		// gives buildUserUrlById(42) as the avatar url. A non-null custom url passes through
		// unchanged. When the mask misses, customUrl is cleared, but setImageUrl is skipped as
		// well.
		if ((dirtyFlags & 0x415L) != 0) {
			if (customUrlNull) {
				customUrl = customUrlUserIdUrl;
			}
		} else {
			customUrl = null;
		}
		if ((dirtyFlags & 0x415L) != 0) {
			avatar.setImageUrl(customUrl);
		}
		if ((dirtyFlags & 0x408L) != 0) {
			avatar.setIsEnableClickAvatar(isEnableClickAvatar);
		}
		if ((dirtyFlags & 0x421L) != 0) {
			avatar.setTeacher(isTeacher);
		}
		if ((dirtyFlags & 0x411L) != 0) {
			avatar.setUserId(postUserId);
		}
		if ((dirtyFlags & 0x441L) != 0) {
			avatar.setVip(postIsVip);
		}
		// Listeners are attached only on a full invalidate, since the same three objects are
		// reused.
		if ((dirtyFlags & 0x400L) != 0) {
			this.mboundView1.setOnClickListener(mCallback21);
			this.mboundView4.setOnClickListener(mCallback23);
			this.tvName.setOnClickListener(mCallback22);
		}
		if ((dirtyFlags & 0x501L) != 0) {
			// Visibility follows hasAlbumParentName, while the prefix text is set in either case.
			ViewUtils.setVisible(mboundView4, hasAlbumParentName);
			this.mboundView4.setText(albumPrefix);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			this.mboundView5.setText(createTime);
		}
		if ((dirtyFlags & 0x401L) != 0) {
			// The grade code is 0 without a post; both helpers receive tvGrade together with the
			// code.
			PostAdapterViewModel.getGradeDrawable(tvGrade, postGradeCode);
			PostAdapterViewModel.getGradeName(tvGrade, postGradeCode);
		}
		if ((dirtyFlags & 0x481L) != 0) {
			TextViewBindingAdapter.setText(this.tvName, userNickname);
		}
		// Runs the included avatar binding's pending updates now, after its inputs were set above,
		// so it refreshes in the same pass.
		ViewDataBinding.executeBindingsOn(avatar);
	}
}
