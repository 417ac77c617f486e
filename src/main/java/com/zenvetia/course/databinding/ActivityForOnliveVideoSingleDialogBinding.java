/*
 * Binds layout activity_for_onlive_video_single_dialog, a RelativeLayout root with three
 * TextViews, into typed fields. The one-argument inflate calls the three-argument one, which
 * inflates the layout and passes its root to bind. bind finds each child by id and builds the
 * instance, or throws naming the first id not found. Each static method first calls
 * PatchProxy.proxy with the shared changeQuickRedirect and returns the proxy's result instead when
 * it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityForOnliveVideoSingleDialogBinding implements ViewBinding {
  /**
   * Static, so one value serves all three factory methods; each passes it to PatchProxy.proxy
   * before doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityForChangeNicknameCopyContent;

  @NonNull
  public final TextView activityForOnliveVideoLine;

  @NonNull
  public final TextView activityForOnliveVideoOk;

  private ActivityForOnliveVideoSingleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityForChangeNicknameCopyContent,
      @NonNull TextView activityForOnliveVideoLine, @NonNull TextView activityForOnliveVideoOk) {
    this.rootView = rootView;
    this.activityForChangeNicknameCopyContent = activityForChangeNicknameCopyContent;
    this.activityForOnliveVideoLine = activityForOnliveVideoLine;
    this.activityForOnliveVideoOk = activityForOnliveVideoOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForOnliveVideoSingleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // If the proxy reports isSupported, its result is cast and returned and nothing below runs;
    // otherwise inflation proceeds with no parent.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18389, new Class[]{LayoutInflater.class},
        ActivityForOnliveVideoSingleDialogBinding.class);
    if (result.isSupported) {
      return (ActivityForOnliveVideoSingleDialogBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForOnliveVideoSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the argument array boxed as a Byte of 1 or 0, while the type array
    // still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18390,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityForOnliveVideoSingleDialogBinding.class);
    if (result.isSupported) {
      return (ActivityForOnliveVideoSingleDialogBinding) result.result;
    }
    // Inflating with attach false keeps the returned View as the layout root instead of parent,
    // which bind needs; parent only supplies layout params. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.activity_for_onlive_video_single_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForOnliveVideoSingleDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18391, new Class[]{View.class}, ActivityForOnliveVideoSingleDialogBinding.class);
    if (result.isSupported) {
      return (ActivityForOnliveVideoSingleDialogBinding) result.result;
    }
    // id always holds the last id tried, so breaking out reports that view. If copy content and
    // line are found but ok is not, the message names activity_for_onlive_video_ok.
    int id;
    missingId: {
      id = ViewIds.activity_for_change_nickname_copy_content;
      TextView activityForChangeNicknameCopyContent =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityForChangeNicknameCopyContent == null) {
        break missingId;
      }

      id = ViewIds.activity_for_onlive_video_line;
      TextView activityForOnliveVideoLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityForOnliveVideoLine == null) {
        break missingId;
      }

      id = ViewIds.activity_for_onlive_video_ok;
      TextView activityForOnliveVideoOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityForOnliveVideoOk == null) {
        break missingId;
      }

      return new ActivityForOnliveVideoSingleDialogBinding((RelativeLayout) rootView,
          activityForChangeNicknameCopyContent, activityForOnliveVideoLine, activityForOnliveVideoOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
