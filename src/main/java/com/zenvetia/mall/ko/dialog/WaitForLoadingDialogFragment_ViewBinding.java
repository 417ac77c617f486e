/*
 * Binds the loading dialog's progress bar, title, content text and status image into a
 * WaitForLoadingDialogFragment from an inflated root view, then clears those references on unbind.
 * Construct it on the UI thread. Call unbind only once per instance.
 */
package com.zenvetia.mall.ko.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.mall.IdRes;

public class WaitForLoadingDialogFragment_ViewBinding implements Unbinder {
  private WaitForLoadingDialogFragment target;

  @UiThread
  public WaitForLoadingDialogFragment_ViewBinding(WaitForLoadingDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so a layout
    // that drops one of these ids fails at bind time.
    target.loadingProgress = Utils.findRequiredViewAsType(source, IdRes.loading_progress_bar, "field 'loadingProgress'", ProgressBar.class);
    target.loadingTitle = Utils.findRequiredViewAsType(source, IdRes.loading_title, "field 'loadingTitle'", TextView.class);
    target.loadingContent = Utils.findRequiredViewAsType(source, IdRes.loading_content, "field 'loadingContent'", TextView.class);
    target.flagImg = Utils.findRequiredViewAsType(source, IdRes.success_or_fail_img, "field 'flagImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitForLoadingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgress = null;
    target.loadingTitle = null;
    target.loadingContent = null;
    target.flagImg = null;
  }
}
