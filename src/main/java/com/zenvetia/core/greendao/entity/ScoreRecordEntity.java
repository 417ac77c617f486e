/*
 * Carries one score record between Android components through Parcel. writeToParcel flattens the
 * nine fields, and CREATOR rebuilds them through the Parcel constructor, which must read in the
 * same order. Other code fills a record through the no-argument constructor and setters, or
 * through the full constructor. toString, createFromParcel and writeToParcel first consult the
 * Robust patch hook and run their own body only when no patch handles the call.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ScoreRecordEntity implements Parcelable {

    /**
     * Leaves the ints at 0 and the strings null. writeToParcel copes with that, because
     * Parcel.writeString accepts null and readString returns it as null.
     */
    public ScoreRecordEntity(){
    }
    /**
     * Static hook read by every patched method here, including the anonymous CREATOR, which has no
     * field of that name and so uses this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int id;
    private String channelSource;
    private int relId;
    private String ruleCode;
    private String ruleName;
    private String ruleType;
    private int experience;
    private int zenvetiaAmount;
    private String createTime;

    /**
     * Android looks up this public static field by name when unparceling, so it must keep the name
     * CREATOR.
     */
    public static final Creator<ScoreRecordEntity> CREATOR = new Creator<ScoreRecordEntity>() {

        @Override
        public ScoreRecordEntity createFromParcel(Parcel source) {
            // Inside the anonymous class, this is the Creator, not a ScoreRecordEntity. When no
            // patch applies, the record is rebuilt by the Parcel constructor.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14092, new Class[]{Parcel.class}, ScoreRecordEntity.class);
            if (result.isSupported) {
                return (ScoreRecordEntity) result.result;
            }
            return new ScoreRecordEntity(source);
        }

        @Override
        public ScoreRecordEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ScoreRecordEntity[size];
        }
    };

    public String getChannelSource() {
        return channelSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getExperience() {
        return experience;
    }

    public int getId() {
        return id;
    }

    public int getRelId() {
        return relId;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleType() {
        return ruleType;
    }

    public int getZenvetiaAmount() {
        return zenvetiaAmount;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setZenvetiaAmount(int zenvetiaAmount) {
        this.zenvetiaAmount = zenvetiaAmount;
    }


    @Override
    public String toString() {
        // All nine fields appear, strings in single quotes. A record with id 5 whose channelSource
        // was never set begins ScoreRecordEntity{id=5, channelSource='null', ...}.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14090, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            final StringBuffer sb = new StringBuffer("ScoreRecordEntity{");
            sb.append("id=").append(id);
            sb.append(", channelSource='").append(channelSource).append('\'');
            sb.append(", relId=").append(relId);
            sb.append(", ruleCode='").append(ruleCode).append('\'');
            sb.append(", ruleName='").append(ruleName).append('\'');
            sb.append(", ruleType='").append(ruleType).append('\'');
            sb.append(", experience=").append(experience);
            sb.append(", zenvetiaAmount=").append(zenvetiaAmount);
            sb.append(", createTime='").append(createTime).append('\'');
            sb.append('}');
            return sb.toString();
        }

    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors; only ints and strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A patch that handles this call replaces the whole write, and its output must still match
        // what the Parcel constructor reads.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14091, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Write order is id, relId, ruleCode, ruleName, ruleType, experience, zenvetiaAmount,
        // channelSource, createTime, which differs from field order. The Parcel constructor must
        // read in exactly this sequence. Swapping two reads of the same kind shifts values
        // silently, e.g. ruleCode lands in ruleName, while a mismatch of kinds garbles everything
        // after it.
        dest.writeInt(this.id);
        dest.writeInt(this.relId);
        dest.writeString(this.ruleCode);
        dest.writeString(this.ruleName);
        dest.writeString(this.ruleType);
        dest.writeInt(this.experience);
        dest.writeInt(this.zenvetiaAmount);
        dest.writeString(this.channelSource);
        dest.writeString(this.createTime);
    }

    /**
     * Parameters follow the parcel order, not the declaration order, so channelSource comes after
     * zenvetiaAmount.
     */
    public ScoreRecordEntity(int id, int relId, String ruleCode, String ruleName, String ruleType, int experience, int zenvetiaAmount, String channelSource, String createTime) {
        this.id = id;
        this.relId = relId;
        this.ruleCode = ruleCode;
        this.ruleName = ruleName;
        this.ruleType = ruleType;
        this.experience = experience;
        this.zenvetiaAmount = zenvetiaAmount;
        this.channelSource = channelSource;
        this.createTime = createTime;
    }

    /**
     * Reads four ints and five strings in exactly writeToParcel's order, with no type or count
     * check. Adding a field means adding it at the same position in both methods.
     */
    public ScoreRecordEntity(Parcel in) {
        this.id = in.readInt();
        this.relId = in.readInt();
        this.ruleCode = in.readString();
        this.ruleName = in.readString();
        this.ruleType = in.readString();
        this.experience = in.readInt();
        this.zenvetiaAmount = in.readInt();
        this.channelSource = in.readString();
        this.createTime = in.readString();
    }
}
