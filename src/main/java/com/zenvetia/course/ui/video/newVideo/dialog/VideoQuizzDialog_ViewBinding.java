/*
 * Fills the seven view fields of VideoQuizzDialog from its inflated layout and sets them back to
 * null in unbind. VideoQuizzDialog's setupViews and adjustWindowSize dereference these fields, so
 * the binding must exist before they run.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.R;

public class VideoQuizzDialog_ViewBinding implements Unbinder {
    private VideoQuizzDialog target;

    @UiThread
    public VideoQuizzDialog_ViewBinding(VideoQuizzDialog target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, quoting the field
        // name, so the layout has to provide every id listed below.
        target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_onlive_quizz_webview, "field 'webView'", WebView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_onlive_quizz_list, "field 'recyclerView'", RecyclerView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.fragment_onlive_quizz_rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.zenvetiaNoNetworkLayout = Utils.findRequiredViewAsType(source, R.id.fragment_onlive_quizz_no_network_layout, "field 'zenvetiaNoNetworkLayout'", ZenvetiaNoNetworkLayout.class);
        // ivMoreOperation is bound to iv_more_operation_changeline, the same id
        // VideoQuizzDialog.onClick tests, and dialog_back is the id its back branch tests.
        target.ivMoreOperation = Utils.findRequiredViewAsType(source, R.id.iv_more_operation_changeline, "field 'ivMoreOperation'", ImageView.class);
        target.dialog_back = Utils.findRequiredViewAsType(source, R.id.dialog_back , "field 'dialog_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoQuizzDialog target = this.target;
        // unbind works only once; the cleared target makes a repeated call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.recyclerView = null;
        target.ivNoData = null;
        target.rl_empty = null;
        target.zenvetiaNoNetworkLayout = null;
        target.ivMoreOperation = null;
        target.dialog_back =null;
    }
}
