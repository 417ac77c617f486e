/*
 * Gives typed access to the views of the fragment_vod_list layout: a LinearLayout root holding an
 * empty-state image and text, a SmartRefreshLayout and a RecyclerView. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and either returns a
 * binding whose fields point at those views or throws naming the first id not found. Both static
 * entry points first ask PatchProxy whether a patch handles the call and, if so, return its result
 * instead.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.app.R;

/**
 * This class implements an object that holds references to the layout's views.
 */
public final class FragmentVodListBinding implements ViewBinding {
	/**
	 * When set, PatchProxy.proxy can send the static methods below to replacement code.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyDataImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView emptyDataDesc;

  private FragmentVodListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyDataImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView emptyDataDesc) {
    this.rootView = rootView;
    this.emptyDataImage = emptyDataImage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.emptyDataDesc = emptyDataDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  	// The boolean is boxed as a Byte of 1 or 0 so it fits in the Object argument array; when the
  	// result is supported, its value replaces everything below.
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true, 1029, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentVodListBinding.class);
  	if (result.isSupported) {
  		return (FragmentVodListBinding) result.result;
  	}
    // Inflating with attachToRoot false lets parent supply layout params but returns the new root
    // itself, which bind needs; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_vod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodListBinding bind(@NonNull View rootView) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect, true, 1030, new Class[]{View.class}, FragmentVodListBinding.class);
  	if (result.isSupported) {
  		return (FragmentVodListBinding) result.result;
  	}
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming that view, skipping construction
    // and reaching the exception below.
    missingId: {
      id = R.ViewIds.ivEmptyData;
      ImageView emptyDataImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataImage == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.ViewIds.tvEmptyDataDesc;
      TextView emptyDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataDesc == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentVodListBinding((LinearLayout) rootView, emptyDataImage, recyclerView,
          smartRefresh, emptyDataDesc);
    }
    // For example, if smartRefresh is absent, id is R.ViewIds.smartRefresh and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
