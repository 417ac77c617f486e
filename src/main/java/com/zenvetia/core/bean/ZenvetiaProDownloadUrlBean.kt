/*
 * Pairs a video URL with an audio URL. equals and hashCode are written by hand to compare both
 * nullable URLs.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

data class ZenvetiaProDownloadUrlBean(
    var mp4Url: String? = null,
    var mp3Url: String? = null
): IKeepEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ZenvetiaProDownloadUrlBean) return false

        if (mp4Url != other.mp4Url) return false
        if (mp3Url != other.mp3Url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mp4Url?.hashCode() ?: 0
        // A null URL hashes as 0, so when both are null the result is 31*0+0 = 0.
        result = 31 * result + (mp3Url?.hashCode() ?: 0)
        return result
    }

}
