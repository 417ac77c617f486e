/*
 * Gives typed access to the views of the choose-study dialog layout, whose root is a
 * MaxHeightRelativeLayout. inflate builds the tree from LayoutRes2.layout_choose_study_dialog,
 * optionally adds it to a parent, and delegates to bind. bind resolves ten required children,
 * including the PostRecyclerView node list, and throws if any is missing. Before doing any of
 * this, each static method offers the call to PatchProxy with changeQuickRedirect and returns the
 * redirected result when it is supported.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.customView.MaxHeightRelativeLayout;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class LayoutChooseStudyDialogBinding implements ViewBinding {
  /**
   * Static hook passed to PatchProxy.proxy by inflate and bind; no code in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Typed as MaxHeightRelativeLayout, so bind's cast fails with ClassCastException if the inflated
   * root has a different class.
   */
  @NonNull
  private final MaxHeightRelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView shadowIcon;

  @NonNull
  public final LinearLayout content;

  /**
   * Node list found under the root by IdRes2.node_list.
   */
  @NonNull
  public final PostRecyclerView nodeList;

  @NonNull
  public final RelativeLayout allReplay;

  @NonNull
  public final RelativeLayout focusReplay;

  @NonNull
  public final RelativeLayout nodeLayout;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView focusTime;

  @NonNull
  public final TextView hasGet;

  /**
   * Private; only bind, or a patched replacement of it, creates instances once every view has been
   * found.
   */
  private LayoutChooseStudyDialogBinding(@NonNull MaxHeightRelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView shadowIcon, @NonNull LinearLayout content,
      @NonNull PostRecyclerView nodeList, @NonNull RelativeLayout allReplay,
      @NonNull RelativeLayout focusReplay, @NonNull RelativeLayout nodeLayout,
      @NonNull TextView allTime, @NonNull TextView focusTime, @NonNull TextView hasGet) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.shadowIcon = shadowIcon;
    this.content = content;
    this.nodeList = nodeList;
    this.allReplay = allReplay;
    this.focusReplay = focusReplay;
    this.nodeLayout = nodeLayout;
    this.allTime = allTime;
    this.focusTime = focusTime;
    this.hasGet = hasGet;
  }

  @Override
  @NonNull
  public MaxHeightRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added through
   * parent.addView.
   */
  @NonNull
  public static LayoutChooseStudyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13413,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutChooseStudyDialogBinding.class);
    // Skips inflation and returns the redirected binding whenever the proxy reports the call as
    // supported.
    if (result.isSupported) {
      return (LayoutChooseStudyDialogBinding) result.result;
    }
    // Passing false keeps the inflater from attaching the view, so inflate returns the layout root
    // rather than the parent; the explicit addView below does the attaching instead.
    View root = inflater.inflate(LayoutRes2.layout_choose_study_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in declaration order. The first null leaves the labeled block with
   * id still holding that child's ID. For example, if ll_content is absent, closeIcon and
   * shadowIcon have been found, id equals IdRes2.ll_content, and the exception names ll_content.
   */
  @NonNull
  public static LayoutChooseStudyDialogBinding bind(@NonNull View rootView) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13414, new Class[]{View.class}, LayoutChooseStudyDialogBinding.class);
    if (result.isSupported) {
      return (LayoutChooseStudyDialogBinding) result.result;
    }
    // Kept outside the block so the exception code can read whichever ID was tried last.
    int id;
    missingId: {
      id = IdRes2.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = IdRes2.iv_shadow;
      ImageView shadowIcon = ViewBindings.findChildViewById(rootView, id);
      if (shadowIcon == null) {
        break missingId;
      }

      id = IdRes2.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = IdRes2.node_list;
      // Like every lookup here, this searches beneath rootView only, so a matching ID on the root
      // itself would not be found.
      PostRecyclerView nodeList = ViewBindings.findChildViewById(rootView, id);
      if (nodeList == null) {
        break missingId;
      }

      id = IdRes2.rl_all_replay;
      RelativeLayout allReplay = ViewBindings.findChildViewById(rootView, id);
      if (allReplay == null) {
        break missingId;
      }

      id = IdRes2.rl_focus_replay;
      RelativeLayout focusReplay = ViewBindings.findChildViewById(rootView, id);
      if (focusReplay == null) {
        break missingId;
      }

      id = IdRes2.rl_node;
      RelativeLayout nodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeLayout == null) {
        break missingId;
      }

      id = IdRes2.tv_all_time;
      TextView allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      id = IdRes2.tv_focus_time;
      TextView focusTime = ViewBindings.findChildViewById(rootView, id);
      if (focusTime == null) {
        break missingId;
      }

      id = IdRes2.tv_has_get;
      TextView hasGet = ViewBindings.findChildViewById(rootView, id);
      if (hasGet == null) {
        break missingId;
      }

      // Only reached when none of the ten lookups returned null.
      return new LayoutChooseStudyDialogBinding((MaxHeightRelativeLayout) rootView, closeIcon,
          shadowIcon, content, nodeList, allReplay, focusReplay, nodeLayout, allTime, focusTime,
          hasGet);
    }
    // Resolves the failing ID to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
