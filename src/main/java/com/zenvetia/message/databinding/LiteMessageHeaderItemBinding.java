/*
 * Binds one header item in the message list: a ConstraintLayout root with a count label, two
 * guidelines, an image over a background image, and a text label. inflate builds the tree from the
 * layout resource, optionally attaches it, and hands it to bind. bind resolves the six children by
 * id in a fixed order and stores them with the root in a binding whose fields cannot change. Both
 * static methods return the PatchProxy result instead of running their body when the proxy reports
 * the call as supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class LiteMessageHeaderItemBinding implements ViewBinding {
  /**
   * Static hook passed to each PatchProxy.proxy call in this class; the proxy's answer for it
   * decides whether inflate and bind run their own code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  /**
   * Guidelines are invisible layout anchors, but they are required here like any other child, so
   * bind fails if either is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImageBackground;

  @NonNull
  public final TextView itemText;

  private LiteMessageHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull Guideline guideline,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView itemImage,
      @NonNull ImageView itemImageBackground, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.countText = countText;
    this.guideline = guideline;
    this.guidelineHorizontal = guidelineHorizontal;
    this.itemImage = itemImage;
    this.itemImageBackground = itemImageBackground;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteMessageHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels as a Byte of 1 or 0 with Boolean.TYPE in the parameter types, so the
    // proxy receives the same signature as this method.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33986, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LiteMessageHeaderItemBinding.class);
    if (proxyResult.isSupported) {
      return (LiteMessageHeaderItemBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false returns the item root itself, while a non-null parent
    // still provides layout params; attaching afterwards needs a non-null parent, or addView
    // fails.
    View root = inflater.inflate(LayoutRes2.lite_message_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same item root goes to bind, so both paths end in identical
    // child lookups.
    return bind(root);
  }

  @NonNull
  public static LiteMessageHeaderItemBinding bind(@NonNull View rootView) {
    // A supported proxy result replaces the whole lookup below, including its missing-view error.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33987, new Class[]{View.class}, LiteMessageHeaderItemBinding.class);
    if (proxyResult.isSupported) {
      return (LiteMessageHeaderItemBinding) proxyResult.result;
    }
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the first absent
      // child; with item_count present but both guidelines missing, the error names
      // item_guide_line.
      id = IdRes2.item_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = IdRes2.item_guide_line;
      // Guideline is a View subclass, so findChildViewById locates it by id the same way it finds
      // the text and image children.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = IdRes2.item_guide_line_h;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = IdRes2.item_img;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = IdRes2.item_img_bg;
      ImageView itemImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemImageBackground == null) {
        break missingId;
      }

      id = IdRes2.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all six children are found, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new LiteMessageHeaderItemBinding((ConstraintLayout) rootView, countText, guideline,
          guidelineHorizontal, itemImage, itemImageBackground, itemText);
    }
    // The int id is turned into its resource name for the message; an id unknown to these
    // Resources makes getResourceName throw NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
