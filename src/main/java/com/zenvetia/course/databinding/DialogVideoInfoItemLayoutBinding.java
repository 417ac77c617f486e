/*
 * Binds a small layout made of a LinearLayout root and two TextViews, one for an item's title and
 * one for its content. inflate creates the tree from dialog_video_info_item_layout and passes the
 * root to bind. bind finds both text views by ID, content first, and either builds the binding or
 * throws naming the view it could not find. Each static method first offers its call to the Robust
 * patch in changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogVideoInfoItemLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind casts the given view to LinearLayout, so this binding fits only a view tree whose root is
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVideoInfoItemContent;

  @NonNull
  public final TextView tvVideoInfoItemTitle;

  /**
   * Only bind creates instances, and only after both lookups have succeeded.
   */
  private DialogVideoInfoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVideoInfoItemContent, @NonNull TextView tvVideoInfoItemTitle) {
    this.rootView = rootView;
    this.tvVideoInfoItemContent = tvVideoInfoItemContent;
    this.tvVideoInfoItemTitle = tvVideoInfoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18910, new Class[]{LayoutInflater.class}, DialogVideoInfoItemLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoInfoItemLayoutBinding) proxyResult.result;
    }
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed to the patch as a Byte, 1 for true and 0 for false.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18911, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogVideoInfoItemLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoInfoItemLayoutBinding) proxyResult.result;
    }
    // attachToRoot stays false, so the returned view is this item's root even when parent is
    // given; the addView below then attaches it.
    View root = inflater.inflate(LayoutIds.dialog_video_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoInfoItemLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18912, new Class[]{android.view.View.class}, DialogVideoInfoItemLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoInfoItemLayoutBinding) proxyResult.result;
    }
    // Keeps the ID last looked up so that the error path can name it.
    int id;
    missingId: {
      id = ViewIds.tvVideoInfoItemContent;
      TextView tvVideoInfoItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfoItemContent == null) {
        break missingId;
      }

      // Example: if tvVideoInfoItemTitle is missing, the content view has already been found, the
      // break happens here, and the exception names tvVideoInfoItemTitle.
      id = ViewIds.tvVideoInfoItemTitle;
      TextView tvVideoInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfoItemTitle == null) {
        break missingId;
      }

      return new DialogVideoInfoItemLayoutBinding((LinearLayout) rootView, tvVideoInfoItemContent,
          tvVideoInfoItemTitle);
    }
    // The name is read from the view's resources, so the message shows the resource name instead
    // of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
