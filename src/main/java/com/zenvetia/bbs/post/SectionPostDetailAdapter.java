/*
 * Feeds a ListView on a post detail screen in one of two modes. In floor mode each PostFloorEntity
 * fills three rows in a row: content, images and replies. position / VIEW_TYPE_COUNT picks the
 * floor and position % VIEW_TYPE_COUNT picks the row kind. In praise mode each row is one
 * PostDetailPraiseEntity. getView dispatches on getItemViewType to a binder for each kind, and
 * taps on praise, comment, reply and image areas go to the PostDetailListener and
 * ImageGalleryCallback set from outside. Recycled views are recognised through tags keyed by
 * section_post_detail_adapter_item_type.
 */
package com.zenvetia.bbs.post;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.floor.FeedBackItemView;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.PostDetailPraiseEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.core.ui.gallery.ImageGalleryCallback;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

public class SectionPostDetailAdapter extends BaseAdapter {

  /**
   * Offsets of the row kinds within one floor: content is 0, images 1, replies 2.
   */
  private static Integer TYPE_CONTENT = 0; // 帖子内容item类型
  private static Integer TYPE_IMAGE = TYPE_CONTENT + 1; // 图片item类型
  private static Integer TYPE_REPLY = TYPE_IMAGE + 1; // 回复item类型
  /**
   * Equals 3, the number of rows per floor. It is the divisor and modulus that map a list position
   * to a floor and a row kind.
   */
  public static final Integer VIEW_TYPE_COUNT = TYPE_REPLY + 1; // 每层楼占用的item数

  /**
   * Lies outside the per-floor range 0..2, so it cannot collide with a floor row type.
   * getViewTypeCount reports 4 to cover 0..3.
   */
  private static Integer TYPE_PRAISE = 3; // 点赞列表

  /**
   * Floors and praises are kept apart. Only the list chosen by praiseMode is read by getCount,
   * getItem and getItemViewType.
   */
  private List<PostFloorEntity> postFloors = new ArrayList<>();
  private List<PostDetailPraiseEntity> praiseList = new ArrayList<>();
  private Drawable placeholder;
  private Activity activity;
  private LayoutInflater inflater;
  /**
   * Package-visible and handed to each holder on bind. Holders check it for null before every
   * call.
   */
  PostDetailListener listener;
  private ImageGalleryCallback galleryListener;
  /**
   * Chooses which list drives the count, the items and the view types. Switching it does not
   * refresh the ListView.
   */
  private boolean praiseMode;

  public SectionPostDetailAdapter(Activity activity) {
    this.activity = activity;
    this.inflater = LayoutInflater.from(activity);
    placeholder = ResourcesCompat.getDrawable(activity.getResources(), DrawableIds.logo_drawable_placeholder_650_321, null);
  }

  @Override
  public int getCount() {
    if (praiseMode) {
      return null != praiseList ? praiseList.size() : 0;
    } else {
      // For example, 5 floors give 15 rows.
      return null != postFloors ? postFloors.size() * VIEW_TYPE_COUNT : 0;
    }
  }

  @Override
  public Object getItem(int position) {
    if (praiseMode) {
      return null != praiseList ? praiseList.get(position) : null;
    } else {
      // The three rows of a floor share one item. For example, positions 6, 7 and 8 all return
      // postFloors.get(2).
      return null != postFloors ? postFloors.get(position / VIEW_TYPE_COUNT) : null;
    }
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    // Must cover every value getItemViewType can return, which is 0 to 3, because the ListView
    // keeps a recycle pool per type.
    return 4;
  }

  @Override
  public int getItemViewType(int position) {
    if (praiseMode) {
      return TYPE_PRAISE;
    }

    // For example, position 7 gives 7 % 3 = 1, the image row of floor 2.
    return position % VIEW_TYPE_COUNT;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    // Content, reply and image binders return their own view. Only the praise branch falls through
    // to the final return.
    int type = getItemViewType(position);

    if (type == TYPE_CONTENT) {
      return bindContentItem(convertView, getItem(position), position);

    }

    if (type == TYPE_REPLY) {
      return bindReplyItem(convertView, getItem(position));
    }

    if (type == TYPE_IMAGE) {
      return bindImageItem(convertView, getItem(position));
    }

    // Praise rows inflate once, store the PraiseViewHolder as the view tag, and reuse it when the
    // ListView hands the view back.
    if (type == TYPE_PRAISE) {

      PraiseViewHolder holder;

      if (convertView == null) {
        // Inflated against parent to resolve its layout params but not attached, because the
        // ListView attaches the returned view.
        convertView = inflater.inflate(LayoutIds.item_section_post_detail_praise, parent, false);
        holder = new PraiseViewHolder();
        holder.bindViews(convertView);
        convertView.setTag(holder);
      } else {
        holder = (PraiseViewHolder) convertView.getTag();
      }

      // Indexes praiseList directly by position, matching getCount in praise mode.
      holder.bind(praiseList.get(position));

    }

    return convertView;
  }

  public void setPostFloors(List<PostFloorEntity> postFloors) {
    // Keeps the caller's list reference rather than a copy, so later changes to it show up here.
    // The adapter does not refresh on its own.
    this.postFloors = postFloors;
  }

  public void setPraiseMode(boolean praiseMode) {
    this.praiseMode = praiseMode;
  }

  public boolean isPraiseMode() {
    return praiseMode;
  }

  /**
   * 帖子Cell
   */
  private View bindContentItem(View convertView, Object data, int position) {
    // Null data returns the recycled view unchanged. Otherwise obtain reuses or creates the holder
    // and every field is rebound, because a recycled row still shows the previous floor.
    if (null == data) return convertView;
    PostFloorEntity entity = (PostFloorEntity) data;
    ContentViewHolder holder = ContentViewHolder.obtain(activity, convertView, inflater);
    holder.setEntity(entity);
    holder.setListener(listener);
    holder.bindGrade(activity, entity);
    holder.bindName(listener, entity.getUserNickname(), entity.getUserId());
    // Rich text wins over plain content whenever it is non-empty.
    String content = TextUtils.isEmpty(entity.getRichText()) ? entity.getContent() : entity.getRichText();
    holder.bindContent(activity, listener, content, entity.getUserInfoList(), entity.getPostSlaveId());
    // setTeacher runs after setVipVisible because a teacher hides the VIP icon. In the other order
    // the VIP icon would show again for teachers.
    holder.setVipVisible(entity.getIsVip());
    holder.setTeacher(entity.isTeacher());
    holder.setDividerVisible(position);
    holder.bindAvatar(activity, listener, entity.getUserId());
    // An isPraise value of 1 means the current user already liked the floor. Any other value
    // counts as not liked.
    holder.bindPraise(activity, listener, entity.getIsPraise() == 1, entity.getPraiseCount());
    holder.bindTime(entity.getPostFloor(), entity.getPostTime());
    return holder.itemView;
  }

  /**
   * 帖子回复Cell
   */
  private View bindReplyItem(View convertView, Object data) {
    ReplyListViewHolder holder;

    // Builds a fresh holder unless the recycled view carries the reply type tag.
    if (null == convertView || !TYPE_REPLY.equals(convertView.getTag(ViewIds.section_post_detail_adapter_item_type))) {
      holder = new ReplyListViewHolder(activity);
    } else {
      holder = (ReplyListViewHolder) convertView.getTag();
    }

    // A missing floor hides the row rather than removing it, so the position count stays intact.
    if (null == data) {
      if (null != holder.root)
        holder.root.setVisibility(View.GONE);
      return holder.root;
    }

    PostFloorEntity postFloorEntity = (PostFloorEntity) data;
    // The holder keeps the floor and listener for its click handlers, including the more-replies
    // label.
    holder.bind(postFloorEntity, listener);
    return holder.root;
  }

  /**
   * 图片Cell
   */
  private View bindImageItem(View convertView, Object data) {
    // The image layout is created on every call. A new white FrameLayout wraps it when the
    // recycled view is absent or not tagged as an image row.
    SectionInfoPostFloorImageLayout imgLayout = new SectionInfoPostFloorImageLayout(activity);
    View view = convertView;

    if (null == convertView || !TYPE_IMAGE.equals(convertView.getTag(ViewIds.section_post_detail_adapter_item_type))) {
      FrameLayout fl = new FrameLayout(activity);
      view = fl;
      imgLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
      fl.addView(imgLayout);
    }

    if (null == data) {
      if (null != view)
        view.setVisibility(View.GONE);
      return view;
    }

    PostFloorEntity postFloorEntity = (PostFloorEntity) data;
    imgLayout.setPlaceHolder(placeholder);
    imgLayout.setList(postFloorEntity.getPostLinkList());
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgLayout.getLayoutParams();
    // Insets the images 50dp on the left and 10dp on the right and pulls them 10dp up toward the
    // content row above. dip2px converts each value for the screen density.
    params.setMargins((int) DensityUtils.dip2px(activity, 50.0f),(int) DensityUtils.dip2px(activity, -10.0f), (int) DensityUtils.dip2px(activity, 10.0f), 0);
    imgLayout.setLayoutParams(params);
    imgLayout.setShowOnPostFloor(true);
    // A tap sends the whole floor to the gallery callback, stored under
    // SectionInfoDetailActivity.INTENT_QUERY_NAME. With no callback set, the tap does nothing.
    view.setOnClickListener(v -> {

      if (null != galleryListener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SectionInfoDetailActivity.INTENT_QUERY_NAME, postFloorEntity);
        galleryListener.onClick(bundle);
      }

    });
    return view;
  }


  /**
   * Holds the views of one content row. ButterKnife.bind fills the view fields. entity and
   * listener are swapped on each rebind, so the handlers built once in the constructor always act
   * on the current floor.
   */
  static class ContentViewHolder implements View.OnClickListener {
    SimpleDraweeView ivAvatar;
    ImageView btnFeed;
    TextView tvName;
    TextView tvTime;
    WeiboTextView tvContent;
    TextView tvPraiseCount;
    ImageView imVip;
    ImageView imTeacher;
    TextView tvGrade;
    RelativeLayout rlComment;
    View vDivider;
    RelativeLayout rlPraise;

    PostFloorEntity entity;
    PostDetailListener listener;

    private View itemView;

    ContentViewHolder(Context context, View itemView) {
      // Binding must come first, because every line below dereferences a bound view.
      ButterKnife.bind(this, itemView);
      this.itemView = itemView;
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
      });
      View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // Taps before setListener has run do nothing.
          if (null == listener) return;

          switch (v.getId()) {
            case ViewIds.item_section_post_detail_content_btn_back:
            case ViewIds.item_section_post_detail_content_thumb_num:
            case ViewIds.item_section_floor_post_detail_layout:

              // The praise icon, the count and the praise area share this handler. It passes this
              // holder so the listener can update the tapped row.
              if (entity.getIsPraise() == 0) {
                // 之前未点过赞,现在可以点赞, 否则不执行任何操作.
                listener.onPraise(entity.getPostSlaveId(), ContentViewHolder.this);
              }

              break;
          }

        }
      };

      // The name is set to bold once per holder, not on every bind.
      tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      tvPraiseCount.setOnClickListener(clickListener);
      rlPraise.setOnClickListener(clickListener);
      btnFeed.setOnClickListener(clickListener);

      rlComment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // The comment area hands the current floor to jumpComment.
          if (null != listener)
            listener.jumpComment(entity);

        }
      });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 设置帖子作者VIP可见性
     *
     * @param visible true可见,false不可见
     */
    public void setVipVisible(boolean visible) {
      imVip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEntity(PostFloorEntity entity) {
      this.entity = entity;
    }

    public void setListener(PostDetailListener listener) {
      this.listener = listener;
    }

    /**
     * Reuse needs both tags: the type tag equal to TYPE_CONTENT and the holder tag. Any other
     * recycled view, such as an image or reply row, leads to a fresh inflate that is tagged for
     * next time.
     */
    public static ContentViewHolder obtain(Context context, View convertView, LayoutInflater inflater) {
      ContentViewHolder contentViewHolder;

      if (null != convertView && TYPE_CONTENT.equals(convertView.getTag(ViewIds.section_post_detail_adapter_item_type))) {
        contentViewHolder = (ContentViewHolder) convertView.getTag(ViewIds.section_post_detail_adapter_item_holder);
      } else {
        contentViewHolder = new ContentViewHolder(context, inflater.inflate(LayoutIds.item_section_post_detail_content_bbs, null));
        contentViewHolder.itemView.setTag(ViewIds.section_post_detail_adapter_item_type, TYPE_CONTENT);
        contentViewHolder.itemView.setTag(ViewIds.section_post_detail_adapter_item_holder, contentViewHolder);
      }
      return contentViewHolder;
    }

    public void bindName(PostDetailListener listener, String userName, int userId) {
      // A null nickname returns early and leaves whatever text the recycled row held.
      if (null == userName) return;
      tvName.setText(userName);
      tvName.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (null != listener) {

          }
        }
      });
    }

    public void bindContent(Context context, PostDetailListener listener, String content, List<AtUserEntity> userInfoList, int postSlaveId) {

      // Null or empty content hides the text view. The click handler below is still attached.
      if (null == content || content.equals("")) {
        tvContent.setVisibility(View.GONE);
      } else {
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setMaxLines(6);
        tvContent.setAutolinkType(13);
        tvContent.setWeiboTextWithAt(content, userInfoList);
        // Shortens the text to five lines plus an ellipsis. The end offset of line index 4 marks
        // the end of the fifth line, and three characters are dropped to make room. For example,
        // if that line ends at offset 120, characters 0 to 116 are kept and "..." follows.
        if (tvContent.getLineCount() > 5) {
          int i = tvContent.getLayout().getLineEnd(4);
          StringBuilder sb = new StringBuilder();
          CharSequence content1 = tvContent.getText().subSequence(0, i - 3);
          sb.append(content1);
          sb.append("...");
          tvContent.setText(sb.toString());
        }
      }

      tvContent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A tap on the text opens the floor by its postSlaveId.
          if (null != listener)
            listener.queryDetail(postSlaveId);
        }
      });
    }

    /**
     * The teacher icon takes priority over VIP. A teacher hides the VIP icon, while a non-teacher
     * leaves VIP as setVipVisible set it.
     */
    public void setTeacher(boolean teacher) {
      if (teacher) {
        imTeacher.setVisibility(View.VISIBLE);
        imVip.setVisibility(View.GONE);
      } else {
        imTeacher.setVisibility(View.GONE);
      }
    }

    public void bindAvatar(Activity activity, PostDetailListener listener, int userId) {

      // 35dp in pixels is used as both the decode width and the decode height, so the avatar is
      // decoded near its display size.
      int avatarSize = (int) DensityUtils.dip2px(activity, 35);
      ImageRequest request =
              ImageRequestBuilder.newBuilderWithSource(Uri.parse(UserUtils.getAvatarUrl(userId)))
                      .setResizeOptions(new ResizeOptions(avatarSize, avatarSize))
                      .build();

      // Passing the old controller lets Fresco reuse it when the row is recycled.
      PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
              .setOldController(ivAvatar.getController()).setImageRequest(request)
              .setUri(Uri.parse(UserUtils.getUserAvatarUrl(String.valueOf(userId)))).build();
      ivAvatar.setController(controller);
      ivAvatar.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
      });

    }

    public void bindPraise(Activity activity, PostDetailListener listener, boolean isPraise, int praiseCount) {

      // A liked floor turns the count red and sends a "bbs_postfloor_thumb" custom event every
      // time the row is bound.
      if (isPraise) {
        btnFeed.setBackgroundResource(DrawableIds.post_more_thumb_up_clicking_new);
        tvPraiseCount.setTextColor(Color.parseColor("#CE0000"));
        StatService.trackCustomEvent(activity, "bbs_postfloor_thumb");
      } else {
        btnFeed.setBackgroundResource(DrawableIds.post_more_thumb_up_unclick_new);
        tvPraiseCount.setTextColor(Color.parseColor("#666666"));
      }

        // Counts above 99 show "99+". For example, 150 shows "99+", 42 shows "42" and 0 shows "0".
        if(praiseCount != 0){
          tvPraiseCount.setText(praiseCount > 99 ? "99+" : "" + praiseCount );
        }else{
          tvPraiseCount.setText("0");
        }
    }

    /**
     * Only the time string is shown, and postFloor goes unused.
     */
    public void bindTime(int postFloor, String postTime) {
      tvTime.setText(postTime);
    }

    public void bindGrade(Activity activity, PostFloorEntity entity) {
      // The grade label is shown only when the floor's author is the post's author.
      tvGrade.setVisibility(entity.getUserId() == entity.getPostMasterUserId() ? View.VISIBLE : View.GONE);

    }

    /**
     * Content rows sit at positions 0, 3, 6 and so on, so only the first floor hides its divider.
     */
    public void setDividerVisible(int position) {
      if (position == 0) {
        vDivider.setVisibility(View.GONE);
      } else {
        vDivider.setVisibility(View.VISIBLE);
      }
    }
  }

  static class PraiseViewHolder {

    private SimpleDraweeView avatar;
    private TextView nameView;
    private ImageView identityView;

    public void bindViews(View view) {
      // Looks the three views up once per inflated row. getView keeps the holder as the view tag,
      // so later binds skip these lookups.
      avatar = (SimpleDraweeView) view.findViewById(ViewIds.siv_avater_item_section_praise);
      nameView = (TextView) view.findViewById(ViewIds.tv_name_item_section_praise);
      identityView = (ImageView) view.findViewById(ViewIds.iv_identity_item_section_praise);

    }

    /**
     * A null entity leaves the row untouched. For isVip, 1 shows the VIP icon and 2 shows the
     * teacher icon. Any other value clears the icon.
     */
    public void bind(PostDetailPraiseEntity entity) {
      if (null == entity) return;
      avatar.setImageURI(entity.getImageUrl());
      nameView.setText(entity.getNickname());
      if (entity.getIsVip() == 1) {
        identityView.setImageResource(DrawableIds.zenvetia_vip);
      } else if (entity.getIsVip() == 2) {
        identityView.setImageResource(DrawableIds.teacher);
      } else {
        identityView.setImageDrawable(null);
      }

      avatar.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
      });

      nameView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
      });

    }
  }

  /**
   * Builds its row in code: a FrameLayout root holding a grey vertical LinearLayout of reply
   * views, plus an optional more-replies label. The holder stores itself as the root's tag.
   */
  static class ReplyListViewHolder implements View.OnClickListener {

    FrameLayout root;
    LinearLayout replyContainer;
    List<FloorReplyEntity> replies;
    Context context;
    TextView moreReplies;
    PostFloorEntity entity;
    PostDetailListener listener;

    @Override
    public void onClick(View v) {
      // Only taps on the more-replies label are handled here.
      if (null != moreReplies && moreReplies.getId() == v.getId()) {
        // Above 8 replies, the listener shows them all elsewhere. Otherwise the container is
        // rebuilt inline with every loaded reply, and removeAllViews also drops the label. For
        // example, a count of 6 expands in place and a count of 9 calls showAllReplies.
        if (entity.getReplyCount() > 8) {
          if (null != listener)
            listener.showAllReplies(entity.getPostSlaveId());
        } else {
          replyContainer.removeAllViews();
          for (int i = 0; i < replies.size(); i++) {
            FeedBackItemView ivItem = new FeedBackItemView(context, replies.get(i), new FeedBackItemView.FeedbackItemViewListener() {
              @Override
              public void onAtUserClick(int postFloorId) {

              }

              @Override
              public void onReplyedClick(int postFloorId) {

              }

              @Override
              public void onContentClick(int postFloorId) {

              }
            });
            ivItem.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {


              }
            });
            replyContainer.addView(ivItem);
          }
        }
      }
    }

    public ReplyListViewHolder(Context context) {
      this.context = context;
      this.root = new FrameLayout(context);
      // AbsListView params are needed because root is
      // the row returned to the ListView.
      AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
      this.root.setLayoutParams(layoutParams);
      this.root.setTag(this);
      this.replyContainer = new LinearLayout(context);
      FrameLayout.LayoutParams replyContainerLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      // Indents the replies 60dp on the left and 15dp on the right, with 10dp below.
      replyContainerLP.setMargins((int) DensityUtils.dip2px(context, 60f), 0, (int) DensityUtils.dip2px(context, 15f), (int) DensityUtils.dip2px(context, 10f));
      this.replyContainer.setLayoutParams(replyContainerLP);
      this.replyContainer.setBackgroundColor(Color.parseColor("#f7f7f7"));
      this.replyContainer.setOrientation(LinearLayout.VERTICAL);
    }

    public void bind(PostFloorEntity postFloorEntity, PostDetailListener listener) {

      this.entity = postFloorEntity;
      this.listener = listener;
      // Reply views and the label are created with the application context, not the activity.
      Context appContext = context.getApplicationContext();
      this.replies = postFloorEntity.getReplyDTOList();
      // A null or empty reply list takes the else branch and hides the reply area.
      if (null != this.replies && this.replies.size() != 0) {
        this.replyContainer.removeAllViews();
        int size = this.replies.size();
        // At most three replies are shown inline, so 7 loaded replies yield three views.
        if (size > 3) {
          size = 3;
        }

        for (int i = 0; i < size; ++i) {
          FeedBackItemView ivItem = new FeedBackItemView(appContext, this.replies.get(i), new FeedBackItemView.FeedbackItemViewListener() {
            @Override
            public void onAtUserClick(int replyId) {
              if (null != listener)
                listener.showReply(replyId);
            }

            @Override
            public void onReplyedClick(int replyId) {
              if (null != listener)
                listener.showReply(replyId);
            }

            @Override
            public void onContentClick(int replyId) {
              if (null != listener)
                listener.showReply(replyId);
            }
          });
          // Tapping a reply view opens the floor itself, while taps inside it go through the item
          // listener with the reply id.
          ivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (null != listener) {
                listener.showReply(postFloorEntity.getPostSlaveId());
              }
            }
          });
          this.replyContainer.addView(ivItem);
        }

        // The label is created once per holder and given a generated id, which is how onClick
        // recognises it.
        if (this.moreReplies == null && postFloorEntity.getReplyCount() > 3) {
          if (this.moreReplies == null) {
            this.moreReplies = new TextView(appContext);
            moreReplies.setId(DensityUtils.generateViewId());
          }
          this.moreReplies.setPadding((int) DensityUtils.dip2px(appContext, 10.0F), (int) DensityUtils.dip2px(appContext, 7.5F), (int) DensityUtils.dip2px(appContext, 10.0F), (int) DensityUtils.dip2px(appContext, 7.5F));
          this.moreReplies.setTextSize(13.0F);
          this.moreReplies.setTextColor(Color.parseColor("#5D637B"));
          this.replyContainer.addView(this.moreReplies);
        }
        // The reply container goes into the root only after its children are in place.
        this.root.addView(this.replyContainer);
        this.root.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (null != listener) {
              listener.showReply(postFloorEntity.getPostSlaveId());
            }
          }
        });

        if (postFloorEntity.getReplyCount() > 3) {
          // The label counts the replies past the first three, so a reply count of 7 reads as 4
          // other replies.
          this.moreReplies.setText("查看其他" + (postFloorEntity.getReplyCount() - 3) + "条回复" + " >");
          this.moreReplies.setOnClickListener(this);
        } else if (null != this.moreReplies) {
          this.moreReplies.setVisibility(View.GONE);
        }

      } else {
        this.replyContainer.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Empties both lists in place without refreshing the view, so the caller must notify afterwards.
   * Because setPostFloors keeps the caller's reference, the caller's floor list is emptied too.
   */
  public void clearData() {
    if (null != postFloors) {
      postFloors.clear();
    }
    if (null != praiseList) {
      praiseList.clear();
    }
  }

  public void addPraises(List<PostDetailPraiseEntity> entities) {
    // Appends to the praise list rather than replacing it, then refreshes the list view.
    praiseList.addAll(entities);
    notifyDataSetChanged();
  }


  public void setListener(PostDetailListener listener) {
    this.listener = listener;
  }

  public void setReplyList(int position, List<FloorReplyEntity> list) {
    // position is a list position and is mapped to its floor by / VIEW_TYPE_COUNT, so position 5
    // updates floor 1. The new list replaces that floor's replies and its reply count rises by
    // one, with no refresh of the view.
    postFloors.get(position / VIEW_TYPE_COUNT).setReplyDTOList(list);
    postFloors.get(position / VIEW_TYPE_COUNT).setReplyCount(postFloors.get(position / VIEW_TYPE_COUNT).getReplyCount() + 1);

  }


  public void setGalleryListener(ImageGalleryCallback listener) {
    // Read only when an image row is tapped, so it can be set or replaced at any time.
    this.galleryListener = listener;
  }
}
