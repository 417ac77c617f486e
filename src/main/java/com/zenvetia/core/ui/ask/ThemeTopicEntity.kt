/*
 * Groups a background picture string, a text and a mutable list of AskItemBean topics, and carries
 * them through an Android Parcel. writeToParcel writes the two strings, the list size, then each
 * topic through its own writeToParcel. createFromParcel reads the strings and the count, then
 * rebuilds that many topics with AskItemBean.CREATOR. toString, hashCode and equals include the
 * list, so they follow its current contents. Every override first consults PatchProxy.proxy with
 * the shared changeQuickRedirect hook and returns the proxy's result when it reports isSupported.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class ThemeTopicEntity(var backgroundPicUrls: String?, var content: String?, var topics: MutableList<AskItemBean>) : IKeepEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<ThemeTopicEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): ThemeTopicEntity {
            val patchRedirect = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 15524, arrayOf<Class<*>>(Parcel::class.java), ThemeTopicEntity::class.java)
            if (patchRedirect.isSupported) {
                return patchRedirect.result as ThemeTopicEntity
            }
            val backgroundPicUrls = parcel.readString()
            val content = parcel.readString()
            // This is the count that writeToParcel wrote. A count of 0 gives an empty list, and 3
            // reads three AskItemBean records straight after content.
            val size = parcel.readInt()
            val topics = ArrayList<AskItemBean>(size)
            repeat(size) {
                // Each item reads its own data from the same parcel, so items must be read in the
                // order and number they were written.
                topics.add(AskItemBean.CREATOR.createFromParcel(parcel))
            }
            return ThemeTopicEntity(backgroundPicUrls, content, topics)
        }

        override fun newArray(size: Int): Array<ThemeTopicEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        val patchRedirect = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 15520, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patchRedirect.isSupported) {
            patchRedirect.result as String
        } else "ThemeTopicEntity(backgroundPicUrls=$backgroundPicUrls, content=$content, topics=$topics)"
    }

    override fun hashCode(): Int {
        val patchRedirect = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 15521, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        var hash: Int
        if (patchRedirect.isSupported) {
            hash = (patchRedirect.result as Int)
        } else {
            hash = 0
            hash = 31 * hash + (backgroundPicUrls?.hashCode() ?: 0)
            hash = 31 * hash + (content?.hashCode() ?: 0)
            // The list's hash comes from its elements, so adding or changing a topic changes this
            // value.
            hash = 31 * hash + topics.hashCode()
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 15522, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        var equals: Boolean
        if (patchRedirect.isSupported) {
            equals = (patchRedirect.result as Boolean)
        } else if (this === other) {
            equals = true
        } else if (other !is ThemeTopicEntity) {
            equals = false
        } else if (backgroundPicUrls != other.backgroundPicUrls) {
            equals = false
        } else if (content != other.content) {
            equals = false
        } else if (topics != other.topics) {
            equals = false
        } else {
            equals = true
        }

        return equals
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val patchRedirect = PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 15523, arrayOf(Parcel::class.java, Integer.TYPE!!), Void.TYPE)
        if (patchRedirect.isSupported) return
        parcel.writeString(backgroundPicUrls)
        parcel.writeString(content)
        // The size goes first so the reader knows how many items follow.
        parcel.writeInt(topics.size)
        topics.forEach {
            // The caller's flags are passed on to each item.
            it.writeToParcel(parcel, flags)
        }
    }

}
