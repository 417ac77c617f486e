/*
 * Fills the sign card's horizontal day strip from the SignInfoEntity the adapter holds. Each cell
 * is a fixed seventh of the screen width less 30 dp. setSignInfo swaps the entity and redraws all
 * cells. Until then the entity may be null and the strip has no items. A cell shows its date
 * number, or a gift icon on the award day. Only the first cell shows the month label, and
 * signed-in and current days get their own text colours.
 */
package com.zenvetia.app.ui.signin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ItemSignDayBinding;
import com.zenvetia.app.util.DateUtils2;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

/**
 * 日历应用adapter
 */
public class SignDayAdapter extends BaseRecyclerAdapter<SignDayAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private SignInfoEntity signInfoEntity;
    /**
     * Integer pixel width shared by every cell. On a 1080 px screen where 30 dp is 90 px, (1080 -
     * 90) / 7 = 141 px, with the remainder dropped.
     */
    private int columnWidth;

    public SignDayAdapter(Context context, SignInfoEntity signInfoEntity) {
        this.context = context;
        this.signInfoEntity = signInfoEntity;
        this.columnWidth = (DensityUtils.getScreenWidth(context) - (int) DensityUtils.dipToPx(context, 30)) / 7;
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6507, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (signInfoEntity == null) {
            return 0;
        } else {
            // The count comes from the same list that bind indexes, so every position passed to
            // bind is within it.
            return signInfoEntity.getShowSignInDays() != null ? signInfoEntity.getShowSignInDays().size() : 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 6508, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        ItemSignDayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_sign_day, parent, false);
        // Every cell gets the fixed width, so seven cells span the screen less the 30 dp.
        LinearLayout.LayoutParams dayLayout = new LinearLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.rootLayout.setLayoutParams(dayLayout);
        return new MyViewHolder(context, binding);
    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6509, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder reads the adapter's current entity directly, so cells always reflect the
        // latest setSignInfo.
        holder.bind(signInfoEntity, position);
    }

    /**
     * 刷新数据
     *
     * @param signInfoEntity
     */
    public void setSignInfo(SignInfoEntity signInfoEntity) {
        if (PatchProxy.proxy(new Object[]{signInfoEntity}, this, changeQuickRedirect, false, 6510, new Class[]{SignInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.signInfoEntity = signInfoEntity;
        // Rebinds every cell, because any day's state may have changed.
        notifyDataSetChanged();
    }

    /**
     * 日历控件viewholder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private ItemSignDayBinding binding;
        private ColorStateList defaultDayColors;

        public MyViewHolder(Context context, ItemSignDayBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            // Keeps the inflated text colours so that bind can reset a recycled cell before it
            // applies the orange or blue colour.
            this.defaultDayColors = binding.signDayText.getTextColors();

        }

        /**
         * 绑定数据
         *
         * @param info
         * @param position
         */
        public void bind(SignInfoEntity info, int position) {
            if (PatchProxy.proxy(new Object[]{info, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6511, new Class[]{SignInfoEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (info == null) {
                return;
            }
            List<SignInfoEntity.SignDayEntity> dayList = info.getShowSignInDays();
            if (CollectionUtils2.isEmptyCollection(dayList)) {
                return;
            }

            SignInfoEntity.SignDayEntity signDayEntity = dayList.get(position);
            if (signDayEntity == null) {
                return;
            }
            binding.signDayText.setText(String.valueOf(signDayEntity.getDate()));
            // The gift icon replaces the date number on the day whose date equals getAwardDay.
            // When getAwardDayOpen is 1 it uses sign_gift_off, otherwise sign_gift_on.
            if (info.getAwardDay() == signDayEntity.getDate()) {
                binding.giftIcon.setVisibility(View.VISIBLE);
                binding.signDayText.setVisibility(View.GONE);
                if (info.getAwardDayOpen() == 1) {
                    binding.giftIcon.setImageResource(R.drawable.sign_gift_off);
                } else {
                    binding.giftIcon.setImageResource(R.drawable.sign_gift_on);
                }

            } else {
                binding.giftIcon.setVisibility(View.GONE);
                binding.signDayText.setVisibility(View.VISIBLE);
            }

            // The month comes from the entity's current date, not from the cell's own day, and
            // parseInt throws if that part is not numeric.
            int month = Integer.parseInt(DateUtils2.getDatePart(info.getCurrentDate(), 2));
            if (position == 0) {
                binding.monthText.setVisibility(View.VISIBLE);
                String monthName = DateUtils2.getMonthName(month, true);
                binding.monthText.setText(monthName);
            } else {
                binding.monthText.setVisibility(View.GONE);
            }
            // Colours are applied in order: reset to default, then orange for a signed day, then
            // blue for the current day. A signed current day therefore ends up blue.
            binding.signDayText.setTextColor(defaultDayColors);
            if (signDayEntity.getHadSignIn() == 1) {
                binding.signDayText.setTextColor(context.getResources().getColor(R.color.color_value_ffa100));
            }
            if (signDayEntity.getIsCurrentDay() == 1) {
                binding.signDayText.setTextColor(context.getResources().getColor(R.color.color_value_09abfa));
            }
        }
    }
}
