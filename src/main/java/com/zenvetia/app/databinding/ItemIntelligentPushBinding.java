/*
 * View binding of the intelligent-push task row. bind finds the four text views among the root's
 * children by id and wraps them together with the root. The class has no inflate method, so
 * callers inflate the layout themselves and pass the result to bind.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Views of R.layout.item_intelligent_push (the intelligent-push task row): task name, predicted
 * score, status and the action button.
 */
public final class ItemIntelligentPushBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView scoreText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView actionButton;

  private ItemIntelligentPushBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView scoreText, @NonNull TextView statusText, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentPushBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException; each child is looked
    // up by id beneath it.
    return new ItemIntelligentPushBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.title_text),
        ViewBindings.findChildViewById(rootView, R.id.score_text),
        ViewBindings.findChildViewById(rootView, R.id.status_text),
        ViewBindings.findChildViewById(rootView, R.id.action_button));
  }
}
