/*
 * Supplies ViewPager pages that each show one promotional image per URL. instantiateItem inflates
 * a page, loads its image, attaches a click listener and adds the page to the container, and
 * destroyItem removes it again. The page view itself serves as the key object, which
 * isViewFromObject checks by identity.
 */
package com.zenvetia.mall.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.mall.IdRes;
import com.zenvetia.mall.LayoutRes;

/**
 * 商城推广图ViewPager Adapter
 *
 */
public class StoreHeaderViewAdapter extends PagerAdapter {

    private String[] imageUrls;
    private LayoutInflater inflater;
    Context context;

    public StoreHeaderViewAdapter(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        inflater = LayoutInflater.from(context);
    }

    /**
     * There is one page per URL, so imageUrls must not be null.
     */
    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // The page is inflated without a parent and then added to the container by hand below,
        // because the framework expects that.
        View view = inflater.inflate(LayoutRes.viewpager_item_store_headerview, null);
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(IdRes.iv_item);
        imageView.setImageURI(Uri.parse(imageUrls[position]));
        bindClickListener(imageView, position);
        container.addView(view);
        return view;
    }

    private void bindClickListener(SimpleDraweeView view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
    }
}
