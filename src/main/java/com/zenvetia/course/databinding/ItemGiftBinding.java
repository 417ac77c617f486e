/*
 * Inflates or wraps the item_gift layout and keeps five of its views: a SimpleDraweeView, a text
 * view and three image views. inflate builds the tree, optionally adds it to a parent, and then
 * runs the same bind used for existing trees, so both paths share one set of id checks. bind
 * returns a binding only when all five ids resolve; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the item_gift views (ivGift, tvGiftName, ivDoubleHit, ivCircle1, ivCircle2).
 */
public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final ImageView ivDoubleHit;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  private ItemGiftBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivGift, @NonNull TextView tvGiftName, @NonNull ImageView ivDoubleHit, @NonNull ImageView ivCircle1, @NonNull ImageView ivCircle2) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.ivDoubleHit = ivDoubleHit;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced false here and done by addView below, so the parent only supplies layout
    // params; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first null; if iv_gift and tv_gift_name resolve
    // but iv_double_hit does not, id still holds R.id.iv_double_hit and the message names it.
    missingId: {
      id = R.id.iv_gift;
      SimpleDraweeView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.iv_double_hit;
      ImageView ivDoubleHit = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleHit == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle2;
      ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle2 == null) {
        break missingId;
      }

      return new ItemGiftBinding((LinearLayout) rootView, ivGift, tvGiftName, ivDoubleHit, ivCircle1, ivCircle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
