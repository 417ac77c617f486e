/*
 * Declares the data-binding base for the video evaluation dialog. It holds public final references
 * to the rating bar, rating icons and labels, comment box, list, submit and close views, plus two
 * bindable variables: a VideoEvaluationViewModel and a click listener. Concrete subclasses
 * implement the two abstract setters, while this class only stores the views and returns the last
 * stored variables. The static inflate and bind methods fill in the default binding component and
 * pass the dialog_video_evaluation layout ID to ViewDataBinding, which builds the concrete
 * binding. The non-deprecated methods first let the changeQuickRedirect hook answer the call.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.customView.CustomRatingBar;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;

import app.resources.LayoutIds;

public abstract class DialogVideoEvaluationBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final AppCompatImageView btnJustSatisfied;

    @NonNull
    public final AppCompatImageView btnNotSatisfied;

    @NonNull
    public final AppCompatImageView btnSatisfied;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ConstraintLayout courseLayout;

    /**
     * Unlike most views here, this one is nullable, so callers must null-check it before use; the
     * same holds for guideLine, layoutStar and tvSecondTitle.
     */
    @Nullable
    public final ConstraintLayout csTemp;

    @NonNull
    public final EditText etInput;

    @Nullable
    public final View guideLine;

    @NonNull
    public final ImageView ivClose;

    @Nullable
    public final RelativeLayout layoutStar;

    @NonNull
    public final CustomRatingBar ratingbar;

    @NonNull
    public final RecyclerView recylerItems;

    @NonNull
    public final AppCompatTextView tvJustSatisfied;

    @NonNull
    public final AppCompatTextView tvNotSatisfied;

    @NonNull
    public final AppCompatTextView tvSatisfied;

    @Nullable
    public final TextView tvSecondTitle;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected VideoEvaluationViewModel mVmodel;

    @Bindable
    protected View.OnClickListener mClickListener;

    public DialogVideoEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatImageView btnJustSatisfied, AppCompatImageView btnNotSatisfied,
                                           AppCompatImageView btnSatisfied, TextView btnSubmit,
                                           ConstraintLayout courseLayout, ConstraintLayout csTemp,
                                           EditText etInput, View guideLine, ImageView ivClose,
                                           RelativeLayout layoutStar, CustomRatingBar ratingbar,
                                           RecyclerView recylerItems, AppCompatTextView tvJustSatisfied,
                                           AppCompatTextView tvNotSatisfied, AppCompatTextView tvSatisfied,
                                           TextView tvSecondTitle, TextView tvShow,
                                           TextView tvTips, TextView tvTitle) {
        // _localFieldCount sizes the base class's table of observable registrations, with one slot
        // per observable the concrete binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJustSatisfied = btnJustSatisfied;
        this.btnNotSatisfied = btnNotSatisfied;
        this.btnSatisfied = btnSatisfied;
        this.btnSubmit = btnSubmit;
        this.courseLayout = courseLayout;
        this.csTemp = csTemp;
        this.etInput = etInput;
        this.guideLine = guideLine;
        this.ivClose = ivClose;
        this.layoutStar = layoutStar;
        this.ratingbar = ratingbar;
        this.recylerItems = recylerItems;
        this.tvJustSatisfied = tvJustSatisfied;
        this.tvNotSatisfied = tvNotSatisfied;
        this.tvSatisfied = tvSatisfied;
        this.tvSecondTitle = tvSecondTitle;
        this.tvShow = tvShow;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * This method is abstract, so the concrete binding returned by inflate or bind decides how a
     * new model updates the views.
     */
    public abstract void setVmodel(@Nullable VideoEvaluationViewModel vmodel);

    @Nullable
    public VideoEvaluationViewModel getVmodel() {
        // Returns the last stored model, or null if none has been set.
        return mVmodel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static DialogVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18886, new Class[]{LayoutInflater.class}, DialogVideoEvaluationBinding.class);
        if (result.isSupported) {
            return (DialogVideoEvaluationBinding) result.result;
        }
        // Uses DataBindingUtil's default component, so any binding adapters configured on it apply
        // to this layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18885, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoEvaluationBinding.class);
        if (result.isSupported) {
            return (DialogVideoEvaluationBinding) result.result;
        }
        // Same as the one-argument inflate but with a container; passing attachToRoot as true adds
        // the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding generated for dialog_video_evaluation, the layout ID passed
        // here.
        return (DialogVideoEvaluationBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_video_evaluation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, like the one-argument inflate, but with an explicit
        // component.
        return (DialogVideoEvaluationBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_video_evaluation, null, false, component);
    }

    public static DialogVideoEvaluationBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18887, new Class[]{View.class}, DialogVideoEvaluationBinding.class);
        if (result.isSupported) {
            return (DialogVideoEvaluationBinding) result.result;
        }
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the view under this layout ID, and the
        // result is cast to this type.
        return (DialogVideoEvaluationBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_video_evaluation);
    }
}
