/*
 * Binds the group data screen: a post list and layouts for no data and no network. inflate
 * inflates com.zenvetia.app.R.layout.activity_group_data without a parent and passes the root to
 * bind. bind assigns each field after construction and does no proxy check and no missing-view
 * check.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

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

  @NonNull
  public static ActivityGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached and there is no option to attach it.
    return bind(inflater.inflate(com.zenvetia.app.R.layout.activity_group_data, null, false));
  }

  @NonNull
  public static ActivityGroupDataBinding bind(@NonNull View rootView) {
    ActivityGroupDataBinding binding = new ActivityGroupDataBinding();
    binding.rootLayout = (RelativeLayout) rootView;
    // findViewById returns null when an id is absent. That null is stored in the field as is; no
    // exception is raised.
    binding.postList = rootView.findViewById(com.zenvetia.app.R.id.post_list);
    binding.noDataLayout = rootView.findViewById(com.zenvetia.app.R.id.no_data_layout);
    binding.noNetworkLayout = rootView.findViewById(com.zenvetia.app.R.id.no_network_layout);
    return binding;
  }
}
