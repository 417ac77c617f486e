/*
 * Wires ZenvetiaTestActivity to its layout. The constructor writes each view it finds straight
 * into the activity's fields, and unbind writes null back into the same fields. No listeners are
 * attached, so unbind only clears references, and its check on target makes it usable once.
 */
package com.zenvetia.app.ui.setting.test;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;

/**
 * Binds all seventeen views of ZenvetiaTestActivity, from the environment radio group to the debug
 * buttons and switches. Each lookup is required and type-checked, so a layout missing any id, or
 * declaring a different view type, fails while binding rather than later.
 */
public class ZenvetiaTestActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null is how a repeat call is detected.
     */
    private ZenvetiaTestActivity target;

    @UiThread
    public ZenvetiaTestActivity_ViewBinding(ZenvetiaTestActivity target, View source) {
        this.target = target;

        // The three environment radio buttons are bound individually, in addition to their
        // RadioGroup below.
        target.rbDebug = Utils.findRequiredViewAsType(source, R.id.activity_test_radiobutton_debug, "field 'rbDebug'", RadioButton.class);
        target.rbStaging = Utils.findRequiredViewAsType(source, R.id.activity_test_radiobutton_staging, "field 'rbStaging'", RadioButton.class);
        target.rbRelease = Utils.findRequiredViewAsType(source, R.id.activity_test_radiobutton_release, "field 'rbRelease'", RadioButton.class);
        // The field name radioGoup is used exactly as the activity declares it, and the message
        // string repeats it so a failure names the field.
        target.radioGoup = Utils.findRequiredViewAsType(source, R.id.activity_test_radiogroup_env, "field 'radioGoup'", RadioGroup.class);
        target.tv_test_address = Utils.findRequiredViewAsType(source, R.id.tv_test_address, "field 'tv_test_address'", TextView.class);
        // btnEncrypt, btnQuestionEncrypt and btnStatistics require the core module's SwitchButton
        // type. A layout using a different view class at these ids fails the type check.
        target.btnEncrypt = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_encrypt, "field 'btnEncrypt'", SwitchButton.class);
        target.btnDialog = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_removedialog, "field 'btnDialog'", Button.class);
        target.btnClearDB = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_cleardb, "field 'btnClearDB'", Button.class);
        // tvToken is bound to the activity_test_tv_mitoken id. The field and id names differ, so
        // renaming either one means updating this line.
        target.tvToken = Utils.findRequiredViewAsType(source, R.id.activity_test_tv_mitoken, "field 'tvToken'", TextView.class);
        target.btnRefreshAsk = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_refresh_asklist, "field 'btnRefreshAsk'", Button.class);
        target.btnRefreshFeed = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_refresh_feed, "field 'btnRefreshFeed'", Button.class);
        target.btnHtml = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_html, "field 'btnHtml'", Button.class);
        target.btnExam = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_exam, "field 'btnExam'", Button.class);
        target.btnH5 = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_h5, "field 'btnH5'", Button.class);
        target.activityTestNewQuestionBank = Utils.findRequiredViewAsType(source, R.id.activity_test_new_question_bank, "field 'activityTestNewQuestionBank'", Button.class);
        target.btnQuestionEncrypt = Utils.findRequiredViewAsType(source, R.id.activity_test_question_encrypt, "field 'btnQuestionEncrypt'", SwitchButton.class);
        target.btnStatistics = Utils.findRequiredViewAsType(source, R.id.activity_test_btn_statistics, "field 'btnStatistics'", SwitchButton.class);
    }

    /**
     * Every field assigned in the constructor is nulled here. A field added to one list but not
     * the other would keep a view reference after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
        ZenvetiaTestActivity target = this.target;
        // Throws if unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbDebug = null;
        target.rbStaging = null;
        target.rbRelease = null;
        target.radioGoup = null;
        target.tv_test_address = null;
        target.btnEncrypt = null;
        target.btnDialog = null;
        target.btnClearDB = null;
        target.tvToken = null;
        target.btnRefreshAsk = null;
        target.btnRefreshFeed = null;
        target.btnHtml = null;
        target.btnExam = null;
        target.btnH5 = null;
        target.activityTestNewQuestionBank = null;
        target.btnQuestionEncrypt = null;
        target.btnStatistics = null;
    }
}
