/*
 * Reads the phone's contacts into a list of names with their numbers, published through
 * addressBookLiveData, and uploads such a list to the community service, whose outcome is
 * published through statusLiveData. The caller reads contacts first, which needs READ_CONTACTS,
 * and passes the list it observes to uploadAddressBook.
 */
package com.zenvetia.app.ui.contacts

import android.app.Application
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.callback.JSONArrayCallback
import com.google.gson.Gson
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONArray

/**
 * Reads the phone's contacts (name and numbers) and uploads them as the user's address book.
 * The upload answers the contacts that have an account; none of them gives NODATA.
 */
class ContactsViewModel(application: Application) : AndroidViewModel(application) {
    enum class UploadStatus { SUCCESS, FAIL, NODATA }

    private val addressBookLiveData = MutableLiveData<List<AddressBook>>()
    private val statusLiveData = MutableLiveData<UploadStatus>()

    fun getAddressBookLiveData(): LiveData<List<AddressBook>> = addressBookLiveData

    fun getStatusLiveData(): LiveData<UploadStatus> = statusLiveData

    /** One entry per contact name, with all its numbers (spaces and dashes removed). */
    fun loadLocalContacts() {
        // Keyed by name, so two contacts with the same name become one entry holding all their
        // numbers; the linked map keeps the order the rows came in.
        val numbers = LinkedHashMap<String, MutableList<String>>()
        // The query runs on the calling thread, and setValue below must run on the main thread; a
        // null cursor leaves the published list empty.
        getApplication<Application>().contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                null, null, null)?.use {
            while (it.moveToNext()) {
                val name = it.getString(0) ?: continue
                // Rows with no name or no number are skipped; removing whitespace and dashes turns
                // "138 1234-5678" into "13812345678".
                val number = it.getString(1)?.replace(Regex("[\\s-]"), "") ?: continue
                numbers.getOrPut(name) { ArrayList() }.add(number)
            }
        }
        addressBookLiveData.value = numbers.map { AddressBook(it.key, it.value) }
    }

    fun uploadAddressBook(addressList: List<AddressBook>) {
        val context = getApplication<Application>()
        Http.newJsonBuilder().url(NetEnv.getCommunity() + "user/uploadAddressBook")
                .putIntParam("userId", UserPrefs.getIntUserId(context))
                .putJsonArray("addressBook", JSONArray(Gson().toJson(addressList)))
                .build().execute(object : JSONArrayCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        statusLiveData.postValue(UploadStatus.FAIL)
                    }

                    override fun onResponse(response: JSONArray?, id: Int) {
                        // postValue is used because callbacks may not run on the main thread; an
                        // empty array, as when no contact has an account, gives NODATA.
                        statusLiveData.postValue(if (response == null || response.length() == 0) UploadStatus.NODATA else UploadStatus.SUCCESS)
                    }
                })
    }
}
