/*
 * Binds a list row with a RelativeLayout root, two texts for a major name and a message count, and
 * a next-page image. inflate expands item_conlsult_list_layout detached, attaches it on request
 * and calls bind. bind looks up m_major_name_tv, m_message_count_tv and m_next_page_iv in that
 * order and builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first ID that was absent. A supporting Robust redirect can
 * replace the result of either static method.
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

public final class ItemConlsultListLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView majorNameText;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final ImageView nextPageImage;

  private ItemConlsultListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView majorNameText, @NonNull TextView messageCountText,
      @NonNull ImageView nextPageImage) {
    this.rootLayout = rootView;
    this.majorNameText = majorNameText;
    this.messageCountText = messageCountText;
    this.nextPageImage = nextPageImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemConlsultListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 33762, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemConlsultListLayoutBinding.class);
    if (result.isSupported) {
      return (ItemConlsultListLayoutBinding) result.result;
    }
    // The parent is used only for layout params here; the view is added to it on the next lines
    // only when attachToParent is true, and a null parent at that point would throw.
    View root = inflater.inflate(LayoutRes2.item_conlsult_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConlsultListLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33763, new Class[]{View.class}, ItemConlsultListLayoutBinding.class);
    if (result.isSupported) {
      return (ItemConlsultListLayoutBinding) result.result;
    }
    // id is assigned before each lookup so that the throw after the block can report which one
    // came back null.
    int id;
    missingId: {
      id = IdRes2.m_major_name_tv;
      TextView majorNameText = ViewBindings.findChildViewById(rootView, id);
      if (majorNameText == null) {
        break missingId;
      }

      id = IdRes2.m_message_count_tv;
      TextView messageCountText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountText == null) {
        break missingId;
      }

      id = IdRes2.m_next_page_iv;
      ImageView nextPageImage = ViewBindings.findChildViewById(rootView, id);
      if (nextPageImage == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top view to be a RelativeLayout, matching
      // getRoot's return type.
      return new ItemConlsultListLayoutBinding((RelativeLayout) rootView, majorNameText,
          messageCountText, nextPageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
