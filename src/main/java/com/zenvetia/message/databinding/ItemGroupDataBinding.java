/*
 * Binds a row whose RelativeLayout root holds a SimpleDraweeView avatar, a LinearLayout, a rank
 * icon and three texts for rank name, teacher name and time. Only bind is offered here, so the
 * caller inflates the layout and passes its root in. bind finds the six children by ID in
 * declaration order and builds the binding only when every one of them is found. The first absent
 * ID ends the search with a NullPointerException naming that resource, and a Robust redirect that
 * marks the call supported returns its own result instead.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

public final class ItemGroupDataBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankNameText;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final TextView timeText;

  private ItemGroupDataBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull LinearLayout dataLayout,
      @NonNull ImageView rankIcon, @NonNull TextView rankNameText,
      @NonNull TextView teacherNameText, @NonNull TextView timeText) {
    this.rootLayout = rootView;
    this.avatarImage = avatarImage;
    this.dataLayout = dataLayout;
    this.rankIcon = rankIcon;
    this.rankNameText = rankNameText;
    this.teacherNameText = teacherNameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGroupDataBinding bind(@NonNull View rootView) {
    // The single View argument goes in an Object array next to its Class, and the lookups below
    // run only when the proxy does not mark the call supported.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33781, new Class[]{View.class}, ItemGroupDataBinding.class);
    if (result.isSupported) {
      return (ItemGroupDataBinding) result.result;
    }
    // If group_data_rank_icon is absent the search stops there, so group_data_rank_name and the
    // later IDs are never checked and the message names group_data_rank_icon.
    int id;
    missingId: {
      id = IdRes2.group_data_avatar;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = IdRes2.group_data_llyt;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = IdRes2.group_data_rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = IdRes2.group_data_rank_name;
      TextView rankNameText = ViewBindings.findChildViewById(rootView, id);
      if (rankNameText == null) {
        break missingId;
      }

      id = IdRes2.group_data_teacher_name;
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = IdRes2.group_data_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all six
      // lookups succeeded.
      return new ItemGroupDataBinding((RelativeLayout) rootView, avatarImage, dataLayout, rankIcon,
          rankNameText, teacherNameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
