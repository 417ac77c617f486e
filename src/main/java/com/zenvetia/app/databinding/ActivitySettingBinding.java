/*
 * Holds typed references to the views of the settings screen layout, so callers can reach its
 * rows, titles, switches, picker and button without their own id lookups. An instance comes from
 * one of the two inflate methods, which inflate R.layout.activity_setting and then hand the root
 * to bind. It can also come from calling bind directly on a root inflated elsewhere. bind looks up
 * every required child by id, wraps the toolbar subtree in its own ToolbarBinding and only then
 * calls the private constructor, so on that path every field is set and non-null. Each static
 * entry point first asks PatchProxy whether a replacement handles the call, and returns that
 * result instead when it does.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.customview.PickerView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Shared by all three static methods, each of which passes it to PatchProxy.proxy; when the
   * returned result reports isSupported, the method returns result.result and skips everything
   * after that check.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed only through getRoot; it is always the very view bind received, cast
   * rather than copied, so it is the same object a caller inflated or passed in.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ImageView ivClearCacheArrow;

  @NonNull
  public final ImageView ivGradeArrow;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlCommunity;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPostMessage;

  @NonNull
  public final RelativeLayout rlPostPraiseMessage;

  @NonNull
  public final RelativeLayout rlRemind;

  @NonNull
  public final RelativeLayout rlStream;

  @NonNull
  public final RelativeLayout rlSystemMessage;

  /**
   * A custom PickerView, found under an id with the rl_ prefix that the RelativeLayout rows use,
   * so the prefix on these ids does not tell the widget type.
   */
  @NonNull
  public final PickerView trafficPickView;

  @NonNull
  public final LinearLayout trafficText;

  @NonNull
  public final RelativeLayout servicePolicy;

  @NonNull
  public final RelativeLayout tabVoice;

  @NonNull
  public final TextView tvClearCacheTitle;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvPostMessageTitle;

  @NonNull
  public final TextView tvPostPraiseMessageTitle;

  @NonNull
  public final TextView tvRemindTitle;

  @NonNull
  public final TextView tvStreamTitle;

  @NonNull
  public final TextView tvSystemMessageTitle;

  @NonNull
  public final TextView tvTabVoice;

  @NonNull
  public final RelativeLayout userSafe;

  /**
   * Found under the id activity_stetting_out_btn, which is spelled differently from the
   * activity_setting_ prefix of the ids above it, so a search on that prefix will not reach it.
   */
  @NonNull
  public final Button outBtn;

  @NonNull
  public final TextView bindTitle;

  @NonNull
  public final ConstraintLayout bindWeChat;

  @NonNull
  public final ConstraintLayout bindWePhone;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final SwitchButton sbCommunityTip;

  @NonNull
  public final SwitchButton sbCourseTip;

  @NonNull
  public final SwitchButton sbMessageTip;

  @NonNull
  public final SwitchButton sbPostMessageTip;

  @NonNull
  public final SwitchButton sbPostPraiseMessageTip;

  @NonNull
  public final SwitchButton sbSystemMessageTip;

  @NonNull
  public final SwitchButton sbTabVoice;

  /**
   * A SwitchButton like the sb fields above, although both its name and its id use the sv prefix.
   */
  @NonNull
  public final SwitchButton svGprsTip;

  /**
   * Bound from the ids t1 and t2, so textOne and textTwo do not match their ids the way most
   * fields here do; look them up by id when tracing them to the layout.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * A nested binding rather than a view: bind finds the toolbar's root view by R.id.toolbar and
   * passes it to ToolbarBinding.bind, so the toolbar's own children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Private, so instances are made only by bind; it stores each argument as given and checks none
   * of them, relying on bind to have rejected every null first. Its parameter order must match the
   * argument list at the end of bind exactly, because long runs of neighbouring parameters share a
   * type, such as the RelativeLayout rows, and a swapped pair would still compile.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView, @NonNull ImageView ivClearCacheArrow,
      @NonNull ImageView ivGradeArrow, @NonNull RelativeLayout privacyPolicy,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlCommunity,
      @NonNull RelativeLayout rlGrade, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlPostMessage, @NonNull RelativeLayout rlPostPraiseMessage,
      @NonNull RelativeLayout rlRemind, @NonNull RelativeLayout rlStream,
      @NonNull RelativeLayout rlSystemMessage, @NonNull PickerView trafficPickView,
      @NonNull LinearLayout trafficText, @NonNull RelativeLayout servicePolicy,
      @NonNull RelativeLayout tabVoice, @NonNull TextView tvClearCacheTitle,
      @NonNull TextView tvCommunityTitle, @NonNull TextView tvGradeTitle,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvPostMessageTitle,
      @NonNull TextView tvPostPraiseMessageTitle, @NonNull TextView tvRemindTitle,
      @NonNull TextView tvStreamTitle, @NonNull TextView tvSystemMessageTitle,
      @NonNull TextView tvTabVoice, @NonNull RelativeLayout userSafe, @NonNull Button outBtn,
      @NonNull TextView bindTitle, @NonNull ConstraintLayout bindWeChat,
      @NonNull ConstraintLayout bindWePhone, @NonNull TextView mobile,
      @NonNull SwitchButton sbCommunityTip, @NonNull SwitchButton sbCourseTip,
      @NonNull SwitchButton sbMessageTip, @NonNull SwitchButton sbPostMessageTip,
      @NonNull SwitchButton sbPostPraiseMessageTip, @NonNull SwitchButton sbSystemMessageTip,
      @NonNull SwitchButton sbTabVoice, @NonNull SwitchButton svGprsTip, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull ToolbarBinding toolbar, @NonNull TextView tvCacheSize,
      @NonNull TextView tvWeChat) {
    this.root = rootView;
    this.ivClearCacheArrow = ivClearCacheArrow;
    this.ivGradeArrow = ivGradeArrow;
    this.privacyPolicy = privacyPolicy;
    this.rlClear = rlClear;
    this.rlCommunity = rlCommunity;
    this.rlGrade = rlGrade;
    this.rlMessage = rlMessage;
    this.rlPostMessage = rlPostMessage;
    this.rlPostPraiseMessage = rlPostPraiseMessage;
    this.rlRemind = rlRemind;
    this.rlStream = rlStream;
    this.rlSystemMessage = rlSystemMessage;
    this.trafficPickView = trafficPickView;
    this.trafficText = trafficText;
    this.servicePolicy = servicePolicy;
    this.tabVoice = tabVoice;
    this.tvClearCacheTitle = tvClearCacheTitle;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvGradeTitle = tvGradeTitle;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPostMessageTitle = tvPostMessageTitle;
    this.tvPostPraiseMessageTitle = tvPostPraiseMessageTitle;
    this.tvRemindTitle = tvRemindTitle;
    this.tvStreamTitle = tvStreamTitle;
    this.tvSystemMessageTitle = tvSystemMessageTitle;
    this.tvTabVoice = tvTabVoice;
    this.userSafe = userSafe;
    this.outBtn = outBtn;
    this.bindTitle = bindTitle;
    this.bindWeChat = bindWeChat;
    this.bindWePhone = bindWePhone;
    this.mobile = mobile;
    this.sbCommunityTip = sbCommunityTip;
    this.sbCourseTip = sbCourseTip;
    this.sbMessageTip = sbMessageTip;
    this.sbPostMessageTip = sbPostMessageTip;
    this.sbPostPraiseMessageTip = sbPostPraiseMessageTip;
    this.sbSystemMessageTip = sbSystemMessageTip;
    this.sbTabVoice = sbTabVoice;
    this.svGprsTip = svGprsTip;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.toolbar = toolbar;
    this.tvCacheSize = tvCacheSize;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The receiver argument is null because the method is static; the Object and Class arrays list
    // the argument values and their declared types in matching order.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 616, new Class[]{LayoutInflater.class}, ActivitySettingBinding.class);
    if (result.isSupported) {
      return (ActivitySettingBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array as a Byte holding 1 for true and 0 for false,
    // while the Class array still names boolean.class as the declared type.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 617,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivitySettingBinding.class);
    if (result.isSupported) {
      return (ActivitySettingBinding) result.result;
    }
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // parent instead of the layout's own root, which bind needs as its starting point and casts to
    // ScrollView; passing parent still yields layout params suited to it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind surfaces here, after the root has already been added to
    // parent when attachToParent was true, so the parent is left holding that view.
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 618, new Class[]{View.class}, ActivitySettingBinding.class);
    if (result.isSupported) {
      return (ActivitySettingBinding) result.result;
    }
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the message below turns into a name.
    int id;
    // A labeled block used as a single failure exit: lookups run in the fixed order below and the
    // first null breaks out, so only one missing view is ever reported. For example, if both
    // mobile and tv_cache_size are absent, the error names mobile, because its lookup comes first.
    missingId: {
      id = R.id.activity_setting_iv_clear_cache_arrow;
      // findChildViewById returns null instead of throwing when no view has the id; its result is
      // assigned to a typed local without a class check, so a view of another type under the same
      // id fails with ClassCastException at this assignment, not as a missing view.
      ImageView ivClearCacheArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCacheArrow == null) {
        break missingId;
      }

      id = R.id.activity_setting_iv_grade_arrow;
      ImageView ivGradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeArrow == null) {
        break missingId;
      }

      id = R.id.activity_setting_privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_community;
      RelativeLayout rlCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunity == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_grade;
      RelativeLayout rlGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlGrade == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_post_message;
      RelativeLayout rlPostMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlPostMessage == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_post_praise_message;
      RelativeLayout rlPostPraiseMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlPostPraiseMessage == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_remind;
      RelativeLayout rlRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlRemind == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_stream;
      RelativeLayout rlStream = ViewBindings.findChildViewById(rootView, id);
      if (rlStream == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_system_message;
      RelativeLayout rlSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemMessage == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_traffic_pickview;
      PickerView trafficPickView = ViewBindings.findChildViewById(rootView, id);
      if (trafficPickView == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_traffic_text;
      LinearLayout trafficText = ViewBindings.findChildViewById(rootView, id);
      if (trafficText == null) {
        break missingId;
      }

      id = R.id.activity_setting_service_policy;
      RelativeLayout servicePolicy = ViewBindings.findChildViewById(rootView, id);
      if (servicePolicy == null) {
        break missingId;
      }

      id = R.id.activity_setting_tab_voice;
      RelativeLayout tabVoice = ViewBindings.findChildViewById(rootView, id);
      if (tabVoice == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_clear_cache_title;
      TextView tvClearCacheTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCacheTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_community_title;
      TextView tvCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_grade_title;
      TextView tvGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_post_message_title;
      TextView tvPostMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostMessageTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_post_praise_message_title;
      TextView tvPostPraiseMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPraiseMessageTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_remind_title;
      TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_stream_title;
      TextView tvStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_system_message_title;
      TextView tvSystemMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_tab_voice;
      TextView tvTabVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVoice == null) {
        break missingId;
      }

      id = R.id.activity_setting_user_safe;
      RelativeLayout userSafe = ViewBindings.findChildViewById(rootView, id);
      if (userSafe == null) {
        break missingId;
      }

      id = R.id.activity_stetting_out_btn;
      Button outBtn = ViewBindings.findChildViewById(rootView, id);
      if (outBtn == null) {
        break missingId;
      }

      id = R.id.bindTitle;
      TextView bindTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindTitle == null) {
        break missingId;
      }

      id = R.id.bindWeChat;
      ConstraintLayout bindWeChat = ViewBindings.findChildViewById(rootView, id);
      if (bindWeChat == null) {
        break missingId;
      }

      id = R.id.bindWePhone;
      ConstraintLayout bindWePhone = ViewBindings.findChildViewById(rootView, id);
      if (bindWePhone == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.sb_community_tip;
      SwitchButton sbCommunityTip = ViewBindings.findChildViewById(rootView, id);
      if (sbCommunityTip == null) {
        break missingId;
      }

      id = R.id.sb_course_tip;
      SwitchButton sbCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (sbCourseTip == null) {
        break missingId;
      }

      id = R.id.sb_message_tip;
      SwitchButton sbMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (sbMessageTip == null) {
        break missingId;
      }

      id = R.id.sb_post_message_tip;
      SwitchButton sbPostMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (sbPostMessageTip == null) {
        break missingId;
      }

      id = R.id.sb_post_praise_message_tip;
      SwitchButton sbPostPraiseMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (sbPostPraiseMessageTip == null) {
        break missingId;
      }

      id = R.id.sb_system_message_tip;
      SwitchButton sbSystemMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (sbSystemMessageTip == null) {
        break missingId;
      }

      id = R.id.sb_tab_voice;
      SwitchButton sbTabVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbTabVoice == null) {
        break missingId;
      }

      id = R.id.sv_gprs_tip;
      SwitchButton svGprsTip = ViewBindings.findChildViewById(rootView, id);
      if (svGprsTip == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since what it holds is the root of a layout that has its own
      // binding class, not a single widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs right after the null check and before the last two lookups, so a failure inside
      // ToolbarBinding.bind comes out ahead of any check on tv_cache_size or weChat.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.weChat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order mirrors the
      // constructor's parameters one for one, and the cast throws ClassCastException if the
      // layout's root is anything other than a ScrollView.
      return new ActivitySettingBinding((ScrollView) rootView, ivClearCacheArrow, ivGradeArrow,
          privacyPolicy, rlClear, rlCommunity, rlGrade, rlMessage, rlPostMessage,
          rlPostPraiseMessage, rlRemind, rlStream, rlSystemMessage, trafficPickView, trafficText,
          servicePolicy, tabVoice, tvClearCacheTitle, tvCommunityTitle, tvGradeTitle,
          tvMessageTitle, tvPostMessageTitle, tvPostPraiseMessageTitle, tvRemindTitle,
          tvStreamTitle, tvSystemMessageTitle, tvTabVoice, userSafe, outBtn, bindTitle, bindWeChat,
          bindWePhone, mobile, sbCommunityTip, sbCourseTip, sbMessageTip, sbPostMessageTip,
          sbPostPraiseMessageTip, sbSystemMessageTip, sbTabVoice, svGprsTip, textOne, textTwo,
          binding_toolbar, tvCacheSize, tvWeChat);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // R.id.mobile is reported as "com.zenvetia.app:id/mobile".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the first missing view; the exception is
    // unchecked, so it passes out of bind and both inflate overloads without any of them declaring
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
