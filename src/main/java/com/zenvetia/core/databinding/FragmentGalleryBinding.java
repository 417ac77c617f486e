/*
 * Gives typed access to the fragment_gallery layout: a RelativeLayout root holding two Buttons and
 * a zoomable PhotoDraweeView. inflate inflates the layout, attaches it to the parent if asked, and
 * hands the root to bind. bind finds the three children by id in a fixed order and throws a
 * NullPointerException naming the first missing id, so a built instance has every field set. Both
 * static methods first offer the call to PatchProxy, whose supported result replaces the rest of
 * the method.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.relex.photodraweeview.PhotoDraweeView;

import app.router.IdRes2;
import app.router.LayoutRes2;

/**
 * Only bind calls the private constructor, so a caller always gets an instance whose views have
 * all been found.
 */
public final class FragmentGalleryBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnRetry;

  /**
   * A PhotoDraweeView from the photodraweeview library, which combines Fresco image loading with
   * pinch and zoom gestures.
   */
  @NonNull
  public final PhotoDraweeView imageView;

  private FragmentGalleryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDown,
      @NonNull Button btnRetry, @NonNull PhotoDraweeView imageView) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnRetry = btnRetry;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte holding 1 or 0 in the argument array, alongside the
    // declared Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent?1:0))}, null, changeQuickRedirect, true, 13361, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentGalleryBinding.class);
    if (result.isSupported) {
      return (FragmentGalleryBinding) result.result;
    }
    // A non-null parent supplies layout params without the root being attached yet; any attaching
    // is done explicitly below.
    View root = inflater.inflate(LayoutRes2.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast at construction to succeed.
   */
  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13362, new Class[]{View.class}, FragmentGalleryBinding.class);
    if (result.isSupported) {
      return (FragmentGalleryBinding) result.result;
    }
    // Keeps the id of the lookup in progress so that the error path can name it after a break.
    int id;
    // Each null lookup breaks out of this block to the throw below; only complete success returns
    // from inside it.
    missingId: {
      id = IdRes2.fragment_gallery_btn_down;
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = IdRes2.fragment_gallery_btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = IdRes2.fragment_gallery_imageview;
      PhotoDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; for example, if only btnRetry is absent, the
      // loop breaks with id set to fragment_gallery_btn_retry.
      return new FragmentGalleryBinding((RelativeLayout) rootView, btnDown, btnRetry, imageView);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message, or
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
