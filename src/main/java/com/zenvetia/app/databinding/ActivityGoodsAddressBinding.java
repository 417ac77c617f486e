/*
 * Binds the activity_goods_address layout to a class holding its root and each named child as a
 * public final field. inflate creates the tree detached, attaches it to a parent on request, and
 * passes the root to bind, which finds each child by id and constructs the instance only once all
 * of them are found. A lookup that fails ends in an exception naming the missing id. Each static
 * method hands its arguments to PatchProxy first, using the shared changeQuickRedirect field, and
 * returns the proxied value when the call is reported as supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * Typed handle on activity_goods_address. The root is a LinearLayout and all ten children,
 * including the ZenvetiaNoNetworkLayout, must be present.
 */
public final class ActivityGoodsAddressBinding implements ViewBinding {
  /**
   * Shared by inflate and bind as the redirect argument to PatchProxy.proxy; static, so it is null
   * until assigned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds the rootView passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final Button deleteAreaButton;

  @NonNull
  public final ImageView chooseCityImage;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * The only field whose type comes from the app's core.ui package rather than android.widget.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout errorView;

  @NonNull
  public final EditText nameEdit;

  /**
   * Found under the id normalView, while the field's name ends in Layout.
   */
  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView provinceText;

  /**
   * Private, with parameters in bind's lookup order; it assigns and does not validate.
   */
  private ActivityGoodsAddressBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText addressEdit, @NonNull Button deleteAreaButton,
      @NonNull ImageView chooseCityImage, @NonNull TextView cityText,
      @NonNull ImageButton deleteButton, @NonNull ZenvetiaNoNetworkLayout errorView,
      @NonNull EditText nameEdit, @NonNull LinearLayout normalLayout, @NonNull EditText phoneEdit,
      @NonNull TextView provinceText) {
    this.rootLayout = rootLayout;
    this.addressEdit = addressEdit;
    this.deleteAreaButton = deleteAreaButton;
    this.chooseCityImage = chooseCityImage;
    this.cityText = cityText;
    this.deleteButton = deleteButton;
    this.errorView = errorView;
    this.nameEdit = nameEdit;
    this.normalLayout = normalLayout;
    this.phoneEdit = phoneEdit;
    this.provinceText = provinceText;
  }

  /**
   * Returns the LinearLayout root, typed more narrowly than the View that the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a view
   * hierarchy.
   */
  @NonNull
  public static ActivityGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 474, new Class[]{LayoutInflater.class}, ActivityGoodsAddressBinding.class);
    if (result.isSupported) {
      return (ActivityGoodsAddressBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the attach step calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array; a supported result returns
    // before anything is inflated.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 475, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGoodsAddressBinding.class);
    if (result.isSupported) {
      return (ActivityGoodsAddressBinding) result.result;
    }
    // Inflating with false returns the layout's own root, which bind needs, and a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.activity_goods_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a LinearLayout holding every id looked up below, or the cast or a missing
   * view makes the call throw.
   */
  @NonNull
  public static ActivityGoodsAddressBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 476, new Class[]{View.class}, ActivityGoodsAddressBinding.class);
    if (result.isSupported) {
      return (ActivityGoodsAddressBinding) result.result;
    }
    // Tracks the id being looked up, so that after a break it names the view that was not found.
    int id;
    missingId: {
      // Example: if address through delete are found but errorView is missing, the break leaves id
      // holding errorView and the message names that resource.
      id = R.ViewIds.address;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.ViewIds.btn_delete_area;
      Button deleteAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAreaButton == null) {
        break missingId;
      }

      id = R.ViewIds.choose_city;
      ImageView chooseCityImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityImage == null) {
        break missingId;
      }

      id = R.ViewIds.city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.ViewIds.delete;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.ViewIds.errorView;
      // The found view is cast to ZenvetiaNoNetworkLayout on assignment. A view of another class
      // with this id throws ClassCastException.
      ZenvetiaNoNetworkLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.ViewIds.normalView;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.ViewIds.phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.ViewIds.province;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the rootView cast happens here.
      return new ActivityGoodsAddressBinding((LinearLayout) rootView, addressEdit, deleteAreaButton,
          chooseCityImage, cityText, deleteButton, errorView, nameEdit, normalLayout, phoneEdit,
          provinceText);
    }
    // getResourceName supplies a readable name for the exception message, and no binding is
    // returned for a partly matching layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
