/*
 * Shows album pictures in a RecyclerView from a working copy of the list passed to setData, with
 * an optional checkbox on each row. Checked rows are kept as a set of positions. A photo tap
 * either opens the detail screen, when the activity's mode is 0, or offers a one-item delete
 * sheet. The drag and swipe hooks onMoVe and onSwiped change the same copy, and getEditDataList
 * returns it. setData must run before rows can appear: until then the item count is 0.
 */
package com.zenvetia.bbs.user.album;

import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.utils.ActionSheetDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class AlbumPicAdapter extends RecyclerView.Adapter<AlbumPicAdapter.ViewHolder> {
    private boolean isShowCheckBox;
    private AlbumActivity act;
    /**
     * Entries are positions recorded at bind time, not items, so removing or moving rows does not
     * change them.
     */
    private Set<Integer> checkedPosition = new HashSet<>();

    AlbumPicAdapter(AlbumActivity context) {
        act = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(act).inflate(R.layout.person_album, parent, false);
        return new ViewHolder(view);
    }

    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Binds from picListClone, so removals and moves never change the list that was passed to
        // setData.
        holder.photo.setImageURI(picListClone.get(position).getPictureUrl());
        holder.cBox.setVisibility(isShowCheckBox ? View.VISIBLE : View.GONE);
        holder.cBox.setChecked(checkedPosition.contains(position));
        holder.cBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !checkedPosition.contains(position)) {
                    checkedPosition.add(position);
                } else if (!isChecked && checkedPosition.contains(position)) {
                    // Set has no remove(int), so the position is boxed and removed as a value.
                    checkedPosition.remove(position);
                }
            }
        });
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of using the bound one, because onMoVe
                // shifts rows without rebinding them; NO_POSITION means the row is no longer in
                // the adapter.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // status 0 is the default (browse) mode
                if (act.mode == 0) {
                    act.startActivity(AlbumDetailActivity.newIntent(act, picListClone, pos));
                } else {
                    Log.i("G_C", "onMove clickP: " + pos);
                    showDeleteDialog(pos);
                }
            }
        });
    }

    private void showDeleteDialog(final int position) {
        // The activity's dialog flag stays true until the sheet is dismissed or its item is
        // picked, and both listener methods clear it.
        act.setIsShowingDialog(true);
        ActionSheetDialog.Builder actBuilder = new ActionSheetDialog.Builder(act)
                .setTitle("取消")
                .setItems("删除")
                .setCanceledOnTouchOutside(true)
                .setListener(new ActionSheetDialog.ActionSheetListener() {
                    @Override
                    public void onDismiss() {
                        Log.i("G_C", "showDeleteDialog: cancel");
                        act.setIsShowingDialog(false);
                    }

                    @Override
                    public void onItemClick(int index) {
                        // The index is not checked, since the sheet has the single delete item.
                        act.setIsShowingDialog(false);
                        // Removes from the bound copy by the position read when the photo was tapped.
                        // notifyDataSetChanged rebinds every row, so the shifted rows pick up
                        // their new positions.
                        picListClone.remove(position);
                        notifyDataSetChanged();
                    }
                });
        actBuilder.build().show();
    }

    @Override
    public int getItemCount() {
        // Before setData the copy is null, so the list shows no rows.
        return picListClone == null ? 0 : picListClone.size();
    }

    /**
     * The element at the smaller index is inserted after the larger index and then removed from
     * its old slot. For example, with from 1 and to 3 on [a,b,c,d,e]: add(4, b) gives
     * [a,b,c,d,b,e], and remove(1) gives [a,c,d,b,e], so b ends at index 3.
     */
    void onMoVe(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
        int bitef = (fromPosition > toPosition) ? toPosition : fromPosition;
        int later = (fromPosition < toPosition) ? toPosition : fromPosition;
        if (picListClone != null)
            picListClone.add(later + 1, picListClone.get(bitef));
        if (picListClone != null)
            picListClone.remove(bitef);
    }

    void onSwiped(int position) {
        picListClone.remove(position);
        notifyItemRemoved(position);
    }

    List<HomeAlbumListEntity> picList;
    List<HomeAlbumListEntity> picListClone;

    /**
     * Keeps l as picList and builds a fresh copy; every later edit goes to the copy.
     */
    public void setData(List<HomeAlbumListEntity> l) {
        picList = l;
        picListClone = new ArrayList<>();
        picListClone.addAll(picList);
        notifyDataSetChanged();
    }

    List<HomeAlbumListEntity> getEditDataList() {
        return picListClone;
    }

    /**
     * Caches the photo and checkbox views of one person_album row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView photo;
        CheckBox cBox;

        public ViewHolder(View itemView) {
            super(itemView);
            photo = (SimpleDraweeView) itemView.findViewById(R.id.album_photo);
            cBox = (CheckBox) itemView.findViewById(R.id.album_cb);
        }
    }
}
