/*
 * Base binding for the exam-progress item: it keeps the action Button and content TextView handed
 * in by a subclass constructor and declares seven @Bindable fields (two Integer counts, two String
 * labels, a Long timestamp, an Integer status and a HomeExamProcessViewModel) for that subclass to
 * fill and bind.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

public abstract class ItemHomeExamprocessContentBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView contentText;
    @Bindable
    protected Integer progressCount;
    @Bindable
    protected String progressLabel;
    @Bindable
    protected Integer totalCount;
    @Bindable
    protected String totalLabel;
    @Bindable
    protected Long timestamp;
    @Bindable
    protected Integer status;
    @Bindable
    protected HomeExamProcessViewModel viewModel;

    /**
     * variableCount goes unchanged to ViewDataBinding, and the two views become final fields that
     * the binding never replaces.
     */
    public ItemHomeExamprocessContentBinding(Object bindingComponent, View root, int variableCount, Button actionButton, TextView contentText) {
        super(bindingComponent, root, variableCount);
        this.actionButton = actionButton;
        this.contentText = contentText;
    }
}
