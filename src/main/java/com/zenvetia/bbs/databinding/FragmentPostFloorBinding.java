/*
 * Binds the post-floor layout, whose root is an EditLayout, by finding its required children and
 * wrapping the included edit section in that section's own binding. inflate inflates
 * LayoutIds.fragment_post_floor without attaching it, adds the root to the parent if asked, then
 * hands it to bind. Each public factory first lets PatchProxy answer instead. bind either returns
 * a binding with every field filled or throws NullPointerException naming the first view it could
 * not find.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class FragmentPostFloorBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final EditLayout rootView;

  @NonNull
  public final EditLayout fragmentPostFloorEditlayout;

  @NonNull
  public final RelativeLayout fragmentPostFloorLayoutEdit;

  @NonNull
  public final PullToRefreshListView fragmentPostFloorLayoutListview;

  @NonNull
  public final IncludeSectionPostEditlayoutNewBinding layoutInclude;

  private FragmentPostFloorBinding(@NonNull EditLayout rootView, @NonNull EditLayout fragmentPostFloorEditlayout,
      @NonNull RelativeLayout fragmentPostFloorLayoutEdit,
      @NonNull PullToRefreshListView fragmentPostFloorLayoutListview,
      @NonNull IncludeSectionPostEditlayoutNewBinding layoutInclude) {
    this.rootView = rootView;
    this.fragmentPostFloorEditlayout = fragmentPostFloorEditlayout;
    this.fragmentPostFloorLayoutEdit = fragmentPostFloorLayoutEdit;
    this.fragmentPostFloorLayoutListview = fragmentPostFloorLayoutListview;
    this.layoutInclude = layoutInclude;
  }

  @NonNull
  @Override
  public EditLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostFloorBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8167, new Class[]{LayoutInflater.class}, FragmentPostFloorBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentPostFloorBinding)proxyResult.result;
    } else {
      return inflate(inflater, (ViewGroup)null, false);
    }
  }

  @NonNull
  public static FragmentPostFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    Object[] args = new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, (Object)null, changeQuickRedirect, true, 8168, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentPostFloorBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentPostFloorBinding)proxyResult.result;
    } else {
      // Inflates with attachToRoot false so that bind receives the layout's own root rather than
      // the parent; attaching is done by hand on the next line.
      View root = inflater.inflate(LayoutIds.fragment_post_floor, parent, false);
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      if (attachToParent) parent.addView(root);
      return bind(root);
    }
  }

  @NonNull
  public static FragmentPostFloorBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 8169, new Class[]{View.class}, FragmentPostFloorBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentPostFloorBinding)proxyResult.result;
    } else {
      // Holds the id of the last lookup attempted, so after control leaves the block it names the
      // view that was not found.
      int id;
      missingId:
      {
        // Throws ClassCastException if the root is not an EditLayout; the root itself needs no
        // lookup.
        EditLayout fragmentPostFloorEditlayout = (EditLayout) rootView;
        id = ViewIds.fragment_post_floor_layout_edit;
        // findChildViewById searches below the root only; a view with this id but a different
        // class fails the cast at assignment.
        RelativeLayout fragmentPostFloorLayoutEdit = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPostFloorLayoutEdit != null) {
          id = ViewIds.fragment_post_floor_layout_listview;
          PullToRefreshListView fragmentPostFloorLayoutListview = ViewBindings.findChildViewById(rootView, id);
          if (fragmentPostFloorLayoutListview != null) {
            id = ViewIds.layout_include;
            View layoutInclude = ViewBindings.findChildViewById(rootView, id);
            if (layoutInclude != null) {
              // Any exception thrown by the included section's bind passes out of this method
              // unchanged.
              IncludeSectionPostEditlayoutNewBinding binding_layoutInclude = IncludeSectionPostEditlayoutNewBinding.bind(layoutInclude);
              return new FragmentPostFloorBinding((EditLayout) rootView, fragmentPostFloorEditlayout, fragmentPostFloorLayoutEdit, fragmentPostFloorLayoutListview, binding_layoutInclude);
            }
            // Reached when the included view is absent; the two earlier null checks reach the same
            // throw by falling out of their if blocks.
            break missingId;
          }
        }

      }

      // Example: if the list view is missing, id still equals
      // ViewIds.fragment_post_floor_layout_listview, so getResourceName returns that entry's name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
