/*
 * Assigns the time and content text views of a continue-consult row to ContinueConsultHolder,
 * whose constructor needs tvContent set before adding the click listener. unbind clears both
 * fields and can be called once.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class ContinueConsultHolder_ViewBinding implements Unbinder {
  private ContinueConsultHolder target;

  @UiThread
  public ContinueConsultHolder_ViewBinding(ContinueConsultHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, ResourceIds.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ResourceIds.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinueConsultHolder target = this.target;
    // A second call sees a null target and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
  }
}
