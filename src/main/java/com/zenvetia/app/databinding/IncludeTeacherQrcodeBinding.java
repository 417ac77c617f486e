/*
 * Abstract data-binding base for a teacher QR-code block. It keeps the seven views passed in by
 * the generated subclass and a bindable imageUrl, which setImageUrl updates for display in
 * qrCodeImage.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class IncludeTeacherQrcodeBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Read by the subclass's executeBindings, not by this class.
   */
  @Bindable
  protected String imageUrl;

  /**
   * Arguments are positional: the subclass passes entries of its bindings array in exactly this
   * order, so reordering the parameters would silently swap views.
   */
  public IncludeTeacherQrcodeBinding(Object bindingComponent, View root,
      int localFieldCount, TextView saveButton, View dividerLine,
      SimpleDraweeView qrCodeImage, LinearLayout listLayout, RelativeLayout qrLayout,
      LinearLayout titleLayout, TextView tipText) {
    super(bindingComponent, root, localFieldCount);

    this.saveButton = saveButton;
    this.dividerLine = dividerLine;
    this.qrCodeImage = qrCodeImage;
    this.listLayout = listLayout;
    this.qrLayout = qrLayout;
    this.titleLayout = titleLayout;
    this.tipText = tipText;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final SimpleDraweeView qrCodeImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RelativeLayout qrLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tipText;

}
