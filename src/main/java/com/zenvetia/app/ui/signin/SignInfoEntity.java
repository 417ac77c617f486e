/*
 * Holds one snapshot of the sign-in page: the date, streak and reward counters, the available coin
 * balance, an optional re-sign block and the list of days to display. All three classes extend
 * BaseObservable and mark their getters @Bindable, so data-binding layouts can read them directly.
 * Nothing here calls notifyPropertyChanged, so bound views only pick up values when the binding is
 * evaluated. Each class is Serializable, which Java serialization needs for the nested objects and
 * list elements as well as the outer object.
 */
package com.zenvetia.app.ui.signin;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

/**
 * 签到数据实体类
 */
public class SignInfoEntity extends BaseObservable implements Serializable {
    private String currentDate;  //当前日期

    private int replenishSignIn;   //是否有补签卡
    /**
     * Null until assigned. toString then prints null for it.
     */
    private ReplenishSignInInfo replenishSignInInfo;

    /**
     * Null until assigned. Each element is a SignDayEntity, rendered through its own toString.
     */
    private List<SignDayEntity> showSignInDays;  //当前日期签到情况

    private int currentZenvetiaAmount;  //可用阳光币

    private int awardDayOpen;  //开启阳光惊喜天数
    private int awardDay;  //距离赠送天数

    private int seriesDays; //连续签到天数
    /**
     * Has no getter, so layouts cannot bind to it. It appears only in toString.
     */
    private int surpriseDays; //距离阳光惊喜天数

    private int awardZenvetiaAmount; //赠送的阳光币
    /**
     * Readable through getSignYN but left out of toString.
     */
    private int signYN;

    /**
     * Static hook checked by toString. When it handles the call, its string is returned in place
     * of the built one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @Bindable
    public int getAwardDay() {
        return awardDay;
    }

    @Bindable
    public int getAwardDayOpen() {
        return awardDayOpen;
    }

    @Bindable
    public int getAwardZenvetiaAmount() {
        return awardZenvetiaAmount;
    }

    @Bindable
    public String getCurrentDate() {
        return currentDate;
    }

    @Bindable
    public int getCurrentZenvetiaAmount() {
        return currentZenvetiaAmount;
    }

    @Bindable
    public int getReplenishSignIn() {
        return replenishSignIn;
    }

    @Bindable
    public ReplenishSignInInfo getReplenishSignInInfo() {
        return replenishSignInInfo;
    }

    @Bindable
    public int getSeriesDays() {
        return seriesDays;
    }

    @Bindable
    public List<SignDayEntity> getShowSignInDays() {
        return showSignInDays;
    }

    @Bindable
    public int getSignYN() {
        return signYN;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 6542, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Produces text like SignInfoEntity{currentDate='…', replenishSignIn=1, …,
        // awardZenvetiaAmount=5}. The nested info and day list render through their own toString
        // methods.
        StringBuilder buffer = new StringBuilder();
        buffer.append("SignInfoEntity{");
        buffer.append("currentDate='").append(currentDate).append('\'');
        buffer.append(", replenishSignIn=").append(replenishSignIn);
        buffer.append(", replenishSignInInfo=").append(replenishSignInInfo);
        buffer.append(", showSignInDays=").append(showSignInDays);
        buffer.append(", currentZenvetiaAmount=").append(currentZenvetiaAmount);
        buffer.append(", awardDay=").append(awardDay);
        buffer.append(", awardDayOpen=").append(awardDayOpen);
        buffer.append(", seriesDays=").append(seriesDays);
        buffer.append(", surpriseDays=").append(surpriseDays);
        buffer.append(", awardZenvetiaAmount=").append(awardZenvetiaAmount);
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * 补签信息
     */
    public static class ReplenishSignInInfo extends BaseObservable implements Serializable {

        /**
         * All three counts start at 0 until assigned, and only toString and the getters read them.
         */
        private int useZenvetiaAmount;
        private int seriesDays;
        private int breakupDays;

        public static ChangeQuickRedirect changeQuickRedirect;

        @Bindable
        public int getBreakupDays() {
            return breakupDays;
        }

        @Bindable
        public int getSeriesDays() {
            return seriesDays;
        }

        @Bindable
        public int getUseZenvetiaAmount() {
            return useZenvetiaAmount;
        }

        @Override
        public String toString() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 6546, new Class[0], String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
            // Renders as replenishSignInInfo{useZenvetiaAmount=…, seriesDays=…, breakupDays=…},
            // with a lower-case prefix unlike the outer class.
            final StringBuilder stringBuilder = new StringBuilder("replenishSignInInfo{");
            stringBuilder.append("useZenvetiaAmount=").append(useZenvetiaAmount);
            stringBuilder.append(", seriesDays=").append(seriesDays);
            stringBuilder.append(", breakupDays=").append(breakupDays);
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }

    /**
     * 签到日期
     */
    public static class SignDayEntity extends BaseObservable implements Serializable {
        private int date;   //日期
        private int hadSignIn;  //是否签到
        private int isCurrentDay; //是否是当前日期

        @Bindable
        public int getDate() {
            return date;
        }

        @Bindable
        public int getHadSignIn() {
            return hadSignIn;
        }

        @Bindable
        public int getIsCurrentDay() {
            return isCurrentDay;
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String toString() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 6550, new Class[0], String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
            // A day whose three fields are 12, 1 and 1 renders as SignDayEntity{date=12,
            // hadSignIn=1, isCurrentDay=1}.
            final StringBuilder stringBuilder = new StringBuilder("SignDayEntity{");
            stringBuilder.append("date=").append(date);
            stringBuilder.append(", hadSignIn=").append(hadSignIn);
            stringBuilder.append(", isCurrentDay=").append(isCurrentDay);
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }


}
