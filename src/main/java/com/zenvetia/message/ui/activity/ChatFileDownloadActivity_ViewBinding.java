/*
 * Fills six view fields of a ChatFileDownloadActivity from an inflated view hierarchy and clears
 * them again later. The constructor looks up each view by its ResourceIds id under source and
 * assigns it, cast to the field's widget type, and unbind reverses this. The binding holds the
 * activity reference only from construction until the first unbind.
 */
package com.zenvetia.message.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class ChatFileDownloadActivity_ViewBinding implements Unbinder {
  private ChatFileDownloadActivity target;

  @UiThread
  public ChatFileDownloadActivity_ViewBinding(ChatFileDownloadActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field from its quoted
    // description, if the id is absent under source or the view has a different class, so a layout
    // missing any of these six views fails here at bind time.
    target.fileTypeImg = Utils.findRequiredViewAsType(source, ResourceIds.file_type_img, "field 'fileTypeImg'", ImageView.class);
    target.fileNameTv = Utils.findRequiredViewAsType(source, ResourceIds.file_name, "field 'fileNameTv'", TextView.class);
    target.fileDownload = Utils.findRequiredViewAsType(source, ResourceIds.file_download, "field 'fileDownload'", TextView.class);
    target.fileDownProgress = Utils.findRequiredViewAsType(source, ResourceIds.file_down_progress, "field 'fileDownProgress'", ProgressBar.class);
    target.fileDownStatusImg = Utils.findRequiredViewAsType(source, ResourceIds.file_down_status_img, "field 'fileDownStatusImg'", ImageView.class);
    target.fileLocTips = Utils.findRequiredViewAsType(source, ResourceIds.file_loc_tips, "field 'fileLocTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes any second unbind
    // throw on the check below.
    ChatFileDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileTypeImg = null;
    target.fileNameTv = null;
    target.fileDownload = null;
    target.fileDownProgress = null;
    target.fileDownStatusImg = null;
    target.fileLocTips = null;
  }
}
