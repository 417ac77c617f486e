/*
 * A header view for the location picker that shows the current city name. When its
 * current-location view is clicked with this header as the listener, it returns that name to the
 * hosting activity as its result and closes the activity. The constructor casts its Context to
 * ExamPlanLocationActivity, so the header can only be built with that activity as context.
 * setCurrentCityName must run before a click for the result to carry a name; otherwise the extra
 * is null. Its click, naming and result methods first ask PatchProxy.proxy and return early when
 * the result isSupported.
 */
package com.zenvetia.course.ui.vip.examplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.course.databinding.HeaderviewExamplanLocationBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ExamPlanLocationHeader extends FrameLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String currentCityName;
    private Context context;
    private ExamPlanLocationActivity activity;
    private HeaderviewExamplanLocationBinding binding;

    public ExamPlanLocationHeader(@NonNull Context context) {
        this(context, null);
    }

    public ExamPlanLocationHeader(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ExamPlanLocationHeader(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int def) {
        super(context, attributeSet, def);
        // Full width, with the height wrapping the inflated layout.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
        this.activity = (ExamPlanLocationActivity) context;

        // Inflated with no parent and then bound, so binding exists before clearLocationClick uses
        // it. The view is attached to this header only as the last step.
        View view = LayoutInflater.from(context).inflate(LayoutIds.headerview_examplan_location, null);
        binding = (HeaderviewExamplanLocationBinding) DataBindingUtil.bind(view);

        setupData();
        clearLocationClick();
        setupViews();

        this.addView(view);
    }

    private void setupData() {
    }

    private void setupViews() {
    }

    private void clearLocationClick(){
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 29127, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Leaves the current-location view without a click listener. onClick below only runs for a
        // view whose listener has been set to this header.
        binding.tvCurrentLocation.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this,
                changeQuickRedirect, false, 29129, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (v.getId() == ViewIds.tv_current_location) {
            setResult(currentCityName);
        }
    }

    public void setCurrentCityName(String cityName){
        if (PatchProxy.proxy(new Object[]{cityName}, this,
                changeQuickRedirect, false, 29128, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        this.currentCityName = cityName;
        binding.tvCurrentLocation.setText(currentCityName);
    }

    public void setResult(String cityName){
        if (PatchProxy.proxy(new Object[]{cityName}, this,
                changeQuickRedirect, false, 29130, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        // The name travels under the extra key "cityName" with RESULT_OK. finish() then closes the
        // activity, so the result goes to whichever caller started it for a result.
        Intent data = new Intent();
        data.putExtra("cityName", cityName);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
