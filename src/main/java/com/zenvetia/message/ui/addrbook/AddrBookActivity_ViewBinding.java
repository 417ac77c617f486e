/*
 * Binds the activity's RecyclerView field to its view by resource id and nulls it again on unbind,
 * which throws if called a second time.
 */
package com.zenvetia.message.ui.addrbook;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class AddrBookActivity_ViewBinding implements Unbinder {
  private AddrBookActivity target;

  @UiThread
  public AddrBookActivity_ViewBinding(AddrBookActivity target, View source) {
    this.target = target;

    // Fails at once if m_recyclerView is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ResourceIds.m_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddrBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
