/*
 * Maps an inflated topic list item, a RelativeLayout with an image background view and two
 * TextViews, onto typed final fields. The inflate overloads inflate the layout and pass the result
 * to bind, and bind can also be called on an existing view. bind finds the three children by id
 * and throws on the first missing one, naming it. Every static entry point first lets PatchProxy,
 * through changeQuickRedirect, supply a replacement result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ItemTopicsListviewBinding implements ViewBinding {
  /**
   * Shared by all static methods here; when PatchProxy reports a call as supported, the patch's
   * result is returned instead of the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView itemTopicsListviewIvBackground;

  @NonNull
  public final TextView itemTopicsListviewTvCount;

  @NonNull
  public final TextView itemTopicsListviewTvTopic;

  private ItemTopicsListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemTopicsListviewIvBackground,
      @NonNull TextView itemTopicsListviewTvCount, @NonNull TextView itemTopicsListviewTvTopic) {
    this.rootView = rootView;
    this.itemTopicsListviewIvBackground = itemTopicsListviewIvBackground;
    this.itemTopicsListviewTvCount = itemTopicsListviewTvCount;
    this.itemTopicsListviewTvTopic = itemTopicsListviewTvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicsListviewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8734, new Class[]{LayoutInflater.class}, ItemTopicsListviewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTopicsListviewBinding) proxyResult.result;
    } else {
      // Delegates with no parent and attaching off, so the returned root is standalone.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ItemTopicsListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8735, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemTopicsListviewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTopicsListviewBinding) proxyResult.result;
    } else {
      // attachToRoot is always false here; the parent, if any, only provides layout params, and
      // addView below does the attaching, which requires a non-null parent when attachToParent is
      // true.
      View root = inflater.inflate(LayoutIds.item_topics_listview, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ItemTopicsListviewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8736, new Class[]{View.class}, ItemTopicsListviewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTopicsListviewBinding) proxyResult.result;
    } else {
      // On the first missing child view, id holds its resource id for the error message.
      int id;
      // The background view is checked first, then count, then topic; whichever is found missing
      // first decides the id named in the exception, and the remaining lookups are skipped.
      missingId: {
        id = ViewIds.item_topics_listview_iv_background;
        SimpleDraweeView itemTopicsListviewIvBackground = ViewBindings.findChildViewById(rootView, id);
        if (itemTopicsListviewIvBackground == null) {
          break missingId;
        }

        id = ViewIds.item_topics_listview_tv_count;
        TextView itemTopicsListviewTvCount = ViewBindings.findChildViewById(rootView, id);
        if (itemTopicsListviewTvCount == null) {
          break missingId;
        }

        id = ViewIds.item_topics_listview_tv_topic;
        TextView itemTopicsListviewTvTopic = ViewBindings.findChildViewById(rootView, id);
        if (itemTopicsListviewTvTopic == null) {
          break missingId;
        }

        // rootView itself must be a RelativeLayout or this cast throws ClassCastException.
        return new ItemTopicsListviewBinding((RelativeLayout) rootView,
            itemTopicsListviewIvBackground, itemTopicsListviewTvCount, itemTopicsListviewTvTopic);
      }
      // Reached only via a break, so id is always the id of a child that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
