/*
 * Parcelable holder for one atmosphere entry with three nullable strings; writeToParcel and
 * createFromParcel must use the same field order.
 */
package com.zenvetia.mall.mall.newlist.video

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class MallVideoAtmosBean(var profileUrl: String?, var nickName: String?, var actionName: String?):
    IKeepEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(profileUrl)
        out.writeString(nickName)
        out.writeString(actionName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MallVideoAtmosBean> = AtmosBeanCreator()
    }

    class AtmosBeanCreator :Parcelable.Creator<MallVideoAtmosBean>{
        override fun createFromParcel(parcel: Parcel): MallVideoAtmosBean {
            // The reads follow the write order above; reordering either side would swap the
            // fields.
            return MallVideoAtmosBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MallVideoAtmosBean?> {
            return arrayOfNulls(size)
        }
    }
}
