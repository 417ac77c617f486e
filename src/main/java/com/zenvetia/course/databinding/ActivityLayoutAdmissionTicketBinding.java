/*
 * Declares the data-binding type of the admission-ticket form. It holds the password field, the
 * four tip TextViews and an included toolbar binding, plus two bindable variables: a handler for
 * view events and a view model. Subclasses implement the setters, and the getters return whatever
 * was last set, or null before that. Static inflate and bind go through ViewDataBinding with the
 * default component and return the generated subclass.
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

import app.resources.LayoutIds;

/** The admission-ticket form (add or edit a ticket): the exam package and province pickers, name,\nticket number, ID number and password fields with their tips, confirm, delete and the double-check prompt. */
public abstract class ActivityLayoutAdmissionTicketBinding extends ViewDataBinding {
    /**
     * The password EditText, held as its own field.
     */
    @NonNull
    public final android.widget.EditText passwordEditTscript;

    /**
     * Tip texts for the certificate number, password, ticket id and user name; each is a separate
     * view.
     */
    @NonNull
    public final android.widget.TextView tipsCertNo;

    @NonNull
    public final android.widget.TextView tipsPassword;

    @NonNull
    public final android.widget.TextView tipsTicketId;

    @NonNull
    public final android.widget.TextView tipsUsername;

    /**
     * Binding of the included toolbar layout, so its views are reached through this object and not
     * through findViewById.
     */
    @NonNull
    public final CommonWhiteToolbarBinding toolbarTscript;

    @Bindable
    protected exam.score.ExamViewListener mHandler;

    /**
     * View model whose values the layout expressions read; null until setVmodel is called.
     */
    @Bindable
    protected com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel mVmodel;

    /**
     * Fields are set once here and are final afterwards; _localFieldCount comes from the generated
     * subclass.
     */
    protected ActivityLayoutAdmissionTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText passwordEditTscript, android.widget.TextView tipsCertNo, android.widget.TextView tipsPassword, android.widget.TextView tipsTicketId, android.widget.TextView tipsUsername, CommonWhiteToolbarBinding toolbarTscript) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordEditTscript = passwordEditTscript;
        this.tipsCertNo = tipsCertNo;
        this.tipsPassword = tipsPassword;
        this.tipsTicketId = tipsTicketId;
        this.tipsUsername = tipsUsername;
        this.toolbarTscript = toolbarTscript;
    }

    /**
     * Implemented by the generated subclass, which stores the handler and schedules a rebind.
     */
    public abstract void setHandler(@Nullable exam.score.ExamViewListener handler);

    @Nullable
    public exam.score.ExamViewListener getHandler() {
        return mHandler;
    }

    public abstract void setVmodel(@Nullable com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel vmodel);

    @Nullable
    public com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel getVmodel() {
        return mVmodel;
    }

    /**
     * With attachToRoot true the view is added to root; the returned binding still wraps the
     * inflated layout.
     */
    @NonNull
    public static ActivityLayoutAdmissionTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLayoutAdmissionTicketBinding>inflateInternal(inflater, LayoutIds.activity_layout_admission_ticket, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLayoutAdmissionTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLayoutAdmissionTicketBinding>inflateInternal(inflater, LayoutIds.activity_layout_admission_ticket, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind expects a view inflated from activity_layout_admission_ticket and casts the result to
     * this type.
     */
    public static ActivityLayoutAdmissionTicketBinding bind(@NonNull View view) {
        return (ActivityLayoutAdmissionTicketBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_layout_admission_ticket);
    }
}
