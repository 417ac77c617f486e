/*
 * Binds a two-text list item: inflate creates the layout's views and hands the root to bind, which
 * finds the round name and round time TextViews under it and wraps them, or throws naming the
 * first missing id. Each static method first defers to PatchProxy and returns its result whenever
 * isSupported is set.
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

public final class ItemCurrentChangeSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoundName;

  @NonNull
  public final TextView tvRoundTime;

  /**
   * Private so that bind is the only way to get an instance, which guarantees both TextViews were
   * found first.
   */
  private ItemCurrentChangeSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRoundName, @NonNull TextView tvRoundTime) {
    this.rootView = rootView;
    this.tvRoundName = tvRoundName;
    this.tvRoundTime = tvRoundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {

    // Returns the exact view handed to bind, already cast to LinearLayout.
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ItemCurrentChangeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater},  null, changeQuickRedirect, true,19313, new Class[] {LayoutInflater.class},ItemCurrentChangeSubjectBinding.class);
    if(proxyResult.isSupported) {
      return (ItemCurrentChangeSubjectBinding)proxyResult.result;
    }
    // With no parent, the root's layout_ attributes are not applied; use the three-argument
    // overload when the item goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentChangeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null, changeQuickRedirect, true,19314, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class},ItemCurrentChangeSubjectBinding.class);
    if(proxyResult.isSupported) {
      return (ItemCurrentChangeSubjectBinding)proxyResult.result;
    }
    // Inflates without attaching so that root is the item itself; calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.item_current_change_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentChangeSubjectBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView},  null, changeQuickRedirect, true,19315, new Class[] {View.class},ItemCurrentChangeSubjectBinding.class);
    if(proxyResult.isSupported) {
      return (ItemCurrentChangeSubjectBinding)proxyResult.result;
    }
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The name is checked before the time, so when both views are missing the error names
      // tv_round_name.
      id = ViewIds.tv_round_name;
      TextView tvRoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundName == null) {
        break missingId;
      }

      id = ViewIds.tv_round_time;
      TextView tvRoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCurrentChangeSubjectBinding((LinearLayout) rootView, tvRoundName,
          tvRoundTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
