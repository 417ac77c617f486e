/*
 * Declares typed view fields and two bindable view-model slots for a data-binding layout, and
 * leaves both model setters abstract for a concrete subclass. The inflate overloads and bind each
 * funnel into an overload that takes a binding component, with the public entries supplying
 * DataBindingUtil's default component. The final work is done by ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id. Only the overloads that are not deprecated first
 * offer the call to PatchProxy through changeQuickRedirect, so a proxied result can replace the
 * chain only at those entries.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.send.ConcernedAlbumViewModel;
import com.zenvetia.bbs.send.SectionSendPostWeiboViewModel;

public abstract class IncludeSectionSendPostEditlayoutBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView imgWeibo;

  /**
   * This is data binding's ViewStubProxy wrapper around the stub rather than a plain ViewStub, so
   * the stub's inflated content is reached through the proxy.
   */
  @NonNull
  public final ViewStubProxy includeSectionPostEditlayoutEmojiViewstub;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvAt;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvEmoji;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvTopic;

  @NonNull
  public final TextView includeSectionPostEditlayoutIvWeibo;

  @NonNull
  public final RelativeLayout includeSectionPostEditlayoutRlBottom;

  @NonNull
  public final FrameLayout includeSectionPostSendPostLayoutSection;

  @NonNull
  public final RelativeLayout includeSectionSendPostEditlayoutMain;

  @NonNull
  public final TextView includeSectionSendPostTvSection;

  /**
   * Both model fields are protected and never assigned in this class; the getters return null
   * until something assigns them.
   */
  @Bindable
  protected ConcernedAlbumViewModel mVmodel;

  @Bindable
  protected SectionSendPostWeiboViewModel mWbVmodel;

  /**
   * _localFieldCount is handed to ViewDataBinding for its tracking of observed fields; the view
   * arguments are stored as given, with no null checks here.
   */
  public IncludeSectionSendPostEditlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgWeibo,
      ViewStubProxy includeSectionPostEditlayoutEmojiViewstub,
      ImageView includeSectionPostEditlayoutIvAt, ImageView includeSectionPostEditlayoutIvEmoji,
      ImageView includeSectionPostEditlayoutIvTopic, TextView includeSectionPostEditlayoutIvWeibo,
      RelativeLayout includeSectionPostEditlayoutRlBottom,
      FrameLayout includeSectionPostSendPostLayoutSection,
      RelativeLayout includeSectionSendPostEditlayoutMain, TextView includeSectionSendPostTvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWeibo = imgWeibo;
    this.includeSectionPostEditlayoutEmojiViewstub = includeSectionPostEditlayoutEmojiViewstub;
    this.includeSectionPostEditlayoutIvAt = includeSectionPostEditlayoutIvAt;
    this.includeSectionPostEditlayoutIvEmoji = includeSectionPostEditlayoutIvEmoji;
    this.includeSectionPostEditlayoutIvTopic = includeSectionPostEditlayoutIvTopic;
    this.includeSectionPostEditlayoutIvWeibo = includeSectionPostEditlayoutIvWeibo;
    this.includeSectionPostEditlayoutRlBottom = includeSectionPostEditlayoutRlBottom;
    this.includeSectionPostSendPostLayoutSection = includeSectionPostSendPostLayoutSection;
    this.includeSectionSendPostEditlayoutMain = includeSectionSendPostEditlayoutMain;
    this.includeSectionSendPostTvSection = includeSectionSendPostTvSection;
  }

  /**
   * Abstract, so this class gives it no behavior; getVmodel only reads mVmodel.
   */
  public abstract void setVmodel(@Nullable ConcernedAlbumViewModel vmodel);

  @Nullable
  public ConcernedAlbumViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setWbVmodel(@Nullable SectionSendPostWeiboViewModel wbVmodel);

  @Nullable
  public SectionSendPostWeiboViewModel getWbVmodel() {
    return mWbVmodel;
  }

  @NonNull
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8307,
        new Class[]{LayoutInflater.class}, IncludeSectionSendPostEditlayoutBinding.class);
    if (result.isSupported) {
      return (IncludeSectionSendPostEditlayoutBinding) result.result;
    }
    // Goes through the deprecated component overload with the default component, which inflates
    // with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8306,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        IncludeSectionSendPostEditlayoutBinding.class);
    if (result.isSupported) {
      return (IncludeSectionSendPostEditlayoutBinding) result.result;
    }
    // Delegates with the default component; root and attachToRoot pass through unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // There is no PatchProxy check here, so calls that reach this overload directly bypass the
    // proxy; inflateInternal inflates this layout id, attaching to root when asked, and returns
    // the binding for the result.
    return ViewDataBinding.<IncludeSectionSendPostEditlayoutBinding>inflateInternal(inflater, LayoutIds.include_section_send_post_editlayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attach.
    return ViewDataBinding.<IncludeSectionSendPostEditlayoutBinding>inflateInternal(inflater, LayoutIds.include_section_send_post_editlayout, null, false, component);
  }

  public static IncludeSectionSendPostEditlayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8308,
        new Class[]{View.class}, IncludeSectionSendPostEditlayoutBinding.class);
    if (result.isSupported) {
      return (IncludeSectionSendPostEditlayoutBinding) result.result;
    }
    // Uses the default component, like the inflate entries.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSectionSendPostEditlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for this layout id, and the cast
    // narrows it; the view must come from this layout for the cast to hold.
    return (IncludeSectionSendPostEditlayoutBinding)ViewDataBinding.bind(component, view, LayoutIds.include_section_send_post_editlayout);
  }
}
