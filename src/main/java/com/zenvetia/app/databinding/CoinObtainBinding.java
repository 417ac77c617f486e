/*
 * Binds the coin_obtain layout, whose LinearLayout root holds one NoScrollableRecyclerView, to a
 * typed field. inflate inflates the layout and hands the root to bind, and bind can also wrap a
 * view inflated elsewhere. Each static method first lets PatchProxy answer the call through
 * changeQuickRedirect, and runs its own body only when no supported result comes back. If coinList
 * is absent, bind throws a NullPointerException naming the ID.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.customView.NoScrollableRecyclerView;

public final class CoinObtainBinding implements ViewBinding {
  /**
   * Redirect hook consulted by all three static methods before they do any work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final NoScrollableRecyclerView coinList;

  private CoinObtainBinding(@NonNull LinearLayout rootLayout,
      @NonNull NoScrollableRecyclerView coinList) {
    this.rootLayout = rootLayout;
    this.coinList = coinList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CoinObtainBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 847, new Class[]{LayoutInflater.class}, CoinObtainBinding.class);
    if (result.isSupported) {
      return (CoinObtainBinding) result.result;
    }
    // Same as the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 848,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        CoinObtainBinding.class);
    if (result.isSupported) {
      return (CoinObtainBinding) result.result;
    }
    // Always inflated unattached; the flag is honoured just below, which needs a non-null parent
    // when it is true.
    View root = inflater.inflate(R.layout.coin_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinObtainBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 849, new Class[]{View.class}, CoinObtainBinding.class);
    if (result.isSupported) {
      return (CoinObtainBinding) result.result;
    }
    int id;
    // id is set before the lookup so the code after the block can report which view was not found.
    missingId: {
      id = R.ViewIds.coinList;
      NoScrollableRecyclerView coinList = ViewBindings.findChildViewById(rootView, id);
      if (coinList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new CoinObtainBinding((LinearLayout) rootView, coinList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
