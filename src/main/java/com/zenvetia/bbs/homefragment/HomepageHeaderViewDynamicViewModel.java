/*
 * Holds the URIs for the homepage header's six shortcut icons as observable fields for data
 * binding. initDynamicIcon chooses the source. If the static dynamicIconCacheEntity is null, every
 * icon points at a bundled drawable. Otherwise each icon takes the URL stored under its key, but
 * only when that URL is non-empty. The static entry is shared by all instances and must be
 * assigned before initDynamicIcon runs for its URLs to take effect.
 */
package com.zenvetia.bbs.homefragment;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.facebook.common.util.UriUtil;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.DynamicIconCacheEntity;
import com.zenvetia.core.utils.DensityUtils;

public class HomepageHeaderViewDynamicViewModel implements IViewModel {

    public ObservableField<Uri> schoolDraw = new ObservableField<>();
    public ObservableField<Uri> lectureDraw = new ObservableField<>();
    public ObservableField<Uri> quizzDraw = new ObservableField<>();
    public ObservableField<Uri> mateDraw = new ObservableField<>();
    public ObservableField<Uri> courseDraw = new ObservableField<>();
    public ObservableField<Uri> askDraw = new ObservableField<>();

    private Context context;
    private Resources res;
    /**
     * Static, so one assignment affects every instance whose initDynamicIcon runs afterward.
     */
    public static DynamicIconCacheEntity dynamicIconCacheEntity;


    public HomepageHeaderViewDynamicViewModel(Context context) {
        this.context = context;
        this.res = context.getResources();
    }

    /**
     * Builds a local-resource URI from a resource id; for example, id 7 gives "res:/7".
     */
    public Uri getUri(int resID) {
        return new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path("/"+ resID)
                .build();
    }

    public Uri getUri(String url) {
        // Returns null when url is null, which then leaves the observable field holding null.
        return UriUtil.parseUriOrNull(url);
    }

    public void initDynamicIcon(){
        if (null == dynamicIconCacheEntity){
            schoolDraw.set(getUri(DrawableIds.ic_home_my_school));
            lectureDraw.set(getUri(DrawableIds.homepage_headerview_out_look));
            quizzDraw.set(getUri(DrawableIds.view_homepage_header_drawable_quizz_enter));
            mateDraw.set(getUri(DrawableIds.homepage_headerview_school_mate));
            courseDraw.set(getUri(DrawableIds.view_homepage_header_drawable_vip));
            askDraw.set(getUri(DrawableIds.view_homepage_header_drawable_ask));
        }else {
            String schoolUrl = DensityUtils.getIconUrl(dynamicIconCacheEntity, "homepage_school");
            if (!TextUtils.isEmpty(schoolUrl)){
                schoolDraw.set(getUri(schoolUrl));
            }

            String courseUrl = DensityUtils.getIconUrl(dynamicIconCacheEntity, "homepage_course");
            if (!TextUtils.isEmpty(courseUrl)){
                courseDraw.set(getUri(courseUrl));
            }

            String quizzUrl = DensityUtils.getIconUrl(dynamicIconCacheEntity, "homepage_tiku");
            if (!TextUtils.isEmpty(quizzUrl)){
                quizzDraw.set(getUri(quizzUrl));
            }

            String mateUrl = DensityUtils.getIconUrl(dynamicIconCacheEntity, "homepage_lorvedor");
            if (!TextUtils.isEmpty(mateUrl)){
                mateDraw.set(getUri(mateUrl));
            }

            String lectureUrl = DensityUtils.getIconUrl(dynamicIconCacheEntity, "homepage_jiangzuo");
            if (!TextUtils.isEmpty(lectureUrl)){
                lectureDraw.set(getUri(lectureUrl));
            }

            String askUrl = DensityUtils.getIconUrl(dynamicIconCacheEntity, "homepage_question");
            if (!TextUtils.isEmpty(askUrl)){
                askDraw.set(getUri(askUrl));
            }
        }

    }
}
