/*
 * Holds the observable state for choosing the section (album) a new post goes to: parent id, child
 * id and display name. Every path that changes the selection goes through applyAlbumInfo, which
 * rewrites certain id pairs before it sets the three observables. setAlbum takes an explicit
 * choice, or else falls back to the section stored by saveAlbum, or else to a fixed default plus a
 * network request whose first result replaces that default. bindAlbum applies an entity directly.
 * The network reply arrives asynchronously, so it overwrites whatever the fields hold when it
 * returns.
 */
package com.zenvetia.bbs.send;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.daoutils.ConcernedAlbumsEntityUtil;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONArrayCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConcernedAlbumViewModel {
    public ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public ObservableBoolean contentVisible = new ObservableBoolean(true);
    public ObservableField<String> hintText = new ObservableField<>("与千万学员分享学习新鲜事...");
    public ObservableInt albumParentId = new ObservableInt();
    public ObservableInt albumChildId = new ObservableInt();
    public ObservableField<String> albumName = new ObservableField<String>();
    public ObservableField<ConcernedAlbumsEntity> concernedAlbum = new ObservableField<>();
    /**
     * The application context is kept instead of the passed one, so this model holds no reference
     * to the caller's context.
     */
    private Context appContext;

    public ConcernedAlbumViewModel(Context context){
        appContext = context.getApplicationContext();
    }

    // Maps some legacy section ids to their current ones before publishing them
    private void applyAlbumInfo(int parentId, int childId, String name){
        String sectionName = name;
        // With a nonzero child id, only four exact pairs are rewritten: for example, parent 46
        // with child 135 becomes parent 40 with child 291 and a fixed name. Any other pair keeps
        // its ids and the given name.
        if(childId != 0 ){
            if(parentId == 46 && childId == 135){
                childId = 291;
                sectionName = "星河书院-全国人力资源管理师";
                parentId = 40;
            } else if(parentId == 46 && childId == 252){
                childId = 292;
                sectionName = "星河书院-人力&现企自考";
                parentId = 40;
            } else if(parentId == 40 && childId == 264){
                childId = 263;
                sectionName = "星河书院-会计自考";
            } else if(parentId == 40 && childId == 228){
                childId = 244;
                sectionName = "星河书院-会计资格证";
            }
        } else {
            // With child id 0, parent 106 or 46 becomes parent 40 with a fixed name, and any other
            // parent passes through unchanged.
            if(parentId == 106 || parentId == 46){
                sectionName = "星河书院";
                parentId = 40;
            }
        }
        // The observables are set only here, so they always show the rewritten values rather than
        // the raw arguments.
        albumParentId.set(parentId);
        albumChildId.set(childId);
        albumName.set(sectionName);
    }

    public void bindAlbum(ConcernedAlbumsEntity album){
        // A null entity leaves the current selection unchanged.
        if(album == null) return;
        applyAlbumInfo(album.getAlbumParentId(), album.getAlbumChildId(),
                ConcernedAlbumsEntity.getShowname(album));
    }

    /**
     * Requests the current user's followed albums and applies only the first entry. An error, a
     * null reply, an empty list or a null first entry leaves the fields as they are.
     */
    public void loadConcernedAlbum(){
        Http.newJsonBuilder()
                .url(ApiUrls.GET_CONCERNED_ALBUMS)
                .putInt("userId", UserPrefs.getUserId(appContext))
                .addDeviceInfo(appContext)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if(response == null) return;
                        List<ConcernedAlbumsEntity> concernedAlbums = ConcernedAlbumsEntityUtil.parseFromJsonArray(response);
                        if(concernedAlbums == null || concernedAlbums.size() < 1) return;
                        ConcernedAlbumsEntity concerned = concernedAlbums.get(0);
                        if(concerned == null) return;
                        String albumParentName = concerned.getAlbumParentName();
                        String albumName = concerned.getAlbumName();
                        // The name is the parent name alone, or "parent-child" when the child name
                        // is non-empty; for example, "A" and "B" give "A-B".
                        String sectionName = albumParentName;
                        if(!TextUtils.isEmpty(albumName)){
                            sectionName = albumParentName + "-" + albumName;
                        }
                        applyAlbumInfo(concerned.getAlbumParentId(), concerned.getAlbumChildId(), sectionName);
                    }
                });
    }

    public void setAlbum(int parentId, int childId, String albumName) {
        // The call counts as having no choice when both ids are 0 or the name is empty. The saved
        // last section then wins, and only if none is stored are the default shown and the
        // followed albums requested.
        if((parentId == 0 && childId == 0) || TextUtils.isEmpty(albumName)){
            JSONObject lastSection = UserPrefs.getLastSendSection(appContext);
            if(lastSection != null){
                applyAlbumInfo(lastSection.optInt("albumId"), lastSection.optInt("childAlbumId"),
                        lastSection.optString("albumName"));
            } else {
                applyAlbumInfo(200, 0, "学习是一种信仰");
                // This runs after the default is applied, so a successful reply replaces the
                // default later.
                loadConcernedAlbum();
            }
            return;
        }
        applyAlbumInfo(parentId, childId, albumName);
        // The entity is built from the observables after applyAlbumInfo, so it carries the
        // rewritten ids and name. The fallback branch above never sets concernedAlbum.
        ConcernedAlbumsEntity album = new ConcernedAlbumsEntity();
        album.setAlbumParentId(albumParentId.get());
        album.setAlbumChildId(albumChildId.get());
        album.setAlbumName(this.albumName.get());
        concernedAlbum.set(album);
    }

    /**
     * Stores the current, already rewritten selection, which setAlbum reads back when it is called
     * without a choice.
     */
    public void saveAlbum() {
        UserPrefs.setLastSendSection(appContext, albumParentId.get(), albumChildId.get(), albumName.get());
    }
}
