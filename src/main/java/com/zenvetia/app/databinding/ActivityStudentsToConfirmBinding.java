/*
 * Inflates the activity_students_to_confirm layout, or wraps an existing view, and exposes its
 * ConstraintLayout root, its child views and a nested binding for an included layout as final
 * fields. Both inflate overloads end in bind, which checks the ids in order and throws on the
 * first one it cannot find. Each static entry point asks PatchProxy first and returns its result
 * when that result reports isSupported.
 */
package com.zenvetia.app.databinding;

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
import com.zenvetia.app.R;

public final class ActivityStudentsToConfirmBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout root;

  /**
   * This field is a binding object built inside bind from the included view, not a plain view.
   */
  @NonNull
  public final LayoutStudentsConfirmCompletedBinding confirmCompleted;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView curPage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView totalPage;

  /**
   * Only bind calls this, so every argument has already been found.
   */
  private ActivityStudentsToConfirmBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutStudentsConfirmCompletedBinding confirmCompleted,
      @NonNull TextView content, @NonNull TextView curPage, @NonNull ImageView icon,
      @NonNull TextView infoTitle, @NonNull TextView line, @NonNull TextView next,
      @NonNull TextView totalPage) {
    this.root = root;
    this.confirmCompleted = confirmCompleted;
    this.content = content;
    this.curPage = curPage;
    this.icon = icon;
    this.infoTitle = infoTitle;
    this.line = line;
    this.next = next;
    this.totalPage = totalPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStudentsToConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 634, new Class[]{LayoutInflater.class}, ActivityStudentsToConfirmBinding.class);
    if (result.isSupported) {
      return (ActivityStudentsToConfirmBinding) result.result;
    }
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentsToConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the proxy as a Byte of 1 or 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect,
        true, 635, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityStudentsToConfirmBinding.class);
    if (result.isSupported) {
      return (ActivityStudentsToConfirmBinding) result.result;
    }
    // Inflated unattached so the caller gets the layout's own root, while the parent still
    // supplies layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_students_to_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentsToConfirmBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 636, new Class[]{View.class}, ActivityStudentsToConfirmBinding.class);
    if (result.isSupported) {
      return (ActivityStudentsToConfirmBinding) result.result;
    }
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This lookup comes first, so if the included view is absent, the nested bind is never
      // called.
      id = R.ViewIds.confirm_completed;
      // Looked up as a plain View because its binding is made from it in the next step.
      View confirmCompleted = ViewBindings.findChildViewById(rootView, id);
      if (confirmCompleted == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked. If a later lookup
      // fails, this binding is dropped and the exception names that later id.
      LayoutStudentsConfirmCompletedBinding binding_confirmCompleted = LayoutStudentsConfirmCompletedBinding.bind(confirmCompleted);

      id = R.ViewIds.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.cur_page;
      TextView curPage = ViewBindings.findChildViewById(rootView, id);
      if (curPage == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.ViewIds.total_page;
      TextView totalPage = ViewBindings.findChildViewById(rootView, id);
      if (totalPage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityStudentsToConfirmBinding((ConstraintLayout) rootView,
          binding_confirmCompleted, content, curPage, icon, infoTitle, line, next, totalPage);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
