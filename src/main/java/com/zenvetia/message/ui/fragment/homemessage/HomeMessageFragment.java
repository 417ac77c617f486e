/*
 * Builds the Message tab from two database reads, consult sessions and IM sessions. Each is copied
 * and sorted by its comparator, then both are handed to one adapter. A content observer on the
 * session list URI and EventBus both stay registered from onViewCreated to onDestroyView. Every
 * change to the table rereads the lists and pushes the adapter's total unread count to
 * UnReadMessageCountService. An AlertPresenter fills the notice bar, whose close button sends the
 * close and hides the bar.
 */
package com.zenvetia.message.ui.fragment.homemessage;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.service.UnReadNotifyEvent;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.databinding.FragmentMessageMymessageBinding;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.provider.SessionListProvider;
import com.zenvetia.message.ui.adapter.NewHomeMessageAdapter;
import com.zenvetia.message.view.SwipeRecycler;
import com.zenvetia.router.messageservice.UnReadMessageCountService;

import app.course2.CourseFile;
import app.router.ConsultType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import msgevents.DoubleTapEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Message tab: the consult chats, then the IM chats (groups and one-to-one) ordered by
 * SessionComparator, reloaded whenever the session table changes; the total unread count goes to
 * the home tab bar, the notice count to the bell of the toolbar.
 */
@Route(path = "/message/HomeMessageFragment")
public class HomeMessageFragment extends Fragment implements HomeMessageAlertView, NewHomeMessageAdapter.OnSessionActionListener {
    /**
     * Shown instead of the list when both session lists are empty.
     */
    ZenvetiaNoNetworkLayout no_sessions;
    TextView home_message_notify_count;
    ImageView toolbar_iv_message_notify;
    SwipeRecycler mConsultSessionSwipeListView;

    private FragmentMessageMymessageBinding binding;
    private Unbinder unbinder;
    private NewHomeMessageAdapter adapter;
    private AlertPresenter<HomeMessageAlertView> alertPresenter;
    private CourseFile alert;
    /**
     * Its Handler uses the main looper, so onChange always runs on the main thread, where
     * loadSessions may touch views.
     */
    private final ContentObserver sessionObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            loadSessions();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageMymessageBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        unbinder = ButterKnife.bind(this, root);
        adapter = new NewHomeMessageAdapter(requireContext());
        adapter.setListener(this);
        mConsultSessionSwipeListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mConsultSessionSwipeListView.setAdapter(adapter);
        LearnGroupMenuPopup menu = new LearnGroupMenuPopup(requireContext());
        // The menu is created once per view and shown below the toolbar on each tap.
        binding.learnGroupIcon.setOnClickListener(v -> menu.showBelow(binding.toolbarLayout));
        toolbar_iv_message_notify.setOnClickListener(v -> ARouter.getInstance().build("/message/MessageNotifyHomeActivity").navigation());
        // Sending the close needs a current alert. The bar is hidden whether or not one was set.
        binding.noticeCloseButton.setOnClickListener(v -> {
            if (alert != null) alertPresenter.sendCloseAlert(alert);
            showAlertInfo(null);
        });
        // The listener above reads alertPresenter only when tapped, so creating it after setting
        // the listener still works.
        alertPresenter = new AlertPresenter<>(requireContext(), this);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing true also reports changes to URIs below the session list URI.
        requireContext().getContentResolver().registerContentObserver(SessionListProvider.getSessionListUri(requireContext()), true, sessionObserver);
        EventBus.getDefault().register(this);
        // The first load is direct, since the observer only fires on later changes.
        loadSessions();
        alertPresenter.fetchAlertInfo();
    }

    /** Reads both chat lists from the database and shows them, or the empty view when there are none. */
    void loadSessions() {
        // Guards calls that arrive while the view is not set up, or after the fragment has lost
        // its context.
        if (adapter == null || getContext() == null) return;
        List<ConsultSessionEntity> consults = ConsultDBHelper.getAllSessionByChatType(getContext(), ConsultType.SKYNET_CONSULT.ordinal());
        List<SessionEntity> sessions = IMDBHelper.getAllSessionFromDB(getContext());
        // Null results become empty lists. Non-null results are copied, so sorting never changes
        // the list the helper returned.
        consults = consults == null ? new ArrayList<>() : new ArrayList<>(consults);
        sessions = sessions == null ? new ArrayList<>() : new ArrayList<>(sessions);
        Collections.sort(consults, new ConsultSessionComparator(getContext()));
        Collections.sort(sessions, new SessionComparator(getContext()));
        adapter.setSkynetConsultList(consults);
        adapter.setSessionList(sessions);
        // The empty view shows only when both lists are empty; one consult alone keeps the list
        // visible.
        boolean empty = consults.isEmpty() && sessions.isEmpty();
        no_sessions.setVisibility(empty ? View.VISIBLE : View.GONE);
        mConsultSessionSwipeListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The service is looked up through ARouter on every load and may be null, in which case
        // the count is not sent.
        UnReadMessageCountService unread = ARouter.getInstance().navigation(UnReadMessageCountService.class);
        // The total comes from the adapter after both lists are set, so it covers consults and IM
        // sessions together.
        if (unread != null) unread.updateUnreadCount(adapter.getTotalUnreadCount(), false);
    }

    @Override
    public void onToggleRead(boolean isRead, SessionEntity sessionEntity) {
        // "set as read" clears the count; "set as unread" marks the chat with one unread message
        IMDBHelper.updateSessionUnreadCount(getContext(), sessionEntity.getSessionId(), isRead ? 0 : 1);
        // Neither this handler nor the delete one calls loadSessions itself; the list relies on
        // the change notice to reload.
        IMDBHelper.notifySessionChanged(getContext());
    }

    @Override
    public void onDeleteSession(SessionEntity sessionEntity) {
        // Deletion follows the same path as the read toggle: change the database, then notify.
        IMDBHelper.removeSession(getContext(), sessionEntity);
        IMDBHelper.notifySessionChanged(getContext());
    }

    @Override
    public void showAlertInfo(CourseFile courseFile) {
        alert = courseFile;
        // The alert is kept even when the view is gone. The binding check avoids touching views
        // after onDestroyView.
        if (binding != null) binding.noticeLayout.setVisibility(courseFile == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isActive() {
        // Tells the presenter whether the fragment is still attached to its activity.
        return isAdded();
    }

    @Override
    public void showLoading() {
        // the chat list is read from the database at once: no loading state to show
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String errorMessage) {
        if (getContext() != null) Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    /** A second tap on the Message tab scrolls to the first chat with unread messages. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoubleTap(DoubleTapEvent event) {
        // A negative index means no chat has unread messages, and the list stays where it is.
        int index = adapter.findFirstUnreadIndex();
        if (index >= 0) mConsultSessionSwipeListView.smoothScrollToPosition(index);
    }

    /**
     * Sticky delivery hands over the last posted count as soon as the fragment registers, not only
     * later events.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnReadNotifyEvent(UnReadNotifyEvent event) {
        int count = event.getTotalCount();
        home_message_notify_count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+"; 150 displays "99+", 42 displays "42".
        home_message_notify_count.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void onDestroyView() {
        // Every registration made in onViewCreated is undone here, so a recreated view does not
        // add a second observer or subscriber.
        EventBus.getDefault().unregister(this);
        requireContext().getContentResolver().unregisterContentObserver(sessionObserver);
        unbinder.unbind();
        // Clearing the binding makes later showAlertInfo calls skip the view update.
        binding = null;
        super.onDestroyView();
    }
}
