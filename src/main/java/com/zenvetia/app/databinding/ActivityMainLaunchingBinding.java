package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityMainLaunchingBinding implements ViewBinding {
  /**
   * Static hook consulted by PatchProxy before each static method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * RelativeLayout root returned by getRoot; it comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView encrypt;

  /**
   * Fresco view type, so any code that sets this field's image works through the Drawee API rather
   * than ImageView methods.
   */
  @NonNull
  public final SimpleDraweeView launchAd;

  @NonNull
  public final LinearLayout llCopyright;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvVersion;

  private ActivityMainLaunchingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView encrypt, @NonNull SimpleDraweeView launchAd,
      @NonNull LinearLayout llCopyright, @NonNull TextView tvCountDown,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.encrypt = encrypt;
    this.launchAd = launchAd;
    this.llCopyright = llCopyright;
    this.tvCountDown = tvCountDown;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Unless the proxy handles it, this is the same as calling the three-argument form with no
    // parent and false.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 518, new Class[]{LayoutInflater.class}, ActivityMainLaunchingBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityMainLaunchingBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ?(byte) 1:(byte) 0)}, null, changeQuickRedirect, true, 519, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityMainLaunchingBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityMainLaunchingBinding) proxyResult.result;
    }
    // The parent, if any, only shapes the layout params here; adding to it is a separate step.
    View root = inflater.inflate(R.layout.activity_main_launching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLaunchingBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 520, new Class[]{View.class}, ActivityMainLaunchingBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityMainLaunchingBinding) proxyResult.result;
    }
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The five lookups run in the order of the fields; the first null one ends the block with id
    // set to that view's id, and the constructor below is skipped.
    missingId: {
      id = R.ViewIds.encrypt;
      TextView encrypt = ViewBindings.findChildViewById(rootView, id);
      if (encrypt == null) {
        break missingId;
      }

      id = R.ViewIds.launchAd;
      SimpleDraweeView launchAd = ViewBindings.findChildViewById(rootView, id);
      if (launchAd == null) {
        break missingId;
      }

      id = R.ViewIds.ll_copyright;
      LinearLayout llCopyright = ViewBindings.findChildViewById(rootView, id);
      if (llCopyright == null) {
        break missingId;
      }

      id = R.ViewIds.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.ViewIds.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all five views were found; throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityMainLaunchingBinding((RelativeLayout) rootView, encrypt, launchAd,
          llCopyright, tvCountDown, tvVersion);
    }
    // Names the failing id by its resource name, so the error shows which view the layout is
    // missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
