package com.zenvetia.core.ui;

import com.zenvetia.core.utils.ToastUtils2;

import app.net.callback.RsdespStringCallback;

import okhttp3.Call;

/**
 * The answer to CourseShareDialog's share record: a non-empty reply from the server is shown as a
 * toast; a failed request is not shown.
 */
class ShareRequestCallback extends RsdespStringCallback {

    private final CourseShareDialog dialog;

    ShareRequestCallback(CourseShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response, int id) {
        if (response != null && response.length() > 0) {
            ToastUtils2.showShortToast(dialog.context, response);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }
}
