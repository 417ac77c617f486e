/*
 * Gives typed, non-null access to the five child views of the fragment_point_video_position
 * layout: a progress bar and its container, an image and its container, and a RecyclerView.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or call bind on a view they already hold. bind looks up every child by id and throws a
 * NullPointerException naming the first id it cannot find, so any binding it builds holds all five
 * views. Each public static method first asks PatchProxy and, when the call is reported as
 * supported, returns that result instead of running its own body.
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentPointVideoPositionBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call below. Each method runs its own body only when that call
   * does not report itself as supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar fragmentPointVideoLoadingImage;

  @NonNull
  public final RelativeLayout fragmentPointVideoLoadingLayout;

  @NonNull
  public final ImageView fragmentPointVideoNoDataImage;

  @NonNull
  public final RelativeLayout fragmentPointVideoNoDataLayout;

  @NonNull
  public final RecyclerView fragmentPointVideoRecyclerview;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private FragmentPointVideoPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar fragmentPointVideoLoadingImage,
      @NonNull RelativeLayout fragmentPointVideoLoadingLayout,
      @NonNull ImageView fragmentPointVideoNoDataImage,
      @NonNull RelativeLayout fragmentPointVideoNoDataLayout,
      @NonNull RecyclerView fragmentPointVideoRecyclerview) {
    this.rootView = rootView;
    this.fragmentPointVideoLoadingImage = fragmentPointVideoLoadingImage;
    this.fragmentPointVideoLoadingLayout = fragmentPointVideoLoadingLayout;
    this.fragmentPointVideoNoDataImage = fragmentPointVideoNoDataImage;
    this.fragmentPointVideoNoDataLayout = fragmentPointVideoNoDataLayout;
    this.fragmentPointVideoRecyclerview = fragmentPointVideoRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointVideoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // When PatchProxy reports this call as supported, its result is returned and the default
    // inflate below is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19079, new Class[]{LayoutInflater.class}, FragmentPointVideoPositionBinding.class);
    if(proxyResult.isSupported){
    	return (FragmentPointVideoPositionBinding) proxyResult.result;
    }
    // Inflates with no parent and no attach, by way of the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointVideoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is boxed as a Byte, 1 or 0, so it can travel in PatchProxy's Object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19080, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentPointVideoPositionBinding.class);
    if(proxyResult.isSupported){
    	return (FragmentPointVideoPositionBinding) proxyResult.result;
    }
    // Inflating with attach set to false still lets parent supply layout parameters, and leaves
    // attaching to the next step. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(LayoutIds.fragment_point_video_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointVideoPositionBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19081, new Class[]{View.class}, FragmentPointVideoPositionBinding.class);
    if(proxyResult.isSupported){
    	return (FragmentPointVideoPositionBinding) proxyResult.result;
    }
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this block to the error path. Reaching its end
    // means all five views were found.
    missingId: {
      id = ViewIds.fragment_point_video_loading_image;
      ProgressBar fragmentPointVideoLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPointVideoLoadingImage == null) {
        break missingId;
      }

      id = ViewIds.fragment_point_video_loading_layout;
      RelativeLayout fragmentPointVideoLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPointVideoLoadingLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_point_video_noData_image;
      ImageView fragmentPointVideoNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPointVideoNoDataImage == null) {
        break missingId;
      }

      id = ViewIds.fragment_point_video_noData_layout;
      RelativeLayout fragmentPointVideoNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPointVideoNoDataLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_point_video_recyclerview;
      RecyclerView fragmentPointVideoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPointVideoRecyclerview == null) {
        break missingId;
      }

      return new FragmentPointVideoPositionBinding((RelativeLayout) rootView,
          fragmentPointVideoLoadingImage, fragmentPointVideoLoadingLayout,
          fragmentPointVideoNoDataImage, fragmentPointVideoNoDataLayout,
          fragmentPointVideoRecyclerview);
    }
    // Converts the numeric id into its resource name for the message. Lookups run in a fixed
    // order, so if both containers are missing, the loading layout's id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
