/*
 * Lays out a horizontal row of score options built from a JSON array, one MoneyItemView per entry.
 * Data binding supplies the array and the shared SendBottomViewModel through bindLevels, and
 * setLevels rebuilds every child from them. Item width is fixed from the screen width so that four
 * items, the side paddings and the gaps span one screen. onMeasure sizes the row to hold all
 * items, and onLayout places them left to right at that pitch. Each item binds its own score and
 * image and also receives the shared view model.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenvetia.bbs.databinding.ItemMoneyLevelBinding;
import com.zenvetia.core.utils.DensityUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendBottomMoneyLevelLayout extends ViewGroup {
    private Context context;
    public JSONArray levels;
    private int itemWidth;
    private int screenWidth;
    private float horizontalPadding;
    private float itemSpacing;

    public SendBottomMoneyLevelLayout(Context context) {
        this(context, null);
    }

    public SendBottomMoneyLevelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendBottomMoneyLevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @BindingAdapter(value = {"levels", "model"})
    public static void bindLevels(SendBottomMoneyLevelLayout layout, JSONArray levels, SendBottomViewModel model) {
        layout.setLevels(levels, model);
    }

    /**
     * Removes all children first, so a new array replaces the row instead of appending to it; a
     * null or empty array leaves the row empty. Each entry needs a scoreImage string and a scores
     * int; an entry lacking either throws JSONException, which skips only that entry while the
     * loop continues.
     */
    private void populateItems(SendBottomViewModel model) {
        removeAllViews();
        if (levels == null || levels.length() < 1) {
            return;
        }
        for (int i = 0, size = levels.length(); i < size; i++) {
            try {
                JSONObject jsonObject = levels.getJSONObject(i);
                if (jsonObject != null) {
                    MoneyItemView item = createItemView(model, jsonObject.getString("scoreImage"), jsonObject.getInt("scores"));
                    addView(item);
                }
            } catch (JSONException e) {
            }

        }
    }

    /**
     * Width comes from itemWidth, computed once in init, and height matches the parent.
     */
    private MoneyItemView createItemView(SendBottomViewModel model, String image, int score) {
        MoneyItemView view = new MoneyItemView(context);
        view.bind(image, score);
        view.setVmodel(model);
        LayoutParams params = new LayoutParams(itemWidth, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return view;
    }

    private void init(Context context) {
        this.context = context;
        initDimensions();
    }

    /**
     * Example: on a 1080 px wide screen at a density where 10 dp is 30 px and 15 dp is 45 px,
     * itemWidth is (1080 - 90 - 90) / 4 = 225.
     */
    private void initDimensions() {
        screenWidth = DensityUtils.getScreenWidth(context);
        itemSpacing = DensityUtils.dip2px(context, 10.0F);
        horizontalPadding = DensityUtils.dip2px(context, 15.0F);

        // Four items fit across the screen between the side paddings
        itemWidth = (int) ((screenWidth - horizontalPadding * 2 - itemSpacing * 3) / 4);
    }

    public void setLevels(JSONArray levels, SendBottomViewModel model) {
        this.levels = levels;
        populateItems(model);
    }

    /**
     * Children are aligned to the top, starting at the left padding, and each next one is shifted
     * by the previous one's measured width plus itemSpacing, so with the example sizes they start
     * at 45, 300 and 555. Because left is an int, the compound += drops any fraction of
     * itemSpacing at each step.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = (int) horizontalPadding;

        for (int i = 0, size = getChildCount(); i < size; i++) {

            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width + itemSpacing;
        }
    }

    /**
     * The width is forced to EXACTLY all item widths plus the gaps between them plus both
     * paddings, for example 5 items give 225 * 5 + 4 * 30 + 90 = 1335, which can exceed the screen
     * width; the height spec reaches the children unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemsCount = getChildCount();
        float width = itemWidth * itemsCount + (itemsCount - 1) * itemSpacing + horizontalPadding * 2;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Binding state for one option, holding its score and image URL.
     */
    public static class MoneyItemViewModel {
        public final ObservableInt score = new ObservableInt();
        public final ObservableField<String> avatar = new ObservableField<>();

        public MoneyItemViewModel(int score, String imageurl) {
            this.score.set(score);
            this.avatar.set(imageurl);
        }
    }

    public static class MoneyItemView extends FrameLayout {
        private Context context;
        private ItemMoneyLevelBinding binding;

        public MoneyItemView(@NonNull Context context) {
            this(context, null);
        }

        public MoneyItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public MoneyItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView(context);
        }

        private void initView(Context context) {
            this.context = context;
            LayoutInflater inflater = LayoutInflater.from(context);
            binding = ItemMoneyLevelBinding.inflate(inflater);
            addView(binding.getRoot());
        }

        /**
         * Creates a new MoneyItemViewModel on each call instead of updating an existing one.
         */
        public void bind(String avatar, int score) {
            MoneyItemViewModel model = new MoneyItemViewModel(score, avatar);
            binding.setMoneyModel(model);

        }

        /**
         * Hands the item layout the same view model instance that the bar and every sibling item
         * use.
         */
        public void setVmodel(SendBottomViewModel model) {
            binding.setVmodel(model);
        }
    }
}
