/*
 * Binds the nice-topic group row layout by inflating it or taking an existing view, then looking
 * up four required children by id and keeping them in final fields next to the root
 * RelativeLayout. The one-argument inflate calls the three-argument inflate, which inflates,
 * optionally attaches and hands the view to bind, so every path that builds a binding ends in
 * bind. Each static entry first asks the Robust PatchProxy whether a patch handles the call, and
 * returns the patched result when isSupported is set.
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

public final class ItemNiceTopicListGroupBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityNiceTopicListItemGroupNormalIv;

  @NonNull
  public final ImageView activityNiceTopicListItemGroupNormalIvIndicator;

  @NonNull
  public final RelativeLayout activityNiceTopicListItemGroupNormalLl;

  @NonNull
  public final TextView activityNiceTopicListItemGroupNormalTvTitle;

  /**
   * Private, so bind is the only place instances are built, and it passes only children it found.
   */
  private ItemNiceTopicListGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityNiceTopicListItemGroupNormalIv,
      @NonNull ImageView activityNiceTopicListItemGroupNormalIvIndicator,
      @NonNull RelativeLayout activityNiceTopicListItemGroupNormalLl,
      @NonNull TextView activityNiceTopicListItemGroupNormalTvTitle) {
    this.rootView = rootView;
    this.activityNiceTopicListItemGroupNormalIv = activityNiceTopicListItemGroupNormalIv;
    this.activityNiceTopicListItemGroupNormalIvIndicator = activityNiceTopicListItemGroupNormalIvIndicator;
    this.activityNiceTopicListItemGroupNormalLl = activityNiceTopicListItemGroupNormalLl;
    this.activityNiceTopicListItemGroupNormalTvTitle = activityNiceTopicListItemGroupNormalTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceTopicListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // If a patch claims this call, its result is returned and the normal inflation below is
    // skipped.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ItemNiceTopicListGroupBinding.changeQuickRedirect, true, 8612, new Class[]{LayoutInflater.class}, ItemNiceTopicListGroupBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemNiceTopicListGroupBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceTopicListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, ItemNiceTopicListGroupBinding.changeQuickRedirect, true, 8613, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNiceTopicListGroupBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemNiceTopicListGroupBinding) patchProxyResult.result;
    }
    // Always inflates with attach set to false, even when the caller asked to attach, and adds the
    // view by hand below; with attachToParent true and a null parent, addView on null throws
    // NullPointerException.
    View inflate = inflater.inflate(LayoutIds.item_nice_topic_list_group, parent, false);
    if (attachToParent) {
      parent.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ItemNiceTopicListGroupBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, ItemNiceTopicListGroupBinding.changeQuickRedirect, true, 8614, new Class[]{View.class}, ItemNiceTopicListGroupBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemNiceTopicListGroupBinding) patchProxyResult.result;
    }
    // id is reassigned before each lookup, so when a lookup returns null and the nested checks
    // fall through, id still holds the missing child's id; for example, if only the indicator is
    // absent, the message names the indicator id.
    int id = ViewIds.activity_nice_topic_list_item_group_normal_iv;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = ViewIds.activity_nice_topic_list_item_group_normal_iv_indicator;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 != null) {
        id = ViewIds.activity_nice_topic_list_item_group_normal_ll;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
          id = ViewIds.activity_nice_topic_list_item_group_normal_tv_title;
          TextView textView = ViewBindings.findChildViewById(rootView, id);
          if (textView != null) {
            // Casting the root throws ClassCastException when the bound view is not a
            // RelativeLayout.
            return new ItemNiceTopicListGroupBinding((RelativeLayout) rootView, imageView, imageView2, relativeLayout, textView);
          }
        }
      }
    }
    // getResourceName turns the int id into its resource name so the exception names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
