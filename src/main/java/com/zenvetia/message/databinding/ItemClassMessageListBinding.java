/*
 * Binds a list row whose RelativeLayout root holds a flag image and three texts: notice content,
 * time and message source. inflate expands item_class_message_list without attaching it, adds it
 * to the parent only when asked, then delegates to bind. bind resolves the four children by ID in
 * that order and stops at the first one absent, throwing a NullPointerException that carries the
 * resource name of that ID. Each static method first offers the call to the Robust redirect and
 * returns its result if the proxy marks the call supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemClassMessageListBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView noticeContentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageSourceText;

  private ItemClassMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flagImage, @NonNull TextView noticeContentText, @NonNull TextView timeText,
      @NonNull TextView messageSourceText) {
    this.rootLayout = rootView;
    this.flagImage = flagImage;
    this.noticeContentText = noticeContentText;
    this.timeText = timeText;
    this.messageSourceText = messageSourceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemClassMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is boxed as Byte 1 or 0 to fit the proxy's Object array, and the Class array
    // records the third parameter as a primitive boolean.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 33759, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemClassMessageListBinding.class);
    if (result.isSupported) {
      return (ItemClassMessageListBinding) result.result;
    }
    // Passing the parent with false gives the row layout params sized for that parent, while
    // attachment is left to the step below.
    View root = inflater.inflate(LayoutRes2.item_class_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassMessageListBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33760, new Class[]{View.class}, ItemClassMessageListBinding.class);
    if (result.isSupported) {
      return (ItemClassMessageListBinding) result.result;
    }
    // A failed check breaks out of the labelled block with id still holding the failed lookup, so
    // a missing m_time_tv gives a message ending in id/m_time_tv even though flag and
    // m_notice_content_tv were found.
    int id;
    missingId: {
      id = IdRes2.flag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = IdRes2.m_notice_content_tv;
      TextView noticeContentText = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentText == null) {
        break missingId;
      }

      id = IdRes2.m_time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = IdRes2.message_source;
      TextView messageSourceText = ViewBindings.findChildViewById(rootView, id);
      if (messageSourceText == null) {
        break missingId;
      }

      return new ItemClassMessageListBinding((RelativeLayout) rootView, flagImage, noticeContentText,
          timeText, messageSourceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
