/*
 * Binds the play_error_layout layout, a LinearLayout root with a single TextView, retryTv. inflate
 * creates the view tree and hands its root to bind, which finds the TextView by id or throws a
 * NullPointerException naming that id. Before doing any work, each static factory lets PatchProxy
 * substitute a result through changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class PlayErrorLayoutBinding implements ViewBinding {
  /**
   * Each static factory passes this to PatchProxy and returns the proxy result when it is
   * supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Found in bind under ViewIds.retry_tv; the view there must be a TextView.
   */
  @NonNull
  public final TextView retryTv;

  private PlayErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView retryTv) {
    this.rootView = rootView;
    this.retryTv = retryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19910, new Class[]{LayoutInflater.class}, PlayErrorLayoutBinding.class);
   if(proxyResult.isSupported){
     return (PlayErrorLayoutBinding)proxyResult.result;
    } else {
      // Same as calling the three-argument inflate with a null parent and attachToParent false.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static PlayErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 19911, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PlayErrorLayoutBinding.class);
    if(proxyResult.isSupported){
     return (PlayErrorLayoutBinding)proxyResult.result;
    } else {
      // Inflates without attaching so that the returned view is the layout root, which bind casts
      // to LinearLayout.
      View root = inflater.inflate(LayoutIds.play_error_layout, parent, false);
      // With true, parent must be non-null, since addView is called on it with no check.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static PlayErrorLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19912, new Class[]{View.class}, PlayErrorLayoutBinding.class);
    if(proxyResult.isSupported){
     return (PlayErrorLayoutBinding)proxyResult.result;
    } else {
      // With one lookup, a break always leaves id equal to ViewIds.retry_tv.
      int id;
      missingId: {
        id = ViewIds.retry_tv;
        TextView retryTv = ViewBindings.findChildViewById(rootView, id);
        if (retryTv == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new PlayErrorLayoutBinding((LinearLayout) rootView, retryTv);
      }
      // Uses the resource name rather than the integer, so the message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
