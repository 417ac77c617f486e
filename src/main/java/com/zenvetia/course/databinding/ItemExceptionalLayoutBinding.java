/*
 * Builds item_exceptional_layout and caches eight of its views as fields, so callers need no
 * further id lookups. The one-argument inflate delegates with no parent. The three-argument
 * inflate builds the tree, optionally attaches it, and hands the LinearLayout root to the private
 * constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.R;

/**
 * Holds the item_exceptional_layout views (the reward dialog: three coin buttons with their smile marks, submit, close).
 */
public final class ItemExceptionalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView sendGoldCoinsOne;
  @NonNull
  public final TextView sendGoldCoinsTwo;
  @NonNull
  public final TextView sendGoldCoinsThree;
  @NonNull
  public final ImageView sendGoldCoinsOneSmile;
  @NonNull
  public final ImageView sendGoldCoinsTwoSmile;
  @NonNull
  public final ImageView sendGoldCoinsThreeSmile;
  @NonNull
  public final View dialogExceptionalSubmitLayou;
  @NonNull
  public final View dialogExceptionalCancel;

  /**
   * Lookups run once, here, in field order; findViewById gives null for an id that is absent from
   * the tree, and that null is stored as is.
   */
  private ItemExceptionalLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.sendGoldCoinsOne = rootView.findViewById(R.id.send_gold_coins_one);
    this.sendGoldCoinsTwo = rootView.findViewById(R.id.send_gold_coins_two);
    this.sendGoldCoinsThree = rootView.findViewById(R.id.send_gold_coins_three);
    this.sendGoldCoinsOneSmile = rootView.findViewById(R.id.send_gold_coins_one_smile);
    this.sendGoldCoinsTwoSmile = rootView.findViewById(R.id.send_gold_coins_two_smile);
    this.sendGoldCoinsThreeSmile = rootView.findViewById(R.id.send_gold_coins_three_smile);
    this.dialogExceptionalSubmitLayou = rootView.findViewById(R.id.dialog_exceptional_submit_layou);
    this.dialogExceptionalCancel = rootView.findViewById(R.id.dialog_exceptional_cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptionalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExceptionalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means the parent only supplies
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exceptional_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemExceptionalLayoutBinding((LinearLayout) root);
  }
}
