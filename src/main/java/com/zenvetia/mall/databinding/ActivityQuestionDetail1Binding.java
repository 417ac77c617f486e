/*
 * Declares the data-binding base for the question-detail layout. It keeps final references to six
 * views and two @Bindable variables, the question entity and its view model. Both setters are
 * abstract, so storing a value and refreshing views is left to the concrete binding. The getters
 * only return whatever that subclass last stored in the protected fields.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.mall.question.QuestionDetailLikeView;
import com.zenvetia.mall.question.QuestionDetailViewModel;

public abstract class ActivityQuestionDetail1Binding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final QuestionDetailLikeView likeView;
    @Bindable
    protected QuestionEntity question;
    @NonNull
    public final PostRecyclerView recyclerView;
    @Bindable
    protected QuestionDetailViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
     * the subclass can register.
     */
    public ActivityQuestionDetail1Binding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RelativeLayout headerLayout, RelativeLayout footerLayout, QuestionDetailLikeView likeView, PostRecyclerView recyclerView, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.likeView = likeView;
        this.recyclerView = recyclerView;
        this.contentFrame = contentFrame;
    }

    public abstract void setQuestion(@Nullable QuestionEntity question);

    /**
     * Returns null until the implementing class has stored a question.
     */
    @Nullable

    public QuestionEntity getQuestion() {

        return question;

    }

    public abstract void setViewModel(@Nullable QuestionDetailViewModel viewModel);

    /**
     * Returns the protected viewModel field as stored by the implementing class, or null before
     * one has been set.
     */
    @Nullable

    public QuestionDetailViewModel getViewModel() {

        return viewModel;

    }
}
