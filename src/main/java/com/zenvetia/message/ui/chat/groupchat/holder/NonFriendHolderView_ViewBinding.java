/*
 * Fills the time and content text views of a NonFriendHolderView from a source view by id, and
 * nulls both in unbind. The quoted field name passed to each lookup is the text used in the error
 * when the layout lacks that view or it has another type.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.R;

public class NonFriendHolderView_ViewBinding implements Unbinder {
  private NonFriendHolderView target;

  @UiThread
  public NonFriendHolderView_ViewBinding(NonFriendHolderView target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NonFriendHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a repeated unbind is caught by the null check above.
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
  }
}
