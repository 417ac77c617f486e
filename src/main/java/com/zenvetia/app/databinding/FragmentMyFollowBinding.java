/*
 * Binds the views of the fragment_my_follow layout: a FrameLayout root holding a PreloadListView
 * and an empty-state RelativeLayout with an image and tip text. inflate creates the tree without
 * attaching it, adds it to parent on request, then calls bind. bind looks each child up by id and
 * throws a NullPointerException that names the first id it cannot find. PatchProxy is checked at
 * the start of both factories and can supply the result in place of the body.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zenvetia.core.ui.customView.preload.PreloadListView;

public final class FragmentMyFollowBinding implements ViewBinding {
  /**
   * Shared static redirect given to each PatchProxy.proxy call; when the proxy's result is
   * supported, that result is returned directly.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final PreloadListView followList;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyTips;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentMyFollowBinding(@NonNull FrameLayout root, @NonNull ImageView emptyImage,
      @NonNull PreloadListView followList, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView emptyTips) {
    this.root = root;
    this.emptyImage = emptyImage;
    this.followList = followList;
    this.emptyLayout = emptyLayout;
    this.emptyTips = emptyTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte, 1 or 0, inside the Object array, and Boolean.TYPE records
    // the declared parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent? (byte)1 : (byte)0)},null,changeQuickRedirect,true,1014,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentMyFollowBinding.class);
    if (proxyResult.isSupported){
      return (FragmentMyFollowBinding) proxyResult.result;
    }
    // Inflated unattached so the returned view is the layout root that bind expects; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1015,new Class[]{View.class},FragmentMyFollowBinding.class);
    if (proxyResult.isSupported){
      return (FragmentMyFollowBinding) proxyResult.result;
    }
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.lv_follow;
      PreloadListView followList = ViewBindings.findChildViewById(rootView, id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.rl_my_follow_empty;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMyFollowBinding((FrameLayout) rootView, emptyImage, followList,
          emptyLayout, emptyTips);
    }
    // id is whatever lookup failed; for example, a layout lacking lv_follow gives R.id.lv_follow,
    // and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
