/*
 * Custom container that renders one inflated row per intention category, each row holding an icon,
 * a name and a MultipleTextViewGroup of clickable intention labels. Every row shares one
 * selectedList. Clicking a label toggles that intention in the list by id, restyles the label, and
 * hands the same list instance to the registered OnIntentionSelectListener. setIntentionCategory
 * fills the rows after construction; setSelectListener must be set before clicks for changes to be
 * reported.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.IntentionCategoryEntity;
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;

import java.util.ArrayList;
import java.util.List;

public class IntentionInfoLayout extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Selection across all categories, in click order. Every row's click listener shares it, and
     * it is passed by reference to the listener, so receivers see later changes.
     */
    private List<IntentionCategoryEntity.IntentionListEntity> selectedList;
    private OnIntentionSelectListener selectListener;

    public interface OnIntentionSelectListener{

        /**
         * 意向变更
         * @param intentionList
         */
        void onIntentionSelected(List<IntentionCategoryEntity.IntentionListEntity> intentionList);
    }



    public IntentionInfoLayout(Context context) {
        super(context);
        init(context);
    }

    public IntentionInfoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntentionInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors route here, so the inflater and an empty selection exist however the
     * view is created, including from XML.
     */
    private void init(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        selectedList = new ArrayList<>();
    }

    public void setIntentionCategory(List<IntentionCategoryEntity> categoryList)
    {

        // Rows are appended after any existing children and nothing is cleared, so each call adds
        // a full set of rows.
        for (int i = 0; i < categoryList.size(); i++) {
            View view = createCategoryView(categoryList.get(i));
            addView(view);
        }
    }
    private View createCategoryView(IntentionCategoryEntity categoryEntity)
    {
        // Inflating with a null parent means the row root's layout_ attributes are not applied;
        // addView then gives the row the container's default params.
        View view = inflater.inflate(R.layout.intention_category, null);
        SimpleDraweeView iconView = (SimpleDraweeView) view.findViewById(R.id.iv_icon);
        TextView tvCategory = (TextView) view.findViewById(R.id.tv_category_name);
        MultipleTextViewGroup multipleText = (MultipleTextViewGroup) view.findViewById(R.id.multiple_tv);

        iconView.setImageURI(categoryEntity.getIconUrl());
        tvCategory.setText(categoryEntity.getName());
        List<IntentionCategoryEntity.IntentionListEntity> intentionList = categoryEntity.getListIntention();

        // Label order matches intentionList order, which lets the click listener map a clicked
        // position back to its entity.
        multipleText.setTextViews(getCategoryNames(intentionList));
        multipleText.setOnMultipleTVItemClickListener(createItemClickListener(intentionList));
        return view;
    }

    private List<String> getCategoryNames(List<IntentionCategoryEntity.IntentionListEntity> intentionList)
    {
        List nameList = new ArrayList<String>();
        // A null or empty intention list gives an empty label list rather than failing.
        if (intentionList == null || intentionList.size() == 0) {
            return nameList;
        }
        for (int i = 0; i < intentionList.size(); i++) {
            IntentionCategoryEntity.IntentionListEntity intention = intentionList.get(i);
            nameList.add(intention.getName());
        }
        return nameList;
    }

    private MultipleTextViewGroup.OnMultipleTVItemClickListener createItemClickListener(final List<IntentionCategoryEntity.IntentionListEntity> intentionList)
    {
        return new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int position) {
                TextView tv = (TextView) view;
                // position indexes this category's own list captured by the closure, not
                // selectedList.
                IntentionCategoryEntity.IntentionListEntity intention = intentionList.get(position);

                // toggle the clicked intention: remove it if already selected (by id), otherwise add it
                boolean contain = false;
                int intentionId = intention.getId();
                int len = selectedList.size();
                // An empty selection always adds; otherwise a linear scan by id decides. Example:
                // with selected ids [2, 5], clicking 5 removes it and gives its label the
                // unselected style, while clicking 9 appends it and highlights its label.
                if (len < 1) {
                    selectedList.add(intention);
                    updateItemStyle(tv, true);
                } else {
                    for (int i = 0; i < len; i++) {
                        if (intentionId == selectedList.get(i).getId()){
                            contain = true;
                            break;
                        }
                    }
                    if (contain) {
                        selectedList.remove(intention);
                        updateItemStyle(tv, false);
                    } else {
                        selectedList.add(intention);
                        updateItemStyle(tv, true);
                    }
                }


                // The listener is notified after every toggle, including when the selection
                // becomes empty.
                if (selectListener != null) {
                    selectListener.onIntentionSelected(selectedList);
                }
            }
        };
    }

    private void updateItemStyle(TextView tv, boolean selected)
    {
        // Selected labels get the selected background with white text; unselected labels get the
        // unselected background with grey text.
        if (selected) {
            tv.setBackgroundResource(R.drawable.submit_btn_selected);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv.setBackgroundResource(R.drawable.category_btn_unselected);
            tv.setTextColor(Color.parseColor("#5F5F5F"));
        }
    }

    public void setSelectListener(OnIntentionSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
