package com.zenvetia.bbs.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;

import java.util.List;

import span.CenteredImageSpan;

/**
 * The list of a user's dynamics on the profile page (UserProfileActivity): big events and medals
 * (relType 1, 2) in a BigEventViewHolder, questions and answers (relType 3, 4) in a FaqViewHolder,
 * posts (any other relType) in a PostViewHolder. Also makes the row title icons.
 */
public class DrawableUtils extends BaseAdapter {
    private static final int TYPE_POST = 0;
    private static final int TYPE_BIG_EVENT = 1;
    private static final int TYPE_FAQ = 2;

    private final Context context;
    private final List<MyDynamicEntity> list;
    private DynamicItemListener listener;

    public DrawableUtils(Context context, List<MyDynamicEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(DynamicItemListener listener) {
        this.listener = listener;
    }

    /** An icon drawn at its own size, centred on the text line, for the placeholder character of a row title. */
    public static CenteredImageSpan createImageSpan(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return new CenteredImageSpan(drawable);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyDynamicEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        int relType = list.get(position).getRelType();
        if (relType == 1 || relType == 2) {
            return TYPE_BIG_EVENT;
        } else if (relType == 3 || relType == 4) {
            return TYPE_FAQ;
        }
        return TYPE_POST;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyDynamicEntity entity = list.get(position);
        int type = getItemViewType(position);
        if (type == TYPE_BIG_EVENT) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_my_dynamic_big_event, parent, false);
                convertView.setTag(new BigEventViewHolder(context, convertView));
            }
            ((BigEventViewHolder) convertView.getTag()).bind(entity, listener);
        } else if (type == TYPE_FAQ) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_my_dynamic_faq, parent, false);
                convertView.setTag(new FaqViewHolder(context, convertView));
            }
            ((FaqViewHolder) convertView.getTag()).bind(entity, listener);
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_my_dynamic_post, parent, false);
                convertView.setTag(new PostViewHolder(context, convertView));
            }
            ((PostViewHolder) convertView.getTag()).bind(entity, listener);
        }
        return convertView;
    }
}
