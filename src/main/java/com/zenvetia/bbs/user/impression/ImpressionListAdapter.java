/*
 * Shows a list of user impressions as rows, each with the author's avatar, identity badge, grade,
 * date, comment count, star score, truncated text and a praise toggle. Rows are inflated once and
 * reused through a holder kept in the row's tag, and getView rebinds every field and listener each
 * time so a reused row never shows another entry's state. Tapping the avatar opens that user's
 * page and tapping the row opens the detail route. Tapping the thumb icon updates the entry and
 * the row at once, then posts the change to the server, and one adapter-wide flag blocks further
 * praise taps until that request answers.
 */
package com.zenvetia.bbs.user.impression;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.BbsResources;
import router.AppRouter;
import com.zenvetia.core.greendao.entity.ImpressionListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.okhttp.HttpRequestBuilder;
import com.zenvetia.core.net.okhttp.callback.JsonCallback;
import com.zenvetia.core.utils.UserUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

class ImpressionListAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, to resolve the grade text and to read the current user id for praise
     * requests.
     */
    private Context context;
    /**
     * The entries shown. The list is only set through setItems, and while it is null getCount
     * reports zero rows.
     */
    private List<ImpressionListEntity.ResultListEntity> items;
    /**
     * True from a praise tap until its request succeeds or fails; while it is set, taps on the
     * thumb of any row are ignored.
     */
    private boolean praising;

    @Override
    public int getCount() {
        // The null check lets the list be drawn before setItems runs.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no row can be reused. Otherwise the holder stored in the tag is
        // taken back instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(BbsResources.Layout.impression_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ImpressionListEntity.ResultListEntity entity = items.get(position);
        holder.avater.setImageURI(UserUtils.getAvatarUrl(entity.getUserId()));
        // Limits the text to three lines, ending in an ellipsis.
        holder.content.setMaxLines(3);
        holder.content.setEllipsize(TextUtils.TruncateAt.END);
        holder.content.setText(entity.getContent());
        holder.name.setText(entity.getUserNickname());
        holder.bindIdentity(entity.getIsVip());
        holder.bindGrade(context,entity);
        // An empty date string skips parsing and leaves the field blank, and an unparseable one
        // also yields blank text through formatDate.
        String date = "";
        if (!TextUtils.isEmpty(entity.getCreateTime())) {
            date = formatDate(entity.getCreateTime());
        }
        holder.modifyTime.setText(date);
        holder.msgCount.setText("" + entity.getCommentNumber());
        // A zero count shows the word label instead of "0", the same as togglePraise does when the
        // count drops back to zero.
        if (entity.getPraiseNumber() > 0) {
            holder.shareCount.setText("" + entity.getPraiseNumber());
        } else {
            holder.shareCount.setText("赞");
        }
        // Only the value 1 draws the pressed thumb; any other value draws the idle one.
        if (entity.getHasPraisedImpres() == 1) {
            holder.shareImage.setImageResource(BbsResources.Drawable2.post_more_thumb_up_clicking);
        }else{
            holder.shareImage.setImageResource(BbsResources.Drawable2.post_more_thumb_up_unclick);
        }
        holder.starsView.setScore(entity.getScore());
        // Listeners are set anew on each bind so their closures capture this position's entity,
        // not the one a reused row showed before.
        holder.avater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openOtherUserBbs(entity.getUserId());
            }
        });
        final ViewHolder itemHolder=holder;
        holder.shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePraise(entity,itemHolder);
            }
        });
        // A tap on the row passes the impression id and its author id to the detail route.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().
                        build("/impression/detail").
                        withInt("id", entity.getId()).
                        withInt("otherUserId", entity.getUserId()).
                        navigation();
            }
        });
        return convertView;
    }

    /**
     * Updates the entity and the row before the request, so the count changes without waiting. For
     * example, with a count of 4 and not yet praised, a tap sets the flag to 1, shows 5 and sends
     * praise type 0. Tapping again sets the flag to 0, shows 4 and sends type 1. The entity is
     * changed in place, so the new state survives the row being rebound.
     */
    private void togglePraise(final ImpressionListEntity.ResultListEntity entity, ViewHolder holder) {
        // Stops a second request from starting while one is pending.
        if (praising){
            return;
        }
        setPraising(true);
        if(entity.getHasPraisedImpres()==0){
            entity.setHasPraisedImpres(1);
            entity.setPraiseNumber(entity.getPraiseNumber()+1);
            holder.shareImage.setImageResource(BbsResources.Drawable2.post_more_thumb_up_clicking);
            holder.shareCount.setText(String.valueOf(entity.getPraiseNumber()));
            sendPraise(entity.getId(),0,entity.getUserId());
        }else if(entity.getHasPraisedImpres()==1){
            entity.setHasPraisedImpres(0);
            holder.shareImage.setImageResource(BbsResources.Drawable2.post_more_thumb_up_unclick);
            // Dropping from 1 goes to zero and shows the word label, as getView does for zero.
            if(entity.getPraiseNumber()==1){
                entity.setPraiseNumber(0);
                holder.shareCount.setText("赞");
            }else{
                entity.setPraiseNumber(entity.getPraiseNumber()-1);
                holder.shareCount.setText(String.valueOf(entity.getPraiseNumber()));
            }
            sendPraise(entity.getId(),1,entity.getUserId());
        }
    }

    /**
     * Posts the current user id, the impression id, its author id and the praise type (0 adds and
     * 1 removes, as togglePraise chooses) to the praise endpoint. The answer is only logged, and
     * either outcome clears the busy flag.
     */
    private void sendPraise(int id, int praiseType, int bePraiseUserId) {
        HttpRequestBuilder.create()
                .url(ApiUrls.PRAISE_IMPRESSION).putParams("userId",(Object) UserUtils.getUserId(context))
                .putIntParams("id",id).putIntParams("bePraiseUserId",bePraiseUserId)
                .putIntParams("praiseType",praiseType)
                .build().execute(new JsonCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        // The response object is cast to JSONObject before it is logged.
                        handlePraiseResponse((JSONObject) response,id);
                    }
                    public void handlePraiseResponse(JSONObject response,int i){
                        Log.i("G_C","praiseByd: "+response);
                        setPraising(false);
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Clears the flag on failure too; otherwise praise taps would stay
                        // blocked.
                        super.onError(call, e, id);
                        setPraising(false);
                    }
                });
    }

    /**
     * Public, so callers outside the adapter can also set or clear the flag.
     */
    public void setPraising(boolean praising) {
        this.praising = praising;
    }

    /**
     * Parses with a year-month-day pattern and formats back with the same pattern, so a value
     * whose start matches keeps only that part. Trailing text such as a time is dropped because
     * parse(String) need not consume the whole string. On a parse failure the stack trace is
     * printed and an empty string is returned.
     */
    private String formatDate(String dateString) {
        // A new formatter is made on each call, since SimpleDateFormat keeps mutable state between
        // calls.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date;
        try {
            Date d = sdf.parse(dateString);
            date = sdf.format(d);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only the context is kept; the rows come from setItems.
     */
    ImpressionListAdapter(Context context, List<ImpressionListEntity.ResultListEntity> items) {
        this.context = context;
    }

    /**
     * Replaces the list reference and asks the list view to redraw.
     */
    public void setItems(List<ImpressionListEntity.ResultListEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind from the annotated ids, and sets the badge
     * and grade parts that depend on entity values.
     */
    public class ViewHolder {
        @BindView(BbsResources.Id.item_section_info_post_user_iv_avater)
        SimpleDraweeView avater;
        @BindView(BbsResources.Id.item_section_info_post_user_iv_identity)
        ImageView identity;
        @BindView(BbsResources.Id.headerview_section_post_detail_iv_share)
        ImageView shareImage;
        @BindView(BbsResources.Id.item_section_info_post_user_tv_name)
        TextView name;
        @BindView(BbsResources.Id.item_section_info_post_user_tv_grade)
        TextView grade;
        @BindView(BbsResources.Id.item_section_info_post_user_tv_gradename)
        TextView gradeName;
        @BindView(BbsResources.Id.item_section_info_post_user_tv_modify_time)
        TextView modifyTime;
        @BindView(BbsResources.Id.item_section_info_post_user_tv_msgcount)
        TextView msgCount;
        @BindView(BbsResources.Id.headerview_section_post_detail_tv_share)
        TextView shareCount;
        @BindView(BbsResources.Id.starsView)
        StarsView starsView;
        @BindView(BbsResources.Id.headerview_section_post_detail_layout_content)
        TextView content;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
        /**
         * Picks the grade background by code: 5 or less gives low, 6 to 10 gives mid and above 10
         * gives high, so 7 gives mid. The label text comes from a format string filled with the
         * code as text.
         */
        public void bindGrade(Context context,ImpressionListEntity.ResultListEntity entity){
            if(entity.getGradeCode()<=5){
                grade.setBackgroundResource(BbsResources.Drawable2.item_section_info_post_user_background_grade_low);
            }else if(entity.getGradeCode()>5&&entity.getGradeCode()<=10){
                grade.setBackgroundResource(BbsResources.Drawable2.item_section_info_post_user_background_grade_mid);
            }else{
                grade.setBackgroundResource(BbsResources.Drawable2.item_section_info_post_user_background_grade_high);
            }
            grade.setText(context.getString(BbsResources.Str.mine_grade_code, "" + entity.getGradeCode()));
            gradeName.setText(entity.getGradeName());
        }

        /**
         * 1 shows the zenvetia_vip badge, 2 shows the teacher badge and hides the grade and grade
         * name, and any other value hides the badge. Each branch sets visibility explicitly so a
         * reused row doesn't keep the previous entry's state.
         */
        public void bindIdentity(int identityCode) {
            if (identityCode == 1) {
                identity.setImageResource(BbsResources.Drawable2.zenvetia_vip);
                identity.setVisibility(View.VISIBLE);
            } else if (identityCode == 2) {
                identity.setImageResource(BbsResources.Drawable2.teacher);
                identity.setVisibility(View.VISIBLE);
            } else {
                identity.setVisibility(View.GONE);
            }
            if (identityCode == 2) {
                grade.setVisibility(View.GONE);
                gradeName.setVisibility(View.GONE);
            } else {
                grade.setVisibility(View.VISIBLE);
                gradeName.setVisibility(View.VISIBLE);
            }
        }
    }
}
