/*
 * Grid adapter that renders a list of LorvedorScreenEntity options as selectable text chips and
 * reports taps through OnScreenTypeListener. getView inflates a row once, attaches a ViewHolder as
 * the view's tag and reuses it on recycled views. Each bind refreshes the holder's position and
 * restyles the chip from the entity's selected flag. The holder's click then passes the adapter's
 * ScreeningType and that position to the listener. The caller owns selection: the adapter only
 * reads isSeleceted, so after changing flags the caller must ask the grid to redraw.
 */
package com.zenvetia.message.ui.lorvedor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.zenvetia.message.ColorIds;
import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.entity.LorvedorScreenEntity;

import java.util.ArrayList;
import java.util.List;

public class ScreeningAdapter extends BaseAdapter{
    private Context context;
    private ScreeningType type;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this default with the caller's list, which may be null; getItems
     * hands back that same reference.
     */
    private List<LorvedorScreenEntity> items = new ArrayList<LorvedorScreenEntity>();
    private OnScreenTypeListener listener;

    public ScreeningAdapter(Context context, ScreeningType type, List<LorvedorScreenEntity> items, OnScreenTypeListener listener){
        this.context = context;
        this.type = type;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public List<LorvedorScreenEntity> getItems(){
        return this.items;
    }
    @Override
    public int getCount() {
        // A null list reads as empty, so the grid asks for no rows and getItem is never reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public LorvedorScreenEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled view already carries its ViewHolder as a tag, which saves inflating and
        // binding again for each row.
        ViewHolder holder = null;
        if(convertView == null){
            convertView = inflater.inflate(LayoutIds.item_gv_lorvedor_selection, parent, false);
            holder = new ViewHolder(convertView, type, listener);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        LorvedorScreenEntity item = getItem(position);
        // A holder moves between rows as views are recycled, so its position must be reset on
        // every bind or a tap would report the row the view last showed.
        holder.setPosition(position);
        holder.screeningTv.setText(item.getOptions());
        // Both branches set the background and the colour, so a recycled view never keeps the
        // previous row's styling.
        if(item.isSeleceted()){
            holder.screeningTv.setBackgroundResource(DrawableIds.btn_lorvedor_selected);
            holder.screeningTv.setTextColor(ContextCompat.getColor(context, ColorIds.color_value_ce0000));
        }else {
            holder.screeningTv.setBackgroundResource(DrawableIds.btn_lorvedor_unselect);
            holder.screeningTv.setTextColor(ContextCompat.getColor(context, ColorIds.color_value_999999));
        }
        return convertView;
    }


    static class ViewHolder implements View.OnClickListener {

        TextView screeningTv;

        int position;

        OnScreenTypeListener listener;

        ScreeningType type;

        ViewHolder(View convertView, ScreeningType type, OnScreenTypeListener listener){
            // Binding must come first, because screeningTv is null until ButterKnife fills it.
            ButterKnife.bind(this, convertView);
            this.listener = listener;
            this.type = type;
            screeningTv.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The holder listens only on screeningTv, so this check matches every click it gets.
            if(v == screeningTv){
                listener.onScreenTypeClick(type, position);
            }
        }
    }

    public enum ScreeningType{
        PROTOCOL, PROVINCE
    }

    public interface OnScreenTypeListener{
        void onScreenTypeClick(ScreeningType type, int position);
    }
}
