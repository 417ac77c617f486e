/*
 * Binds the activity_teacher_evaluate_layout layout, a teacher evaluation screen, to fourteen
 * typed view fields plus the root. inflate forwards to inflateAndAttach with no parent, which
 * inflates the layout and passes its root to bind. bind resolves twelve children one after
 * another, each lookup nested inside the previous success. It builds the binding only when all of
 * them exist, and otherwise throws naming the first missing id. The root LinearLayout is stored
 * twice, as rootView and as wrapper. Each static method first offers the call to PatchProxy.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityTeacherEvaluateLayoutBinding implements ViewBinding {
    /**
     * Passed to PatchProxy.proxy at the start of each static method. A supported proxy result
     * replaces the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final RelativeLayout avatarBgLayout;
    @NonNull
    public final RadioGroup commandGroup;
    @NonNull
    public final LinearLayout dividerLayout;
    @NonNull
    public final EditText editText;
    /**
     * Holds the same LinearLayout object as rootView, because bind passes the cast root for both
     * parameters. wrapper is therefore the layout root, not one of its children.
     */
    @NonNull
    public final LinearLayout wrapper;
    /**
     * radioButton1 to radioButton4 map one to one onto m_rb_1 to m_rb_4, which bind looks up in
     * that order.
     */
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton radioButton4;
    /**
     * A TextView, found by m_submit_btn, is used here as the submit control.
     */
    @NonNull
    public final TextView submitButton;
    /**
     * Fresco SimpleDraweeView found by the m_teacher_iv id.
     */
    @NonNull
    public final SimpleDraweeView teacherAvatar;
    @NonNull
    public final TextView teacherName;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Takes the root, then the children in the order bind resolves them, with the root repeated in
     * the wrapper slot.
     */
    private ActivityTeacherEvaluateLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView bgImage, @NonNull RelativeLayout avatarBgLayout, @NonNull RadioGroup commandGroup, @NonNull LinearLayout dividerLayout, @NonNull EditText editText, @NonNull LinearLayout wrapper, @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4, @NonNull TextView submitButton, @NonNull SimpleDraweeView teacherAvatar, @NonNull TextView teacherName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.bgImage = bgImage;
        this.avatarBgLayout = avatarBgLayout;
        this.commandGroup = commandGroup;
        this.dividerLayout = dividerLayout;
        this.editText = editText;
        this.wrapper = wrapper;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.submitButton = submitButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTeacherEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33606, new Class[]{LayoutInflater.class}, ActivityTeacherEvaluateLayoutBinding.class);
        // Without a patch, this delegates to inflateAndAttach with a null parent and attaching
        // turned off.
        return proxyResult.isSupported ? (ActivityTeacherEvaluateLayoutBinding) proxyResult.result : inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherEvaluateLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 33607, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTeacherEvaluateLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTeacherEvaluateLayoutBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false makes inflate return the layout's root, not parent.
        // When attachToParent is true, addView then needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.activity_teacher_evaluate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherEvaluateLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33608, new Class[]{View.class}, ActivityTeacherEvaluateLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTeacherEvaluateLayoutBinding) proxyResult.result;
        }
        // Twelve lookups run in a fixed order from evaluate_label_list to m_teacher_name_tv, and
        // id2 is reassigned just before each. After the first null, id2 still names that view. For
        // example, if m_rb_3 is absent, id2 equals IdRes2.m_rb_3 when control reaches the throw,
        // and m_rb_4 onward are never searched.
        int id2 = IdRes2.evaluate_label_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
        if (recyclerView != null) {
            id2 = IdRes2.ic_bg_teacher_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (imageView != null) {
                id2 = IdRes2.m_avatar_bg_ll;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id2);
                if (relativeLayout != null) {
                    id2 = IdRes2.m_command_group;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id2);
                    if (radioGroup != null) {
                        id2 = IdRes2.m_divider_ll;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
                        if (linearLayout != null) {
                            id2 = IdRes2.m_edit_text;
                            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id2);
                            if (editText != null) {
                                // The root is cast only after six lookups succeed. If rootView is
                                // not a LinearLayout, ClassCastException is thrown here, before
                                // the radio buttons are searched, instead of the missing-view
                                // error.
                                LinearLayout linearLayout2 = (LinearLayout) rootView;
                                id2 = IdRes2.m_rb_1;
                                // Each cast assumes the layout's view type for that id; a view of
                                // another type throws ClassCastException.
                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id2);
                                if (radioButton != null) {
                                    id2 = IdRes2.m_rb_2;
                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, id2);
                                    if (radioButton2 != null) {
                                        id2 = IdRes2.m_rb_3;
                                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(rootView, id2);
                                        if (radioButton3 != null) {
                                            id2 = IdRes2.m_rb_4;
                                            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(rootView, id2);
                                            if (radioButton4 != null) {
                                                id2 = IdRes2.m_submit_btn;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
                                                if (textView != null) {
                                                    id2 = IdRes2.m_teacher_iv;
                                                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id2);
                                                    if (simpleDraweeView != null) {
                                                        id2 = IdRes2.m_teacher_name_tv;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
                                                        if (textView2 != null) {
                                                            // Reached only when all twelve children exist. The
                                                            // argument order must match the constructor, since
                                                            // adjacent parameters share types (four
                                                            // RadioButtons, two TextViews, two LinearLayouts),
                                                            // so a swap would still compile.
                                                            return new ActivityTeacherEvaluateLayoutBinding(linearLayout2, recyclerView, imageView, relativeLayout, radioGroup, linearLayout, editText, linearLayout2, radioButton, radioButton2, radioButton3, radioButton4, textView, simpleDraweeView, textView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its full resource name for the message. A caller that wants
        // to catch this failure has to catch NullPointerException, since no dedicated exception
        // type is used.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
