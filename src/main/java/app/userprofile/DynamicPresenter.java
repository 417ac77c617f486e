/*
 * Turns paged dynamic loads and praise posts into DynamicListView state, keeping no list data of
 * its own. Refresh and load-more both call the same DynamicModel.loadDynamics; the page number
 * lives inside the DynamicRepository built in the constructor, so the presenter never passes one.
 * Each model callback first checks whether the view is still attached, so results that arrive
 * after detach are dropped. When a page comes back empty but is not the last, the presenter asks
 * for the next page itself, so one user action can chain several requests. Praise results are
 * forwarded to the caller's own Callback2 only while a view is attached.
 */
package app.userprofile;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;

import java.util.List;

public class DynamicPresenter implements PraisePresenter
{
    
    /**
     * Static field read by every PatchProxy check in this class, including those inside the
     * anonymous callbacks, which name it without a qualifier.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Set to null by detach; every model callback tests it before touching the view or the
     * caller's callback.
     */
    private DynamicListView view;
    
    private DynamicModel model;
    
    public DynamicPresenter(Context context, DynamicListView view)
    {
        this.view = view;
        // The repository keeps the page cursor across calls, so the same instance must serve both
        // refresh and load-more.
        model = new DynamicRepository(context);
    }
    
    @Override
    public void detach()
    {
        // Pending requests still finish, but their callbacks see a null view and do nothing. The
        // load methods themselves call view.showLoading() without a check, so they must not run
        // after this.
        view = null;
    }
    
    @Override
    public void loadMoreDynamics(final int userId, final int homeType)
    {
        
        // When PatchProxy reports the call as supported, the method returns before its own body
        // runs; the same guard opens every method and callback in this file.
        if (PatchProxy.proxy(new Object[] { userId, homeType }, this,
                changeQuickRedirect, false, 12358, new Class[] { int.class,
                        int.class }, void.class).isSupported) {
            return;
        }
        
        // Needs an attached view: this is dereferenced before any null check.
        view.showLoading();
        model.loadDynamics(userId, homeType, new ListCallback<List<MyDynamicEntity>>()
        {
            
            @Override
            public void onResult(List<MyDynamicEntity> result, boolean hasMore)
            {
                
                if (PatchProxy.proxy(new Object[] { result, new Byte(hasMore ? (byte) 1 : (byte) 0) },
                        this, changeQuickRedirect, false, 12362, new Class[] {
                                List.class, boolean.class }, void.class).isSupported) {
                    return;
                }
                
                if (null == view)
                {
                    return;
                }
                
                // The flag named hasMore is true when the repository saw pageIndex reach
                // pageCount, so true here means the last page was appended. Example: pageIndex 3
                // of pageCount 3 gives true and showNoMoreData; pageIndex 2 of 3 gives false and
                // showLoadMoreReady.
                if (result.size() != 0)
                {
                    view.appendDynamics(result);
                    if (hasMore)
                    {
                        view.showNoMoreData();
                    }
                    else
                    {
                        view.showLoadMoreReady();
                    }
                }
                else
                {
                    if (!hasMore)
                    {
                        // An empty page that is not the last would leave the list unchanged, so
                        // the next page is requested at once; this repeats until a page has items
                        // or the last page is reached.
                        loadMoreDynamics(userId, homeType);
                    }
                    else
                    {
                        view.showNoMoreData();
                    }
                }
            }
            
            @Override
            public void onError(Exception e)
            {
                
                if (PatchProxy.proxy(new Object[] { e }, this, changeQuickRedirect,
                        false, 12363, new Class[] { Exception.class }, void.class).isSupported) {
                    return;
                }
                
                if (null != view)
                {
                    // false marks this as a failure past the first page, unlike refresh, which
                    // passes true.
                    view.showRefreshFailed(false);
                    view.showLoadFailed();
                }
            }
        });
    }
    
    @Override
    public void postPraise(int rankId, int isPraise, final Callback2<Integer> callback2)
    {
        
        if (PatchProxy.proxy(new Object[] { rankId, isPraise, callback2 }, this,
                changeQuickRedirect, false, 12359, new Class[] { int.class,
                        int.class, Callback2.class }, void.class).isSupported) {
            return;
        }
        
        model.postPraise(rankId, isPraise, new Callback2<Integer>()
        {
            @Override
            public void onSuccess(Integer result)
            {
                
                if (PatchProxy.proxy(new Object[] { result }, this,
                        changeQuickRedirect, false, 12364, new Class[] {
                                Integer.class }, void.class).isSupported) {
                    return;
                }
                
                // Once detached, the caller's callback2 receives neither onSuccess nor onError, so
                // a caller waiting on it gets no answer.
                if (null != view)
                {
                    callback2.onSuccess(result);
                }
            }
            
            @Override
            public void onError(Exception e)
            {
                
                if (PatchProxy.proxy(new Object[] { e }, this, changeQuickRedirect,
                        false, 12365, new Class[] { Exception.class }, void.class).isSupported) {
                    return;
                }
                
                if (null != view)
                {
                    callback2.onError(e);
                }
            }
        });
    }
    
    @Override
    public void refreshDynamics(final int userId, final int homeType)
    {
        
        if (PatchProxy.proxy(new Object[] { userId, homeType }, this,
                changeQuickRedirect, false, 12357, new Class[] { int.class,
                        int.class }, void.class).isSupported) {
            return;
        }
        
        view.showLoading();
        model.loadDynamics(userId, homeType, new ListCallback<List<MyDynamicEntity>>()
        {
            
            @Override
            public void onResult(List<MyDynamicEntity> result, boolean hasMore)
            {
                
                if (PatchProxy.proxy(new Object[] { result, new Byte(hasMore ? (byte) 1 : (byte) 0) },
                        this, changeQuickRedirect, false, 12360, new Class[] {
                                List.class, boolean.class }, void.class).isSupported) {
                    return;
                }
                
                if (null == view)
                {
                    return;
                }
                
                // Empty and at the last page means there is nothing at all, so the empty state is
                // shown. A non-empty page replaces the list, and the footer follows the same
                // last-page rule as in loadMoreDynamics.
                if (result.size() == 0 && hasMore)
                {
                    view.showEmpty();
                }
                else if (result.size() != 0)
                {
                    view.showDynamics(result);
                    if (!hasMore)
                    {
                        view.showLoadMoreReady();
                    }
                    else
                    {
                        view.showNoMoreData();
                    }
                }
                else
                {
                    // Empty, but more pages remain. The old list is cleared, then loading continues
                    // through loadMoreDynamics, which appends to the list and sets its own footer state.
                    view.showDynamics(result);
                    loadMoreDynamics(userId, homeType);
                }
            }
            
            @Override
            public void onError(Exception e)
            {
                
                if (PatchProxy.proxy(new Object[] { e }, this, changeQuickRedirect,
                        false, 12361, new Class[] { Exception.class }, void.class).isSupported) {
                    return;
                }
                
                if (null != view)
                {
                    // true marks a failure of the refresh request rather than of a later page.
                    view.showRefreshFailed(true);
                    view.showLoadFailed();
                }
            }
        });
    }
}
