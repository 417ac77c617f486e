/*
 * Binds one inflated topic row to typed references of its icon, its container and its three texts.
 * inflate builds the row from its layout and passes the top view to bind. bind looks up each
 * required child by id and throws if any is absent, so every public field of a returned binding
 * refers to a view that exists. Callers fill the row through these fields and reach the row itself
 * through getRoot.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;

/** View binding of item_nice_topic_list_child_normal: one topic row of the topic search list. */
public final class ItemNiceTopicListChildNormalBinding implements ViewBinding {
  /**
   * The row's top view, as handed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView activityNiceTopicListItemChildIvIcon;

  @NonNull
  public final RelativeLayout activityNiceTopicListItemChildRl;

  @NonNull
  public final TextView activityNiceTopicListItemChildTvContent;

  @NonNull
  public final TextView activityNiceTopicListItemChildTvNum;

  @NonNull
  public final TextView activityNiceTopicListItemChildTvTitle;

  private ItemNiceTopicListChildNormalBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView activityNiceTopicListItemChildIvIcon,
      @NonNull RelativeLayout activityNiceTopicListItemChildRl,
      @NonNull TextView activityNiceTopicListItemChildTvContent,
      @NonNull TextView activityNiceTopicListItemChildTvNum,
      @NonNull TextView activityNiceTopicListItemChildTvTitle) {
    this.rootView = rootView;
    this.activityNiceTopicListItemChildIvIcon = activityNiceTopicListItemChildIvIcon;
    this.activityNiceTopicListItemChildRl = activityNiceTopicListItemChildRl;
    this.activityNiceTopicListItemChildTvContent = activityNiceTopicListItemChildTvContent;
    this.activityNiceTopicListItemChildTvNum = activityNiceTopicListItemChildTvNum;
    this.activityNiceTopicListItemChildTvTitle = activityNiceTopicListItemChildTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceTopicListChildNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the row's
    // own top view, since inflate with attach true would return the parent instead; layout params
    // from parent still apply.
    View root = inflater.inflate(R.layout.item_nice_topic_list_child_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceTopicListChildNormalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still names the
    // first child that was not found.
    int id;
    missingId: {
      id = R.id.activity_nice_topic_list_item_child_iv_icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.activity_nice_topic_list_item_child_rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }
      id = R.id.activity_nice_topic_list_item_child_tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.activity_nice_topic_list_item_child_tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }
      id = R.id.activity_nice_topic_list_item_child_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // rootView must be the LinearLayout at the layout's top; any other view type fails this
      // cast.
      return new ItemNiceTopicListChildNormalBinding((LinearLayout) rootView, icon, rl, content, num, title);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
