/*
 * Binds the toolbar_choose_section layout to its back image and title text. inflate builds the
 * tree and passes it to bind, which looks both views up by id under the RelativeLayout root and
 * builds the instance, or throws naming the first id not found. Each public static method first
 * offers the call to PatchProxy.proxy and returns its result when isSupported is set.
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

public final class ToolbarChooseSectionBinding implements ViewBinding {
  /**
   * Redirect argument for the PatchProxy.proxy calls in this class; nothing here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarChooseSectionIvBack;

  @NonNull
  public final TextView toolbarChooseSectionTvTitle;

  /**
   * Private, so the only way in is bind, which has already checked both views for null.
   */
  private ToolbarChooseSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarChooseSectionIvBack,
      @NonNull TextView toolbarChooseSectionTvTitle) {
    this.rootView = rootView;
    this.toolbarChooseSectionIvBack = toolbarChooseSectionIvBack;
    this.toolbarChooseSectionTvTitle = toolbarChooseSectionTvTitle;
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
  public static ToolbarChooseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{inflater},null,changeQuickRedirect,true,8943,new Class []{LayoutInflater.class},ToolbarChooseSectionBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarChooseSectionBinding)pathProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ToolbarChooseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,8944,new Class []{LayoutInflater.class, ViewGroup.class , boolean.class },ToolbarChooseSectionBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarChooseSectionBinding)pathProxyResult.result;
    }
    // attachToRoot stays false so that bind receives the layout root, not the parent; the view is
    // added to the parent by hand afterwards.
    View root = inflater.inflate(LayoutIds.toolbar_choose_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChooseSectionBinding bind(@NonNull View rootView) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{rootView},null,changeQuickRedirect,true,8945,new Class []{View.class},ToolbarChooseSectionBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarChooseSectionBinding)pathProxyResult.result;
    }
    // Keeps the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // The back image is looked up first, then the title; if the back image is missing, the title
    // is never searched and the error names the back image id.
    missingId: {
      id = ViewIds.toolbar_choose_section_iv_back;
      ImageView toolbarChooseSectionIvBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChooseSectionIvBack == null) {
        break missingId;
      }

      id = ViewIds.toolbar_choose_section_tv_title;
      TextView toolbarChooseSectionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChooseSectionTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ToolbarChooseSectionBinding((RelativeLayout) rootView, toolbarChooseSectionIvBack,
          toolbarChooseSectionTvTitle);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
