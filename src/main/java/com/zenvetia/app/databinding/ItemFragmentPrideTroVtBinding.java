/*
 * Holds references to the list, loading image and empty-state views of the layout
 * item_fragment_free_learn_vt, whose root is a RelativeLayout. inflate builds the layout and hands
 * the new root to bind. bind finds four children by id in a fixed order and fails with a
 * NullPointerException naming the first one absent. Both static methods first ask PatchProxy and
 * return its result when supported, and getRoot returns the view given to bind.
 */
package com.zenvetia.app.databinding;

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
import com.zenvetia.app.R;
import com.zenvetia.core.PostRecyclerView;

public final class ItemFragmentPrideTroVtBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PostRecyclerView fragmentHomepageListView;

  @NonNull
  public final ImageView itemFreeCourseLoading;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final TextView tvEmptyDataDesc;

  private ItemFragmentPrideTroVtBinding(@NonNull RelativeLayout rootView,
      @NonNull PostRecyclerView fragmentHomepageListView,
      @NonNull ImageView itemFreeCourseLoading, @NonNull ImageView ivEmptyData,
      @NonNull TextView tvEmptyDataDesc) {
    this.rootView = rootView;
    this.fragmentHomepageListView = fragmentHomepageListView;
    this.itemFreeCourseLoading = itemFreeCourseLoading;
    this.ivEmptyData = ivEmptyData;
    this.tvEmptyDataDesc = tvEmptyDataDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentPrideTroVtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
    // array.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1136, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ItemFragmentPrideTroVtBinding.class);
    if (proxy.isSupported) {
      return (ItemFragmentPrideTroVtBinding) proxy.result;
    }
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which is
    // the view bind must receive; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_fragment_free_learn_vt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentPrideTroVtBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1137, new Class[]{View.class}, ItemFragmentPrideTroVtBinding.class);
    if (proxy.isSupported) {
      return (ItemFragmentPrideTroVtBinding) proxy.result;
    }
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id holds the first id not found; for instance a missing ivEmptyData leaves
    // R.id.ivEmptyData there and skips the constructor.
    missingId: {
      id = R.id.fragment_homepage_list_view;
      // findChildViewById is typed by inference, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than returning null.
      PostRecyclerView fragmentHomepageListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomepageListView == null) {
        break missingId;
      }

      id = R.id.item_free_course_loading;
      ImageView itemFreeCourseLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseLoading == null) {
        break missingId;
      }

      id = R.id.ivEmptyData;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.tvEmptyDataDesc;
      TextView tvEmptyDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataDesc == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children were found.
      return new ItemFragmentPrideTroVtBinding((RelativeLayout) rootView,
          fragmentHomepageListView, itemFreeCourseLoading, ivEmptyData, tvEmptyDataDesc);
    }
    // Resolves the id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
