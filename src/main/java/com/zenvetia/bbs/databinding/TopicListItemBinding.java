/*
 * Binds the five child views of the topic list item layout to typed fields, with a LinearLayout as
 * the root. inflate builds the view tree and hands its root to bind, which looks up each child in
 * field order and constructs the binding only when all five are found. If one is missing, bind
 * throws with that id's resource name. Every static entry point first lets PatchProxy handle the
 * call and returns the patch's result when it does.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class TopicListItemBinding implements ViewBinding {
    /**
     * Static redirect given to each PatchProxy.proxy call below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicListItemBrief;

  @NonNull
  public final View topicListItemDivider;

  @NonNull
  public final SimpleDraweeView topicListItemIamge;

  @NonNull
  public final TextView topicListItemNumber;

  @NonNull
  public final TextView topicListItemTitle;

  private TopicListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView topicListItemBrief,
      @NonNull View topicListItemDivider, @NonNull SimpleDraweeView topicListItemIamge,
      @NonNull TextView topicListItemNumber, @NonNull TextView topicListItemTitle) {
    this.rootView = rootView;
    this.topicListItemBrief = topicListItemBrief;
    this.topicListItemDivider = topicListItemDivider;
    this.topicListItemIamge = topicListItemIamge;
    this.topicListItemNumber = topicListItemNumber;
    this.topicListItemTitle = topicListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // When the patch supports the call, its result is returned and the delegation below never
    // runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 8977, new Class[]{LayoutInflater.class},
        TopicListItemBinding.class);
    if (result.isSupported) {
      return (TopicListItemBinding) result.result;
    }
    // No parent and no attach, so the inflated root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 8978, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        TopicListItemBinding.class);
    if (result.isSupported) {
      return (TopicListItemBinding) result.result;
    }
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // leaving the add to the next step; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 8979, new Class[]{View.class},
        TopicListItemBinding.class);
    if (result.isSupported) {
      return (TopicListItemBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks here and skips the constructor, so the id last assigned is the one
    // reported; with brief and title both missing, the message names topic_list_item_brief.
    missingId: {
      id = ViewIds.topic_list_item_brief;
      TextView topicListItemBrief = ViewBindings.findChildViewById(rootView, id);
      if (topicListItemBrief == null) {
        break missingId;
      }
      id = ViewIds.topic_list_item_divider;
      View topicListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (topicListItemDivider == null) {
        break missingId;
      }
      id = ViewIds.topic_list_item_iamge;
      SimpleDraweeView topicListItemIamge = ViewBindings.findChildViewById(rootView, id);
      if (topicListItemIamge == null) {
        break missingId;
      }
      id = ViewIds.topic_list_item_number;
      TextView topicListItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicListItemNumber == null) {
        break missingId;
      }
      id = ViewIds.topic_list_item_title;
      TextView topicListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicListItemTitle == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new TopicListItemBinding((LinearLayout) rootView, topicListItemBrief,
          topicListItemDivider, topicListItemIamge, topicListItemNumber, topicListItemTitle);
    }
    // Only reachable through a break; the resource name in package:type/entry form makes the error
    // name the missing id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
