/*
 * Binds the views of the topic list header layout to typed fields, so callers can use them without
 * their own lookups. A caller either calls inflate, which builds the view tree and passes its root
 * to bind, or calls bind directly on a view inflated elsewhere. bind looks up fifteen children in
 * a fixed order and wraps the tab_layout child in its own nested binding. It builds the instance
 * only when every lookup succeeds, and otherwise throws with the missing id's resource name. Each
 * static entry point first offers the call to PatchProxy and returns the patch's result when
 * isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * 主题帖列表
 */
public final class TopicListHeaderBinding implements ViewBinding {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; nothing here assigns
     * it, so its value is set from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Kept private and exposed only through getRoot; bind casts the given root to RelativeLayout, so
   * a layout whose root is another type fails with ClassCastException instead of returning a
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final SimpleDraweeView imageTop;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RelativeLayout layoutSignature;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView numPeople;

  @NonNull
  public final TextView signature;

  /**
   * Holds the binding built from the tab_layout child rather than the raw view, so callers reach
   * that included layout's views through it.
   */
  @NonNull
  public final TopicDetailHeaderTablayoutBinding tabLayout;

  @NonNull
  public final TextView topicDetailHeaderBtnFollow;

  @NonNull
  public final TextView topicTop;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoNetwork;

  @NonNull
  public final ImageView viewTop;

  private TopicListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnMore,
      @NonNull ImageView emptyImage, @NonNull RelativeLayout emptyView,
      @NonNull SimpleDraweeView imageTop, @NonNull LinearLayout innerLayout,
      @NonNull RelativeLayout layoutSignature, @NonNull FrameLayout layoutTop,
      @NonNull View line1, @NonNull TextView numPeople, @NonNull TextView signature,
      @NonNull TopicDetailHeaderTablayoutBinding tabLayout,
      @NonNull TextView topicDetailHeaderBtnFollow, @NonNull TextView topicTop,
      @NonNull ZenvetiaNoNetworkLayout viewNoNetwork, @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.emptyImage = emptyImage;
    this.emptyView = emptyView;
    this.imageTop = imageTop;
    this.innerLayout = innerLayout;
    this.layoutSignature = layoutSignature;
    this.layoutTop = layoutTop;
    this.line1 = line1;
    this.numPeople = numPeople;
    this.signature = signature;
    this.tabLayout = tabLayout;
    this.topicDetailHeaderBtnFollow = topicDetailHeaderBtnFollow;
    this.topicTop = topicTop;
    this.viewNoNetwork = viewNoNetwork;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // null is passed as the receiver because this method is static; when a patch claims the call,
    // isSupported is true and its result replaces the body below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 8974, new Class[]{LayoutInflater.class},
        TopicListHeaderBinding.class);
    if (result.isSupported) {
      return (TopicListHeaderBinding) result.result;
    }
    // Delegates with no parent and no attach, so the root is not given layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 because the argument array holds only objects.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 8975, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        TopicListHeaderBinding.class);
    if (result.isSupported) {
      return (TopicListHeaderBinding) result.result;
    }
    // The layout is inflated against parent with attachToRoot false, so the root gets layout
    // params from parent but adding it is left to the step below; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.topic_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListHeaderBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 8976, new Class[]{View.class},
        TopicListHeaderBinding.class);
    if (result.isSupported) {
      return (TopicListHeaderBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this block, which skips the constructor and falls through to
    // the throw. Lookups run in field order, so only the first missing view is reported; for
    // example, a layout lacking both num_people and view_top reports num_people.
    missingId: {
      id = ViewIds.btn_more;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }
      id = ViewIds.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }
      id = ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = ViewIds.image_top;
      SimpleDraweeView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }
      id = ViewIds.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      id = ViewIds.layout_signature;
      RelativeLayout layoutSignature = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignature == null) {
        break missingId;
      }
      id = ViewIds.layoutTop;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      id = ViewIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      id = ViewIds.num_people;
      TextView numPeople = ViewBindings.findChildViewById(rootView, id);
      if (numPeople == null) {
        break missingId;
      }
      id = ViewIds.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }
      id = ViewIds.tab_layout;
      // Typed as a plain View because it is not stored directly; the next line hands it to the
      // nested binding's bind, and this happens before the follow-button lookup.
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      TopicDetailHeaderTablayoutBinding tabLayoutBinding = TopicDetailHeaderTablayoutBinding.bind(tabLayout);
      id = ViewIds.topic_detail_header_btn_follow;
      TextView topicDetailHeaderBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailHeaderBtnFollow == null) {
        break missingId;
      }
      id = ViewIds.topic_top;
      TextView topicTop = ViewBindings.findChildViewById(rootView, id);
      if (topicTop == null) {
        break missingId;
      }
      id = ViewIds.view_no_network;
      ZenvetiaNoNetworkLayout viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      id = ViewIds.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      return new TopicListHeaderBinding((RelativeLayout) rootView, btnMore, emptyImage, emptyView,
          imageTop, innerLayout, layoutSignature, layoutTop, line1, numPeople, signature,
          tabLayoutBinding, topicDetailHeaderBtnFollow, topicTop, viewNoNetwork, viewTop);
    }
    // Reached only through a break above; getResourceName gives the package:type/entry form, so
    // the message names the absent id rather than its number.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
