/*
 * View binding for item_instalment_list. bind looks up seven views under an inflated root, in a
 * fixed order. It stops with a NullPointerException at the first absent id, naming that id's
 * resource. When all seven are found, it returns a binding that holds them with the root, cast to
 * LinearLayout. The fields are final and set only by the private constructor, so a binding always
 * refers to the views it was built with.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/** View binding of layout/item_instalment_list: the views the rows look up, found by id. */
public final class ItemInstalmentListBinding implements ViewBinding {
    /**
     * The root passed to bind, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView channelText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Both image views are required, invalidMark and validMark alike: bind fails if either one is
     * absent from the layout.
     */
    @NonNull
    public final ImageView invalidMark;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView validMark;
    @NonNull
    public final TextView validityText;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private ItemInstalmentListBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull TextView channelText, @NonNull TextView descriptionText, @NonNull ImageView invalidMark, @NonNull TextView subtitleText, @NonNull ImageView validMark, @NonNull TextView validityText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.channelText = channelText;
        this.descriptionText = descriptionText;
        this.invalidMark = invalidMark;
        this.subtitleText = subtitleText;
        this.validMark = validMark;
        this.validityText = validityText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup searches the root and its descendants and takes the first view with that id; a
     * view with a matching id but the wrong type fails at assignment with ClassCastException.
     */
    @NonNull
    public static ItemInstalmentListBinding bind(@NonNull View rootView) {
        // The checks run in field order; if amountText is absent, none of the other views are
        // looked up.
        TextView amountText = rootView.findViewById(R.id.amountText);
        if (amountText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amountText));
        }
        TextView channelText = rootView.findViewById(R.id.channelText);
        if (channelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.channelText));
        }
        TextView descriptionText = rootView.findViewById(R.id.descriptionText);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.descriptionText));
        }
        // The image views are checked in the same way as the text views; none of the seven lookups
        // is optional.
        ImageView invalidMark = rootView.findViewById(R.id.invalidMark);
        if (invalidMark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.invalidMark));
        }
        TextView subtitleText = rootView.findViewById(R.id.subtitleText);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitleText));
        }
        ImageView validMark = rootView.findViewById(R.id.validMark);
        if (validMark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.validMark));
        }
        // This is the last check, so reaching the constructor means all seven views exist.
        TextView validityText = rootView.findViewById(R.id.validityText);
        if (validityText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.validityText));
        }
        // The root must be a LinearLayout; any other view type throws ClassCastException here.
        return new ItemInstalmentListBinding((LinearLayout) rootView, amountText, channelText, descriptionText, invalidMark, subtitleText, validMark, validityText);
    }
}
