package com.zenvetia.message.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvetia.app.R;

/**
 * One row of small text labels (a schoolmate's tags). The first label added with longLabel true
 * shows its whole text; the others are cut to a few characters so the row stays on one line.
 */
public class LinearLabelView extends LinearLayout {

    private static final int SHORT_LABEL_EMS = 5;

    public LinearLabelView(Context context) {
        this(context, null);
    }

    public LinearLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void addLabel(boolean longLabel, String label) {
        TextView text = new TextView(getContext());
        text.setText(label);
        text.setSingleLine(true);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_value_fe7867));
        int padding = dp(4);
        text.setPadding(padding, dp(1), padding, dp(1));
        if (!longLabel) {
            text.setMaxEms(SHORT_LABEL_EMS);
            text.setEllipsize(TextUtils.TruncateAt.END);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (getChildCount() > 0) {
            params.leftMargin = dp(6);
        }
        addView(text, params);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
