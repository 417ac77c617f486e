/*
 * Builds the three pages once, hands them to a fragment pager and keeps the tab row in step with
 * it. Pages, tab texts, tab boxes and dot icons are each held in the order class, system,
 * activity, so one index names the same page in every array.
 */
package com.zenvetia.message.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.message.R;
import com.zenvetia.message.ui.fragment.messagenotify.ClassMessageFragment;
import com.zenvetia.message.ui.fragment.messagenotify.MessageNotifyFragment;

/**
 * The notices of the Message tab in three pages: class messages, system messages and activity
 * notices (MessageNotifyFragment with messageType 3 and 2, as the notify list reads them). A tab
 * tap turns the pager, the pager turns the tab; the lists say through setNoticeDotVisible whether
 * unread notices remain. The pages load when shown (setUserVisibleHint), as their lazy load expects.
 */
@Route(path = "/message/MessageNotifyHomeActivity")
public class MessageNotifyHomeActivity extends BaseActivity {
    Toolbar toolbar;
    CustomViewPager mViewPager;
    ImageView mSlideLine;
    TextView mTabClassMessage;
    TextView mTabSystemMessage;
    TextView mTabActivityNotify;
    RelativeLayout mTabClassMessageBox;
    RelativeLayout mTabSystemMessageBox;
    RelativeLayout mTabActivityNotifyBox;
    ImageView mTipIconClassMessage;
    ImageView mTipIconSystemMessage;
    ImageView mTipIconActivityNotify;
    View titleBarLine;

    /**
     * Filled in onCreate before the adapter is set; getItem returns these instances rather than
     * making new ones.
     */
    private final Fragment[] pages = new Fragment[3];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_notify_home);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        pages[0] = new ClassMessageFragment();
        pages[1] = notifyPage(3);
        pages[2] = notifyPage(2);
        // A limit equal to the page count keeps every page attached once it is made, so swiping
        // back does not rebuild a list.
        mViewPager.setOffscreenPageLimit(pages.length);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        RelativeLayout[] boxes = {mTabClassMessageBox, mTabSystemMessageBox, mTabActivityNotifyBox};
        for (int i = 0; i < boxes.length; i++) {
            // The loop index changes, so each listener captures its own final copy; tapping the
            // second box turns the pager to page 1.
            final int page = i;
            boxes[i].setOnClickListener(v -> mViewPager.setCurrentItem(page));
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe ends here and marks the new page's tab as selected.
                selectTab(position);
            }
        });
        // The pager does not report its first page as a change, so tab 0 is marked by hand.
        selectTab(0);
    }

    private static Fragment notifyPage(int messageType) {
        MessageNotifyFragment fragment = new MessageNotifyFragment();
        Bundle args = new Bundle();
        // The page reads its kind from this argument. setArguments must come before the fragment
        // is added, and that holds because the pager adds it later.
        args.putInt("messageType", messageType);
        fragment.setArguments(args);
        return fragment;
    }

    private void selectTab(int position) {
        TextView[] tabs = {mTabClassMessage, mTabSystemMessage, mTabActivityNotify};
        // Exactly one tab ends up selected: for position 2 only the activity-notice tab is, and
        // the other two are cleared.
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == position);
    }

    /** The dot of the page now shown: on while it still has unread notices. */
    public void setNoticeDotVisible(boolean visible) {
        ImageView[] dots = {mTipIconClassMessage, mTipIconSystemMessage, mTipIconActivityNotify};
        // The index comes from the pager at the moment of the call, so a list that reports after
        // the user has swiped sets the dot of the page now in front.
        dots[mViewPager.getCurrentItem()].setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
