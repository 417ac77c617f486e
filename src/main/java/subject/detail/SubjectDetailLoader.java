/*
 * Loads a paged list of posts for one subject and pushes each page, the subject's share info and
 * the footer and refresh states into the hosting NiceChoiceDetailActivity. Paging state lives in
 * pageIndex, pageCount, loading and hasLoaded, and is shared by loadNextPage, its callbacks,
 * refreshListener and scrollListener. Pull-down refresh resets pageIndex to 1 and reloads.
 * Scrolling within five items of the end requests the next page unless a load is in flight. Other
 * methods send a share report or a like without using the reply, or build a share URL. Every
 * method first asks PatchProxy whether a patch replaces it.
 */
package subject.detail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.event.NiceChoiceDetailActivity;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import security.AesUtil;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectDetailLoader {
	public static ChangeQuickRedirect changeQuickRedirect;

	private Context context;
	private NiceChoiceDetailActivity activity;
	/**
	 * Page number to request next. After each successful load it is set to the page the server
	 * returned plus one.
	 */
	private int pageIndex = 1;
	/**
	 * Last page number reported by the server. The value 100 only matters until the first response
	 * overwrites it.
	 */
	private int pageCount = 100;
	private boolean hasLoaded;//是否已加载过数据
	private int subjectId;
	/**
	 * True while a page request is outstanding. While it is true, scrollListener does not ask for
	 * another page.
	 */
	private boolean loading = false;

	/**
	 * The context must be a NiceChoiceDetailActivity, or the cast throws ClassCastException.
	 */
	public SubjectDetailLoader(Context context,int subjectId) {
		this.context = context;
		this.activity = (NiceChoiceDetailActivity) context;
		this.subjectId = subjectId;
	}

	/**
	 * Reports a share of the given item. Both callbacks ignore the result, so a failure is silent.
	 */
	public void reportShare(int subjectId,int ddscTagTypeId,String shareSource) {
		if (PatchProxy.proxy(new Object[]{new Integer(subjectId),new Integer(ddscTagTypeId), shareSource}, this, changeQuickRedirect, false, 9194, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
			return;
		}
		Http.newJsonBuilder().url(ApiUrls.REPORT_SHARE).putParam("userId", UserPrefs.getUserId(context)).withContext(context).putParam("serviceId", subjectId).putParam("serviceType", ddscTagTypeId).putParam("operateType", 1)
			.putStringParam("shareSource", shareSource)
			.build()
		.execute(new RawJSONObjectCallback(){

				public static ChangeQuickRedirect changeQuickRedirect;

				public void onError(Call call, Exception e, int id) {
					if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 9200, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
						return;
					}
				}

				public void onResponse(JSONObject json, int id) {
					if (PatchProxy.proxy(new Object[]{json, Integer.valueOf(id)}, this, changeQuickRedirect, false, 9201, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
						return;
					}
				}
		});
	}
	
	public void loadNextPage() {//下一页
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9193, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		
		// Stops once every page has been fetched. For example, after the last page with pageCount
		// 3, pageIndex becomes 4.
		if(pageIndex > pageCount){
			return;
		}
		
		loading = true;
		
		Http.newJsonBuilder().url(BbsApiUrls.SUBJECT_POST_LIST).putParam("userId", UserPrefs.getUserId(context)).putParam("subjectId", subjectId).putParam("pageNo", pageIndex).putParam("pageSize", 10)
			.withContext(this.context)
		.build().execute(new JSONObjectCallback() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onError(Call call, Exception e, int id) {
				if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 9199, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				loading = false;
				if(activity != null && !activity.isFinishing()){
					activity.hideRefreshLayout();
					activity.hideFooter();
					
					// If no page has loaded yet, the empty view is shown. Otherwise a toast
					// appears, the footer stays up and loading is left true, so scrolling stops
					// triggering loads. Pull-down refresh calls loadNextPage directly and still
					// works.
					if(!hasLoaded){
						activity.setNoDataVisible(true);
					} else {
						ToastUtils2.showShortToastById(activity, StringRes2.no_network_when_refresh);
						activity.showFooter();
						loading = true;
					}
				}
			}
			
			@Override
			public void onResponse(JSONObject json, int id) {
				if (PatchProxy.proxy(new Object[]{json, Integer.valueOf(id)}, this, changeQuickRedirect, false, 9198, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				activity.setNoDataVisible(false);

				loading = false;
				activity.hideRefreshLayout();

				// A null body clears the loading state but leaves pageIndex unchanged, so the next
				// trigger requests the same page again.
				if (json == null) return;

				// optInt returns 0 for a missing key, so a reply without these fields gives 0 and
				// 0. That hides the footer and pageIndex ends at 1.
				pageIndex = json.optInt("pageIndex");
				pageCount = json.optInt("pageCount");

				if (pageIndex >= pageCount) {
					activity.hideFooter();
				} else {
					activity.showFooterLoading();
				}

				JSONArray data = json.optJSONArray("resultList");
				// Page 1 replaces the list and later pages append. For example, pageIndex 1 with
				// pageCount 3 shows the loading footer, replaces the data and sets pageIndex to 2.
				activity.setListData(data, pageIndex == 1);
				
				pageIndex++;
				hasLoaded = true;
			}
		});
	}

	public PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {//下拉刷新

		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 9202, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
				return;
			}
			// Resetting to 1 makes the next response replace the list rather than append. The
			// subject info is fetched again alongside it.
			pageIndex = 1;
			loadNextPage();
			loadSubjectInfo();
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		}
	};

	public PostRecyclerView.OnScrollListener scrollListener = new PostRecyclerView.OnScrollListener() {//滑动监听

		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onScroll(PostRecyclerView lv, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
			if (PatchProxy.proxy(new Object[]{lv, Integer.valueOf(firstVisibleItem), Integer.valueOf(visibleItemCount), Integer.valueOf(totalItemCount), Integer.valueOf(scrollY)}, this, changeQuickRedirect, false, 9203, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
		    // Fades the action bar in over the first 500 px of scroll. For example, scrollY 250
		    // gives alpha 0.5. At 0 or less the bar is fully transparent and the content is shown.
		    if (scrollY > 500) {
                activity.setActionbarAlpha(1.0f);
                activity.setActionbarStyle(2);
                activity.setTitleColor(1);
                activity.hideContent();
            } else if (scrollY <= 0) {
                activity.setActionbarAlpha(0.0f);
                activity.setActionbarStyle(1);
                activity.setTitleColor(0);
                activity.showContent();
            } else {
                activity.setActionbarAlpha(scrollY * 1.0f / 500);
                activity.setActionbarStyle(1);
                activity.setTitleColor(1);
                activity.hideContent();
            }


			RecyclerView recyclerView = lv.getRefreshableView();
			if(recyclerView == null) return;
			RecyclerView.Adapter adapter = recyclerView.getAdapter();
			if(!(adapter instanceof PostAdapter)) return;

			PostAdapter adapter1 = (PostAdapter) adapter;

			// If the total count is only headers and footers, there is no content yet, so no page
			// is requested.
			if (!loading && totalItemCount > (adapter1.getHeaderCount() + adapter1.getFooterCount())) {
				// 判断滚动到底部
				if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) return;
				loadNextPage();
			}
		}
	};

	/**
	 * Fetches the subject's name, abstract and image URL and hands them to the activity as share
	 * info. Errors and null replies change nothing.
	 */
	public void loadSubjectInfo() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9192, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		Http.newJsonBuilder().url(BbsApiUrls.SUBJECT_DETAIL)
				.putParam("userId", UserPrefs.getUserId(context))
				.putParam("subjectId", subjectId)
				.withContext(context)
				.build().execute(new JSONObjectCallback() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onError(Call call, Exception e, int id) {

					}
					@Override
					public void onResponse(JSONObject json, int id) {
						if (PatchProxy.proxy(new Object[]{json, Integer.valueOf(id)}, this, changeQuickRedirect, false, 9197, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
							return;
						}
						if (json == null) return;
						String title = json.optString("subjectName");
						String desc = json.optString("subjectAbstract");
						String imgUrl = json.optString("subjectImageUrl");

						activity.setShareInfo(title, desc, imgUrl);
					}


				});
	}
	/**
	 * The user id is encrypted with AesUtil. If encryption throws, the plain id is used instead.
	 * The subject id appears both in the path and as the param value.
	 */
	public String buildShareUrl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9195, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		String tempUserid;
		try{
			tempUserid = "userid="+ AesUtil.encrypt(UserPrefs.getCurrentUserId(context), AesUtil.secondaryKeyBytes);
		} catch (Exception e){
			tempUserid = "userid="+UserPrefs.getCurrentUserId(context);
		}
		return AppUtils2.appendUrlParams(NetEnv.getForumSubjectUrl() +this.subjectId, "param="+this.subjectId, "pagedetail=subject", tempUserid, "shorturl=AbDt");
	}

	/**
	 * Sends the like state with the caller-supplied userId, not the stored one. No callback is
	 * passed, so the reply is not used here.
	 */
	public void praisePost(int postMasterId, int isPraise, int userId) {
		if (PatchProxy.proxy(new Object[]{new Integer(postMasterId), new Integer(isPraise), new Integer(userId)}, this, changeQuickRedirect, false, 9196, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		Http.newJsonBuilder().url(ApiUrls.PRAISE_POST).putParam("postMasterId", postMasterId).putParam("userId", userId).putParam("isPraise", isPraise).withContext(context).build().execute(null);
	}
}
