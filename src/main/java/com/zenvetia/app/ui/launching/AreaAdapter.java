package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvetia.app.R;

/**
 * One page of SelectFragment's region grid: the region names of that page; the last tapped one
 * (setLastPosition) is marked, and getLastPosition tells the fragment which one was chosen (-1 for none,
 * as after setDefaultSelectedItem).
 */
public class AreaAdapter extends BaseAdapter {
    private final String[] areas;
    private final LayoutInflater inflater;
    private int lastPosition = -1;

    public AreaAdapter(String[] areas, Context context) {
        this.areas = areas;
        this.inflater = LayoutInflater.from(context);
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int position) {
        this.lastPosition = position;
        notifyDataSetChanged();
    }

    /** Clears the choice, when the other page is shown. */
    public void setDefaultSelectedItem() {
        setLastPosition(-1);
    }

    @Override
    public int getCount() {
        return areas.length;
    }

    @Override
    public String getItem(int position) {
        return areas[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.area_grid_item, parent, false));
        view.setText(areas[position]);
        view.setSelected(position == lastPosition);
        view.setTextColor(Color.parseColor(position == lastPosition ? "#FBA3A2" : "#323232"));
        return view;
    }
}
