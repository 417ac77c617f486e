/*
 * Binds the views of the my_gift_list_item layout to typed fields so a caller can fill one gift
 * entry without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds thirteen required descendants by id and constructs the binding, or fails on the
 * first one that is absent. Each static entry point first offers the call to PatchProxy with the
 * class-wide changeQuickRedirect, and when the proxy reports the call as supported, its result is
 * returned and the normal body is skipped.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class MyGiftListItemBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the method bodies below run
     * only when the proxy result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout llExpressCompany;

    @NonNull
    public final LinearLayout llExpressNumber;

    @NonNull
    public final LinearLayout llGiftAddress;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final TextView tvComplementAddress;

    @NonNull
    public final TextView tvCopyExpressNumber;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseNumber;

    @NonNull
    public final TextView tvExpressCompany;

    @NonNull
    public final TextView tvExpressNumber;

    @NonNull
    public final TextView tvGiftAddress;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftState;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private MyGiftListItemBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout llExpressCompany, @NonNull LinearLayout llExpressNumber,
            @NonNull LinearLayout llGiftAddress, @NonNull RelativeLayout rlAddress,
            @NonNull TextView tvComplementAddress, @NonNull TextView tvCopyExpressNumber,
            @NonNull TextView tvCourseName, @NonNull TextView tvCourseNumber,
            @NonNull TextView tvExpressCompany, @NonNull TextView tvExpressNumber,
            @NonNull TextView tvGiftAddress, @NonNull TextView tvGiftName,
            @NonNull TextView tvGiftState) {
        this.root = root;
        this.llExpressCompany = llExpressCompany;
        this.llExpressNumber = llExpressNumber;
        this.llGiftAddress = llGiftAddress;
        this.rlAddress = rlAddress;
        this.tvComplementAddress = tvComplementAddress;
        this.tvCopyExpressNumber = tvCopyExpressNumber;
        this.tvCourseName = tvCourseName;
        this.tvCourseNumber = tvCourseNumber;
        this.tvExpressCompany = tvExpressCompany;
        this.tvExpressNumber = tvExpressNumber;
        this.tvGiftAddress = tvGiftAddress;
        this.tvGiftName = tvGiftName;
        this.tvGiftState = tvGiftState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1452, new Class[]{LayoutInflater.class}, MyGiftListItemBinding.class);
        if (proxyResult.isSupported) {
            return (MyGiftListItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array, while the Class
        // array still declares boolean.class.
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1453, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyGiftListItemBinding.class);
        if (proxyResult.isSupported) {
            return (MyGiftListItemBinding) proxyResult.result;
        }
        // Inflates unattached even when the caller asked to attach, so parent can still supply
        // layout parameters; the view is added explicitly below instead.
        View root = inflater.inflate(R.layout.my_gift_list_item, parent, false);
        // Callers must pass a non-null parent when attachToParent is true; with a null parent,
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child id throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static MyGiftListItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1454, new Class[]{View.class}, MyGiftListItemBinding.class);
        if (proxyResult.isSupported) {
            return (MyGiftListItemBinding) proxyResult.result;
        }
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // Lookups run in a fixed order and any null breaks out of the labeled block; the return
        // inside it runs only when all thirteen succeed, so reaching the code after the block
        // always means a view is missing.
        missingId: {
            id = R.ViewIds.ll_express_company;
            // findChildViewById searches rootView's descendants; its generic result is cast to the
            // target type, so a view of another class under this id fails with ClassCastException
            // at this assignment.
            LinearLayout llExpressCompany = ViewBindings.findChildViewById(rootView, id);
            if (llExpressCompany == null) {
                break missingId;
            }

            id = R.ViewIds.ll_express_number;
            LinearLayout llExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (llExpressNumber == null) {
                break missingId;
            }

            id = R.ViewIds.ll_gift_address;
            LinearLayout llGiftAddress = ViewBindings.findChildViewById(rootView, id);
            if (llGiftAddress == null) {
                break missingId;
            }

            id = R.ViewIds.rl_address;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.ViewIds.tv_complement_address;
            TextView tvComplementAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvComplementAddress == null) {
                break missingId;
            }

            id = R.ViewIds.tv_copy_express_number;
            TextView tvCopyExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyExpressNumber == null) {
                break missingId;
            }

            id = R.ViewIds.tv_course_name;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.ViewIds.tv_course_number;
            TextView tvCourseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseNumber == null) {
                break missingId;
            }

            id = R.ViewIds.tv_express_company;
            TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCompany == null) {
                break missingId;
            }

            id = R.ViewIds.tv_express_number;
            TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressNumber == null) {
                break missingId;
            }

            id = R.ViewIds.tv_gift_address;
            TextView tvGiftAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftAddress == null) {
                break missingId;
            }

            id = R.ViewIds.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.ViewIds.tv_gift_state;
            TextView tvGiftState = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftState == null) {
                break missingId;
            }

            // The constructor receives the views in field order; rootView's type is checked only
            // by this cast.
            return new MyGiftListItemBinding((LinearLayout) rootView, llExpressCompany,
                    llExpressNumber, llGiftAddress, rlAddress, tvComplementAddress,
                    tvCopyExpressNumber, tvCourseName, tvCourseNumber, tvExpressCompany,
                    tvExpressNumber, tvGiftAddress, tvGiftName, tvGiftState);
        }
        // getResourceName turns the failing id into its resource name for the message. For
        // example, if only tv_gift_state is absent, id still holds that id after the twelve
        // earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception, so bind never returns a partially filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
