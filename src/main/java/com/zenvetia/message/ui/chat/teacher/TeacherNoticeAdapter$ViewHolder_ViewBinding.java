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
 * Fills a notice row's time, unread marker and content views; unbind() sets all three back to
 * null.
 */
public class TeacherNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherNoticeAdapter.ViewHolder target;

  @UiThread
  public TeacherNoticeAdapter$ViewHolder_ViewBinding(TeacherNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTimeTv = Utils.findRequiredViewAsType(source, ResourceIds.m_time_tv, "field 'mTimeTv'", TextView.class);
    target.mUnreadIv = Utils.findRequiredViewAsType(source, ResourceIds.m_unread_iv, "field 'mUnreadIv'", ImageView.class);
    target.mNoticeContentTv = Utils.findRequiredViewAsType(source, ResourceIds.m_notice_content_tv, "field 'mNoticeContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherNoticeAdapter.ViewHolder target = this.target;
    // One unbind() per binding. A second call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mUnreadIv = null;
    target.mNoticeContentTv = null;
  }
}
