/*
 * Backs a RecyclerView that lists the comments under an answer, one card per AnswerCommentEntity,
 * built from a view binding. The adapter holds the comment list and hands each row to
 * MyViewHolder.bind, which fills in the name, relative time, avatar, content and praise and reply
 * counts, then makes the holder the click listener for every clickable view. Clicks open the
 * commenter's profile, open the floor detail screen (with or without the keyboard), or flip the
 * praise state. A praise flip updates the entity and the row at once and then posts to the server.
 * A static flag blocks a second praise until the first request finishes. Every method first offers
 * the call to PatchProxy and returns its result instead of running the body when the proxy reports
 * isSupported.
 */
package com.zenvetia.bbs.qa;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.ask.AnswerFloorDetailActivity;
import com.zenvetia.bbs.databinding.ItemActivityAnswerDetailCommentBinding;
import com.zenvetia.core.greendao.entity.AnswerCommentEntity;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;


import emoticon.EmoticonHelper;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;


import okhttp3.Call;

import org.json.JSONObject;

import app.router.ZenvetiaRouter;

import popup.FadeTipPopup;

/**
 * Works through the underscore-prefixed hooks of BaseRecyclerAdapter rather than the usual
 * RecyclerView.Adapter overrides.
 */
public class AnswerDetailAdapter extends BaseRecyclerAdapter<AnswerDetailAdapter.MyViewHolder> {
    private Context context;
    /**
     * Static, so one praise request in flight blocks praise taps on every row of every instance of
     * this adapter, not just the row that sent it; it is written only through
     * MyViewHolder.setPraising.
     */
    private static boolean praising = false;
    private LayoutInflater inflater;
    /**
     * When set, this redirect receives the calls PatchProxy.proxy intercepts for adapter methods;
     * while it is null the normal bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Replaces the list reference without copying it and redraws every row, so later changes made
     * by the caller to the same list show up only after another notify.
     */
    public void setComments(List<AnswerCommentEntity> comments) {
        if (PatchProxy.proxy(new Object[]{comments}, this, changeQuickRedirect, false, 11013, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        this.comments = comments;
        notifyDataSetChanged();
    }

    private List<AnswerCommentEntity> comments;

    /**
     * Keeps the context for inflation and for the holders; the answer argument is not stored in
     * any field.
     */
    public AnswerDetailAdapter(Context context, List<AnswerCommentEntity> comments, AnswerEntity answer) {
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // The integer index passed to each proxy call (11013 to 11027 in this file) identifies
        // which method is being intercepted.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11014, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // A null list counts as empty, so the adapter can be built before the comments arrive.
        return comments != null ? comments.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 11015, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        // Inflates with attachToParent false because RecyclerView attaches the row itself.
        ItemActivityAnswerDetailCommentBinding binding = ItemActivityAnswerDetailCommentBinding.inflate(inflater, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(binding, context);
        return holder;
    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11016, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Passes the whole list and the index, and bind does the lookup, so position must be
        // within the list given to the most recent setComments.
        holder.bind(comments, position);
    }

    /**
     * Static nested class, so it keeps its own context and binding and holds no reference to the
     * adapter; the comment field tracks whichever entity was bound last.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AnswerCommentEntity comment = null;
        private Context context;
        /**
         * Parses createTime strings such as the server sends, in the default time zone; dateFormat
         * renders only the day for comments older than a day.
         */
        private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemActivityAnswerDetailCommentBinding binding;
        /**
         * Written by formatTime before every comparison; it is a field only to carry the current
         * clock reading within that call.
         */
        private long currentTime;

        public MyViewHolder(ItemActivityAnswerDetailCommentBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        /**
         * Changes the entity in place and redraws only the praise views, so the row stays correct
         * if rebound later without a reload.
         */
        private void togglePraise(AnswerCommentEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 11020, new Class[]{AnswerCommentEntity.class}, Void.TYPE).isSupported) {
                return;
            }

            if (entity.isPraise) {
                entity.isPraise = false;
                FadeTipPopup tip1 = new FadeTipPopup(context);
                tip1.updateText("-1");
                tip1.showAt(binding.itemAnswerDetailCommentPraise);
                //问答的点赞布局
                binding.itemAnswerDetailCommentPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick);
                binding.itemAnswerDetailCommentPraiseNum.setTextColor(Color.parseColor("#999999"));

                // At count 1 un-praising drops to 0 and shows the "赞" placeholder, matching what
                // bind shows for a zero count; for 5 the pre-decrement shows "4".
                if (entity.praiseCount == 1) {
                    binding.itemAnswerDetailCommentPraiseNum.setText("赞");
                    --entity.praiseCount;
                } else {
                    binding.itemAnswerDetailCommentPraiseNum.setText(String.valueOf(--entity.praiseCount));
                }
            } else {
                entity.isPraise = true;
                FadeTipPopup tip2 = new FadeTipPopup(context);
                tip2.updateText("+1");
                tip2.showAt(binding.itemAnswerDetailCommentPraise);

                // Praising increments before display, so a count of 0 becomes "1".
                binding.itemAnswerDetailCommentPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking);

                binding.itemAnswerDetailCommentPraiseNum.setTextColor(Color.parseColor("#999999"));
                binding.itemAnswerDetailCommentPraiseNum.setText(String.valueOf(++entity.praiseCount));
            }
        }

        /**
         * Order matters: togglePraise flips isPraise first, so the value sent is the new state, 1
         * for praised and -1 for withdrawn.
         */
        private void sendPraise(AnswerCommentEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 11018, new Class[]{AnswerCommentEntity.class}, Void.TYPE).isSupported) {
                return;
            }

            togglePraise(entity);
            postPraise(entity.commentId, entity.isPraise ? 1 : -1);
        }

        /**
         * Returns a relative label for times under a day and a bare date otherwise.
         */
        private String formatTime(String time) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 11024, new Class[]{String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }

            currentTime = System.currentTimeMillis();

            Date date;
            try {
                // An unparseable time gives an empty label instead of failing the bind.
                date = dateTimeFormat.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }

            long parseTime = date.getTime();

            // A time in the future (clock skew) gives an empty label.
            if (currentTime - parseTime < 0) {
                return "";
            } else if (currentTime - parseTime < 60000L) {
                // For a difference of 45,000 ms the label is "45秒前"; for 90,000 ms the next branch
                // gives 90000 / 60000 = "1分钟前"; for 7,200,000 ms it gives "2小时前".
                return (currentTime - parseTime) / 1000 + "秒前";
            } else if (currentTime - parseTime < 3600000L) {
                return (currentTime - parseTime) / 60000L + "分钟前";
            } else if (currentTime - parseTime < 86400000L) {
                return (currentTime - parseTime) / 3600000L + "小时前";
            } else {
                // Reached at 86,400,000 ms or more, so a comment from exactly one day ago shows
                // its date.
                return dateFormat.format(parseTime);
            }
        }

        /**
         * Hands the numeric user id to the router, which opens that user's page.
         */
        private void openUserProfile(int userId) {
            if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 11022, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            ZenvetiaRouter.openOtherUserBbs(userId);
        }

        /**
         * Sends the new praise state for one comment; the UI has already changed, and neither
         * callback undoes it if the server rejects the request.
         */
        private void postPraise(int commentId, int isPraise) {
            if (PatchProxy.proxy(new Object[]{commentId, isPraise}, this, changeQuickRedirect, false, 11019, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // Sends the current user's id from UserPrefs together with a fixed channel code.
            Http.newJsonBuilder().url(ApiUrls.PRAISE_ANSWER_COMMENT)
                    .putIntParam("commentId", commentId)
                    .putIntParam("isPraise", isPraise)
                    .putParam("userId", UserPrefs.getCurrentUserId(context))
                    .withContext(context)
                    .putParam("channelCode", "CS_APP_ANDROID")
                    .build().execute(new RawJSONObjectCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11026, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Clears the shared flag on failure too, so a network error cannot leave
                    // praise taps blocked for good.
                    setPraising(false);
                }

                @Override
                public void onResponse(JSONObject json, int id) {
                    if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 11027, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // The response body is not read; any answer just re-enables praising.
                    setPraising(false);
                }
            });
        }

        private void loadAvatar(AnswerCommentEntity answerComment) {
            if (PatchProxy.proxy(new Object[]{answerComment}, this, changeQuickRedirect, false, 11023, new Class[]{AnswerCommentEntity.class}, Void.TYPE).isSupported) {
                return;
            }

            // Decodes the avatar at most 70 dp square to cap memory, whatever the source size.
            int size = (int) DensityUtils.dip2px(context, 70.0F);

            // Rounds the corners by 4 dp and shows the square avatar placeholder until the image
            // loads or if it fails.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(DensityUtils.dip2px(context, 4.0F));
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setRoundingParams(roundingParams)
                    .setPlaceholderImage(ResourcesCompat.getDrawable(context.getResources(), DrawableRes2.avatar_square, null))
                    .build();
            // The avatar URL comes from the commenter's user id, not from a field of the comment.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(UserPrefs.buildUserUrlById(answerComment.userId)))
                    .setResizeOptions(new ResizeOptions(size, size))
                    .setAutoRotateEnabled(true).build();
            // A new controller on each bind swaps out any earlier request, so a recycled row does
            // not keep the previous user's image.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request).build();
            binding.itemAnswerDetailCommentLayoutUser.itemAnswerDetailCommentInfoPostUserIvAvater.setHierarchy(hierarchy);
            binding.itemAnswerDetailCommentLayoutUser.itemAnswerDetailCommentInfoPostUserIvAvater.setController(controller);
        }

        /**
         * Writes the static flag that onClick checks before allowing a new praise.
         */
        private void setPraising(boolean value) {
            if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11021, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            praising = value;
        }

        /**
         * Must run before any click is handled, since onClick reads the comment stored here.
         */
        public void bind(List<AnswerCommentEntity> comments, int position) {
            if (PatchProxy.proxy(new Object[]{comments, new Integer(position)}, this, changeQuickRedirect, false, 11017, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // Saved in the field so that later clicks act on the comment this row now shows.
            comment = comments.get(position);

            binding.itemAnswerDetailCommentLayoutUser.itemAnswerDetailCommentInfoPostUserTvName.setText(comment.userNickname);

            String time = "";
            // A null or empty createTime skips parsing and leaves the time text blank.
            if (null != comment.createTime && !comment.createTime.equals("")) {
                time = formatTime(comment.createTime);
            }

            binding.itemAnswerDetailCommentLayoutUser.itemAnswerDetailCommentInfoPostUserTvCreateTime.setText(time);

            loadAvatar(comment);

            binding.itemAnswerDetailCommentTvContent.setText(EmoticonHelper.toSpannableForView(binding.itemAnswerDetailCommentTvContent, comment.commentContent));

            // Counts of 0 or below show the "赞" label instead of a number; replies likewise fall
            // back to "评论".
            if (comment.praiseCount > 0) {
                binding.itemAnswerDetailCommentPraiseNum.setText(comment.praiseCount + "");
            } else {
                binding.itemAnswerDetailCommentPraiseNum.setText("赞");
            }

            if (comment.replyCount > 0) {
                binding.itemAnswerDetailCommentCommentNum.setText(comment.replyCount + "");
            } else {
                binding.itemAnswerDetailCommentCommentNum.setText("评论");
            }

            // Sets both states explicitly because the row may be recycled from a comment with the
            // other state.
            if (comment.isPraise) {
                binding.itemAnswerDetailCommentPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking);
                binding.itemAnswerDetailCommentPraiseNum.setTextColor(Color.parseColor("#999999"));
            } else {
                binding.itemAnswerDetailCommentPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick);
                binding.itemAnswerDetailCommentPraiseNum.setTextColor(Color.parseColor("#999999"));
            }

            // Registers the holder for all nine clickable views on every bind; onClick tells them
            // apart by view id.
            binding.itemAnswerDetailCommentLayoutUser.itemAnswerDetailCommentInfoPostUserIvAvater.setOnClickListener(this);
            binding.itemAnswerDetailCommentLayoutUser.itemAnswerDetailCommentInfoPostUserTvName.setOnClickListener(this);
            binding.itemAnswerDetailCommentPraise.setOnClickListener(this);
            binding.itemAnswerDetailCommentPraiseNum.setOnClickListener(this);
            binding.itemAnswerDetailCommentTvContent.setOnClickListener(this);
            binding.itemAnswerDetailCommentPraiseandcomment.setOnClickListener(this);
            binding.itemAnswerDetailCommentCommentNum.setOnClickListener(this);
            binding.itemAnswerDetailCommentComment.setOnClickListener(this);
            binding.itemAnswerDetailCommentLayoutUser.itemAnswerDetailCommentInfoPostUser.setOnClickListener(this);
        }

        /**
         * Each branch returns early if nothing has been bound yet.
         */
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11025, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            // The avatar and the name both open the commenter's profile.
            if (v.getId() == ViewIds.item_answer_detail_comment_info_post_user_iv_avater ||
                    v.getId() == ViewIds.item_answer_detail_comment_info_post_user_tv_name) {
                //打开用户信息页面
                if (comment == null) {
                    return;
                }
                openUserProfile(comment.userId);
            } else if (v.getId() == ViewIds.item_answer_detail_comment_praise ||
                    v.getId() == ViewIds.item_answer_detail_comment_praise_num) {
                //点赞
                if (comment == null) {
                    return;
                }
                // Ignores the tap while a praise request is still pending, which keeps the count
                // from drifting through fast repeated taps.
                if (praising) {//上一点赞请求还在发送过程中
                    return;
                }

                // The flag is raised before sendPraise so that a second tap during the call is
                // already blocked.
                setPraising(true);
                sendPraise(comment);
            } else if (v.getId() == ViewIds.item_answer_detail_comment_tv_content ||
                    v.getId() == ViewIds.item_answer_detail_comment_praiseandcomment ||
                    v.getId() == ViewIds.item_answer_detail_comment_info_post_user) {
                //打开回复详情页面
                if (comment == null) {
                    return;
                }
                // Content, the praise-and-comment bar and the user header open the reply detail
                // screen for this comment.
                AnswerFloorDetailActivity.start(context, comment.commentId);
            } else if (v.getId() == ViewIds.item_answer_detail_comment_comment_num ||
                    v.getId() == ViewIds.item_answer_detail_comment_comment) {
                if (comment == null) {
                    return;
                }

                // The reply count and the comment button open the same screen with the keyboard
                // shown for replying.
                AnswerFloorDetailActivity.startWithKeyboard(context, comment.commentId);
            }
        }
    }
}
