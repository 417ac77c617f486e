/*
 * Fills a row with one view per teacher gift, each showing the gift image and its formatted count,
 * and stores the teacher id passed to setGifts. Tapping any gift routes to the send-gift screen
 * with that id.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.TeacherGiftEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

public class MyGiftLayout extends LinearLayout {
    private Context context;
    /**
     * Read by every gift's click handler at tap time, so handlers use the id from the latest
     * setGifts call.
     */
    private int teacherId;
    private LayoutInflater inflater;

    public MyGiftLayout(Context context) {
        super(context);
        init(context);
    }

    public MyGiftLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyGiftLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setGifts(List<TeacherGiftEntity> gifts, int teacherId) {
        this.teacherId = teacherId;
        // The id is stored and the old views are cleared before the empty check, so a null or
        // empty list leaves an empty row.
        removeAllViews();
        if (gifts == null || gifts.size() == 0) {
            return;
        }
        for (int i = 0; i < gifts.size(); i++) {
            addView(createGiftView(gifts.get(i)));
        }
    }

    private View createGiftView(TeacherGiftEntity giftEntity) {
        // A null entity yields the inflated layout with no image, no count text and no click
        // handler.
        View giftView = inflater.inflate(R.layout.my_gift, null);
        SimpleDraweeView giftImage = (SimpleDraweeView) giftView.findViewById(R.id.iv_gift);
        TextView count = (TextView) giftView.findViewById(R.id.tv_gift_count);
        if (giftEntity == null) {
            return giftView;
        }
        String imageUrl = giftEntity.getGiftImage();
        if (!TextUtils.isEmpty(imageUrl)) {
            giftImage.setImageURI(Uri.parse(imageUrl));
        }
        count.setText(DensityUtils.formatCount(giftEntity.getGiftCount()));
        // The route path and the teacherId extra, sent as a string, are what the send-gift screen
        // receives.
        giftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到送礼物页面，传递老师id
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/gift/send")
                        .withString("teacherId", String.valueOf(teacherId))
                        .navigation();
            }
        });
        return giftView;
    }
}
