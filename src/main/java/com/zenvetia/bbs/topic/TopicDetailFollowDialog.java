/*
 * Shows a non-cancelable notice dialog that closes through its acknowledge button, which also logs
 * an analytics action, or through the back key caught by its own key listener. onCreate sets the
 * style and the cancel rule before any view exists, and onCreateView inflates the layout and wires
 * both handlers.
 */
package com.zenvetia.bbs.topic;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenvetia.bbs.StyleIds;
import com.zenvetia.bbs.databinding.TopicDetailFollowPopupWindowBinding;
import com.zenvetia.core.utils.AnalyticsSender;

public class TopicDetailFollowDialog extends DialogFragment {


    private TopicDetailFollowPopupWindowBinding binding;

    private void setupKeyListener() {
        // The root must be focusable, also in touch mode, or it would not receive key events for
        // the listener set below.
        binding.getRoot().setFocusable(true);
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().setOnKeyListener(this::onKey);
    }

    private boolean onKey(View view, int keyCode, KeyEvent event) {
        // The dialog is not cancelable, so back is caught here. Returning true consumes the key,
        // and other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            return true;
        }
        return false;
    }

    private void onIKnowClicked(View view) {
        // The analytics call is skipped when the fragment is detached, but the dialog is dismissed
        // either way.
        if (getActivity() != null) AnalyticsSender.logAction(getActivity(), "click_iknow","topicdetailpage");
        this.dismiss();
    }

    private void setupClicks() {
        binding.topicDetailFollowTvIKnow.setOnClickListener(this::onIKnowClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
        this.setStyle(STYLE_NORMAL, StyleIds.advisorDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = TopicDetailFollowPopupWindowBinding.inflate(inflater, container, false);
        setupClicks();
        setupKeyListener();
        return binding.getRoot();
    }
}
