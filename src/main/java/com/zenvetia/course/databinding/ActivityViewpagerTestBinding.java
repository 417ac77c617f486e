/*
 * Holds typed references to the RelativeLayout root of the activity_viewpager_test layout, plus
 * its TextView and RecyclerView children, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which finds each required child by id and either builds the
 * holder or throws, naming the first view it could not find. Each public static method first
 * offers the call to PatchProxy through the shared changeQuickRedirect field, and a supported
 * result is returned in place of the method's own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityViewpagerTestBinding implements ViewBinding {

  /**
   * Static hook that every PatchProxy.proxy call below receives; when a call comes back
   * unsupported, the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final RecyclerView rvMain;

  private ActivityViewpagerTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.btn = btn;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpagerTestBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 18585, new Class[]{LayoutInflater.class}, ActivityViewpagerTestBinding.class);
    if(proxyResult.isSupported){ return (ActivityViewpagerTestBinding)proxyResult.result;}

    // Passes no parent and no attach, so the inflated root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18586, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityViewpagerTestBinding.class);
    if(proxyResult.isSupported){ return (ActivityViewpagerTestBinding)proxyResult.result;}

    // Inflates with attachToRoot false and adds the view afterwards, because LayoutInflater
    // returns the parent rather than the new view when attaching and bind needs the layout's own
    // root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.activity_viewpager_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpagerTestBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 18587, new Class[]{View.class}, ActivityViewpagerTestBinding.class);
    if(proxyResult.isSupported){ return (ActivityViewpagerTestBinding)proxyResult.result;}

    int id;
    // id is assigned before each lookup, so a break leaves it holding the id of the first absent
    // view; when both views are found, control reaches the return inside the block.
    missingId: {
      id = ViewIds.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = ViewIds.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityViewpagerTestBinding((RelativeLayout) rootView, btn, rvMain);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
