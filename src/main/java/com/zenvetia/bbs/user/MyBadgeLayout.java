/*
 * Renders a row of medal badges, one inflated view per entry of the list given to setMedals, which
 * also keeps that list and the source page for later clicks. Each badge shows its colour image
 * when owned and its grey image otherwise, and its size depends on the medal type. Tapping a badge
 * gathers every medal of the same type from the kept list and orders them by priority. It then
 * opens the medal detail screen at the tapped medal and records a click statistic.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.medal.MedalDetailActivity;
import com.zenvetia.core.greendao.entity.MineMedalEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyBadgeLayout extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept so a badge's click handler can look up its siblings of the same type; replaced on every
     * setMedals call.
     */
    private List<MineMedalEntity> medals;
    private int sourcePage;
    private int badgeSize;
    private int specialBadgeWidth;

    public MyBadgeLayout(Context context) {
        super(context);
        init(context);
    }

    public MyBadgeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyBadgeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Pixel sizes are computed once from screen density: 70dp square for most badges, and 58dp
        // wide by 70dp tall for the one medal type that setBadgeSize singles out.
        specialBadgeWidth = (int) DensityUtils.dipToPx(context, 58f);
        badgeSize = (int) DensityUtils.dipToPx(context, 70f);
    }

    public void setMedals(List<MineMedalEntity> medals, int sourcePage) {
        this.medals = medals;
        this.sourcePage = sourcePage;
        // Clearing first makes each call replace the row rather than append to it; child order
        // follows list order.
        removeAllViews();
        for (int i = 0; i < medals.size(); i++) {
            addView(createBadgeView(medals.get(i)));
        }
    }

    private View createBadgeView(final MineMedalEntity entity) {
        // Inflating with no parent drops the root's own layout params, so setBadgeSize supplies
        // them; a null entity returns this bare view with default params and no click handler.
        View badgeView = inflater.inflate(R.layout.my_badg, null);
        SimpleDraweeView medalIcon = (SimpleDraweeView) badgeView.findViewById(R.id.iv_badge);
        if (entity == null) {
            return badgeView;
        }
        final String medalType = entity.getMedalType();
        setBadgeSize(badgeView, medalType);
        int isOwn = entity.getIsOwn();
        String medalColorUrl = entity.getMedalColorUrl();
        String medalGreyUrl = entity.getMedalGreyUrl();
        // Any value other than 1 counts as not owned, and an empty URL for the chosen state leaves
        // the image unset.
        if (isOwn == 1) {//如果已获得此徽章，则显示彩色图标
            if (!TextUtils.isEmpty(medalColorUrl)) {
                medalIcon.setImageURI(Uri.parse(medalColorUrl));
            }
        } else {//未获得此徽章，则显示灰色图标
            if (!TextUtils.isEmpty(medalGreyUrl)) {
                medalIcon.setImageURI(Uri.parse(medalGreyUrl));
            }
        }
        medalIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击徽章跳转到徽章详情页
                //取出与此徽章相同medalType的所有徽章
                final List<MineMedalEntity> list = new ArrayList<>();
                // The medals field is read at click time, so filtering sees the list from the
                // latest setMedals call; null entries are skipped.
                for (int i = 0; i < medals.size(); i++) {
                    MineMedalEntity medal = medals.get(i);
                    if (medal != null && medalType.equals(medal.getMedalType())) {
                        list.add(medal);
                    }
                }
                //由低阶到高阶进行排序
                Collections.sort(list, new Comparator<MineMedalEntity>() {
                    @Override
                    public int compare(MineMedalEntity mineMedalEntity, MineMedalEntity t1) {
                        // Compares instead of subtracting, so extreme priority values cannot
                        // overflow; priorities 3, 1, 2 sort to 1, 2, 3.
                        return mineMedalEntity.getPriority() > t1.getPriority() ? 1 : (mineMedalEntity.getPriority() < t1.getPriority() ? -1 : 0);
                    }
                });
                // The filtered list is copied into a new ArrayList, and the page number is passed
                // as a string together with the tapped medal's id.
                context.startActivity(MedalDetailActivity.createIntent(context, new ArrayList<>(list), entity.getMedalId(), String.valueOf(sourcePage)));
                StatisticsUtils.recordAction(context, "Click Medal", "mypage", entity.getMedalId());
            }
        });
        return badgeView;
    }

    private void setBadgeSize(View view, String medalType) {
        int width = badgeSize, height = badgeSize;
        if ("我是学霸".equals(medalType)) {//判断medalType，动态调整徽章大小
            width = specialBadgeWidth;
        }
        LayoutParams params = new LayoutParams(width, height);
        view.setLayoutParams(params);
    }
}
