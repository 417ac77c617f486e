/*
 * Declares asynchronous loads of a user's profile detail, id arrays, counts, names and tags, some
 * narrowed by type or key, each reporting through a Callback2 of the matching result type.
 */
package app.userprofile;

import com.zenvetia.core.greendao.entity.PersonDetailEntity;

public interface PersonDetailApi
{
    
    void loadPersonDetail(int userId, Callback2<PersonDetailEntity> callback);
    
    void loadPersonIds(int userId, Callback2<int[]> callback);
    
    void loadIdsByType(int userId, int type, Callback2<int[]> callback);
    
    void loadCount(int userId, Callback2<Integer> callback);
    
    void loadCountByType(int userId, int type, Callback2<Integer> callback);
    
    void loadNames(int userId, String key, int type, Callback2<String[]> callback);
    
    void loadTags(int userId, Callback2<String[]> callback);
}
