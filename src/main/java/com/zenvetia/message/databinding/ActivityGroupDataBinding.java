package com.zenvetia.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * Holds the root, the post list and the no-data and no-network layouts. getRoot returns whatever
 * rootLayout holds when it is called.
 */
public final class ActivityGroupDataBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private RelativeLayout rootLayout;

  @NonNull
  public PostRecyclerView postList;

  @NonNull
  public ZenvetiaNoDataLayout noDataLayout;

  @NonNull
  public ZenvetiaNoNetworkLayout noNetworkLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
