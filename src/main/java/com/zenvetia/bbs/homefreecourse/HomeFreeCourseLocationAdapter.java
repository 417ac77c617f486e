/*
 * Feeds a RecyclerView a flattened list in which each city group (DatasBean) contributes one
 * heading row followed by one row per entry of its address list. Item count, view type and binding
 * all walk the same nested loop over the groups. A position therefore maps to type 0 for a heading
 * and type 1 for an address, and _onCreateViewHolder turns those types into WordViewHolder and
 * CityViewHolder. Binding stores this adapter on each CityViewHolder, so a tap on a city name
 * looks up the listener from setOnCityClickListener at click time and passes it the address name
 * and id. setCities swaps the list and refreshes every row.
 */
package com.zenvetia.bbs.homefreecourse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.ItemCityFreeCourseBinding;
import com.zenvetia.bbs.databinding.ItemWordFreeCourseBinding;
import com.zenvetia.core.greendao.entity.CityInfoEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.List;

public class HomeFreeCourseLocationAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Source for every position calculation; _getItemCount reports 0 when it is null.
     */
    private List<CityInfoEntity.DatasBean> cities;
    private OnCityClickListener cityClickListener;

    public HomeFreeCourseLocationAdapter(Context context, List<CityInfoEntity.DatasBean> cities) {
        this.context = context;
        this.cities = cities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // Each method first asks PatchProxy whether the call is redirected; when isSupported is
        // true the redirected result is returned and the body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10290, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (this.cities == null) {
            return 0;
        } else {
            // Starts with one heading row per group, then adds each group's address count; groups
            // holding 2 and 3 addresses give 2 + 2 + 3 = 7 rows.
            int cityCount = this.cities.size();
            for (int i = 0; i < this.cities.size(); i++) {
                cityCount += this.cities.get(i).getAddressList().size();
            }
            return cityCount;
        }
    }

    @Override
    public int _getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 10293, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // currentPosition advances once per heading and once per address, in the same order
        // _getItemCount counts them, so the first match decides the type. With groups of 2 and 3
        // addresses, position 0 is a heading, 1 and 2 are addresses, 3 is the second heading and 4
        // to 6 are addresses.
        int currentPosition = -1;
        for (int i = 0; i < cities.size(); i++) {
            currentPosition++;
            if (position == currentPosition) {
                return 0;
            }
            List<CityInfoEntity.DatasBean.AddressListBean> addressList = cities.get(i).getAddressList();
            for (int j = 0; j < addressList.size(); j++) {
                currentPosition++;
                if (position == currentPosition) {
                    return 1;
                }
            }
        }

        // Reached only for positions beyond the flattened range, where the base adapter decides
        // the type.
        return super._getItemViewType(position);
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 10292, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Repeats the walk from _getItemViewType, so the holder cast here matches the type chosen
        // for the same position: headings get the group's getAlifName text, address rows get their
        // name and id.
        int currentPosition = -1;
        for (int i = 0; i < cities.size(); i++) {
            currentPosition++;
            if (position == currentPosition) {
                ((WordViewHolder) holder).bindWord(cities.get(i).getAlifName());
            }
            List<CityInfoEntity.DatasBean.AddressListBean> addressList = cities.get(i).getAddressList();
            for (int j = 0; j < addressList.size(); j++) {
                currentPosition++;
                if (position == currentPosition) {
                    // The holder keeps a reference to this adapter so its click handler reads
                    // cityClickListener when tapped, which also picks up a listener set after
                    // binding.
                    CityInfoEntity.DatasBean.AddressListBean addressListBean = addressList.get(j);
                    ((CityViewHolder) holder).adapter = this;
                    ((CityViewHolder) holder).bind(addressListBean.getName(), addressListBean.getId());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 10291, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Type 0 inflates the heading layout and type 1 the city layout, both with attachToParent
        // false because RecyclerView attaches rows itself; any other type yields null.
        switch (viewType) {
            case 0:
                ItemWordFreeCourseBinding wordBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_word_free_course, parent, false);
                return new WordViewHolder(wordBinding, context);
            case 1:
                ItemCityFreeCourseBinding itemCityBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_city_free_course, parent, false);
                return new CityViewHolder(itemCityBinding, context);
            default:
                break;
        }
        return null;
    }

    public List<CityInfoEntity.DatasBean> getCities() {
        return cities;
    }

    /**
     * Per adapter instance; its city holders read it through the adapter that bound them.
     */
    public void setOnCityClickListener(OnCityClickListener listener) {
        this.cityClickListener = listener;
    }

    /**
     * Only the list reference changes; positions are recomputed from the new list on the next
     * count, type and bind calls that notifyDataSetChanged triggers.
     */
    public void setCities(List<CityInfoEntity.DatasBean> cities) {
        if (PatchProxy.proxy(new Object[]{cities}, this, changeQuickRedirect, false, 10289, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.cities = cities;
        notifyDataSetChanged();
    }

    /**
     * Heading row holder that shows a group's label text.
     */
    public static class WordViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private ItemWordFreeCourseBinding binding;

        public WordViewHolder(ItemWordFreeCourseBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;

        }

        public void bindWord(String word) {
            if (PatchProxy.proxy(new Object[]{word}, this, changeQuickRedirect, false, 10296, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            binding.tvWordName.setText(word);
        }
    }

    /**
     * Address row holder; adapter is filled in by _onBindViewHolder just before bind is called.
     */
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private ItemCityFreeCourseBinding binding;
        private HomeFreeCourseLocationAdapter adapter;

        public CityViewHolder(ItemCityFreeCourseBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bind(final String name, final int id) {
            if (PatchProxy.proxy(new Object[]{name, new Integer(id)}, this, changeQuickRedirect, false, 10294, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            binding.tvCityName.setText(name);
            // Each rebind of a recycled holder replaces the previous listener, so the captured
            // name and id belong to the row currently shown.
            binding.tvCityName.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10295, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The listener is read at click time; with no adapter or no listener the tap
                    // does nothing.
                    OnCityClickListener listener = adapter != null ? adapter.cityClickListener : null;
                    if (listener != null) {
                        listener.onCityClick(name, id);
                    }
                }
            });
        }

    }

    /**
     * Receives the tapped address row's name and id.
     */
    public interface OnCityClickListener {
        void onCityClick(String cityName, int id);
    }
}
