/*
 * Binds the four views of a ClassMessageListHolder row (time text, content text, a source label
 * and a flag image) from the row's source view. unbind clears them and may run only once.
 */
package com.zenvetia.message.ui.activity.messagenotifylist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class ClassMessageListHolder_ViewBinding implements Unbinder {
  private ClassMessageListHolder target;

  @UiThread
  public ClassMessageListHolder_ViewBinding(ClassMessageListHolder target, View source) {
    this.target = target;

    target.mTimeTv = Utils.findRequiredViewAsType(source, ResourceIds.m_time_tv, "field 'mTimeTv'", TextView.class);
    target.mNoticeContentTv = Utils.findRequiredViewAsType(source, ResourceIds.m_notice_content_tv, "field 'mNoticeContentTv'", TextView.class);
    // mSenondProj is filled from the message_source id. MessageNotifyListHolder_ViewBinding binds
    // the same id and the flag id as required views, so every layout used by either holder must
    // define both.
    target.mSenondProj = Utils.findRequiredViewAsType(source, ResourceIds.message_source, "field 'mSenondProj'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, ResourceIds.flag, "field 'flag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMessageListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mNoticeContentTv = null;
    target.mSenondProj = null;
    target.flag = null;
  }
}
