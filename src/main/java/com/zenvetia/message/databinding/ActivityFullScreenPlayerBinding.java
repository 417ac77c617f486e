/*
 * Binds the full-screen player screen. inflate builds LayoutRes2.activity_full_screen_player and
 * hands the root to bind. bind looks up the player view, the back image and the title text under
 * that root and keeps them in final fields. Before its normal body runs, each static method asks
 * PatchProxy.proxy, keyed by the shared changeQuickRedirect field, whether to return another
 * result instead.
 */
package com.zenvetia.message.databinding;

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
import com.zenvetia.message.view.FullScreenPlayerView;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityFullScreenPlayerBinding implements ViewBinding {
  /**
   * Read by every static method's PatchProxy.proxy call; when the proxy result reports support,
   * the method returns that result unchanged.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FullScreenPlayerView playerView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView titleTv;

  private ActivityFullScreenPlayerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FullScreenPlayerView playerView, @NonNull ImageView backImg,
      @NonNull TextView titleTv) {
    this.rootLayout = rootLayout;
    this.playerView = playerView;
    this.backImg = backImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates to the three-argument inflate with a null parent and no attaching, so the caller
   * adds the returned root.
   */
  @NonNull
  public static ActivityFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33522,
        new Class[]{LayoutInflater.class}, ActivityFullScreenPlayerBinding.class);
    if (result.isSupported) {
      return (ActivityFullScreenPlayerBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView; a false value leaves the new
   * root detached.
   */
  @NonNull
  public static ActivityFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 33523,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityFullScreenPlayerBinding.class);
    if (result.isSupported) {
      return (ActivityFullScreenPlayerBinding) result.result;
    }
    // Attaching is never delegated to the inflater; the explicit addView does it, so the view is
    // added only once.
    View root = inflater.inflate(LayoutRes2.activity_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPlayerBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33524,
        new Class[]{View.class}, ActivityFullScreenPlayerBinding.class);
    if (result.isSupported) {
      return (ActivityFullScreenPlayerBinding) result.result;
    }
    // Updated before each lookup, so on failure it holds the id of the first child that could not
    // be found.
    int id;
    // The checks run in order: player, back image, title. The first null skips the remaining
    // lookups and exits the block.
    missingId: {
      id = IdRes2.full_screen_player;
      FullScreenPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = IdRes2.player_back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = IdRes2.player_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ActivityFullScreenPlayerBinding((RelativeLayout) rootView, playerView, backImg,
          titleTv);
    }
    // If the title is absent, the message ends with the resource name of IdRes2.player_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
