/*
 * Connects the NPS dialog layout's views to typed fields so callers can reach them without
 * repeated lookups. The two inflate methods build the view tree from R.layout.dialog_nps and pass
 * it to bind. bind finds each required child by id and builds the binding through the private
 * constructor, and getRoot then returns the NestedScrollView at the top of the tree. Every static
 * entry point first calls PatchProxy.proxy with changeQuickRedirect and returns the proxied result
 * instead when it reports isSupported. A layout that lacks any required id makes bind throw a
 * NullPointerException naming that id.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogNpsBinding implements ViewBinding {
  /**
   * Passed to PatchProxy.proxy by each of the three static factories; the isSupported answer from
   * that call decides whether the factory's own body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText otherInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView npsList;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout editOtherLayout;

  @NonNull
  public final RelativeLayout recyclerLayout;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * looking up an id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView inputNumText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView titleText;

  private DialogNpsBinding(@NonNull NestedScrollView rootView, @NonNull Button submitButton,
      @NonNull EditText otherInput, @NonNull ImageView closeIcon, @NonNull ImageView logoImage,
      @NonNull RecyclerView npsList, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout editOtherLayout, @NonNull RelativeLayout recyclerLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView commentText,
      @NonNull TextView inputNumText, @NonNull TextView questionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.otherInput = otherInput;
    this.closeIcon = closeIcon;
    this.logoImage = logoImage;
    this.npsList = npsList;
    this.ratingBar = ratingBar;
    this.editOtherLayout = editOtherLayout;
    this.recyclerLayout = recyclerLayout;
    this.scrollView = scrollView;
    this.commentText = commentText;
    this.inputNumText = inputNumText;
    this.questionText = questionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy answers with isSupported, its result is returned as the binding and no layout
    // is inflated.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 898,
        new Class[]{LayoutInflater.class}, DialogNpsBinding.class);
    if (result.isSupported) {
      return (DialogNpsBinding) result.result;
    }
    // Delegates with no parent and no attach, so the root is built detached and the caller must
    // add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag goes into the argument array as a Byte, 1 for true and 0 for false, while
    // the type array still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 899, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogNpsBinding.class);
    if (result.isSupported) {
      return (DialogNpsBinding) result.result;
    }
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent; the attach is done explicitly below, so it happens at most once.
    View root = inflater.inflate(R.layout.dialog_nps, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a non-null parent, because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpsBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 900,
        new Class[]{View.class}, DialogNpsBinding.class);
    if (result.isSupported) {
      return (DialogNpsBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, so id still
    // holds the first id not found in the order tried. For example, if et_nps_other is absent, the
    // error names it even when later views are missing too.
    missingId: {
      id = R.ViewIds.btn_nps_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.ViewIds.et_nps_other;
      EditText otherInput = ViewBindings.findChildViewById(rootView, id);
      if (otherInput == null) {
        break missingId;
      }

      id = R.ViewIds.iv_nps_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_nps_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.ViewIds.nps_list;
      RecyclerView npsList = ViewBindings.findChildViewById(rootView, id);
      if (npsList == null) {
        break missingId;
      }

      id = R.ViewIds.nps_rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.ViewIds.rl_edit_other;
      RelativeLayout editOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (editOtherLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_rv;
      RelativeLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // The root itself serves as the scroll view, so no id is looked up here and id keeps its
      // last value. A root that is not a NestedScrollView fails at this cast with
      // ClassCastException before the text lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.ViewIds.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_input_num;
      TextView inputNumText = ViewBindings.findChildViewById(rootView, id);
      if (inputNumText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_nps_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_nps_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogNpsBinding((NestedScrollView) rootView, submitButton, otherInput, closeIcon,
          logoImage, npsList, ratingBar, editOtherLayout, recyclerLayout, scrollView, commentText,
          inputNumText, questionText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
