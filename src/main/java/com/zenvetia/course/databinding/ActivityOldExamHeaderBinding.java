/*
 * Binds the old exam header layout, a RelativeLayout root holding twenty-one required children,
 * into one object with a typed field for each: icons with matching labels, count, time and
 * accuracy text views, a StarsView, nested RelativeLayouts and a plain View. inflate inflates the
 * layout without attaching, attaches it to the parent by hand if asked, and passes the root to
 * bind. bind searches for the children one by one in a fixed order, nesting each search inside the
 * success of the previous one, and throws NullPointerException naming the first id it cannot find.
 * Every static method first runs a PatchProxy check and returns the proxy's result instead
 * whenever that result reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenvetia.course.newExamlibrary.StarsView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ActivityOldExamHeaderBinding implements ViewBinding {
  /**
   * Static redirect passed to each PatchProxy.proxy call; a supported result short-circuits bind
   * and both inflate methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Root of the header, returned by getRoot; bind casts its argument to RelativeLayout once every
   * child has been found.
   */
  @NonNull
  
  private final RelativeLayout rootView;
  
  @NonNull
  public final LinearLayout btnAll;
  
  @NonNull
  public final ImageView ivSequenceGuide;
  
  /**
   * Typed only as View, so no subclass-specific methods are available on it without a cast.
   */
  @NonNull
  public final View line;
  
  @NonNull
  public final ImageView newExamHalfRightIcon;
  
  @NonNull
  public final TextView newExamHalfRightLable;
  
  @NonNull
  public final ImageView newExamRightIcon;
  
  @NonNull
  public final TextView newExamRightLable;
  
  @NonNull
  public final ImageView newExamUnSupportIcon;
  
  @NonNull
  public final TextView newExamUnSupportIconLable;
  
  @NonNull
  public final ImageView newExamWrongIcon;
  
  @NonNull
  public final TextView newExamWrongLable;
  
  @NonNull
  public final TextView oldExamQuestCount;
  
  @NonNull
  public final TextView questionLabel;
  
  @NonNull
  public final TextView rankLable;
  
  @NonNull
  public final TextView realExamQuestHard;
  
  /**
   * A nested container that is itself one of the required children, found by id like the others
   * rather than taken from the root.
   */
  @NonNull
  public final RelativeLayout realExamQuestLayout;
  
  /**
   * A custom view type from the app's exam library; bind's lookup returns it typed as StarsView,
   * so a layout element of a different class under this id would fail the assignment with
   * ClassCastException.
   */
  @NonNull
  public final StarsView realExamQuestStars;
  
  @NonNull
  public final TextView rightPro;
  
  /**
   * Another nested RelativeLayout child; like every field here it is final and set once in the
   * constructor.
   */
  @NonNull
  public final RelativeLayout rlHomeworkType;
  
  @NonNull
  public final TextView tvAccurcy;
  
  @NonNull
  public final TextView usedTime;
  
  /**
   * Private; the only caller is bind, and only after all twenty-one lookups have returned non-null
   * views.
   */
  private ActivityOldExamHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAll, @NonNull ImageView ivSequenceGuide, @NonNull View line, @NonNull ImageView newExamHalfRightIcon, @NonNull TextView newExamHalfRightLable, @NonNull ImageView newExamRightIcon, @NonNull TextView newExamRightLable, @NonNull ImageView newExamUnSupportIcon, @NonNull TextView newExamUnSupportIconLable, @NonNull ImageView newExamWrongIcon, @NonNull TextView newExamWrongLable, @NonNull TextView oldExamQuestCount, @NonNull TextView questionLabel, @NonNull TextView rankLable, @NonNull TextView realExamQuestHard, @NonNull RelativeLayout realExamQuestLayout, @NonNull StarsView realExamQuestStars, @NonNull TextView rightPro, @NonNull RelativeLayout rlHomeworkType, @NonNull TextView tvAccurcy, @NonNull TextView usedTime) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.ivSequenceGuide = ivSequenceGuide;
    this.line = line;
    this.newExamHalfRightIcon = newExamHalfRightIcon;
    this.newExamHalfRightLable = newExamHalfRightLable;
    this.newExamRightIcon = newExamRightIcon;
    this.newExamRightLable = newExamRightLable;
    this.newExamUnSupportIcon = newExamUnSupportIcon;
    this.newExamUnSupportIconLable = newExamUnSupportIconLable;
    this.newExamWrongIcon = newExamWrongIcon;
    this.newExamWrongLable = newExamWrongLable;
    this.oldExamQuestCount = oldExamQuestCount;
    this.questionLabel = questionLabel;
    this.rankLable = rankLable;
    this.realExamQuestHard = realExamQuestHard;
    this.realExamQuestLayout = realExamQuestLayout;
    this.realExamQuestStars = realExamQuestStars;
    this.rightPro = rightPro;
    this.rlHomeworkType = rlHomeworkType;
    this.tvAccurcy = tvAccurcy;
    this.usedTime = usedTime;
  }
  
  @NonNull
  public static ActivityOldExamHeaderBinding bind(@NonNull View view) {
    // The single-element argument and class arrays describe bind's View parameter and its return
    // type to the proxy.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 18507, new Class[] { View.class }, ActivityOldExamHeaderBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityOldExamHeaderBinding)patchProxyResult.result; 
    // The search order starts here and runs through used_time; changing the order changes which
    // missing id is reported when several are absent, and nothing later is searched once one
    // lookup fails.
    int id = ViewIds.btn_all;
    LinearLayout btnAll = ViewBindings.findChildViewById(view, id);
    if (btnAll != null) {
      id = ViewIds.iv_sequence_guide;
      ImageView ivSequenceGuide = ViewBindings.findChildViewById(view, id);
      if (ivSequenceGuide != null) {
        id = ViewIds.line;
        // Any View subclass satisfies this lookup, since the field type is plain View.
        View line = ViewBindings.findChildViewById(view, id);
        if (line != null) {
          id = ViewIds.new_exam_half_right_icon;
          ImageView newExamHalfRightIcon = ViewBindings.findChildViewById(view, id);
          if (newExamHalfRightIcon != null) {
            id = ViewIds.new_exam_half_right_lable;
            TextView newExamHalfRightLable = ViewBindings.findChildViewById(view, id);
            if (newExamHalfRightLable != null) {
              id = ViewIds.new_exam_right_icon;
              ImageView newExamRightIcon = ViewBindings.findChildViewById(view, id);
              if (newExamRightIcon != null) {
                id = ViewIds.new_exam_right_lable;
                TextView newExamRightLable = ViewBindings.findChildViewById(view, id);
                if (newExamRightLable != null) {
                  id = ViewIds.new_exam_un_support_icon;
                  ImageView newExamUnSupportIcon = ViewBindings.findChildViewById(view, id);
                  if (newExamUnSupportIcon != null) {
                    id = ViewIds.new_exam_un_support_icon_lable;
                    TextView newExamUnSupportIconLable = ViewBindings.findChildViewById(view, id);
                    if (newExamUnSupportIconLable != null) {
                      id = ViewIds.new_exam_wrong_icon;
                      ImageView newExamWrongIcon = ViewBindings.findChildViewById(view, id);
                      if (newExamWrongIcon != null) {
                        id = ViewIds.new_exam_wrong_lable;
                        TextView newExamWrongLable = ViewBindings.findChildViewById(view, id);
                        if (newExamWrongLable != null) {
                          id = ViewIds.old_exam_quest_count;
                          TextView oldExamQuestCount = ViewBindings.findChildViewById(view, id);
                          if (oldExamQuestCount != null) {
                            id = ViewIds.question_label;
                            TextView questionLabel = ViewBindings.findChildViewById(view, id);
                            if (questionLabel != null) {
                              id = ViewIds.rank_lable;
                              TextView rankLable = ViewBindings.findChildViewById(view, id);
                              if (rankLable != null) {
                                id = ViewIds.real_exam_quest_hard;
                                TextView realExamQuestHard = ViewBindings.findChildViewById(view, id);
                                if (realExamQuestHard != null) {
                                  id = ViewIds.real_exam_quest_layout;
                                  RelativeLayout realExamQuestLayout = ViewBindings.findChildViewById(view, id);
                                  if (realExamQuestLayout != null) {
                                    id = ViewIds.real_exam_quest_stars;
                                    // findChildViewById returns the found view typed as the
                                    // declared local, so this assignment is where a mismatched
                                    // element type would surface.
                                    StarsView realExamQuestStars = ViewBindings.findChildViewById(view, id);
                                    if (realExamQuestStars != null) {
                                      id = ViewIds.right_pro;
                                      TextView rightPro = ViewBindings.findChildViewById(view, id);
                                      if (rightPro != null) {
                                        id = ViewIds.rl_homework_type;
                                        RelativeLayout rlHomeworkType = ViewBindings.findChildViewById(view, id);
                                        if (rlHomeworkType != null) {
                                          id = ViewIds.tv_accurcy;
                                          TextView tvAccurcy = ViewBindings.findChildViewById(view, id);
                                          if (tvAccurcy != null) {
                                            id = ViewIds.used_time;
                                            TextView usedTime = ViewBindings.findChildViewById(view, id);
                                            // Last lookup; if it succeeds the root is cast and all
                                            // references are passed in the same order as the
                                            // constructor parameters.
                                            if (usedTime != null)
                                              return new ActivityOldExamHeaderBinding((RelativeLayout)view, btnAll, ivSequenceGuide, line, newExamHalfRightIcon, newExamHalfRightLable, newExamRightIcon, newExamRightLable, newExamUnSupportIcon, newExamUnSupportIconLable, newExamWrongIcon, newExamWrongLable, oldExamQuestCount, questionLabel, rankLable, realExamQuestHard, realExamQuestLayout, realExamQuestStars, rightPro, rlHomeworkType, tvAccurcy, usedTime); 
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id holds the last id that was searched, which is the one that came back null; for example, a
    // missing rank_lable stops the search before real_exam_quest_hard, and the message names
    // rank_lable.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ActivityOldExamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18505, new Class[] { LayoutInflater.class }, ActivityOldExamHeaderBinding.class);
    // Delegates with a null parent and no attaching, so the inflated root carries no
    // parent-derived layout params.
    return patchProxyResult.isSupported ? (ActivityOldExamHeaderBinding)patchProxyResult.result : inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityOldExamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, while its class is still
    // given as boolean.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 18506, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityOldExamHeaderBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityOldExamHeaderBinding)patchProxyResult.result; 
    // Attach is always false here, because inflating with attach set to true returns the parent
    // instead of the header root, and bind would then search and cast the wrong view.
    View view = inflater.inflate(LayoutIds.activity_old_exam_header, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it without a
    // check.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the same view inflate added to the parent
    // when attaching.
    return this.rootView;
  }
}
