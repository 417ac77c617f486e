/*
 * Binds a RelativeLayout row holding three text views: paperName, practice and sender. bind looks
 * each one up by id in that order, stopping at the first absent view and reporting its resource
 * name in a NullPointerException. Otherwise it returns a holder built from the root cast to
 * RelativeLayout and the three found views.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemGroupworkBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView paperName;

  @androidx.annotation.NonNull
  public final android.widget.TextView practice;

  @androidx.annotation.NonNull
  public final android.widget.TextView sender;

  private ItemGroupworkBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView paperName,
      @androidx.annotation.NonNull android.widget.TextView practice,
      @androidx.annotation.NonNull android.widget.TextView sender) {
    this.rootView = rootView;
    this.paperName = paperName;
    this.practice = practice;
    this.sender = sender;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static com.zenvetia.app.databinding.ItemGroupworkBinding bind(
      @androidx.annotation.NonNull View rootView) {

    // When changeQuickRedirect holds a patch that claims this method, the patch's result is
    // returned and no lookup happens.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1168,new Class[]{View.class},com.zenvetia.app.databinding.ItemGroupworkBinding.class);
    if(result.isSupported){
      return (com.zenvetia.app.databinding.ItemGroupworkBinding)result.result;
    }
    // Left holding the id of whichever lookup broke out of the block, for example R.id.practice
    // when paperName is found but practice is not.
    int id;
    missingId: {
      id = R.id.paperName;
      TextView paperName = ViewBindings.findChildViewById(rootView, id);
      if (paperName == null) {
        break missingId;
      }

      id = R.id.practice;
      TextView practice = ViewBindings.findChildViewById(rootView, id);
      if (practice == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even after all
      // three children were found.
      return new ItemGroupworkBinding((RelativeLayout) rootView, paperName, practice, sender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
