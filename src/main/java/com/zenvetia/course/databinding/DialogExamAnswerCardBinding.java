/*
 * Declares the data-binding class for the exam answer-card dialog: typed references to its views
 * and a bindable DayNightModel variable. A concrete subclass is expected to implement setVmodel,
 * and ViewDataBinding handles the inflation and binding. Both non-deprecated inflate overloads and
 * the single-argument bind pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts call ViewDataBinding directly. Only the non-deprecated entry
 * points consult PatchProxy first; the deprecated ones never do.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.MaxHeightRelativeLayout;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

import app.resources.LayoutIds;

public abstract class DialogExamAnswerCardBinding extends ViewDataBinding {
    /**
     * Static hook passed to the PatchProxy calls in the three non-deprecated entry points.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Variable backing getVmodel; it stays null until setVmodel assigns a value.
     */
    @Bindable
    protected DayNightModel mVmodel;

    @NonNull
    public final ImageView ivExamCardClose;

    @NonNull
    public final LinearLayout llExam;

    @NonNull
    public final LinearLayout llExercise;

    @NonNull
    public final LinearLayout llRestart;

    @NonNull
    public final MaxHeightRelativeLayout maxRv;

    @NonNull
    public final RelativeLayout rlExamCardDialog;

    @NonNull
    public final RecyclerView rvExamCard;

    @NonNull
    public final TextView tvAnswerCard;

    @NonNull
    public final TextView tvRestart;

    @NonNull
    public final TextView tvUnAnswerCount;

    /**
     * Receives the binding component, the root and the local field count for ViewDataBinding, then
     * stores each already-resolved view.
     */
    public DialogExamAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivExamCardClose, LinearLayout llExam,
                                       LinearLayout llExercise, LinearLayout llRestart, MaxHeightRelativeLayout maxRv,
                                       RelativeLayout rlExamCardDialog,
                                       RecyclerView rvExamCard, TextView tvAnswerCard, TextView tvRestart, TextView tvUnAnswerCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExamCardClose = ivExamCardClose;
        this.llExam = llExam;
        this.llExercise = llExercise;
        this.llRestart = llRestart;
        this.maxRv = maxRv;
        this.rlExamCardDialog = rlExamCardDialog;
        this.rvExamCard = rvExamCard;
        this.tvAnswerCard = tvAnswerCard;
        this.tvRestart = tvRestart;
        this.tvUnAnswerCount = tvUnAnswerCount;
    }

    /**
     * Left abstract, so the subclass defines how assigning the model updates the bound views.
     */
    public abstract void setVmodel(@Nullable DayNightModel vmodel);

    @Nullable
    public DayNightModel getVmodel() {
        // Returns the stored model as-is, which is null when none has been set.
        return mVmodel;
    }

    @NonNull
    public static DialogExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        Object[] objArr = {inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 18778, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogExamAnswerCardBinding.class);
        if (proxyResult.isSupported) {
            return (DialogExamAnswerCardBinding) proxyResult.result;
        }
        // Fills in the default component, then defers to the deprecated overload, which inflates
        // with the caller's root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18779, new Class[]{LayoutInflater.class}, DialogExamAnswerCardBinding.class);
        if (proxyResult.isSupported) {
            return (DialogExamAnswerCardBinding) proxyResult.result;
        }
        // Uses the component overload, which inflates with no root and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Unlike the overloads above, this skips PatchProxy and inflates with a null root and
        // false.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_exam_answer_card,
                null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's root and attach flag straight to inflateInternal, with no PatchProxy
        // check.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_exam_answer_card,
                root, attachToRoot, component);
    }

    public static DialogExamAnswerCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18780, new Class[]{View.class}, DialogExamAnswerCardBinding.class);
        if (proxyResult.isSupported) {
            return (DialogExamAnswerCardBinding) proxyResult.result;
        }
        // Binds an existing view using the default component, unless the proxy returned its own
        // result first.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExamAnswerCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this dialog's layout ID and casts the result to
        // this class.
        return (DialogExamAnswerCardBinding) bind(component, view, LayoutIds.dialog_exam_answer_card);
    }
}
