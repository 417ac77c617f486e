/*
 * Holds a group page's data, which Gson fills from JSON through the @SerializedName keys, and
 * exposes it to Android data binding. Each @Bindable getter defines a BR property. Each setter of
 * the outer class stores its value and then calls notifyPropertyChanged with that property, so
 * bound views read the getter again. The two nested holders, DistributeEntity and Member, fill the
 * list fields and send no change events. Every outer setter and each toString first hands the call
 * to PatchProxy.proxy, and the static loadImage binding adapter loads a URL into a Fresco
 * SimpleDraweeView.
 */
package com.zenvetia.message.entity;

import android.net.Uri;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import binding.BR;

/**
 * BaseObservable supplies notifyPropertyChanged and the listener registry that the setters rely
 * on. Gson writes fields directly by reflection, so parsing a response fires no change events:
 * bind the object after parsing, or set the values through the setters.
 */
public class GroupPageInfoEntity extends BaseObservable {
    /**
     * A boxed Boolean initialised to false. Gson runs the implicit no-argument constructor first,
     * so the field stays false when the JSON has no isGroupDismissed key. A setter call may still
     * store null, and getmIsGroupDismissed then returns null.
     */
    @SerializedName("isGroupDismissed")
    private Boolean mIsGroupDismissed = false;
    @SerializedName("isShowStudyReport")
    private int mIsShowStudyReport;
    @SerializedName("createrNickName")
    private String mCreaterNickName;
    @SerializedName("createrImId")
    private int mCreaterImId;
    @SerializedName("createrPortrait")
    private String mCreaterPortrait;
    @SerializedName("groupName")
    private String mGroupName;
    @SerializedName("groupDesp")
    private String mGroupDesp;
    @SerializedName("groupPortrait")
    private String mGroupPortrait;
    @SerializedName("subjectName")
    private String mSubjectName;
    /**
     * memberList deserialises into Member objects, while the member and classAffect keys below
     * deserialise into DistributeEntity objects.
     */
    @SerializedName("memberList")
    private List<Member> mMemberList;
    @SerializedName("classAffect")
    private List<DistributeEntity> mClassAffect;
    @SerializedName("group_type")
    private int mGroupType;
    @SerializedName("imageUrl")
    private String mImageUrl;
    @SerializedName("isConcern")
    private int mIsConcern;
    @SerializedName("member")
    private List<DistributeEntity> mMember;
    /**
     * Static, so all instances share one redirect target, and it stays null unless code outside
     * this class assigns it. Each outer-class PatchProxy.proxy call receives it. The nested
     * classes declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the stored list itself, so a caller who edits it in place triggers no
     * notifyPropertyChanged. Bound views refresh only when a new list goes through setClassAffect.
     */
    @Bindable
    public List<DistributeEntity> getClassAffect() {
        return mClassAffect;
    }

    public void setClassAffect(List<DistributeEntity> classAffect) {
        // The arguments travel as an Object array with a parallel Class array. When the result
        // reports isSupported, the redirected handler has taken the call, so neither the field nor
        // any bound view changes here.
        if (PatchProxy.proxy(new Object[]{classAffect}, this, changeQuickRedirect, false, 34082, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mClassAffect = classAffect;
        // The id must be the property that data binding derives from the @Bindable getter, here
        // getClassAffect giving classAffect. A mismatched id leaves bound views showing the old
        // value.
        notifyPropertyChanged(BR.classAffect);
    }

    @Bindable
    public int getGroupType() {
        return mGroupType;
    }

    public void setGroupType(int groupType) {
        // The primitive int is boxed as an Integer for the argument array, while Integer.TYPE
        // records the declared primitive parameter type.
        if (PatchProxy.proxy(new Object[]{new Integer(groupType)}, this, changeQuickRedirect, false, 34083, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mGroupType = groupType;
        notifyPropertyChanged(BR.groupType);
    }

    @Bindable
    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        if (PatchProxy.proxy(new Object[]{imageUrl}, this, changeQuickRedirect, false, 34084, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mImageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    @Bindable
    public int getIsConcern() {
        return mIsConcern;
    }

    public void setIsConcern(int isConcern) {
        if (PatchProxy.proxy(new Object[]{new Integer(isConcern)}, this, changeQuickRedirect, false, 34085, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mIsConcern = isConcern;
        notifyPropertyChanged(BR.isConcern);
    }

    @Bindable
    public List<DistributeEntity> getMember() {
        return mMember;
    }

    public void setMember(List<DistributeEntity> member) {
        if (PatchProxy.proxy(new Object[]{member}, this, changeQuickRedirect, false, 34086, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMember = member;
        notifyPropertyChanged(BR.member);
    }

    /**
     * Data binding drops "get" and lowers the next letter, so getmCreaterImId yields the property
     * mCreaterImId. That is the id setmCreaterImId notifies.
     */
    @Bindable
    public int getmCreaterImId() {
        return mCreaterImId;
    }

    public void setmCreaterImId(int mCreaterImId) {
        if (PatchProxy.proxy(new Object[]{new Integer(mCreaterImId)}, this, changeQuickRedirect, false, 34073, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mCreaterImId = mCreaterImId;
        notifyPropertyChanged(BR.mCreaterImId);
    }

    @Bindable
    public Boolean getmIsGroupDismissed() {
        return mIsGroupDismissed;
    }

    public void setmIsGroupDismissed(Boolean mIsGroupDismissed) {
        // Boolean.class is used rather than Boolean.TYPE because the parameter is the boxed type.
        // A null argument reaches the field unchanged.
        if (PatchProxy.proxy(new Object[]{mIsGroupDismissed}, this, changeQuickRedirect, false, 34075, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mIsGroupDismissed = mIsGroupDismissed;
        notifyPropertyChanged(BR.mIsGroupDismissed);
    }

    /**
     * This getter lacks the m prefix the other field getters carry, so its BR property is
     * memberList.
     */
    @Bindable
    public List<Member> getMemberList() {
        return mMemberList;
    }

    public void setmMemberList(List<Member> mMemberList) {
        // The setter's name differs from the getter's, but it notifies BR.memberList, which is the
        // property derived from getMemberList and the id that views bound to memberList listen
        // for.
        if (PatchProxy.proxy(new Object[]{mMemberList}, this, changeQuickRedirect, false, 34080, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMemberList = mMemberList;
        notifyPropertyChanged(BR.memberList);
    }

    @Bindable
    public int getmIsShowStudyReport() {
        return mIsShowStudyReport;
    }

    public void setmIsShowStudyReport(int mIsShowStudyReport) {
        if (PatchProxy.proxy(new Object[]{new Integer(mIsShowStudyReport)}, this, changeQuickRedirect, false, 34081, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mIsShowStudyReport = mIsShowStudyReport;
        notifyPropertyChanged(BR.mIsShowStudyReport);
    }

    @Bindable
    public String getmCreaterNickName() {
        return mCreaterNickName;
    }

    public void setmCreaterNickName(String mCreaterNickName) {
        if (PatchProxy.proxy(new Object[]{mCreaterNickName}, this, changeQuickRedirect, false, 34072, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mCreaterNickName = mCreaterNickName;
        notifyPropertyChanged(BR.mCreaterNickName);
    }

    @Bindable
    public String getmCreaterPortrait() {
        return mCreaterPortrait;
    }

    public void setmCreaterPortrait(String mCreaterPortrait) {
        if (PatchProxy.proxy(new Object[]{mCreaterPortrait}, this, changeQuickRedirect, false, 34074, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mCreaterPortrait = mCreaterPortrait;
        notifyPropertyChanged(BR.mCreaterPortrait);
    }

    @Bindable
    public String getmGroupName() {
        return mGroupName;
    }

    public void setmGroupName(String mGroupName) {
        if (PatchProxy.proxy(new Object[]{mGroupName}, this, changeQuickRedirect, false, 34076, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mGroupName = mGroupName;
        notifyPropertyChanged(BR.mGroupName);
    }

    @Bindable
    public String getmGroupDesp() {
        return mGroupDesp;
    }

    public void setmGroupDesp(String mGroupDesp) {
        if (PatchProxy.proxy(new Object[]{mGroupDesp}, this, changeQuickRedirect, false, 34077, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mGroupDesp = mGroupDesp;
        notifyPropertyChanged(BR.mGroupDesp);
    }

    @Bindable
    public String getmGroupPortrait() {
        return mGroupPortrait;
    }

    public void setmGroupPortrait(String mGroupPortrait) {
        if (PatchProxy.proxy(new Object[]{mGroupPortrait}, this, changeQuickRedirect, false, 34078, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mGroupPortrait = mGroupPortrait;
        notifyPropertyChanged(BR.mGroupPortrait);
    }

    @Bindable
    public String getmSubjectName() {
        return mSubjectName;
    }

    public void setmSubjectName(String mSubjectName) {
        if (PatchProxy.proxy(new Object[]{mSubjectName}, this, changeQuickRedirect, false, 34079, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mSubjectName = mSubjectName;
        notifyPropertyChanged(BR.mSubjectName);
    }

    /**
     * Prints twelve fields; the three creator fields are not part of the text. String values are
     * wrapped in single quotes, so a null mImageUrl prints as mImageUrl='null'. Lists print
     * through their elements' own toString methods.
     */
    public String toString() {
        // Empty Object and Class arrays match a method with no parameters. A supported result
        // supplies the returned string, cast from proxy.result.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34088, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return "GroupPageInfoEntity{mClassAffect=" + this.mClassAffect + ", mGroupType=" + this.mGroupType + ", mImageUrl='" + this.mImageUrl + "', mIsConcern=" + this.mIsConcern + ", mMember=" + this.mMember + ", mIsShowStudyReport=" + this.mIsShowStudyReport + ", mGroupName='" + this.mGroupName + "', mGroupDesp='" + this.mGroupDesp + "', mGroupPortrait='" + this.mGroupPortrait + "', mSubjectName='" + this.mSubjectName + "', mMemberList=" + this.mMemberList + ", mIsGroupDismissed=" + this.mIsGroupDismissed + '}';
    }

    // Builds a progressive image request for the url and reuses the view's current controller.
    @BindingAdapter({"imageUrl"})
    public static void loadImage(SimpleDraweeView simpleDraweeView, String url) {
        // Being static, the method passes null as the instance, and its boolean argument is true
        // only here, matching the static method. Every instance method passes false.
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, url}, null, changeQuickRedirect, true, 34087, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uri.parse throws on a null url, so the value bound to imageUrl must be non-null.
        // Progressive rendering only changes how progressive JPEGs appear, drawing them in rising
        // quality as bytes arrive.
        simpleDraweeView.setController(Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setProgressiveRenderingEnabled(true).build()).setOldController(simpleDraweeView.getController()).build());
    }

    /**
     * A plain holder with public fields, filled by Gson for the classAffect and member lists.
     * mScore stays a String and is never parsed as a number.
     */
    public static class DistributeEntity {
        public static ChangeQuickRedirect changeQuickRedirect;
        @SerializedName("remark")
        public String mRemark;
        @SerializedName("score")
        public String mScore;
        @SerializedName("type")
        public int mType;

        public String getRemark() {
            return this.mRemark;
        }

        public String getScore() {
            return this.mScore;
        }

        public int getType() {
            return this.mType;
        }

        /**
         * Unlike the outer class, these setters neither notify bindings nor go through PatchProxy.
         * Among its methods, only toString does.
         */
        public void setRemark(String remark) {
            this.mRemark = remark;
        }

        public void setScore(String score) {
            this.mScore = score;
        }

        public void setType(int type) {
            this.mType = type;
        }

        /**
         * This constructor is declared explicitly because adding the three-argument constructor
         * removes Java's implicit default one, which Gson calls when present before it sets the
         * fields.
         */
        public DistributeEntity() {
        }

        public String toString() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34089, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // mType is an int yet is wrapped in quotes, so a type of 3 prints as mType='3'.
            return "DistributeEntity{mRemark='" + this.mRemark + "', mScore='" + this.mScore + "', mType='" + this.mType + "'}";
        }

        public DistributeEntity(String remark, String score, int type) {
            this.mRemark = remark;
            this.mScore = score;
            this.mType = type;
        }
    }

    /**
     * Public fields mirror the JSON keys one to one, including the snake_case member_degree. id
     * and userId are separate keys held in separate ints. forbidden is a String and isVip an int,
     * so callers compare values rather than booleans.
     */
    public static class Member {
        public static ChangeQuickRedirect changeQuickRedirect;
        @SerializedName("forbidden")
        public String forbidden;
        @SerializedName("headImg")
        public String headImg;
        @SerializedName("id")
        public int id;
        @SerializedName("isVip")
        public int isVip;
        @SerializedName("label")
        public String label;
        @SerializedName("member_degree")
        public int member_degree;
        @SerializedName("name")
        public String name;
        @SerializedName("userId")
        public int userId;
        @SerializedName("userName")
        public String userName;
        @SerializedName("userNickName")
        public String userNickName;

        public String getForbidden() {
            return this.forbidden;
        }

        public String getHeadImg() {
            return this.headImg;
        }

        public int getId() {
            return this.id;
        }

        public int getIsVip() {
            return this.isVip;
        }

        public String getLabel() {
            return this.label;
        }

        public int getMember_degree() {
            return this.member_degree;
        }

        public String getName() {
            return this.name;
        }

        public int getUserId() {
            return this.userId;
        }

        public String getUserName() {
            return this.userName;
        }

        public String getUserNickName() {
            return this.userNickName;
        }

        public void setForbidden(String forbidden) {
            this.forbidden = forbidden;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * The parameter is camelCase, but the field keeps the JSON spelling member_degree.
         */
        public void setMember_degree(int memberDegree) {
            this.member_degree = memberDegree;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String toString() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34090, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // Prints all ten fields, starting with userId. String fields are quoted, so a missing
            // headImg shows as headImg='null'.
            return "Member{userId=" + this.userId + ", name='" + this.name + "', userName='" + this.userName + "', userNickName='" + this.userNickName + "', headImg='" + this.headImg + "', forbidden='" + this.forbidden + "', member_degree=" + this.member_degree + ", id=" + this.id + ", isVip=" + this.isVip + ", label='" + this.label + "'}";
        }
    }
}
