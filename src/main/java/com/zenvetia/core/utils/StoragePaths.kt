/*
 * Holds fixed path fragments and file suffixes for app storage and hands them out through getters,
 * leaving callers to join them onto a base directory. The fragments differ in their separators:
 * some start with one, some end with one and some have both, so callers must join each one as it
 * is.
 */
package com.zenvetia.core.utils

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.utils.ResString
import java.io.File

object StoragePaths {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private const val TEMP_DIR = "/zenvetiaTemp"

    /**
     * This is evaluated when the object is first accessed, so AppInfo must already be usable
     * before any getter here is called, even one unrelated to this value.
     */
    private val ROOT_DIR = AppInfo.getInstance().getString2(ResString.core_zenvetia)
    private val CRASH_DIR =  File.separator+"crash"
    private val APK_DIR_NAME = "ZenvetiaApk"
    private val APK_FILE_PATH = APK_DIR_NAME + File.separator + "zenvetia.apk"
    private val APK_FULL_PATH =
        File.separator + APK_FILE_PATH
    private const val ZENVETIA_DIR_RELATIVE = "zenvetia/"
    private const val RECORD_DIR = "record/"



    private val ACTION_DIR = File.separator+"ZenvetiaAction"+File.separator
    /**
     * Evaluates to "/zenvetia/" with both separators, unlike getZenvetiaRoot, which returns
     * "/zenvetia".
     */
    private val ZENVETIA_DIR = "/${ZENVETIA_DIR_RELATIVE}"
    private val ZENVETIA_EXT = ".zenvetia"
    private val ZENVETIA_ROOT = "/zenvetia"

    private val CACHE_DIR = "/zenvetia_cache/"
    /**
     * Gives ".mp3.zenvetia": mp3 names carry the .zenvetia suffix.
     */
    private val MP3_EXT = ".mp3$ZENVETIA_EXT"
    private val JPG_EXT = ".jpg"
    private val TXT_EXT = ".txt"
    private val CACHE_PREF_NAME = "cache.pref"
    private val DOWNLOAD_DIR= "ZenvetiaDownload"
    private val TEMP_EXT = ".tmp"

    fun getZenvetiaRoot(): String {
        return ZENVETIA_ROOT
    }

    fun getCacheDir():String{
        return CACHE_DIR
    }

    fun getZenvetiaDir():String{
        return ZENVETIA_DIR
    }
    fun getMp3Ext():String{
        return MP3_EXT
    }

    fun getJpgExt():String{
        return JPG_EXT
    }

    fun getTxtExt():String{
        return TXT_EXT
    }

    fun getZenvetiaExt(): String {
        return ZENVETIA_EXT
    }

    fun getTempDir(): String {
        return TEMP_DIR
    }

    /**
     * Gives "zenvetia/", with a trailing separator only, where getZenvetiaDir adds a leading one
     * too.
     */
    fun getZenvetiaRelDir(): String {
        return ZENVETIA_DIR_RELATIVE
    }

    fun getRecordDir():String{
        return RECORD_DIR
    }

    fun getActionDir(): String {
        return ACTION_DIR
    }

    /** The chat files' folder under the storage directory, between separators. */
    fun getDownloadDir(): String {
        // Built on each call; with Android's "/" separator it yields "/ZenvetiaDownload/".
        return File.separator + DOWNLOAD_DIR + File.separator
    }

    /** The ending of a chat file still downloading. */
    fun getTempExt(): String {
        return TEMP_EXT
    }


}
