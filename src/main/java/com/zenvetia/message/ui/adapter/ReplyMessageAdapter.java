/*
 * Feeds a ListView with rows built from a list of ReplyMessageEntity items, picking one of three
 * row layouts from each entity's reply type. getView inflates a row or reuses one, keeping its
 * view holder in the row's tag. It then fills the holder's other* views through bindOtherPerson
 * and its my* views through bindMySection, which pass layout-03 rows on to bindOtherFromService
 * and bindMyReplySection. Shared click listeners read an int id or the whole entity back from the
 * clicked view's tag, then either open a screen through BBSIntent or hand the id to the
 * StartActivityListener.
 */
package com.zenvetia.message.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.BBSIntent;
import com.zenvetia.core.greendao.dao.ReplyMessageEntity;
import app.text.SpanClickCallback;
import app.text.SpanModel;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import emoticon.EmoticonHelper;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.ui.activity.ReplyMeActivity;
import com.tencent.stat.StatService;

import java.util.List;

public class ReplyMessageAdapter extends BaseAdapter {

    /**
     * Must equal the number of layouts and exceed every value getItemViewType returns, because
     * ListView uses view types 0 to viewTypeCount-1 as indexes into its recycler.
     */
    private static final int viewTypeCount = 3;
    private static final int typeLayout01 = 0;
    private static final int typeLayout02 = 1;
    private static final int typeLayout03 = 2;

    /**
     * Codes 4 to 7 all use the third layout, and their clicks are routed by service id through
     * itemClickListener and replyTargetClickListener.
     */
    private static final int replyTypeComment = 4;
    private static final int replyTypeMyAnswer = 5;
    private static final int replyTypeFloor = 6;
    private static final int replyTypeQuestion = 7;

    /**
     * Codes 1 to 3 use the first two layouts, and their clicks navigate by post id or floor id.
     */
    private static final int replyTypeLike = 1;
    private static final int replyTypeAt = 2;
    private static final int replyTypePic = 3;

    /**
     * The caller's list is kept by reference and may be null, in which case getCount reports 0
     * rows.
     */
    private List<ReplyMessageEntity> replyList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Receives the floor id when a reply button is clicked. It stays null until
     * setStartActivityListener is called.
     */
    private StartActivityListener listener;

    public ReplyMessageAdapter(Context context, List<ReplyMessageEntity> bottomMessagesList) {
        replyList = bottomMessagesList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setStartActivityListener(StartActivityListener listener) {
        this.listener = listener;
    }

    /**
     * Maps the entity's reply type to a layout index. For example, type 3 gives typeLayout02 (1)
     * and type 6 gives typeLayout03 (2). Any other code falls through to 0 and is drawn as a
     * layout-01 row.
     */
    @Override
    public int getItemViewType(int position) {
        ReplyMessageEntity entity = (ReplyMessageEntity) getItem(position);
        int itemViewType = 0;
        int replyType = entity.getReplyType();
        switch (replyType) {
            case replyTypeLike:
                itemViewType = typeLayout01;
                break;
            case replyTypeAt:
            case replyTypePic:
                itemViewType = typeLayout02;
                break;
            case replyTypeComment:
            case replyTypeMyAnswer:
            case replyTypeFloor:
            case replyTypeQuestion:
                itemViewType = typeLayout03;
                break;
            default:
                break;
        }
        return itemViewType;
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getCount() {
        return replyList == null ? 0 : replyList.size();
    }

    @Override
    public Object getItem(int position) {
        return replyList == null ? null : replyList.get(position);
    }

    /**
     * The position itself serves as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ListView only hands back a convertView created for the same view type, so the tag cast in
     * each branch matches the holder class that branch created.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReplyMessageEntity messageEntity = (ReplyMessageEntity) getItem(position);

        int viewType = getItemViewType(position);
        // Lets the bind methods hide the spacer view on the final row. For example, with 5 items
        // only position 4 gets its spacer hidden.
        boolean isLast = position == getCount() - 1;
        switch (viewType) {
            case typeLayout01: {
                ViewHolder01 viewHolder = null;
                // A new row stores its holder in its tag, so later reuse of that row skips the
                // view lookups.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_message_reply_listview_01, parent, false);
                    viewHolder = new ViewHolder01(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder01) convertView.getTag();
                }
                bindOtherPerson(messageEntity, viewHolder, viewType);
                bindMySection(messageEntity, viewHolder, viewType, isLast);
            }

            break;
            case typeLayout02: {
                ViewHolder02 viewHolder = null;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_message_reply_listview_02, parent, false);
                    viewHolder = new ViewHolder02(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder02) convertView.getTag();
                }

                bindOtherPerson(messageEntity, viewHolder, viewType);
                bindMySection(messageEntity, viewHolder, viewType, isLast);
            }
            break;
            case typeLayout03: {
                ViewHolder03 viewHolder = null;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_message_reply_listview_03, parent, false);
                    viewHolder = new ViewHolder03(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder03) convertView.getTag();
                }

                bindOtherPerson(messageEntity, viewHolder, viewType);
                bindMySection(messageEntity, viewHolder, viewType, isLast);

            }
            break;
            default:
                convertView = null;
                break;
        }

        return convertView;
    }

    /**
     * Fills the other* views from the reply fields for layouts 01 and 02, and passes layout 03 to
     * bindOtherFromService. Every view is set on each call, including visibility in both branches,
     * because a recycled row still carries the previous item's state.
     */
    private void bindOtherPerson(ReplyMessageEntity messageEntity, Object holder, int viewType) {
        final int replyUserId = messageEntity.getReplyUserId();
        final String replyUserNickName = messageEntity.getReplyUserNickName();
        String replyTime = messageEntity.getReplyTime();
        final String replyContent = messageEntity.getReplyContent();
        final int replyPostSlaveId = messageEntity.getReplyPostSlaveId();

        final int oriPostSlaveId = messageEntity.getOriPostSlaveId();
        // When otherSlaveLinks is 1, a fixed image marker is prepended to the text, so a reply
        // "ok" shows as "[图片]ok".
        String prefix = messageEntity.getOtherSlaveLinks() == 1? "[图片]" : "";
        final String tempContent = prefix + replyContent;
        // isVip 1 selects the VIP badge and 2 selects the teacher badge. Any other value shows
        // neither badge.
        int isVip = messageEntity.getIsVip();
        final boolean isVipUser = isVip == 1;
        final boolean isTeacher = isVip == 2;

        if (viewType == typeLayout01) {
            final ViewHolder01 viewHolder = (ViewHolder01) holder;
            viewHolder.otherUserImage.setImageURI(AccountUtils.getImageUriFromUserId(replyUserId));
            viewHolder.otherName.setText(replyUserNickName);
            viewHolder.otherTime.setText(replyTime);
            final Spannable spannable = EmoticonHelper.toSpannableForView(viewHolder.otherContent, tempContent);
            viewHolder.otherContent.setWeiboText(spannable);
            // Layout 01 opens the floor of the reply itself (replyPostSlaveId), whereas layout 02
            // below uses oriPostSlaveId.
            viewHolder.otherContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.trackCustomEvent(context, "replyme-enterreplyfloor");
                    BBSIntent.intentPostFloor(replyPostSlaveId, true);
                }
            });
            // On a span click, the full spannable built above is set back with plain setText and
            // the view is redrawn. The cast requires the context given to the constructor to be a
            // ReplyMeActivity.
            viewHolder.otherContent.setOnUnfoldClickListner(new SpanClickCallback() {
                @Override
                public void onSpanClick(SpanModel span) {
                    ((ReplyMeActivity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.otherContent.setText(spannable);
                            viewHolder.otherContent.invalidate();

                        }
                    });
                }
            });
            // The int is boxed into the tag as an Integer. floorClickListener and
            // replyClickListener unbox it, so these tags must stay integers.
            viewHolder.otherReply.setTag(replyPostSlaveId);
            viewHolder.otherReply.setOnClickListener(floorClickListener);
            viewHolder.btnOtherReply.setTag(replyPostSlaveId);
            viewHolder.btnOtherReply.setOnClickListener(replyClickListener);
            // For isVip 2, the VIP badge becomes GONE here and stays GONE below while the teacher
            // badge turns VISIBLE. For isVip 1, only the VIP badge shows.
            viewHolder.imOtherVip.setVisibility(isVipUser ? View.VISIBLE : View.GONE);
            if (isTeacher) {
                viewHolder.imOtherTeacher.setVisibility(View.VISIBLE);
                viewHolder.imOtherVip.setVisibility(View.GONE);
            } else {
                viewHolder.imOtherTeacher.setVisibility(View.GONE);
            }
        } else if (viewType == typeLayout02) {
            final ViewHolder02 viewHolder = (ViewHolder02) holder;
            viewHolder.otherUserImage.setImageURI(AccountUtils.getImageUriFromUserId(replyUserId));
            viewHolder.otherName.setText(replyUserNickName);
            viewHolder.otherTime.setText(replyTime);
            final Spannable spannable = EmoticonHelper.toSpannableForView(viewHolder.otherContent, tempContent);
            viewHolder.otherContent.setWeiboText(spannable);
            viewHolder.otherContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.trackCustomEvent(context, "replyme-enterreplyfloor");
                    BBSIntent.intentPostFloor(oriPostSlaveId, true);
                }
            });
            viewHolder.otherContent.setOnUnfoldClickListner(new SpanClickCallback() {
                @Override
                public void onSpanClick(SpanModel span) {
                    ((ReplyMeActivity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.otherContent.setText(spannable);
                            viewHolder.otherContent.invalidate();

                        }
                    });
                }
            });
            // In layout 02, both the row and the reply button carry oriPostSlaveId.
            viewHolder.otherReply.setTag(oriPostSlaveId);
            viewHolder.otherReply.setOnClickListener(floorClickListener);
            viewHolder.btnOtherReply.setTag(oriPostSlaveId);
            viewHolder.btnOtherReply.setOnClickListener(replyClickListener);
            viewHolder.imOtherVip.setVisibility(isVipUser ? View.VISIBLE : View.GONE);
            if (isTeacher) {
                viewHolder.imOtherTeacher.setVisibility(View.VISIBLE);
                viewHolder.imOtherVip.setVisibility(View.GONE);
            } else {
                viewHolder.imOtherTeacher.setVisibility(View.GONE);
            }
        } else if (viewType == typeLayout03) {
            bindOtherFromService(messageEntity, holder);
        }

    }


    /**
     * Layout-03 rows read the from* fields instead of the reply* fields. The views are tagged with
     * the whole entity so that itemClickListener can route by reply type and fromServiceId.
     * Nothing is bound when the entity is null.
     */
    private void bindOtherFromService(ReplyMessageEntity messageEntity, Object holder) {
        if (null != messageEntity) {
            String prefix = messageEntity.getOtherSlaveLinks() == 1 ? "[图片]" : "";
            final ViewHolder03 viewHolder = (ViewHolder03) holder;
            viewHolder.otherUserImage.setImageURI(AccountUtils.getImageUriFromUserId(messageEntity.getFromUserId()));
            viewHolder.otherName.setText(messageEntity.getFromUserNickName());
            viewHolder.otherTime.setText(messageEntity.getFromCreateTime());
            final Spannable spannable = EmoticonHelper.toSpannableForView(viewHolder.otherContent, prefix + messageEntity.getFromServiceContent());
            viewHolder.otherContent.setWeiboText(spannable);
            viewHolder.otherContent.setTag(messageEntity);
            viewHolder.otherContent.setOnClickListener(itemClickListener);
            // The button label defaults to 回复. Type 4 switches it to 评论 and type 7 to 回答, so types
            // 5 and 6 keep the default.
            String prefixText = "回复";
            if (messageEntity.getReplyType() == replyTypeComment) {
                prefixText = "评论";
            }else if (messageEntity.getReplyType() == replyTypeQuestion) {
                prefixText = "回答";
            }
            viewHolder.btnOtherReply.setText(prefixText);
            viewHolder.otherReply.setTag(messageEntity);
            viewHolder.otherReply.setOnClickListener(itemClickListener);
            viewHolder.btnOtherReply.setTag(messageEntity);
            viewHolder.btnOtherReply.setOnClickListener(itemClickListener);
            viewHolder.imOtherVip.setVisibility(messageEntity.getIsVip() == 1 ? View.VISIBLE : View.GONE);
            if (messageEntity.getIsVip() == 2) {
                viewHolder.imOtherTeacher.setVisibility(View.VISIBLE);
                viewHolder.imOtherVip.setVisibility(View.GONE);
            } else {
                viewHolder.imOtherTeacher.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the my* views for layouts 01 and 02 and passes layout 03 to bindMyReplySection. In
     * every layout, the spacer under the row is hidden only when isLast is true.
     */
    private void bindMySection(ReplyMessageEntity messageEntity, Object holder, int viewType, boolean isLast) {
        final String oriContent = messageEntity.getOriContent();
        final int oriPostMasterId = messageEntity.getOriPostMasterId();
        final int oriPostSlaveId = messageEntity.getOriPostSlaveId();
        String oriPostSubject = messageEntity.getOriPostSubject();
        // A null or empty subject falls back to oriContent, so a post without a subject shows its
        // text instead.
        if (TextUtils.isEmpty(oriPostSubject)) {
            oriPostSubject = messageEntity.getOriContent();
        }
        if (viewType == typeLayout01) {

            final ViewHolder01 viewHolder = (ViewHolder01) holder;
            final Spannable spannable = EmoticonHelper.toSpannableForView(viewHolder.otherContent, oriPostSubject);
            viewHolder.myContent.setWeiboText(spannable);
            // Tapping the content records an event and opens the post by oriPostMasterId, which is
            // the same id that postClickListener reads from the myself block's tag.
            viewHolder.myContent.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    StatService.trackCustomEvent(context, "replyme-seereplysource");
                    BBSIntent.intentPost(oriPostMasterId);

                }
            });
            viewHolder.myContent.setOnUnfoldClickListner(new SpanClickCallback() {
                @Override
                public void onSpanClick(SpanModel span) {
                    ((ReplyMeActivity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.myContent.setText(spannable);
                            viewHolder.myContent.invalidate();

                        }
                    });
                }
            });
            viewHolder.myself.setTag(oriPostMasterId);
            viewHolder.myself.setOnClickListener(postClickListener);
            if (isLast) {
                viewHolder.spaceView.setVisibility(View.GONE);
            } else {
                viewHolder.spaceView.setVisibility(View.VISIBLE);
            }
        } else if (viewType == typeLayout02) {
            // Uses mySlaveLinks, so this image marker is decided separately from the prefix built
            // in bindOtherPerson.
            String prefix = messageEntity.getMySlaveLinks() == 1 ? "[图片]" : "";
            final ViewHolder02 viewHolder = (ViewHolder02) holder;
            final Spannable spannable = EmoticonHelper.toSpannableForView(viewHolder.myReplyContent, prefix + oriContent);
            viewHolder.myReplyContent.setWeiboText(spannable);
            // Opens oriPostSlaveId, the same floor id that is stored on myReply for
            // floorClickListener.
            viewHolder.myReplyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.trackCustomEvent(context, "replyme-enterreplyfloor");
                    BBSIntent.intentPostFloor(oriPostSlaveId, true);
                }
            });
            viewHolder.myReplyContent.setOnUnfoldClickListner(new SpanClickCallback() {
                @Override
                public void onSpanClick(SpanModel span) {
                    ((ReplyMeActivity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.myReplyContent.setText(spannable);
                            viewHolder.myReplyContent.invalidate();

                        }
                    });
                }
            });
            viewHolder.myReply.setTag(oriPostSlaveId);
            viewHolder.myReply.setOnClickListener(floorClickListener);
            if (isLast) {
                viewHolder.spaceView.setVisibility(View.GONE);
            } else {
                viewHolder.spaceView.setVisibility(View.VISIBLE);
            }
        } else if (viewType == typeLayout03) {
            bindMyReplySection(messageEntity, holder, isLast);
        }
    }

    /**
     * Labels and fills the lower block of a layout-03 row from toServiceContent, prefixed with the
     * image marker when mySlaveLinks is 1.
     */
    private void bindMyReplySection(ReplyMessageEntity messageEntity,Object holder, boolean isLast) {
        String prefix = messageEntity.getMySlaveLinks() == 1 ? "[图片]" : "";
        final ViewHolder03 viewHolder = (ViewHolder03) holder;
        // The label follows the reply type: 4 gives 我的问题, 5 gives 我的回答, 7 gives 他的问题, and 6 keeps
        // 我的回复.
        String serviceType = "我的回复";
        if (messageEntity.getReplyType() == replyTypeComment) {
            serviceType = "我的问题";
        }else if (messageEntity.getReplyType() == replyTypeMyAnswer) {
            serviceType = "我的回答";
        }else if (messageEntity.getReplyType() == replyTypeQuestion) {
            serviceType = "他的问题";
        }
        viewHolder.prefixView.setText(serviceType);

        final Spannable spannable = EmoticonHelper.toSpannableForView(viewHolder.myReplyContent,  prefix + messageEntity.getToServiceContent());
        viewHolder.myReplyContent.setWeiboText(spannable);
        // Tagged with the entity so that replyTargetClickListener can route by reply type and
        // toServiceId.
        viewHolder.myReplyContent.setTag(messageEntity);
        viewHolder.myReplyContent.setOnClickListener(replyTargetClickListener);
        viewHolder.myReply.setTag(messageEntity);
        viewHolder.myReply.setOnClickListener(replyTargetClickListener);
        if (isLast) {
            viewHolder.spaceView.setVisibility(View.GONE);
        } else {
            viewHolder.spaceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the from-side target by fromServiceId: type 4 opens answer detail, types 5 and 6 open
     * the answer floor, and type 7 opens question detail. A tag that is not an entity, or a null
     * context, makes the click do nothing.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!(v.getTag() instanceof ReplyMessageEntity)) {
                return;
            }
            if (context == null) {
                return;
            }
            ReplyMessageEntity entity = (ReplyMessageEntity) v.getTag();
            if(entity.getReplyType() == replyTypeComment) {
                BBSIntent.intentAnswerDetailById(entity.getFromServiceId());
            }else if (entity.getReplyType() == replyTypeMyAnswer || entity.getReplyType() == replyTypeFloor) {
                BBSIntent.intentAnswerFloor(entity.getFromServiceId());
            }else if (entity.getReplyType() == replyTypeQuestion) {
                BBSIntent.intentQuestionDetailById(entity.getFromServiceId());
            }
        }
    };

    /**
     * Opens the to-side target by toServiceId: types 4 and 7 open question detail, type 5 opens
     * answer detail and type 6 opens the answer floor. Other types and non-entity tags are
     * ignored.
     */
    private View.OnClickListener replyTargetClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!(v.getTag() instanceof ReplyMessageEntity)) {
                return;
            }
            if (context == null) {
                return;
            }
            ReplyMessageEntity entity = (ReplyMessageEntity) v.getTag();
            if(entity.getReplyType() == replyTypeComment) {
                BBSIntent.intentQuestionDetailById(entity.getToServiceId());
            }else if (entity.getReplyType() == replyTypeMyAnswer) {
                BBSIntent.intentAnswerDetailById(entity.getToServiceId());
            }else if (entity.getReplyType() == replyTypeFloor) {
                BBSIntent.intentAnswerFloor(entity.getToServiceId());
            }else if (entity.getReplyType() == replyTypeQuestion) {
                BBSIntent.intentQuestionDetailById(entity.getToServiceId());
            }
        }
    };

    /**
     * Requires the Integer tag set on the myself block in bindMySection, and the cast unboxes it
     * into the post id.
     */
    private View.OnClickListener postClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int postId = (int) v.getTag();
            BBSIntent.intentPost(postId);
        }
    };

    /**
     * Reads the floor id boxed into the tag by bindOtherPerson or bindMySection and opens that
     * floor with the flag true, as the direct content clicks do.
     */
    private View.OnClickListener floorClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int postId = (int) v.getTag();
            BBSIntent.intentPostFloor(postId, true);
        }
    };

    /**
     * Records the reply event, then hands the tagged floor id to the StartActivityListener.
     * setStartActivityListener must therefore have been called before any reply button is clicked.
     */
    private View.OnClickListener replyClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            int postId = (int) v.getTag();
            StatService.trackCustomEvent(context, "replyme-reply");

            listener.startActivity(postId);
        }
    };

    /**
     * Applies emoticon text to any TextView. The adapter's own binding uses
     * EmoticonHelper.toSpannableForView instead.
     */
    public void setEmojiText(TextView textView, String content) {
        EmoticonHelper.setEmoticonText(textView, content);
    }

    /**
     * Holder for layout 01. ButterKnife.bind locates ReplyMessageAdapter$ViewHolder01_ViewBinding
     * from this class, and that class assigns these fields directly. The fields must therefore
     * stay non-private and keep the names it uses.
     */
    static class ViewHolder01 {
        @BindView(R.id.rl_otherPerson)
        View otherReply;
        @BindView(R.id.simple_otherUserImage)
        SimpleDraweeView otherUserImage;
        @BindView(R.id.tv_otherName)
        TextView otherName;
        @BindView(R.id.tv_otherTime)
        TextView otherTime;
        @BindView(R.id.tv_otherContent)
        WeiboTextView otherContent;
        @BindView(R.id.btn_otherReply)
        TextView btnOtherReply;
        @BindView(R.id.iv_otherUser_vip)
        ImageView imOtherVip;
        @BindView(R.id.iv_otherUser_teacher)
        ImageView imOtherTeacher;
        @BindView(R.id.rl_myself)
        View myself;
        @BindView(R.id.tv_my_post)
        TextView myPost;
        @BindView(R.id.tv_myContent)
        WeiboTextView myContent;
        @BindView(R.id.space_view)
        View spaceView;


        public ViewHolder01(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for layout 02, whose fields ViewHolder03 also inherits for layout 03.
     */
    static class ViewHolder02 {
        @BindView(R.id.rl_otherPerson)
        View otherReply;
        @BindView(R.id.simple_otherUserImage)
        SimpleDraweeView otherUserImage;
        @BindView(R.id.tv_otherName)
        TextView otherName;
        @BindView(R.id.tv_otherTime)
        TextView otherTime;
        @BindView(R.id.tv_otherContent)
        WeiboTextView otherContent;
        @BindView(R.id.btn_otherReply)
        TextView btnOtherReply;
        @BindView(R.id.iv_otherUser_vip)
        ImageView imOtherVip;
        @BindView(R.id.iv_otherUser_teacher)
        ImageView imOtherTeacher;
        @BindView(R.id.rl_myReply)
        View myReply;
        @BindView(R.id.tv_myReplyContent)
        WeiboTextView myReplyContent;
        @BindView(R.id.space_view)
        View spaceView;


        public ViewHolder02(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The inherited constructor passes this ViewHolder03 to ButterKnife.bind, which resolves the
     * ViewHolder03 binding. That binding fills the inherited fields through its parent and then
     * fills prefixView.
     */
    static class ViewHolder03 extends ViewHolder02 {

        @BindView(R.id.tv_prefix)
        TextView prefixView;

        public ViewHolder03(View view) {
            super(view);
        }
    }

    /**
     * Called by replyClickListener with the floor id that was tagged on btnOtherReply.
     */
    public interface StartActivityListener {
        void startActivity(final int postId);
    }
}
