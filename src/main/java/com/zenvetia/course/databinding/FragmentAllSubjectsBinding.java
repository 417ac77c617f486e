/*
 * Wraps the fragment_all_subjects layout, a LinearLayout root containing a ZenvetiaNoNetworkLayout
 * and a RecyclerView, in an object with one final field per view. The inflate overloads create the
 * view tree and pass its root to bind. bind finds both children by id, first the
 * ZenvetiaNoNetworkLayout and then the RecyclerView, and builds the binding or throws naming the
 * id not found. Every static entry first hands the call to PatchProxy via changeQuickRedirect and
 * returns the proxy's result when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentAllSubjectsBinding implements ViewBinding {
  /**
   * Read by the three static methods on each call. When PatchProxy reports isSupported, the
   * method's own inflation or lookup is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout allDataNoNetwork;

  @NonNull
  public final RecyclerView rvAllSubjects;

  private FragmentAllSubjectsBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout allDataNoNetwork, @NonNull RecyclerView rvAllSubjects) {
    this.rootView = rootView;
    this.allDataNoNetwork = allDataNoNetwork;
    this.rvAllSubjects = rvAllSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 19003, new Class[]{LayoutInflater.class}, FragmentAllSubjectsBinding.class);
    if (proxyResult.isSupported) {
        return (FragmentAllSubjectsBinding) proxyResult.result;
    }
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19004, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentAllSubjectsBinding.class);
    if (proxyResult.isSupported) {
        return (FragmentAllSubjectsBinding) proxyResult.result;
    }
    View root = inflater.inflate(LayoutIds.fragment_all_subjects, parent, false);
    if (attachToParent) {
      // parent must be non-null here because addView is invoked on it. The inflation above did not
      // attach the root, so this is the single attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSubjectsBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 19005, new Class[]{View.class}, FragmentAllSubjectsBinding.class);
    if (proxyResult.isSupported) {
        return (FragmentAllSubjectsBinding) proxyResult.result;
    }
    // A missing view leaves the block with its id still in id.
    int id;
    missingId: {
      // If all_data_no_network is missing, the break happens with id still equal to it, and
      // rv_all_subjects is not searched.
      id = ViewIds.all_data_no_network;
      ZenvetiaNoNetworkLayout allDataNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (allDataNoNetwork == null) {
        break missingId;
      }

      id = ViewIds.rv_all_subjects;
      RecyclerView rvAllSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvAllSubjects == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentAllSubjectsBinding((LinearLayout) rootView, allDataNoNetwork,
          rvAllSubjects);
    }
    // The numeric id is resolved to its resource name so the exception identifies which child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
