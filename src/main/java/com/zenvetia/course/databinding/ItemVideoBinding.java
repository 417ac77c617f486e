/*
 * Binds the item_video layout, a RelativeLayout root holding a PrideTroVideoPlayer and an
 * AutoScrollRecyclerView, into a holder with final references. inflate creates the layout, adds it
 * to a parent if asked, and then calls bind. bind looks up both children by id and throws naming
 * the first missing one. Every public static method first tries PatchProxy with
 * changeQuickRedirect and returns its result when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.free.learn.AutoScrollRecyclerView;
import com.zenvetia.course.ui.free.learn.PrideTroVideoPlayer;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Shared by all three factory methods as the hook passed to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;


  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrideTroVideoPlayer mpVideo;

  @NonNull
  public final AutoScrollRecyclerView rvComment;

  private ItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull PrideTroVideoPlayer mpVideo, @NonNull AutoScrollRecyclerView rvComment) {
    this.rootView = rootView;
    this.mpVideo = mpVideo;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result replaces the delegation to the three-argument inflate.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 19577, new Class[]{ LayoutInflater.class }, ItemVideoBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoBinding) proxyResult.result;
    } 
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 19578, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ItemVideoBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoBinding) proxyResult.result;
    } 
    // The parent is passed only for LayoutParams, since attach is false. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 19579, new Class[]{ View.class }, ItemVideoBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoBinding) proxyResult.result;
    } 
    // Declared before the block so its last value survives a break and names the missing view.
    int id;
    missingId: {
      id = ViewIds.mp_video;
      // A view found under this id that is not a PrideTroVideoPlayer throws ClassCastException on
      // assignment.
      PrideTroVideoPlayer mpVideo = ViewBindings.findChildViewById(rootView, id);
      if (mpVideo == null) {
        break missingId;
      }

      id = ViewIds.rv_comment;
      // The assignment casts to AutoScrollRecyclerView, so a different view type under rv_comment
      // throws ClassCastException.
      AutoScrollRecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ItemVideoBinding((RelativeLayout) rootView, mpVideo, rvComment);
    }
    // The thrown exception is a NullPointerException whose message carries the resource name of
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
