/*
 * Wires a NonFriendHolder's time and content TextViews from a root view, and clears them again
 * when unbind is called.
 */
package com.zenvetia.message.ui.chat.singlechat.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.R;

public class NonFriendHolder_ViewBinding implements Unbinder {
  private NonFriendHolder target;

  @UiThread
  public NonFriendHolder_ViewBinding(NonFriendHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonFriendHolder target = this.target;
    // Throws on a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
  }
}
