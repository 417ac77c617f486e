package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * Binds the face action tips dialog: four images, a fourth text line, a know text and a title. All
 * seven views are required.
 */
public final class DialogFaceActionTipsBinding implements ViewBinding {

    /**
   * The change quick redirect.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as ConstraintLayout because bind casts the inflated root to it.
     */
    @NonNull
    /**
   * The ROOT.
   */
  private final ConstraintLayout rootView;

    /**
   * The first image.
   */
  @NonNull
public final ImageView firstImage;

    /**
   * The second image.
   */
  @NonNull
public final ImageView secondImage;

    /**
   * The third image.
   */
  @NonNull
public final ImageView thirdImage;

    /**
   * The fourth image.
   */
  @NonNull
public final ImageView fourthImage;

    /**
   * The fourth text.
   */
  @NonNull
public final TextView fourthText;

    /**
   * The know text.
   */
  @NonNull
public final TextView knowText;

    /**
   * The title text.
   */
  @NonNull
public final TextView titleText;

    /**
   * Constructs the object.
   *
   * @param rootView       The root view.
   * @param firstImage     The first image.
   * @param secondImage    The second image.
   * @param thirdImage     The third image.
   * @param fourthImage    The fourth image.
   * @param fourthText     The fourth text.
   * @param knowText       The know text.
   * @param titleText      The title text.
   */
  private DialogFaceActionTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull TextView fourthText, @NonNull TextView knowText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fourthText = fourthText;
    this.knowText = knowText;
    this.titleText = titleText;
  }

    @NonNull
    @Override
    /**
   * Gets the root.
   *
   * @return The root.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

@NonNull
    /**
   * Inflate with group.
   *
   * @param inflater       The inflater.
   * @param parent         The parent.
   * @param attachToParent The attach to parent.
   * @return The dialog face action tips binding.
   */
  public static DialogFaceActionTipsBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A patch that handles this call replaces the whole method, including inflation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 870, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogFaceActionTipsBinding.class);
        if (result.isSupported) {
            return (DialogFaceActionTipsBinding) result.result;
        }

    // Attaching happens through addView after an unattached inflate, so the binding always wraps
    // the inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_face_action_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


    @NonNull
    /**
   * Binds the given root.
   *
   * @param rootView       The root view.
   * @return The dialog face action tips binding.
   */
  public static DialogFaceActionTipsBinding bind(@NonNull View rootView) {

    int id;
    // The labelled block lets each failed lookup jump to the error below while id still names the
    // view that was not found. When several views are absent, lookup order decides which one is
    // reported.
    missingId: {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 871,
                new Class[]{View.class}, DialogFaceActionTipsBinding.class);
        if (result.isSupported) {
            return (DialogFaceActionTipsBinding) result.result;
        }

      // Lookup order is img_1 to img_4, then tv4, tv_know and tv_title. The field names do not
      // match the id names.
      id = R.ViewIds.img_1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.ViewIds.img_2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.ViewIds.img_3;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.ViewIds.img_4;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.ViewIds.tv4;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_know;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFaceActionTipsBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, fourthText, knowText, titleText);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
