/*
 * A ViewPager that builds every emoji page up front from EmoticonTable.emoticonMap, 17 emoji per
 * page in the map's iteration order, and serves those same layouts through its adapter. Pages are
 * created during construction, before any click listener can be set, so setEmojiClickListner
 * pushes the listener to every existing page as well as storing it for later ones.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import emoticon.EmoticonTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 充当每页layout的ViewPager
 */
public class KeyboardEmojiPager extends ViewPager {
    private Context context;
    private EmojiClickListener emojiClickListener;
    private List<KeyboardEmojiLayout> emojiLayouts = new ArrayList<>();

    public KeyboardEmojiPager(Context context) {
        super(context);
        initPager(context);
    }

    public KeyboardEmojiPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager(context);
    }

    /**
     * A page is created before the loop, so an empty map still yields one empty page. A new page
     * starts only when 17 are placed and another entry remains: 40 entries give pages of 17, 17
     * and 6, while 34 give exactly 2 pages.
     */
    private void populateEmojis() {
        Iterator<Map.Entry<String, Integer>> iterator = EmoticonTable.emoticonMap.entrySet().iterator();
        emojiLayouts.add(getNewLayout());
        int position = 0;
        while (iterator.hasNext()) {
            if (position == 17) {
                position = 0;
                emojiLayouts.add(getNewLayout());
            }
            Map.Entry<String, Integer> entry = iterator.next();
            String key = entry.getKey();
            int value = entry.getValue();
            emojiLayouts.get(emojiLayouts.size() - 1).addEmojiView(key, value);
            position++;
        }
    }

    private void initPager(Context context) {
        this.context = context;
        populateEmojis();
        setAdapter(new EmojiAdapter());
    }

    private KeyboardEmojiLayout getNewLayout() {
        KeyboardEmojiLayout result = new KeyboardEmojiLayout(context);
        result.setEmojiClickListner(emojiClickListener);
        return result;
    }

    public void setEmojiClickListner(EmojiClickListener emojiClickListner) {
        this.emojiClickListener = emojiClickListner;
        for (KeyboardEmojiLayout emojiLayout : emojiLayouts) {
            emojiLayout.setEmojiClickListner(emojiClickListner);
        }
    }

    public class EmojiAdapter extends PagerAdapter {

        private EmojiAdapter() {}

        /**
         * Removing the page from the container leaves it in emojiLayouts, so instantiateItem can
         * add the same instance back later.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return emojiLayouts.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = emojiLayouts.get(position);
            if (view != null) {
                container.addView(view);
                return view;
            }
            return super.instantiateItem(container, position);
        }
    }
}
