/*
 * Wraps the gift dialog layout in a typed object that holds its root RelativeLayout and 23
 * required child views as final fields. The inflate overloads build the view tree from
 * LayoutIds.item_video_onlive_gift_dialog and then pass the root to bind. bind finds each child by
 * id, in a fixed order, and is the only place that calls the private constructor. If a child is
 * missing, bind throws instead of returning a partial binding. Each factory method first asks the
 * Robust PatchProxy whether to return a replacement result, and runs its own body only when that
 * result is not marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.gift.RoundProgressBar;
import com.zenvetia.course.ui.video.gift.VideoOnliveGiftMagicTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 直播间礼物弹窗布局绑定类
 */
public final class ItemVideoOnliveGiftDialogBinding implements ViewBinding {
  /**
   * The one static redirect handed to every PatchProxy.proxy call in this class, so all three
   * factory methods share it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogBack;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as TextView although the name suggests an image, so the layout must supply a TextView
   * (or subclass) under this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView itemVideoGiftDialogEffectsImage;

  @NonNull
  public final RelativeLayout itemVideoGiftDialogEffectsLayout;

  @NonNull
  public final TextView itemVideoGiftDialogEffectsText;

  @NonNull
  public final RelativeLayout itemVideoGiftDialogGiftContinuousClickLayout;

  /**
   * App-specific progress view; bind needs the element under this id to be a RoundProgressBar.
   */
  @NonNull
  public final RoundProgressBar itemVideoGiftDialogGiftContinuousClickProgress;

  @NonNull
  public final TextView itemVideoGiftDialogGiftContinuousClickText;

  @NonNull
  public final ImageView itemVideoGiftDialogGiftEmptyImage;

  @NonNull
  public final TextView itemVideoGiftDialogGiftEmptyText;

  @NonNull
  public final View itemVideoGiftDialogGiftLine;

  @NonNull
  public final LinearLayout itemVideoGiftDialogGiftShowDotLayout;

  @NonNull
  public final RelativeLayout itemVideoGiftDialogGiftShowGiftLayout;

  /**
   * The lookup in bind requires a ViewPager here, so swapping the layout element for another pager
   * type breaks bind.
   */
  @NonNull
  public final ViewPager itemVideoGiftDialogGiftShowLayout;

  @NonNull
  public final RelativeLayout itemVideoGiftDialogGiftShowRelativelayout;

  @NonNull
  public final ImageView itemVideoGiftDialogImageInstructions;

  @NonNull
  public final RelativeLayout itemVideoGiftDialogInstaructionsLayout;

  @NonNull
  public final TextView itemVideoGiftDialogMyShangdeYuan;

  @NonNull
  public final Button itemVideoGiftDialogSendGiftBtn;

  @NonNull
  public final ImageView itemVideoGiftDialogShowGiftEffects;

  /**
   * App-specific text view; the element under this id must be a VideoOnliveGiftMagicTextView.
   */
  @NonNull
  public final VideoOnliveGiftMagicTextView itemVideoGiftDialogShowGiftText;

  @NonNull
  public final ImageView ivMoreOperationGift;

  /**
   * Private, so every instance comes from bind, which passes only non-null views; the fields are
   * assigned once and never change.
   */
  private ItemVideoOnliveGiftDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogBack, @NonNull View dialogLine, @NonNull TextView dialogTitle,
      @NonNull TextView itemVideoGiftDialogEffectsImage,
      @NonNull RelativeLayout itemVideoGiftDialogEffectsLayout,
      @NonNull TextView itemVideoGiftDialogEffectsText,
      @NonNull RelativeLayout itemVideoGiftDialogGiftContinuousClickLayout,
      @NonNull RoundProgressBar itemVideoGiftDialogGiftContinuousClickProgress,
      @NonNull TextView itemVideoGiftDialogGiftContinuousClickText,
      @NonNull ImageView itemVideoGiftDialogGiftEmptyImage,
      @NonNull TextView itemVideoGiftDialogGiftEmptyText, @NonNull View itemVideoGiftDialogGiftLine,
      @NonNull LinearLayout itemVideoGiftDialogGiftShowDotLayout,
      @NonNull RelativeLayout itemVideoGiftDialogGiftShowGiftLayout,
      @NonNull ViewPager itemVideoGiftDialogGiftShowLayout,
      @NonNull RelativeLayout itemVideoGiftDialogGiftShowRelativelayout,
      @NonNull ImageView itemVideoGiftDialogImageInstructions,
      @NonNull RelativeLayout itemVideoGiftDialogInstaructionsLayout,
      @NonNull TextView itemVideoGiftDialogMyShangdeYuan,
      @NonNull Button itemVideoGiftDialogSendGiftBtn,
      @NonNull ImageView itemVideoGiftDialogShowGiftEffects,
      @NonNull VideoOnliveGiftMagicTextView itemVideoGiftDialogShowGiftText,
      @NonNull ImageView ivMoreOperationGift) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogLine = dialogLine;
    this.dialogTitle = dialogTitle;
    this.itemVideoGiftDialogEffectsImage = itemVideoGiftDialogEffectsImage;
    this.itemVideoGiftDialogEffectsLayout = itemVideoGiftDialogEffectsLayout;
    this.itemVideoGiftDialogEffectsText = itemVideoGiftDialogEffectsText;
    this.itemVideoGiftDialogGiftContinuousClickLayout = itemVideoGiftDialogGiftContinuousClickLayout;
    this.itemVideoGiftDialogGiftContinuousClickProgress = itemVideoGiftDialogGiftContinuousClickProgress;
    this.itemVideoGiftDialogGiftContinuousClickText = itemVideoGiftDialogGiftContinuousClickText;
    this.itemVideoGiftDialogGiftEmptyImage = itemVideoGiftDialogGiftEmptyImage;
    this.itemVideoGiftDialogGiftEmptyText = itemVideoGiftDialogGiftEmptyText;
    this.itemVideoGiftDialogGiftLine = itemVideoGiftDialogGiftLine;
    this.itemVideoGiftDialogGiftShowDotLayout = itemVideoGiftDialogGiftShowDotLayout;
    this.itemVideoGiftDialogGiftShowGiftLayout = itemVideoGiftDialogGiftShowGiftLayout;
    this.itemVideoGiftDialogGiftShowLayout = itemVideoGiftDialogGiftShowLayout;
    this.itemVideoGiftDialogGiftShowRelativelayout = itemVideoGiftDialogGiftShowRelativelayout;
    this.itemVideoGiftDialogImageInstructions = itemVideoGiftDialogImageInstructions;
    this.itemVideoGiftDialogInstaructionsLayout = itemVideoGiftDialogInstaructionsLayout;
    this.itemVideoGiftDialogMyShangdeYuan = itemVideoGiftDialogMyShangdeYuan;
    this.itemVideoGiftDialogSendGiftBtn = itemVideoGiftDialogSendGiftBtn;
    this.itemVideoGiftDialogShowGiftEffects = itemVideoGiftDialogShowGiftEffects;
    this.itemVideoGiftDialogShowGiftText = itemVideoGiftDialogShowGiftText;
    this.ivMoreOperationGift = ivMoreOperationGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view handed to bind, which for the inflate paths is the freshly inflated layout
    // root.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout root's layout_* attributes get no
   * parent to resolve against and the caller must add the view itself.
   */
  @NonNull
  public static ItemVideoOnliveGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A result marked supported replaces the whole method, including the delegation below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19608, new Class[]{LayoutInflater.class}, ItemVideoOnliveGiftDialogBinding.class);
    if (result.isSupported) {
      return (ItemVideoOnliveGiftDialogBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ItemVideoOnliveGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the Object[] as a Byte of 1 or 0, while the Class[] still lists
    // boolean.class as the declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19609, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemVideoOnliveGiftDialogBinding.class);
    if (result.isSupported) {
      return (ItemVideoOnliveGiftDialogBinding) result.result;
    }
    // attachToRoot is always false here, so parent only supplies layout params, and attaching is
    // done separately below so that root stays the layout's own root view rather than the parent.
    View root = inflater.inflate(LayoutIds.item_video_onlive_gift_dialog, parent, false);
    if (attachToParent) {
      // The view is added only after it is fully inflated; bind then runs on the same root either
      // way.
      parent.addView(root);
    }
    // Routing through bind gives the inflate paths the same missing-view check as direct callers.
    return bind(root);
  }

  /**
   * Looks up all 23 children under rootView in the order of the fields and stops at the first one
   * that is absent.
   */
  @NonNull
  public static ItemVideoOnliveGiftDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19610, new Class[]{View.class}, ItemVideoOnliveGiftDialogBinding.class);
    if (result.isSupported) {
      return (ItemVideoOnliveGiftDialogBinding) result.result;
    }
    // Reassigned before every lookup, so after a failed lookup it holds exactly the id that was
    // not found.
    int id;
    // Any break leaves this block, skipping the constructor and falling through to the throw after
    // it.
    missingId: {
    id = ViewIds.dialog_back;
    // findChildViewById searches the root's descendants and returns null when nothing matches, and
    // that null is what triggers the break.
    ImageView dialogBack = ViewBindings.findChildViewById(rootView, id);
    if (dialogBack == null) {
      break missingId;
    }

    id = ViewIds.dialog_line;
    View dialogLine = ViewBindings.findChildViewById(rootView, id);
    if (dialogLine == null) {
      break missingId;
    }

    id = ViewIds.dialog_title;
    // Example: if dialog_back and dialog_line are found but dialog_title is not, the break happens
    // with id set to dialog_title, and the exception names that resource.
    TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
    if (dialogTitle == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_effects_image;
    TextView itemVideoGiftDialogEffectsImage = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogEffectsImage == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_effects_layout;
    RelativeLayout itemVideoGiftDialogEffectsLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogEffectsLayout == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_effects_text;
    TextView itemVideoGiftDialogEffectsText = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogEffectsText == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_continuous_click_layout;
    RelativeLayout itemVideoGiftDialogGiftContinuousClickLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftContinuousClickLayout == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_continuous_click_progress;
    RoundProgressBar itemVideoGiftDialogGiftContinuousClickProgress = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftContinuousClickProgress == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_continuous_click_text;
    TextView itemVideoGiftDialogGiftContinuousClickText = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftContinuousClickText == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_empty_image;
    ImageView itemVideoGiftDialogGiftEmptyImage = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftEmptyImage == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_empty_text;
    TextView itemVideoGiftDialogGiftEmptyText = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftEmptyText == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_line;
    View itemVideoGiftDialogGiftLine = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftLine == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_show_dot_layout;
    LinearLayout itemVideoGiftDialogGiftShowDotLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftShowDotLayout == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_show_gift_layout;
    RelativeLayout itemVideoGiftDialogGiftShowGiftLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftShowGiftLayout == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_show_layout;
    // A view with this id that is not a ViewPager fails here with a ClassCastException, not with
    // the missing-view exception.
    ViewPager itemVideoGiftDialogGiftShowLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftShowLayout == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_gift_show_relativelayout;
    RelativeLayout itemVideoGiftDialogGiftShowRelativelayout = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogGiftShowRelativelayout == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_image_instructions;
    ImageView itemVideoGiftDialogImageInstructions = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogImageInstructions == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_instaructions_layout;
    RelativeLayout itemVideoGiftDialogInstaructionsLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogInstaructionsLayout == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_my_shangde_yuan;
    TextView itemVideoGiftDialogMyShangdeYuan = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogMyShangdeYuan == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_send_gift_btn;
    Button itemVideoGiftDialogSendGiftBtn = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogSendGiftBtn == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_show_gift_effects;
    ImageView itemVideoGiftDialogShowGiftEffects = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogShowGiftEffects == null) {
      break missingId;
    }

    id = ViewIds.item_video_gift_dialog_show_gift_text;
    VideoOnliveGiftMagicTextView itemVideoGiftDialogShowGiftText = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDialogShowGiftText == null) {
      break missingId;
    }

    // Last of the 23 lookups; reaching the return below means every required view was found.
    id = ViewIds.iv_more_operation_gift;
    ImageView ivMoreOperationGift = ViewBindings.findChildViewById(rootView, id);
    if (ivMoreOperationGift == null) {
      break missingId;
    }

    // The cast requires the layout root to be a RelativeLayout; a different root type fails with a
    // ClassCastException.
    return new ItemVideoOnliveGiftDialogBinding((RelativeLayout) rootView, dialogBack, dialogLine,
        dialogTitle, itemVideoGiftDialogEffectsImage, itemVideoGiftDialogEffectsLayout,
        itemVideoGiftDialogEffectsText, itemVideoGiftDialogGiftContinuousClickLayout,
        itemVideoGiftDialogGiftContinuousClickProgress, itemVideoGiftDialogGiftContinuousClickText,
        itemVideoGiftDialogGiftEmptyImage, itemVideoGiftDialogGiftEmptyText,
        itemVideoGiftDialogGiftLine, itemVideoGiftDialogGiftShowDotLayout,
        itemVideoGiftDialogGiftShowGiftLayout, itemVideoGiftDialogGiftShowLayout,
        itemVideoGiftDialogGiftShowRelativelayout, itemVideoGiftDialogImageInstructions,
        itemVideoGiftDialogInstaructionsLayout, itemVideoGiftDialogMyShangdeYuan,
        itemVideoGiftDialogSendGiftBtn, itemVideoGiftDialogShowGiftEffects,
        itemVideoGiftDialogShowGiftText, ivMoreOperationGift);
    }
    // Resolves the failing id to its full resource name in package:type/entry form, so the message
    // reads like "Missing required view with ID: pkg:id/dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
