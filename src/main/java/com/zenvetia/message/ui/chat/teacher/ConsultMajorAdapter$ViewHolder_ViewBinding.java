package com.zenvetia.message.ui.chat.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

/**
 * Fills a consult row's ViewHolder from one inflated item layout; unbind() nulls the same three
 * fields.
 */
public class ConsultMajorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsultMajorAdapter.ViewHolder target;

  @UiThread
  public ConsultMajorAdapter$ViewHolder_ViewBinding(ConsultMajorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mMajorNameTv = Utils.findRequiredViewAsType(source, ResourceIds.m_major_name_tv, "field 'mMajorNameTv'", TextView.class);
    target.mMessageCountTv = Utils.findRequiredViewAsType(source, ResourceIds.m_message_count_tv, "field 'mMessageCountTv'", TextView.class);
    target.mNextPageIv = Utils.findRequiredViewAsType(source, ResourceIds.m_next_page_iv, "field 'mNextPageIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultMajorAdapter.ViewHolder target = this.target;
    // Only one unbind() per binding. A repeat throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMajorNameTv = null;
    target.mMessageCountTv = null;
    target.mNextPageIv = null;
  }
}
