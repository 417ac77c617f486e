/*
 * Wraps an inflated subscribe-consult layout in one object whose final fields hold fifteen of its
 * child views plus a nested toolbar binding. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, wraps the toolbar child in ToolbarBinding, and only then
 * calls the private constructor, so an instance exists only when every lookup has succeeded. Each
 * static method first passes its arguments to PatchProxy.proxy with the shared changeQuickRedirect
 * field, and returns the proxy's result in place of its own body whenever that result reports
 * isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.user.consult.SubscribeConsultDateView;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivitySubscribeConsultBinding implements ViewBinding {

    /**
     * Static and shared by all three static methods. Each one hands it to PatchProxy.proxy, so a
     * change to this field changes how every inflate and bind call runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * bind casts the root to LinearLayout, so a layout with any other root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText consultContent;

    @NonNull
    public final TextView consultContentCount;

    /**
     * Three instances of the project's SubscribeConsultDateView, each located under its own id in
     * bind.
     */
    @NonNull
    public final SubscribeConsultDateView consultDate1;

    @NonNull
    public final SubscribeConsultDateView consultDate2;

    @NonNull
    public final SubscribeConsultDateView consultDate3;

    @NonNull
    public final EditText consultPhone;

    @NonNull
    public final ScrollView consultScrollview;

    @NonNull
    public final Button consultSubmit;

    /**
     * Four separate checkable views. Nothing in this class links their checked states to one
     * another.
     */
    @NonNull
    public final CheckedTextView consultTime1;

    @NonNull
    public final CheckedTextView consultTime2;

    @NonNull
    public final CheckedTextView consultTime3;

    @NonNull
    public final CheckedTextView consultTime4;

    @NonNull
    public final EditText consultUserName;

    @NonNull
    public final TextView textView;

    /**
     * A nested binding, not a View: bind finds the child under ViewIds.toolbar and passes it to
     * ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivitySubscribeConsultBinding(@NonNull LinearLayout rootView,
                                            @NonNull EditText consultContent, @NonNull TextView consultContentCount,
                                            @NonNull SubscribeConsultDateView consultDate1,
                                            @NonNull SubscribeConsultDateView consultDate2,
                                            @NonNull SubscribeConsultDateView consultDate3,
                                            @NonNull EditText consultPhone, @NonNull ScrollView consultScrollview,
                                            @NonNull Button consultSubmit, @NonNull CheckedTextView consultTime1,
                                            @NonNull CheckedTextView consultTime2,
                                            @NonNull CheckedTextView consultTime3,
                                            @NonNull CheckedTextView consultTime4,
                                            @NonNull EditText consultUserName, @NonNull TextView textView,
                                            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.consultContent = consultContent;
        this.consultContentCount = consultContentCount;
        this.consultDate1 = consultDate1;
        this.consultDate2 = consultDate2;
        this.consultDate3 = consultDate3;
        this.consultPhone = consultPhone;
        this.consultScrollview = consultScrollview;
        this.consultSubmit = consultSubmit;
        this.consultTime1 = consultTime1;
        this.consultTime2 = consultTime2;
        this.consultTime3 = consultTime3;
        this.consultTime4 = consultTime4;
        this.consultUserName = consultUserName;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscribeConsultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the parent supplies no layout params and the root comes
        // back detached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7926,
                new Class[]{LayoutInflater.class}, ActivitySubscribeConsultBinding.class);
        if (result.isSupported) {
            return (ActivitySubscribeConsultBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeConsultBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the Object[] argument array boxed as a Byte, 1 for true and 0 for
        // false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7927,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivitySubscribeConsultBinding.class);
        if (result.isSupported) {
            return (ActivitySubscribeConsultBinding) result.result;
        }

        // Passing false here makes the inflater return the layout's own root rather than the
        // parent. The parent still supplies layout params when it is non-null.
        View root = inflater.inflate(LayoutIds.activity_subscribe_consult, parent, false);
        // Attaching by hand keeps bind working on the layout root. When attachToParent is true,
        // parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeConsultBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7928,
                new Class[]{View.class}, ActivitySubscribeConsultBinding.class);
        if (result.isSupported) {
            return (ActivitySubscribeConsultBinding) result.result;
        }

        // On the first missing view, leave the block with its id for the error below.
        int id;
        // Lookups run in a fixed order, so if both consult_phone and textView are absent, the
        // error names consult_phone, because it is checked first.
        missingId:
        {
            id = ViewIds.consult_content;
            // findChildViewById searches the descendants of rootView. A view found under the right
            // id but of another class fails the assignment with a ClassCastException rather than
            // breaking out.
            EditText consultContent = ViewBindings.findChildViewById(rootView, id);
            if (consultContent == null) {
                break missingId;
            }

            id = ViewIds.consult_content_count;
            TextView consultContentCount = ViewBindings.findChildViewById(rootView, id);
            if (consultContentCount == null) {
                break missingId;
            }

            id = ViewIds.consult_date_1;
            SubscribeConsultDateView consultDate1 = ViewBindings.findChildViewById(rootView, id);
            if (consultDate1 == null) {
                break missingId;
            }

            id = ViewIds.consult_date_2;
            SubscribeConsultDateView consultDate2 = ViewBindings.findChildViewById(rootView, id);
            if (consultDate2 == null) {
                break missingId;
            }

            id = ViewIds.consult_date_3;
            SubscribeConsultDateView consultDate3 = ViewBindings.findChildViewById(rootView, id);
            if (consultDate3 == null) {
                break missingId;
            }

            id = ViewIds.consult_phone;
            EditText consultPhone = ViewBindings.findChildViewById(rootView, id);
            if (consultPhone == null) {
                break missingId;
            }

            id = ViewIds.consult_scrollview;
            ScrollView consultScrollview = ViewBindings.findChildViewById(rootView, id);
            if (consultScrollview == null) {
                break missingId;
            }

            id = ViewIds.consult_submit;
            Button consultSubmit = ViewBindings.findChildViewById(rootView, id);
            if (consultSubmit == null) {
                break missingId;
            }

            id = ViewIds.consult_time_1;
            CheckedTextView consultTime1 = ViewBindings.findChildViewById(rootView, id);
            if (consultTime1 == null) {
                break missingId;
            }

            id = ViewIds.consult_time_2;
            CheckedTextView consultTime2 = ViewBindings.findChildViewById(rootView, id);
            if (consultTime2 == null) {
                break missingId;
            }

            id = ViewIds.consult_time_3;
            CheckedTextView consultTime3 = ViewBindings.findChildViewById(rootView, id);
            if (consultTime3 == null) {
                break missingId;
            }

            id = ViewIds.consult_time_4;
            CheckedTextView consultTime4 = ViewBindings.findChildViewById(rootView, id);
            if (consultTime4 == null) {
                break missingId;
            }

            id = ViewIds.consult_user_name;
            EditText consultUserName = ViewBindings.findChildViewById(rootView, id);
            if (consultUserName == null) {
                break missingId;
            }

            id = ViewIds.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            // The toolbar is taken as a plain View because ToolbarBinding.bind resolves its own
            // children. That call can fail on its own for views missing inside the toolbar.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // This is reached only when all fifteen lookups succeed. The cast enforces the
            // LinearLayout root.
            return new ActivitySubscribeConsultBinding((LinearLayout) rootView, consultContent,
                    consultContentCount, consultDate1, consultDate2, consultDate3, consultPhone,
                    consultScrollview, consultSubmit, consultTime1, consultTime2, consultTime3,
                    consultTime4, consultUserName, textView, binding_toolbar);
        }
        // getResourceName turns the int id into its package:type/entry name for the message. If
        // the id is not a known resource, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns null, so callers get either a complete binding or
        // an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
