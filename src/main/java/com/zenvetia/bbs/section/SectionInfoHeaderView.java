/*
 * Builds the section page's header from view_section_info_header, with views bound by ButterKnife,
 * and fills it from the presenter's answers: the section detail, top posts, followed schools and
 * the new-message badge. Two public constructors, one for the fragment and one for the older
 * activity, pass click handling, a no-network retry and a supplier of the page's outer layout into
 * one private constructor. floatNavBar and restoreNavBar move the child-section bar between its
 * slot in the header and the top of that outer layout. They remember the bar's parent and index so
 * it returns to the same place, and navFloating makes repeated calls do nothing. School taps reach
 * the presenter only after setPresenter.
 */
package com.zenvetia.bbs.section;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.entity.AlbumChildDetailEntity;
import com.zenvetia.core.greendao.entity.AlbumParentDetailEntity;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.router.SocialUnreadManager;

/**
 * Header of the section page: the followed schools, the section's icon, follower count and agency
 * entry, its child sections, the top posts and the count of new community messages. The inner
 * nav bar (child sections) floats above the list once the header has scrolled away.
 */
public class SectionInfoHeaderView extends LinearLayout implements SocialUnreadManager.OnNewMsgListener {

    /**
     * Bound by ButterKnife from the inflated header content, so they stay null until the
     * constructor's bind call.
     */
    SectionInfoUpPostLayout upLayout;
    SectionSubAlbumLayout albumLayout;
    LinearLayout layoutInner;
    View dividerNav;
    ZenvetiaNoNetworkLayout viewNoNetwork;
    ImageView tvAllAlbum;
    TextView btnAgency;
    TextView btnCount;
    SimpleDraweeView ivIcon;
    RecyclerView rvSchoolName;
    TextView tvNewMsg;

    /**
     * Read only when the bar floats, so the outer layout is looked up at that moment rather than
     * at construction.
     */
    private final Supplier<LinearLayout> outterLayout;
    private SectionInfoPresenter presenter;
    /**
     * Saved by floatNavBar so restoreNavBar can put the bar back in the same parent at the same
     * position among its siblings.
     */
    private ViewGroup navParent;
    private int navIndex;
    /**
     * True while the bar sits in the outer layout; it stops the bar from being removed or added
     * twice.
     */
    private boolean navFloating;

    public SectionInfoHeaderView(Context context, SectionInfoFragment fragment) {
        // The fragment serves as both the click handler and the no-network retry listener.
        this(context, fragment, fragment, fragment::getOutterLayout);
    }

    /** The older section page (SectionInfoActivity): its no-network retry reloads the section. */
    public SectionInfoHeaderView(Context context, SectionInfoActivity activity) {
        this(context, activity, activity::updateSectionData, () -> activity.layoutOutter);
    }

    private SectionInfoHeaderView(Context context, HandleClick clicks, ZenvetiaNoNetworkLayout.OnRefreshListener retry,
                                  Supplier<LinearLayout> outterLayout) {
        super(context);
        this.outterLayout = outterLayout;
        setOrientation(VERTICAL);
        // Inflated with attachToRoot false and then added explicitly, so this LinearLayout becomes
        // the content's parent and the bind targets the content view.
        View content = LayoutInflater.from(context).inflate(LayoutIds.view_section_info_header, this, false);
        addView(content);
        ButterKnife.bind(this, content);
        upLayout.setHandleClick(clicks);
        albumLayout.setHandleClick(clicks);
        viewNoNetwork.setOnRefreshListener(retry);
        // Followed schools scroll in a single horizontal row.
        rvSchoolName.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tvAllAlbum.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), SectionListNewActivity.class)));
        tvNewMsg.setOnClickListener(v -> ARouter.getInstance().build("/bbs/NewBBSMessageActivity").navigation(getContext()));
    }

    public void setPresenter(SectionInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public void hideAllAlbumsButton() {
        tvAllAlbum.setVisibility(GONE);
    }

    public void setNetworkAvailable(boolean available) {
        viewNoNetwork.setVisibility(available ? GONE : VISIBLE);
    }

    /** The followed schools; tapping one shows its posts. */
    public void showConcernedAlbums(List<ConcernedAlbumsEntity> albums) {
        SectionListAdapter adapter = new SectionListAdapter(getContext(), albums);
        // Taps are dropped while no presenter is set or when the row carries no album.
        adapter.setListener(album -> {
            if (presenter != null && album != null) {
                presenter.showConcernedAlbum(album);
            }
        });
        rvSchoolName.setAdapter(adapter);
    }

    /** Top posts of the section; none hides the block. */
    public void setTopList(List<PostDetailEntity> posts) {
        // A null list is treated the same as an empty one.
        if (posts == null || posts.isEmpty()) {
            upLayout.setVisibility(GONE);
            return;
        }
        upLayout.setVisibility(VISIBLE);
        upLayout.setList(posts);
    }

    public void bindParentAlbum(final AlbumParentDetailEntity entity) {
        ivIcon.setImageURI(entity.getAlbumIcon());
        btnCount.setText(String.valueOf(entity.getAlbumConcernedPersonNum()));
        // Child names are collected for the agency page; a null child list gives an empty majors
        // list, while the tag layout still receives the null.
        List<AlbumTag> childs = entity.getAlbumChilds();
        albumLayout.setAlbumTag(childs);
        final ArrayList<String> majors = new ArrayList<>();
        if (childs != null) {
            for (AlbumTag tag : childs) {
                majors.add(tag.getAlbumName());
            }
        }
        // Only isAgencyShow equal to 1 shows the entry; 0 or any other value hides it.
        bindAgency(entity.getIsAgencyShow() == 1, "/bbs/agencyparent", entity.getAlbumName(),
                entity.getAlbumDesp(), entity.getAlbumIcon(), majors);
    }

    public void bindChildAlbum(final AlbumChildDetailEntity entity) {
        ivIcon.setImageURI(entity.getAlbumIcon());
        btnCount.setText(String.valueOf(entity.getAlbumConcernedPersonNum()));
        albumLayout.setAlbumTag(entity.getAlbumChilds());
        // Passes the child's own id so the tag layout can mark it among its sibling tags.
        albumLayout.selectTag(entity.getAlbumChilds(), entity.getAlbumChildId());
        // Child sections open the child agency route and send no majors list.
        bindAgency(entity.getIsAgencyShow() == 1, "/bbs/agencychild", entity.getAlbumName(),
                entity.getAlbumDesp(), entity.getAlbumIcon(), null);
    }

    /** The agency entry shows only for sections that have an introduction page. */
    private void bindAgency(boolean show, final String path, final String name, final String desp,
                            final String icon, final ArrayList<String> majors) {
        if (!show) {
            btnAgency.setVisibility(GONE);
            return;
        }
        btnAgency.setVisibility(VISIBLE);
        // The click listener captures this call's values, so a later bind replaces it with new
        // ones.
        btnAgency.setOnClickListener(v -> ARouter.getInstance().build(path)
                .withString("albumName", name)
                .withString("albumDesp", desp)
                .withString("albumIcon", icon)
                .withStringArrayList("majors", majors)
                .navigation(getContext()));
    }

    /** Moves the child-section bar out of the header to the top of the page. */
    public void floatNavBar() {
        if (navFloating) {
            return;
        }
        // Parent and index are read before removal, because indexOfChild returns -1 once the bar
        // is detached.
        navParent = (ViewGroup) layoutInner.getParent();
        navIndex = navParent.indexOfChild(layoutInner);
        navParent.removeView(layoutInner);
        // Index 0 places the bar above everything else in the outer layout.
        outterLayout.get().addView(layoutInner, 0);
        // The divider under the bar shows only while it floats.
        dividerNav.setVisibility(VISIBLE);
        navFloating = true;
    }

    /** Puts the child-section bar back into the header. */
    public void restoreNavBar() {
        if (!navFloating) {
            return;
        }
        ((ViewGroup) layoutInner.getParent()).removeView(layoutInner);
        // navIndex is the position saved by floatNavBar; it points to the old slot only if the
        // header's children are unchanged in between.
        navParent.addView(layoutInner, navIndex);
        dividerNav.setVisibility(GONE);
        navFloating = false;
    }

    @Override
    public void onNewMsgCount(int count) {
        if (count > 0) {
            tvNewMsg.setVisibility(VISIBLE);
            // Counts above 99 read "99+": 120 shows "99+" and 42 shows "42". Zero or a negative
            // count hides the badge.
            tvNewMsg.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            tvNewMsg.setVisibility(GONE);
        }
    }
}
