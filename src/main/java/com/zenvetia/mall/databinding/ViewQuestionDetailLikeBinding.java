/*
 * Declares the data-binding contract for the question-detail like widget: a text view for the like
 * count, an image view, and a bindable QuestionEntity variable. The static inflate path either
 * returns a result from an installed Robust patch or falls through to inflateWithComponent, which
 * inflates the like layout with the default binding component. The concrete subclass implements
 * setQuestion and turns the entity's like count into the text view's content.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionEntity;

import app.res3.LayoutIds;

public abstract class ViewQuestionDetailLikeBinding extends ViewDataBinding {
    /**
     * Robust hook that PatchProxy checks before running a patched method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected QuestionEntity question;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView likeImage;

    /**
     * The int is the count of observable fields the binding watches, passed straight to
     * ViewDataBinding.
     */
    public ViewQuestionDetailLikeBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.likeImage = imageView;
        this.likeCountText = textView;
    }

    @NonNull
    public static ViewQuestionDetailLikeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte (1 or 0) because the proxy takes an Object array, while
        // the Class array still declares it as a primitive boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31614, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewQuestionDetailLikeBinding.class);
        if (result.isSupported) {
            return (ViewQuestionDetailLikeBinding) result.result;
        }
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewQuestionDetailLikeBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds because the layout resolves to this binding class; z decides whether the
        // inflated root is attached to viewGroup.
        return (ViewQuestionDetailLikeBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_question_detail_like, viewGroup, z, obj);
    }

    public abstract void setQuestion(@Nullable QuestionEntity questionEntity);

    @Nullable

    public QuestionEntity getQuestion() {

        // May be null before setQuestion runs or after it is passed null.
        return question;

    }
}
