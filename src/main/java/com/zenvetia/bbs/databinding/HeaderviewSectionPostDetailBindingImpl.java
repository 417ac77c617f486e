/*
 * Binds the post detail header: it records pending changes as bits, turns post and view model
 * values into text, colors, typefaces and visibility, and sends clicks on the three buttons back
 * to the view model. Setters and observable change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose masks intersect them. Observable fields of the view model are registered
 * during that pass, so their later changes come back through onFieldChange. An included user-info
 * binding receives the same post and lifecycle owner and is bound after this one.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.homecommunity.HomeBBSFragment;
import com.zenvetia.bbs.post.PostDetailViewModel;
import com.zenvetia.bbs.post.PostFocusView;
import com.zenvetia.bbs.post.SectionPostDetailHeaderContentView;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

import bindingutil.ViewUtils;
import com.zenvetia.bbs.bindadapter.TextviewBindingAdapter;

public class HeaderviewSectionPostDetailBindingImpl extends HeaderviewSectionPostDetailBinding implements CallbackListener.CallbackInterface {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root (index 0) contains one included layout, layout_userinfo, whose binding fills slot 9
    // of the 10-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
      new String[] {"layout_userinfo"},
      new int[] {9},
      new int[] {LayoutIds.layout_userinfo});
    sViewsWithIds = null;
  }
  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final PostFocusView mboundView2;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback8;
  @Nullable
  private final View.OnClickListener mCallback7;

  /**
   * mapBindings walks the inflated tree and fills a 10-slot array, indexed as the private
   * constructor casts it.
   */
  public HeaderviewSectionPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private HeaderviewSectionPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the layout: 0 root, 1 title, 2 focus view, 3 content view, 4 text, 5 images, 6
    // to 8 the buttons, 9 the included user info. The 5 is the number of observable slots used by
    // onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.zenvetia.bbs.post.SectionPostDetailHeaderContentView) bindings[3]
        , (com.zenvetia.bbs.databinding.LayoutUserinfoBinding) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (com.zenvetia.bbs.PostImageLayout) bindings[5]
        , (com.zenvetia.bbs.PostTextView) bindings[4]
        );
    // Tags used while mapping the views are cleared once each view has been captured.
    this.btnCourse.setTag(null);
    this.btnFollow.setTag(null);
    this.btnPraise.setTag(null);
    this.contentView.setTag(null);
    // Makes the included user-info binding a child of this one.
    setContainedBinding(this.headerviewSectionPostDetailLayoutUser);
    this.headerviewSectionPostDetailTvTitle.setTag(null);
    this.layoutImage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.zenvetia.bbs.post.PostFocusView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new CallbackListener(this, 1);
    // Each source id selects a case in _internalCallbackOnClick: 1 for the course button, 2 for
    // follow and 3 for praise, matching the wiring in executeBindings.
    mCallback8 = new CallbackListener(this, 3);
    mCallback7 = new CallbackListener(this, 2);
    // The first pass must run with the full-invalidation bit, because only that bit attaches the
    // click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs: 0x800 alone is enough because every mask in executeBindings
    // includes it, so the whole header is rebound.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8283, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 2048L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    headerviewSectionPostDetailLayoutUser.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8284, new Class[0], Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Any set bit counts as pending, including bits set by a callback during a bind in progress.
    // The included binding is checked as well.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerviewSectionPostDetailLayoutUser.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8285, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Returns false for ids this layout does not declare, so a caller setting variables
    // generically can tell which ones applied.
    boolean variableSet = true;
    if (BindingIds.post == variableId) {
      setPost((com.zenvetia.core.greendao.entity.PostDetailEntity) variable);
    }
    else if (BindingIds.vmodel == variableId) {
      setVmodel((com.zenvetia.bbs.post.PostDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 8288, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
      return;
    }
    super.setLifecycleOwner(lifecycleOwner);
    headerviewSectionPostDetailLayoutUser.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8289, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // localFieldId is the slot given to updateRegistration: 0 courseTitle, 1 currType, 3 post and
    // 4 freeCourse, while slot 2 maps to the included user binding. Unknown slots report no
    // change.
    switch (localFieldId) {
        case 0 :
            return onChangeVmodelCourseTitle((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeVmodelCurrType((androidx.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChangeHeaderviewSectionPostDetailLayoutUser((com.zenvetia.bbs.databinding.LayoutUserinfoBinding) object, fieldId);
        case 3 :
            return onChangePost((com.zenvetia.core.greendao.entity.PostDetailEntity) object, fieldId);
        case 4 :
            return onChangeVmodelFreeCourse((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.FreeCourseEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmodelCourseTitle(androidx.databinding.ObservableInt VmodelCourseTitle, int fieldId) {
    // Only a whole-object change (_all) counts for an observable int; it sets bit 0x1, and
    // returning true tells the base class a rebind is needed.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmodelCurrType(androidx.databinding.ObservableInt VmodelCurrType, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderviewSectionPostDetailLayoutUser(com.zenvetia.bbs.databinding.LayoutUserinfoBinding HeaderviewSectionPostDetailLayoutUser, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePost(com.zenvetia.core.greendao.entity.PostDetailEntity Post, int fieldId) {
    // The post raises per-property notifications, so each property gets its own bit. For example,
    // a praiseCount change sets 0x400, which hits mask 0xc08 but not 0xa08, so only the praise
    // button text is rebuilt.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BindingIds.postSubject) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    else if (fieldId == BindingIds.sendFromPC) {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    else if (fieldId == BindingIds.content) {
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
    else if (fieldId == BindingIds.praiseCount) {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeVmodelFreeCourse(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.FreeCourseEntity> VmodelFreeCourse, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPost(@Nullable com.zenvetia.core.greendao.entity.PostDetailEntity Post) {
    if (PatchProxy.proxy(new Object[]{Post}, this, changeQuickRedirect, false, 8286, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    // Moves slot 3's listener to the new post so that its property changes reach onChangePost. Bit
    // 0x8 lies in every post-related mask, so all post-derived views refresh.
    updateRegistration(3, Post);
    this.mPost = Post;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.post);
    super.requestRebind();
  }

  @Override
  public void setVmodel(@Nullable com.zenvetia.bbs.post.PostDetailViewModel Vmodel) {
    if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8287, new Class[]{PostDetailViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // The view model itself is not registered. Bit 0x20 falls in masks 0x821, 0x822 and 0x830, so
    // its observable fields are re-read and re-registered for the new instance.
    this.mVmodel = Vmodel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.vmodel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8290, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives mid-bind sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local; a null post or view model leaves the defaults below
    // (0, null, false) in place.
    PostDetailEntity post = mPost;
    PostDetailViewModel vmodel = mVmodel;
    String postPraiseCount = null;
    String postReplyCount = null;
    int postPraiseCountValue = 0;
    int postReplyCountValue = 0;
    String postSubject = null;
    boolean postSubjectNotEmpty = false;
    boolean postSendFromPC = false;
    boolean postNotSendFromPC = false;
    String postContent = null;
    boolean postContentNotEmpty = false;
    boolean tvContentVisible = false;
    ObservableInt vmodelCourseTitle = null;
    int vmodelCourseTitleValue = 0;
    ObservableInt vmodelCurrType = null;
    int vmodelCurrTypeValue = 0;
    boolean vmodelCurrTypeIsOne = false;
    boolean vmodelCurrTypeIsZero = false;
    int praiseTextColor = 0;
    int followTextColor = 0;
    String praiseTextStyle = null;
    String followTextStyle = null;
    ObservableField<FreeCourseEntity> vmodelFreeCourse = null;
    FreeCourseEntity vmodelFreeCourseValue = null;
    boolean vmodelFreeCourseNotNull = false;

    // 0xfc8 covers every post-derived bit plus full invalidation; each inner mask picks the bits
    // one value depends on.
    if ((dirtyFlags & 0xfc8L) != 0) {
        if ((dirtyFlags & 0xc08L) != 0) {
            if (post != null) {
                // read post.praiseCount
                postPraiseCountValue = post.getPraiseCount();
            }
            // A praiseCount of 12 gives the praise string, a space and 12; with no post the number
            // shown is 0.
            postPraiseCount = btnPraise.getResources().getString(StringRes2.praise) + " " + postPraiseCountValue;
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            if (post != null) {
                // read post.replyCount
                postReplyCountValue = post.getReplyCount();
            }
            postReplyCount = this.btnFollow.getResources().getString(StringRes2.reply) + " " + postReplyCountValue;
        }
        if ((dirtyFlags & 0x848L) != 0) {
            if (post != null) {
                // read post.postSubject
                postSubject = post.getPostSubject();
            }
            // read !TextUtils.isEmpty(post.postSubject)
            postSubjectNotEmpty = !TextUtils.isEmpty(postSubject);
        }
        if ((dirtyFlags & 0x988L) != 0) {
            if (post != null) {
                // read post.isSendFromPC()
                postSendFromPC = post.isSendFromPC();
            }
            // read !post.isSendFromPC()
            postNotSendFromPC = !postSendFromPC;
            if ((dirtyFlags & 0x988L) != 0) {
                // 0x2000 marks a post not sent from PC, so the content below is read only in that
                // case; a PC post sets 0x1000 instead and its content is never read.
                dirtyFlags |= postNotSendFromPC ? 0x2000L : 0x1000L;
            }
        }
    }
    if ((dirtyFlags & 0x833L) != 0) {
        if ((dirtyFlags & 0x821L) != 0) {
            if (vmodel != null) {
                // read vmodel.courseTitle
                vmodelCourseTitle = vmodel.courseTitle;
            }
            // Registration runs even when the field is null, which detaches the listener from the
            // previous view model's field.
            updateRegistration(0, vmodelCourseTitle);
            if (vmodelCourseTitle != null) {
                // read vmodel.courseTitle.get()
                vmodelCourseTitleValue = vmodelCourseTitle.get();
            }
        }
        if ((dirtyFlags & 0x822L) != 0) {
            if (vmodel != null) {
                // read vmodel.currType
                vmodelCurrType = vmodel.currType;
            }
            updateRegistration(1, vmodelCurrType);
            if (vmodelCurrType != null) {
                // read vmodel.currType.get()
                vmodelCurrTypeValue = vmodelCurrType.get();
            }
            // Worked case: currType 1 gives praise bold in color_value_323232 and follow normal in
            // color_value_888888. currType 0 reverses that, and any other value leaves both normal
            // and in color_value_888888.
            vmodelCurrTypeIsOne = vmodelCurrTypeValue == 1;
            vmodelCurrTypeIsZero = vmodelCurrTypeValue == 0;
            if ((dirtyFlags & 0x822L) != 0) {
                dirtyFlags |= vmodelCurrTypeIsOne ? 0x80000L : 0x40000L;
                dirtyFlags |= vmodelCurrTypeIsOne ? 0x800000L : 0x400000L;
                dirtyFlags |= vmodelCurrTypeIsOne ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x822L) != 0) {
                dirtyFlags |= vmodelCurrTypeIsZero ? 0x8000L : 0x4000L;
                dirtyFlags |= vmodelCurrTypeIsZero ? 0x20000L : 0x10000L;
                dirtyFlags |= vmodelCurrTypeIsZero ? 0x200000L : 0x100000L;
            }
            praiseTextColor = vmodelCurrTypeIsOne ? getColorFromResource(btnPraise, ColorRes2.color_value_323232) : getColorFromResource(btnPraise, ColorRes2.color_value_888888);
            praiseTextStyle = vmodelCurrTypeIsOne ? "bold" : "normal";
            followTextStyle = vmodelCurrTypeIsZero ? "bold" : "normal";
            followTextColor = getColorFromResource(this.btnFollow, vmodelCurrTypeIsZero ? ColorRes2.color_value_323232 : ColorRes2.color_value_888888);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            if (vmodel != null) {
                // read vmodel.freeCourse
                vmodelFreeCourse = vmodel.freeCourse;
            }
            updateRegistration(4, vmodelFreeCourse);
            if (vmodelFreeCourse != null) {
                // read vmodel.freeCourse.get()
                vmodelFreeCourseValue = vmodelFreeCourse.get();
            }
            // The course button is shown only while freeCourse holds a value.
            vmodelFreeCourseNotNull = vmodelFreeCourseValue != null;
        }
    }
    if ((dirtyFlags & 0x2000L) != 0) {
        if (post != null) {
            // read post.content
            postContent = post.getContent();
        }
        // read !TextUtils.isEmpty(post.content)
        postContentNotEmpty = !TextUtils.isEmpty(postContent);
    }
    if ((dirtyFlags & 0x988L) != 0) {
        // The text body shows only for posts not sent from PC that have non-empty content; PC
        // posts use contentView instead.
        tvContentVisible = postNotSendFromPC ? postContentNotEmpty : false;
    }
    if ((dirtyFlags & 0x830L) != 0) {
        ViewUtils.setVisible(this.btnCourse, vmodelFreeCourseNotNull);
    }
    // Listeners are attached only on full invalidation, because they never depend on data.
    if ((dirtyFlags & 0x800L) != 0) {
        this.btnCourse.setOnClickListener(mCallback6);
        this.btnFollow.setOnClickListener(mCallback7);
        this.btnPraise.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x821L) != 0) {
        // The courseTitle int goes to TextView.setText(int), so it is treated as a string resource
        // id.
        this.btnCourse.setText(vmodelCourseTitleValue);
    }
    if ((dirtyFlags & 0x822L) != 0) {
        // setDetailBackground receives the selected state: follow is selected when currType is 0,
        // and praise when it is 1.
        HomeBBSFragment.setDetailBackground(this.btnFollow, vmodelCurrTypeIsZero);
        this.btnFollow.setTextColor(followTextColor);
        TextviewBindingAdapter.setTypeface(this.btnFollow, followTextStyle);
        HomeBBSFragment.setDetailBackground(this.btnPraise, vmodelCurrTypeIsOne);
        this.btnPraise.setTextColor(praiseTextColor);
        TextviewBindingAdapter.setTypeface(this.btnPraise, praiseTextStyle);
    }
    if ((dirtyFlags & 0xa08L) != 0) {
        TextViewBindingAdapter.setText(this.btnFollow, postReplyCount);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        TextViewBindingAdapter.setText(this.btnPraise, postPraiseCount);
    }
    // contentView and layoutImage swap on sendFromPC; a null post counts as not from PC, so the
    // image layout shows.
    if ((dirtyFlags & 0x888L) != 0) {
        ViewUtils.setVisible(this.contentView, postSendFromPC);
        ViewUtils.setVisible(this.layoutImage, postNotSendFromPC);
    }
    // Only a new post object or a full invalidation redraws these views; property changes on the
    // same post skip them.
    if ((dirtyFlags & 0x808L) != 0) {
        SectionPostDetailHeaderContentView.bindPost(this.contentView, post);
        // The included binding gets the same post; its own views update in the executeBindingsOn
        // call at the end.
        this.headerviewSectionPostDetailLayoutUser.setPost(post);
        PostAdapterViewModel.setImageHandleClick(this.layoutImage, post, true);
        PostFocusView.bindPostFocus(this.mboundView2, post, false);
        PostAdapterViewModel.renderPost(this.tvContent, post, null);
    }
    if ((dirtyFlags & 0x848L) != 0) {
        ViewUtils.setVisible(this.headerviewSectionPostDetailTvTitle, postSubjectNotEmpty);
        TextviewBindingAdapter.setEmojiText(this.headerviewSectionPostDetailTvTitle, postSubject);
    }
    if ((dirtyFlags & 0x988L) != 0) {
        ViewUtils.setVisible(this.tvContent, tvContentVisible);
    }
    // The included binding runs after this one, so it sees the post set above.
    executeBindingsOn(headerviewSectionPostDetailLayoutUser);
  }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 8291, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // post
        com.zenvetia.core.greendao.entity.PostDetailEntity post = mPost;
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;
        // vmodelFreeCourse
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.FreeCourseEntity> vmodelFreeCourse = null;
        // vmodel.freeCourse != null
        boolean vmodelFreeCourseJavaLangObjectNull = false;
        // vmodel
        com.zenvetia.bbs.post.PostDetailViewModel vmodel = mVmodel;


        // Source 1 opens the free course only when the view model and its freeCourse field both
        // exist; the field's current value may be null and is passed on as is. Sources 2 and 3
        // call switchType with 0 or 1, the values that decide which button is bold.
        switch(sourceId) {
            case 1: {

                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {


                    // read vmodel.freeCourse
                    vmodelFreeCourse = vmodel.freeCourse;

                    // read vmodel.freeCourse != null
                    vmodelFreeCourseJavaLangObjectNull = (vmodelFreeCourse) != (null);
                    if (vmodelFreeCourseJavaLangObjectNull) {


                        vmodel.intentFreeCourse(vmodelFreeCourse.get(), post);
                    }
                }
                break;
            }
            case 2: {

                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {


                    vmodel.switchType(0);
                }
                break;
            }
            case 3: {

                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {


                    vmodel.switchType(1);
                }
                break;
            }
        }
    }

}
