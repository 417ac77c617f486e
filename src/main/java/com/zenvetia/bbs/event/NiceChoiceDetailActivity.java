/*
 * Shows a subject's detail screen: a pull-to-refresh list of posts under a header with the
 * subject's brief and image, with an action bar whose share button opens a share dialog for the
 * subject. onCreate reads the subject id from the intent, builds a SubjectDetailLoader with it,
 * wires the adapter and listeners, then asks the loader for the subject info and the next page.
 * The public methods take results from outside: setShareInfo fills the title, header and share
 * fields, setListData fills the list, and the footer, refresh, content and no-data methods switch
 * views. Every method first offers the call to a Robust patch through PatchProxy and returns at
 * once if a patch handles it.
 */
package com.zenvetia.bbs.event;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ColorRes;
import com.zenvetia.bbs.DrawableRes;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityNiceChoiceDetailBinding;
import com.zenvetia.bbs.feed.PostLayoutManager;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.RelationDataLoader;
import com.zenvetia.core.utils.UserPrefs;
import subject.detail.SubjectDetailLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/bbs/subjectdetail")
public class NiceChoiceDetailActivity extends BaseActivity {
    /**
     * Robust's hook for this class; while it holds no patch, PatchProxy reports each call
     * unsupported and the method body runs normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityNiceChoiceDetailBinding binding;

    private SubjectDetailLoader presenter;
    private PostAdapter adapter;
    private PostListFooterView footerView;
    private NiceChoiceDetailHeaderView headerView;
    /**
     * Single backing list handed to the adapter on every update; setListData appends to it, or
     * clears it first on refresh.
     */
    private List<JSONObject> items = new ArrayList<>();

    private TextView titleView;
    private ImageView shareButton;
    private ImageView backButton;

    /**
     * Share fields stay null until setShareInfo runs, so a share dialog opened earlier gets null
     * title, url and no icon.
     */
    private String shareTitle;
    private String shareContent;
    private String shareImageUrl;
    /**
     * Stays 0 when the intent has neither a parseable subjectString nor a choiceId extra.
     */
    private int subjectId;

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        adapter = new PostAdapter(this, "");
        adapter.setFromHomepage(true);

        footerView = new PostListFooterView(this);
        headerView = new NiceChoiceDetailHeaderView(this);

        adapter.addFooter(footerView);
        adapter.addHeader(headerView);
        // The adapter goes on the refreshable wrapper while the layout manager goes on the inner
        // list it wraps.
        binding.rvNiceChoiceDetail.setAdapter(adapter);

        binding.rvNiceChoiceDetail.getRefreshableView().setLayoutManager(new PostLayoutManager(this));
    }

    private void initIntentData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9164, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) return;

        // A JSON subjectString takes precedence over the plain choiceId extra.
        if (!TextUtils.isEmpty(intent.getStringExtra("subjectString"))) {
            String subjectString = getIntent().getStringExtra("subjectString");
            try {
                JSONObject item = new JSONObject(subjectString);
                // For example a subjectString of {"subjectId":42} gives 42, and a JSON object
                // without that key gives 0 from optInt.
                subjectId = item.optInt("subjectId");
            } catch (JSONException e) {
                // On malformed JSON subjectId keeps its previous value, which is 0 on first load.
                e.printStackTrace();
            }
        } else {
            subjectId = getIntent().getIntExtra("choiceId", 0);
        }
    }

    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9166, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        adapter.setHandleClick(new HandleClick.DefaultHandleClick(this) {
            @Override
            public void onShareClick(final PostDetailEntity post) {
                if (PatchProxy.proxy(new Object[]{post}, this, changeQuickRedirect, false, 9185, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (post.getIsPraise() == 1) {
                    presenter.praisePost(post.getPostMasterId(),-1,UserPrefs.getUserId(NiceChoiceDetailActivity.this));
                } else if (post.getIsPraise() == 0) {
                    presenter.praisePost(post.getPostMasterId(),1,UserPrefs.getUserId(NiceChoiceDetailActivity.this));
                }
            }

            @Override
            public void praisePost(PostDetailEntity post) {
                if (PatchProxy.proxy(new Object[]{post}, this, changeQuickRedirect, false, 9184, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                NiceChoiceDetailActivity.this.sharePost(post);
            }
        });
        // Both the scroll and the pull-to-refresh callbacks come from the presenter, so it must be
        // created before this runs.
        binding.rvNiceChoiceDetail.addScrollListener(presenter.scrollListener);
        binding.rvNiceChoiceDetail.setOnRefreshListener(presenter.refreshListener);
    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9165, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Also used as the retry action of the no-data view, so a retry requests the subject info
        // again as well as the next page.
        presenter.loadSubjectInfo();
        presenter.loadNextPage();
    }

    private void showShareDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("subjectId", subjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The properties carry the subject id into the dialog's setup together with the share
        // title, the share content as url and the presenter's web page url.
        ZenvetiaShareDialog.Builder builder = new ZenvetiaShareDialog.Builder(this).setTitle(shareTitle).setUrl(shareContent).setWebPage(presenter.buildShareUrl()).setupAll(properties, 7);

        // The icon list is only set when an image url is known; otherwise the builder keeps its
        // own default.
        if (!TextUtils.isEmpty(shareImageUrl)) {
            ArrayList<String> urls = new ArrayList<String>();
            urls.add(shareImageUrl);
            builder.setIconUrls(urls);
        }

        ZenvetiaShareDialog shareDialog = builder.build();

        shareDialog.show();
    }

    private void sharePost(final PostDetailEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 9174, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) return;

        // Logs the share action with the post's id before the dialog is shown.
        AnalyticsSender.logActionWithCode(this, "Share", "homepage", entity.getPostMasterId());

        new ZenvetiaShareDialog.Builder(this).fromPost(entity, new ZenvetiaShareDialog.OnShareClickListener() {
            @Override
            public void onShareClick(int shareType) {
                if (PatchProxy.proxy(new Object[]{shareType}, this, changeQuickRedirect, false, 9187, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Fetches relation data for the post on every share click, then reports only the
                // three types below; any other share type reports nothing.
                RelationDataLoader.fetchRelationData(NiceChoiceDetailActivity.this, entity.getPostMasterId());
                // share type: 1 group, 2 WeChat, 4 friends
                switch (shareType) {
                    case 2:
                        presenter.reportShare(entity.getPostMasterId(), 1, "Share_weixin");
                        break;
                    case 4:
                        presenter.reportShare(entity.getPostMasterId(), 1, "Share_friends");
                        break;
                    case 1:
                        presenter.reportShare(entity.getPostMasterId(),1, "Share_group");
                        break;
                }
            }
        }).build().show();
    }

    @Override
    public void initActionbarView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9168, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The action bar starts with white title text and white icons over a background whose
        // alpha is set to 0 below, so it is fully transparent at first.
        view.setBackgroundColor(ContextCompat.getColor(this, ColorRes.color_value_f2f2f2));
        titleView = (TextView) view.findViewById(ViewIds.actionbarTitle);
        // Caps the title width at about 20 characters' worth.
        titleView.setMaxEms(20);
        titleView.setTextColor(Color.parseColor("#FFFFFF"));
        shareButton = (ImageView) view.findViewById(ViewIds.headerRightImage);
        backButton = (ImageView) view.findViewById(ViewIds.actionbarButtonBack);

        shareButton.setVisibility(View.VISIBLE);
        setActionbarStyle(1);
        setActionbarAlpha(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9163, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // content view is set before super.onCreate
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_nice_choice_detail);
        super.onCreate(savedInstanceState);
        // Order matters: subjectId must be read before the presenter is built with it, and the
        // adapter must exist before initListeners sets its click handler.
        initIntentData();
        presenter = new SubjectDetailLoader(this, subjectId);
        initRecyclerView();
        initListeners();
        loadData();
    }

    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9169, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // shareButton must already be assigned by initActionbarView, or this call throws.
        super.bindBackButton();
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9186, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showShareDialog();
            }
        });
    }

    public void setShareInfo(String title, String content, String imageUrl) {
        if (PatchProxy.proxy(new Object[]{title, content, imageUrl}, this, changeQuickRedirect, false, 9171, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Kept for showShareDialog, which reads these fields each time it is opened.
        this.shareTitle = title;
        this.shareContent = content;
        this.shareImageUrl = imageUrl;

        // Needs titleView and headerView set, so this must not run before the action bar and the
        // list are initialised.
        titleView.setText(title);
        headerView.setHeaderData(content, imageUrl);
    }

    public void setActionbarAlpha(float percent) {
        if (PatchProxy.proxy(new Object[]{percent}, this, changeQuickRedirect, false, 9170, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // mutate gives this view its own drawable state, so changing alpha does not affect other
        // users of the same background drawable.
        Drawable drawable =
                customActionBar.getBackground().mutate();
        // Maps percent to 0..255 with truncation; for example 0.5 gives 127 and 1 gives 255.
        drawable.setAlpha((int) (255 * percent));
    }

    public void setActionbarStyle(int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 9175, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // State 1 means white icons, any other value selects the dark icons.
        if (state == 1) {
            shareButton.setImageResource(DrawableRes.activity_topic_detail_drawable_share_white_suject);
            backButton.setImageResource(DrawableRes.actionbar_button_back_white);
        } else {
            shareButton.setImageResource(DrawableRes.activity_topic_detail_drawable_share_subject);
            backButton.setImageResource(DrawableRes.actionbar_button_back);
        }
    }

    public void setTitleColor(int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 9179, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // State 1 gives black title text; any other value gives white.
        if (state == 1) {
            titleView.setTextColor(Color.parseColor("#000000"));
        } else {
            titleView.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    public void setListData(JSONArray data, boolean refresh) {
        if (PatchProxy.proxy(new Object[]{data, new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9172, new Class[]{JSONArray.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty array returns before anything else, so even a refresh that yields no
        // rows keeps the old items on screen.
        if (data == null || data.length() < 1) return;
        // For example with 20 items, a refresh with 10 rows leaves 10, while a page of 10 without
        // refresh leaves 30.
        if (refresh) {
            items.clear();
        }
        for (int i = 0; i < data.length(); i++) {
            // optJSONObject yields null for an entry that is not an object, and that null is added
            // to the list as it is.
            items.add(data.optJSONObject(i));
        }
        adapter.setItems(items);
        // The whole list is redrawn, not just the appended range.
        adapter.notifyDataSetChanged();
    }
    public void hideFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9176, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.GONE);
    }

    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9177, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The list is checked here, but onRefreshComplete is posted to the UI thread so this can
        // be called from any thread.
        if (binding.rvNiceChoiceDetail != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9188, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    binding.rvNiceChoiceDetail.onRefreshComplete();
                }
            });
        }
    }

    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9178, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        footerView.setVisibility(View.VISIBLE);
        // Shows the footer in its loading state while a page is fetched.
        footerView.setLoading();
    }

    public void showFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9183, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        footerView.setVisibility(View.VISIBLE);
        // The click listener is set again on each call; tapping the footer asks the presenter for
        // the next page.
        footerView.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9190, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                presenter.loadNextPage();
            }
        });
    }

    public void hideContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9180, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the main content container; showContent reverses this.
        binding.bacNiceChoiceDetail.setVisibility(View.GONE);
    }

    public void setNoDataVisible(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9182, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The retry listener is set again on each call, whether the view is being shown or hidden.
        binding.viewNoData.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.viewNoData.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9189, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                //内部刷新
                loadData();
            }
        });
    }

    public void showContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9181, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shows the main content container that hideContent hid.
        binding.bacNiceChoiceDetail.setVisibility(View.VISIBLE);
    }
}
