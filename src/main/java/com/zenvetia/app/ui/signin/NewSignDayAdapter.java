/*
 * Supplies the day cells of one month to a RecyclerView. Each cell is sized to one seventh of the
 * screen width less 30 dp, and each holder binds the CalendarBean and the DayDataBean at its
 * position. The item count is the size of the month's day list, or 0 when the month or its list is
 * null, which keeps bind's get(position) within range.
 */
package com.zenvetia.app.ui.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.NewItemSignDayBinding;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;

public class NewSignDayAdapter extends BaseRecyclerAdapter<NewSignDayAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Month whose days are listed; when it is null, the list is empty.
     */
    private CalendarBean calendar;
    private Context context;
    private int itemWidth;

    public NewSignDayAdapter(Context context, CalendarBean calendar) {
        this.context = context;
        this.calendar = calendar;
        // Integer division: a 1080 px screen at density 3 loses 90 px, giving (1080 - 90) / 7 =
        // 141 px per cell.
        itemWidth = (DensityUtils.getScreenWidth(context) - (int)DensityUtils.dipToPx(context, 30.0F))/7;
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6431, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (calendar == null)
            return 0;
        return calendar.getDayData() != null ? calendar.getDayData().size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6432, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // The fixed-width params applied to signDayLayout let seven cells fill a row, while the
        // height wraps its content.
        NewItemSignDayBinding binding = (NewItemSignDayBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.new_item_sign_day, parent, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.signDayLayout.setLayoutParams(layoutParams);
        return new MyViewHolder(context, binding);
    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6433, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The whole month is passed so the layout can read month-level fields as well as the day.
        holder.bind(calendar, position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private NewItemSignDayBinding binding;

        public MyViewHolder(Context context, NewItemSignDayBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        public void bind(CalendarBean calendarBean, int position) {
            if (PatchProxy.proxy(new Object[]{calendarBean, new Integer(position)}, this, changeQuickRedirect, false, 6435, new Class[]{CalendarBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A null month or a null day entry returns before binding, leaving the view as it was.
            if (calendarBean == null)
                return;
            DayDataBean day = calendarBean.getDayData().get(position);
            if(day == null)
                return;

            binding.setCalendar(calendarBean);
            binding.setDayData(day);
            // The day number is shown as plain text, so day 5 reads "5".
            binding.dayText.setText(String.valueOf(day.getSingleDay()));

        }
    }
}
