/*
 * Wires a FileHolder's six view fields from a root view and clears them again. The constructor
 * looks up each view by id with a required type, and unbind nulls the same fields and drops the
 * holder reference.
 */
package com.zenvetia.message.ui.chat.singlechat.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.R;

public class FileHolder_ViewBinding implements Unbinder {
  private FileHolder target;

  @UiThread
  public FileHolder_ViewBinding(FileHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all six views.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.senderAvatar = Utils.findRequiredViewAsType(source, R.id.sender_avatar, "field 'senderAvatar'", SimpleDraweeView.class);
    target.fileImg = Utils.findRequiredViewAsType(source, R.id.file_img, "field 'fileImg'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.fileSize = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'fileSize'", TextView.class);
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileHolder target = this.target;
    // unbind works once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.senderAvatar = null;
    target.fileImg = null;
    target.fileName = null;
    target.fileSize = null;
    target.fileLayout = null;
  }
}
