/*
 * Binds the follow-topic popup layout to typed public fields: a RelativeLayout with two success
 * ImageViews, an acknowledge TextView and a success TextView. Both inflate overloads end in bind.
 * bind resolves the four children in order and either builds the holder or throws a
 * NullPointerException naming the first id not found. Each static method first hands the call to
 * the Robust PatchProxy hook and returns the patched result when the hook reports it as supported.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

/**
 * 关注话题PopupWindow
 */
public final class TopicDetailFollowPopupWindowBinding implements ViewBinding {
  /**
   * Static patch redirect shared by every PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the popup layout, returned by getRoot; a popup window can take this view as its
   * content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topicDetailFollowIvSuccess;

  @NonNull
  public final ImageView topicDetailFollowIvSuccess2;

  @NonNull
  public final TextView topicDetailFollowTvIKnow;

  @NonNull
  public final TextView topicDetailFollowTvSuccess;

  private TopicDetailFollowPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView topicDetailFollowIvSuccess,
      @NonNull ImageView topicDetailFollowIvSuccess2,
      @NonNull TextView topicDetailFollowTvIKnow,
      @NonNull TextView topicDetailFollowTvSuccess) {
    this.rootView = rootView;
    this.topicDetailFollowIvSuccess = topicDetailFollowIvSuccess;
    this.topicDetailFollowIvSuccess2 = topicDetailFollowIvSuccess2;
    this.topicDetailFollowTvIKnow = topicDetailFollowTvIKnow;
    this.topicDetailFollowTvSuccess = topicDetailFollowTvSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailFollowPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8968, new Class[]{LayoutInflater.class}, TopicDetailFollowPopupWindowBinding.class);
    if(proxy.isSupported) {
      return (TopicDetailFollowPopupWindowBinding) proxy.result;
    }
    // Inflates with no parent and no attaching, which suits a popup whose content has no container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailFollowPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 to fit the Object[] handed to the hook.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 8969, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, TopicDetailFollowPopupWindowBinding.class);
    if(proxy.isSupported) {
      return (TopicDetailFollowPopupWindowBinding) proxy.result;
    }
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.topic_detail_follow_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailFollowPopupWindowBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8970, new Class[]{View.class}, TopicDetailFollowPopupWindowBinding.class);
    if(proxy.isSupported) {
      return (TopicDetailFollowPopupWindowBinding) proxy.result;
    }
    // id holds the last id tried, so the error names the first missing child. For example, if both
    // success icons exist but topic_detail_follow_tv_i_know does not, that id is reported and the
    // success text is never searched.
    int id;
    missingId: {
      id = ViewIds.topic_detail_follow_iv_success;
      ImageView topicDetailFollowIvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailFollowIvSuccess == null) {
        break missingId;
      }

      id = ViewIds.topic_detail_follow_iv_success2;
      ImageView topicDetailFollowIvSuccess2 = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailFollowIvSuccess2 == null) {
        break missingId;
      }

      id = ViewIds.topic_detail_follow_tv_i_know;
      TextView topicDetailFollowTvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailFollowTvIKnow == null) {
        break missingId;
      }

      id = ViewIds.topic_detail_follow_tv_success;
      TextView topicDetailFollowTvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailFollowTvSuccess == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout for this
      // cast to work.
      return new TopicDetailFollowPopupWindowBinding((RelativeLayout) rootView,
          topicDetailFollowIvSuccess, topicDetailFollowIvSuccess2, topicDetailFollowTvIKnow,
          topicDetailFollowTvSuccess);
    }
    // Converts the numeric id to its resource name so the exception message identifies which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
