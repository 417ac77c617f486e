/*
 * Declares the view references and two bindable variables for the section post detail header
 * layout, plus the static entry points that inflate that layout or attach to a view already
 * inflated from it. The inflate and bind overloads that take no component forward to the ones
 * taking DataBindingUtil's default component, and those call ViewDataBinding with the header
 * layout id. The concrete subclass fills the final view fields through the constructor. Callers
 * hand in a post entity and a view model through the abstract setters, and the getters return
 * whatever was last stored.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.PostImageLayout;
import com.zenvetia.bbs.PostTextView;
import com.zenvetia.bbs.post.PostDetailViewModel;
import com.zenvetia.bbs.post.SectionPostDetailHeaderContentView;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public abstract class HeaderviewSectionPostDetailBinding extends ViewDataBinding {
  /**
   * Patch redirect slot passed to each PatchProxy call in this class; when the proxy reports
   * isSupported, the patched result is returned in place of the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final Button btnCourse;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnPraise;

  @NonNull
  public final SectionPostDetailHeaderContentView contentView;

  @NonNull
  public final LayoutUserinfoBinding headerviewSectionPostDetailLayoutUser;

  @NonNull
  public final TextView headerviewSectionPostDetailTvTitle;

  @NonNull
  public final PostImageLayout layoutImage;

  @NonNull
  public final PostTextView tvContent;

  @Bindable
  protected PostDetailEntity mPost;

  @Bindable
  protected PostDetailViewModel mVmodel;

  /**
   * The subclass locates each view in the inflated hierarchy and passes it in here;
   * _localFieldCount tells the base binding how many observable slots to reserve for change
   * listeners.
   */
  public HeaderviewSectionPostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCourse, TextView btnFollow, TextView btnPraise,
      SectionPostDetailHeaderContentView contentView,
      LayoutUserinfoBinding headerviewSectionPostDetailLayoutUser,
      TextView headerviewSectionPostDetailTvTitle, PostImageLayout layoutImage,
      PostTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCourse = btnCourse;
    this.btnFollow = btnFollow;
    this.btnPraise = btnPraise;
    this.contentView = contentView;
    this.headerviewSectionPostDetailLayoutUser = headerviewSectionPostDetailLayoutUser;
    this.headerviewSectionPostDetailTvTitle = headerviewSectionPostDetailTvTitle;
    this.layoutImage = layoutImage;
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the value in mPost, mark it dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setPost(@Nullable PostDetailEntity post);

  @Nullable
  public PostDetailEntity getPost() {
    return mPost;
  }

  public abstract void setVmodel(@Nullable PostDetailViewModel vmodel);

  @Nullable
  public PostDetailViewModel getVmodel() {
    return mVmodel;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static HeaderviewSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8281, new Class[]{LayoutInflater.class}, HeaderviewSectionPostDetailBinding.class);
    if (result.isSupported) {
      return (HeaderviewSectionPostDetailBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this one when the header goes into a container: root supplies layout params and
   * attachToRoot decides whether the view is added to it. The boolean is boxed as a Byte only to
   * fit the proxy's argument array.
   */
  @NonNull
  public static HeaderviewSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 8280, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HeaderviewSectionPostDetailBinding.class);
    if (result.isSupported) {
      return (HeaderviewSectionPostDetailBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation paths end here or in the next overload; inflateInternal inflates the header layout
   * and returns the binding created for it, cast to this type.
   */
  @Deprecated
  @NonNull
  public static HeaderviewSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderviewSectionPostDetailBinding>inflateInternal(inflater, LayoutIds.headerview_section_post_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderviewSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderviewSectionPostDetailBinding>inflateInternal(inflater, LayoutIds.headerview_section_post_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from the header layout elsewhere; the default component
   * is used.
   */
  public static HeaderviewSectionPostDetailBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8282, new Class[]{View.class}, HeaderviewSectionPostDetailBinding.class);
    if (result.isSupported) {
      return (HeaderviewSectionPostDetailBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ties the binding to the given view under the header layout id, so the view must come from that
   * layout.
   */
  @Deprecated
  public static HeaderviewSectionPostDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderviewSectionPostDetailBinding)bind(component, view, LayoutIds.headerview_section_post_detail);
  }
}
