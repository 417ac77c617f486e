/*
 * Wraps the address entry layout in a view binding with a RelativeLayout root and thirteen
 * required children: text inputs, labels, an arrow image, a confirm button and a dialog container.
 * inflate produces the view tree and hands it to bind. bind resolves the children one by one in a
 * fixed order and stops at the first one it cannot find. A complete set of views yields a binding
 * whose public fields are all non-null; otherwise a NullPointerException names the missing id's
 * resource. The static entry points first give a redirect in changeQuickRedirect the chance to
 * handle the call.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityFillUpAddressBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * addressContainer is filled from the id activity_fill_up_address, so that id must belong to a
     * LinearLayout inside the layout.
     */
    @NonNull
    public final LinearLayout addressContainer;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final Button confirmButton;

    /**
     * dialogLayout is resolved from the id dialogBtn but typed as RelativeLayout, so the view
     * under that id must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final EditText areaInput;

    @NonNull
    public final EditText receiverNameInput;

    @NonNull
    public final TextView dialogTipsText;

    @NonNull
    public final TextView courseNameText;

    @NonNull
    public final TextView courseNumberText;

    @NonNull
    public final TextView giftNameText;

    @NonNull
    public final TextView userPhoneText;

    /**
     * Arguments are positional, and six share the TextView type and three the EditText type.
     * Swapping two same-typed arguments still compiles but binds fields to the wrong views, so
     * this order must match the call at the end of bind.
     */
    private ActivityFillUpAddressBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout addressContainer, @NonNull TextView areaText,
                                         @NonNull ImageView arrowImage, @NonNull Button confirmButton,
                                         @NonNull RelativeLayout dialogLayout, @NonNull EditText addressInput,
                                         @NonNull EditText areaInput, @NonNull EditText receiverNameInput,
                                         @NonNull TextView dialogTipsText, @NonNull TextView courseNameText,
                                         @NonNull TextView courseNumberText, @NonNull TextView giftNameText,
                                         @NonNull TextView userPhoneText) {
        this.rootView = rootView;
        this.addressContainer = addressContainer;
        this.areaText = areaText;
        this.arrowImage = arrowImage;
        this.confirmButton = confirmButton;
        this.dialogLayout = dialogLayout;
        this.addressInput = addressInput;
        this.areaInput = areaInput;
        this.receiverNameInput = receiverNameInput;
        this.dialogTipsText = dialogTipsText;
        this.courseNameText = courseNameText;
        this.courseNumberText = courseNumberText;
        this.giftNameText = giftNameText;
        this.userPhoneText = userPhoneText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFillUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 456, new Class[]{LayoutInflater.class}, ActivityFillUpAddressBinding.class);
        if (result.isSupported) {
            return (ActivityFillUpAddressBinding) result.result;
        }
        // Delegates with a null parent and no attachment, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFillUpAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 457, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFillUpAddressBinding.class);
        if (result.isSupported) {
            return (ActivityFillUpAddressBinding) result.result;
        }
        // The root is inflated unattached so that attachment happens only through the explicit
        // addView below; a null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.activity_fill_up_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFillUpAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 458, new Class[]{View.class}, ActivityFillUpAddressBinding.class);
        if (result.isSupported) {
            return (ActivityFillUpAddressBinding) result.result;
        }
        // Each lookup sets id first, so after a break id names the view that was not found.
        int id;
        missingId:
        {
            id = R.ViewIds.activity_fill_up_address;
            // findChildViewById is generic, so its result takes the variable's type. A view of
            // another class under this id throws ClassCastException at the assignment instead of
            // taking the missing-id path.
            LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressContainer == null) {
                break missingId;
            }

            id = R.ViewIds.area;
            TextView areaText = ViewBindings.findChildViewById(rootView, id);
            if (areaText == null) {
                break missingId;
            }

            id = R.ViewIds.arrow;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.ViewIds.confirmBtn;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.ViewIds.dialogBtn;
            RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            id = R.ViewIds.et_Address;
            EditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.ViewIds.et_area;
            EditText areaInput = ViewBindings.findChildViewById(rootView, id);
            if (areaInput == null) {
                break missingId;
            }

            // If several ids are absent, only the first in this sequence is reported; for example,
            // with et_receive_name and tv_gift_name both missing, the message names
            // et_receive_name.
            id = R.ViewIds.et_receive_name;
            EditText receiverNameInput = ViewBindings.findChildViewById(rootView, id);
            if (receiverNameInput == null) {
                break missingId;
            }

            id = R.ViewIds.textDialogTips;
            TextView dialogTipsText = ViewBindings.findChildViewById(rootView, id);
            if (dialogTipsText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_course_name;
            TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
            if (courseNameText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_course_number;
            TextView courseNumberText = ViewBindings.findChildViewById(rootView, id);
            if (courseNumberText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_gift_name;
            TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
            if (giftNameText == null) {
                break missingId;
            }

            // This is the last check, so passing it means all thirteen lookups succeeded.
            id = R.ViewIds.tv_user_phone;
            TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (userPhoneText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // RelativeLayout fails here with ClassCastException after every child lookup has
            // passed.
            return new ActivityFillUpAddressBinding((RelativeLayout) rootView, addressContainer,
                    areaText, arrowImage, confirmButton, dialogLayout, addressInput, areaInput,
                    receiverNameInput, dialogTipsText, courseNameText, courseNumberText, giftNameText,
                    userPhoneText);
        }
        // getResourceName turns the numeric id left in id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
