/*
 * Wraps an item_important_records_detail tree that is already inflated and exposes seven of its
 * views: three image views, one SimpleDraweeView and three text views. bind resolves them one by
 * one in field order and passes them to the private constructor only after all seven are found. On
 * the first miss it throws a NullPointerException whose message holds that id's resource name.
 * Even when several views are absent, only the first one is reported.
 */
package com.zenvetia.course.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;

/**
 * Holds the item_important_records_detail views (ivFlag, ivImg, playVideo, notesIcon, notesContent, tvNotesTxt, ivArrow).
 */
public final class ItemImportantRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final TextView playVideo;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final TextView notesContent;

  @NonNull
  public final TextView tvNotesTxt;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Only bind reaches this constructor, and it supplies non-null views in the order listed here.
   */
  private ItemImportantRecordsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag, @NonNull SimpleDraweeView ivImg,
      @NonNull TextView playVideo, @NonNull ImageView notesIcon, @NonNull TextView notesContent, @NonNull TextView tvNotesTxt,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivImg = ivImg;
    this.playVideo = playVideo;
    this.notesIcon = notesIcon;
    this.notesContent = notesContent;
    this.tvNotesTxt = tvNotesTxt;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantRecordsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it names the view that failed; if
    // notes_icon is the first absent one, the lookups for notes_content, tv_notes_txt and iv_arrow
    // never run.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_img;
      SimpleDraweeView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.play_video;
      TextView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.notes_icon;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.notes_content;
      TextView notesContent = ViewBindings.findChildViewById(rootView, id);
      if (notesContent == null) {
        break missingId;
      }

      id = R.id.tv_notes_txt;
      TextView tvNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTxt == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemImportantRecordsDetailBinding((LinearLayout) rootView, ivFlag, ivImg, playVideo, notesIcon, notesContent, tvNotesTxt, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
