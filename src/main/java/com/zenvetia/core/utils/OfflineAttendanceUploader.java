/*
 * Keeps students' playback attendance in a local greenDAO table and pushes it to the server when
 * the network is up. PlaybackAttendanceTracker counts played seconds on a one-second tick and
 * writes its session row every 30 seconds. stop() ends both timers and calls finish(), which saves
 * once more and starts uploadPendingAttendance. That method groups all stored rows by source type
 * and hands each group to AttendanceUploader. The uploader posts type 1 rows in batches to the
 * stream endpoint and type 2 rows one by one, each with its own token, to the VOD endpoint. A row
 * is deleted only after the server returns its success code, so failed uploads stay stored for a
 * later run.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.OfflineAttendanceEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.entity.OfflineAttendanceEntity;
import com.zenvetia.core.greendao.entity.OfflineAttendanceParam;
import com.zenvetia.core.greendao.entity.OfflineProAttendanceEntity;
import com.zenvetia.core.greendao.entity.OfflineProAttendanceParam;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.param.PayLoadParam;

import functional.BooleanSupplier;
import functional.RequestBuilderConsumer;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.vod.VodApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离线考勤上传工具类
 *
 */
public class OfflineAttendanceUploader {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 上传离线的学生考勤数据的时候调用
     * */
    public static void uploadPendingAttendance(Context context) {
        // Without a network nothing is read, and the rows stay stored until a later call finds
        // one.
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17325, new Class[]{Context.class}, Void.TYPE).isSupported && NetworkUtils.isNetworkAvailable(context)) {
            OfflineAttendanceEntityDao attendanceEntityDao = DaoUtil.getDaoSession(context).getOfflineAttendanceEntityDao();
            if (attendanceEntityDao != null) {
                // Every stored row is loaded, whatever its user or room, and all of them are
                // uploaded in this pass.
                List<OfflineAttendanceEntity> entityList = attendanceEntityDao.queryBuilder().list();
                if (entityList != null && !entityList.isEmpty()) {
                    // Rows are grouped by source type so each group can go to its own endpoint.
                    // Example: rows of types 2, 1, 2 give {1: [row2], 2: [row1, row3]}, and each
                    // list keeps the query order.
                    HashMap<Integer, List<OfflineAttendanceEntity>> sourcesMap = new HashMap();
                    int size = entityList.size();

                    for(int i = 0; i < size; ++i) {
                        OfflineAttendanceEntity offlineAttendanceEntity = entityList.get(i);
                        int sourceType = offlineAttendanceEntity.getSourceType();
                        List list;
                        if (sourcesMap.containsKey(sourceType) && (list = (List)sourcesMap.get(sourceType)) != null) {
                            list.add(offlineAttendanceEntity);
                        } else {
                            list = new ArrayList();
                            list.add(offlineAttendanceEntity);
                            sourcesMap.put(sourceType, list);
                        }
                    }

                    // One uploader serves all groups. Types other than 1 and 2 reach it but are
                    // sent nowhere and remain in the table.
                    AttendanceUploader uploader = new AttendanceUploader(context, attendanceEntityDao);
                    Iterator iterator = sourcesMap.entrySet().iterator();

                    while(iterator.hasNext()) {
                        Map.Entry<Integer, List<OfflineAttendanceEntity>> entry = (Map.Entry)iterator.next();
                        uploader.uploadBySourceType(entry.getKey(), (List)entry.getValue());
                    }
                }

            }
        }
    }

    /**
     * Sends grouped attendance rows over HTTP and deletes each row locally once the server
     * confirms it. Every request is asynchronous, so uploadBySourceType returns before any
     * response arrives.
     */
    public static class AttendanceUploader {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Context context;
        private final OfflineAttendanceEntityDao dao;

        public AttendanceUploader(Context context, OfflineAttendanceEntityDao dao) {
            this.context = context;
            this.dao = dao;
        }

        private void post2(String url, Callback callback, RequestBody requestBody, @Nullable RequestBuilderConsumer<Request.Builder> requestBuilderConsumer) {
            if (PatchProxy.proxy(new Object[]{url, callback, requestBody, requestBuilderConsumer}, this, changeQuickRedirect, false, 17338, new Class[]{String.class, Callback.class, RequestBody.class, RequestBuilderConsumer.class}, Void.TYPE).isSupported) {
                return;
            }
            // A new client with the logging interceptor is built for every request, so each call
            // gets its own connection pool and settings.
            OkHttpClient okHttpClient = (new OkHttpClient.Builder()).addInterceptor(HttpLogInterceptorProvider.INSTANCE.createLoggingInterceptor()).build();
            Request.Builder builder = (new Request.Builder()).url(url).post(requestBody);
            // The optional consumer gets the builder after the URL and body are set and before
            // build(); postWithJwt uses this step to add its Authorization header.
            if (requestBuilderConsumer != null) {
                requestBuilderConsumer.accept(builder);
            }

            // enqueue returns at once. The callback runs later on an OkHttp worker thread:
            // onFailure for transport errors, and onResponse for any HTTP status, including error
            // codes.
            okHttpClient.newCall(builder.build()).enqueue(callback);
        }

        /**
         * Posts with the given token as the Authorization header. It returns null unless patched,
         * and that value only serves as the result of the token lambda in uploadVodAttendance.
         */
        private kotlin.Unit postWithJwt(String url, Callback callback, RequestBody requestBody, String jwt) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{url, callback, requestBody, jwt}, this, changeQuickRedirect, false, 17340, new Class[]{String.class, Callback.class, RequestBody.class, String.class}, kotlin.Unit.class);
            if (result.isSupported) {
                return (kotlin.Unit) result.result;
            } else {
                post2(url, callback, requestBody, new AttendanceUploader.JwtHeaderSetter(this, jwt));
                return null;
            }
        }

        private void uploadBySourceType(int sourceType, List<OfflineAttendanceEntity> attendances) {
            if (!PatchProxy.proxy(new Object[]{sourceType, attendances}, this, changeQuickRedirect, false, 17334, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                if (attendances.size() > 100) {
                    // large groups are sent in pages of 100
                    int number = attendances.size() / 100 + 1;

                    for(int i = 0; i < number; ++i) {
                        List<OfflineAttendanceEntity> list = attendances.subList(i * 100, Math.min((i + 1) * 100, attendances.size()));
                        this.dispatchBatch(this.context, sourceType, list);
                    }
                } else {
                    // A group of up to 100 rows goes out as a single batch.
                    this.dispatchBatch(this.context, sourceType, attendances);
                }
            }
        }

        private void dispatchBatch(Context context, int sourceType, List<OfflineAttendanceEntity> attendances) {
            if (!PatchProxy.proxy(new Object[]{context, sourceType, attendances}, this, changeQuickRedirect, false, 17335, new Class[]{Context.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                // Only source types 1 (stream) and 2 (VOD) are uploaded. Any other value is
                // dropped here, and its rows remain in the table.
                if (sourceType == 1) {
                    this.uploadStreamAttendance(context, attendances);
                } else if (sourceType == 2) {
                    this.uploadVodAttendance(context, attendances);
                }

            }
        }

        private void uploadStreamAttendance(Context context, List<OfflineAttendanceEntity> attendances) {
            if (!PatchProxy.proxy(new Object[]{context, attendances}, this, changeQuickRedirect, false, 17336, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
                String url = NetEnv.getLiveUrl() + "/stream/attendance";
                // The whole batch goes in one JSON body under source type 1, so the server's
                // answer decides the fate of all these rows together.
                OfflineAttendanceParam param = new OfflineAttendanceParam(1, attendances);
                String jsonStr = JsonUtils.toJson2(param);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                this.post2(url, new Callback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        if (!PatchProxy.proxy(new Object[]{call, e}, this, changeQuickRedirect, false, 17341, new Class[]{Call.class, IOException.class}, Void.TYPE).isSupported) {
                            // A transport failure is only logged. The rows stay stored and are
                            // sent again by the next uploadPendingAttendance.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        if (!PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 17342, new Class[]{Call.class, Response.class}, Void.TYPE).isSupported) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                try {
                                    // string() reads the whole body. The reply must be JSON with
                                    // an integer "rs"; a missing key or non-JSON text throws
                                    // JSONException, which is logged and leaves the rows in place.
                                    String s = body.string();
                                    JSONObject jsonObject = new JSONObject(s);
                                    int statusCode = jsonObject.getInt("rs");
                                    // An rs of 0 means success and deletes every row of this
                                    // batch; any other value keeps them all.
                                    if (statusCode == 0) {
                                        AttendanceUploader.this.deleteUploaded(attendances);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                }, body, (RequestBuilderConsumer)null);
            }
        }

        private void uploadVodAttendance(Context context, final List<OfflineAttendanceEntity> attendances) {
            if (!PatchProxy.proxy(new Object[]{context, attendances}, this, changeQuickRedirect, false, 17337, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
                String url = NetEnv.getXliveUrl() + "/v1/api/vod/report/attendance";
                // Unlike the stream upload, each VOD row gets its own token request and POST, so
                // rows succeed or fail independently.
                Iterator<OfflineAttendanceEntity> iterator = attendances.iterator();

                while(iterator.hasNext()) {
                    OfflineAttendanceEntity offlineAttendanceEntity = iterator.next();

                    // The callback captures only this row, so a success deletes just that row.
                    final Callback callback = new Callback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            if (!PatchProxy.proxy(new Object[]{call, e}, this, changeQuickRedirect, false, 17343, new Class[]{Call.class, IOException.class}, Void.TYPE).isSupported) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            if (!PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 17344, new Class[]{Call.class, Response.class}, Void.TYPE).isSupported) {
                                ResponseBody body = response.body();
                                if (body != null) {
                                    try {
                                        String s = body.string();
                                        JSONObject jsonObject = new JSONObject(s);
                                        int statusCode = jsonObject.getInt("code");
                                        // Success here is code 1, not the rs of 0 used by the
                                        // stream endpoint. The row is wrapped in a one-item list
                                        // so deleteUploaded can be reused.
                                        if (statusCode == 1) {
                                            List<OfflineAttendanceEntity> list = new ArrayList();
                                            list.add(offlineAttendanceEntity);
                                            AttendanceUploader.this.deleteUploaded(list);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                    };
                    List<OfflineProAttendanceEntity> proAttendances = new ArrayList();
                    // The body carries a single OfflineProAttendanceEntity copied from the row's
                    // user, begin and end times and duration, under source type 2.
                    proAttendances.add(new OfflineProAttendanceEntity(offlineAttendanceEntity.getUserId(), offlineAttendanceEntity.getUserName(), offlineAttendanceEntity.getBeginTime(), offlineAttendanceEntity.getEndTime(), offlineAttendanceEntity.getDuration()));
                    OfflineProAttendanceParam param = new OfflineProAttendanceParam(2, proAttendances);
                    String jsonStr = JsonUtils.toJson2(param);
                    final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                    // The token payload names the row's own room (its id turned into a string),
                    // teach unit, avatar and user, so each row is posted under a token for its own
                    // room and user.
                    PayLoadParam param2 = new PayLoadParam(String.valueOf(offlineAttendanceEntity.getRoomId()), offlineAttendanceEntity.getTeachUnitId(), offlineAttendanceEntity.getUserAvatar(), offlineAttendanceEntity.getUserId(), offlineAttendanceEntity.getUserName());
                    // The POST is issued from the token callback, so it waits for getLoginToken to
                    // deliver a JWT. The body and callback are final so the lambda can capture
                    // them.
                    VodApi.getLoginToken(param2, jwt -> postWithJwt(url, callback, body, jwt));
                }
            }
        }

        private void deleteUploaded(List<OfflineAttendanceEntity> attendances) {
            if (!PatchProxy.proxy(new Object[]{attendances}, this, changeQuickRedirect, false, 17339, new Class[]{List.class}, Void.TYPE).isSupported) {
                // Runs on the OkHttp callback thread and takes the DAO from the session afresh on
                // each call.
                OfflineAttendanceEntityDao attendanceEntityDao = DaoUtil.getDaoSession(context).getOfflineAttendanceEntityDao();

                for(int i = 0; i < attendances.size(); ++i) {
                    // Rows are deleted one entity at a time, each through its own delete call.
                    attendanceEntityDao.delete(attendances.get(i));
                }

            }
        }

        /**
         * Serves as post2's builder consumer and adds the token unchanged as the Authorization
         * value, with no scheme prefix.
         */
        public class JwtHeaderSetter implements RequestBuilderConsumer<Request.Builder> {
            public static ChangeQuickRedirect changeQuickRedirect;
            final AttendanceUploader uploader;
            final String jwt;

            JwtHeaderSetter(AttendanceUploader uploader, String jwt) {
                this.uploader = uploader;
                this.jwt = jwt;
            }

            @Override
            public void accept(Request.Builder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 17345, new Class[]{Request.Builder.class}, Void.TYPE).isSupported) {
                    // addHeader appends, so any Authorization header already on the builder would
                    // stay beside this one.
                    builder.addHeader("Authorization", this.jwt);
                }
            }
        }
    }

    /**
     * 学生录播点播课考勤计算器，需要在回放课上担任时间计时器
     */
    public static class PlaybackAttendanceTracker {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Context context;
        private final String roomId;
        private final String teachUnitId;
        private final String userAvatar;
        /**
         * Copied into the sourceType of each new row, and that value decides which endpoint the
         * row is uploaded to.
         */
        private int sourceType;
        /**
         * Wall-clock start of the session in milliseconds. It is stored in seconds as the row's
         * begin time, and saveRecord uses it to recognise this session's row.
         */
        private long beginTimeMillis;
        /**
         * Played seconds are counted on the interval thread and read on the Timer thread, hence
         * volatile.
         */
        private volatile long lookDurationSecond;
        private Timer timer;
        private Disposable subscription;
        private BooleanSupplier<Boolean> playingSupplier;

        public PlaybackAttendanceTracker(Context context, String roomId, int attendanceSource) {
            // Teach unit and avatar default to empty strings, which saveRecord stores on new rows.
            this(context, roomId, attendanceSource, "", "");
        }

        public PlaybackAttendanceTracker(Context context, String roomId, int attendanceSource, String teachUnitId, String userAvatar) {
            this.beginTimeMillis = 0L;
            this.lookDurationSecond = 0L;
            this.context = context;
            this.roomId = roomId;
            this.sourceType = attendanceSource;
            this.teachUnitId = teachUnitId;
            this.userAvatar = userAvatar;
        }

        private void startTimers() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17330, new Class[0], Void.TYPE).isSupported) {
                // saves the record every 30 seconds while counting played seconds once per second
                this.timer = new Timer();
                // With a zero delay, the first save runs almost as soon as start() schedules it,
                // usually inserting the session row with a duration near zero; later runs update
                // that row.
                this.timer.schedule(new TimerTask() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17331, new Class[0], Void.TYPE).isSupported) {
                            PlaybackAttendanceTracker.this.saveRecord();
                        }
                    }
                }, 0L, 30000L);
                // The interval ticks on RxJava's computation scheduler, and its first tick comes
                // at once. Example: 90 ticks with playback during 60 of them leave
                // lookDurationSecond at 60, even though 90 seconds passed.
                Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                    boolean playing = false;
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (!PatchProxy.proxy(new Object[]{d}, this, changeQuickRedirect, false, 17332, new Class[]{Disposable.class}, Void.TYPE).isSupported) {
                            // Kept so stop() can dispose the interval; without it, the tick would
                            // keep counting after stop.
                            PlaybackAttendanceTracker.this.subscription = d;
                        }

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (!PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 17333, new Class[]{Long.class}, Void.TYPE).isSupported) {
                            // With no supplier set, the tick counts nothing, so setPlayingSupplier
                            // must be called for any duration to be recorded. The supplier is read
                            // afresh on each tick.
                            this.playing = PlaybackAttendanceTracker.this.playingSupplier != null && PlaybackAttendanceTracker.this.playingSupplier.get();
                            if (this.playing) {
                                PlaybackAttendanceTracker tracker = PlaybackAttendanceTracker.this;
                                ++tracker.lookDurationSecond;
                            }

                            Log.e("createTimer", "isPlaying = " + this.playing + "，mLookDurationSecond = " + PlaybackAttendanceTracker.this.lookDurationSecond);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        }

        private void saveRecord() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17329, new Class[0], Void.TYPE).isSupported) {
                OfflineAttendanceEntityDao attendanceDao = DaoUtil.getDaoSession(context).getOfflineAttendanceEntityDao();
                // The end time is the moment of the save in seconds, not the last played second.
                long endTimeSecond = System.currentTimeMillis() / 1000L;
                // Only rows of this room and the current user are considered, so sessions of other
                // rooms or users never match.
                List<OfflineAttendanceEntity> records = attendanceDao.queryBuilder().where(OfflineAttendanceEntityDao.Properties.RoomId.eq(this.roomId), OfflineAttendanceEntityDao.Properties.UserId.eq(UserPrefs.getCurrentUserId(this.context))).list();
                // The last returned row is reused only when its begin time equals this session's
                // start in seconds. Example: beginTimeMillis 12,345,678 gives 12,345, so a row
                // with beginTime 12,345 is updated in place; any other last row leads to an
                // insert.
                if (records != null && !records.isEmpty() && this.beginTimeMillis / 1000L == records.get(records.size() - 1).getBeginTime()) {
                    OfflineAttendanceEntity latestRecord = records.get(records.size() - 1);
                    // Duration and end time are overwritten with the running values, not added to
                    // what was stored.
                    latestRecord.setDuration(this.lookDurationSecond);
                    latestRecord.setEndTime(endTimeSecond);
                    attendanceDao.update(latestRecord);
                } else {
                    OfflineAttendanceEntity insertNew = new OfflineAttendanceEntity();
                    insertNew.setBeginTime(this.beginTimeMillis / 1000L);
                    insertNew.setEndTime(endTimeSecond);
                    insertNew.setSourceType(this.sourceType);
                    insertNew.setUserId(UserPrefs.getCurrentUserId(this.context));

                    try {
                        // A non-numeric room id leaves roomId unset on the new row. The parse
                        // error is only logged, and the row is still inserted.
                        insertNew.setRoomId(Integer.parseInt(this.roomId));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    insertNew.setDuration(this.lookDurationSecond);
                    insertNew.setPartnerId(1);
                    insertNew.setUserAvatar(this.userAvatar);
                    insertNew.setTeachUnitId(this.teachUnitId);
                    attendanceDao.insert(insertNew);
                }

            }
        }

        /**
         * Can be set before or after start(); the latest supplier is read on the next tick.
         */
        public void setPlayingSupplier(@NonNull BooleanSupplier<Boolean> playingSupplier) {
            this.playingSupplier = playingSupplier;
        }

        public void start() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17326, new Class[0], Void.TYPE).isSupported) {
                // The start time must be set before the timers start, because the first save runs
                // right away and every save of this session has to match the same begin time.
                this.beginTimeMillis = System.currentTimeMillis();
                this.startTimers();
            }
        }

        public void stop() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17328, new Class[0], Void.TYPE).isSupported) {
                try {
                    // Each clean-up step sits in try/finally, so the field is cleared even if
                    // cancel or dispose throws.
                    if (this.timer != null) {
                        this.timer.cancel();
                    }
                } finally {
                    this.timer = null;
                }

                try {
                    if (this.subscription != null && !this.subscription.isDisposed()) {
                        this.subscription.dispose();
                    }
                } finally {
                    this.subscription = null;
                }

                // The final save records the last duration before the upload begins, and it runs
                // on the calling thread.
                this.finish();
            }
        }

        public void finish() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17327, new Class[0], Void.TYPE).isSupported) {
                // Saves the current counts and uploads every pending row. If it is called without
                // stop(), the timers keep running, and later saves keep updating the same session
                // row.
                this.saveRecord();
                OfflineAttendanceUploader.uploadPendingAttendance(this.context);
            }
        }
    }
}
