package com.zenvetia.bbs.user.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Photos of the album grid. It works on its own copy of the list: dragging reorders it and
 * swiping removes from it, and getData returns the edited copy for saving.
 */
class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private final AlbumActivity activity;
    private List<HomeAlbumListEntity> data = new ArrayList<>();

    PhotoAdapter(AlbumActivity activity) {
        this.activity = activity;
    }

    void setData(List<HomeAlbumListEntity> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    List<HomeAlbumListEntity> getData() {
        return data;
    }

    void moveItem(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    void removeItem(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.person_album, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.photo.setImageURI(data.get(position).getPictureUrl());
        // Outside edit mode a tap opens the photo full screen.
        holder.photo.setOnClickListener(v -> {
            if (activity.mode == activity.modeNormal) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    activity.startActivity(AlbumDetailActivity.newIntent(activity, data, pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView photo;

        ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.album_photo);
            View check = itemView.findViewById(R.id.album_cb);
            if (check != null) {
                check.setVisibility(View.GONE);
            }
        }
    }
}
