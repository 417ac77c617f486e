/*
 * Wires the FAQ question row's text view into FaqQsAdapter.ViewHolder when ButterKnife.bind runs
 * on it, and clears that field again on unbind. The constructor does the lookup, and unbind may
 * run only once.
 */
package com.zenvetia.message.ui.chat.groupchat.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class FaqQsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqQsAdapter.ViewHolder target;

  @UiThread
  public FaqQsAdapter$ViewHolder_ViewBinding(FaqQsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mQsTv = Utils.findRequiredViewAsType(source, ResourceIds.m_qs_tv, "field 'mQsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqQsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQsTv = null;
  }
}
