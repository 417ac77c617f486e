/*
 * Loads one impression's header and its paged comments into an adapter it owns, sends new comments
 * (optionally after uploading pictures first), and deletes the impression. The fields impresId,
 * pageNo and entityList are shared across requests. Loading or sending stores impresId, which
 * delete, refresh and the picture upload later read. A successful send and a pull-to-refresh both
 * clear the accumulated comments, reset paging and reload page 1. Results reach the screen through
 * the activity's bind, footer and loading methods.
 */
package com.zenvetia.bbs.user.impression;

import android.util.Log;
import android.widget.ListView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.ImpressionByIdEntity;
import com.zenvetia.core.greendao.entity.ImpressionCommentEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;
import app.image2.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImpressionDetailPresenter {
    /**
     * Comments from every loaded page, appended in order and handed whole to the adapter after
     * each page.
     */
    private List<ImpressionCommentEntity.ResultListEntity> entityList = new ArrayList<>();
    private ImpressionDetailActivity act;
    private int impresId;
    private int pageSize = 10;
    private int pageCount;
    /**
     * Number of the last page requested or loaded; 0 means nothing is loaded, so the next request
     * asks for page 1.
     */
    private int pageNo = 0;
    private ImpressionDetailAdapter adapter;

    public ImpressionDetailPresenter(ImpressionDetailActivity act) {
        this.act = act;
        adapter = new ImpressionDetailAdapter(act);
    }

    public void getImpressionByImpresId(int impresId) {
        this.impresId = impresId;
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_IMPRESSION_GET_IMPREBYID)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("id", impresId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("G_C", "getImpressionByImpresId: " + response);
                        // The response is parsed with Gson, and the owner's user id is passed to
                        // the adapter.
                        ImpressionByIdEntity entity = new Gson().fromJson(response.toString(), ImpressionByIdEntity.class);
                        act.bindHeader(entity);
                        adapter.setPostMasterUserId(entity.getUserId());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // The empty view appears only when an exception is present.
                        if (e != null) {
                            Log.i("G_C", "getImpressionByImpresId: " + e.getMessage());
                            act.showEmptyView();
                        }
                    }
                });
    }

    /**
     * pageNo is pre-incremented for the request. The response then overwrites it with the server's
     * pageIndex, and an error decrements it back. For example, from 0 it asks for page 1; a reply
     * with pageIndex 1 and pageCount 3 shows the loading footer, and the next call asks for page
     * 2. A reply with pageIndex 3 and pageCount 3 shows the no-more footer.
     */
    public void getComByImpresId(int impresId) {
        this.impresId = impresId;
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_IMPRESSION_GET_COMBYID)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("id", impresId)
                .putParams("pageNo", ++pageNo)
                .putParams("pageSize", pageSize)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("G_C", "getComByImpresId: " + response);
                        act.finishRefresh();
                        ImpressionCommentEntity e = new Gson().fromJson(response.toString(), ImpressionCommentEntity.class);
                        pageCount = e.getPageCount();
                        pageNo = e.getPageIndex();
                        if (pageNo >= pageCount) {
                            act.showNoMoreFooter();
                        } else {
                            act.showLoadingFooter();
                        }
                        List<ImpressionCommentEntity.ResultListEntity> list = e.getResultList();
                        if (list != null) {
                            entityList.addAll(list);
                            adapter.setEntities(entityList);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        act.finishRefresh();
                        // Undoes the pre-increment, so a retry asks for the same page.
                        pageNo--;
                    }
                });
    }

    public ImpressionDetailAdapter getAdapter() {
        return adapter;
    }

    public void sendComByImpresId(final int impresId, final String contents, final List<ImageLinkEntity> postLinks) {
        this.impresId = impresId;
        ZenvetiaPostFormBuilder builder = ZenvetiaOkHttp.post().url(NetConstant.NET_IMPRESSION_GET_SEND_COM);
        // linkURL is sent only when there is at least one picture link.
        if (postLinks != null && postLinks.size() > 0) {
            builder.putParams("linkURL", ImageLinkEntity.parseList2JsonArray(postLinks));
        }
        builder.putParams("userId", AccountUtils.getUserId(act))
                .putParams("impressionId", impresId)
                .putParams("content", contents)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        act.dismissLoading();
                        Log.i("G_C", "sendComByImpresId: " + (e != null ? e.getMessage() : null));
                        T.showShort(act, "发送失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        act.dismissLoading();
                        Log.i("G_C", "sendComByImpresId: " + response);
                        // Drops all loaded comments and resets paging, then reloads from page 1 so
                        // the new comment appears in a fresh list.
                        entityList.clear();
                        adapter.notifyDataSetChanged();
                        pageNo = 0;
                        act.onSubmitSuccess();
                        getComByImpresId(impresId);
                    }
                });
    }

    /**
     * Copies five fields into new PhotoInfo objects; null input returns null.
     */
    private List<PhotoInfo> copyPhotoList(List<PhotoInfo> uploadList) {
        List<PhotoInfo> copyList = null;
        if (uploadList != null) {
            copyList = new ArrayList<>();
            for (PhotoInfo info : uploadList) {
                PhotoInfo infoNew = new PhotoInfo();
                infoNew.setHeight(info.getHeight());
                infoNew.setWidth(info.getWidth());
                infoNew.setPhotoId(info.getPhotoId());
                infoNew.setPhotoPath(info.getPhotoPath());
                infoNew.setSelectOrigin(info.isSelectOrigin());
                copyList.add(infoNew);
            }
        }
        return copyList;
    }


    @SuppressWarnings("deprecation")
    public void uploadPictures(List<PhotoInfo> uploadList, final String contents) {
        if (uploadList == null || uploadList.size() == 0) {
            return;
        }
        // The background thread works on this copy, so later changes to the caller's list do not
        // reach it.
        final List<PhotoInfo> finalUploadList = copyPhotoList(uploadList);
        final List<ImageLinkEntity> linkList = new ArrayList<>();
        final int size = finalUploadList.size();
        // One-element array, so the anonymous callbacks can increment a captured final value.
        final int[] index = {0};
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each picture is compressed unless the original was chosen, then posted with
                // five-minute connect, write and read timeouts. Only a successful upload
                // increments index[0], so a single failed upload means the comment is never sent,
                // and onUploadFailed is called instead.
                for (int i = 0; i < size; i++) {
                    String picPath = finalUploadList.get(i).getPhotoPath();
                    if (!finalUploadList.get(i).isSelectOrigin()) {
                        File compressResultFile = new ImageCompressor.Builder(picPath).build().compress();
                        picPath = compressResultFile.getPath();
                    }
                    ZenvetiaOkHttp.postImage()
                            .unSafe()
                            .url(NetConstant.NET_BBS_UPLOAD_PICTURE)
                            .addFile("data", "picture", new File(picPath))
                            .build()
                            .connTimeOut(300000L)
                            .writeTimeOut(300000L)
                            .readTimeOut(300000L)
                            .execute(new JSONArrayCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    act.onUploadFailed();
                                }

                                @Override
                                public void onResponse(JSONArray response, int id) {
                                    act.dismissLoading();
                                    List<ImageLinkEntity> list = ImageLinkEntity.parseJsonArray(response);
                                    linkList.addAll(list);
                                    index[0]++;
                                    // send the comment once every picture has been uploaded
                                    if (index[0] == size) {
                                        // Uses the impresId field stored by an earlier load or
                                        // send.
                                        sendComByImpresId(impresId, contents, linkList);
                                    }
                                }
                            });
                }
            }
        }).start();
    }

    public void delelteImpres() {
        // impresId stays 0 until a load or send has stored it; in that case no request is made.
        if (impresId == 0) {
            return;
        }
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_IMPRESSION_GET_DELETE_IMPRE)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("id", impresId)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("G_C", "delelteImpres: " + (e != null ? e.getMessage() : null));
                        T.showShort(act, "删除失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("G_C", "delelteImpres: " + response);
                        T.showShort(act, "删除成功");
                        // On success shows a toast and leaves the screen. Errors show a toast.
                        act.onBackPressed();
                    }
                });
    }

    public PullToRefreshBase.OnRefreshListener<ListView> getRefreshListener() {
        // Each call returns a new listener. A pull clears the comments, resets pageNo and reloads
        // page 1 of the stored impresId.
        return new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                entityList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 0;
                getComByImpresId(impresId);
            }
        };

    }
}
