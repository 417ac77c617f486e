/*
 * Binds the session header layout, whose LinearLayout root holds six included sections plus a
 * repeat-login panel with a warning icon and warning text. Each section is wrapped in its own
 * binding class. inflate creates the view tree and passes its root to bind. bind looks up every
 * required child once and keeps each in a final field, so callers reach views through fields
 * instead of repeated lookups. Both static methods first offer the call to PatchProxy and return
 * the proxy's result instead when it reports support.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class SessionHeaderBinding implements ViewBinding {
  /**
   * Both static methods pass this redirect to PatchProxy. It is public and static so code
   * elsewhere can set it, and nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * The view given to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * Each included section is held as its own binding, so its inner views are reached through that
   * binding (consultTeacher.titleTv, for example) rather than directly on this class.
   */
  @NonNull
  public final SessionHeaderConsultBinding consultTeacher;
  
  @NonNull
  public final SessionHeaderDailyExerciseBinding dailyExercise;
  
  @NonNull
  public final SessionHeaderInteractionBinding interactionMessage;
  
  @NonNull
  public final SessionHeaderNotifyBinding messageNotify;
  
  /**
   * Bound as a plain view, not a nested binding. Like warningIcon and warningText, it is looked up
   * from the header root.
   */
  @NonNull
  public final ShapeConstraintLayout repeatLogin;
  
  @NonNull
  public final SessionHeaderMyteacherBinding teacherMessage;
  
  @NonNull
  public final ImageView warningIcon;
  
  @NonNull
  public final TextView warningText;
  
  @NonNull
  public final SessionHeaderWelfareBinding welfareMessage;
  
  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found. No field is reassigned after construction.
   */
  private SessionHeaderBinding(@NonNull LinearLayout rootView, @NonNull SessionHeaderConsultBinding consultTeacher, @NonNull SessionHeaderDailyExerciseBinding dailyExercise, @NonNull SessionHeaderInteractionBinding interactionMessage, @NonNull SessionHeaderNotifyBinding messageNotify, @NonNull ShapeConstraintLayout repeatLogin, @NonNull SessionHeaderMyteacherBinding teacherMessage, @NonNull ImageView warningIcon, @NonNull TextView warningText, @NonNull SessionHeaderWelfareBinding welfareMessage) {
    this.rootView = rootView;
    this.consultTeacher = consultTeacher;
    this.dailyExercise = dailyExercise;
    this.interactionMessage = interactionMessage;
    this.messageNotify = messageNotify;
    this.repeatLogin = repeatLogin;
    this.teacherMessage = teacherMessage;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
    this.welfareMessage = welfareMessage;
  }
  
  @NonNull
  public static SessionHeaderBinding bind(@NonNull View view) {
    // Lets a patch replace bind. The view and its parameter type go to the proxy, and when the
    // result is supported, the patched binding is returned and none of the lookups below run.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 34003, new Class[] { View.class }, SessionHeaderBinding.class);
    if (patchProxyResult.isSupported)
      return (SessionHeaderBinding)patchProxyResult.result; 
    // i always holds the ID of the lookup in progress. When any lookup returns null, control falls
    // out of the nesting and the exception below names exactly that view. Lookups run in a fixed
    // order: consult_teacher, daily_exercise, interaction_message, message_notify, repeatLogin,
    // teacher_message, warning_icon, warning_text, welfare_message.
    int i = IdRes2.consult_teacher;
    View view1 = ViewBindings.findChildViewById(view, i);
    if (view1 != null) {
      // The nested bind runs at once, before later header IDs are checked. A view missing inside
      // the consult section therefore throws from that binding, naming its own inner ID.
      SessionHeaderConsultBinding sessionHeaderConsultBinding = SessionHeaderConsultBinding.bind(view1);
      i = IdRes2.daily_exercise;
      view1 = ViewBindings.findChildViewById(view, i);
      if (view1 != null) {
        SessionHeaderDailyExerciseBinding sessionHeaderDailyExerciseBinding = SessionHeaderDailyExerciseBinding.bind(view1);
        i = IdRes2.interaction_message;
        view1 = ViewBindings.findChildViewById(view, i);
        if (view1 != null) {
          SessionHeaderInteractionBinding sessionHeaderInteractionBinding = SessionHeaderInteractionBinding.bind(view1);
          i = IdRes2.message_notify;
          view1 = ViewBindings.findChildViewById(view, i);
          if (view1 != null) {
            SessionHeaderNotifyBinding sessionHeaderNotifyBinding = SessionHeaderNotifyBinding.bind(view1);
            i = IdRes2.repeatLogin;
            // The cast assumes the view with this ID is a ShapeConstraintLayout. A view of another
            // type fails with ClassCastException, not with the missing-view exception.
            ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout)ViewBindings.findChildViewById(view, i);
            if (shapeConstraintLayout != null) {
              i = IdRes2.teacher_message;
              view1 = ViewBindings.findChildViewById(view, i);
              if (view1 != null) {
                SessionHeaderMyteacherBinding sessionHeaderMyteacherBinding = SessionHeaderMyteacherBinding.bind(view1);
                i = IdRes2.warning_icon;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                  i = IdRes2.warning_text;
                  TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
                  if (textView != null) {
                    i = IdRes2.welfare_message;
                    view1 = ViewBindings.findChildViewById(view, i);
                    if (view1 != null) {
                      SessionHeaderWelfareBinding sessionHeaderWelfareBinding = SessionHeaderWelfareBinding.bind(view1);
                      // Reached only when all nine lookups succeed. The root cast requires the
                      // bound view to be a LinearLayout.
                      return new SessionHeaderBinding((LinearLayout)view, sessionHeaderConsultBinding, sessionHeaderDailyExerciseBinding, sessionHeaderInteractionBinding, sessionHeaderNotifyBinding, shapeConstraintLayout, sessionHeaderMyteacherBinding, imageView, textView, sessionHeaderWelfareBinding);
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Example: if consult_teacher is found but daily_exercise is absent, i still holds
    // daily_exercise's ID here, so the message ends with that ID's resource name.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static SessionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed as a Byte of 1 or 0 so it can travel in the Object array handed to
    // the proxy.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 34002, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, SessionHeaderBinding.class);
    if (patchProxyResult.isSupported)
      return (SessionHeaderBinding)patchProxyResult.result; 
    // Inflating with attach set to false makes inflate return the layout's own root, which bind
    // needs. Passing parent still lets it supply layout parameters.
    View view = inflater.inflate(LayoutRes2.session_header, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent)
      parent.addView(view); 
    // bind runs after attaching, so if a required view is missing, the exception is thrown after
    // the view has already been added to parent.
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
