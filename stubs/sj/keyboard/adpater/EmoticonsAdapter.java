// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): the grid adapter of one emoticon page; each cell (and the delete
// cell when the page has one) is bound by the EmoticonDisplayListener.
package sj.keyboard.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class EmoticonsAdapter<T> extends BaseAdapter {
    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;
    }

    protected final Context context;
    protected final EmoticonPageEntity<T> pageEntity;
    protected final EmoticonClickListener onEmoticonClickListener;
    protected final List<T> data = new ArrayList<>();
    protected EmoticonDisplayListener<Object> onDisPlayListener;
    private final int delBtnPosition;

    public EmoticonsAdapter(Context context, EmoticonPageEntity<T> pageEntity, EmoticonClickListener onEmoticonClickListener) {
        this.context = context;
        this.pageEntity = pageEntity;
        this.onEmoticonClickListener = onEmoticonClickListener;
        data.addAll(pageEntity.getEmoticonList());
        if (pageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST) {
            while (data.size() < pageEntity.getLine() * pageEntity.getRow() - 1) data.add(null);
            delBtnPosition = data.size();
            data.add(null);
        } else if (pageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.FOLLOW) {
            delBtnPosition = data.size();
            data.add(null);
        } else {
            delBtnPosition = -1;
        }
    }

    public void setOnDisPlayListener(EmoticonDisplayListener<Object> listener) {
        onDisPlayListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            holder.ly_root = new LinearLayout(context);
            holder.ly_root.setGravity(Gravity.CENTER);
            // Cells are a fixed 40dp tall here, with an image three quarters of that size, while
            // the library's adapter fits row heights to the page's height.
            int size = EmoticonsKeyboardUtils.dip2px(context, 40);
            holder.ly_root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            holder.iv_emoticon = new ImageView(context);
            holder.ly_root.addView(holder.iv_emoticon, new LinearLayout.LayoutParams(size * 3 / 4, size * 3 / 4));
            holder.rootView = holder.ly_root;
            holder.rootView.setTag(holder);
            convertView = holder.rootView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (onDisPlayListener != null) {
            onDisPlayListener.onBindView(position, parent, holder, data.get(position), position == delBtnPosition);
        }
        return convertView;
    }
}
