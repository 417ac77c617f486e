package com.zenvetia.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.learn.FloatVideoView;

/**
 * Binding with a LinearLayout root, five buttons and a FloatVideoView. Unlike the other bindings
 * in this package, its fields are not final.
 */
public final class ActivityTestLandBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public Button firstButton;

  @NonNull
  public Button secondButton;

  @NonNull
  public Button thirdButton;

  @NonNull
  public Button fourthButton;

  @NonNull
  public Button fifthButton;

  @NonNull
  public FloatVideoView videoView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
