/*
 * Binds item_video_go_back, a LinearLayout holding four TextViews: the content text and the canle,
 * continue-to and firmly texts. Both inflate overloads end in bind, which checks the four children
 * in a fixed order and throws at the first missing one, naming it by resource name; the binding is
 * built only when all four exist. The fields are final and set once, so a binding stays tied to
 * the tree it was built from.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the item_video_go_back views (itemVideoGoBackContent, itemVideoGoBackCanle, itemVideoGoBackContinueTo, itemVideoGoBackFirmly).
 */
public final class ItemVideoGoBackBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemVideoGoBackContent;

  @NonNull
  public final TextView itemVideoGoBackCanle;

  @NonNull
  public final TextView itemVideoGoBackContinueTo;

  @NonNull
  public final TextView itemVideoGoBackFirmly;

  /**
   * Every argument has already been checked for null by bind.
   */
  private ItemVideoGoBackBinding(@NonNull LinearLayout rootView, @NonNull TextView itemVideoGoBackContent, @NonNull TextView itemVideoGoBackCanle, @NonNull TextView itemVideoGoBackContinueTo, @NonNull TextView itemVideoGoBackFirmly) {
    this.rootView = rootView;
    this.itemVideoGoBackContent = itemVideoGoBackContent;
    this.itemVideoGoBackCanle = itemVideoGoBackCanle;
    this.itemVideoGoBackContinueTo = itemVideoGoBackContinueTo;
    this.itemVideoGoBackFirmly = itemVideoGoBackFirmly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGoBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGoBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the LinearLayout root; attachToParent alone decides
    // whether it is added to parent.
    View root = inflater.inflate(R.layout.item_video_go_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGoBackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the missing view.
    int id;
    // Any break leaves this block before the constructor and reaches the throw; success returns
    // from inside.
    missingId: {
      id = R.id.item_video_go_back_content;
      // findChildViewById searches below the root only, so the root's own id never matches.
      TextView itemVideoGoBackContent = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoGoBackContent == null) {
        break missingId;
      }

      id = R.id.item_video_go_back_canle;
      TextView itemVideoGoBackCanle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoGoBackCanle == null) {
        break missingId;
      }

      id = R.id.item_video_go_back_continue_to;
      TextView itemVideoGoBackContinueTo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoGoBackContinueTo == null) {
        break missingId;
      }

      id = R.id.item_video_go_back_firmly;
      TextView itemVideoGoBackFirmly = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoGoBackFirmly == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVideoGoBackBinding((LinearLayout) rootView, itemVideoGoBackContent, itemVideoGoBackCanle, itemVideoGoBackContinueTo, itemVideoGoBackFirmly);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
