/*
 * Loads a group ranking from the rank endpoint page by page and pushes it into a RankView.
 * loadRank resets paging, shows loading and passes page 1 to renderTopRanks, which takes the
 * current user's row off the head of the list for the own-rank header. loadMoreRank requests the
 * following pages through renderRankList until currentPage reaches the server's pageCount. Both
 * paths share currentPage and pageCount, and pageCount stays 0 until a loadRank response arrives,
 * so loadMoreRank does nothing before that. initTitle picks the screen title, and givePraise posts
 * a praise value without touching the view.
 */
package group.rank;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.GroupDataEntity;
import com.zenvetia.message.entity.GroupRankEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.net.callback.JSONObjectCallback;

import java.util.List;

import app.res2.StringRes2;

import http.Http;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 班级排行榜presenter
 */

public class GroupRankPresenter implements RankPresenterContract {
    /**
     * Passed to every PatchProxy.proxy guard in this class; when the returned result reports
     * isSupported, the method returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 1-based number of the last page requested: set to 1 by loadRank, raised by loadMoreRank, and
     * lowered again when that request fails.
     */
    private int currentPage = 1;
    /**
     * Total pages from the latest response's pageCount; 0 before any response, so currentPage >=
     * pageCount holds and paging stops.
     */
    private int pageCount = 0;
    /**
     * Last isShowFullRank passed in; only renderTopRanks reads it, to choose the time-section and
     * label text for ATTEND and LIVENESS.
     */
    private boolean showFullRank = false;
    private RankView view;
    /**
     * Chooses the title, the header label, the time text and the footer string for every render.
     */
    private RankType rankType;

    public GroupRankPresenter(RankView view, RankType rankType) {
        this.view = view;
        this.rankType = rankType;
    }

    /**
     * Fetches page 1 and renders it as the top page; on failure or a missing list the view shows
     * its empty state.
     */
    @Override
    public void loadRank(GroupDataEntity groupDataEntity, int groupId, int pageSize, boolean isShowFullRank) {
        if (PatchProxy.proxy(new Object[]{groupDataEntity, new Integer(groupId), new Integer(pageSize), new Byte(isShowFullRank ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37001, new Class[]{GroupDataEntity.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showFullRank = isShowFullRank;
        // Reset before the request so that the footer check in renderTopRanks and later
        // loadMoreRank calls count from the first page; pageNo below is the literal 1, not this
        // field.
        currentPage = 1;
        view.showLoading();
        // number, queryTime and type come from groupDataEntity, so a null entity throws here
        // before any request is built.
        Http.newJsonBuilder().url(ApiUrls.GET_RANK_INFO)
                .putParam("imUserId", SimpleImManager.getInstance().getMyImId())
                .putParam("userId", UserPrefs.getUserId(view.getContext()))
                .putParam("groupId", groupId)
                .putParam("pageSize", pageSize)
                .putParam("pageNo", 1)
                .putParam("number", groupDataEntity.getRankCount())
                .putString("queryTime", groupDataEntity.getQueryTime())
                .putParam("type", groupDataEntity.getType())
                .withContext(view.getContext())
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37007, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        // Loading is hidden before the empty state is shown; pageCount keeps
                        // whatever value it had.
                        view.hideLoading();
                        view.showEmpty();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 37006, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        view.hideLoading();
                        // A null body or one without resultList is treated the same as an empty
                        // ranking.
                        if (jsonObject == null || jsonObject.optJSONArray("resultList") == null) {
                            view.showEmpty();
                            return;
                        }
                        // optString gives "" and optInt gives 0 for absent keys, and those
                        // defaults reach the header unchanged.
                        String startTime = jsonObject.optString("startTime");
                        String endTime = jsonObject.optString("endTime");
                        int myRank = jsonObject.optInt("myRank");

                        // Stored before rendering because renderTopRanks compares currentPage with
                        // it to decide the footer.
                        pageCount = jsonObject.optInt("pageCount");
                        JSONArray jsonArray = jsonObject.optJSONArray("resultList");
                        Gson gson = new Gson();
                        // The TypeToken supplies the generic List element type to Gson; an empty
                        // array yields an empty list, which renderTopRanks turns into the empty
                        // state.
                        List<GroupRankEntity> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<GroupRankEntity>>() {
                        }.getType());
                        renderTopRanks(startTime, endTime, myRank, list);
                    }
                });
    }

    /**
     * A non-empty group name always wins; otherwise the title follows rankType, and ATTEND and
     * RANKLIST_EXERCISES_COUNT both fall to the default attend-rank title.
     */
    @Override
    public void initTitle(String groupName) {
        if (PatchProxy.proxy(new Object[]{groupName}, this, changeQuickRedirect, false, 37000, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(groupName)) {
            view.setTitle(groupName);
        } else {
            switch (rankType) {
                default:
                    view.setTitle(view.getContext().getString(StringRes2.group_detail_attend_rank));
                    break;
                case LIVENESS:
                    view.setTitle(view.getContext().getString(StringRes2.group_detail_liveness_rank));
                    break;
                case AMOUNT:
                    view.setTitle(view.getContext().getString(StringRes2.group_detail_amount_rank));
                    break;
                case RANKLIST_ESTIMATED_INCREAMENT:
                    view.setTitle(view.getContext().getString(StringRes2.group_detail_estimated_increament_rank));
                    break;
                case RANKLIST_ESTIMATED_SCORE:
                    view.setTitle(view.getContext().getString(StringRes2.group_detail_estimated_score_rank));
                    break;
            }
        }
    }

    /**
     * Appends the next page if one remains; showFullRank is stored even when nothing is requested.
     */
    @Override
    public void loadMoreRank(GroupDataEntity groupDataEntity, int groupId, int pageSize, boolean isShowFullRank) {
        if (PatchProxy.proxy(new Object[]{groupDataEntity, new Integer(groupId), new Integer(pageSize), new Byte(isShowFullRank ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37002, new Class[]{GroupDataEntity.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showFullRank = isShowFullRank;
        // Example: after pageCount 3 arrives, two calls request pages 2 and 3, and a third call
        // returns here without a request.
        if (currentPage >= pageCount) {
            return;
        }
        // Raised before the request so that pageNo carries the new page number.
        currentPage += 1;
        Http.newJsonBuilder().url(ApiUrls.GET_RANK_INFO)
                .putParam("imUserId", SimpleImManager.getInstance().getMyImId())
                .putParam("userId", UserPrefs.getUserId(view.getContext()))
                .putParam("groupId", groupId)
                .putParam("pageSize", pageSize)
                .putParam("pageNo", currentPage)
                .putParam("number", groupDataEntity.getRankCount())
                .putString("queryTime", groupDataEntity.getQueryTime())
                .putParam("type", groupDataEntity.getType())
                .withContext(view.getContext())
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37009, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        // Undoing the increment makes the next call retry the same page;
                        // renderRankList(null) appends nothing but still refreshes the footer.
                        currentPage -= 1;
                        renderRankList(null);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 37008, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A missing list leaves currentPage advanced and pageCount unchanged, and
                        // only the footer is refreshed.
                        if (jsonObject == null || jsonObject.optJSONArray("resultList") == null) {
                            renderRankList(null);
                            return;
                        }
                        // Refreshed on each page, so the server can change the page total
                        // mid-scroll.
                        pageCount = jsonObject.optInt("pageCount");
                        JSONArray jsonArray = jsonObject.optJSONArray("resultList");
                        Gson gson = new Gson();
                        List<GroupRankEntity> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<GroupRankEntity>>() {
                        }.getType());
                        renderRankList(list);
                    }
                });
    }

    /**
     * Sends the target user id, the view's own user id and the praise value; neither callback
     * updates the view or reports the result.
     */
    @Override
    public void givePraise(int top3UserId, int praise) {
        if (PatchProxy.proxy(new Object[]{new Integer(top3UserId), new Integer(praise)}, this, changeQuickRedirect, false, 37003, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url(ApiUrls.GIVE_PRAISE)
                .putParam("toUserId", top3UserId)
                .putParam("userId", view.getUserId())
                .putParam("isPraise", praise)
                .withContext(view.getContext())
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37011, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 37010, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                    }
                });
    }

    // 渲染排行榜首页, 显示自己的排名信息
    private void renderTopRanks(String startTime, String endTime, int myRank, List<GroupRankEntity> ranks) {
        // Called only from loadRank's success path, after hideLoading and after pageCount has been
        // set.
        if (PatchProxy.proxy(new Object[]{startTime, endTime, new Integer(myRank), ranks}, this, changeQuickRedirect, false, 37004, new Class[]{String.class, String.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is rendered for an empty page: neither the header nor the list nor the footer.
        if (ranks == null || ranks.size() == 0) {
            view.showEmpty();
            return;
        }
        String myRankTypeStr = "";
        // The fixed literal stays as the time text unless the rank type below replaces it with the
        // startTime–endTime range.
        String timeSection = "\uff08\u622a\u6b62\u5230\u6628\u5929\uff09";
        int footerStrId = 0;
        // ATTEND formats the range only when showFullRank is set; LIVENESS always formats it but
        // picks one of two label literals; AMOUNT and RANKLIST_ESTIMATED_SCORE keep the default
        // text; both estimated types share one footer.
        switch (rankType) {
            case ATTEND:
                if (showFullRank) {
                    timeSection = view.getContext().getResources().getString(StringRes2.ranklist_top_time, new Object[]{startTime, endTime});
                }
                myRankTypeStr = "\u699c\u5355";
                footerStrId = StringRes2.group_rank_attend_footer;
                break;
            case LIVENESS:
                if (showFullRank) {
                    myRankTypeStr = "\u699c\u5355";
                    timeSection = view.getContext().getResources().getString(StringRes2.ranklist_top_time, new Object[]{startTime, endTime});
                } else {
                    myRankTypeStr = "\u4e03\u65e5\u699c\u5355";
                    timeSection = view.getContext().getResources().getString(StringRes2.ranklist_top_time, new Object[]{startTime, endTime});
                }
                footerStrId = StringRes2.group_rank_liveness_footer;
                break;
            case AMOUNT:
                myRankTypeStr = "\u699c\u5355";
                footerStrId = StringRes2.group_rank_amount_footer;
                break;
            case RANKLIST_ESTIMATED_INCREAMENT:
                myRankTypeStr = "\u699c\u5355";
                timeSection = view.getContext().getResources().getString(StringRes2.ranklist_top_time, new Object[]{startTime, endTime});
                footerStrId = StringRes2.group_rank_estimated_score;
                break;
            case RANKLIST_ESTIMATED_SCORE:
                myRankTypeStr = "\u699c\u5355";
                footerStrId = StringRes2.group_rank_estimated_score;
                break;
            case RANKLIST_EXERCISES_COUNT:
                myRankTypeStr = "\u699c\u5355";
                timeSection = view.getContext().getResources().getString(StringRes2.ranklist_top_time, new Object[]{startTime, endTime});
                footerStrId = StringRes2.group_rank_exercises_count_footer;
                break;
        }

        // The first entry counts as the user's own row only if its userId matches the stored id,
        // and it is then removed so it shows in the header and not again in the list. Example:
        // stored "42" and ids [42, 7, 9] give header 42 and list [7, 9]; ids [7, 42] give a null
        // header row and an unchanged list.
        GroupRankEntity groupRankEntity = ranks.get(0);
        int userId = 0;
        // An empty stored id leaves userId 0, and a non-numeric one makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(UserPrefs.getUserIdString(view.getContext()))) {
            userId = Integer.parseInt(UserPrefs.getUserIdString(view.getContext()));
        }
        if (groupRankEntity.getUserId() == userId) {
            groupRankEntity = ranks.remove(0);
        } else {
            groupRankEntity = null;
        }

        // myRank comes from the response, not from the matched row, so it is shown even when that
        // row is null.
        view.showMyRank(myRankTypeStr,
                timeSection,
                myRank, groupRankEntity);
        //当前页就是最后一页, 显示footer
        if (currentPage >= pageCount) {
            view.showFooter(true);
            view.setFooterRes(footerStrId);
        } else {
            view.showFooter(false);
        }
        // Replaces the list with what remains, which is empty when page 1 held only the user's
        // row.
        view.setRankList(ranks);
    }

    /**
     * Appends a non-empty page and recomputes the footer; the footer string ids match the ones
     * chosen in renderTopRanks.
     */
    private void renderRankList(List<GroupRankEntity> ranks) {
        if (PatchProxy.proxy(new Object[]{ranks}, this, changeQuickRedirect, false, 37005, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ranks != null && ranks.size() > 0) {
            view.appendRankList(ranks);
        }

        // Example: with pageCount 3, appending page 3 shows the footer, while after a failed
        // request currentPage has been lowered and the footer stays hidden.
        if (currentPage >= pageCount) {
            int footerStrId = 0;
            switch (rankType) {
                case ATTEND:
                    footerStrId = StringRes2.group_rank_attend_footer;
                    break;
                case LIVENESS:
                    footerStrId = StringRes2.group_rank_liveness_footer;
                    break;
                case AMOUNT:
                    footerStrId = StringRes2.group_rank_amount_footer;
                    break;
                case RANKLIST_ESTIMATED_INCREAMENT:
                    footerStrId = StringRes2.group_rank_estimated_score;
                    break;
                case RANKLIST_ESTIMATED_SCORE:
                    footerStrId = StringRes2.group_rank_estimated_score;
                    break;
                case RANKLIST_EXERCISES_COUNT:
                    footerStrId = StringRes2.group_rank_exercises_count_footer;
                    break;
            }
            view.showFooter(true);
            view.setFooterRes(footerStrId);
        } else {
            view.showFooter(false);
        }
    }
}
