package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the ID-card check screen (activity_check_idcard): the user's phone, name and ID number
 * as the server holds them, a warning, and the button that confirms them. No variables.
 */
public abstract class ActivityCheckIdcardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final TextView idCardText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final TextView warnText;

  protected ActivityCheckIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView idCardText, TextView nameText, TextView phoneText,
      TextView confirmButton, TextView warnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.idCardText = idCardText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.confirmButton = confirmButton;
    this.warnText = warnText;
  }
}
