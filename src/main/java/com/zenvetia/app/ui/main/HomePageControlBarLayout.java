/*
 * Builds the home screen's five-tab bottom bar and manages its icons, badges and click routing.
 * The constructor loads optional remote icon URLs, inflates the bar, then wires listeners. After
 * that the owner must call setTabSelected to draw the icons and record the current tab, because
 * clicks only report a tab through OnTabClickListener and never change selectedTab themselves.
 * Reselecting tab 1 or tab 3 fires the matching reselect notifier, and a double tap on tab 2 while
 * it is selected fires onDoubleTapped. updateMessageCount and onBadgeCountChanged drive the count
 * label and the dot badge.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.launching.LaunchingActivity;
import com.zenvetia.core.CommunityReselectNotifier;
import com.zenvetia.core.LearnReselectNotifier;
import com.zenvetia.core.callback.BadgeCountListener;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 首页主页菜单栏
 */
public class HomePageControlBarLayout extends LinearLayout implements BadgeCountListener
{

    private static final String TAG = HomePageControlBarLayout.class.getSimpleName();
    /**
     * Fed only by touches on tab 2; its onDoubleTap acts only while tab 2 is the selected tab.
     */
    GestureDetector gestureDetector;
    TextView messageCountView;
    ImageView[] tabIndicators;
    View[] tabViews;
    public static String cachedPrimaryTag, cachedSecondaryTag;
    private Context context;
    private LayoutInflater inflater;
    private OnTabClickListener tabClickListener;
    /**
     * Index last passed to setTabSelected, starting at 0; click handling compares against it to
     * detect reselection.
     */
    private int selectedTab;
    private View dotBadgeView, newBadgeView;
    /**
     * Bundled icons, one per tab in the same order as tabViews, used whenever the matching URL
     * entry is null.
     */
    private final int[] defaultIcons =
            {   R.drawable.homepage_controlbar_btn_home,
                R.drawable.homepage_controlbar_btn_learn,
                R.drawable.homepage_controlbar_btn_message,
                R.drawable.homepage_controlbar_btn_community,
                R.drawable.homepage_controlbar_btn_mine };

    private final int[] selectedIcons =
            { R.drawable.homepage_controlbar_btn_home_selected,
                R.drawable.homepage_controlbar_btn_learn_selected,
                R.drawable.homepage_controlbar_btn_message_selected,
                R.drawable.homepage_controlbar_btn_community_selected,
                R.drawable.homepage_controlbar_btn_mine_selected };
    /**
     * Remote icon URLs per tab, filled by loadIconUrls; a null entry means the bundled drawable is
     * used instead.
     */
    private String[] defaultIconUrls = new String[5];
    private String[] selectedIconUrls = new String[5];
    private List<Drawable> drawableCache = new ArrayList<Drawable>();

    public HomePageControlBarLayout(Context context)
    {
        this(context, null);
    }

    public HomePageControlBarLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HomePageControlBarLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
        {
            public boolean onDoubleTap(MotionEvent e)
            {
                if (2 == HomePageControlBarLayout.this.selectedTab && tabClickListener != null)
                    tabClickListener.onDoubleTapped();
                return true;
            }
        });
        selectedTab = 0;
        this.context = context;
        // URLs are loaded once, before inflation, and this private method is not called again, so
        // setTabSelected always sees the values read here.
        loadIconUrls();
        inflater = LayoutInflater.from(context);
        initViews();
        setClickListeners();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    private void loadIconUrls()
    {
        // Without the dynamic icon cache every URL stays null and only bundled drawables are
        // shown.
        if(LaunchingActivity.dynamicIconCache == null)
        {
            for(int i = 0; i < 4; i++)
            {
                defaultIconUrls[i] = null;
                selectedIconUrls[i] = null;
            }
            return;
        }
        // Each key's value is split on commas: the first part is the unselected icon and the
        // second the selected one. For example "a.png,b.png" gives a.png and b.png, while "a.png"
        // alone gives a.png and a null selected URL, so the selected state falls back to the
        // bundled drawable.
        String barHomePage = DensityUtils.getIconUrls(LaunchingActivity.dynamicIconCache,"bar_homepage");
        String barMessage = DensityUtils.getIconUrls(LaunchingActivity.dynamicIconCache,"bar_message");
        String barSocial = DensityUtils.getIconUrls(LaunchingActivity.dynamicIconCache,"bar_social");
        String barMy = DensityUtils.getIconUrls(LaunchingActivity.dynamicIconCache,"bar_my");
        String[] homepage = barHomePage != null ? barHomePage.split(",") : null;
        String[] message = barMessage != null ? barMessage.split(",") : null;
        String[] social = barSocial != null ? barSocial.split(",") : null;
        String[] my = barMy != null ? barMy.split(",") : null;
        defaultIconUrls[0] = homepage == null ? null : homepage[0];
        // Tab 1 has no remote key, so it always uses bundled drawables.
        defaultIconUrls[1] = null;
        defaultIconUrls[2] = message == null ? null : message[0];
        defaultIconUrls[3] = social == null ? null : social[0];
        defaultIconUrls[4] = my == null ? null : my[0];
        selectedIconUrls[0] = homepage == null || homepage.length < 2 ? null : homepage[1];
        selectedIconUrls[1] = null;
        selectedIconUrls[2] = message == null || message.length < 2 ? null : message[1];
        selectedIconUrls[3] = social == null || social.length < 2 ? null : social[1];
        selectedIconUrls[4] = my == null || my.length < 2 ? null : my[1];
    }

    private void initViews()
    {
        // Inflated against this layout without attaching, then added explicitly, so the XML layout
        // parameters are built for this LinearLayout.
        View view = inflater.inflate(R.layout.layout_homepage_controlbar, this, false);
        addView(view);

        tabViews = new View[5];
        tabViews[0] = view.findViewById(R.id.homeButton);
        tabViews[1] = view.findViewById(R.id.homeLearn);
        tabViews[2] = view.findViewById(R.id.homeMessage);
        tabViews[3] = view.findViewById(R.id.communityButton);
        tabViews[4] = view.findViewById(R.id.mineButton);

        tabIndicators = new ImageView[5];
        // The indicators are SimpleDraweeView instances, so the setImageURI calls in
        // setTabSelected load remote icons through that view.
        tabIndicators[0] = (SimpleDraweeView) view.findViewById(R.id.homeIndicator);
        tabIndicators[1] = (SimpleDraweeView) view.findViewById(R.id.learnIndicator);
        tabIndicators[2] = (SimpleDraweeView) view.findViewById(R.id.openIndicator);
        tabIndicators[3] = (SimpleDraweeView) view.findViewById(R.id.communityIndicator);
        tabIndicators[4] = (SimpleDraweeView) view.findViewById(R.id.mineIndicator);
        messageCountView = (TextView) view.findViewById(R.id.message_count);
        newBadgeView = view.findViewById(R.id.bbs_new);
        dotBadgeView = view.findViewById(R.id.bbs_dot);

        // The "new" label stays visible until tab 3 is first clicked, which records the click
        // through UserUtils.
        if(UserUtils.isCommunityNewVisible(context))
        {
            newBadgeView.setVisibility(VISIBLE);
        }
    }

    private void setClickListeners()
    {
        for (int i = 0; i < 5; i++)
        {
            // Final copy of the loop index so each listener keeps its own tab number.
            final int tabIndex = i;
            tabViews[i].setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Tapping tab 3 always hides the new label and records the click, even when it
                    // is already selected; if it is selected, subscribers are also told it was
                    // reselected.
                    if (tabIndex == 3)
                    {
                        newBadgeView.setVisibility(GONE);
                        UserUtils.setCommunityNewClicked(context);
                        if (selectedTab == 3)
                        {
                            CommunityReselectNotifier.getInstance().notifyReselected();
                        }
                    }

                    if(tabIndex == 1 && selectedTab == 1)
                    {
                        LearnReselectNotifier.getInstance().notifyReselected();
                    }

                    // A reselection never reaches tabClickListener; a different tab is only
                    // reported, and the owner must call setTabSelected to move the highlight.
                    if (tabIndex == selectedTab)
                        return;
                    if (tabClickListener != null)
                        tabClickListener.onTabClicked(tabIndex);
                }
            });
        }
        // Tab 2 also feeds its touches to the gesture detector; returning the detector's result
        // lets touches it does not handle fall through to the tab's click listener.
        tabViews[2].setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Records tabIndex and redraws every indicator: the chosen tab with its selected icon and the
     * rest with their default ones, each preferring a URL over the bundled drawable. For example
     * setTabSelected(2) gives tab 2 its selected icon and tabs 0, 1, 3 and 4 their defaults; an
     * index outside 0 to 4 leaves all five in the default state.
     */
    public void setTabSelected(int tabIndex)
    {
        selectedTab = tabIndex;
        for (int i = 0; i < 5; i++)
        {
            if (i != tabIndex)
            {
                if(defaultIconUrls[i] != null)
                    tabIndicators[i].setImageURI(Uri.parse(defaultIconUrls[i]));
                else
                    tabIndicators[i].setImageResource(defaultIcons[i]);
            }
            else
            {
                if(selectedIconUrls[i] != null)
                    tabIndicators[i].setImageURI(Uri.parse(selectedIconUrls[i]));
                else
                    tabIndicators[i].setImageResource(selectedIcons[i]);
            }
        }
    }

    /**
     * Counts above zero show the number on a background sized by digit count: 7 uses the one-digit
     * background, 42 the two-digit one, and 150 is shown as "99+". A count of zero or less shows a
     * small empty dot when isCount is true, and otherwise hides the view.
     */
    public void updateMessageCount(int MessageRemindCount, boolean isCount)
    {
        Log.d("yangHome", "MessageRemindCount-message is:" + MessageRemindCount);
        if (MessageRemindCount > 0)
        {

            messageCountView.setVisibility(View.VISIBLE);
            messageCountView.setTextSize(12);
            messageCountView.setText(String.valueOf(MessageRemindCount));

            if (MessageRemindCount < 10)
            {
                messageCountView.setBackgroundResource(R.drawable.message_remind_bg_x);
            }
            else if (MessageRemindCount < 100)
            {
                messageCountView.setBackgroundResource(R.drawable.message_remind_bg_xx);
            }
            else
            {
                messageCountView.setText("99+");
                messageCountView.setBackgroundResource(R.drawable.message_remind_bg_xxx);
            }
        }
        else
        {
            if (isCount)
            {
                messageCountView.setVisibility(View.VISIBLE);
                // A tiny text size with empty text keeps the view dot-sized.
                messageCountView.setTextSize(4);
                messageCountView.setText("");
                messageCountView.setBackgroundResource(R.drawable.message_remind_bg_small);
            }
            else
            {
                messageCountView.setVisibility(View.GONE);
            }
        }

    }

    public void setHomePageControlBarOnClickListener(OnTabClickListener onTabClickListener)
    {
        tabClickListener = onTabClickListener;
    }

    /**
     * Implemented by the bar's owner: onTabClicked receives the index 0 to 4 of a newly chosen
     * tab, and onDoubleTapped receives a double tap on the selected tab 2.
     */
    public static abstract interface OnTabClickListener
    {
        public abstract void onDoubleTapped();

        public abstract void onTabClicked(int paramInt);
    }

    @Override
    public void onBadgeCountChanged(final int count)
    {
        // Posting to the dot view runs the visibility change on the UI thread, so the badge
        // callback may arrive from any thread.
        dotBadgeView.post(new Runnable() {
            @Override
            public void run()
            {
                dotBadgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
