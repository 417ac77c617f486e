/*
 * Wraps the exam_right_item layout, rooted in a LinearLayout, with references to a nested
 * LinearLayout, two TextViews and a plain View, all required. The inflate overloads inflate the
 * layout and call bind on its root; bind finds the four children by id in turn and throws
 * NullPointerException naming the first one absent. Each static method first gives
 * PatchProxy.proxy a chance to return a result, and uses it when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ExamRightItemBinding implements ViewBinding {
    /**
     * Passed into each PatchProxy.proxy call; as a public non-final static it is assignable from
     * outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up below the root, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPaperName;

  /**
   * Plain View type: any view class with the view_line id passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ExamRightItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvCount, @NonNull TextView tvPaperName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCount = tvCount;
    this.tvPaperName = tvPaperName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static ExamRightItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18963, new Class[]{View.class}, ExamRightItemBinding.class);
        if (result.isSupported) {
            return (ExamRightItemBinding) result.result;
        }
        // Kept outside the labeled block so the throw after a break can still report the failing
        // id.
        int id;
    missingId: {
      id = ViewIds.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = ViewIds.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Example: with ll_item and tv_count present but tv_paper_name absent, this break leaves id
      // equal to ViewIds.tv_paper_name, view_line is never searched, and the message names
      // tv_paper_name.
      id = ViewIds.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      id = ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast runs only after all four children were found.
      return new ExamRightItemBinding((LinearLayout) rootView, llItem, tvCount, tvPaperName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static ExamRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18961, new Class[]{LayoutInflater.class}, ExamRightItemBinding.class);
        if (result.isSupported) {
            return (ExamRightItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamRightItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent reaches the proxy as byte 1 or 0, while the class array names
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 18962, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ExamRightItemBinding.class);
        if (result.isSupported) {
            return (ExamRightItemBinding) result.result;
        }
        // attachToRoot false returns the layout root itself; parent, if given, supplies layout
        // parameters, and must be non-null when attachToParent is true or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.exam_right_item, parent, false);
        if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
