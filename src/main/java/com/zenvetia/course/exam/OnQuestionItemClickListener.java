/*
 * Single-method callback that passes a clicked View and its int position to the implementer.
 */
package com.zenvetia.course.exam;

import android.view.View;

/**
 * 点击事件
 */

public interface OnQuestionItemClickListener {
    void onItemClick(View view, int position);
}
