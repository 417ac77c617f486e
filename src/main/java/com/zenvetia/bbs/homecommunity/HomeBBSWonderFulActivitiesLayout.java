/*
 * A custom LinearLayout that inflates its own data-bound layout and requests the hot activity list
 * as soon as it is constructed. It fills a container with one item view per parsed activity,
 * followed by a single more view. handleResult rebuilds the container on each non-empty response.
 * hide removes the block only when the container has no children, so a failed refresh keeps the
 * items already shown. refresh repeats the request and scrolls the inner scroll view back to the
 * top, and intent opens the hot event list screen. Failures, including a null response body,
 * report code 1 to the listener set through setOnErrorListner.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.databinding.LayoutWonderfulActivitiesBinding;
import com.zenvetia.bbs.event.HotEventListActivity;
import com.zenvetia.core.greendao.entity.ActivityEntity;
import com.zenvetia.core.net.HttpUrls;

import http.Http;

import app.net.callback.JSONArrayCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class HomeBBSWonderFulActivitiesLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in init, which every constructor calls. Every other method reads this binding, so
     * init must run first.
     */
    private LayoutWonderfulActivitiesBinding binding;
    private LayoutInflater inflater;
    private Context context;
    private HomeBBSSelectnessFragment.OnErrorListener onErrorListener;

    public HomeBBSWonderFulActivitiesLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeBBSWonderFulActivitiesLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeBBSWonderFulActivitiesLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void addItemView(ActivityEntity entity) {
        if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 9839, new Class[]{ActivityEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null entity adds nothing, so the container holds only real items plus the more view.
        if(entity == null) {
            return;
        }
        HomeBBSActivityItemView view = new HomeBBSActivityItemView(context,entity);
        binding.container.addView(view);
    }

    private void addMoreView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Appended once at the end of each rebuild, after all the item views.
        HomeBBSActivityMoreView view = new HomeBBSActivityMoreView(context);
        binding.container.addView(view);
    }


    /**
     * Requests the hot activity list.
     */
    private void getHotActivityTopFive() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9836, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The URL is the social base URL followed by the hot activity path, plus the common
        // parameters for this context.
        Http.newJsonBuilder()
                .url(HttpUrls.getSocialUrl()+ BbsApiUrls.HOT_ACTIVITY_LIST)
                .addCommonParams(context)
                .withContext(context)
                .build()
                .execute(new JSONArrayCallback() {
                      @Override
                      public void onError(Call call, Exception e, int id) {
                          if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9844, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                              return;
                          }
                          super.onError(call, e, id);
                          hide();
                          if(onErrorListener != null) {
                              onErrorListener.onError(1);
                          }
                      }

                      @Override
                      public void onResponse(JSONArray response, int id) {
                          if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 9843, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                              return;
                          }
                          if(response == null){
                              // A null body is routed through onError, so it also hides the block
                              // and reports code 1 to the listener.
                              onError(null,null,0);
                              return;
                          }
                          handleResult(response);
                      }
                  }
                );
    }

    private void handleResult(JSONArray response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 9838, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        if (response == null || response.length() < 1) {
            hide();
            return;
        }
        // The block is made visible again before rebuilding, because an earlier hide may have set
        // it GONE.
        binding.getRoot().setVisibility(VISIBLE);
        // Old children are removed first, so a refresh replaces the items instead of appending a
        // second copy.
        binding.container.removeAllViews();
        List<ActivityEntity> list = ActivityEntity.parseJsonArray(response);
        // When parsing returns null, only the more view is added and the block stays visible.
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ActivityEntity entity = list.get(i);
                addItemView(entity);
            }

        }
        // The more view always comes last. For example, 5 activities give 6 children.
        addMoreView();
    }

    private void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The child count includes the more view. After any successful rebuild the container has
        // at least one child, so later errors never hide the block.
        if (binding.container.getChildCount() > 0) {
            return;
        }
        binding.getRoot().setVisibility(GONE);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9835, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot set to false and then added explicitly, so the
        // binding root becomes this layout's child.
        binding = LayoutWonderfulActivitiesBinding.inflate(inflater, this, false);
        // The view is set on the binding before the request starts, so the layout's bindings can
        // reach this instance.
        binding.setView(this);
        addView(binding.getRoot());
        // The request runs during construction, before setOnErrorListner can be called, so an
        // early failure may have no listener to report to.
        getHotActivityTopFive();
    }

    public void intent(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9842, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        context.startActivity(HotEventListActivity.createIntent(context));
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9841, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getHotActivityTopFive();
        // post queues the scroll on the UI thread without waiting for the new response, so it
        // resets the position of the items shown now.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9845, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.scrollView.scrollTo(0,0);
            }
        });
    }

    public void setOnErrorListner(HomeBBSSelectnessFragment.OnErrorListener onErrorListner) {
        this.onErrorListener = onErrorListner;
    }
}
