/*
 * Data-binding model for a transcript: status, ticket id, user name, package id, and lists of
 * current and historical exam entries. Each getter is @Bindable, and each setter, unless
 * PatchProxy claims the call, stores the value and then calls notifyPropertyChanged with the
 * matching generated BR id so bound views refresh. Three inner classes repeat that pattern for
 * current scores, history entries and the score items nested in a history entry.
 */
package com.zenvetia.course.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.json.JSONObject;

import binding.BR;

public class TranscriptScoreModel extends BaseObservable {
    /**
     * Static redirect passed to the outer class's PatchProxy.proxy calls; each inner class
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**状态*/
    private int status;
    private String ticketId;
    /**用户名*/
    private String userName;
    /**当前学期考试信息*/
    private List<CurrentScoreListEntity> currentScoreList;
    /**历史学期考试信息*/
    private List<HistoryScoreListEntity> historyScoreList;

    private int packageId;
    @Bindable
    public List<CurrentScoreListEntity> getCurrentScoreList() {
        return currentScoreList;
    }

    @Bindable
    public List<HistoryScoreListEntity> getHistoryScoreList() {
        return historyScoreList;
    }

    @Bindable
    public int getPackageId() {
        return packageId;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getTicketId() {
        return ticketId;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public TranscriptScoreModel parseJsonObject(JSONObject jsonObject) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 20562, new Class[]{JSONObject.class}, TranscriptScoreModel.class);
        if (proxyResult.isSupported) {
            return (TranscriptScoreModel) proxyResult.result;
        }

        return new TranscriptScoreModel();
    }

    public void setCurrentScoreList(List<CurrentScoreListEntity> currentScoreList) {

        // When PatchProxy supports the call, the setter returns without storing the value or
        // notifying observers.
        if (PatchProxy.proxy(new Object[]{currentScoreList}, this, changeQuickRedirect, false, 20560, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        this.currentScoreList = currentScoreList;
        // Notifying after the assignment means an observer that calls the getter in response
        // already sees the new list.
        notifyPropertyChanged(BR.currentScoreList);
    }

    public void setHistoryScoreList(List<HistoryScoreListEntity> historyScoreList) {

        if (PatchProxy.proxy(new Object[]{historyScoreList}, this, changeQuickRedirect, false, 20561, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        this.historyScoreList = historyScoreList;
        notifyPropertyChanged(BR.historyScoreList);
    }

    public void setPackageId(int packageId) {

        // The int is boxed because PatchProxy takes its arguments as an Object array, with
        // int.class given as the parameter type.
        if (PatchProxy.proxy(new Object[]{new Integer(packageId)}, this, changeQuickRedirect, false, 20558, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        this.packageId = packageId;
        notifyPropertyChanged(BR.packageId);
    }

    public void setStatus(int status) {

        if (PatchProxy.proxy(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 20557, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setTicketId(String ticketId) {

        if (PatchProxy.proxy(new Object[]{ticketId}, this, changeQuickRedirect, false, 20559, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.ticketId = ticketId;
        notifyPropertyChanged(BR.ticketId);
    }

    public void setUserName(String userName) {

        if (PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 20556, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.userName = userName;
        // Notifies only BR.userName, so views bound to other properties are not refreshed.
        notifyPropertyChanged(BR.userName);
    }

    /**
     * A non-static inner class, so each instance needs an enclosing TranscriptScoreModel to be
     * created.
     */
    public class CurrentScoreListEntity extends BaseObservable{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Package-private fields; writing them directly skips notifyPropertyChanged, so bound
         * views would not update.
         */
        int examDate;
        String examName;
        String score;

        @Bindable
        public int getExamDate() {
            return examDate;
        }

        @Bindable
        public String getExamName() {
            return examName;
        }

        @Bindable
        public String getScore() {
            return score;
        }

        public void setExamDate(int examDate) {

            if (PatchProxy.proxy(new Object[]{new Integer(examDate)}, this, changeQuickRedirect, false, 20563, new Class[]{int.class}, Void.TYPE).isSupported) {
                return;
            }

            this.examDate = examDate;
            // BR ids are generated per property name, so BR.examDate is the same id that
            // HistoryScoreListEntity uses.
            notifyPropertyChanged(BR.examDate);
        }

        public void setExamName(String examName) {

            if (PatchProxy.proxy(new Object[]{examName}, this, changeQuickRedirect, false, 20564, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }

            this.examName = examName;
            notifyPropertyChanged(BR.examName);
        }

        public void setScore(String score) {

            if (PatchProxy.proxy(new Object[]{score}, this, changeQuickRedirect, false, 20565, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }

            this.score = score;
            notifyPropertyChanged(BR.score);
        }
    }

    /**
     * Also an inner class; its own nested ScoreListEntity in turn needs a HistoryScoreListEntity
     * instance to exist.
     */
    public class HistoryScoreListEntity extends BaseObservable{
        public static ChangeQuickRedirect changeQuickRedirect;
        int examDate;
        List<ScoreListEntity> scoreList;

        @Bindable
        public int getExamDate() {
            return examDate;
        }

        @Bindable
        public List<ScoreListEntity> getScoreList() {
            return scoreList;
        }

        public void setExamDate(int examDate) {

            if (PatchProxy.proxy(new Object[]{new Integer(examDate)}, this, changeQuickRedirect, false, 20566, new Class[]{int.class}, Void.TYPE).isSupported) {
                return;
            }

            this.examDate = examDate;
            notifyPropertyChanged(BR.examDate);
        }

        public void setScoreList(List<ScoreListEntity> scoreList) {

            if (PatchProxy.proxy(new Object[]{scoreList}, this, changeQuickRedirect, false, 20567, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }

            this.scoreList = scoreList;
            // The notification covers replacing the list; changes to entries inside the same list
            // object send no event.
            notifyPropertyChanged(BR.scoreList);
        }

        /**
         * Inner to HistoryScoreListEntity, holding one exam name and score string.
         */
        public class ScoreListEntity extends BaseObservable{
            public static ChangeQuickRedirect changeQuickRedirect;
            String examName;
            String score;

            @Bindable
            public String getExamName() {
                return examName;
            }

            @Bindable
            public String getScore() {
                return score;
            }

            public void setExamName(String examName) {

                if (PatchProxy.proxy(new Object[]{examName}, this, changeQuickRedirect, false, 20568, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                this.examName = examName;
                // Same generated id as CurrentScoreListEntity's examName, since BR ids depend only
                // on the property name.
                notifyPropertyChanged(BR.examName);
            }

            public void setScore(String score) {

                if (PatchProxy.proxy(new Object[]{score}, this, changeQuickRedirect, false, 20569, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                this.score = score;
                notifyPropertyChanged(BR.score);
            }
        }
    }
}
