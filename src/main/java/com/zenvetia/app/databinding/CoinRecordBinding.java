/*
 * Binds the coin_record layout to a typed handle on its PullToRefreshListView. The one-argument
 * inflate defers to the three-argument one, which inflates R.layout.coin_record and passes the
 * root to bind. Before doing its own work, each method lets PatchProxy return a result from
 * changeQuickRedirect when the proxy reports support. bind throws a NullPointerException naming
 * the ID when the list view is absent.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class CoinRecordBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found under the pull_listview ID, whose name differs from this field's.
   */
  @NonNull
  public final PullToRefreshListView pullListView;

  private CoinRecordBinding(@NonNull LinearLayout rootLayout,
      @NonNull PullToRefreshListView pullListView) {
    this.rootLayout = rootLayout;
    this.pullListView = pullListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 850, new Class[]{LayoutInflater.class}, CoinRecordBinding.class);
    if (result.isSupported) {
      return (CoinRecordBinding) result.result;
    }
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 851,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        CoinRecordBinding.class);
    if (result.isSupported) {
      return (CoinRecordBinding) result.result;
    }
    // Inflates unattached and then adds the root itself when asked; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinRecordBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 852, new Class[]{View.class}, CoinRecordBinding.class);
    if (result.isSupported) {
      return (CoinRecordBinding) result.result;
    }
    int id;
    missingId: {
      // If this lookup fails, id still holds pull_listview, which the lines after the block turn
      // into a name.
      id = R.ViewIds.pull_listview;
      PullToRefreshListView pullListView = ViewBindings.findChildViewById(rootView, id);
      if (pullListView == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws ClassCastException.
      return new CoinRecordBinding((LinearLayout) rootView, pullListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
