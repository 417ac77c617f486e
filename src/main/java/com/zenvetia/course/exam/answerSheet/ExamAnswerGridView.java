/*
 * A GridView that reports five columns and measures to the full height of its content.
 */
package com.zenvetia.course.exam.answerSheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ExamAnswerGridView extends GridView{
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExamAnswerGridView(Context context) {
        super(context);
    }

    public ExamAnswerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExamAnswerGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getNumColumns() {
        // Callers of getNumColumns get 5, whatever column count was set on the view.
        return 5;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec),new Integer(heightMeasureSpec)},this,changeQuickRedirect,false,20912,new Class[]{Integer.TYPE, Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        // An AT_MOST height of Integer.MAX_VALUE >> 2 lets the grid take the height of all its
        // rows instead of a scrollable window. The shift keeps the value within MeasureSpec's size
        // bits.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
