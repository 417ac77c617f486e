/*
 * Single-button confirmation dialog: onCreate inflates the layout through view binding and hooks
 * the OK button to this class, whose click handler calls the optional ConfirmListener and then
 * cancels the dialog.
 */
package com.zenvetia.course.ui.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import app.resources.ViewIds;

import com.zenvetia.course.databinding.ActivityForOnliveVideoSingleDialogBinding;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

	/**
	 * Null until onCreate inflates the layout.
	 */
	private ActivityForOnliveVideoSingleDialogBinding binding;

	private ConfirmListener listener;

	private Context context;

	public ConfirmDialog(@NonNull Context context, @StyleRes int themeResId, ConfirmListener listener) {
		super(context, themeResId);

		this.listener = listener;
		this.context = context;
	}

	private void bindListeners(){
		binding.activityForOnliveVideoOk.setOnClickListener(this);
	}


	private void dismissDialog(){
		cancel();
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == ViewIds.activity_for_onlive_video_ok){
			if(listener != null){
				listener.onConfirm();
			}
			// Runs even when no listener was given, so OK always closes the dialog.
			dismissDialog();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityForOnliveVideoSingleDialogBinding.inflate(getLayoutInflater());

		setContentView(binding.getRoot());
		// Must follow inflation, since it reads the binding.
		bindListeners();
	}
}
