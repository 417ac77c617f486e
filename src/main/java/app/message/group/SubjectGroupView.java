/*
 * Callbacks through which SubjectGroupPresenter shows group lists, appended pages, join results
 * and a missing subject, and from which it gets its Context.
 */
package app.message.group;

import android.content.Context;

import java.util.List;

public interface SubjectGroupView {
    Context getContext();
    void onJoinSuccess(GroupInfo groupInfo);
    void onSubjectMissing();
    void onJoinFailed(GroupInfo groupInfo, String message);
    void showGroupList(List<GroupInfo> groups);
    void showListContent();
    void showEmpty();
    void appendGroups(List<GroupInfo> groups);
}
