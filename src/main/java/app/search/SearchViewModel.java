/*
 * Holds the search screen's bindable state: the keyword being typed, the past searches on show,
 * and flags that drive the history panel. Past searches are stored in UserPrefs. The load methods
 * copy them into the observable history list, either as a two-entry preview or in full, and set
 * collapsible, expanded and showMoreButton to match. search and removeHistory edit the stored
 * list, save it, then reload in the mode that expanded indicates, so the panel keeps its mode
 * after each change. search also opens the result screen and dismisses the history.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.search.SearchResultActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;

public class SearchViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * loadPreviewHistory sets this to true when more than two entries exist, and loadFullHistory
     * sets it to false.
     */
    public ObservableBoolean expanded = new ObservableBoolean(true);
    public ObservableBoolean searching = new ObservableBoolean(false);
    public ObservableArrayList<String> history = new ObservableArrayList<>();
    public ObservableBoolean dismissed = new ObservableBoolean(false);
    public ObservableBoolean collapsible = new ObservableBoolean(true);
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableBoolean showMoreButton = new ObservableBoolean(false);

    private Context context;

    public SearchViewModel(Context context){
        this.context = context;
    }

    /**
     * Saves the observable history list itself. saveHistory, by contrast, saves a list that was
     * read from UserPrefs and then edited by the caller.
     */
    private void commitHistory(){
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11157,new Class[]
                {},Void.TYPE).isSupported){
            return;
        }
        UserPrefs.setSearchHistory(context,history);
    }

    private void saveHistory(List<String> history){
        if (PatchProxy.proxy(new Object[]{history},this,changeQuickRedirect,false,11158,new Class[]
                {List.class},Void.TYPE).isSupported){
            return;
        }
        UserPrefs.setSearchHistory(context,history);
    }

    public void clearInput(View view){
        if (PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,11162,new Class[]
                {View.class},Void.TYPE).isSupported){
            return;
        }
        keyword.set("");
        UserActionLogger.logAction(context,"Input_box_delete","Searchpage");
    }

    public void onInputClicked(View view){
        if (PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,11163,new Class[]
                {View.class},Void.TYPE).isSupported){
            return;
        }
        UserActionLogger.logAction(context,"Input_box","Searchpage");
    }

    public void clearHistory(){
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11161,new Class[]
                {},Void.TYPE).isSupported){
            return;
        }
        // The list on screen is cleared first, so commitHistory stores an empty list.
        history.clear();
        commitHistory();
    }

    public void removeHistory(String keyword){
        if (PatchProxy.proxy(new Object[]{keyword},this,changeQuickRedirect,false,11156,new Class[]
                {String.class},Void.TYPE).isSupported){
            return;
        }
        if (TextUtils.isEmpty(keyword)){
            return;
        }
        List<String> items = UserPrefs.getSearchHistory(context);
        // Removes only the first matching entry. Breaking right after the remove also keeps the
        // loop from reading past the shortened list with its old size s.
        for (int i=0,s=items.size(); i<s; i++){
            if (TextUtils.equals(keyword,items.get(i))){
                items.remove(i);
                break;
            }
        }
        saveHistory(items);
        // Reloads in the current mode, so the panel keeps its preview or full layout after the
        // removal.
        if (expanded.get()){
            loadPreviewHistory();
        } else {
            loadFullHistory();
        }
    }

    public void hideHistory(View view){
        if (PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,11160,new Class[]
                {View.class},Void.TYPE).isSupported){
            return;
        }
        dismissed.set(true);
    }

    public void loadFullHistory(){
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11155,new Class[]
                {},Void.TYPE).isSupported){
            return;
        }
        history.clear();
        history.addAll(UserPrefs.getSearchHistory(context));
        collapsible.set(false);
        expanded.set(false);
        // The more button appears only when there are more than two entries, for example three
        // stored searches.
        if (history.size()<=2){
            showMoreButton.set(false);
        } else {
            showMoreButton.set(true);
        }
    }

    public void loadPreviewHistory(){
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11154,new Class[]
                {},Void.TYPE).isSupported){
            return;
        }
        history.clear();
        List<String> items = UserPrefs.getSearchHistory(context);
        // With no stored history, the list stays empty and the flags keep their earlier values.
        if (items == null){
            return;
        }
        // Up to two entries are shown in full, with nothing to collapse, and expanded is left as
        // it was. With three or more, only the first two are shown, so [a, b, c] shows [a, b].
        if (items.size()<=2){
            history.addAll(items);
            collapsible.set(false);
            showMoreButton.set(false);
        } else {
            collapsible.set(true);
            history.add(items.get(0));
            history.add(items.get(1));
            showMoreButton.set(true);
            expanded.set(true);
        }
    }

    public void search(String keyword){
        if (PatchProxy.proxy(new Object[]{keyword},this,changeQuickRedirect,false,11159,new Class[]
                {String.class},Void.TYPE).isSupported){
            return;
        }
        if (TextUtils.isEmpty(keyword)){
            return;
        }
        // Example: a stored list [a, b, c] and keyword b give [b, a, c]. A keyword that is already
        // stored moves to the front instead of appearing twice.
        List<String> items = UserPrefs.getSearchHistory(context);
        //如果包含，就先移除
        if (items.contains(keyword)){
            items.remove(keyword);
        }
        items.add(0,keyword);
        // Caps the history at the ten newest entries. An eleventh insert drops the entry at index
        // 10, which is the oldest.
        while (items.size()>10){
            items.remove(10);
        }
        saveHistory(items);
        if (expanded.get()){
            loadPreviewHistory();
        } else {
            loadFullHistory();
        }
        //开始搜索
        context.startActivity(SearchResultActivity.createIntent(context,keyword));
        // hideHistory does not read its view argument, so null is passed here. The call sets
        // dismissed to true.
        hideHistory(null);
    }

}
