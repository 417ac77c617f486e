/*
 * Binds one lesson row of the class schedule. inflate builds item_ko_detail_class_schedule,
 * attaches it to the parent only when asked, and hands the root to bind. bind finds the
 * lesson-name and date-time text views and throws a NullPointerException that names the first one
 * missing. It then wraps them with the root, which it casts to LinearLayout.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/** View binding of layout/item_ko_detail_class_schedule: one lesson of the class schedule (name, date and time). */
public final class ItemKoDetailClassScheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView teachUnitName;
    @NonNull
    public final TextView dateTime;

    private ItemKoDetailClassScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView teachUnitName, @NonNull TextView dateTime) {
        this.rootView = rootView;
        this.teachUnitName = teachUnitName;
        this.dateTime = dateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKoDetailClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKoDetailClassScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent still supplies layout params during inflation, even though attaching is left
        // to the lines below; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.item_ko_detail_class_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKoDetailClassScheduleBinding bind(@NonNull View rootView) {
        // The views are checked in this order, so when both are missing the error names
        // teach_unit_name only.
        TextView teachUnitName = rootView.findViewById(R.id.teach_unit_name);
        if (teachUnitName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.teach_unit_name));
        }
        TextView dateTime = rootView.findViewById(R.id.date_time);
        if (dateTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.date_time));
        }
        return new ItemKoDetailClassScheduleBinding((LinearLayout) rootView, teachUnitName, dateTime);
    }
}
