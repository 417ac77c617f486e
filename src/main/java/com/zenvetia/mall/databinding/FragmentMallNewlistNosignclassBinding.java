/*
 * Binds the section FragmentMallNewlistBinding finds under no_signclass: a ConstraintLayout with a
 * first-title TextView, a SimpleDraweeView and a title TextView. Only bind exists, so this class
 * never inflates the layout itself. bind casts the root first, then finds the three children in
 * order and throws a NullPointerException naming the first absent id.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class FragmentMallNewlistNosignclassBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView title;

  private FragmentMallNewlistNosignclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView firstTitle,
      @NonNull SimpleDraweeView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstTitle = firstTitle;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallNewlistNosignclassBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,31225,new Class[]{View.class},FragmentMallNewlistNosignclassBinding.class);
    if (result.isSupported) {
      return (FragmentMallNewlistNosignclassBinding) result.result;
    }
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The child ids use the mall_signclass prefix although this is the no-signclass section;
      // renaming them in the layout means changing these lookups too.
      id = ViewIds.mall_signclass_first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = ViewIds.mall_signclass_img;
      SimpleDraweeView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.mall_signclass_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMallNewlistNosignclassBinding((ConstraintLayout) rootView, containerLayout,
          firstTitle, img, title);
    }
    // Only reached by a break; id names the missing child, for example mall_signclass_img when the
    // first title exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
