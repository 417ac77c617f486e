/*
 * Holds the LinearLayout root of all_subject_headerview and its RecyclerView child. inflate builds
 * the view tree and passes the root to bind, which looks the RecyclerView up by id and throws a
 * NullPointerException naming that id when it is absent. Each static method first offers the call
 * to PatchProxy and returns its result when it reports support.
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

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class AllSubjectHeaderviewBinding implements ViewBinding {
  /**
   * Hook read by the PatchProxy calls below; the static methods pass null as the target because no
   * instance exists yet.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHeaderview;

  private AllSubjectHeaderviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHeaderview) {
    this.rootView = rootView;
    this.rvHeaderview = rvHeaderview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSubjectHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18622, new Class[]{LayoutInflater.class}, AllSubjectHeaderviewBinding.class);
    if(proxy.isSupported){
       return (AllSubjectHeaderviewBinding) proxy.result;
    }
    // With no parent, the inflated root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSubjectHeaderviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 to fit the argument array.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18623, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AllSubjectHeaderviewBinding.class);
    if(proxy.isSupported){
       return (AllSubjectHeaderviewBinding) proxy.result;
    }
      // Always inflates unattached and adds the root by hand, so bind always receives the layout
      // root itself; a true flag with a null parent throws NullPointerException at addView.
      View root = inflater.inflate(LayoutIds.all_subject_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSubjectHeaderviewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18624, new Class[]{View.class}, AllSubjectHeaderviewBinding.class);
    if(proxy.isSupported){
       return (AllSubjectHeaderviewBinding) proxy.result;
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.rv_headerview;
      RecyclerView rvHeaderview = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AllSubjectHeaderviewBinding((LinearLayout) rootView, rvHeaderview);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
