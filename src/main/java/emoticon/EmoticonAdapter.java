/*
 * Supplies one page of image emoticons to a grid. The constructor copies the page entity's
 * emoticons and pads with null cells until the count reaches line times row, so every page fills
 * its grid. getView reuses convertView through a holder kept in its tag and passes each position,
 * holder and item to the display listener, which does the image binding; without
 * setDisplayListener cells are inflated but left unbound.
 */
package emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import app.router.IdRes2;
import app.router.LayoutRes2;

import sj.keyboard.adpater.BaseEmojiHolder;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.ImgEmojiDisplayListener;

/**
 * gridView 的图片表情布局适配器
 */

public class EmoticonAdapter<T> extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Page emoticons followed by null padding; a null item marks an empty cell.
     */
    protected ArrayList<T> items;
    protected ImgEmojiDisplayListener<T> displayListener;
    protected LayoutInflater inflater;
    protected EmoticonClickListener clickListener;

    public EmoticonAdapter(Context context, EmoticonPageEntity<T> entity, EmoticonClickListener emoticonClickListener) {
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.clickListener = emoticonClickListener;
        items.addAll(entity.getEmoticonList());
        // Pad the page with empty cells up to line * row
        int needRemain = entity.getLine() * entity.getRow();
        while (getCount() < needRemain) {
            items.add(null);
        }
    }

    public void setDisplayListener(ImgEmojiDisplayListener<T> displayListener) {
        this.displayListener = displayListener;
    }


    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16283, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The count includes the null padding cells.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 16284, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // An out-of-range position throws from ArrayList.get rather than returning null.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0, which BaseAdapter's default hasStableIds of false tolerates.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 16285, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        EmoticonViewHolder holder = null;
        if (convertView == null) {
            holder = new EmoticonViewHolder();
            convertView = inflater.inflate(LayoutRes2.item_img_emoticon, null);
            holder.imageLayout = (LinearLayout) convertView.findViewById(IdRes2.img_llyt);
            holder.imageView = (SimpleDraweeView) convertView.findViewById(IdRes2.img_emoji);
            // Storing the holder in the tag lets a recycled view skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (EmoticonViewHolder) convertView.getTag();
        }
        if (displayListener != null) {
            // Padding cells pass a null item here, so the listener must handle null.
            displayListener.onBindView(position, holder, items.get(position));
        }
        return convertView;
    }

    /**
     * Fields are looked up once when the cell is inflated and reused on every rebind.
     */
    public static class EmoticonViewHolder extends BaseEmojiHolder {
        public LinearLayout imageLayout;
        public SimpleDraweeView imageView;
    }

}
