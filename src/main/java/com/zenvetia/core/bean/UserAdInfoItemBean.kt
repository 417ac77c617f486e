/*
 * Holds the display text, colours, jump link and media URLs of one ad entry, and is carried as the
 * param of UserAdInfoSubBean. Every field is a nullable string. The hand-written equals, hashCode
 * and toString all cover the same thirteen properties, so equal objects always hash alike. Two
 * instances are equal exactly when each property matches, with null matching null.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

/**
 * The first ten parameters have no default and must be passed, even if only as null. The last
 * three default to null, so a call may omit them.
 */
data class UserAdInfoItemBean (
        //入口主标题
        val entryMainTitle: String?,
        //入口主标题颜色
        val entryMainTitleColor: String?,
        //入口副标题
        val entrySubTitle: String?,
        //入口副标题颜色
        val entrySubTitleColor: String?,
        //跳转链接
        val jumpLink: String?,
        //广告图标链接
        var iconUrl: String?,
        var floatBarUrl: String?,
        var bannerUrl: String?,
        //闪屏广告图片链接
        var openScreenUrl: String?,
        //闪屏广告视频链接
        var openScreenVideoUrl: String?,

        var androidGifUrl: String? = null,
        var iosGifUrl: String? = null,

        var miniAppOriginalId: String? = null
): IKeepEntity {
        /**
         * The identity check returns early for the same instance. Each property is then compared
         * with ==, which is null-safe, so two null fields count as equal.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UserAdInfoItemBean) return false

                if (entryMainTitle != other.entryMainTitle) return false
                if (entryMainTitleColor != other.entryMainTitleColor) return false
                if (entrySubTitle != other.entrySubTitle) return false
                if (entrySubTitleColor != other.entrySubTitleColor) return false
                if (jumpLink != other.jumpLink) return false
                if (iconUrl != other.iconUrl) return false
                if (floatBarUrl != other.floatBarUrl) return false
                if (bannerUrl != other.bannerUrl) return false
                if (openScreenUrl != other.openScreenUrl) return false
                if (openScreenVideoUrl != other.openScreenVideoUrl) return false
                if (androidGifUrl != other.androidGifUrl) return false
                if (iosGifUrl != other.iosGifUrl) return false
                if (miniAppOriginalId != other.miniAppOriginalId) return false

                return true
        }

        /**
         * A null field adds 0, so an instance with every field null hashes to 0: each step is 31 *
         * 0 + 0. The var fields feed the hash too, so changing one while the object is a key in a
         * hash-based collection leaves it stored under its old hash.
         */
        override fun hashCode(): Int {
                var result = entryMainTitle?.hashCode() ?: 0
                result = 31 * result + (entryMainTitleColor?.hashCode() ?: 0)
                result = 31 * result + (entrySubTitle?.hashCode() ?: 0)
                result = 31 * result + (entrySubTitleColor?.hashCode() ?: 0)
                result = 31 * result + (jumpLink?.hashCode() ?: 0)
                result = 31 * result + (iconUrl?.hashCode() ?: 0)
                result = 31 * result + (floatBarUrl?.hashCode() ?: 0)
                result = 31 * result + (bannerUrl?.hashCode() ?: 0)
                result = 31 * result + (openScreenUrl?.hashCode() ?: 0)
                result = 31 * result + (openScreenVideoUrl?.hashCode() ?: 0)
                result = 31 * result + (androidGifUrl?.hashCode() ?: 0)
                result = 31 * result + (iosGifUrl?.hashCode() ?: 0)
                result = 31 * result + (miniAppOriginalId?.hashCode() ?: 0)
                return result
        }

        /**
         * Null fields are printed as the text null.
         */
        override fun toString(): String {
                return "UserAdInfoItemBean(entryMainTitle=$entryMainTitle, entryMainTitleColor=$entryMainTitleColor, entrySubTitle=$entrySubTitle, entrySubTitleColor=$entrySubTitleColor, jumpLink=$jumpLink, iconUrl=$iconUrl, floatBarUrl=$floatBarUrl, bannerUrl=$bannerUrl, openScreenUrl=$openScreenUrl, openScreenVideoUrl=$openScreenVideoUrl, androidGifUrl=$androidGifUrl, iosGifUrl=$iosGifUrl, miniAppOriginalId=$miniAppOriginalId)"
        }
}
