/*
 * Builds a two-section list for choosing a section: a header with the "selected" albums (the
 * current album first, then the followed albums without it), then a second header with every album
 * in allColleges. The constructor subscribes to the view model's currAlbum field and its
 * focusAlbums and allColleges lists. Any change of currAlbum, and any insertion or removal in
 * either list, rebuilds selectedAlbums through refreshItems, which then calls
 * notifyDataSetChanged. Item count, view type and entity lookup all derive positions from
 * selectedAlbums' size. Until the first callback fires, selectedAlbums is empty, so only the
 * all-albums section shows. When PatchProxy reports a call as supported, its result replaces the
 * method body.
 */
package com.zenvetia.bbs.send;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemChooseSectionBinding;
import com.zenvetia.bbs.databinding.TitleviewChooseSectionAllBinding;
import com.zenvetia.bbs.databinding.TitleviewChooseSectionCommonBinding;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.CollectionUtils2;

import java.util.ArrayList;

public class SectionAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The three view types are 0, 1 and 2; _getItemViewType produces them and _onCreateViewHolder
     * maps each one back to a holder.
     */
    private static int commonTitleViewType = 0;
    private static int allTitleViewType = commonTitleViewType + 1;
    private static int albumViewType = allTitleViewType + 1;

    private Context context;
    private LayoutInflater layoutInflater;
    private SectionChooseActivity.ViewModel viewModel;
    private OnAlbumChooseListener onAlbumChooseListener;
    /**
     * Rows of the first section, rebuilt from scratch by refreshItems; its size drives every
     * position calculation below.
     */
    private ArrayList<ConcernedAlbumsEntity> selectedAlbums = new ArrayList<>();

    public SectionAdapter(Context context, SectionChooseActivity.ViewModel viewModel) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.viewModel = viewModel;

        // Any property change on currAlbum rebuilds the first section, since the current album is
        // always placed first in it.
        this.viewModel.currAlbum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(PatchProxy.proxy(new Object[]{sender,new Integer(propertyId)},this,changeQuickRedirect,false,11567,new Class[]{Observable.class,Integer.TYPE},Void.TYPE).isSupported){
                }else{
                    refreshItems();
                }
            }
        });

        // One callback is shared by both lists. Only insertions and removals trigger a rebuild;
        // whole-list changes, in-place range changes and moves run no code here.
        ObservableList.OnListChangedCallback listChangedCallback = new ObservableList.OnListChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(ObservableList sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                if(PatchProxy.proxy(new Object[]{sender,new Integer(positionStart),new Integer(itemCount)},this,changeQuickRedirect,false,11568,new Class[]{ObservableList.class,Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
                }else{
                    refreshItems();
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                if(PatchProxy.proxy(new Object[]{sender,new Integer(positionStart),new Integer(itemCount)},this,changeQuickRedirect,false,11569,new Class[]{ObservableList.class,Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
                }else{
                    refreshItems();
                }
            }
        };
        this.viewModel.focusAlbums.addOnListChangedCallback(listChangedCallback);
        this.viewModel.allColleges.addOnListChangedCallback(listChangedCallback);
    }

    /**
     * Maps an adapter position to its album and is only reached for album rows, never header
     * positions. With 3 selected albums: position 0 is the common header, 1..3 map to
     * selectedAlbums[position-1], 4 is the all header, and 5 maps to allColleges[5-3-2] =
     * allColleges[0]. With no selected albums, position 0 is the all header and position 1 maps to
     * allColleges[0].
     */
    private ConcernedAlbumsEntity getItemEntity(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)},this,changeQuickRedirect,false,11558,new Class[]{Integer.TYPE},ConcernedAlbumsEntity.class);
        if(result.isSupported){
            return (ConcernedAlbumsEntity)result.result;
        }else if (!isAlbumListEmpty()) {
            // Positions 1..count fall in the first section, because position 0 is its header.
            if (position < getAlbumCount()+1) {
                return selectedAlbums.get(position-1);
            }
            return viewModel.allColleges.get(position - getAlbumCount() - 2);
        }
        return viewModel.allColleges.get(position - 1);
    }

    /**
     * Returns the first section's album count, or 0 when it is empty, without counting its header.
     */
    private int getAlbumCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11566,new Class[0],Integer.TYPE);
        if(result.isSupported){
            return ((Integer)result.result).intValue();
        }else{
            if (!isAlbumListEmpty()) {
                return selectedAlbums.size();
            }
            return 0;
        }
    }

    /**
     * Rebuilds the first section: the current album first (if any), then each followed album in
     * list order, skipping any that equals the current album. Duplicates within focusAlbums are
     * kept.
     */
    private void refreshItems() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11553,new Class[0],Void.TYPE).isSupported){
        }else{
            selectedAlbums.clear();
            if (!isCurrAlbumNull()) {
                selectedAlbums.add(viewModel.currAlbum.get());
            }

            if (!isFocusAlbumsEmpty()) {
                if (isCurrAlbumNull()) {
                    selectedAlbums.addAll(viewModel.focusAlbums);
                }
                else {
                    for (ConcernedAlbumsEntity entity : viewModel.focusAlbums) {
                        // Uses the entity's equals, so the skip depends on how
                        // ConcernedAlbumsEntity defines equality.
                        if (!viewModel.currAlbum.get().equals(entity)) {
                            selectedAlbums.add(entity);
                        }
                    }
                }
            }
            // Redraws every row, because the section sizes and header positions may all have
            // shifted.
            notifyDataSetChanged();
        }

    }

    private boolean isAllCollegesEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11563,new Class[0],Boolean.TYPE);
        if(result.isSupported){
            return ((Boolean)result.result).booleanValue();
        }else{
            return CollectionUtils2.isEmptyCollection(viewModel.allColleges);
        }

    }

    private boolean isAlbumListEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11565,new Class[0],Boolean.TYPE);
        if(result.isSupported){
            return ((Boolean)result.result).booleanValue();
        }else{
            return CollectionUtils2.isEmptyCollection(selectedAlbums);
        }

    }

    private boolean isCurrAlbumNull() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11559,new Class[0],Boolean.TYPE);
        if(result.isSupported){
            return ((Boolean)result.result).booleanValue();
        }else{
            return viewModel.currAlbum.get() == null;
        }

    }

    private boolean isFocusAlbumsEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11561,new Class[0],Boolean.TYPE);
        if(result.isSupported){
            return ((Boolean)result.result).booleanValue();
        }else{
            return CollectionUtils2.isEmptyCollection(viewModel.focusAlbums);
        }

    }

    /**
     * Each non-empty section adds one header plus its rows; an empty section adds nothing, header
     * included. Example: 3 selected and 10 total albums give (3+1) + (1+10) = 15 items; both empty
     * gives 0.
     */
    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11554,new Class[0],Integer.TYPE);
        if(result.isSupported){
            return ((Integer)result.result).intValue();
        }else{
            int numItem = 0;
            if (!isAlbumListEmpty()) {
                numItem += (selectedAlbums.size() + 1);
            }

            if (!isAllCollegesEmpty()) {
                numItem += (1 + viewModel.allColleges.size());
            }
            return numItem;
        }
    }

    /**
     * Headers sit at position 0 and, when the first section exists, at 1+count; every other
     * position is an album row. When allColleges is empty, position 1+count lies past the item
     * count and is never asked for.
     */
    @Override
    public int _getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)},this,changeQuickRedirect,false,11555,new Class[]{Integer.TYPE},Integer.TYPE);
        if(result.isSupported){
            return ((Integer)result.result).intValue();
        }else{
            if (isAlbumListEmpty()) {
                if (position == 0) {
                    return allTitleViewType;
                }
            }
            else {
                if (position == 0) {
                    return commonTitleViewType;
                }
                if (position == 1+getAlbumCount()) {
                    return allTitleViewType;
                }
            }
            return albumViewType;
        }
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,changeQuickRedirect,false,11557,new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported){
        }else{
            // Header holders carry no data, so only album rows are bound.
            if (!(holder instanceof AlbumHolder)) {
                return;
            }

            ConcernedAlbumsEntity entity = getItemEntity(position);
            ((AlbumHolder) holder).bind(entity);
        }
    }

    /**
     * Returns null for any view type other than the three produced by _getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,changeQuickRedirect,false,11556,new Class[]{ViewGroup.class,Integer.TYPE},RecyclerView.ViewHolder.class);
        if(result.isSupported){
            return (RecyclerView.ViewHolder)result.result;
        }else{
            if (viewType == commonTitleViewType) {
                return new CommonTitleHolder(TitleviewChooseSectionCommonBinding.inflate(layoutInflater, parent, false));
            }
            else if (viewType == allTitleViewType) {
                return new AllTitleHolder(TitleviewChooseSectionAllBinding.inflate(layoutInflater, parent, false));
            }
            else if (viewType == albumViewType) {
                return new AlbumHolder(ItemChooseSectionBinding.inflate(layoutInflater, parent, false));
            }
            return null;
        }

    }

    /**
     * The listener may stay null; chooseSection checks for it before each call.
     */
    public void setOnAlbumChooseListener(OnAlbumChooseListener onAlbumChooseListener) {
        this.onAlbumChooseListener = onAlbumChooseListener;
    }

    public class CommonTitleHolder extends RecyclerView.ViewHolder {
        private TitleviewChooseSectionCommonBinding binding;
        public CommonTitleHolder(TitleviewChooseSectionCommonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class AllTitleHolder extends RecyclerView.ViewHolder {
        private TitleviewChooseSectionAllBinding binding;
        public AllTitleHolder(TitleviewChooseSectionAllBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class AlbumHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemChooseSectionBinding binding;

        public AlbumHolder(ItemChooseSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new row view model is created on every bind. executePendingBindings applies its values
         * at once rather than on the next frame, so a recycled row never shows the previous album.
         */
        public void bind(ConcernedAlbumsEntity entity) {
            if(PatchProxy.proxy(new Object[]{entity},this,changeQuickRedirect,false,11570,new Class[]{ConcernedAlbumsEntity.class},Void.TYPE).isSupported){
            }else{
                ViewModel viewModel = new ViewModel(entity);
                binding.setVmodel(viewModel);
                binding.executePendingBindings();
            }
        }

        /**
         * Row view model used by the item layout's data binding. As an inner class it reads the
         * adapter's current onAlbumChooseListener at click time, so a listener set after binding
         * still receives clicks.
         */
        public class ViewModel implements IViewModel {
            public static ChangeQuickRedirect changeQuickRedirect;
            public ObservableField<String> albumName = new ObservableField<>();
            public ObservableInt albumParentId = new ObservableInt();
            public ObservableInt albumChildId = new ObservableInt();

            private ConcernedAlbumsEntity album;

            public ViewModel(ConcernedAlbumsEntity entity) {
                setData(entity);
            }

            /**
             * Reports the bound album to the adapter's listener, if one is set.
             */
            public void chooseSection(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,11572,new Class[]{View.class},Void.TYPE).isSupported){
                }else{
                    if (onAlbumChooseListener != null) {
                        onAlbumChooseListener.onAlbumChosen(album);
                    }
                }
            }

            /**
             * A null entity returns early, leaving the fields at their defaults and album null, so
             * a later click would report null.
             */
            public void setData(ConcernedAlbumsEntity entity) {
                if(PatchProxy.proxy(new Object[]{entity},this,changeQuickRedirect,false,11571,new Class[]{ConcernedAlbumsEntity.class},Void.TYPE).isSupported){
                    return;
                }else if (entity == null) {
                    return;
                }

                this.album = entity;
                albumParentId.set(entity.getAlbumParentId());
                albumChildId.set(entity.getAlbumChildId());
                albumName.set(ConcernedAlbumsEntity.getShowname(entity));
            }
        }
    }

    /**
     * Receives the album the user taps in either section.
     */
    public interface OnAlbumChooseListener {
        void onAlbumChosen(ConcernedAlbumsEntity albumEntity);
    }
}
