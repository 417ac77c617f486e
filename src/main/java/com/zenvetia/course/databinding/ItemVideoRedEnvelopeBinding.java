/*
 * Binds the red-envelope item layout, exposing its root RelativeLayout and eight descendant views
 * as final, non-null fields. Both inflate overloads end in bind, which looks up each view by id
 * and either builds the binding or throws for the first absent one. Before doing any work, each
 * static method asks PatchProxy whether changeQuickRedirect supplies a replacement result, and
 * returns that result when it does. The class keeps no state besides the views it was built with
 * and the shared static redirect field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemVideoRedEnvelopeBinding implements ViewBinding {
  /**
   * Public, static and not final, so it can be assigned from outside. It is shared by inflate, the
   * inflate overload and bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout videoRedEnvelopeBottomText;

  @NonNull
  public final ImageButton videoRedEnvelopeCanleImage;

  @NonNull
  public final ImageView videoRedEnvelopeCongratulationsImage;

  @NonNull
  public final RelativeLayout videoRedEnvelopeContent;

  @NonNull
  public final RelativeLayout videoRedEnvelopeLayout;

  @NonNull
  public final RelativeLayout videoRedEnvelopeLayoutTop;

  @NonNull
  public final TextView videoRedEnvelopeZenvetiaYuan;

  @NonNull
  public final TextView videoRedEnvelopeZenvetiaYuanBottom;

  /**
   * Reached only from bind, once all eight lookups have returned views. The arguments arrive in
   * the same order as the ids are checked.
   */
  private ItemVideoRedEnvelopeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout videoRedEnvelopeBottomText,
      @NonNull ImageButton videoRedEnvelopeCanleImage,
      @NonNull ImageView videoRedEnvelopeCongratulationsImage,
      @NonNull RelativeLayout videoRedEnvelopeContent,
      @NonNull RelativeLayout videoRedEnvelopeLayout,
      @NonNull RelativeLayout videoRedEnvelopeLayoutTop,
      @NonNull TextView videoRedEnvelopeZenvetiaYuan,
      @NonNull TextView videoRedEnvelopeZenvetiaYuanBottom) {
    this.rootView = rootView;
    this.videoRedEnvelopeBottomText = videoRedEnvelopeBottomText;
    this.videoRedEnvelopeCanleImage = videoRedEnvelopeCanleImage;
    this.videoRedEnvelopeCongratulationsImage = videoRedEnvelopeCongratulationsImage;
    this.videoRedEnvelopeContent = videoRedEnvelopeContent;
    this.videoRedEnvelopeLayout = videoRedEnvelopeLayout;
    this.videoRedEnvelopeLayoutTop = videoRedEnvelopeLayoutTop;
    this.videoRedEnvelopeZenvetiaYuan = videoRedEnvelopeZenvetiaYuan;
    this.videoRedEnvelopeZenvetiaYuanBottom = videoRedEnvelopeZenvetiaYuanBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
     // A supported proxy result replaces this method's body, including the delegation below.
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19629, new Class[]{LayoutInflater.class}, ItemVideoRedEnvelopeBinding.class);
    if (proxyResult.isSupported) {
      return (ItemVideoRedEnvelopeBinding) proxyResult.result;
    }
    // Same as calling the overload with no parent and no attaching, so the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels to the proxy as a byte, 1 for true and 0 for false, alongside the
    // inflater and parent.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent?(byte)1:(byte)0}, null, changeQuickRedirect, true, 19630, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemVideoRedEnvelopeBinding.class);
    if (proxyResult.isSupported) {
      return (ItemVideoRedEnvelopeBinding) proxyResult.result;
    }
    // Passing parent here, even though attachToRoot is false, lets the parent generate layout
    // params for the root. The root is returned instead of the parent.
    View root = inflater.inflate(LayoutIds.item_video_red_envelope, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root pointing at the inflated layout, whatever
      // attachToParent is. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRedEnvelopeBinding bind(@NonNull View rootView) {
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19631, new Class[]{View.class}, ItemVideoRedEnvelopeBinding.class);
    if (proxyResult.isSupported) {
      return (ItemVideoRedEnvelopeBinding) proxyResult.result;
    }

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is assigned before each search so that, after a break, it still names the view that was
      // not found.
      id = ViewIds.video_red_envelope_bottom_text;
      // The lookup checks only descendants of rootView. A view with this id elsewhere in the
      // window is not found.
      LinearLayout videoRedEnvelopeBottomText = ViewBindings.findChildViewById(rootView, id);
      if (videoRedEnvelopeBottomText == null) {
        break missingId;
      }

      id = ViewIds.video_red_envelope_canle_image;
      ImageButton videoRedEnvelopeCanleImage = ViewBindings.findChildViewById(rootView, id);
      if (videoRedEnvelopeCanleImage == null) {
        break missingId;
      }

      id = ViewIds.video_red_envelope_congratulations_image;
      ImageView videoRedEnvelopeCongratulationsImage = ViewBindings.findChildViewById(rootView, id);
      if (videoRedEnvelopeCongratulationsImage == null) {
        break missingId;
      }

      id = ViewIds.video_red_envelope_content;
      RelativeLayout videoRedEnvelopeContent = ViewBindings.findChildViewById(rootView, id);
      if (videoRedEnvelopeContent == null) {
        break missingId;
      }

      id = ViewIds.video_red_envelope_layout;
      RelativeLayout videoRedEnvelopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRedEnvelopeLayout == null) {
        break missingId;
      }

      id = ViewIds.video_red_envelope_layout_top;
      RelativeLayout videoRedEnvelopeLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (videoRedEnvelopeLayoutTop == null) {
        break missingId;
      }

      id = ViewIds.video_red_envelope_zenvetia_yuan;
      TextView videoRedEnvelopeZenvetiaYuan = ViewBindings.findChildViewById(rootView, id);
      if (videoRedEnvelopeZenvetiaYuan == null) {
        break missingId;
      }

      id = ViewIds.video_red_envelope_zenvetia_yuan_bottom;
      TextView videoRedEnvelopeZenvetiaYuanBottom = ViewBindings.findChildViewById(rootView, id);
      if (videoRedEnvelopeZenvetiaYuanBottom == null) {
        break missingId;
      }

      // Every local here is non-null at this point, because each null check above leaves the
      // block. The root cast throws a ClassCastException for any other root type.
      return new ItemVideoRedEnvelopeBinding((RelativeLayout) rootView, videoRedEnvelopeBottomText,
          videoRedEnvelopeCanleImage, videoRedEnvelopeCongratulationsImage,
          videoRedEnvelopeContent, videoRedEnvelopeLayout, videoRedEnvelopeLayoutTop,
          videoRedEnvelopeZenvetiaYuan, videoRedEnvelopeZenvetiaYuanBottom);
    }
    // For example, if only the canle_image view is absent, the bottom_text lookup passes, the next
    // check breaks out, and the message names video_red_envelope_canle_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
