/*
 * Connects FilesHolderView's four view fields to views found by resource id under the source view,
 * and clears them again on unbind.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class FilesHolderView_ViewBinding implements Unbinder {
  private FilesHolderView target;

  @UiThread
  public FilesHolderView_ViewBinding(FilesHolderView target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing or the view has
    // another class, so a layout lacking any of these views fails here.
    target.mFileImg = Utils.findRequiredViewAsType(source, ResourceIds.file_img, "field 'mFileImg'", ImageView.class);
    target.mFileName = Utils.findRequiredViewAsType(source, ResourceIds.file_name, "field 'mFileName'", TextView.class);
    target.mFileSize = Utils.findRequiredViewAsType(source, ResourceIds.file_size, "field 'mFileSize'", TextView.class);
    target.mFileLayout = Utils.findRequiredViewAsType(source, ResourceIds.file_layout, "field 'mFileLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilesHolderView target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFileImg = null;
    target.mFileName = null;
    target.mFileSize = null;
    target.mFileLayout = null;
  }
}
