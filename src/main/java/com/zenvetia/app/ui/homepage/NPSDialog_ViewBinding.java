/*
 * Connects NPSDialog's bound fields and its click handler to views found under the source view.
 * The constructor looks up each required view, assigns it to the matching target field, and
 * registers debouncing click listeners on the three clickable views, all forwarding to
 * target.onClick. unbind reverses this by clearing the fields and listeners, and it may run only
 * once per binding.
 */
package com.zenvetia.app.ui.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.customview.RangeSeekbar;

/**
 * 
 * 首页nps
 */
public class NPSDialog_ViewBinding<T extends NPSDialog> implements Unbinder {
  /**
   * Holds the dialog until unbind, which sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners even though only
   * btn is also a field on the target.
   */
  private View btnView;

  private View deleteIconView;

  private View btn2View;

  @UiThread
  public NPSDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method so that a missing view reports
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.nps_btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.nps_btn, "field 'btn'", Button.class);
    btnView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick, which is
    // the only place the view id is inspected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.nps_edit, "field 'edit'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.nps_list, "field 'list'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.nps_seekbar, "field 'seekBar'", RangeSeekbar.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.nps_text, "field 'text'", TextView.class);
    // These two layouts are bound as plain Views with no cast, because the dialog only toggles
    // their visibility.
    target.layoutCompleted = Utils.findRequiredView(source, R.id.layout_completed, "field 'layoutCompleted'");
    target.layoutConfirm = Utils.findRequiredView(source, R.id.layoutConfirm, "field 'layoutConfirm'");
    view = Utils.findRequiredView(source, R.id.nps_deleteIcon, "method 'onClick'");
    deleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nps_btn2, "method 'onClick'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn = null;
    target.edit = null;
    target.list = null;
    target.seekBar = null;
    target.text = null;
    target.layoutCompleted = null;
    target.layoutConfirm = null;

    // Removing the listeners stops the views from keeping a reference back to the dialog through
    // the forwarding callbacks.
    btnView.setOnClickListener(null);
    btnView = null;
    deleteIconView.setOnClickListener(null);
    deleteIconView = null;
    btn2View.setOnClickListener(null);
    btn2View = null;

    this.target = null;
  }
}
