/*
 * Renders one cell of the built-in emoticon grid and wires its tap. The bound item is cast to
 * EmoticonEntity and the cell gets the shared background. It then shows either the delete icon or
 * the entity's icon, loaded by URI. Last, it attaches an EmoticonItemClickListener that reports
 * the tap through this displayer's listener and position.
 */
package emoticon;

import android.view.ViewGroup;

import java.io.IOException;

import resources.R;
import app.router.DrawableIds;

import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.utils.imageloader.ImageLoader;

public class EmoticonDisplayer implements EmoticonDisplayListener<Object> {

    final EmoticonClickListener clickListener;
    /**
     * Not a grid index: it is handed unchanged to onEmoticonClick as the second argument, and
     * EmoticonHelper supplies PrefKeys.modeOne here.
     */
    final int position;

    EmoticonDisplayer(EmoticonClickListener listener, int position) {
        clickListener = listener;
        this.position = position;
    }

    @Override
    public void onBindView(int i, ViewGroup viewGroup, EmoticonsAdapter.ViewHolder viewHolder, Object object,
                           boolean isDelBtn) {
        final EmoticonEntity emoticonBean = (EmoticonEntity) object;
        // An empty cell that is not the delete button gets no picture, no background and no click
        // listener. The delete button is bound even when its entity is null.
        if (emoticonBean == null && !isDelBtn) {
            viewHolder.iv_emoticon.setImageDrawable(null);
            viewHolder.ly_root.setBackgroundResource(0);
            viewHolder.rootView.setOnClickListener(null);
            return;
        }

        viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
        if(isDelBtn){
            viewHolder.iv_emoticon.setImageResource(DrawableIds.emoji_cancel);
        }else{
            try {
                // If loading throws IOException, the trace is printed and binding continues, so
                // the cell keeps its background and still gets a click listener.
                ImageLoader.getInstance().displayImage(emoticonBean.getIconUri(),viewHolder.iv_emoticon);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Each bind attaches a new listener, which replaces any listener left on a recycled view.
        // For the delete button the entity may be null and the delete flag is true.
        viewHolder.rootView.setOnClickListener(new EmoticonItemClickListener(this, emoticonBean, isDelBtn));
    }
}
