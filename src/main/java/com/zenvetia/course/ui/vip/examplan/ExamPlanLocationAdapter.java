/*
 * Shows a list of groups as one flat RecyclerView list. Each group gives a header row (view type
 * 0, a WordViewHolder showing the group's getAlifName), followed by one row per entry of its
 * getAddressList (view type 1, a CityViewHolder with that address's name and id). _getItemCount,
 * _getItemViewType and _onBindViewHolder each walk the groups in the same order, so a change to
 * the row layout must be made in all three. Most methods first call PatchProxy.proxy and, when its
 * result isSupported, return that result instead of running their own body. Clicks on an address
 * row reach the listener held by the adapter that last bound that holder.
 */
package com.zenvetia.course.ui.vip.examplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.CityInfoEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.ItemCityExamplanBinding;
import com.zenvetia.course.databinding.ItemWordExamplanBinding;

import java.util.List;

import app.resources.LayoutIds;

public class ExamPlanLocationAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Source of every row. It may be null, which _getItemCount treats as empty. setCities replaces
     * it and refreshes the view.
     */
    private List<CityInfoEntity.DatasBean> cities;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Per adapter instance; its city holders read it through the adapter that bound them.
     */
    private OnCityClickListener cityClickListener;

    public ExamPlanLocationAdapter(Context context, List<CityInfoEntity.DatasBean> cities) {
        this.context = context;
        this.cities = cities;
        this.inflater = LayoutInflater.from(context);
    }

    // One header row per group plus one row per address in that group.
    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29120, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (this.cities == null) {
            return 0;
        } else {
            // Starting from the group count counts one header per group before the address rows
            // are added. For groups with 2 and 1 addresses the total is 2 + 3 = 5.
            int count = this.cities.size();
            for (CityInfoEntity.DatasBean data : this.cities) {
                count += data.getAddressList().size();
            }
            return count;
        }
    }

    @Override
    public int _getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 29123, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Running flattened position; starting at -1 lets the pre-increment give 0 for the first
        // header. For group A with 2 addresses and B with 1, positions are: 0 header A, 1 and 2
        // addresses of A, 3 header B, 4 address of B. So position 3 returns 0 on the second outer
        // pass.
        int num = -1;
        for (int i = 0; i < cities.size(); i++) {
            if (position == ++num) {
                return 0;
            }
            List<CityInfoEntity.DatasBean.AddressListBean> addressList = cities.get(i).getAddressList();
            for (int j = 0; j < addressList.size(); j++) {
                if (position == ++num) {
                    return 1;
                }
            }
        }
        // Reached only for a position past the last address row, where the type comes from the
        // base adapter.
        return super._getItemViewType(position);
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 29122, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int j;
        // Counts exactly as _getItemViewType does, so each cast below matches the holder type
        // created for that position.
        int num = -1;
        for (int i = 0; i < cities.size(); i++) {
            if (position == ++num) {
                WordViewHolder wordViewHolder = (WordViewHolder) holder;
                String alifName = cities.get(i).getAlifName();
                wordViewHolder.bindWord(alifName);
            }
            List<CityInfoEntity.DatasBean.AddressListBean> addressList = cities.get(i).getAddressList();
            for (j = 0; j < addressList.size(); j++) {
                if (position == ++num) {
                    CityViewHolder cityViewHolder = (CityViewHolder) holder;
                    // Linking the holder to this adapter at bind time is what lets its click
                    // handler find cityClickListener. A holder never bound here keeps a null
                    // adapter, and its clicks do nothing.
                    cityViewHolder.adapter = this;
                    CityInfoEntity.DatasBean.AddressListBean addressListBean = addressList.get(j);
                    cityViewHolder.bindCity(addressListBean.getName(), addressListBean.getId());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 29121, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // View type 0 builds a header holder from item_word_examplan and 1 builds an address
        // holder from item_city_examplan. These numbers must match what _getItemViewType returns.
        // Any other type yields null.
        switch (viewType) {
            case 0:
                return new WordViewHolder((ItemWordExamplanBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_word_examplan, parent, false), context);
            case 1:
                return new CityViewHolder((ItemCityExamplanBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_city_examplan, parent, false), context);
            default:
                return null;
        }
    }

    /**
     * Hands out the held list reference itself, so edits made through it skip setCities and its
     * refresh.
     */
    public List<CityInfoEntity.DatasBean> getCities() {
        return cities;
    }

    public void setCityClickListener(OnCityClickListener listener) {
        // Replaces the listener for this adapter instance only.
        this.cityClickListener = listener;
    }

    public void setCities(List<CityInfoEntity.DatasBean> cities) {
        if (PatchProxy.proxy(new Object[]{cities}, this, changeQuickRedirect, false, 29119, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // notifyDataSetChanged makes RecyclerView ask again for the count, types and bindings, so
        // rows no longer reflect the previous list.
        this.cities = cities;
        notifyDataSetChanged();
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {

        private ItemCityExamplanBinding binding;
        private Context context;
        private ExamPlanLocationAdapter adapter;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CityViewHolder(ItemCityExamplanBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindCity(String city, int id){
            if (PatchProxy.proxy(new Object[]{city, new Integer(id)}, this,
                    changeQuickRedirect, false, 29124, new Class[]{String.class, Integer.TYPE},
                    Void.TYPE).isSupported) {
                return;
            }
            binding.tvCityName.setText(city);
            // A fresh listener is set on every bind, replacing the one from whatever row this
            // recycled holder showed before. The captured city and id therefore always belong to
            // the row now shown.
            binding.tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this,
                            changeQuickRedirect, false,
                            29125, new Class[]{View.class},
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // The listener is looked up when the click happens, not at bind time, so a
                    // listener set after binding still receives clicks. With no adapter or no
                    // listener, the click is ignored.
                    OnCityClickListener listener = adapter != null ? adapter.cityClickListener : null;
                    if (listener != null) {
                        listener.onCityClick(city, id);
                    }
                }
            });
        }
    }

    /**
     * Group header row. It only sets the name text and has no click handling.
     */
    public static class WordViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemWordExamplanBinding binding;
        private Context context;

        public WordViewHolder(ItemWordExamplanBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindWord(String word){
            if (PatchProxy.proxy(new Object[]{word}, this, changeQuickRedirect, false, 29126, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            binding.tvWordName.setText(word);
        }
    }

    /**
     * Receives the name and id of the tapped address row.
     */
    public interface OnCityClickListener {
        void onCityClick(String cityName, int id);
    }
}
