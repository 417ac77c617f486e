/*
 * Forwards a tap on an image-emoji cell to the displayer's click listener with the bound entity
 * and position value. The delete flag is always false, and nothing happens when no listener is
 * set.
 */
package emoticon;

import android.view.View;

import com.zenvetia.core.greendao.entity.ImageEmojiEntity;

public class ImageEmojiClickListener implements View.OnClickListener {

    final ImageEmojiDisplayer displayer;
    final ImageEmojiEntity entity;

    ImageEmojiClickListener(ImageEmojiDisplayer displayer, ImageEmojiEntity entity) {
        this.displayer = displayer;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {

        if (displayer.clickListener != null) {
            displayer.clickListener.onEmoticonClick(entity, displayer.position, false);
        }
    }
}
