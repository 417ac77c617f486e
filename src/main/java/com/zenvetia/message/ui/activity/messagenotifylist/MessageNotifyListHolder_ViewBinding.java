/*
 * Binds the six views of a MessageNotifyListHolder row from its source view: time and title text,
 * an image shown by a SimpleDraweeView, a source label, a plain img_line view and a flag image.
 * unbind clears all six and throws if it is called a second time.
 */
package com.zenvetia.message.ui.activity.messagenotifylist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;

public class MessageNotifyListHolder_ViewBinding implements Unbinder {
  private MessageNotifyListHolder target;

  @UiThread
  public MessageNotifyListHolder_ViewBinding(MessageNotifyListHolder target, View source) {
    this.target = target;

    target.notifyTime = Utils.findRequiredViewAsType(source, ResourceIds.notify_time, "field 'notifyTime'", TextView.class);
    target.notifyTitle = Utils.findRequiredViewAsType(source, ResourceIds.notify_title, "field 'notifyTitle'", TextView.class);
    // The img id must resolve to a SimpleDraweeView; an ordinary ImageView there fails the type
    // check and throws.
    target.notifyImage = Utils.findRequiredViewAsType(source, ResourceIds.img, "field 'notifyImage'", SimpleDraweeView.class);
    target.secondProj = Utils.findRequiredViewAsType(source, ResourceIds.message_source, "field 'secondProj'", TextView.class);
    // imgLine is found without a cast, so only its presence is checked.
    target.imgLine = Utils.findRequiredView(source, ResourceIds.img_line, "field 'imgLine'");
    target.flag = Utils.findRequiredViewAsType(source, ResourceIds.flag, "field 'flag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyTime = null;
    target.notifyTitle = null;
    target.notifyImage = null;
    target.secondProj = null;
    target.imgLine = null;
    target.flag = null;
  }
}
