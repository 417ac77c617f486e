/*
 * Inflates or binds a dialog layout under a ConstraintLayout root and collects fourteen required
 * children, seven ImageViews and seven TextViews, into one holder with final fields. inflate
 * builds the root from LayoutRes2.dialog_add_wechat_layout, optionally adds it to a parent and
 * hands it to bind. bind looks up each child by id in a fixed order inside a labeled block and
 * throws NullPointerException naming the first id it cannot find. Both static methods first offer
 * the call to the PatchProxy hook stored in changeQuickRedirect and return its result when the
 * hook reports support.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * Only bind creates instances, through the private constructor, so all fourteen fields are
 * non-null once an instance exists.
 */
public final class DialogAddWechatLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is set from the view passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addEnterpriseWechatIv;

  @NonNull
  public final ImageView consultationBeforeExamIv;

  @NonNull
  public final TextView consultationBeforeExamTv;

  @NonNull
  public final ImageView curriculumSupervisorIv;

  @NonNull
  public final TextView curriculumSupervisorTv;

  @NonNull
  public final ImageView dismissDialogIv;

  @NonNull
  public final TextView exclusiveServiceTv;

  @NonNull
  public final ImageView mTeacherHeaderIv;

  @NonNull
  public final TextView noMoreRemindersTv;

  @NonNull
  public final ImageView noticeOfApplicationIv;

  @NonNull
  public final TextView noticeOfApplicationTv;

  @NonNull
  public final ImageView professionalQaIv;

  @NonNull
  public final TextView professionalQaTv;

  @NonNull
  public final TextView teacherIntroductionTv;

  /**
   * Parameter order must match the argument list in bind exactly. Several neighbouring parameters
   * share a type, so swapping two ImageView or two TextView arguments would still compile but tie
   * fields to the wrong views.
   */
  private DialogAddWechatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addEnterpriseWechatIv, @NonNull ImageView consultationBeforeExamIv,
      @NonNull TextView consultationBeforeExamTv, @NonNull ImageView curriculumSupervisorIv,
      @NonNull TextView curriculumSupervisorTv, @NonNull ImageView dismissDialogIv,
      @NonNull TextView exclusiveServiceTv, @NonNull ImageView mTeacherHeaderIv,
      @NonNull TextView noMoreRemindersTv, @NonNull ImageView noticeOfApplicationIv,
      @NonNull TextView noticeOfApplicationTv, @NonNull ImageView professionalQaIv,
      @NonNull TextView professionalQaTv, @NonNull TextView teacherIntroductionTv) {
    this.rootView = rootView;
    this.addEnterpriseWechatIv = addEnterpriseWechatIv;
    this.consultationBeforeExamIv = consultationBeforeExamIv;
    this.consultationBeforeExamTv = consultationBeforeExamTv;
    this.curriculumSupervisorIv = curriculumSupervisorIv;
    this.curriculumSupervisorTv = curriculumSupervisorTv;
    this.dismissDialogIv = dismissDialogIv;
    this.exclusiveServiceTv = exclusiveServiceTv;
    this.mTeacherHeaderIv = mTeacherHeaderIv;
    this.noMoreRemindersTv = noMoreRemindersTv;
    this.noticeOfApplicationIv = noticeOfApplicationIv;
    this.noticeOfApplicationTv = noticeOfApplicationTv;
    this.professionalQaIv = professionalQaIv;
    this.professionalQaTv = professionalQaTv;
    this.teacherIntroductionTv = teacherIntroductionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is packed as a Byte of 1 or 0 in the argument array, while the type array lists
    // boolean.class, so the hook sees the flag's declared primitive type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33634, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogAddWechatLayoutBinding.class);
    if (result.isSupported) {
      return (DialogAddWechatLayoutBinding) result.result;
    }
    // attachToRoot is false here, so the inflater returns the layout's own root; parent, if given,
    // only supplies layout params for it.
    View root = inflater.inflate(LayoutRes2.dialog_add_wechat_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing child fails after the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddWechatLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33635, new Class[]{View.class}, DialogAddWechatLayoutBinding.class);
    if (result.isSupported) {
      return (DialogAddWechatLayoutBinding) result.result;
    }
    // Tracks the id being looked up, so the error path can report it after a break.
    int id;
    missingId: {
      id = IdRes2.add_enterprise_wechat_iv;
      ImageView addEnterpriseWechatIv = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseWechatIv == null) {
        break missingId;
      }

      id = IdRes2.consultation_before_exam_iv;
      ImageView consultationBeforeExamIv = ViewBindings.findChildViewById(rootView, id);
      if (consultationBeforeExamIv == null) {
        break missingId;
      }

      id = IdRes2.consultation_before_exam_tv;
      TextView consultationBeforeExamTv = ViewBindings.findChildViewById(rootView, id);
      if (consultationBeforeExamTv == null) {
        break missingId;
      }

      id = IdRes2.curriculum_supervisor_iv;
      ImageView curriculumSupervisorIv = ViewBindings.findChildViewById(rootView, id);
      if (curriculumSupervisorIv == null) {
        break missingId;
      }

      id = IdRes2.curriculum_supervisor_tv;
      TextView curriculumSupervisorTv = ViewBindings.findChildViewById(rootView, id);
      if (curriculumSupervisorTv == null) {
        break missingId;
      }

      id = IdRes2.dismiss_dialog_iv;
      ImageView dismissDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogIv == null) {
        break missingId;
      }

      id = IdRes2.exclusive_service_tv;
      TextView exclusiveServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveServiceTv == null) {
        break missingId;
      }

      id = IdRes2.mTeacherHeaderIv;
      ImageView mTeacherHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (mTeacherHeaderIv == null) {
        break missingId;
      }

      id = IdRes2.no_more_reminders_tv;
      TextView noMoreRemindersTv = ViewBindings.findChildViewById(rootView, id);
      if (noMoreRemindersTv == null) {
        break missingId;
      }

      id = IdRes2.notice_of_application_iv;
      ImageView noticeOfApplicationIv = ViewBindings.findChildViewById(rootView, id);
      if (noticeOfApplicationIv == null) {
        break missingId;
      }

      id = IdRes2.notice_of_application_tv;
      TextView noticeOfApplicationTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeOfApplicationTv == null) {
        break missingId;
      }

      id = IdRes2.professional_qa_iv;
      ImageView professionalQaIv = ViewBindings.findChildViewById(rootView, id);
      if (professionalQaIv == null) {
        break missingId;
      }

      id = IdRes2.professional_qa_tv;
      TextView professionalQaTv = ViewBindings.findChildViewById(rootView, id);
      if (professionalQaTv == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means every earlier one succeeded, since each miss
      // leaves the block at once.
      id = IdRes2.teacher_introduction_tv;
      TextView teacherIntroductionTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherIntroductionTv == null) {
        break missingId;
      }

      return new DialogAddWechatLayoutBinding((ConstraintLayout) rootView, addEnterpriseWechatIv,
          consultationBeforeExamIv, consultationBeforeExamTv, curriculumSupervisorIv,
          curriculumSupervisorTv, dismissDialogIv, exclusiveServiceTv, mTeacherHeaderIv,
          noMoreRemindersTv, noticeOfApplicationIv, noticeOfApplicationTv, professionalQaIv,
          professionalQaTv, teacherIntroductionTv);
    }
    // Example: if dismiss_dialog_iv and teacher_introduction_tv are both absent, the lookups stop
    // at dismiss_dialog_iv, the sixth, and only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook given to both PatchProxy.proxy calls; it holds Java's default null unless assigned
   * elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
