/*
 * A checkable tab cell that inflates a title and a divider, both CheckedTextViews, into itself and
 * keeps their checked state in step with its own; checking a tab also bolds its title.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.zenvetia.core.utils.ColorUtils;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class LecturesTabItem extends LinearLayout implements Checkable {
    /**
     * The tab's own state; isChecked reads this field, not the child views.
     */
    private boolean checked;
    private CheckedTextView titleView,divisionView;

    public LecturesTabItem(Context context) {
        this(context, null);
    }

    public LecturesTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LecturesTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Passing this as the root attaches the layout's views directly to this LinearLayout.
        View contentView = LayoutInflater.from(getContext()).inflate(LayoutIds.item_lectures_tabview, this);
        titleView = (CheckedTextView) contentView.findViewById(ViewIds.lectures_tab_txt);
        divisionView = (CheckedTextView) contentView.findViewById(ViewIds.lectures_tab_division);
    }

    /**
     * LecturesTabLayout uses this title as the key into its title-to-position map, so it must
     * match the key text exactly.
     */
    public String getText(){
        return titleView.getText().toString();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        titleView.setChecked(checked);
        divisionView.setChecked(checked);
        // Fake bold is a paint flag, not a text change, so the title is redrawn explicitly with
        // postInvalidate.
        Paint textPaint = titleView.getPaint();
        if(checked) {
            textPaint.setFakeBoldText(true);
        }else{
            textPaint.setFakeBoldText(false);
        }
        titleView.postInvalidate();
    }

    /**
     * The id is resolved as a colour through ColorUtils, not loaded as a drawable.
     */
    public void setTextColorRes(@DrawableRes int res){
        titleView.setTextColor(ColorUtils.getColor(getContext(), res));
    }

    public void setDivisionBg(@DrawableRes int res){
        divisionView.setBackgroundResource(res);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    public void setText(String text){
        titleView.setText(text);
    }

    public void setText(int resId){
        titleView.setText(resId);
    }
}
