/*
 * Adapts a list of PraiseEntity records to rows for an adapter-backed list. Each row shows the
 * remark as title, the content, a divider and an image. setItems swaps the list and asks the
 * attached view to redraw. getView reuses rows through a ViewHolder kept in each row's tag. It
 * picks the image source from the entity's fields and loads it through Fresco, reusing the row's
 * previous controller.
 */
package app.message.like;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.PraiseEntity;
import com.zenvetia.message.databinding.ActivityLikeMeItemBinding;

import java.util.ArrayList;
import java.util.List;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import res.DrawableRes;

public class LikeMeAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<PraiseEntity> items;
    private Context context;
    /**
     * Holds only the most recently inflated binding. Each row draws through its own holder's
     * binding instead.
     */
    private ActivityLikeMeItemBinding binding;

    public LikeMeAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy. It must not be null, since getCount calls
     * size on it.
     */
    public void setItems(List<PraiseEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 35310, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35311, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result);
        }
        return items.size();
    }

    @Override
    public PraiseEntity getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35312, new Class[]{Integer.TYPE}, PraiseEntity.class);
        if (result.isSupported) {
            return ((PraiseEntity) result.result);
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids refer to slots, not to particular entities.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 35313, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return ((View) result.result);
        }
        ViewHolder viewHolder;
        PraiseEntity entity = items.get(position);
        // New rows are inflated without attaching to the parent, since the list adds them itself.
        // The holder is stored in the tag so recycled rows skip inflation.
        if (convertView == null) {
            binding = ActivityLikeMeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Hides the divider under the last row only. Both branches set visibility because a
        // recycled row keeps its earlier state. With 5 items, only position 4 hides it.
        if (position == getCount() - 1) {
            viewHolder.binding.divider.setVisibility(View.GONE);
        }else{
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.title.setText(entity.getRemark());
        viewHolder.binding.content.setText(entity.getContent());

        // Praise notices show the logo; otherwise the linked image, or a local placeholder
        Uri uri;
        if (entity.getServiceType() == 1) {
            uri = Uri.parse("res:///" + DrawableRes.image_logo_praise);
        } else if (entity.getLinkUrl() == null || entity.getLinkUrl().isEmpty()) {
            if (entity.getPostSlaveId() > 0) {
                uri = Uri.parse("res:///" + DrawableRes.like_my_reply);
            } else {
                uri = Uri.parse("res:///" + DrawableRes.like_post_default_img);
            }
        }else{
            uri = Uri.parse(entity.getLinkUrl());
        }
        if(uri!=null){
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .build();
            // Passing the old controller lets Fresco reuse it for a recycled row instead of
            // building a fresh one.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(viewHolder.binding.image.getController())
                    .setImageRequest(request)
                    .build();
            viewHolder.binding.image.setController(controller);
        }

        return convertView;
    }


    /**
     * Keeps a row's binding in its tag so a recycled row can be refilled without inflating it
     * again.
     */
    public static class ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ActivityLikeMeItemBinding binding;

        ViewHolder(ActivityLikeMeItemBinding binding) {
            this.binding = binding;
        }
    }
}
