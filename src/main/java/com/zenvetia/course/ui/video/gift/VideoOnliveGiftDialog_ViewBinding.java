/*
 * ButterKnife binding for the gift dialog: the constructor looks up each of the dialog's 19 view
 * fields by layout id in the given root view and assigns it, and unbind sets the same fields back
 * to null. The constructor must run before any dialog code uses those fields, and the dialog calls
 * ButterKnife.bind in onCreate for that reason.
 */
package com.zenvetia.course.ui.video.gift;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

/**
 * 视频直播礼物面板ViewBinding
 */
public class VideoOnliveGiftDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private VideoOnliveGiftDialog target;

  /**
   * source is the root the dialog's content view was inflated into. Each lookup carries the field
   * name for the error message, so a missing id or wrong view type fails here rather than later in
   * the dialog.
   */
  @UiThread
  public VideoOnliveGiftDialog_ViewBinding(VideoOnliveGiftDialog target, View source) {
    this.target = target;

    target.itemVideoGiftDialogImageInstructions = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_image_instructions, "field 'itemVideoGiftDialogImageInstructions'", ImageView.class);
    target.itemVideoGiftDialogMyShangdeYuan = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_my_shangde_yuan, "field 'itemVideoGiftDialogMyShangdeYuan'", TextView.class);
    target.itemVideoGiftDialogSendGiftBtn = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_send_gift_btn, "field 'itemVideoGiftDialogSendGiftBtn'", Button.class);
    target.itemVideoGiftDialogInstaructionsLayout = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_instaructions_layout, "field 'itemVideoGiftDialogInstaructionsLayout'", RelativeLayout.class);
    target.itemVideoGiftDialogGiftShowLayout = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_gift_show_layout, "field 'itemVideoGiftDialogGiftShowLayout'", ViewPager.class);
    target.itemVideoGiftDialogGiftShowRelativelayout = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_gift_show_relativelayout, "field 'itemVideoGiftDialogGiftShowRelativelayout'", RelativeLayout.class);
    target.giftEffects = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_show_gift_effects, "field 'giftEffects'", ImageView.class);
    // Cast to the dialog's own magic text view type; the layout view at this id must be that
    // class.
    target.itemVideoGiftDialogShowGiftText = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_show_gift_text, "field 'itemVideoGiftDialogShowGiftText'", VideoOnliveGiftMagicTextView.class);
    target.clickText = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_gift_continuous_click_text, "field 'clickText'", TextView.class);
    target.itemVideoGiftDialogGiftContinuousClickLayout = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_gift_continuous_click_layout, "field 'itemVideoGiftDialogGiftContinuousClickLayout'", RelativeLayout.class);
    target.showGiftLayout = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_gift_show_gift_layout, "field 'showGiftLayout'", RelativeLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_gift_empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_gift_empty_text, "field 'emptyText'", TextView.class);
    target.mLlDot = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_gift_show_dot_layout, "field 'mLlDot'", LinearLayout.class);
    target.rlEffectsLayout = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_effects_layout, "field 'rlEffectsLayout'", RelativeLayout.class);
    target.txEffects = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_effects_text, "field 'txEffects'", TextView.class);
    // Bound as a TextView, and the dialog only changes its background in setEffectsSelected.
    target.txEffectsImage = Utils.findRequiredViewAsType(source, R.id.item_video_gift_dialog_effects_image, "field 'txEffectsImage'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.dialog_back, "field 'ivBack'", ImageView.class);
    target.ivMoreOperation = Utils.findRequiredViewAsType(source, R.id.iv_more_operation_gift, "field 'ivMoreOperation'", ImageView.class);
  }

  /**
   * Clears target before nulling the fields, so a second call throws instead of running again.
   * Listeners the dialog set on these views are not removed here.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoOnliveGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVideoGiftDialogImageInstructions = null;
    target.itemVideoGiftDialogMyShangdeYuan = null;
    target.itemVideoGiftDialogSendGiftBtn = null;
    target.itemVideoGiftDialogInstaructionsLayout = null;
    target.itemVideoGiftDialogGiftShowLayout = null;
    target.itemVideoGiftDialogGiftShowRelativelayout = null;
    target.giftEffects = null;
    target.itemVideoGiftDialogShowGiftText = null;
    target.clickText = null;
    target.itemVideoGiftDialogGiftContinuousClickLayout = null;
    target.showGiftLayout = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.mLlDot = null;
    target.rlEffectsLayout = null;
    target.txEffects = null;
    target.txEffectsImage = null;
    target.ivBack = null;
    target.ivMoreOperation = null;
  }
}
