/*
 * Lists head-teacher notices for one child order in a pull-to-refresh ListView, fetching them page
 * by page through IMHttpRequestUtils and parsing each page's "resultList" with Gson. start()
 * passes childOrderId as an intent extra, and onCreate reads it and makes the first request.
 * Pull-down reloads page 1 and pull-up asks for the next page; pageIndex is shared across requests
 * and advances only after a non-empty page. Tapping a notice stores its position and opens its
 * link in a web activity for a result, and onActivityResult uses that stored position to mark the
 * notice read and lower the stored unread count. Each method first offers the call to PatchProxy
 * and returns early when it reports the call as supported.
 */
package com.zenvetia.message.ui.chat.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ActivityTeacherNoticeLayoutBinding;
import com.zenvetia.message.entity.TeacherNotifyEntity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;

import app.net.callback.JSONObjectCallback;
import app.res2.DrawableRes2;
import app.router.ConsultType;

import java.util.List;

import com.zenvetia.message.ui.chat.teacher.TeacherNoticeAdapter;

import okhttp3.Call;

import org.json.JSONObject;

import router.Router;

public class TeacherNoticeActivity extends BaseActivity {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Child order whose notices are listed; it is also the key used when lowering the teacher
     * session's unread count.
     */
    int childOrderId;

    private ActivityTeacherNoticeLayoutBinding binding;
    /**
     * One-based page for the next request. Each initial load resets it to 1, and each non-empty
     * page increments it.
     */
    int pageIndex = 1;
    /**
     * Fixed request size of 20 notices per page.
     */
    int pageSize = 20;
    TeacherNoticeAdapter adapter;
    /**
     * Set on every item tap and read back in onActivityResult, so a returned result is applied to
     * the row tapped last.
     */
    int clickedPosition;

    /**
     * Launches this screen with childOrderId stored under the same extra key that onCreate reads.
     */
    public static void start(Context context, int childOrderId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(childOrderId)}, null, changeQuickRedirect, true, 36554, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, TeacherNoticeActivity.class);
        intent.putExtra("childOrderId", childOrderId);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36555, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityTeacherNoticeLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        setActionBarTitle("班主任通知");
        // A missing extra yields -1, and requestNoticeList then sends nothing.
        childOrderId = getIntent().getIntExtra("childOrderId", -1);
        // The listeners read adapter only when events fire, and by then the lines below have
        // assigned it.
        setListeners();

        adapter = new TeacherNoticeAdapter(this);
        binding.noticeListView.setAdapter(adapter);

        // When isActive() is false, no request is made: the list is hidden and the message layout
        // is shown without its button, so the screen stays on that message.
        if (isActive()) {
            binding.noticeListView.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            // Paired with hideLoading in the request callback's onAfter.
            showLoading();

            requestNoticeList(true);
        } else {
            binding.noticeListView.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.setButtonVisible(false);

        }
    }

    private void setListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pull-down restarts from page 1. Pull-up requests whatever pageIndex the last non-empty
        // page left.
        binding.noticeListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 36563, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                requestNoticeList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 36564, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                requestNoticeList(false);
            }
        });

        binding.noticeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 36565, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Stored before the null check, so the position is recorded even when the tapped
                // row has no item.
                clickedPosition = position;
                TeacherNotifyEntity entity = adapter.getItem(position);
                if (entity == null) {
                    return;
                }
                // A link that already carries query parameters keeps them, and isTeacher=1 and the
                // current user id are appended after them.
                Uri.Builder uriBuilder = Uri.parse(entity.getLinkUrl()).buildUpon();
                uriBuilder.appendQueryParameter("isTeacher", "1");
                uriBuilder.appendQueryParameter("userId", UserPrefs.getCurrentUserId(TeacherNoticeActivity.this));

                // the web page reports back through onActivityResult with request code 0x11
                Router.getInstance().build("/app/ZenvetiaWebActivity").
                        withString("url", uriBuilder.toString()).
                        withBoolean("dontAppend", true).
                        withString("title", "通知详情").
                        navigation(TeacherNoticeActivity.this, 0x11);

                // Records the tap together with the notice's relId.
                UserActionLogger.logActionInternal(TeacherNoticeActivity.this, "click_enter_notice_deteal", "headteacher_notice_list_page", entity.getRelId());
            }
        });
    }

    private void requestNoticeList(final boolean isInit) {
        if (PatchProxy.proxy(new Object[]{new Byte(isInit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36557, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("requestNoticeList isInit: ").append(isInit);
        // Nothing is requested without a valid child order, and pageIndex is not touched either.
        if (childOrderId < 0) {
            return;
        }

        // Trace: an initial load requests page 1, and success moves pageIndex to 2. A pull-up then
        // requests page 2, and success moves it to 3.
        if (isInit) {
            pageIndex = 1;
        }

        IMHttpRequestUtils.requestTeacherNotifyList(this, childOrderId, pageIndex, pageSize, new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 36560, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                new StringBuilder().append("requestNoticeList error: ").append(e.getMessage());
                // Both outcomes end the pull-to-refresh animation first. The loading indicator is
                // cleared separately in onAfter.
                binding.noticeListView.onRefreshComplete();
                // A failed first page replaces the list with the failure message. A failed later
                // page keeps the loaded rows and only shows a toast.
                if (isInit) {
                    binding.noticeListView.setVisibility(View.GONE);
                    binding.noNetworkLayout.setVisibility(View.VISIBLE);
                    binding.noNetworkLayout.setNoNetworkTips("查询班主任通知失败了~");
                    binding.noNetworkLayout.setButtonVisible(false);
                    binding.noNetworkLayout.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
                } else {
                    binding.noticeListView.setVisibility(View.VISIBLE);
                    binding.noNetworkLayout.setVisibility(View.GONE);
                    ToastUtils2.showShortToast(TeacherNoticeActivity.this, "请求班主任通知列表失败");
                }
            }

            @Override
            public void onResponse(JSONObject json, int id) {
                if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 36561, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("res: ").append(json.toString());
                binding.noticeListView.onRefreshComplete();

                // A response without "resultList" leaves the list and pageIndex unchanged and
                // shows no message.
                if (json.optJSONArray("resultList") == null) {
                    return;
                }
                Gson gson = new Gson();
                List<TeacherNotifyEntity> notify = gson.fromJson(json.optJSONArray("resultList").toString(), new TypeToken<List<TeacherNotifyEntity>>() {
                }.getType());
                // An empty first page shows the empty-state layout. An empty later page shows a
                // toast and leaves pageIndex as it was, so the next pull-up asks for the same page
                // again.
                if (CollectionUtils2.isEmptyCollection(notify)) {
                    if (isInit) {
                        binding.noticeListView.setVisibility(View.GONE);
                        binding.noNetworkLayout.setVisibility(View.VISIBLE);
                        binding.noNetworkLayout.setNoNetworkTips("暂无班主任通知消息");
                        binding.noNetworkLayout.setButtonVisible(false);
                        binding.noNetworkLayout.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
                    } else {
                        ToastUtils2.showShortToast(TeacherNoticeActivity.this, "没有更多了");
                    }
                } else {
                    // pageIndex advances only here, before the page and the isInit flag are handed
                    // to the adapter.
                    pageIndex++;
                    adapter.updateNotices(notify, isInit);
                }
            }

            @Override
            public void onAfter(int id) {
                if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 36562, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // hideLoading sits here rather than in onResponse or onError, so the indicator is
                // cleared in one place.
                super.onAfter(id);
                hideLoading();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 36559, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the 0x11 request that came back with RESULT_OK are handled; any other
        // result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x11) {
            // isLoadFinished defaults to false, so a result without that extra marks nothing.
            boolean isFullRead = data.getBooleanExtra("isLoadFinished", false);
            TeacherNotifyEntity entity = adapter.getItem(clickedPosition);
            if (entity == null) {
                return;
            }
            // mark as read only once the notice page was fully loaded
            if (entity.getReadFlag() == 0 && isFullRead) {
                entity.setReadFlag((byte) 1);
                adapter.notifyDataSetChanged();
                // Lowers the unread count of the TEACHER consult session for this child order,
                // keyed by the enum's ordinal.
                ConsultDBHelper.reduceConsultSessionNotifyUnreadCnt(this, ConsultType.TEACHER.ordinal(), childOrderId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onBackPressed();
        // The back action is logged after super.onBackPressed has run.
        UserActionLogger.logAction(TeacherNoticeActivity.this, "click_back", "headteacher_notice_list_page");
    }
}
