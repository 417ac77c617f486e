/*
 * Binds the writing-question layout to a class that exposes sixteen of its views, including paired
 * day and night answer fields, the my-answer preview, the analysis view and the next and submit
 * buttons. It also carries one bindable DayNightModel variable. The static bind and inflate
 * factories follow one path: the patch proxy may answer first, and otherwise the call is forwarded
 * with DataBindingUtil's default component to ViewDataBinding's bind or inflateInternal, together
 * with this layout's id. Setting the model is left to the subclass, which stores it in mVModel and
 * schedules a rebind; getVModel only reads that field back.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

import app.resources.LayoutIds;

public abstract class LayoutWritingFragmentBinding extends ViewDataBinding {

    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView dividerAnalysis;
    /**
     * Day answer field; the subclass gives its visibility binding the opposite flag from
     * editTextNight.
     */
    @NonNull
    public final EditTextAvoidParentScrollView editText;
    @NonNull
    public final EditTextAvoidParentScrollView editTextNight;
    /**
     * examScroll, examTitle, seeAnswerNow, viewProgressType and writingAnalysis are only looked up
     * by id, and the subclass binds no attribute on them.
     */
    @NonNull
    public final NestedScrollView examScroll;
    @NonNull
    public final ExamTitleView examTitle;
    /**
     * Container whose background the subclass switches between the day and night fill-blank
     * drawables.
     */
    @NonNull
    public final RelativeLayout rlEt;
    /**
     * Root of the layout, slot 0 in the subclass's binding array.
     */
    @NonNull
    public final RelativeLayout rlWritingFragment;
    @NonNull
    public final ImageView seeAnswerIv;
    @NonNull
    public final LinearLayout seeAnswerNow;
    @NonNull
    public final TextView seeAnswerTv;
    @NonNull
    public final TextView tvMyAnswer;
    @NonNull
    public final TextView tvMyAnswerContent;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final QuestionTypeView viewProgressType;
    @NonNull
    public final ExamAnalysisViewV3 writingAnalysis;

    @Bindable
    protected DayNightModel mVModel;

    /**
     * The views arrive in the order the subclass casts them from its binding array;
     * _localFieldCount is 1 there, which reserves one observer slot for the night-mode LiveData.
     */
    public LayoutWritingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView dividerAnalysis, EditTextAvoidParentScrollView editText,
                                        EditTextAvoidParentScrollView editTextNight, NestedScrollView examScroll,
                                        ExamTitleView examTitle, RelativeLayout rlEt, RelativeLayout rlWritingFragment,
                                        ImageView seeAnswerIv, LinearLayout seeAnswerNow, TextView seeAnswerTv,
                                        TextView tvMyAnswer, TextView tvMyAnswerContent, TextView tvNext, TextView tvSubmit,
                                        QuestionTypeView viewProgressType, ExamAnalysisViewV3 writingAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAnalysis = dividerAnalysis;
        this.editText = editText;
        this.editTextNight = editTextNight;
        this.examScroll = examScroll;
        this.examTitle = examTitle;
        this.rlEt = rlEt;
        this.rlWritingFragment = rlWritingFragment;
        this.seeAnswerIv = seeAnswerIv;
        this.seeAnswerNow = seeAnswerNow;
        this.seeAnswerTv = seeAnswerTv;
        this.tvMyAnswer = tvMyAnswer;
        this.tvMyAnswerContent = tvMyAnswerContent;
        this.tvNext = tvNext;
        this.tvSubmit = tvSubmit;
        this.viewProgressType = viewProgressType;
        this.writingAnalysis = writingAnalysis;
    }

    /**
     * Binds an existing view of this layout; when the proxy result is unsupported, it uses the
     * default component.
     */
    public static LayoutWritingFragmentBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19839, new Class[]{View.class}, LayoutWritingFragmentBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutWritingFragmentBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWritingFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutWritingFragmentBinding) bind(bindingComponent, view, LayoutIds.layout_writing_fragment);
    }

    @NonNull
    public static LayoutWritingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToParent is boxed as a Byte (1 or 0) for the proxy, while its type entry is
        // Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19837, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutWritingFragmentBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutWritingFragmentBinding) proxyResult.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWritingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates by layout id; attachToParent has an effect only when parent is non-null.
        return (LayoutWritingFragmentBinding) inflateInternal(inflater, LayoutIds.layout_writing_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutWritingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19838, new Class[]{LayoutInflater.class}, LayoutWritingFragmentBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutWritingFragmentBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWritingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root is neither attached nor given a parent's layout
        // params.
        return (LayoutWritingFragmentBinding) inflateInternal(inflater, LayoutIds.layout_writing_fragment, null, false, bindingComponent);
    }

    /**
     * Implemented by the subclass to store the model, set its dirty bit and request a rebind; a
     * null model leaves the night-mode LiveData unset, so the layout renders its day resources.
     */
    public abstract void setVModel(@Nullable DayNightModel VModel);

    @Nullable
    public DayNightModel getVModel() {
        return mVModel;
    }
}
