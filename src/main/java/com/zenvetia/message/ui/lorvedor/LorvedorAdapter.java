/*
 * Feeds a ListView with lorvedor entries. setData replaces the backing list, appendData adds to
 * it, clearData empties it, and each change calls notifyDataSetChanged so the list redraws.
 * getView reuses a row's ViewHolder from the view tag and rewrites every text field and the label
 * strip. So a recycled row does not keep the previous entry's text or labels.
 */
package com.zenvetia.message.ui.lorvedor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.utils.ListUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.entity.LorvedorEntity;
import com.zenvetia.message.widget.LinearLabelView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over lorvedor entries. Rows are recycled through a ViewHolder stored as the
 * view's tag.
 */
public class LorvedorAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    /**
     * May become null through setData(null). getCount and appendData check for that.
     */
    private List<LorvedorEntity> entries = new ArrayList<>();


    public LorvedorAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void clearData(){
        if(!ListUtils.isEmpty(entries)){
            entries.clear();
            this.notifyDataSetChanged();
        }
    }

    public void setData(List<LorvedorEntity> list){
        // The previous list object is emptied in place when a different list replaces it, so a
        // caller still holding that earlier list sees it cleared.
        if(entries != list && !ListUtils.isEmpty(entries)){
            entries.clear();
        }
        // The given list is stored by reference, so later appendData calls add to the caller's own
        // list.
        entries = list;
        this.notifyDataSetChanged();
    }

    public void appendData(List<LorvedorEntity> list){
        if(entries == null){
            entries = new ArrayList<>();
        }
        entries.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entries == null ? 0 : entries.size();
    }

    @Override
    public LorvedorEntity getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id shifts when entries before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.item_lorvedor_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LorvedorEntity lorvedorEntity = getItem(position);
        if(lorvedorEntity != null){
            holder.userAvatar.setImageURI(UserUtils.getAvatarUrl(lorvedorEntity.getUserId()));

            // Each text field is set even when the value is empty, by writing an empty string,
            // because a recycled row would otherwise keep the last entry's text.
            if(!TextUtils.isEmpty(lorvedorEntity.getNickName())){
                holder.userName.setText(lorvedorEntity.getNickName());
            }else{
                holder.userName.setText("");
            }

            if(!TextUtils.isEmpty(lorvedorEntity.getSignature())){
                holder.userIntro.setText(lorvedorEntity.getSignature());
            }else{
                holder.userIntro.setText("");
            }

            if(!TextUtils.isEmpty(lorvedorEntity.getOnlineStatus())){
                holder.recentlyTv.setText(lorvedorEntity.getOnlineStatus());
            }else{
                holder.recentlyTv.setText("");
            }

            List<String> labelList = lorvedorEntity.getLabelList();
            Log.d("schoolmates", "lorvedor labels: " + labelList);
            if(!ListUtils.isEmpty(labelList)){
                holder.labelLl.setVisibility(View.VISIBLE);
                // Labels are cleared before adding, since a reused row already holds the label
                // views of its previous entry. Only the first label gets bLong true: three labels
                // a, b, c give addLabel(true, a), addLabel(false, b), addLabel(false, c).
                holder.labelLl.removeAllViews();
                for(int i = 0; i < labelList.size(); i++){
                    boolean bLong = (i == 0 ? true : false);
                    holder.labelLl.addLabel(bLong, labelList.get(i));
                }
            }else{
                holder.labelLl.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView userAvatar;
        TextView userName;
        LinearLabelView labelLl;
        TextView userIntro;
        TextView recentlyTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
