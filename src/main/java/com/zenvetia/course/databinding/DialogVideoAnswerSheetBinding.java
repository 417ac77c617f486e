/*
 * Declares the typed views of the video answer-sheet dialog on top of the data-binding base class.
 * The concrete instance comes from the base class's inflateInternal and bind helpers, called with
 * this layout's id. Each non-deprecated inflate and bind overload checks PatchProxy.proxy first
 * and otherwise passes DataBindingUtil.getDefaultComponent() to a deprecated overload that takes
 * an explicit component. Those deprecated overloads do the work and cast the base class's result
 * to this type. The view fields are set once, by the constructor that the concrete subclass calls
 * with the views it resolved.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.CountDownProgress;

import app.resources.LayoutIds;

public abstract class DialogVideoAnswerSheetBinding extends ViewDataBinding {
    /**
     * Consulted by the four non-deprecated static methods. The deprecated overloads never read it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CountDownProgress cdpTimer;

    @NonNull
    public final ImageView ivCloseAnswer;

    @NonNull
    public final LinearLayout llFirstLineDialogAnswer;

    @NonNull
    public final LinearLayout llSecondLineDialogAnswer;

    @NonNull
    public final RadioButton rb0;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioGroup rgDialogAnswer;

    @NonNull
    public final RelativeLayout rlContentDialogAnswer;

    @NonNull
    public final TextView tvHintDialogAnswer;

    @NonNull
    public final View vvBacDialogAnswer;

    /**
     * _localFieldCount is forwarded unchanged to the base class. The subclass in the Impl file
     * passes 0, because it observes no fields.
     */
    public DialogVideoAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CountDownProgress cdpTimer, ImageView ivCloseAnswer,
                                            LinearLayout llFirstLineDialogAnswer,
                                            LinearLayout llSecondLineDialogAnswer,
                                            RadioButton rb0, RadioButton rb1, RadioButton rb2,
                                            RadioButton rb3, RadioGroup rgDialogAnswer,
                                            RelativeLayout rlContentDialogAnswer,
                                            TextView tvHintDialogAnswer, View vvBacDialogAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdpTimer = cdpTimer;
        this.ivCloseAnswer = ivCloseAnswer;
        this.llFirstLineDialogAnswer = llFirstLineDialogAnswer;
        this.llSecondLineDialogAnswer = llSecondLineDialogAnswer;
        this.rb0 = rb0;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rgDialogAnswer = rgDialogAnswer;
        this.rlContentDialogAnswer = rlContentDialogAnswer;
        this.tvHintDialogAnswer = tvHintDialogAnswer;
        this.vvBacDialogAnswer = vvBacDialogAnswer;
    }

    @NonNull
    public static DialogVideoAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18871, new Class[]{LayoutInflater.class}, DialogVideoAnswerSheetBinding.class);
        if (proxyResult.isSupported) {
            return (DialogVideoAnswerSheetBinding) proxyResult.result;
        } else {
            // Fills in the default component, so callers who do not care about components use this
            // form.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * Has no PatchProxy check, so a supported proxy result for the overload above does not change
     * what direct callers of this one get.
     */
    @Deprecated
    @NonNull
    public static DialogVideoAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates without a parent and unattached, then casts the base class's result to
        // this type.
        return (DialogVideoAnswerSheetBinding)inflateInternal(inflater, LayoutIds.dialog_video_answer_sheet, null, false, component);
    }

    @NonNull
    public static DialogVideoAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18870, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoAnswerSheetBinding.class);
        if (proxyResult.isSupported) {
            return (DialogVideoAnswerSheetBinding) proxyResult.result;
        } else {
            // The component is fetched only when the proxy result is not supported.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static DialogVideoAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, inflateInternal receives the caller's root to attach to. With
        // false, root only informs layout params.
        return (DialogVideoAnswerSheetBinding)inflateInternal(inflater, LayoutIds.dialog_video_answer_sheet, root, attachToRoot, component);
    }

    public static DialogVideoAnswerSheetBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18872, new Class[]{View.class}, DialogVideoAnswerSheetBinding.class);
        if (proxyResult.isSupported) {
            return (DialogVideoAnswerSheetBinding) proxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static DialogVideoAnswerSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to the base class's static bind with the component, the view and this layout's
        // id, then casts the returned binding to this type.
        return (DialogVideoAnswerSheetBinding)bind(component, view, LayoutIds.dialog_video_answer_sheet);
    }
}
