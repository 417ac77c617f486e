/*
 * Shows a row of album pictures, one inflated view per entry, each with its image, a praise icon
 * and a capped praise count. setPictureList keeps the list. Tapping a picture records a statistic
 * and then opens the album detail screen with the whole list and the tapped position.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.album.AlbumDetailActivity;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.StatisticsUtils;

import java.util.List;

public class MyPictureLayout extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Set only when a non-empty list arrives; a null or empty call clears the views but leaves the
     * earlier list here.
     */
    private List<HomeAlbumListEntity> pictures;

    public MyPictureLayout(Context context) {
        super(context);
        init(context);
    }

    public MyPictureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyPictureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setPictureList(List<HomeAlbumListEntity> pictureList) {
        removeAllViews();
        if (pictureList == null || pictureList.size() == 0) {
            return;
        }
        this.pictures = pictureList;
        for (int i = 0; i < pictureList.size(); i++) {
            // The loop index becomes the position the detail screen opens at, so child order and
            // list order must match.
            addView(createPictureView(pictureList.get(i), i));
        }
    }

    private View createPictureView(HomeAlbumListEntity pictureEntity, final int position) {
        View pictureView = inflater.inflate(R.layout.my_picture, null);
        SimpleDraweeView picture = (SimpleDraweeView) pictureView.findViewById(R.id.iv_picture);
        ImageView praiseIcon = (ImageView) pictureView.findViewById(R.id.iv_praise);
        TextView praiseCountView = (TextView) pictureView.findViewById(R.id.tv_praise_count);
        // A null entity keeps its slot as a blank view with no click handler, so later pictures
        // keep positions that match the list.
        if (pictureEntity == null) {
            return pictureView;
        }
        String pictureUrl = pictureEntity.getPictureUrl();
        if (!TextUtils.isEmpty(pictureUrl)) {
            picture.setImageURI(Uri.parse(pictureUrl));
        }
        //isPraise：照片点赞状态，1已点赞，否则未点赞
        if (pictureEntity.getIsPraise() == 1) {
            praiseIcon.setImageResource(R.drawable.photo_give_praise);
        } else {
            praiseIcon.setImageResource(R.drawable.photo_praise);
        }
        int praiseCount = pictureEntity.getPraiseCount();
        // Counts below 1 hide the label, 1 to 999 show the number, and 1000 or more show 999+; for
        // example, 1234 shows 999+.
        if (praiseCount < 1) {
            //不显示点赞数
            praiseCountView.setVisibility(GONE);
        } else if (praiseCount >= 1 && praiseCount <= 999) {
            //点赞数1-999
            praiseCountView.setVisibility(VISIBLE);
            praiseCountView.setText(String.valueOf(praiseCount));
        } else {
            //点赞数≥1000，则显示999+
            praiseCountView.setVisibility(VISIBLE);
            praiseCountView.setText("999+");
        }
        pictureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistic is recorded on every tap, even when the list check below blocks
                // navigation.
                StatisticsUtils.recordAction(context, "view photos", "mypage");
                if (!CollectionUtils.isEmpty(pictures)) {
                    context.startActivity(AlbumDetailActivity.newIntent(context, pictures, position));
                }
            }
        });
        return pictureView;
    }
}
