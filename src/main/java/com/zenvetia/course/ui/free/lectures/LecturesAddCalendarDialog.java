/*
 * Shows a fixed-size, centered dialog asking whether a live lecture should also be added to the
 * system calendar. onCreate inflates the view binding, logs that the view opened, wires the two
 * buttons and the checkbox, then sizes the window. Toggling the checkbox swaps the confirm
 * button's text. Confirming stores the choice in UserPrefs and hands the lecture entity to
 * AddCalendarListener, while closing only dismisses. Back presses and outside touches do not close
 * it, so the two buttons are the only way out.
 */
package com.zenvetia.course.ui.free.lectures;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.LecturesAddCalendarDialogBinding;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;

import app.resources.StringRes2;
import app.resources.ViewIds;

public class LecturesAddCalendarDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Passed to each PatchProxy guard in this class; when a guard reports isSupported, the method
     * body is skipped and the guard's result is used instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The lecture handed back unchanged to the listener when the user confirms.
     */
    private LecturesCourseLiveEntity entity;
    private AddCalendarListener listener;
    private LecturesAddCalendarDialogBinding binding;

    public LecturesAddCalendarDialog(Context context, int themeResId, LecturesCourseLiveEntity entity, AddCalendarListener listener) {
        super(context, themeResId);
        this.entity = entity;
        this.listener = listener;
    }

    private void applyWindowLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25342, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Converts 480 dp high by 290 dp wide to pixels with the screen density; at density
            // 3.0 this gives 1440 by 870 px, truncated to int.
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 480f,
                    getContext().getResources().getDisplayMetrics());
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 290f,
                    getContext().getResources().getDisplayMetrics());
            window.setAttributes(params);
            // Like the gravity and size, this is applied only when getWindow() returns a window.
            setCanceledOnTouchOutside(false);
        }
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25341, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.lecturesCalendarConfirm.setOnClickListener(this);
        binding.lecturesCalendarClose.setOnClickListener(this);
        binding.lecturesCalendarCheckbox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                25344, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The button text tracks the checkbox only after a toggle; before the first toggle it
        // keeps whatever the layout sets.
        if (isChecked) {
            UserActionLogger.logAction(getContext(), "Cancle_default_Calendar", "Authorize_Calendar_system");
            binding.lecturesCalendarConfirm.setText(StringRes2.add_the_calendar);
        } else {
            UserActionLogger.logAction(getContext(), "Cancle_default_Calendar", "Authorize_Calendar_system");
            binding.lecturesCalendarConfirm.setText(StringRes2.not_add_the_calendar);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25343, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.lectures_calendar_confirm) {
            // The logged event depends on the checkbox state at the moment of confirming, not on
            // earlier toggles.
            if (binding.lecturesCalendarCheckbox.isChecked()) {
                UserActionLogger.logAction(getContext(), "ues_authorize", "Authorize_Calendar_system");
            } else {
                UserActionLogger.logAction(getContext(), "OpenView", "nonues_authorize");
            }
            UserPrefs.setSignUpSyncCalendar(getContext(), binding.lecturesCalendarCheckbox.isChecked() ? 1 : 2);//1：使用日历  2：不使用日历
            // The dialog is dismissed before the callback runs; with a null listener the choice is
            // still saved and only the callback is skipped.
            dismiss();
            if (listener != null) {
                listener.onConfirm(entity);
            }
        } else if (id == ViewIds.lectures_calendar_close) {
            // Closing saves no preference and never calls the listener.
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key leaves the dialog open.
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25340, new Class[]{Bundle.class},
                Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The binding must be assigned here, before bindListeners and the click handlers use its
        // views.
        binding = LecturesAddCalendarDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserActionLogger.logAction(getContext(), "OpenView", "Authorize_Calendar_system");
        bindListeners();
        applyWindowLayout();
    }

    /**
     * Called once per confirm click, after the calendar choice has been written to UserPrefs.
     */
    public interface AddCalendarListener {
        void onConfirm(LecturesCourseLiveEntity entity);
    }

}
