/*
 * Binds the toolbar_bbs_section_info layout. inflate builds the tree and passes it to bind, which
 * finds four child views by id, reuses the root itself as toolbarSectionInfoMain, and hands
 * everything to the private constructor. Each public static method first defers to
 * PatchProxy.proxy and returns its result when isSupported is set.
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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ToolbarBbsSectionInfoBinding implements ViewBinding {
  /**
   * Redirect argument for the PatchProxy.proxy calls below; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarBbsBtnWritePost;

  @NonNull
  public final ImageView toolbarBbsIvBack;

  @NonNull
  public final TextView toolbarBbsTvTitle;

  /**
   * Typed only as View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View toolbarSectionInfoDivider;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout toolbarSectionInfoMain;

  private ToolbarBbsSectionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarBbsBtnWritePost, @NonNull ImageView toolbarBbsIvBack,
      @NonNull TextView toolbarBbsTvTitle, @NonNull View toolbarSectionInfoDivider,
      @NonNull RelativeLayout toolbarSectionInfoMain) {
    this.rootView = rootView;
    this.toolbarBbsBtnWritePost = toolbarBbsBtnWritePost;
    this.toolbarBbsIvBack = toolbarBbsIvBack;
    this.toolbarBbsTvTitle = toolbarBbsTvTitle;
    this.toolbarSectionInfoDivider = toolbarSectionInfoDivider;
    this.toolbarSectionInfoMain = toolbarSectionInfoMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, through the three-argument overload.
   */
  @NonNull
  public static ToolbarBbsSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{inflater},null,changeQuickRedirect,true,8940,new Class []{LayoutInflater.class},ToolbarBbsSectionInfoBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarBbsSectionInfoBinding)pathProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static ToolbarBbsSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,8941,new Class []{LayoutInflater.class, ViewGroup.class , boolean.class },ToolbarBbsSectionInfoBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarBbsSectionInfoBinding)pathProxyResult.result;
    }
    // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.toolbar_bbs_section_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBbsSectionInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{rootView},null,changeQuickRedirect,true,8942,new Class []{View.class},ToolbarBbsSectionInfoBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarBbsSectionInfoBinding)pathProxyResult.result;
    }
    // Keeps the last id tried, so the message after a break names the view that was absent.
    int id;
    // The four lookups run in a fixed order and stop at the first absent view.
    missingId: {
      id = ViewIds.toolbar_bbs_btn_write_post;
      ImageView toolbarBbsBtnWritePost = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsBtnWritePost == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bbs_iv_back;
      ImageView toolbarBbsIvBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsIvBack == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bbs_tv_title;
      TextView toolbarBbsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsTvTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar_section_info_divider;
      View toolbarSectionInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionInfoDivider == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this view; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout toolbarSectionInfoMain = (RelativeLayout) rootView;

      return new ToolbarBbsSectionInfoBinding((RelativeLayout) rootView, toolbarBbsBtnWritePost,
          toolbarBbsIvBack, toolbarBbsTvTitle, toolbarSectionInfoDivider, toolbarSectionInfoMain);
    }
    // The failing id is turned into its resource name, so a missing divider, for example, is
    // reported by the name of toolbar_section_info_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
