/*
 * Binds one cell of the image-emoji grid. A null item shows a blank placeholder with no background
 * or tap handling. Otherwise the cell gets the shared background, the entity's thumbnail URL and
 * an ImageEmojiClickListener.
 */
package emoticon;

import com.zenvetia.core.greendao.entity.ImageEmojiEntity;

import resources.R;
import app.router.DrawableResources;

import sj.keyboard.adpater.BaseEmojiHolder;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.ImgEmojiDisplayListener;

public class ImageEmojiDisplayer implements ImgEmojiDisplayListener<Object> {


    final EmoticonClickListener clickListener;
    final int position;

    ImageEmojiDisplayer(EmoticonClickListener listener, int position) {
        clickListener = listener;
        this.position = position;
    }

    @Override
    public void onBindView(int i, BaseEmojiHolder viewHolder, Object object) {
        final ImageEmojiEntity entity = (ImageEmojiEntity) object;
        // Holders of any other type are left untouched, so only EmoticonAdapter's holder is ever
        // bound here.
        if (viewHolder instanceof EmoticonAdapter.EmoticonViewHolder) {
            EmoticonAdapter.EmoticonViewHolder holder = (EmoticonAdapter.EmoticonViewHolder) viewHolder;
            // Padding cells without an entity are cleared, so a recycled view keeps no old
            // background or listener.
            if (entity == null) {
                holder.imageView.setImageResource(DrawableResources.icon_image_emoji_blank_placeholder);
                holder.imageLayout.setBackgroundResource(0);
                holder.imageLayout.setOnClickListener(null);
                return;
            }
            holder.imageLayout.setBackgroundResource(R.drawable.bg_emoticon);
            holder.imageView.setImageURI(entity.getThumbUrl());
            // Each bind attaches a new listener, so a cell that was cleared earlier becomes
            // tappable again.
            holder.imageLayout.setOnClickListener(new ImageEmojiClickListener(this, entity));
        }
    }

}
