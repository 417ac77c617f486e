/*
 * Backs a list of post-detail rows in one of two modes chosen by showingPraises: floors of a
 * thread, each spread over three consecutive rows (post body, images, replies), or a flat list of
 * users who praised. getCount, getItem and getItemViewType map a row position onto the right list
 * and row type. getView then hands each type to its builder, which reuses recycled rows by view
 * tags. The nested holders bind entity fields to views and send taps to the shared
 * PostFloorListener or the router. Most methods first offer the call to PatchProxy and return the
 * patch's result when it is marked supported.
 */
package com.zenvetia.bbs.post;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ItemSectionPostDetailContentBbsBinding;
import com.zenvetia.bbs.floor.FeedBackItemView;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.PostDetailPraiseEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.core.ui.LoginCheckClickListener;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import router.AppRouter;
import app.text.SpanModel;
import app.widget.SelectionListener;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.alibaba.android.arouter.launcher.ARouter;

import com.facebook.imagepipeline.common.ResizeOptions;

/**
 * The adapter keeps the floor list by reference from setFloors, so changes made to that list show
 * once the list is notified, and clear() empties that same list.
 */
public class PostSectionAdapter extends BaseAdapter {

    /**
     * Static hook passed to every PatchProxy.proxy call in this outer class; each nested holder
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Row types are boxed Integers: builders compare them with equals against view tags, while
     * getView unboxes them for ==. Types 0 to 2 also equal position modulo ROWS_PER_POST, so their
     * order fixes which row of a floor each type draws.
     */
    private static Integer VIEW_TYPE_POST = 0;
    private static Integer VIEW_TYPE_IMAGES = VIEW_TYPE_POST + 1;
    private static Integer VIEW_TYPE_REPLIES = VIEW_TYPE_IMAGES + 1;
    /**
     * Praise rows use type 3, outside the floor cycle, so getViewTypeCount has to count four
     * types.
     */
    private static Integer VIEW_TYPE_PRAISE = 3;
    // Each floor is shown as three rows: post, images and replies.
    static final Integer ROWS_PER_POST = VIEW_TYPE_REPLIES + 1;

    /**
     * True makes every row a praise row indexed straight into praises; false maps rows onto floors
     * in groups of ROWS_PER_POST.
     */
    private boolean showingPraises;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Loaded once in the constructor and handed to each image row as its placeholder drawable.
     */
    private Drawable placeholder;
    /**
     * Replaced by setFloors with the caller's list; getCount, getItem and clear treat a null list
     * as empty.
     */
    private List<PostFloorEntity> floors = new ArrayList<>();
    /**
     * Starts empty, grows only through addPraises and is emptied by resetData or clear.
     */
    private List<PostDetailPraiseEntity> praises = new ArrayList<>();
    /**
     * Shared with every PostHolder and ReplyHolder this adapter binds; most taps end in one of its
     * callbacks.
     */
    private PostFloorListener listener;
    private SelectionListener callback;

    /**
     * Only the inflater and placeholder are set here; data, mode and listener arrive later through
     * the setters.
     */
    PostSectionAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        Resources res = activity.getResources();
        this.placeholder =
                ResourcesCompat.getDrawable(res, DrawableRes2.logo_drawable_placeholder_650_321, null);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10805, new Class[0], Integer.TYPE);
        // When a hot patch handles the call, its result replaces the body below; the same guard
        // opens most methods in this class.
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // Praise mode has one row per praise. Floor mode gives each floor ROWS_PER_POST rows,
            // so 4 floors make 12 rows.
            if (showingPraises) {
                return praises != null ? praises.size() : 0;
            } else {
                return floors != null ? floors.size() * ROWS_PER_POST : 0;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 10806, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            // Floor rows divide by ROWS_PER_POST, so positions 6, 7 and 8 all return the floor at
            // index 2; the row type then decides which part of that floor is drawn.
            return showingPraises ? (praises != null ? praises.get(position) : null) : (floors != null ? floors.get(position / ROWS_PER_POST) : null);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; nothing here marks ids as stable.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three floor row types plus the praise type; ListView recycles views per type, so this
        // count has to cover every value getItemViewType returns.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 10807, new Class[]{Integer.TYPE}, Integer.TYPE);
        // In floor mode the remainder picks the part: position 7 gives 7 % 3 = 1, an image row. In
        // praise mode every row is type 3.
        return result.isSupported ? ((Integer) result.result).intValue() :
                showingPraises ? VIEW_TYPE_PRAISE : position % ROWS_PER_POST;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 10808, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // Each builder decides on its own whether convertView can be reused.
            int itemType = getItemViewType(position);
            if (itemType == VIEW_TYPE_POST) {
                return getPostView(convertView, getItem(position), position);
            } else if (itemType == VIEW_TYPE_REPLIES) {
                return getRepliesView(convertView, getItem(position));
            } else if (itemType == VIEW_TYPE_IMAGES) {
                return getImagesView(convertView, getItem(position));
            } else {
                if (itemType == VIEW_TYPE_PRAISE) {
                    // Praise rows use the plain view-holder pattern: the holder sits in the view's
                    // single tag and is read back when the view is recycled.
                    PraiseHolder holder;
                    if (convertView == null) {
                        convertView = inflater.inflate(LayoutIds.item_section_post_detail_praise, parent, false);
                        holder = new PraiseHolder();
                        holder.findViews(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (PraiseHolder) convertView.getTag();
                    }
                    // Indexes praises by the raw position, since praise mode has no row grouping.
                    holder.bind(praises.get(position));
                }
                // Only the praise type reaches this point; the other three return from their
                // builders above.
                return convertView;
            }
        }
    }

    /**
     * Builds or reuses the post-body row for one floor and binds all its fields; a null item
     * returns convertView unchanged.
     */
    private View getPostView(View convertView, Object item, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convertView, item, position}, this, changeQuickRedirect, false, 10811, new Class[]{View.class, Object.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        if (null == item) {
            return convertView;
        }
        PostFloorEntity floor = (PostFloorEntity) item;
        // from() reuses the holder stored on convertView when its type tag matches the post type;
        // otherwise it inflates a new row.
        PostHolder holder = PostHolder.from(activity, convertView, inflater);
        // Floor and listener are set before binding because the holder's own click handlers read
        // both fields later.
        holder.setFloor(floor);
        holder.setListener(listener);
        holder.bindGrade(floor);
        holder.bindName(listener, floor.getUserNickname(), floor.getUserId());
        // Rich text wins when present; plain content is the fallback, so an empty rich text still
        // shows the plain body.
        String content = TextUtils.isEmpty(floor.getRichText()) ? floor.getContent() : floor.getRichText();
        holder.bindContent(listener, content, floor.getUserInfoList(), floor.getPostSlaveId());
        // bindTeacher runs after bindVip because it hides the VIP badge for teachers; swapping the
        // two calls would let a teacher show both badges.
        holder.bindVip(floor.getIsVip());
        holder.bindTeacher(floor.isTeacher());
        // Passes the row position, not the floor index; post rows sit at 0, 3, 6 and so on, so
        // only the first floor's divider is hidden.
        holder.bindDivider(position);
        holder.bindAvatar(activity, listener, floor.getUserId());
        holder.bindPraise(activity, floor.getIsPraise() == 1, floor.getPraiseCount());
        holder.bindTime(floor.getPostTime());
        return holder.rootView;
    }

    /**
     * Builds the replies row for a floor. A holder is reused only when convertView's type tag
     * equals the replies type; otherwise a new ReplyHolder with its own views is built.
     */
    private View getRepliesView(View convertView, Object item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convertView, item}, this, changeQuickRedirect, false, 10810, new Class[]{View.class, Object.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ReplyHolder holder;
        if (convertView != null && VIEW_TYPE_REPLIES.equals(convertView.getTag(ViewIds.section_post_detail_adapter_item_type))) {
            holder = ((ReplyHolder) (convertView.getTag()));
        } else {
            holder = new ReplyHolder(activity);
        }
        // With no floor the row is hidden rather than dropped, so the row count stays a multiple
        // of three.
        if (null == item) {
            if (holder.rootView != null) {
                holder.rootView.setVisibility(View.GONE);
            }
        } else {
            holder.bind(((PostFloorEntity) (item)), listener);
        }
        return holder.rootView;
    }

    /**
     * Builds the image strip for a floor: a white SectionInfoPostFloorImageLayout inside a
     * FrameLayout.
     */
    private View getImagesView(View convertView, Object item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convertView, item}, this, changeQuickRedirect, false, 10809, new Class[]{View.class, Object.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        SectionInfoPostFloorImageLayout view = new SectionInfoPostFloorImageLayout(activity);
        View frameLayout;
        // The frame is reused when its type tag equals the image type; otherwise a new frame wraps
        // the image layout.
        if (convertView != null && VIEW_TYPE_IMAGES.equals(convertView.getTag(ViewIds.section_post_detail_adapter_item_type))) {
            frameLayout = convertView;
        } else {
            FrameLayout newFrameLayout = new FrameLayout(activity);
            frameLayout = newFrameLayout;
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
            newFrameLayout.addView(view);
        }
        if (item == null) {
            // A null floor hides the frame so the three-row grouping stays intact.
            frameLayout.setVisibility(View.GONE);
        } else {
            PostFloorEntity floor = ((PostFloorEntity) (item));
            view.setPlaceHolder(placeholder);
            view.setList(floor.getPostLinkList());
            // addView without params gives the child default FrameLayout params, which is why this
            // cast holds. The margins inset the strip 50dp on the left and 10dp on the right, and
            // the negative top margin pulls it 10dp up.
            ViewGroup.MarginLayoutParams params = ((FrameLayout.LayoutParams) (view.getLayoutParams()));
            params.setMargins(((int) (DensityUtils.dpToPx(activity, 50))), (int) DensityUtils.dpToPx(activity, -10), (int) DensityUtils.dpToPx(activity, 10), 0);
            view.setLayoutParams(params);
            view.setShowOnPostFloor(true);
            // A tap anywhere on the strip reports the floor through onFloorClick.
            frameLayout.setOnClickListener((View v) -> onFloorClick(floor, v));
        }
        return frameLayout;
    }

    /**
     * Passes the floor's postSlaveId to the listener's onFloorPraise and does nothing when no
     * listener is set.
     */
    private void onFloorClick(PostFloorEntity floor, View v) {
        if (PatchProxy.proxy(new Object[]{floor, v}, this, changeQuickRedirect, false, 10815, new Class[]{PostFloorEntity.class, View.class}, Void.TYPE).isSupported) {
            return;
        } else if (listener != null) {
            listener.onFloorPraise(floor.getPostSlaveId());
        }
    }

    /**
     * Holds the replies row: a FrameLayout root around a grey vertical block of reply items, plus
     * an optional button for the rest. bind() fills it and onClick handles the button.
     */
    public static class ReplyHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Returned to the list as the row view; its plain tag points back to this holder.
         */
        FrameLayout rootView;
        /**
         * Created in bind the first time a floor with more than three replies is bound, then kept
         * for the holder's lifetime.
         */
        TextView moreButton;
        Context context;
        LinearLayout repliesContainer;
        private PostFloorListener listener;
        /**
         * The loaded reply entities; click handlers index into this list by the position captured
         * when each item was built.
         */
        private List<FloorReplyEntity> replies;
        private PostFloorEntity floor;

        ReplyHolder(Context context) {
            this.context = context;
            rootView = new FrameLayout(context);
            // AbsListView params are used because
            // rootView is returned directly as a list row.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            rootView.setLayoutParams(params);
            rootView.setTag(this);
            repliesContainer = new LinearLayout(context);
            ViewGroup.MarginLayoutParams repliesContainerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The grey block is inset 60dp on the left and 15dp on the right, with 10dp of space
            // below it.
            repliesContainerLayoutParams.setMargins(((int) (DensityUtils.dpToPx(context, 60))), 0, (int) DensityUtils.dpToPx(context, 15),
                    (int) DensityUtils.dpToPx(context, 10));
            repliesContainer.setLayoutParams(repliesContainerLayoutParams);
            repliesContainer.setBackgroundColor(Color.parseColor("#f7f7f7"));
            repliesContainer.setOrientation(LinearLayout.VERTICAL);
        }

        /**
         * Rebuilds the reply items from the floor's reply list. At most three are shown, and when
         * getReplyCount is above three a button names the rest. Example: a count of 7 gives three
         * items and a button for 4 more. A null or empty list hides the grey block instead.
         */
        void bind(PostFloorEntity floor, PostFloorListener listener) {
            if (PatchProxy.proxy(new Object[]{floor, listener}, this, changeQuickRedirect, false, 10833, new Class[]{PostFloorEntity.class, PostFloorListener.class}, Void.TYPE).isSupported) {
                return;
            } else {
                this.floor = floor;
                this.listener = listener;
                Context applicationContext = context.getApplicationContext();
                replies = floor.getReplyDTOList();
                if (replies != null && replies.size() != 0) {
                    // Old items are removed first so that a rebound holder shows only this floor's
                    // replies.
                    repliesContainer.removeAllViews();
                    WeiboTextView reply;
                    int replySize = Math.min(replies.size(), 3);
                    for (int i = 0; i < replySize; i++) {
                        final int finalI = i;
                        ReplyHolder replyHolder = this;
                        // Items use the application context; the lambda captures the index, so a
                        // tap on a span reports that reply's own id.
                        reply = new FeedBackItemView(applicationContext, replies.get(i),
                                c -> {
                                    replyHolder.onReplyItemClick(listener, finalI, c);
                                });
                        // A tap elsewhere on the item reports the parent floor's id instead.
                        reply.setOnClickListener((View v) -> onReplyRootClick(listener, floor, v));
                        repliesContainer.addView(reply);
                    }
                    if (moreButton == null && floor.getReplyCount() > 3) {
                        if (moreButton == null) {
                            moreButton = new TextView(applicationContext);
                            // The button gets a generated id because onClick matches the tapped
                            // view by id.
                            moreButton.setId(DensityUtils.generateViewId());
                        }
                        moreButton.setPadding(((int) (DensityUtils.dpToPx(applicationContext, 10))), (int) DensityUtils.dpToPx(applicationContext,
                                7.5F),
                                (int) DensityUtils.dpToPx(applicationContext, 10), (int) DensityUtils.dpToPx(applicationContext, 7.5F));
                        moreButton.setTextSize(13);
                        moreButton.setTextColor(Color.parseColor("#5D637B"));
                        repliesContainer.addView(moreButton);
                    }
                    rootView.addView(repliesContainer);
                    rootView.setOnClickListener((View v) -> onFloorRootClick(listener, floor, v));
                    // The button text counts the replies beyond the three shown: a reply count of
                    // 5 reads 2. At three or fewer, an existing button is hidden.
                    if (floor.getReplyCount() > 3) {
                        moreButton.setText("查看其他" + (floor.getReplyCount() - 3) + "条回复 >");
                        moreButton.setOnClickListener(this);
                    } else if (moreButton != null) {
                        moreButton.setVisibility(View.GONE);
                    }
                } else {
                    // With no replies the grey block is hidden and the root stays empty.
                    repliesContainer.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Reports the parent floor's postSlaveId through onFloorPraise when a listener is present;
         * it receives listener and floor as arguments, not from the fields.
         */
        private static void onFloorRootClick(PostFloorListener listener, PostFloorEntity floor, View v) {
            if (PatchProxy.proxy(new Object[]{listener, floor, v}, null, changeQuickRedirect, true, 10837, new Class[]{PostFloorListener.class, PostFloorEntity.class,
                    View.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null) {
                listener.onFloorPraise(floor.getPostSlaveId());
            }
        }

        /**
         * Same report as onFloorRootClick, used for taps outside the spans of a reply item built
         * in bind.
         */
        private static void onReplyRootClick(PostFloorListener listener, PostFloorEntity floor, View v2) {
            if (PatchProxy.proxy(new Object[]{listener, floor, v2}, null, changeQuickRedirect, true, 10838, new Class[]{PostFloorListener.class, PostFloorEntity.class,
                    View.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null) {
                listener.onFloorPraise(floor.getPostSlaveId());
            }
        }

        /**
         * Reports the id of the reply at finalI in the holder's current replies list, which is
         * replaced on each bind.
         */
        private void onReplyItemClick(PostFloorListener listener, final int finalI, SpanModel c) {
            if (PatchProxy.proxy(new Object[]{listener, Integer.valueOf(finalI), c}, this, changeQuickRedirect, false, 10839, new Class[]{PostFloorListener.class, Integer.TYPE, SpanModel.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null) {
                listener.onFloorPraise(replies.get(finalI).getPostSlaveId());
            }
        }

        /**
         * Used by items built in onClick; unlike the bind-time handlers it reads listener and
         * floor from the holder's fields.
         */
        private void onRootClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10835, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null) {
                listener.onFloorPraise(floor.getPostSlaveId());
            }
        }

        /**
         * Counterpart of onReplyItemClick for expanded items, reading the listener from the field.
         */
        private void onReplyClick(final int finalI, SpanModel c) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(finalI), c}, this, changeQuickRedirect, false, 10836, new Class[]{Integer.TYPE, SpanModel.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null) {
                listener.onFloorPraise(replies.get(finalI).getPostSlaveId());
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10834, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            } else if (moreButton != null && moreButton.getId() == v.getId()) {
                // Long reply threads open the floor page instead of expanding inline.
                if (floor.getReplyCount() > 8) {
                    if (listener != null) {
                        listener.onFloorPraise(floor.getPostSlaveId());
                    }
                } else {
                    // removeAllViews also drops the more button, because it is a child of this
                    // container, so the expanded list has no button.
                    repliesContainer.removeAllViews();
                    for (int i = 0; i < replies.size(); i++) {
                        final int finalI = i;
                        ReplyHolder replyHolder = this;
                        WeiboTextView reply = new FeedBackItemView(context, replies.get(i), c -> {
                            replyHolder.onReplyClick(finalI, c);
                        });
                        reply.setOnClickListener((View v1) -> replyHolder.onRootClick(v1));
                        repliesContainer.addView(reply);
                    }
                }
            }
        }
    }

    /**
     * Binds one post-body row through a generated view binding. from() reuses or creates the
     * holder, getPostView sets floor and listener and calls the bind methods, and the click
     * handlers wired in the constructor read those fields later.
     */
    public static class PostHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private PostFloorEntity floor;
        private ItemSectionPostDetailContentBbsBinding binding;
        private View rootView;
        private PostFloorListener listener;

        /**
         * The holder is stored under its own tag key beside a type tag, so a post row is
         * recognised before the cast and other row types are never cast.
         */
        static PostHolder from(Context context, View convertView, LayoutInflater inflater) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, convertView, inflater}, null, changeQuickRedirect, true, 10816, new Class[]{Context.class, View.class, LayoutInflater.class},
                    PostHolder.class);
            if (result.isSupported) {
                return (PostHolder) result.result;
            } else {
                PostHolder holder = null;
                if (convertView != null && VIEW_TYPE_POST.equals(convertView.getTag(ViewIds.section_post_detail_adapter_item_type))) {
                    holder = ((PostHolder) (convertView.getTag(ViewIds.section_post_detail_adapter_item_holder)));
                } else {
                    ItemSectionPostDetailContentBbsBinding binding = ItemSectionPostDetailContentBbsBinding.inflate(inflater);
                    holder = new PostHolder(context, binding);
                    holder.rootView.setTag(ViewIds.section_post_detail_adapter_item_type, VIEW_TYPE_POST);
                    holder.rootView.setTag(ViewIds.section_post_detail_adapter_item_holder, holder);
                }
                return holder;
            }
        }

        PostHolder(Context context, ItemSectionPostDetailContentBbsBinding binding) {
            this.binding = binding;
            rootView = binding.getRoot();
            // Row taps read the floor and listener fields and do nothing while either is still
            // null.
            rootView.setOnClickListener((View v) -> onRootClick(v));
            // One handler serves the three praise views, each wrapped in a
            // LoginCheckClickListener.
            View.OnClickListener praiseClickListener = (View v) -> {
                onPraiseClick(context, binding, v);
            };

            binding.itemSectionPostDetailContentTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.itemSectionPostDetailContentThumbNum.setOnClickListener(new LoginCheckClickListener(praiseClickListener));
            binding.itemSectionFloorPostDetailLayout.setOnClickListener(new LoginCheckClickListener(praiseClickListener));
            binding.itemSectionPostDetailContentBtnBack.setOnClickListener(new LoginCheckClickListener(praiseClickListener));
            // The comment button opens the floor page through onCommentClick, also behind the
            // login check.
            binding.itemSectionFloorPostDetailComment.setOnClickListener(new LoginCheckClickListener((View v) -> onCommentClick(context, v)));
        }

        private void onRootClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10832, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null && floor != null) {
                listener.onFloorPraise(floor.getPostSlaveId());
            }
        }

        /**
         * After its own login check it notifies the listener through onFloorReply and posts the
         * visual toggle to the main thread's queue, so the toggle runs after this click returns.
         * It then logs the praise with the floor's id.
         */
        private void onPraiseClick(Context context, ItemSectionPostDetailContentBbsBinding binding, View v) {
            if (PatchProxy.proxy(new Object[]{context, binding, v}, this, changeQuickRedirect, false, 10830, new Class[]{Context.class,
                    ItemSectionPostDetailContentBbsBinding.class, View.class}, Void.TYPE).isSupported) {
                return;
            } else if (!UserPrefs.isLoggedIn(context)) {
                LoginPromptHelper.showLoginDialog(context);
            } else {
                if (listener != null) {
                    listener.onFloorReply(floor);
                }
                new Handler(Looper.getMainLooper()).post(() -> togglePraise(binding, context));
                UserActionLogger.logActionWithCode(context, "slavepraise", "bbs_postdetail", floor.getPostSlaveId());
            }
        }

        /**
         * Flips the praise state in the entity and the views together. From 0: state 1, count plus
         * one, red text and animation 0; a count of 99 becomes 100 and reads 99+. From 1: state 0,
         * grey text and animation 1, count minus one. Any other state changes nothing.
         */
        private void togglePraise(ItemSectionPostDetailContentBbsBinding binding, Context context) {
            if (PatchProxy.proxy(new Object[]{binding, context}, this, changeQuickRedirect, false, 10831, new Class[]{ItemSectionPostDetailContentBbsBinding.class, Context.class},
                    Void.TYPE).isSupported) {
                return;
            } else if (floor.getIsPraise() == 0) {
                floor.setIsPraise(1);
                floor.setPraiseCount(floor.getPraiseCount() + 1);
                binding.itemSectionPostDetailContentBtnBack.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking_new);
                binding.itemSectionPostDetailContentThumbNum.setTextColor(Color.parseColor("#CE0000"));
                DensityUtils.animatePraise(0, context, binding.itemSectionPostDetailContentBtnBack);
                binding.itemSectionPostDetailContentThumbNum.setText(floor.getPraiseCount() <= 99 ? "" + floor.getPraiseCount() :
                        "99+");
            } else if (floor.getIsPraise() == 1) {
                floor.setIsPraise(0);
                binding.itemSectionPostDetailContentBtnBack.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick_new);
                binding.itemSectionPostDetailContentThumbNum.setTextColor(Color.parseColor("#666666"));
                DensityUtils.animatePraise(1, context, binding.itemSectionPostDetailContentBtnBack);
                // A count of 1 drops straight to 0 and is shown as the literal 0.
                if (floor.getPraiseCount() == 1) {
                    floor.setPraiseCount(0);
                    binding.itemSectionPostDetailContentThumbNum.setText("0");
                } else {
                    floor.setPraiseCount(floor.getPraiseCount() - 1);
                    binding.itemSectionPostDetailContentThumbNum.setText(floor.getPraiseCount() <= 99 ? "" + floor.getPraiseCount() :
                            "99+");
                }
            }
        }

        /**
         * Opens the floor page for this floor with the keyboard flag set, as an activity for
         * result with request code 6; the cast holds because getPostView passes the adapter's
         * Activity as context.
         */
        private void onCommentClick(Context context, View v) {
            if (PatchProxy.proxy(new Object[]{context, v}, this, changeQuickRedirect, false, 10829, new Class[]{Context.class, View.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null && floor != null) {
                ARouter.getInstance().build("/bbs/floor").
                        withInt("postSlaveId", floor.getPostSlaveId()).
                        withBoolean("showKeyBoardFromPostDetail", true).
                        navigation(((Activity) (context)), 6);
            }
        }

        @Override
        public void onClick(View v) {
        }

        public void setListener(PostFloorListener listener) {
            this.listener = listener;
        }

        public void setFloor(PostFloorEntity floor) {
            this.floor = floor;
        }

        /**
         * Loads the avatar at 35dp square: the account avatar URL as a resized low-res request,
         * then the URL from UserPrefs as the final image. Passing the old controller lets Fresco
         * reuse it on a recycled row.
         */
        void bindAvatar(Activity activity, PostFloorListener listener, int userId) {
            if (PatchProxy.proxy(new Object[]{activity, listener, Integer.valueOf(userId)}, this, changeQuickRedirect, false, 10821, new Class[]{Activity.class, PostFloorListener.class,
                    Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                int side = ((int) (DensityUtils.dpToPx(activity, 35)));
                ImageRequest requestHeader = ImageRequestBuilder.newBuilderWithSource(Uri.parse(AccountUtils.getAccountAvatarByUserId(userId))).setResizeOptions(new ResizeOptions(side, side)).build();
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(binding.itemSectionPostDetailContentIvAvatar.getController())
                        .setLowResImageRequest(requestHeader).setUri(Uri.parse(UserPrefs.getAvatarUrl(String.valueOf(userId)))).build();
                binding.itemSectionPostDetailContentIvAvatar.setController(controller);
                binding.itemSectionPostDetailContentIvAvatar.setOnClickListener((View v) -> onAvatarClick(listener, userId, activity, v));
            }
        }

        /**
         * Opens the user through the listener when one is set, and logs the tap either way with
         * the floor's post master id.
         */
        private void onAvatarClick(PostFloorListener listener, int userId, Activity activity, View v) {
            if (PatchProxy.proxy(new Object[]{listener, Integer.valueOf(userId), activity, v}, this, changeQuickRedirect, false, 10826, new Class[]{PostFloorListener.class, Integer.TYPE,
                    Activity.class, View.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null) {
                listener.toUser(userId);
                PrefKeys.invalidValue = 0;
            }
            UserActionLogger.logActionWithCode(activity, "clickavatar", "bbs_postdetail", floor.getPostMasterId());
        }

        /**
         * Null or empty text hides the view. Otherwise the text is shown with at-user spans and
         * limited to six lines, and longer text is cut as below. Example: if the fifth line ends
         * at index 200, characters 0 to 196 are kept and ... is appended.
         */
        void bindContent(PostFloorListener listener, String text, List<AtUserEntity> userList, int floorId) {
            if (PatchProxy.proxy(new Object[]{listener, text, userList, Integer.valueOf(floorId)}, this, changeQuickRedirect, false, 10818, new Class[]{PostFloorListener.class,
                    String.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                if (text == null || "".equals(text)) {
                    binding.itemSectionPostDetailContentTvContent.setVisibility(View.GONE);
                } else {
                    binding.itemSectionPostDetailContentTvContent.setVisibility(View.VISIBLE);
                    binding.itemSectionPostDetailContentTvContent.setMaxLines(6);
                    binding.itemSectionPostDetailContentTvContent.setAutolinkType(13);
                    binding.itemSectionPostDetailContentTvContent.setWeiboTextWithAt(text, userList);
                    // Cut the text after the fifth line and end it with an ellipsis.
                    if (binding.itemSectionPostDetailContentTvContent.getLineCount() > 5) {
                        int lineEndIndex = binding.itemSectionPostDetailContentTvContent.getLayout().getLineEnd(4);
                        String replaceText = binding.itemSectionPostDetailContentTvContent.getText().subSequence(0, lineEndIndex - 3) + "...";
                        binding.itemSectionPostDetailContentTvContent.setText(replaceText);
                    }
                }
                // The click is set even when the text is hidden, and reports floorId through
                // onFloorPraise.
                binding.itemSectionPostDetailContentTvContent.setOnClickListener((View v) -> onContentClick(listener, floorId, v));
            }
        }

        private static void onContentClick(PostFloorListener listener, int floorId, View v) {
            if (PatchProxy.proxy(new Object[]{listener, Integer.valueOf(floorId), v}, null, changeQuickRedirect, true, 10827, new Class[]{PostFloorListener.class, Integer.TYPE,
                    View.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null) {
                listener.onFloorPraise(floorId);
            }
        }

        void bindDivider(int position) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 10825, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            } else if (position == 0) {
                binding.itemSectionPostDetailContentDivider.setVisibility(View.GONE);
            } else {
                binding.itemSectionPostDetailContentDivider.setVisibility(View.VISIBLE);
            }
        }

        void bindTime(String time) {
            if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 10823, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            } else {
                binding.itemSectionPostDetailContentTvTime.setText(time);
            }
        }

        /**
         * Shows the badge only when the floor's author is the post's master user.
         */
        void bindGrade(PostFloorEntity floor) {
            if (PatchProxy.proxy(new Object[]{floor}, this, changeQuickRedirect, false, 10824, new Class[]{PostFloorEntity.class}, Void.TYPE).isSupported) {
                return;
            } else {
                binding.itemSectionPostDetailUserTvGrade.setVisibility(floor.getUserId() == floor.getPostMasterUserId() ? View.VISIBLE :
                        View.GONE);
            }
        }

        /**
         * A null name returns before touching the views, so a recycled row keeps its earlier name
         * and click target.
         */
        void bindName(PostFloorListener listener, String name, int masterUserId) {
            if (PatchProxy.proxy(new Object[]{listener, name, Integer.valueOf(masterUserId)}, this, changeQuickRedirect, false, 10817, new Class[]{PostFloorListener.class, String.class,
                    Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            } else if (name == null) {
                return;
            } else {
                binding.itemSectionPostDetailContentTvName.setText(name);
                binding.itemSectionPostDetailContentTvName.setOnClickListener((View v) -> onNameClick(listener, masterUserId, v));
            }
        }

        /**
         * Opens the user whose id was passed in, and logs the floor's post master id whether or
         * not a listener is set.
         */
        private void onNameClick(PostFloorListener listener, int masterUserId, View v) {
            if (PatchProxy.proxy(new Object[]{listener, Integer.valueOf(masterUserId), v}, this, changeQuickRedirect, false, 10828, new Class[]{PostFloorListener.class, Integer.TYPE,
                    View.class}, Void.TYPE).isSupported) {
                return;
            } else if (listener != null) {
                listener.toUser(masterUserId);
            }
            UserActionLogger.logActionWithCode(binding.itemSectionPostDetailContentTvName.getContext(), "clicknickname",
                    "bbs_postdetail", floor.getPostMasterId());
        }

        /**
         * Sets icon and colour from the praise state, then the count text: 0 shows 0, 1 to 99 show
         * the number, and above 99 shows 99+.
         */
        void bindPraise(Activity activity, boolean isPraise, int praiseCount) {
            if (PatchProxy.proxy(new Object[]{activity, Byte.valueOf(isPraise ? (byte) 1 : (byte) 0), Integer.valueOf(praiseCount)},
                    this, changeQuickRedirect, false, 10822, new Class[]{Activity.class, Boolean.TYPE,
                            Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                if (isPraise) {
                    binding.itemSectionPostDetailContentBtnBack.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking_new);
                    binding.itemSectionPostDetailContentThumbNum.setTextColor(Color.parseColor("#CE0000"));
                } else {
                    binding.itemSectionPostDetailContentBtnBack.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick_new);
                    binding.itemSectionPostDetailContentThumbNum.setTextColor(Color.parseColor("#666666"));
                }
                if (praiseCount != 0) {
                    binding.itemSectionPostDetailContentThumbNum.setText(praiseCount > 99 ? "99+" : "" + praiseCount);
                } else {
                    binding.itemSectionPostDetailContentThumbNum.setText("0");
                }
            }
        }

        /**
         * For a teacher the teacher badge shows and the VIP badge is hidden; otherwise only the
         * teacher badge is hidden, and the VIP badge stays as bindVip left it.
         */
        void bindTeacher(boolean isTeacher) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(isTeacher ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10820, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            } else if (isTeacher) {
                binding.itemSectionPostDetailTeacher.setVisibility(View.VISIBLE);
                binding.itemSectionPostDetailVip.setVisibility(View.GONE);
            } else {
                binding.itemSectionPostDetailTeacher.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the VIP badge only for VIP users; getPostView calls this before bindTeacher.
         */
        void bindVip(boolean isVip) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVip ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10819, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                binding.itemSectionPostDetailVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Holder for praise rows: findViews caches the three views once per inflated row, and bind
     * refreshes them for each praise.
     */
    public static class PraiseHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SimpleDraweeView avatar;
        private TextView nameView;
        private ImageView vipIcon;

        PraiseHolder() {
        }

        /**
         * Both name and avatar taps open the praising user's page through AppRouter.
         */
        private static void onNameClick(PostDetailPraiseEntity praise, View v) {
            if (PatchProxy.proxy(new Object[]{praise, v}, null, changeQuickRedirect, true, 10842, new Class[]{PostDetailPraiseEntity.class, View.class}, Void.TYPE).isSupported) {
                return;
            } else {
                AppRouter.openOtherUserBbs(praise.getUserId());
            }
        }

        private static void onAvatarClick(PostDetailPraiseEntity praise, View v) {
            if (PatchProxy.proxy(new Object[]{praise, v}, null, changeQuickRedirect, true, 10843, new Class[]{PostDetailPraiseEntity.class, View.class}, Void.TYPE).isSupported) {
                return;
            } else {
                AppRouter.openOtherUserBbs(praise.getUserId());
            }
        }

        /**
         * A null praise leaves the row as it was.
         */
        public void bind(PostDetailPraiseEntity praise) {
            if (PatchProxy.proxy(new Object[]{praise}, this, changeQuickRedirect, false, 10841, new Class[]{PostDetailPraiseEntity.class}, Void.TYPE).isSupported) {
                return;
            } else if (null == praise) {
                return;
            } else {
                avatar.setImageURI(praise.getImageUrl());
                nameView.setText(praise.getNickname());
                // 1 shows the VIP icon and 2 the teacher icon. Zero or other values show no icon.
                vipIcon.setImageDrawable(null);
                if (praise.getIsVip() != 0) {
                    if (praise.getIsVip() == 1) {
                        vipIcon.setImageResource(DrawableRes2.zenvetia_vip);
                    } else if (praise.getIsVip() == 2) {
                        vipIcon.setImageResource(DrawableRes2.teacher);
                    }
                }
                avatar.setOnClickListener((View v) -> onAvatarClick(praise, v));
                nameView.setOnClickListener((View v) -> onNameClick(praise, v));
            }
        }

        /**
         * Called once from getView right after inflation; bind depends on the views it caches.
         */
        void findViews(View convertView) {
            if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 10840, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            } else {
                avatar = (SimpleDraweeView) convertView.findViewById(ViewIds.siv_avater_item_section_praise);
                nameView = (TextView) convertView.findViewById(ViewIds.tv_name_item_section_praise);
                vipIcon = (ImageView) convertView.findViewById(ViewIds.iv_identity_item_section_praise);
            }
        }
    }

    /**
     * Empties both lists in place. Since floors is the list given to setFloors, the caller's list
     * empties too, and the list view is not notified here.
     */
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10812, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (floors != null) {
                floors.clear();
            }
            if (praises != null) {
                praises.clear();
            }
        }
    }

    /**
     * Empties the praise rows before a praise list is shown again; the floors stay, they are the
     * presenter's list.
     */
    void resetData() {
        praises.clear();
    }

    /**
     * The list sees the new mode only after it is notified, since count and row types all depend
     * on this flag.
     */
    void setShowingPraises(boolean showingPraises) {
        this.showingPraises = showingPraises;
    }

    boolean isShowingPraises() {
        return showingPraises;
    }

    /**
     * Keeps the caller's list reference rather than a copy and does not notify the list.
     */
    public void setFloors(List<PostFloorEntity> floors) {
        this.floors = floors;
    }

    /**
     * position is a row position, so it is divided by ROWS_PER_POST to find the floor: row 5 maps
     * to floor 1. The floor's reply list is replaced and its reply count raised by one; redrawing
     * is left to the caller.
     */
    void addReplies(int position, List<FloorReplyEntity> replies) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position), replies}, this, changeQuickRedirect, false, 10814, new Class[]{Integer.TYPE, List.class},
                Void.TYPE).isSupported) {
            return;
        } else {
            floors.get(position / ROWS_PER_POST).setReplyDTOList(replies);
            floors.get(position / ROWS_PER_POST).setReplyCount(floors.get(position / ROWS_PER_POST).getReplyCount() + 1);
        }
    }

    /**
     * Appends a page of praises and notifies, so the list redraws at once.
     */
    void addPraises(List<PostDetailPraiseEntity> theList) {
        if (PatchProxy.proxy(new Object[]{theList}, this, changeQuickRedirect, false, 10813, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        } else {
            praises.addAll(theList);
            notifyDataSetChanged();
        }
    }

    /**
     * Holders copy the listener when they are bound, so only rows bound after this call use the
     * new one.
     */
    public void setListener(PostFloorListener listener) {
        this.listener = listener;
    }

    public void setCallback(SelectionListener callback) {
        this.callback = callback;
    }
}
