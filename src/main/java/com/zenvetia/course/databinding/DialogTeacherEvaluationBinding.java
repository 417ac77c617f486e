/*
 * Declares the view fields and the two bindable variables of a data-binding layout, leaving the
 * setters to a subclass that knows how to rebind. The subclass constructor resolves every view and
 * passes them in, so the fields are final and set once. inflate and bind both delegate to
 * ViewDataBinding with the default binding component and the LayoutIds.dialog_teacher_evaluation
 * layout id, which picks and builds the concrete binding, and then cast the result to this type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.ui.customView.CustomRatingBar;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;

import app.resources.LayoutIds;

/**
 * Data binding of dialog_teacher_evaluation: its views and the variables vmodel, clickListener.
 */
public abstract class DialogTeacherEvaluationBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView imgHeadicon;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvCoursename;

    @NonNull
    public final TextView tvYips;

    @NonNull
    public final CustomRatingBar ratingbar;

    @NonNull
    public final RecyclerView recylerItems;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final AppCompatImageView btnSatisfied;

    @NonNull
    public final AppCompatTextView tvSatisfied;

    @NonNull
    public final AppCompatImageView btnJustSatisfied;

    @NonNull
    public final AppCompatTextView tvJustSatisfied;

    @NonNull
    public final AppCompatImageView btnNotSatisfied;

    @NonNull
    public final AppCompatTextView tvNotSatisfied;

    /**
     * Last value given to setVmodel; getVmodel returns it unchanged, null included.
     */
    @Bindable
    protected VideoEvaluationViewModel mVmodel;

    /**
     * Read by the subclass during binding; null until setClickListener is first called.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount sizes the parent's table of observed values, so a subclass passes the
     * number of observer slots it registers; every view must arrive already resolved from the
     * layout.
     */
    public DialogTeacherEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView imgHeadicon, TextView tvTeacherName, TextView tvCoursename, TextView tvYips, CustomRatingBar ratingbar, RecyclerView recylerItems, EditText etInput, TextView tvShow, AppCompatImageView btnSatisfied, AppCompatTextView tvSatisfied, AppCompatImageView btnJustSatisfied, AppCompatTextView tvJustSatisfied, AppCompatImageView btnNotSatisfied, AppCompatTextView tvNotSatisfied) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeadicon = imgHeadicon;
        this.tvTeacherName = tvTeacherName;
        this.tvCoursename = tvCoursename;
        this.tvYips = tvYips;
        this.ratingbar = ratingbar;
        this.recylerItems = recylerItems;
        this.etInput = etInput;
        this.tvShow = tvShow;
        this.btnSatisfied = btnSatisfied;
        this.tvSatisfied = tvSatisfied;
        this.btnJustSatisfied = btnJustSatisfied;
        this.tvJustSatisfied = tvJustSatisfied;
        this.btnNotSatisfied = btnNotSatisfied;
        this.tvNotSatisfied = tvNotSatisfied;
    }

    /**
     * An implementation stores the value in mVmodel and schedules a rebind instead of updating
     * views at once.
     */
    public abstract void setVmodel(@Nullable VideoEvaluationViewModel vmodel);

    @Nullable
    public VideoEvaluationViewModel getVmodel() {
        return mVmodel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static DialogTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no root and attachToRoot false, so the caller adds
        // the view to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal attaches to root on its own when attachToRoot is true, so no separate
        // addView step follows here.
        return (DialogTeacherEvaluationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_teacher_evaluation, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding for a view that is already inflated, using the same layout id; the cast
     * assumes the view came from that layout.
     */
    public static DialogTeacherEvaluationBinding bind(@NonNull View view) {
        return (DialogTeacherEvaluationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.dialog_teacher_evaluation);
    }
}
