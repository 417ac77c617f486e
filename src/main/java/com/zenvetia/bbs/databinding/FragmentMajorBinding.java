/*
 * Binds the four views of the fragment_major layout, under a RelativeLayout root, to fields: a
 * PostRecyclerView, two ImageViews and a TextView. The inflate overloads and bind defer to
 * PatchProxy when it supports the call. Otherwise inflation leads into bind, which finds each view
 * by id and either builds the binding or throws for the first one missing.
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
import com.zenvetia.core.PostRecyclerView;

public final class FragmentMajorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFreeCourseLoading;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final PostRecyclerView recyclerLayout;

  @NonNull
  public final TextView tvEmptyDataDesc;

  /**
   * Only bind calls it in this class, after all four lookups have returned views.
   */
  private FragmentMajorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFreeCourseLoading, @NonNull ImageView ivEmptyData,
      @NonNull PostRecyclerView recyclerLayout, @NonNull TextView tvEmptyDataDesc) {
    this.rootView = rootView;
    this.itemFreeCourseLoading = itemFreeCourseLoading;
    this.ivEmptyData = ivEmptyData;
    this.recyclerLayout = recyclerLayout;
    this.tvEmptyDataDesc = tvEmptyDataDesc;
  }

  /**
   * Read by each PatchProxy.proxy call in this class; it is public and non-final, so it can be
   * assigned from outside.
   */
  public static  ChangeQuickRedirect changeQuickRedirect;
@Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajorBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,8160,new Class[]{LayoutInflater.class}, FragmentMajorBinding.class);
      if (proxyResult.isSupported) {
          FragmentMajorBinding major = (FragmentMajorBinding)proxyResult.result;
          return major;
      }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is carried into the proxy's argument array as a Byte of 1 or 0.
      PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent ? 1 : 0))},null,changeQuickRedirect,true,8161,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentMajorBinding.class);
      if (patchResult.isSupported) {
          FragmentMajorBinding major = (FragmentMajorBinding)patchResult.result;
          return major;
      }
    // Inflated unattached, so the returned view is the layout root that bind needs; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajorBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,8162,new Class[]{View.class}, FragmentMajorBinding.class);
      if (proxyResult.isSupported) {
          FragmentMajorBinding major = (FragmentMajorBinding)proxyResult.result;
          return major;
      }
    int id;
    // Lookups go in a fixed order and stop at the first null. If only tvEmptyDataDesc is missing,
    // the other three are found and the break leaves id equal to ViewIds.tvEmptyDataDesc.
    missingId: {
      id = ViewIds.item_free_course_loading;
      ImageView itemFreeCourseLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseLoading == null) {
        break missingId;
      }

      id = ViewIds.ivEmptyData;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = ViewIds.recyclerLayout;
      PostRecyclerView recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = ViewIds.tvEmptyDataDesc;
      TextView tvEmptyDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentMajorBinding((RelativeLayout) rootView, itemFreeCourseLoading, ivEmptyData,
          recyclerLayout, tvEmptyDataDesc);
    }
    // The id's resource name goes into the NullPointerException message, so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
