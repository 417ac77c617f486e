/*
 * Binds a dated sign-in row that wraps a complete sign-in record plus an ImageView, a plain View,
 * a RelativeLayout block and three TextViews. bind finds the img_rl child and hands it to
 * ItemSigninRecordBinding.bind, so callers reach the nested binding's fields through signInRecord.
 * The remaining children are then resolved in order, and the RelativeLayout root is cast and
 * wrapped. A Robust patch in changeQuickRedirect may supply the result first.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

/**
 * 有日期签到
 */
public final class ItemSigninRecordHaveDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ItemSigninRecordBinding signInRecord;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout signInInfo;

  @NonNull
  public final TextView signInOrder;

  @NonNull
  public final TextView signInTotal;

  @NonNull
  public final TextView signinTime;

  private ItemSigninRecordHaveDateBinding(@NonNull RelativeLayout root,
      @NonNull ItemSigninRecordBinding signInRecord, @NonNull ImageView firstIcon,
      @NonNull View line, @NonNull RelativeLayout signInInfo, @NonNull TextView signInOrder,
      @NonNull TextView signInTotal, @NonNull TextView signinTime) {
    this.root = root;
    this.signInRecord = signInRecord;
    this.firstIcon = firstIcon;
    this.line = line;
    this.signInInfo = signInInfo;
    this.signInOrder = signInOrder;
    this.signInTotal = signInTotal;
    this.signinTime = signinTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ItemSigninRecordHaveDateBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33846, new Class[]{View.class}, ItemSigninRecordHaveDateBinding.class);
    if(proxy.isSupported) {
      return (ItemSigninRecordHaveDateBinding) proxy.result;
    }
    int id;
    missingId: {
      id = IdRes2.img_rl;
      // The child is held as a plain View because only the nested binding needs its concrete type.
      View signInRecord = ViewBindings.findChildViewById(rootView, id);
      if (signInRecord == null) {
        break missingId;
      }
      // The nested bind searches only inside img_rl and throws its own NullPointerException for a
      // missing inner view. That exception escapes before is_first_icon or any later id is checked
      // here; an img_rl lacking sign_in_time fails naming sign_in_time.
      ItemSigninRecordBinding binding_signInRecord = ItemSigninRecordBinding.bind(signInRecord);

      id = IdRes2.is_first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = IdRes2.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = IdRes2.sign_in_info;
      RelativeLayout signInInfo = ViewBindings.findChildViewById(rootView, id);
      if (signInInfo == null) {
        break missingId;
      }

      id = IdRes2.sign_in_order;
      TextView signInOrder = ViewBindings.findChildViewById(rootView, id);
      if (signInOrder == null) {
        break missingId;
      }

      id = IdRes2.sign_in_total;
      TextView signInTotal = ViewBindings.findChildViewById(rootView, id);
      if (signInTotal == null) {
        break missingId;
      }

      id = IdRes2.signin_time;
      TextView signinTime = ViewBindings.findChildViewById(rootView, id);
      if (signinTime == null) {
        break missingId;
      }

      // The nested binding is passed in, not the img_rl view, so signInRecord.getRoot() returns
      // that child view.
      return new ItemSigninRecordHaveDateBinding((RelativeLayout) rootView,
          binding_signInRecord, firstIcon, line, signInInfo, signInOrder, signInTotal,
          signinTime);
    }
    // Reached only through a break, with id set to the first direct lookup in this method that
    // found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
