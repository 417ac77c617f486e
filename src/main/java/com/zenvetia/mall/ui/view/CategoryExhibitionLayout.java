/*
 * Shows one category block with a title, a "more" text, a description, two recommendation images
 * and a grid. It sends every click to a single ExhibitionListener: "more", either image, or a grid
 * cell by name. All three constructors go through init, which inflates the layout into this view
 * and wires the listeners. Clicks are simply dropped until setListener provides a listener.
 */
package com.zenvetia.mall.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.mall.IdRes;
import com.zenvetia.mall.LayoutRes;

import java.util.Map;

/**
 * 分类商品推广Layout
 *
 */
public class CategoryExhibitionLayout extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context context;

    private TextView nameView;
    private TextView moreView;
    private TextView describeView;
    private SimpleDraweeView leftImageView;
    private SimpleDraweeView rightImageView;
    private NonScrollableGridView gridView;
    private Map<String, Object> data;
    /**
     * These are the names for the grid cells, and onItemClick indexes them by grid position.
     */
    private String[] secondaryNames;

    private ExhibitionListener listener;

    public CategoryExhibitionLayout(Context context) {
        super(context);
        init(context);
    }

    public CategoryExhibitionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CategoryExhibitionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this as root attaches the layout's children directly to this LinearLayout.
     * All the ids looked up below must exist in that layout, because listeners are set on the
     * results without null checks.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(LayoutRes.category_exhibition_item, this);
        nameView = (TextView) rootView.findViewById(IdRes.tv_category_name);
        moreView = (TextView) rootView.findViewById(IdRes.tv_more);
        describeView = (TextView) rootView.findViewById(IdRes.tv_category_describe);
        leftImageView = (SimpleDraweeView) rootView.findViewById(IdRes.iv_recommend_left);
        rightImageView = (SimpleDraweeView) rootView.findViewById(IdRes.iv_recommend_right);
        gridView = (NonScrollableGridView) rootView.findViewById(IdRes.category_exhibition_grid_view);
        moreView.setOnClickListener(this);
        leftImageView.setOnClickListener(this);
        rightImageView.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
        if (data == null) {
            return;
        }

        // Values are read by key, and "secondaryName" must map to a String[], otherwise the cast
        // throws ClassCastException.
        String name = (String) data.get("name");
        String describe = (String) data.get("describe");
        String imageUrl01 = (String) data.get("imageUrl_01");
        String imageUrl02 = (String) data.get("imageUrl_02");
        secondaryNames = (String[]) data.get("secondaryName");

        nameView.setText(name);
        describeView.setText(describe);
        leftImageView.setImageURI(Uri.parse(imageUrl01));
        rightImageView.setImageURI(Uri.parse(imageUrl02));
    }

    /**
     * Routes by view id: the "more" text goes to onMoreClick, and both recommendation images share
     * onRecommendClick. If no listener is set, the click is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.tv_more) {
            if (listener != null) {
                listener.onMoreClick();
            }
        } else if (id == IdRes.iv_recommend_left || id == IdRes.iv_recommend_right) {
            if (listener != null) {
                listener.onRecommendClick();
            }
        }
    }

    /**
     * The grid position indexes secondaryNames, so the array must be set and at least as long as
     * the grid's item count.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onSecondaryClick(secondaryNames[position]);
        }
    }

    public interface ExhibitionListener {
        void onMoreClick();

        void onRecommendClick(); //推荐见课程内容时点击触发

        void onSecondaryClick(String secondaryName);
    }

    /**
     * The listener can be replaced at any time, and passing null turns off all three callbacks.
     */
    public void setListener(ExhibitionListener listener) {
        this.listener = listener;
    }
}
