/*
 * Backs a list in which the user picks one entry from two groups, myAlbums and then allAlbums.
 * Each group is led by a header row, and a group's header is left out when its list is null or
 * empty. getCount, getItemViewType and getItem share one position layout, and getView dispatches
 * on the view type to bind either a header or an album row through the inner holders. Selection
 * lives in the adapter fields selectedEntity and checkedImage. Each row's AlbumClickListener
 * writes them, ViewHolder.bind reads them so a rebound row shows its checked state, and
 * getSelected hands the current choice to the caller.
 */
package com.zenvetia.bbs.send;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.bbs.R.Drawable2;
import com.zenvetia.bbs.R.Id;
import com.zenvetia.bbs.R.Layout2;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;

import java.util.List;

public class SectionChooseAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ConcernedAlbumsEntity> myAlbums;
    private List<ConcernedAlbumsEntity> allAlbums;

    /**
     * ImageView last drawn as checked, shared by all rows so that a click on one row can uncheck
     * the button of the row picked before.
     */
    private ImageView checkedImage;
    /**
     * The current choice, or null. It is compared by reference, so an equal but different object
     * in a rebuilt list does not count as selected.
     */
    private Object selectedEntity;

    public SectionChooseAdapter(Context context, List<ConcernedAlbumsEntity> myAlbums, List<ConcernedAlbumsEntity> allAlbums) {
        this.inflater = LayoutInflater.from(context);
        this.myAlbums = myAlbums;
        this.allAlbums = allAlbums;
    }

    @Override
    public int getCount() {

        // Each non-empty list adds its size plus one header row; with 2 in myAlbums and 5 in
        // allAlbums the count is 3 + 6 = 9.
        int total = 0;
        if (myAlbums != null && myAlbums.size() > 0) {
            total += myAlbums.size() + 1;

        }
        if (allAlbums != null && allAlbums.size() > 0) {
            total += allAlbums.size() + 1;
        }


        return total;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType can return, which are 0 to 3.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        // Headers map to null, and album rows subtract the header rows before them. With 2 in
        // myAlbums, position 1 gives myAlbums.get(0) and position 4 gives allAlbums.get(4 - 1 -
        // 3), which is allAlbums.get(0).
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
            case 1:
                return null;
            case 2:
                return myAlbums.get(position - 1);
            case 3:
                int myStart = 0;
                if (myAlbums != null && myAlbums.size() > 0) {
                    myStart = myAlbums.size() + 1;
                }
                return allAlbums.get(position - 1 - myStart);
            default:
                return null;
        }


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Types are 0 for the myAlbums header, 1 for the allAlbums header, 2 for a myAlbums row
        // and 3 for an allAlbums row. With myAlbums empty, myLast stays 0, position 0 becomes the
        // allAlbums header and position 1 falls through to type 3.
        int myLast = 0;

        if (myAlbums != null && myAlbums.size() > 0) {
            myLast = myAlbums.size();
        }

        if (position == 0) { //top
            if (myLast > 0) {
                return 0;
            } else {
                return 1;
            }
        } else if (position == (myLast + 1)) //second title
            if (myLast > 0) {
                return 1;
            } else {
                return 3;
            }
        else {//album
            if (position <= myLast) {
                return 2;
            } else {
                return 3;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View result = null;
        // Header texts are fixed strings chosen by type. Album rows cast the result of getItem,
        // which for types 2 and 3 is a ConcernedAlbumsEntity from the matching list.
        switch (getItemViewType(position)) {
            case 0:
                result = bindTitle(convertView, "我的专业", getItemViewType(position));
                break;
            case 1:
                result = bindTitle(convertView, "全部版块", getItemViewType(position));
                break;
            case 2:
                result = bindAlbum(convertView, (ConcernedAlbumsEntity) getItem(position), getItemViewType(position));
                break;
            case 3:
                result = bindSelectAlbum(convertView, (ConcernedAlbumsEntity) getItem(position), getItemViewType(position));
                break;
            default:
                result = convertView;
                break;
        }

        return result;
    }

    /**
     * Either inflates item_section_title and attaches a new TitleHolder as the view tag, or takes
     * convertView and its tagged holder. A null title leaves the text unchanged.
     */
    private View bindTitle(View convertView, String title, int typeId) {
        View newView = null;
        TitleHolder holder = null;
        if (convertView == null || typeId != 1 || typeId != 0) {
            //重新创建
            newView = inflater.inflate(Layout2.item_section_title, null);
            holder = new TitleHolder(newView);
            newView.setTag(holder);

        } else {//另外一中类型
            newView = convertView;
            holder = (TitleHolder) newView.getTag();
        }
        if (holder != null) {
            holder.setTitle(title);
        }
        return newView;
    }

    private View bindAlbum(View convertView, ConcernedAlbumsEntity entity, int typeId) {

        // A null entity returns convertView as given, and that view may itself be null.
        if (entity == null) {
            return convertView;
        }

        View newView = null;
        ViewHolder holder = null;
        if (convertView == null || typeId != 3 || typeId != 2) {
            //重新创建
            newView = inflater.inflate(Layout2.item_section_select, null);
            holder = new ViewHolder(newView);
            newView.setTag(holder);

        } else {//另外一种类型
            newView = convertView;
            holder = (ViewHolder) newView.getTag();
        }

        // bind sets the name, points the row's listener at this entity and picks the checked or
        // unchecked image.
        holder.bind(entity);

        return newView;
    }

    private View bindSelectAlbum(View convertView, ConcernedAlbumsEntity entity, int typeId) {
        // Same steps as bindAlbum: allAlbums rows share the item_section_select layout and the
        // ViewHolder.
        if (entity == null) {
            return convertView;
        }

        View newView = null;
        ViewHolder holder = null;
        if (convertView == null || typeId != 3 || typeId != 2) {
            //重新创建
            newView = inflater.inflate(Layout2.item_section_select, null);
            holder = new ViewHolder(newView);
            newView.setTag(holder);

        } else {//另外一种类型
            newView = convertView;
            holder = (ViewHolder) newView.getTag();
        }

        holder.bind(entity);

        return newView;
    }

    /**
     * @return the result selected. if user not select,the result will be null.
     */
    public Object getSelected() {
        return selectedEntity;
    }

    /**
     * Holds the header TextView. The constructor binds it through TitleHolder_ViewBinding and
     * clears any click listener on the row view.
     */
    class TitleHolder {
        @BindView(Id.item_section_title_textview)
        TextView tvTitle;

        TitleHolder(View view) {
            ButterKnife.bind(this, view);
            view.setOnClickListener(null);
        }

        public void setTitle(String title) {
            if (title == null) {
                return;
            }
            tvTitle.setText(title);
        }
    }

    class ViewHolder {
        @BindView(Id.item_section_select_tv_name)
        TextView tvName;
        @BindView(Id.item_section_select_btn)
        ImageView button;

        private AlbumClickListener clickListener;

        /**
         * Each holder owns one AlbumClickListener for its row view, and bind re-points that
         * listener at the new entity whenever the row is reused.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            clickListener = new AlbumClickListener();
            view.setOnClickListener(clickListener);

        }

        public void bind(ConcernedAlbumsEntity entity) {
            if (entity == null) {
                return;
            }

            // Records this row's button as the checked one, so a later click on another row can
            // reset it.
            if (entity == selectedEntity) {
                checkedImage = button;
            }

            clickListener.setEntity(entity);
            clickListener.setButton(button);
            tvName.setText(ConcernedAlbumsEntity.getShowname(entity));

            if (entity == selectedEntity) {
                button.setImageResource(Drawable2.item_section_select_drawable_checked);
            } else {
                button.setImageResource(Drawable2.item_section_select_drawable_notcheck);
            }
        }


    }

    /**
     * Toggles the adapter-wide selection for the row's entity and moves the checked image to the
     * clicked button.
     */
    class AlbumClickListener implements View.OnClickListener {
        private ConcernedAlbumsEntity myEntity;
        private ConcernedAlbumsEntity entity;
        private ImageView button;

        public void setEntity(ConcernedAlbumsEntity entity) {
            this.entity = entity;
            this.myEntity = null;
        }

        public void setButton(ImageView button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {

            // checked is true when the clicked entity is the current selection. A click then
            // clears selectedEntity; otherwise the clicked entity becomes the selection.
            boolean checked = false;
            if (selectedEntity != null) {
                checked = (selectedEntity == myEntity || selectedEntity == entity) ? true : false;
            }

            // toggle the selection: clicking the selected entity clears it
            if (checked) {
                selectedEntity = null;
            } else {
                selectedEntity = myEntity != null ? myEntity : entity;
            }

            // If this button was already the checked one, its image flips to match the new state.
            // Otherwise it is drawn checked and the previous checkedImage is drawn unchecked, and
            // afterwards checkedImage points at the clicked button.
            if (checkedImage == button && checked) {
                setDrawable(button, Drawable2.item_section_select_drawable_notcheck);
            } else if (checkedImage == button && !checked) {
                setDrawable(button, Drawable2.item_section_select_drawable_checked);
            } else {
                setDrawable(button, Drawable2.item_section_select_drawable_checked);
                setDrawable(checkedImage, Drawable2.item_section_select_drawable_notcheck);
            }
            checkedImage = button;
        }

        /**
         * Skips null, since checkedImage stays null until a selected row is bound or a row is
         * clicked.
         */
        private void setDrawable(ImageView iv, int drawableId) {
            if (iv != null) {
                iv.setImageResource(drawableId);
            }
        }
    }
}
