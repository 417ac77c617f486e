package com.zenvetia.course.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;

import java.util.ArrayList;
import java.util.List;

/** The rating labels as tags that wrap onto further lines; a tap marks or unmarks a tag. */
public class LineAdaptiveLayout extends FlexboxLayout {
    private final List<FeedBackLabelsEntity> chosen = new ArrayList<>();

    public LineAdaptiveLayout(Context context) {
        this(context, null);
    }

    public LineAdaptiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /** One tag per label, marked when selected holds a label with the same id. */
    public void setLines(List<FeedBackLabelsEntity> labels, List<FeedBackLabelsEntity> selected) {
        removeAllViews();
        chosen.clear();
        for (final FeedBackLabelsEntity label : labels) {
            TextView tag = new TextView(getContext());
            tag.setText(label.label);
            tag.setPadding(16, 8, 16, 8);
            if (selected != null) {
                for (FeedBackLabelsEntity one : selected) {
                    if (one.id == label.id) {
                        tag.setSelected(true);
                        chosen.add(label);
                        break;
                    }
                }
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    if (v.isSelected()) {
                        chosen.add(label);
                    } else {
                        chosen.remove(label);
                    }
                }
            });
            addView(tag);
        }
    }

    /** The marked labels, in the order they were marked. */
    public List<FeedBackLabelsEntity> getLables() {
        return new ArrayList<>(chosen);
    }
}
