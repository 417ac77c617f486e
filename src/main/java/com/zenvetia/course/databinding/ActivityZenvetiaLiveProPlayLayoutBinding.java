/*
 * Declares the typed fields of a data-binding layout for a playback screen. It holds sixteen
 * views, among them a player view, a chat list, marquee views and a message input row, plus four
 * ViewStubProxy wrappers for lazily inflated stubs. The class is abstract: the static inflate and
 * bind methods ask the data-binding library to build the binding for the layout id and cast the
 * result to this type. The non-deprecated overloads first offer the call to PatchProxy through
 * changeQuickRedirect. When it is not handled, they forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads go straight to ViewDataBinding
 * and make no PatchProxy check.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.tencent.liteav.superplayer.SuperPlayerView;

import app.resources.LayoutIds;

public abstract class ActivityZenvetiaLiveProPlayLayoutBinding extends ViewDataBinding {
  /**
   * Static hook consulted by PatchProxy.proxy in the three non-deprecated static methods, with
   * constants 18553 to 18555.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView addNotice;

  @NonNull
  public final TextView addTeacher;

  @NonNull
  public final RelativeLayout bottomEditSendRl;

  @NonNull
  public final RecyclerView chatListRv;

  @NonNull
  public final LinearLayout consult;

  @NonNull
  public final ImageView consultClose;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView inputMsgEt;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final MarqueeView noScreenRecordMv;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final SuperPlayerView superVodPlayerView;

  @NonNull
  public final ImageView teacherHeaderIv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView userCodeTv;

  /**
   * Stubs are held as ViewStubProxy so the view inflated from a stub, and any binding it has, can
   * be reached after inflation; before that, only the stub is present.
   */
  @NonNull
  public final ViewStubProxy viewStubLiveRoomEnd;

  @NonNull
  public final ViewStubProxy viewStubLiveRoomPause;

  @NonNull
  public final ViewStubProxy viewStubPlayError;

  @NonNull
  public final ViewStubProxy viewStubRoomStatus;

  /**
   * A subclass must pass the views in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  public ActivityZenvetiaLiveProPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addNotice, TextView addTeacher,
      RelativeLayout bottomEditSendRl, RecyclerView chatListRv, LinearLayout consult,
      ImageView consultClose, TextView courseNameTv, ImageView icClose, TextView inputMsgEt,
      MarqueeView marqueeView, MarqueeView noScreenRecordMv, TextView sendBtn,
      SuperPlayerView superVodPlayerView, ImageView teacherHeaderIv, TextView teacherNameTv,
      TextView userCodeTv, ViewStubProxy viewStubLiveRoomEnd, ViewStubProxy viewStubLiveRoomPause,
      ViewStubProxy viewStubPlayError, ViewStubProxy viewStubRoomStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNotice = addNotice;
    this.addTeacher = addTeacher;
    this.bottomEditSendRl = bottomEditSendRl;
    this.chatListRv = chatListRv;
    this.consult = consult;
    this.consultClose = consultClose;
    this.courseNameTv = courseNameTv;
    this.icClose = icClose;
    this.inputMsgEt = inputMsgEt;
    this.marqueeView = marqueeView;
    this.noScreenRecordMv = noScreenRecordMv;
    this.sendBtn = sendBtn;
    this.superVodPlayerView = superVodPlayerView;
    this.teacherHeaderIv = teacherHeaderIv;
    this.teacherNameTv = teacherNameTv;
    this.userCodeTv = userCodeTv;
    this.viewStubLiveRoomEnd = viewStubLiveRoomEnd;
    this.viewStubLiveRoomPause = viewStubLiveRoomPause;
    this.viewStubPlayError = viewStubPlayError;
    this.viewStubRoomStatus = viewStubRoomStatus;
  }

  @NonNull
  public static ActivityZenvetiaLiveProPlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0. A supported proxy result is returned as the
    // binding without inflating anything.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,18553,new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},ActivityZenvetiaLiveProPlayLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityZenvetiaLiveProPlayLayoutBinding) result.result;
    }
    // Uses the default DataBindingComponent, which may be null if none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZenvetiaLiveProPlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and builds its binding. The cast means the binding
    // created for this layout must extend this class.
    return (ActivityZenvetiaLiveProPlayLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_zenvetia_live_pro_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZenvetiaLiveProPlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,18554,new Class[]{LayoutInflater.class},ActivityZenvetiaLiveProPlayLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityZenvetiaLiveProPlayLayoutBinding) result.result;
    }
    // Forwards to the no-parent overload below, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZenvetiaLiveProPlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the returned binding's root has no parent.
    return (ActivityZenvetiaLiveProPlayLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_zenvetia_live_pro_play_layout, null, false, component);
  }

  public static ActivityZenvetiaLiveProPlayLayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,18555,new Class[]{View.class},ActivityZenvetiaLiveProPlayLayoutBinding.class);
    if (result.isSupported) {
       return (ActivityZenvetiaLiveProPlayLayoutBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZenvetiaLiveProPlayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id instead of inflating a new one.
    return (ActivityZenvetiaLiveProPlayLayoutBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_zenvetia_live_pro_play_layout);
  }
}
