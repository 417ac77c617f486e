/*
 * Binds the dialog_point_video_position layout: a RelativeLayout root holding a custom
 * ViewDialogCommonTitle, two RelativeLayout containers, a RecyclerView, a ProgressBar and an
 * ImageView. Both inflate overloads build the tree and finish in bind. bind resolves the six
 * children in a fixed sequence and fails on the first missing one, naming it by resource name. The
 * binding only holds references and sets no visibility or content on any view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogPointVideoPositionBinding implements ViewBinding {
  // Set by the Robust hot-fix runtime; each method first asks PatchProxy whether a patch replaces it.
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  private final RelativeLayout rootView;
  
  /**
   * Typed as the custom ViewDialogCommonTitle, so the common_title view must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ViewDialogCommonTitle commonTitle;
  
  @NonNull
  public final RelativeLayout dialogPointVideoLoadingLayout;
  
  @NonNull
  public final RelativeLayout dialogPointVideoNoDataLayout;
  
  @NonNull
  public final RecyclerView dialogPointVideoRecyclerview;
  
  @NonNull
  public final ProgressBar fragmentPointVideoLoadingImage;
  
  @NonNull
  public final ImageView fragmentPointVideoNoDataImage;
  
  /**
   * Called only from bind once every child is found, which keeps all public fields non-null.
   */
  private DialogPointVideoPositionBinding(@NonNull RelativeLayout rootView, @NonNull ViewDialogCommonTitle commonTitle, @NonNull RelativeLayout dialogPointVideoLoadingLayout, @NonNull RelativeLayout dialogPointVideoNoDataLayout, @NonNull RecyclerView dialogPointVideoRecyclerview, @NonNull ProgressBar fragmentPointVideoLoadingImage, @NonNull ImageView fragmentPointVideoNoDataImage) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.dialogPointVideoLoadingLayout = dialogPointVideoLoadingLayout;
    this.dialogPointVideoNoDataLayout = dialogPointVideoNoDataLayout;
    this.dialogPointVideoRecyclerview = dialogPointVideoRecyclerview;
    this.fragmentPointVideoLoadingImage = fragmentPointVideoLoadingImage;
    this.fragmentPointVideoNoDataImage = fragmentPointVideoNoDataImage;
  }
  
  @NonNull
  public static DialogPointVideoPositionBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 18836, new Class[] { View.class }, DialogPointVideoPositionBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogPointVideoPositionBinding)patchProxyResult.result; 
    // id is reassigned before every lookup and read only after the nesting falls through. For
    // example, if the title and both containers are found but the RecyclerView is not, the throw
    // reports dialog_point_video_recyclerview.
    int id = ViewIds.common_title;
    ViewDialogCommonTitle viewDialogCommonTitle = (ViewDialogCommonTitle)ViewBindings.findChildViewById(view, id);
    if (viewDialogCommonTitle != null) {
      id = ViewIds.dialog_point_video_loading_layout;
      RelativeLayout relativeLayout1 = (RelativeLayout)ViewBindings.findChildViewById(view, id);
      if (relativeLayout1 != null) {
        id = ViewIds.dialog_point_video_noData_layout;
        RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if (relativeLayout2 != null) {
          id = ViewIds.dialog_point_video_recyclerview;
          RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
          if (recyclerView != null) {
            id = ViewIds.fragment_point_video_loading_image;
            // A ProgressBar subclass in the layout passes this cast; an unrelated class throws
            // ClassCastException.
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
              id = ViewIds.fragment_point_video_noData_image;
              ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
              // Last of the six lookups. On success the root, cast to RelativeLayout, and all six
              // children go to the constructor in field order.
              if (imageView != null)
                return new DialogPointVideoPositionBinding((RelativeLayout)view, viewDialogCommonTitle, relativeLayout1, relativeLayout2, recyclerView, progressBar, imageView); 
            } 
          } 
        } 
      } 
    } 
    // Reached only when some lookup returned null; id then names that view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogPointVideoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18834, new Class[] { LayoutInflater.class }, DialogPointVideoPositionBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogPointVideoPositionBinding)patchProxyResult.result; 
    // Same as inflating with no parent and attachToParent false, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogPointVideoPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is boxed as a Byte for the Object argument array, and the Class array lists
    // boolean.class for the signature.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 18835, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, DialogPointVideoPositionBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogPointVideoPositionBinding)patchProxyResult.result; 
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // parent. parent still supplies layout params.
    View view = inflater.inflate(LayoutIds.dialog_point_video_position, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    // Goes through the same bind that callers use on an existing view, so both routes apply
    // identical checks.
    return bind(view);
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout.
    return this.rootView;
  }
}
