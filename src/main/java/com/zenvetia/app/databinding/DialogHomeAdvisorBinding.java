/*
 * Binds the home advisor dialog layout to its views. inflate builds the view tree from
 * R.layout.dialog_home_advisor, adds it to a parent if asked, and hands the root to bind. bind
 * looks up the advisor image and the cancel button and wraps them together with the RelativeLayout
 * root. Both static entry points first ask PatchProxy for a replacement result and return it when
 * the proxy reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogHomeAdvisorBinding implements ViewBinding {
  /**
   * Static and shared by both factory methods; each PatchProxy.proxy call in this class passes it
   * along with its arguments.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView advisorImage;

  @NonNull
  public final Button teacherCancelButton;

  private DialogHomeAdvisorBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView advisorImage, @NonNull Button teacherCancelButton) {
    this.rootView = rootView;
    this.advisorImage = advisorImage;
    this.teacherCancelButton = teacherCancelButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed boxed as a Byte, 1 for true and 0 for false; when the proxy result
        // is supported, that result is returned and no inflation happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 879, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogHomeAdvisorBinding.class);
        if (result.isSupported) {
            return (DialogHomeAdvisorBinding) result.result;
        }
    // Inflated with attachToRoot false so the layout's own root comes back; attaching is done by
    // hand next, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdvisorBinding bind(@NonNull View rootView) {
   PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 880,
                new Class[]{View.class}, DialogHomeAdvisorBinding.class);
        if (result.isSupported) {
            return (DialogHomeAdvisorBinding) result.result;
        }
    int id;
    // id is set before each lookup, so a break leaves id naming the first view that was not found;
    // the image is checked before the button.
    missingId: {
      id = R.ViewIds.dialog_home_advisor_image;
      SimpleDraweeView advisorImage = ViewBindings.findChildViewById(rootView, id);
      if (advisorImage == null) {
        break missingId;
      }

      id = R.ViewIds.dialog_home_teacher_btn_cancel;
      Button teacherCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (teacherCancelButton == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DialogHomeAdvisorBinding((RelativeLayout) rootView, advisorImage,
          teacherCancelButton);
    }
    // The numeric id is turned into its full resource name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
