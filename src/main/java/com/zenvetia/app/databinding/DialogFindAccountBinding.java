package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * Binding for the find account dialog: a LinearLayout root, two buttons and a tips text, all
 * required.
 */
public final class DialogFindAccountBinding implements ViewBinding {

    /**
   * The change quick redirect.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as LinearLayout because bind casts the root to it.
     */
    @NonNull
    /**
   * The ROOT.
   */
  private final LinearLayout rootView;

    /**
   * The down button.
   */
  @NonNull
public final Button downButton;

    /**
   * The top button.
   */
  @NonNull
public final Button topButton;

    /**
   * The tips text.
   */
  @NonNull
public final TextView tipsText;

    /**
   * Constructs the object.
   *
   * @param rootView       The root view.
   * @param downButton     The down button.
   * @param topButton      The top button.
   * @param tipsText       The tips text.
   */
  private DialogFindAccountBinding(@NonNull LinearLayout rootView, @NonNull Button downButton,
      @NonNull Button topButton, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.downButton = downButton;
    this.topButton = topButton;
    this.tipsText = tipsText;
  }

    @NonNull
    @Override
    /**
   * Gets the root.
   *
   * @return The root.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

@NonNull
    /**
   * Inflate.
   *
   * @param inflater The inflater.
   * @return The dialog find account binding.
   */
  public static DialogFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // If a patch handles inflate, neither inflateWithGroup nor bind runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 872,
                new Class[]{LayoutInflater.class}, DialogFindAccountBinding.class);
        if (result.isSupported) {
            return (DialogFindAccountBinding) result.result;
        }

    // With no parent, the root's layout_ attributes are not applied and the view stays unattached.
    return inflateWithGroup(inflater, null, false);
  }

    @NonNull
    /**
   * Inflate with group.
   *
   * @param inflater       The inflater.
   * @param parent         The parent.
   * @param attachToParent The attach to parent.
   * @return The dialog find account binding.
   */
  public static DialogFindAccountBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 873, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogFindAccountBinding.class);
        if (result.isSupported) {
            return (DialogFindAccountBinding) result.result;
        }

    // Inflating unattached keeps the returned root the layout's own view. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_find_account, parent, false);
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
   * @return The dialog find account binding.
   */
  public static DialogFindAccountBinding bind(@NonNull View rootView) {

    int id;
    // When several views are missing, the lookup order btn_down, btn_top, tv_tips decides which id
    // the exception names.
    missingId: {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 874,
                new Class[]{View.class}, DialogFindAccountBinding.class);
        if (result.isSupported) {
            return (DialogFindAccountBinding) result.result;
        }

      id = R.ViewIds.btn_down;
      Button downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.ViewIds.btn_top;
      Button topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // All three lookups succeeded here. A root that is not a LinearLayout fails this cast.
      return new DialogFindAccountBinding((LinearLayout) rootView, downButton, topButton, tipsText);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
