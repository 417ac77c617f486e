// Stand-in for GalleryFinal's ViewHolderRecyclingPagerAdapter (not served): a PagerAdapter over a
// list whose pages are made and bound through view holders, reusing the holders of removed pages.
package cn.finalteam.galleryfinal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import java.util.ArrayDeque;
import java.util.List;

public abstract class ViewHolderRecyclingPagerAdapter<VH extends ViewHolderRecyclingPagerAdapter.ViewHolder, T> extends PagerAdapter {
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private final Activity activity;
    private final List<T> items;
    private final ArrayDeque<VH> recycled = new ArrayDeque<>();

    public ViewHolderRecyclingPagerAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public abstract VH onCreateViewHolder(ViewGroup container, int position);

    public abstract void onBindViewHolder(VH holder, int position);

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(activity);
    }

    public List<T> getDatas() {
        return items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = recycled.isEmpty() ? onCreateViewHolder(container, position) : recycled.pop();
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        recycled.push(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ViewHolder) object).itemView == view;
    }
}
