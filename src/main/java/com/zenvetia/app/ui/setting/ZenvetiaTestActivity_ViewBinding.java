/*
 * ButterKnife view binding for ZenvetiaTestActivity. The constructor looks up each annotated view
 * under a root view and assigns it to the activity's fields, and unbind releases them again. The
 * one-argument constructor uses the window's decor view as the root, and unbind may run only once
 * per binding.
 */
package com.zenvetia.app.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;

public class ZenvetiaTestActivity_ViewBinding implements Unbinder {
  private ZenvetiaTestActivity target;

  @UiThread
  public ZenvetiaTestActivity_ViewBinding(ZenvetiaTestActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZenvetiaTestActivity_ViewBinding(ZenvetiaTestActivity target, View source) {
    // Kept so that unbind knows which object's fields to clear.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout missing any of these ids cannot bind.
    target.rbDebug = Utils.findRequiredViewAsType(source, R.id.activity_test_radiobutton_debug, "field 'rbDebug'", RadioButton.class);
    target.rbStaging = Utils.findRequiredViewAsType(source, R.id.activity_test_radiobutton_staging, "field 'rbStaging'", RadioButton.class);
    target.rbRelease = Utils.findRequiredViewAsType(source, R.id.activity_test_radiobutton_release, "field 'rbRelease'", RadioButton.class);
    target.radioGoup = Utils.findRequiredViewAsType(source, R.id.activity_test_radiogroup_env, "field 'radioGoup'", RadioGroup.class);
    target.btnEncrypt = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_encrypt, "field 'btnEncrypt'", SwitchButton.class);
    target.btnDialog = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_removedialog, "field 'btnDialog'", Button.class);
    target.btnClearDB = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_cleardb, "field 'btnClearDB'", Button.class);
    target.tvToken = Utils.findRequiredViewAsType(source, R.id.activity_test_tv_mitoken, "field 'tvToken'", TextView.class);
    target.btnRefreshAsk = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_refresh_asklist, "field 'btnRefreshAsk'", Button.class);
    target.btnRefreshFeed = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_refresh_feed, "field 'btnRefreshFeed'", Button.class);
    target.btnHtml = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_html, "field 'btnHtml'", Button.class);
    target.btnExam = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_exam, "field 'btnExam'", Button.class);
    target.btnH5 = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_h5, "field 'btnH5'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZenvetiaTestActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding stops holding on to
    // the activity.
    this.target = null;

    target.rbDebug = null;
    target.rbStaging = null;
    target.rbRelease = null;
    target.radioGoup = null;
    target.btnEncrypt = null;
    target.btnDialog = null;
    target.btnClearDB = null;
    target.tvToken = null;
    target.btnRefreshAsk = null;
    target.btnRefreshFeed = null;
    target.btnHtml = null;
    target.btnExam = null;
    target.btnH5 = null;
  }
}
