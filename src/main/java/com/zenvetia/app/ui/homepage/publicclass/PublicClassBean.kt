/*
 * Holds one public-class record of 22 fields, compares and hashes it by every field, and flattens
 * it into an Android Parcel. writeToParcel and the CREATOR companion must agree on field order:
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back in
 * that same order to call the constructor positionally. Adding, removing or reordering a field
 * means changing the constructor, writeToParcel and createFromParcel together.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * The Int and Long parameters have no defaults, so callers must supply them. Only the String
 * fields default to null.
 */
data class PublicClassBean(
        val baseNum: Int,
        val categoryId: Int,
        val courseType: Int,
        val coverMapUrl: String? = null,
        val createTime: Long,
        val detailType: Int,
        val enroll: Int,
        val enrollment: String? = null,
        val groupId: String? = null,
        val h5Url: String? = null,
        val headPictureUrl: String? = null,
        val itemNo: String? = null,
        val iwWechat: String? = null,
        val mainTitle: String? = null,
        val recordId: Int,
        val sequence: Int,
        val skipUrl: String? = null,
        val startTime: String? = null,
        val tagUrl: String? = null,
        val viceTitle: String? = null,
        val studyCount: Int,
        val sourceType: Int
) : IKeepEntity, Parcelable {
    /**
     * Checks every property in declaration order and returns false at the first mismatch. Nullable
     * strings are compared with !=, so two null values count as equal and null never equals a
     * non-null value.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this){
            return true
        }

        if (other !is PublicClassBean){
            return false
        }

        if (this.baseNum != other.baseNum) {
            return false
        }

        if (this.categoryId != other.categoryId) {
            return false
        }

        if (this.courseType != other.courseType) {
            return false
        }

        if (this.coverMapUrl != other.coverMapUrl) {
            return false
        }

        if (this.createTime != other.createTime) {
            return false
        }

        if (this.detailType != other.detailType) {
            return false
        }

        if (this.enroll != other.enroll) {
            return false
        }

        if (this.enrollment != other.enrollment) {
            return false
        }

        if (this.groupId != other.groupId) {
            return false
        }

        if (this.h5Url != other.h5Url) {
            return false
        }

        if (this.headPictureUrl != other.headPictureUrl) {
            return false
        }

        if (this.itemNo != other.itemNo) {
            return false
        }

        if (this.iwWechat != other.iwWechat) {
            return false
        }

        if (this.mainTitle != other.mainTitle) {
            return false
        }

        if (this.recordId != other.recordId) {
            return false
        }

        if (this.sequence != other.sequence) {
            return false
        }

        if (this.skipUrl != other.skipUrl) {
            return false
        }

        if (this.startTime != other.startTime) {
            return false
        }

        if (this.tagUrl != other.tagUrl) {
            return false
        }

        if (this.viceTitle != other.viceTitle) {
            return false
        }

        if (this.studyCount != other.studyCount) {
            return false
        }

        if (this.sourceType != other.sourceType) {
            return false
        }

        return true
    }

    /**
     * Folds each field into the result with a multiplier of 31, using the same fields as equals so
     * equal objects hash alike. Null strings add 0, and createTime is reduced to an Int through
     * Long.hashCode. For example, baseNum=1 and categoryId=2 give 31*1+2=33 after the first two
     * steps. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = baseNum
        result = 31 * result + categoryId
        result = 31 * result + courseType
        result = 31 * result + (coverMapUrl?.hashCode() ?: 0)
        result = 31 * result + createTime.hashCode()
        result = 31 * result + detailType
        result = 31 * result + enroll
        result = 31 * result + (enrollment?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (h5Url?.hashCode() ?: 0)
        result = 31 * result + (headPictureUrl?.hashCode() ?: 0)
        result = 31 * result + (itemNo?.hashCode() ?: 0)
        result = 31 * result + (iwWechat?.hashCode() ?: 0)
        result = 31 * result + (mainTitle?.hashCode() ?: 0)
        result = 31 * result + recordId
        result = 31 * result + sequence
        result = 31 * result + (skipUrl?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (tagUrl?.hashCode() ?: 0)
        result = 31 * result + (viceTitle?.hashCode() ?: 0)
        result = 31 * result + studyCount
        result = 31 * result + sourceType
        return result
    }

    /**
     * Prints every field, including nulls as "null", so the output may contain URLs and titles.
     */
    override fun toString(): String {
        return "PublicClassBean(baseNum=$baseNum, categoryId=$categoryId, courseType=$courseType, coverMapUrl=$coverMapUrl, createTime=$createTime, detailType=$detailType, enroll=$enroll, enrollment=$enrollment, groupId=$groupId, h5Url=$h5Url, headPictureUrl=$headPictureUrl, itemNo=$itemNo, iwWechat=$iwWechat, mainTitle=$mainTitle, recordId=$recordId, sequence=$sequence, skipUrl=$skipUrl, startTime=$startTime, tagUrl=$tagUrl, viceTitle=$viceTitle, studyCount=$studyCount, sourceType=$sourceType)"
    }

    /**
     * Returns 0 because only primitives and strings are written and no file descriptors are
     * involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format: createFromParcel reads the values back positionally, so this
     * sequence must match its argument list exactly. writeString accepts null, so the nullable
     * fields round-trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(baseNum)
        dest.writeInt(categoryId)
        dest.writeInt(courseType)
        dest.writeString(coverMapUrl)
        dest.writeLong(createTime)
        dest.writeInt(detailType)
        dest.writeInt(enroll)
        dest.writeString(enrollment)
        dest.writeString(groupId)
        dest.writeString(h5Url)
        dest.writeString(headPictureUrl)
        dest.writeString(itemNo)
        dest.writeString(iwWechat)
        dest.writeString(mainTitle)
        dest.writeInt(recordId)
        dest.writeInt(sequence)
        dest.writeString(skipUrl)
        dest.writeString(startTime)
        dest.writeString(tagUrl)
        dest.writeString(viceTitle)
        dest.writeInt(studyCount)
        dest.writeInt(sourceType)
    }

    /**
     * The companion is named CREATOR, so it appears as the static CREATOR field that Parcelable
     * unmarshalling looks up. It delegates both methods to a private creator instance.
     */
    companion object CREATOR : Parcelable.Creator<PublicClassBean> {

        private class PublicClassBeanCreator : Parcelable.Creator<PublicClassBean> {
            override fun createFromParcel(source: Parcel): PublicClassBean {
                // The arguments map to constructor parameters by position only. Swapping two reads
                // of the same type would still compile but would silently exchange values, for
                // example mainTitle and viceTitle.
                return PublicClassBean(source.readInt(), source.readInt(), source.readInt(), source.readString(),
                        source.readLong(), source.readInt(), source.readInt(), source.readString(), source.readString(),
                        source.readString(), source.readString(), source.readString(), source.readString(),
                        source.readString(), source.readInt(), source.readInt(), source.readString(), source.readString(),
                        source.readString(), source.readString(), source.readInt(), source.readInt())
            }

            /**
             * Returns an array of the requested size with every slot null, ready for the caller to
             * fill.
             */
            override fun newArray(size: Int): Array<out PublicClassBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a new stateless creator on each call. That costs one allocation and keeps no
         * state between parcels.
         */
        override fun createFromParcel(source: Parcel): PublicClassBean {
            return PublicClassBeanCreator().createFromParcel(source)
        }

        /**
         * Same delegation as createFromParcel, so the array comes back all null.
         */
        override fun newArray(size: Int): Array<out PublicClassBean?> {
            return PublicClassBeanCreator().newArray(size)
        }
    }
}
