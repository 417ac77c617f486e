package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * Binds the address choose dialog. The province and city tabs each have a layout, a name text and
 * a line view, and there is also a close button and the list. All eight views are required.
 */
public final class DialogGoodsAddressChooseBinding implements ViewBinding {

    /**
   * The change quick redirect.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as LinearLayout because bind casts the inflated root to it.
     */
    @NonNull
    /**
   * The ROOT.
   */
  private final LinearLayout rootView;

    /**
   * The city layout.
   */
  @NonNull
public final LinearLayout cityLayout;

    /**
   * The city line.
   */
  @NonNull
public final View cityLine;

    /**
   * The city name.
   */
  @NonNull
public final TextView cityName;

    /**
   * The close button.
   */
  @NonNull
public final ImageView closeButton;

    /**
   * The province layout.
   */
  @NonNull
public final LinearLayout provinceLayout;

    /**
   * The province line.
   */
  @NonNull
public final View provinceLine;

    /**
   * The province name.
   */
  @NonNull
public final TextView provinceName;

    /**
   * The recycler view.
   */
  @NonNull
public final RecyclerView recyclerView;

    /**
   * Constructs the object.
   *
   * @param rootView       The root view.
   * @param cityLayout     The city layout.
   * @param cityLine       The city line.
   * @param cityName       The city name.
   * @param closeButton    The close button.
   * @param provinceLayout The province layout.
   * @param provinceLine   The province line.
   * @param provinceName   The province name.
   * @param recyclerView   The recycler view.
   */
  private DialogGoodsAddressChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityLayout, @NonNull View cityLine, @NonNull TextView cityName,
      @NonNull ImageView closeButton, @NonNull LinearLayout provinceLayout,
      @NonNull View provinceLine, @NonNull TextView provinceName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.cityLine = cityLine;
    this.cityName = cityName;
    this.closeButton = closeButton;
    this.provinceLayout = provinceLayout;
    this.provinceLine = provinceLine;
    this.provinceName = provinceName;
    this.recyclerView = recyclerView;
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
   * @return The dialog goods address choose binding.
   */
  public static DialogGoodsAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // If a patch handles this call, its result is returned and no inflation happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 875,
                new Class[]{LayoutInflater.class}, DialogGoodsAddressChooseBinding.class);
        if (result.isSupported) {
            return (DialogGoodsAddressChooseBinding) result.result;
        }

    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflateWithGroup(inflater, null, false);
  }

    @NonNull
    /**
   * Inflate with group.
   *
   * @param inflater       The inflater.
   * @param parent         The parent.
   * @param attachToParent The attach to parent.
   * @return The dialog goods address choose binding.
   */
  public static DialogGoodsAddressChooseBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The argument array holds objects, so attachToParent is passed to the patch boxed as a
        // Byte 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 876, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogGoodsAddressChooseBinding.class);
        if (result.isSupported) {
            return (DialogGoodsAddressChooseBinding) result.result;
        }

    // Inflating unattached and then calling addView keeps bind working on the inflated root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_goods_address_choose, parent, false);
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
   * @return The dialog goods address choose binding.
   */
  public static DialogGoodsAddressChooseBinding bind(@NonNull View rootView) {

    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the message below
    // names the first missing view.
    missingId: {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 877,
                new Class[]{View.class}, DialogGoodsAddressChooseBinding.class);
        if (result.isSupported) {
            return (DialogGoodsAddressChooseBinding) result.result;
        }

      // Lookup order is cityLayout, cityLine, cityName, close, provinceLayout, provinceLine,
      // provinceName, recyclerView. The first null lookup is the one reported.
      id = R.ViewIds.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.ViewIds.cityLine;
      // cityLine is typed as plain View, so a view of any type with this id is accepted.
      View cityLine = ViewBindings.findChildViewById(rootView, id);
      if (cityLine == null) {
        break missingId;
      }

      id = R.ViewIds.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // The id is close but the field is closeButton. Renaming one does not rename the other.
      id = R.ViewIds.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.ViewIds.provinceLayout;
      LinearLayout provinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceLayout == null) {
        break missingId;
      }

      id = R.ViewIds.provinceLine;
      View provinceLine = ViewBindings.findChildViewById(rootView, id);
      if (provinceLine == null) {
        break missingId;
      }

      id = R.ViewIds.provinceName;
      TextView provinceName = ViewBindings.findChildViewById(rootView, id);
      if (provinceName == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      // findChildViewById is generic, so a view with this id but of another type throws
      // ClassCastException here instead of returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogGoodsAddressChooseBinding((LinearLayout) rootView, cityLayout, cityLine,
          cityName, closeButton, provinceLayout, provinceLine, provinceName, recyclerView);
    }
    // Reached only through a break. getResourceName gives the full resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
