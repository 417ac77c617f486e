/*
 * Feeds an AdapterView such as a ListView with one row per LorvedorEntity, each showing an avatar,
 * nickname, signature, online status and a label strip. Callers replace the data with setEntities,
 * append to it with addEntities or empty it with clearEntities, and each change that alters the
 * data calls notifyDataSetChanged so the list redraws. getView reuses row views through a
 * ViewHolder stored as the view's tag. Every text field is reset on each bind, so a reused row
 * does not keep text from an earlier entity.
 */
package lorvedor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ItemLorvedorListBinding;
import com.zenvetia.message.entity.LorvedorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 同学
 * @deprecated
 */
@Deprecated
public class LorvedorAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts as an empty list so addEntities and getItem work before any setEntities call.
     */
    private List<LorvedorEntity> entities = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds the binding of the most recently inflated row; getView reads each row's own binding
     * from its ViewHolder.
     */
    private ItemLorvedorListBinding binding;

    public LorvedorAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setEntities(List<LorvedorEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 37147, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The current list is emptied before the swap unless the same list is passed again, so a
        // different list passed in by an earlier call is also emptied.
        if (this.entities != entities && !CollectionUtils2.isEmptyCollection(this.entities)) {
            this.entities.clear();
        }
        // The caller's list object is kept, not copied, so later addEntities calls append to that
        // same list.
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void clearEntities() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37148, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Notifies only when something was removed, so an already empty list is not redrawn.
        if (!CollectionUtils2.isEmptyCollection(entities)) {
            entities.clear();
            notifyDataSetChanged();
        }
    }

    public void addEntities(List<LorvedorEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 37149, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37150, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list, for example one set by setEntities(null), reports zero rows.
        return entities != null ? entities.size() : 0;
    }

    @Override
    public LorvedorEntity getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 37151, new Class[]{Integer.TYPE}, LorvedorEntity.class);
        if (result.isSupported) {
            return (LorvedorEntity) result.result;
        }
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes when the data is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 37152, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        ViewHolder viewHolder;
        // With no view to reuse, a new row is inflated and tagged with its holder; otherwise the
        // holder is read back from that tag.
        if (convertView == null) {
            binding = ItemLorvedorListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LorvedorEntity entity = getItem(position);
        // For a null entry the reused view is returned as it is.
        if (entity != null) {
            viewHolder.binding.userAvatar.setImageURI(UserPrefs.getUriById(entity.getUserId()));
            // Empty or null texts clear the field instead of skipping it, because the row may be a
            // reused view that still shows the previous entity.
            if (!TextUtils.isEmpty(entity.getNickName())) {
                viewHolder.binding.userName.setText(entity.getNickName());
            } else {
                viewHolder.binding.userName.setText("");
            }
            if (!TextUtils.isEmpty(entity.getSignature())) {
                viewHolder.binding.userIntro.setText(entity.getSignature());//签名
            } else {
                viewHolder.binding.userIntro.setText("");
            }
            if (!TextUtils.isEmpty(entity.getOnlineStatus())) {
                viewHolder.binding.recentlyTv.setText(entity.getOnlineStatus());
            } else {
                viewHolder.binding.recentlyTv.setText("");
            }
            /*设置标签*/
            List<String> labels = entity.getLabelList();
            String str = "lorvedor labels: " + labels;
            // The strip is rebuilt on each bind, addLabel gets true only for index 0, and with no
            // labels the whole strip is hidden.
            if (!CollectionUtils2.isEmptyCollection(labels)) {
                viewHolder.binding.labelLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.labelLayout.removeAllViews();
                for (int i = 0; i < labels.size(); i++) {
                    viewHolder.binding.labelLayout.addLabel(i == 0, labels.get(i));
                }
            } else {
                viewHolder.binding.labelLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Created once per inflated view and reused on every later bind of that view.
         */
        private ItemLorvedorListBinding binding;

        ViewHolder(ItemLorvedorListBinding rootLayoutBinding) {
            this.binding = rootLayoutBinding;
        }
    }
}
