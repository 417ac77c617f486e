/*
 * Supplies a ViewPager with one page per CalendarBean. Each page is a newly inflated
 * sign_month_item whose RecyclerView shows that bean's days through NewSignDayAdapter.
 * instantiateItem adds the page view to the container and returns it as its own key. That is why
 * isViewFromObject compares by identity and destroyItem removes that same view. The list passed to
 * the constructor is stored by reference, so later changes to it reach the pager only after
 * notifyDataSetChanged on this adapter.
 */
package com.zenvetia.app.ui.signin;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

public class SignMonthAdapter extends PagerAdapter {

    /**
     * Used to inflate each page and to convert dp spacing to pixels.
     */
    private Context context;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SignMonthAdapter(Context context, List<CalendarBean> calendarBeans) {
        this.context = context;
        this.calendarBeans = calendarBeans;
    }

    /**
     * May be null. getCount then reports 0, so the pager never asks for a page.
     */
    private List<CalendarBean> calendarBeans;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this,
                changeQuickRedirect, false, 6553,
                new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The object is the page view returned by instantiateItem, so removing it detaches exactly
        // that page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 6551, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        return calendarBeans != null ? calendarBeans.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity works because instantiateItem returns the page view itself as the key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this,
                changeQuickRedirect, false, 6552,
                new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        if (calendarBeans.size() == 0){
            return null;
        }
        final CalendarBean calendarBean = calendarBeans.get(position);

        // Inflated with no parent; container.addView below attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.sign_month_item, null);
        RecyclerView signCalendarView = (RecyclerView) view.findViewById(R.id.sign_month_item);
        // Each page gets its own adapter bound to the CalendarBean at that position.
        NewSignDayAdapter signDayAdapter = new NewSignDayAdapter(context, calendarBean);
        signCalendarView.setAdapter(signDayAdapter);
        // Each page's RecyclerView is freshly inflated, so adding a decoration here never stacks
        // on an earlier one.
        signCalendarView.addItemDecoration(new RecyclerView.ItemDecoration() {
                                               public static ChangeQuickRedirect changeQuickRedirect;
                                               @Override
                                               public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                                   if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this,
                                                           changeQuickRedirect, false, 6554,
                                                           new Class[]{Rect.class,View.class,RecyclerView.class,RecyclerView.State.class}, Void.TYPE).isSupported) {
                                                       return;
                                                   }
                                                   // More than 35 day cells gets 10 dp below each item;
                                                   // 35 or fewer gets 20 dp. For example, 35 cells
                                                   // gives 20 dp and 42 cells gives 10 dp.
                                                   if(! (calendarBean.getDayData().size()>35)){
                                                       outRect.bottom = (int) DensityUtils.dpToPx(context,20f);
                                                   }else{
                                                       outRect.bottom = (int) DensityUtils.dpToPx(context,10f);
                                                   }
                                               }
                                           }
        );

        // The view is attached before being returned, because the pager uses it both as the
        // displayed page and as the key.
        container.addView(view);
        return view;
    }
}
