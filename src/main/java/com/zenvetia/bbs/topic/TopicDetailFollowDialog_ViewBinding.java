/*
 * Binds the follow dialog's single text view from a source view and clears it on unbind.
 */
package com.zenvetia.bbs.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class TopicDetailFollowDialog_ViewBinding implements Unbinder {
  private TopicDetailFollowDialog target;

  @UiThread
  public TopicDetailFollowDialog_ViewBinding(TopicDetailFollowDialog target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView here makes construction fail, naming tvIkonw
    // in the message.
    target.tvIkonw = Utils.findRequiredViewAsType(
        source, ViewIds.topic_detail_follow_tv_i_know,
        "field 'tvIkonw'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicDetailFollowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated unbind throws rather than clearing twice.
    this.target = null;

    target.tvIkonw = null;
  }
}
