/*
 * Binds the toolbar_answer_detail layout to typed view references. inflate builds the view tree
 * from that layout and hands it to bind, which looks up eight child views by id and passes them,
 * with the RelativeLayout root, to the private constructor. Each public static method first offers
 * its call to PatchProxy.proxy and returns the carried result when isSupported is set, so the
 * normal body runs only otherwise. bind either returns an instance with every view found or
 * throws, so callers never get a binding with a missing view.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ToolbarAnswerDetailBinding implements ViewBinding {
  /**
   * Passed as the redirect argument to every PatchProxy.proxy call in this class; it is public and
   * static so it can be assigned from outside, and nothing in this class sets it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Root of the layout and the value of getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind throws
   * before constructing if any lookup fails.
   */
  @NonNull
  public final ImageView toolbarAnswerDetailDelete;

  @NonNull
  public final ImageView toolbarAnswerDetailIvBack;

  @NonNull
  public final LinearLayout toolbarAnswerDetailLayout;

  @NonNull
  public final LinearLayout toolbarAnswerDetailLlTitle;

  @NonNull
  public final ImageView toolbarAnswerDetailShare;

  @NonNull
  public final TextView toolbarAnswerDetailTvQContent;

  @NonNull
  public final TextView toolbarAnswerDetailTvQNum;

  @NonNull
  public final TextView toolbarAnswerDetailTvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ToolbarAnswerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarAnswerDetailDelete, @NonNull ImageView toolbarAnswerDetailIvBack,
      @NonNull LinearLayout toolbarAnswerDetailLayout,
      @NonNull LinearLayout toolbarAnswerDetailLlTitle, @NonNull ImageView toolbarAnswerDetailShare,
      @NonNull TextView toolbarAnswerDetailTvQContent, @NonNull TextView toolbarAnswerDetailTvQNum,
      @NonNull TextView toolbarAnswerDetailTvTitle) {
    this.rootView = rootView;
    this.toolbarAnswerDetailDelete = toolbarAnswerDetailDelete;
    this.toolbarAnswerDetailIvBack = toolbarAnswerDetailIvBack;
    this.toolbarAnswerDetailLayout = toolbarAnswerDetailLayout;
    this.toolbarAnswerDetailLlTitle = toolbarAnswerDetailLlTitle;
    this.toolbarAnswerDetailShare = toolbarAnswerDetailShare;
    this.toolbarAnswerDetailTvQContent = toolbarAnswerDetailTvQContent;
    this.toolbarAnswerDetailTvQNum = toolbarAnswerDetailTvQNum;
    this.toolbarAnswerDetailTvTitle = toolbarAnswerDetailTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent LayoutParams and stays detached; delegates
   * to the three-argument overload with null and false.
   */
  @NonNull
  public static ToolbarAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{inflater},null,changeQuickRedirect,true,8937,new Class []{LayoutInflater.class},ToolbarAnswerDetailBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarAnswerDetailBinding)pathProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent: passing true with null makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static ToolbarAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes its
    // arguments as an Object array, while the Class array still lists boolean.class.
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,8938,new Class []{LayoutInflater.class, ViewGroup.class , boolean.class },ToolbarAnswerDetailBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarAnswerDetailBinding)pathProxyResult.result;
    }
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the layout's
    // own RelativeLayout; with attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(LayoutIds.toolbar_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAnswerDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{rootView},null,changeQuickRedirect,true,8939,new Class []{View.class},ToolbarAnswerDetailBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarAnswerDetailBinding)pathProxyResult.result;
    }
    // Holds the id most recently tried, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; the return inside it
    // runs only when all eight views are found.
    missingId: {
      id = ViewIds.toolbar_answer_detail_delete;
      ImageView toolbarAnswerDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailDelete == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_iv_back;
      ImageView toolbarAnswerDetailIvBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailIvBack == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_layout;
      LinearLayout toolbarAnswerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_ll_title;
      LinearLayout toolbarAnswerDetailLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailLlTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_share;
      ImageView toolbarAnswerDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailShare == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_tv_q_content;
      TextView toolbarAnswerDetailTvQContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailTvQContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_tv_q_num;
      TextView toolbarAnswerDetailTvQNum = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailTvQNum == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_tv_title;
      TextView toolbarAnswerDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailTvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the RelativeLayout root of toolbar_answer_detail.
      return new ToolbarAnswerDetailBinding((RelativeLayout) rootView, toolbarAnswerDetailDelete,
          toolbarAnswerDetailIvBack, toolbarAnswerDetailLayout, toolbarAnswerDetailLlTitle,
          toolbarAnswerDetailShare, toolbarAnswerDetailTvQContent, toolbarAnswerDetailTvQNum,
          toolbarAnswerDetailTvTitle);
    }
    // Example: if the delete and back views are found but toolbar_answer_detail_layout is not, id
    // still holds that layout id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
