/*
 * Extends MvpView with calls that show a person's detail and whether it belongs to the current
 * user, praise and follow counts, ids, labels, names and toast text.
 */
package app.userprofile;

import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.ui.base.MvpView;

public interface PersonDetailView extends MvpView
{
    
    void showPersonDetail(PersonDetailEntity entity, boolean isMe);
    
    void showCounts(int praised, int followed);
    
    void showIds(int[] ids);
    
    void showLabels(String[] labels);
    
    void showNames(String[] names);
    
    void showToast(String msg);
}
