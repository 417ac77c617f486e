/*
 * Gives typed access to a list-row layout with one text view and one image under a RelativeLayout
 * root. Callers either call inflate, which builds the layout and hands the new view to bind, or
 * call bind on a view they already hold. Both methods first ask PatchProxy for a redirected result
 * and return it when one is supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemLearnTaskTextviewBinding implements ViewBinding {
  /**
   * Static hook passed to each PatchProxy.proxy call in this class; when the returned result
   * reports isSupported, that result is returned and the normal body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView learnTaskTextview;

  @NonNull
  public final ImageView leftImg;

  private ItemLearnTaskTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView learnTaskTextview, @NonNull ImageView leftImg) {
    this.rootView = rootView;
    this.learnTaskTextview = learnTaskTextview;
    this.leftImg = leftImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnTaskTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so that it fits the Object array given to the
    // redirect check.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 1221,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemLearnTaskTextviewBinding.class);
    if (result.isSupported) {
      return (ItemLearnTaskTextviewBinding) result.result;
    }
    // Passing the parent while attaching false lets the parent shape the layout params without
    // adding the view; it is added just below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_learn_task_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnTaskTextviewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 1222, new Class[]{View.class}, ItemLearnTaskTextviewBinding.class);
    if (result.isSupported) {
      return (ItemLearnTaskTextviewBinding) result.result;
    }
    // Each lookup stores its id here before searching, so after a break the id names the first
    // missing view; lookups run in field order, text view before image.
    int id;
    missingId: {
      id = R.ViewIds.learn_task_textview;
      TextView learnTaskTextview = ViewBindings.findChildViewById(rootView, id);
      if (learnTaskTextview == null) {
        break missingId;
      }

      id = R.ViewIds.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ItemLearnTaskTextviewBinding((RelativeLayout) rootView, learnTaskTextview,
          leftImg);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
