/*
 * Shows two grids of interest categories: the user's chosen interests and the recommended
 * remainder. Tapping an item moves it between the grids with a short flying animation.
 * MyInterestPresenter loads the full category list and the user's list, and each arrival rebuilds
 * the recommended list as every item not in the user's list. A move sends its add or delete
 * request without waiting for it and appends the item to the target adapter. After a 50 ms delay
 * it animates a bitmap snapshot toward the target grid's last visible cell, and the source item is
 * removed when the animation ends. The isMoving flag lets only one move run at a time.
 */
package com.zenvetia.app.ui.setting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.setting.channel.MyInterestAdapter;
import com.zenvetia.app.ui.setting.channel.RecommendedChannelAdapter;
import com.zenvetia.core.greendao.dao.CoursePackageCategoryEntity;
import com.zenvetia.core.greendao.dao.InterestEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

public class MyInterestActivity extends BaseActivity {

    @BindView(R.id.channels_mine_grid_view)
    GridView myChannelsGridView;
    @BindView(R.id.channels_recommended_grid_view)
    GridView recommendedChannelsGridView;
    private MyInterestAdapter myInterestAdapter;
    private RecommendedChannelAdapter recommendedChannelsAdapter;
    /**
     * The full category list converted to InterestEntity. recommendedInterestItems is rebuilt from
     * this list and myInterestItems in notifyDataSetChanged.
     */
    private List<InterestEntity> allInterestItems = new ArrayList<>();
    /**
     * Cleared and refilled in place, never reassigned after setUpAdapters passes it to an adapter.
     */
    private List<InterestEntity> myInterestItems = new ArrayList<>();
    private List<InterestEntity> recommendedInterestItems = new ArrayList<>();
    /**
     * isEditing controls removal from the user's grid. isMoving blocks taps in both grids from
     * the tap that starts a move to animation end.
     */
    boolean isEditing = false;
    boolean isMoving = false;

    private MyInterestPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_like);
        super.onCreate(savedInstanceState);
        ((TextView) customActionBar.findViewById(R.id.actionbarTitle)).setText("我的兴趣");
        initView();
        setUpAdapters();
        registerListeners();
        // Created last because its constructor starts the loads whose callbacks fill these lists
        // and notify the adapters made in setUpAdapters.
        presenter = new MyInterestPresenter(this);
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    private void setUpAdapters() {
        myInterestAdapter = new MyInterestAdapter(this, myInterestItems);
        myChannelsGridView.setAdapter(myInterestAdapter);
        recommendedChannelsAdapter = new RecommendedChannelAdapter(this, recommendedInterestItems);
        recommendedChannelsGridView.setAdapter(recommendedChannelsAdapter);
    }

    /**
     * Acts only when invoked with a Button. It toggles edit mode, passes the state to the user's
     * adapter, logs an interest-edit or interest-finish event, and swaps the button's text, colour
     * and background to match.
     */
    public void switchEditingState(View view) {
        if (view instanceof Button) {
            Button switchButton = (Button) view;

            isEditing = !isEditing;

            myInterestAdapter.setEditing(isEditing);

            if (!isEditing) {
                StatService.trackCustomEvent(this, "interest-finish");
                switchButton.setTextColor(ContextCompat.getColor(this,R.color.colorCommon));
                switchButton.setText(getString(R.string.channel_select_editing));
                switchButton.setBackgroundResource(R.drawable.interest_select_unfinished);
            } else {
                StatService.trackCustomEvent(this, "interest-edit");
                switchButton.setTextColor(ContextCompat.getColor(this,R.color.white));
                switchButton.setText(getString(R.string.channel_select_finished));
                switchButton.setBackgroundResource(R.drawable.interest_select_finished);
            }
        }
    }

    private void registerListeners() {
        myChannelsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Taps on the user's grid do nothing unless edit mode is on and no move is
                // running.
                if (!isMoving) {
                    if (isEditing) {
                        final ImageView moveImageView = getView(view);
                        if (moveImageView != null) {
                            TextView newTextView = (TextView) view.findViewById(R.id.interest_name);
                            final int[] startLocation = new int[2];
                            // The start point is the name label's window position, not the whole
                            // cell's.
                            newTextView.getLocationInWindow(startLocation);
                            final InterestEntity channel = myInterestAdapter.getItem(position);
                            // Set to false here and back to true in onAnimationEnd, so it brackets
                            // the flight.
                            recommendedChannelsAdapter.setLastItemVisible(false);
                            recommendedChannelsAdapter.addChannel(channel);
                            // The server removal is sent before the animation, and its result is
                            // not awaited.
                            deleteMyFavInterest(channel.getCourseId());
                            isMoving = true;
                            // The 50 ms delay lets the grid lay out the appended item before the
                            // end position is read.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // getChildAt takes an index among the on-screen children, so
                                    // last minus first visible position selects the last visible
                                    // cell. For example, positions 4 to 11 give child 7.
                                    try {
                                        int[] endLocation = new int[2];
                                        // 获取终点的坐标
                                         recommendedChannelsGridView.getChildAt(recommendedChannelsGridView
                                                .getLastVisiblePosition() - recommendedChannelsGridView
                                                .getFirstVisiblePosition()).getLocationInWindow(endLocation);
                                        moveAnimation(moveImageView, startLocation, endLocation, true);
                                        // The source item is only marked here; it leaves its list
                                        // in doRealRemove when the animation ends.
                                        myInterestAdapter.markRemovePosition(position);
                                    } catch (Exception localException) {
                                        // Any failure, such as no child at that index, reports
                                        // nothing and just clears isMoving so taps work again.
                                        isMoving = false;
                                    }
                                }
                            }, 50L);
                        }
                    }
                }
            }
        });

        recommendedChannelsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Recommended items can be moved into the user's list whether or not edit mode is
                // on, as long as no move is running.
                if (!isMoving) {
                    final ImageView moveImageView = getView(view);
                    if (moveImageView != null) {
                        TextView newTextView = (TextView) view.findViewById(R.id.interest_name);
                        final int[] startLocation = new int[2];
                        newTextView.getLocationInWindow(startLocation);
                        final InterestEntity channel = recommendedChannelsAdapter.getItem(position);
                        myInterestAdapter.setLastItemVisible(false);
                        myInterestAdapter.addChannel(channel);
                        // Sends the add request at once, as deleteMyFavInterest does for the other
                        // grid.
                        addMyFavInterest(channel.getCourseId());
                        isMoving = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int[] endLocation = new int[2];
                                    // 获取终点的坐标
                                    myChannelsGridView.getChildAt(myChannelsGridView.getLastVisiblePosition()
                                            - myChannelsGridView.getFirstVisiblePosition())
                                            .getLocationInWindow(endLocation);
                                    moveAnimation(moveImageView, startLocation, endLocation, false);
                                    recommendedChannelsAdapter.markRemovePosition(position);
                                } catch (Exception localException) {
                                    isMoving = false;
                                }
                            }
                        }, 50L);
                    }
                }
            }
        });
    }

    /**
     * isMyChannelClick tells onAnimationEnd which adapter receives the item and which one drops
     * it.
     */
    private void moveAnimation(View moveView, int[] startLocation, int[] endLocation, final boolean isMyChannelClick) {
        int[] initLocation = new int[2];
        // 获取传递过来的VIEW的坐标
        moveView.getLocationInWindow(initLocation);
        // 得到要移动的VIEW,并放入对应的容器中
        final ViewGroup moveViewGroup = getMoveViewGroup();
        // The snapshot is attached to a fresh overlay, placed by margins equal to its own window
        // location.
        final View mMoveView = getMoveView(moveViewGroup, moveView, initLocation);

        // The deltas are offsets from the view's laid-out position, given as window coordinates of
        // the start label and the end cell. For example, (40, 300) to (40, 900) moves the snapshot
        // straight down 600 pixels over 300 ms.
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0],
                startLocation[1], endLocation[1]);
        moveAnimation.setDuration(300L);
        AnimationSet moveAnimationSet = new AnimationSet(true);
        // The snapshot is not held at the end position; onAnimationEnd removes it instead.
        moveAnimationSet.setFillAfter(false);
        moveAnimationSet.addAnimation(moveAnimation);
        mMoveView.startAnimation(moveAnimationSet);
        moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isMoving = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Tears down the overlay made by getMoveViewGroup, then reveals the target's last
                // cell and commits the pending removal in the source adapter.
                moveViewGroup.removeView(mMoveView);
                ((ViewGroup) getWindow().getDecorView()).removeView(moveViewGroup);
                if (isMyChannelClick) {
                    recommendedChannelsAdapter.setLastItemVisible(true);
                    recommendedChannelsAdapter.notifyDataSetChanged();
                    myInterestAdapter.doRealRemove();
                } else {
                    myInterestAdapter.setLastItemVisible(true);
                    myInterestAdapter.notifyDataSetChanged();
                    recommendedChannelsAdapter.doRealRemove();
                }
                // isMoving is reset to false only here and in the delayed runnables' catch blocks.
                isMoving = false;
            }
        });
    }

    /**
     * Adds a new full-size LinearLayout on top of the window's decor view as a layer for one
     * flying snapshot. Each move creates its own layer and removes it when the move is done.
     */
    private ViewGroup getMoveViewGroup() {
        ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLinearLayout = new LinearLayout(this);
        moveLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        moveViewGroup.addView(moveLinearLayout);
        return moveLinearLayout;
    }

    /**
     * Places the view with left and top margins of x and y, so it sits at those coordinates inside
     * the full-window overlay.
     */
    private View getMoveView(ViewGroup viewGroup, View view, int[] initLocation) {
        int x = initLocation[0];
        int y = initLocation[1];
        viewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    /**
     * 根据VIEW的绘图缓存生成用于移动动画的ImageView副本
     */
    private ImageView getView(View view) {
        // Discards any earlier cache so the snapshot shows the cell as it looks now. The bitmap is
        // built from the fresh cache before the cache is disabled.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    /**
     * Converts each category to an InterestEntity using its name and id. A null list is ignored
     * and leaves the previous items in place. The work is posted to the UI thread because it
     * changes lists the adapters display.
     */
    public void setAllInterest(final List<CoursePackageCategoryEntity> allInterest) {
        if (allInterest != null) {
            this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    allInterestItems.clear();
                    for (CoursePackageCategoryEntity entity : allInterest) {
                        InterestEntity interestEntity = new InterestEntity();
                        interestEntity.setCourseName(entity.getCateagoryName());
                        interestEntity.setCourseId(entity.getCateagoryId());
                        allInterestItems.add(interestEntity);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Unlike setAllInterest, a null list here clears the user's interests rather than being
     * ignored.
     */
    public void setMyInterestItems(final List<InterestEntity> myInterest) {
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                myInterestItems.clear();
                if (myInterest != null) {
                    myInterestItems.addAll(myInterest);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the full list's order and relies on InterestEntity equality; for example, all [A, B,
     * C] and mine [B] give [A, C]. Either load may arrive first, and until the full list arrives
     * the recommendations stay empty.
     */
    private void notifyDataSetChanged() {
        recommendedInterestItems.clear();
        for (InterestEntity singleAllEntity : allInterestItems) {
            if (!myInterestItems.contains(singleAllEntity)) {
                recommendedInterestItems.add(singleAllEntity);
            }
        }
        myInterestAdapter.notifyDataSetChanged();
        recommendedChannelsAdapter.notifyDataSetChanged();
    }

    private void addMyFavInterest(int interestId) {
        presenter.addMyFavInterest(interestId);
    }

    private void deleteMyFavInterest(int interestId) {
        // Removal goes through the update endpoint with deleteFlag 1.
        presenter.updateMyFavInterest(interestId, 1);
    }
}
