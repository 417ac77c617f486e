/*
 * Wraps one ActivityEntity in a FrameLayout whose content is a data-binding layout. init inflates
 * the binding, gives it the entity and a ViewHandler, and adds the root view. ViewHandler holds
 * the click action: intentActivity logs an analytics event, reports the visit to the activity
 * user-count endpoint and routes to the entity's skip target.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.databinding.ItemviewActivityBinding;
import com.zenvetia.core.greendao.entity.ActivityEntity;
import com.zenvetia.core.utils.AnalyticsSender;

import http.Http;

import app.router.SkipRouter;

public class HomeBBSActivityItemView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemviewActivityBinding binding;
    /**
     * Exposed to the layout through binding.setHandler. It holds its own references to the same
     * entity and context.
     */
    private ViewHandler handler;
    private Context context;
    private ActivityEntity activityEntity;
    
    public static class ViewHandler {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ActivityEntity activityEntity;
        private Context context;
    
        public ViewHandler(Context context, ActivityEntity activityEntity) {
            this.context = context;
            this.activityEntity = activityEntity;
        }
    
        /**
         * The request runs with a null callback, so its result and any error are not observed
         * here. A null entity sends nothing.
         */
        private void getCalUserCount(){
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9681, new Class[0], void.class).isSupported) {
                return;
            }
            if (activityEntity==null){
                return;
            }
            String url= BbsApiUrls.CAL_ACTIVITY_USER_COUNT;
            Http.newJsonBuilder().url(url)
                    .putParams("hotActivityId",activityEntity.hotActivityId)
                    .addCommonParams(context)
                    .withContext(context)
                    .build()
                    .execute(null);
        }
    
        /**
         * Logs first, then sends the count request, then navigates. The skip type, name, id and
         * title all come straight from the entity.
         */
        public void intentActivity(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9680, new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            AnalyticsSender.logActionWithCode(context,"click activity","chosenpage",activityEntity.skipId);
            getCalUserCount();
            SkipRouter.openSkip(v.getContext() , activityEntity.skipType, activityEntity.skipName, activityEntity.skipId, activityEntity.title);

        }
    }

    public HomeBBSActivityItemView(@NonNull Context context, ActivityEntity entity) {
        super(context);
        init(context,entity);
    }

    private void init(Context context, ActivityEntity entity){
        if (PatchProxy.proxy(new Object[]{context, entity}, this, changeQuickRedirect, false, 9679, new Class[]{Context.class, ActivityEntity.class}, void.class).isSupported) {
            return;
        }
        this.context=context;
        this.activityEntity=entity;
        handler=new ViewHandler(context,entity);
        // Inflated without a parent and then added, so the root gets default FrameLayout layout
        // params.
        binding=ItemviewActivityBinding.inflate(LayoutInflater.from(context));
        binding.setEntity(entity);
        binding.setHandler(handler);
        addView(binding.getRoot());
    }
}
