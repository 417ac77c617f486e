package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.face.VerifyFaceResultActivity;

/**
 * Views of the face-check result screen (activity_verify_result): the result icon, its description and
 * reason, the button that goes on, and the no-face hint. The variable is the activity, whose
 * fields the layout reads.
 */
public abstract class ActivityVerifyResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNeg;
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final ImageView resultIcon;
  @NonNull
  public final LinearLayout layoutNoface;
  @NonNull
  public final TextView reasonText;
  @NonNull
  public final TextView descText;

  @Bindable
  protected VerifyFaceResultActivity mActivity;

  protected ActivityVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNeg, TextView confirmButton, ImageView resultIcon, LinearLayout layoutNoface, TextView reasonText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.confirmButton = confirmButton;
    this.resultIcon = resultIcon;
    this.layoutNoface = layoutNoface;
    this.reasonText = reasonText;
    this.descText = descText;
  }

  public abstract void setActivity(@Nullable VerifyFaceResultActivity activity);
}
