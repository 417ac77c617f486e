/*
 * Gives typed access to the views of the activity_theme_topic layout. inflate builds the view tree
 * detached, optionally adds it to a parent, and hands the root to bind. bind finds each required
 * child by id and passes them all to the private constructor, so every instance holds a non-null
 * reference in each field. Each public static entry first offers the call to the Robust PatchProxy
 * hook and returns the hook's result whenever it reports support.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ActivityThemeTopicBinding implements ViewBinding {
  /**
   * Root ConstraintLayout. bind gets it by casting the view it was given rather than by a lookup,
   * so it is the top of the inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button askThemeTopicButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConsultation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores references and does no checks
   * of its own.
   */
  private ActivityThemeTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button askThemeTopicButton, @NonNull ImageView ivBack,
      @NonNull ImageView ivConsultation, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.askThemeTopicButton = askThemeTopicButton;
    this.ivBack = ivBack;
    this.ivConsultation = ivConsultation;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Static hook read by every PatchProxy.proxy call in this class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ActivityThemeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // When the hook reports the call as supported, its result is returned as is and the default
    // path below never runs.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7938, new Class[]{LayoutInflater.class}, ActivityThemeTopicBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityThemeTopicBinding) patchProxyResult.result;
    }
    // Delegates with no parent and no attaching, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, (byte) (attachToParent ? 1 : 0)}, null, changeQuickRedirect, true, 7939, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityThemeTopicBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityThemeTopicBinding) patchProxyResult.result;
    }
    // Inflates with attachToParent false so that LayoutInflater returns the layout root rather
    // than the parent, since bind needs the root; the parent still supplies layout parameters.
    View root = inflater.inflate(LayoutIds.activity_theme_topic, parent, false);
    // Attaching is done by hand, so a true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeTopicBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7940, new Class[]{View.class}, ActivityThemeTopicBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityThemeTopicBinding) patchProxyResult.result;
    }

    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are searched in alphabetical order of their names, and that order decides which one is
      // reported when several are missing.
      id = ViewIds.ask_theme_topic_button;
      Button askThemeTopicButton = ViewBindings.findChildViewById(rootView, id);
      if (askThemeTopicButton == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_consultation;
      ImageView ivConsultation = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultation == null) {
        break missingId;
      }

      id = ViewIds.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here and not earlier.
      return new ActivityThemeTopicBinding((ConstraintLayout) rootView, askThemeTopicButton, ivBack,
          ivConsultation, llBottom, recyclerView, rlTitle, tvTitle);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if
    // ask_theme_topic_button exists but iv_back does not, the message ends with the full resource
    // name of iv_back, in the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
