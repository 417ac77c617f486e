/*
 * Asks the user for contacts access, loads contacts through ContactsViewModel, uploads them, and
 * moves to ContactsListActivity once the upload succeeds. The load button and the return from app
 * settings both go through requestContacts, which hands the permission check to the generated
 * ContactsInfoActivityPermissionsDispatcher. The rationale dialog's confirm resumes that request,
 * while the settings dialog sends the user to app settings and retries on return. Two LiveData
 * observers set up in onCreate drive the rest: a non-empty address list triggers the upload, and
 * the upload status decides between navigating, a toast, or nothing.
 */
package com.zenvetia.app.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.R
import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CameraIntentHelper
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastUtils
import permissions.dispatcher.PermissionRequest

@Route(path = "/app/ContactsInfoActivity")
class ContactsInfoActivity : BaseActivity() {
    /**
     * ARouter fills this from the navigation extras when injection runs. It only matters when the
     * loaded list is null or empty: true skips straight to ContactsListActivity, while false or
     * null keeps this screen open.
     */
    @Autowired
    @JvmField
    var showResult: Boolean? = false

    private lateinit var viewModel: ContactsViewModel

    /**
     * Lazily created map from view id to view, filled by findCachedView.
     */
    private var viewCache: HashMap<Int, View?>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 1678, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // The layout is set before super.onCreate, so the base class already has the content view
        // when its onCreate runs.
        setContentView(R.layout.activity_contacts_info)
        super.onCreate(savedInstanceState)
        // Both buttons below are found with findCachedView, which may return null, so the casts
        // throw if an id is missing from the layout.
        viewModel = ViewModelProviders.of(this).get(ContactsViewModel::class.java)
        (findCachedView(ViewIds.contacts_info_load) as Button).setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 1690, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            requestContacts()
        }
        (findCachedView(ViewIds.contacts_skip) as TextView).setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 1691, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            closeActivity()
        }

        viewModel.getAddressBookLiveData().observe(this, Observer { addressList ->
            if (PatchProxy.proxy(arrayOf<Any?>(addressList), this, changeQuickRedirect, false, 1692, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return@Observer
            }
            // Example: with showResult true, an empty list opens ContactsListActivity and
            // finishes; with showResult false, an empty list does nothing; a list of three entries
            // goes straight to upload.
            if (addressList.isNullOrEmpty()) {
                if (showResult == true) {
                    startActivity(Intent(this@ContactsInfoActivity, ContactsListActivity::class.java))
                    finish()
                }
            } else {
                viewModel.uploadAddressBook(addressList)
            }
        })

        viewModel.getStatusLiveData().observe(this, Observer {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 1693, arrayOf<Class<*>>(ContactsViewModel.UploadStatus::class.java), Void.TYPE).isSupported) {
                return@Observer
            }
            // The else branch also absorbs a null status and any remaining status, leaving the
            // screen as it is.
            when (it) {
                ContactsViewModel.UploadStatus.SUCCESS -> {
                    startActivity(Intent(this, ContactsListActivity::class.java))
                    finish()
                }
                ContactsViewModel.UploadStatus.FAIL -> {
                    ToastUtils.showShortToastById(this, R.string.uc_phone_contacts_upload_fail)
                }
                ContactsViewModel.UploadStatus.NODATA -> {
                    ToastUtils.showShortToastById(this, R.string.uc_phone_contacts_no_data)
                }
                else -> {
                }
            }
        })
    }


    fun reloadContacts() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1679, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Nothing is returned here; this screen reacts to the view model only through the two
        // observers registered in onCreate.
        viewModel.loadLocalContacts()
    }

    fun requestContacts() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1682, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The dispatcher checks the permission it was generated for and, depending on the outcome,
        // calls back into the annotated methods of this activity.
        ContactsInfoActivityPermissionsDispatcher.requestContactsWithPermissionCheck(this)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (PatchProxy.proxy(arrayOf<Any?>(requestCode, permissions, grantResults), this, changeQuickRedirect, false, 1680, arrayOf<Class<*>>(Int::class.java, Array<String>::class.java, IntArray::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is required, because otherwise the dispatcher never learns the user's answer
        // and its callbacks never run.
        ContactsInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }


    fun showRationaleDialog(request: PermissionRequest) {
        if (PatchProxy.proxy(arrayOf<Any?>(request), this, changeQuickRedirect, false, 1684, arrayOf<Class<*>>(PermissionRequest::class.java), Void.TYPE).isSupported) {
            return
        }
        // Shown while a request is pending; confirm calls request.proceed() through
        // PermissionRequestClickListener, and cancel has no listener here.
        CommonDialog.Builder(this)
                .setTitle(R.string.uc_phone_contacts_title)
                .setMessage(R.string.uc_phone_contacts_content)
                .apply {
                    setMessageGravity(Gravity.START)
                }
                .setPositiveText(R.string.txt_confirm)
                .apply {
                    setPositiveListener(PermissionRequestClickListener(request))
                }
                .setNegativeText(R.string.txt_cancel)
                .create().show()
    }

    fun showPermissionDialog() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1685, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Offers app settings after access is refused; confirm opens them with request code 10,
        // and cancel finishes this activity.
        CommonDialog.Builder(this)
                .setTitle(R.string.uc_phone_contacts_title)
                .setMessage(R.string.uc_phone_contacts_content_desc)
                .apply {
                    setMessageGravity(Gravity.START)
                }
                .setPositiveText(R.string.txt_confirm)
                .apply {
                    setPositiveListener(View.OnClickListener {
                        if (PatchProxy.proxy(arrayOf<Any?>(it), this@ContactsInfoActivity, changeQuickRedirect, false, 1694, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                            return@OnClickListener
                        }
                        // Request code 10 must match the check in onActivityResult, which retries
                        // the request when the user comes back.
                        startActivityForResult(CameraIntentHelper.createAppSettingsIntent(this@ContactsInfoActivity), 10)
                    })
                }
                .setNegativeText(R.string.txt_cancel)
                .apply {
                    setNegativeListener(View.OnClickListener {
                        if (PatchProxy.proxy(arrayOf<Any?>(it), this@ContactsInfoActivity, changeQuickRedirect, false, 1695, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                            return@OnClickListener
                        }
                        closeActivity()
                    })
                }
                .create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(requestCode, resultCode, data), this, changeQuickRedirect, false, 1686, arrayOf<Class<*>>(Int::class.java, Int::class.java, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from settings, granted or not, leads to a fresh requestContacts, since
        // resultCode is not checked.
        if (requestCode == 10) {
            requestContacts()
        }
    }

    /**
     * Resumes the pending permission request when the rationale dialog's confirm button is tapped.
     */
    private class PermissionRequestClickListener(private val request: PermissionRequest) : View.OnClickListener {
        override fun onClick(view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 1696, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            request.proceed()
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }


    /**
     * Used by the skip link and the settings dialog's cancel; it finishes without setting a
     * result.
     */
    private fun closeActivity() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1681, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        finish()
    }

    /**
     * Same path as the load button: it runs the permission check again before any loading.
     */
    fun retryLoad() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1683, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        requestContacts()
    }


    /**
     * Each id is looked up with findViewById and kept once found. A null result is stored too, but
     * since null counts as a miss, the next call searches again. Example: the first call for
     * contacts_info_load stores the Button, and a second call returns it from the map.
     */
    fun findCachedView(i: Int): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(i), this, changeQuickRedirect, false, 1687, arrayOf<Class<*>>(Int::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        if (viewCache == null) viewCache = HashMap()
        var view: View? = viewCache!![i]
        if (view == null) {
            view = findViewById<View>(i)
            viewCache!![i] = view
        }
        return view
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
