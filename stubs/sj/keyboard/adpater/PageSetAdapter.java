// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): the pager adapter over every page of the added page sets; each
// page's view comes from its PageViewInstantiateListener.
package sj.keyboard.adpater;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import java.util.ArrayList;
import java.util.List;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;

public class PageSetAdapter extends PagerAdapter {
    private final List<EmoticonPageSetEntity> pageSetEntityList = new ArrayList<>();
    private final List<EmoticonPageEntity> pages = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void add(EmoticonPageSetEntity pageSetEntity) {
        if (pageSetEntity == null) return;
        pageSetEntityList.add(pageSetEntity);
        pages.addAll(pageSetEntity.getPageEntityList());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position).instantiateItem(container, position);
        if (view == null) return null;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
