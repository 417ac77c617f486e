package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.face.CheckFaceResultActivity;

/**
 * Views of the face-check result screen (activity_check_result): the result icon, its description and
 * reason, the button that goes on, and the no-face hint. The variable is the activity, whose
 * fields the layout reads.
 */
public abstract class ActivityCheckResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNeg;
  @NonNull
  public final TextView button;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final LinearLayout layoutNoface;
  @NonNull
  public final TextView reason;
  @NonNull
  public final TextView desc;

  @Bindable
  protected CheckFaceResultActivity mActivity;

  protected ActivityCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNeg, TextView button, ImageView icon, LinearLayout layoutNoface, TextView reason, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.button = button;
    this.icon = icon;
    this.layoutNoface = layoutNoface;
    this.reason = reason;
    this.desc = desc;
  }

  public abstract void setActivity(@Nullable CheckFaceResultActivity activity);
}
