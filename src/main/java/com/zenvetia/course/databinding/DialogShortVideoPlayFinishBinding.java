/*
 * Binds the views of the dialog_short_video_play_finish layout, whose root is a FrameLayout, to
 * typed public fields. inflate builds the view tree and passes it to bind. bind looks up four
 * child views by id and builds the holder only when all of them are found. Callers reach the views
 * through the fields and the root through getRoot. Each static entry point first calls
 * PatchProxy.proxy and, when that reports the call as supported, returns its result instead of
 * running its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogShortVideoPlayFinishBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SimpleDraweeView gifImage;

  @NonNull
  public final TextView gotoPractice;

  @NonNull
  public final TextView nextKnowledge;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogShortVideoPlayFinishBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull SimpleDraweeView gifImage, @NonNull TextView gotoPractice,
      @NonNull TextView nextKnowledge) {
    this.rootView = rootView;
    this.close = close;
    this.gifImage = gifImage;
    this.gotoPractice = gotoPractice;
    this.nextKnowledge = nextKnowledge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoPlayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is never attached;
    // the call goes on to the three-argument overload.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18840, new Class[]{LayoutInflater.class}, DialogShortVideoPlayFinishBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogShortVideoPlayFinishBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoPlayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18841, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogShortVideoPlayFinishBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogShortVideoPlayFinishBinding) patchProxyResult.result;
    }
    // Inflating with attach false and then adding the view by hand keeps root as the inflated
    // layout rather than the parent, while parent still supplies layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.dialog_short_video_play_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoPlayFinishBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18842, new Class[]{View.class}, DialogShortVideoPlayFinishBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogShortVideoPlayFinishBinding) patchProxyResult.result;
    }
    // id holds the last looked-up view id, so a failed lookup can be reported by name
    int id;
    // Lookups run in a fixed order and the first missing view ends the block, so if both gifImage
    // and next_knowledge are absent, the error names gifImage.
    missingId: {
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.gifImage;
      SimpleDraweeView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = ViewIds.goto_practice;
      TextView gotoPractice = ViewBindings.findChildViewById(rootView, id);
      if (gotoPractice == null) {
        break missingId;
      }

      id = ViewIds.next_knowledge;
      TextView nextKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (nextKnowledge == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; any other root type fails here with
      // ClassCastException even after all four children were found.
      return new DialogShortVideoPlayFinishBinding((FrameLayout) rootView, close, gifImage,
          gotoPractice, nextKnowledge);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
