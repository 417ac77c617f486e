/*
 * Lets a tester pick one server address for each of six backend services and make those picks the
 * active network configuration. onCreate fills six single-choice lists from NetEnv's address
 * arrays. It checks the entry equal to each host NetEnv currently returns and records that index
 * in a matching position field, and item clicks later overwrite those fields. The save button
 * opens a confirmation dialog built from the six positions. Only the dialog's positive button
 * calls applyEnvironment, which writes the picks back to NetEnv, marks the environment as DEBUG
 * and then finishes the activity. The position fields are the only state shared between the lists,
 * the dialog and the apply step.
 */
package com.zenvetia.app.ui.setting.test

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityTestAddressBinding
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.ServerEnvironment
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import java.util.Locale

/**
 * Every method and listener here starts with a PatchProxy.proxy call. When that call reports
 * isSupported, the handler returns at once, or in getView returns the proxy's result, instead of
 * running its own body.
 */
class TestAddressActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any adapter or listener touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTestAddressBinding
    /**
     * Each position field indexes the array of the same service and starts at 0. A service whose
     * current host matches no entry is therefore saved as its first entry, even though no row is
     * shown checked.
     */
    private var ucenterSelectedPosition = 0
    private var communitySelectedPosition = 0
    private var imSelectedPosition = 0
    private var tikuSelectedPosition = 0
    private var orderSelectedPosition = 0
    private var enterpriserSelectedPosition = 0
    /**
     * The arrays are read once when the activity is constructed. Each list, its adapter, the
     * pre-check loop and applyEnvironment all index the same array, so positions stay valid
     * between them. An empty array would make the reads at index 0 in showSwitchDialog and
     * applyEnvironment throw.
     */
    private val listHostUsercenterDebug: Array<String> = NetEnv.serviceUrls
    private val listHostCommunityDebug: Array<String> = NetEnv.gatewayUrls
    private val listHostImDebug: Array<String> = NetEnv.imUrls
    private val listHostTikuDebug: Array<String> = NetEnv.tikuUrls
    /**
     * Pairing follows the code rather than the names: baseUrls backs listOrderResult and is
     * compared with and written to the Cs base URL.
     */
    private val listOrderResultDebug: Array<String> = NetEnv.baseUrls
    /**
     * courseUrls backs listMobile and is compared with and written to the course base URL.
     */
    private val listEnterpriserResultDebug: Array<String> = NetEnv.courseUrls

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Returning here also skips super.onCreate and the whole setup below, so a handling proxy
        // takes over all of creation.
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 6321, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)

        binding = ActivityTestAddressBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // In the click lambdas the proxy gets null as the receiver, the activity as the first
        // argument and true as the static flag.
        binding.backIcon.setOnClickListener(View.OnClickListener { v: View? ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 6326, arrayOf<Class<*>>(
                    TestAddressActivity::class.java,
                    View::class.java
                ), Void.TYPE).isSupported
            ) {
                return@OnClickListener
            }
            finish()
        })

        // The save button only opens the confirmation; nothing reaches NetEnv until its positive
        // button is pressed.
        binding.saveText.setOnClickListener(View.OnClickListener { v: View? ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 6327, arrayOf<Class<*>>(
                    TestAddressActivity::class.java,
                    View::class.java
                ), Void.TYPE).isSupported
            ) {
                return@OnClickListener
            }
            showSwitchDialog()
        })

        val usercenterAdapter = ServerAddressAdapter(this.listHostUsercenterDebug)
        val communityAdapter = ServerAddressAdapter(this.listHostCommunityDebug)
        val imAdapter = ServerAddressAdapter(this.listHostImDebug)
        val tikuAdapter = ServerAddressAdapter(this.listHostTikuDebug)
        val orderAdapter = ServerAddressAdapter(this.listOrderResultDebug)
        val enterpriserAdapter = ServerAddressAdapter(this.listEnterpriserResultDebug)
        binding.listUCenter.setAdapter(usercenterAdapter)
        binding.listCommunity.setAdapter(communityAdapter)
        binding.listIm.setAdapter(imAdapter)
        binding.listTiku.setAdapter(tikuAdapter)
        binding.listOrderResult.setAdapter(orderAdapter)
        binding.listMobile.setAdapter(enterpriserAdapter)
        // Single-choice mode makes each ListView keep one checked row, which the setItemChecked
        // calls below and the click handling rely on.
        binding.listUCenter.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
        binding.listCommunity.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
        binding.listIm.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
        binding.listTiku.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
        binding.listOrderResult.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
        binding.listMobile.setChoiceMode(ListView.CHOICE_MODE_SINGLE)

        // Pre-check the entries matching the currently configured hosts
        for (i in listHostUsercenterDebug.indices) {
            if (listHostUsercenterDebug[i] == NetEnv.getMobileRootUrl()) {
                binding.listUCenter.setItemChecked(i, true)
                ucenterSelectedPosition = i
                break
            }
        }

        for (i in listHostCommunityDebug.indices) {
            if (listHostCommunityDebug[i] == NetEnv.getSocialBaseUrl()) {
                binding.listCommunity.setItemChecked(i, true)
                communitySelectedPosition = i
                break
            }
        }

        for (i in listHostImDebug.indices) {
            if (listHostImDebug[i] == NetEnv.getImBaseUrl()) {
                binding.listIm.setItemChecked(i, true)
                imSelectedPosition = i
                break
            }
        }

        for (i in listHostTikuDebug.indices) {
            if (listHostTikuDebug[i] == NetEnv.getTikuRootUrl()) {
                binding.listTiku.setItemChecked(i, true)
                tikuSelectedPosition = i
                break
            }
        }

        for (i in listOrderResultDebug.indices) {
            if (listOrderResultDebug[i] == NetEnv.getCsBaseUrl()) {
                binding.listOrderResult.setItemChecked(i, true)
                orderSelectedPosition = i
                break
            }
        }

        for (i in listEnterpriserResultDebug.indices) {
            if (listEnterpriserResultDebug[i] == NetEnv.getCourseBaseUrl()) {
                binding.listMobile.setItemChecked(i, true)
                enterpriserSelectedPosition = i
                break
            }
        }

        // In single-choice mode ListView checks the clicked row itself. The listener copies the
        // position into the field that showSwitchDialog and applyEnvironment read, and
        // setSelection scrolls the list to that row.
        binding.listUCenter.setOnItemClickListener(OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        this,
                        parent,
                        view,
                        Integer.valueOf(position),
                        java.lang.Long.valueOf(id)
                    ), null, changeQuickRedirect, true, 6328, arrayOf<Class<*>>(
                        TestAddressActivity::class.java,
                        AdapterView::class.java,
                        View::class.java,
                        Integer.TYPE,
                        java.lang.Long.TYPE
                    ), Void.TYPE
                ).isSupported
            ) {
                return@OnItemClickListener
            }
            binding.listUCenter.setSelection(position)
            ucenterSelectedPosition = position
        })

        // Same pattern as the first list: the clicked position becomes communitySelectedPosition.
        binding.listCommunity.setOnItemClickListener(OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        this,
                        parent,
                        view,
                        Integer.valueOf(position),
                        java.lang.Long.valueOf(id)
                    ), null, changeQuickRedirect, true, 6329, arrayOf<Class<*>>(
                        TestAddressActivity::class.java,
                        AdapterView::class.java,
                        View::class.java,
                        Integer.TYPE,
                        java.lang.Long.TYPE
                    ), Void.TYPE
                ).isSupported
            ) {
                return@OnItemClickListener
            }
            binding.listCommunity.setSelection(position)
            communitySelectedPosition = position
        })

        // The clicked position becomes imSelectedPosition, used for the IM line of the dialog and
        // for setImBaseUrl.
        binding.listIm.setOnItemClickListener(OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        this,
                        parent,
                        view,
                        Integer.valueOf(position),
                        java.lang.Long.valueOf(id)
                    ), null, changeQuickRedirect, true, 6330, arrayOf<Class<*>>(
                        TestAddressActivity::class.java,
                        AdapterView::class.java,
                        View::class.java,
                        Integer.TYPE,
                        java.lang.Long.TYPE
                    ), Void.TYPE
                ).isSupported
            ) {
                return@OnItemClickListener
            }
            binding.listIm.setSelection(position)
            imSelectedPosition = position
        })

        // The clicked position becomes tikuSelectedPosition.
        binding.listTiku.setOnItemClickListener(OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        this,
                        parent,
                        view,
                        Integer.valueOf(position),
                        java.lang.Long.valueOf(id)
                    ), null, changeQuickRedirect, true, 6331, arrayOf<Class<*>>(
                        TestAddressActivity::class.java,
                        AdapterView::class.java,
                        View::class.java,
                        Integer.TYPE,
                        java.lang.Long.TYPE
                    ), Void.TYPE
                ).isSupported
            ) {
                return@OnItemClickListener
            }
            binding.listTiku.setSelection(position)
            tikuSelectedPosition = position
        })

        // The clicked position becomes orderSelectedPosition, which indexes baseUrls and ends up
        // in setCsBaseUrl.
        binding.listOrderResult.setOnItemClickListener(OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        this,
                        parent,
                        view,
                        Integer.valueOf(position),
                        java.lang.Long.valueOf(id)
                    ), null, changeQuickRedirect, true, 6332, arrayOf<Class<*>>(
                        TestAddressActivity::class.java,
                        AdapterView::class.java,
                        View::class.java,
                        Integer.TYPE,
                        java.lang.Long.TYPE
                    ), Void.TYPE
                ).isSupported
            ) {
                return@OnItemClickListener
            }
            binding.listOrderResult.setSelection(position)
            orderSelectedPosition = position
        })

        // listMobile holds the course addresses, so its position is stored in
        // enterpriserSelectedPosition.
        binding.listMobile.setOnItemClickListener(OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        this,
                        parent,
                        view,
                        Integer.valueOf(position),
                        java.lang.Long.valueOf(id)
                    ), null, changeQuickRedirect, true, 6333, arrayOf<Class<*>>(
                        TestAddressActivity::class.java,
                        AdapterView::class.java,
                        View::class.java,
                        Integer.TYPE,
                        java.lang.Long.TYPE
                    ), Void.TYPE
                ).isSupported
            ) {
                return@OnItemClickListener
            }
            binding.listMobile.setSelection(position)
            enterpriserSelectedPosition = position
        })
    }

    /**
     * Writes the six chosen addresses in their original case, not the lowercased text shown in the
     * dialog, and then sets the DEBUG environment. It runs only from the dialog's positive button.
     */
    private fun applyEnvironment() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 6323, arrayOf(), Void.TYPE).isSupported) {
            return
        }

        NetEnv.setMobileRootUrl(listHostUsercenterDebug[ucenterSelectedPosition])
        NetEnv.setSocialBaseUrl(listHostCommunityDebug[communitySelectedPosition])
        NetEnv.setImBaseUrl(listHostImDebug[imSelectedPosition])
        NetEnv.setTikuRootUrl(listHostTikuDebug[tikuSelectedPosition])
        NetEnv.setCsBaseUrl(listOrderResultDebug[orderSelectedPosition])
        NetEnv.setCourseBaseUrl(listEnterpriserResultDebug[enterpriserSelectedPosition])
        NetEnv.setServerEnvironment(ServerEnvironment.DEBUG)

        // Runs last, after every NetEnv value and the environment are in place. It is given the
        // application context because the activity finishes right after.
        UserPrefs.onLogin(applicationContext)
    }

    /**
     * The message is built once from the positions held when save is pressed.
     */
    private fun showSwitchDialog() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 6322, arrayOf(), Void.TYPE).isSupported) {
            return
        }

        val ucenterAddress: String = listHostUsercenterDebug[ucenterSelectedPosition]
        // Lowercasing with the device's default locale changes only the dialog text. An entry with
        // upper-case letters is shown in lower case but saved unchanged.
        val ucenterAddressLowercase: String = ucenterAddress.lowercase(Locale.getDefault())
        val communityAddress: String = listHostCommunityDebug[communitySelectedPosition]
        val communityAddressLowercase: String = communityAddress.lowercase(Locale.getDefault())
        val tikuAddress: String = listHostTikuDebug[tikuSelectedPosition]
        val tikuAddressLowercase: String = tikuAddress.lowercase(Locale.getDefault())
        val imAddress: String = listHostImDebug[imSelectedPosition]
        val imAddressLowercase: String = imAddress.lowercase(Locale.getDefault())
        val enterpriserAddress: String = listEnterpriserResultDebug[enterpriserSelectedPosition]
        val enterpriserAddressLowercase: String = enterpriserAddress.lowercase(Locale.getDefault())
        val orderAddress: String = listOrderResultDebug[orderSelectedPosition]
        val orderAddressLowercase: String = orderAddress.lowercase(Locale.getDefault())

        // trimIndent strips the common indent, leaving the question, a blank line, then one
        // labelled address per line. The line order differs from the order in applyEnvironment,
        // but each label reads its own service's array.
        val dialogMessageText = """
            确定切换到以下环境吗?
            
            个人中心测试环境：$ucenterAddressLowercase
            社区测试环境：$communityAddressLowercase
            题库测试环境：$tikuAddressLowercase
            IM测试环境：$imAddressLowercase
            学术中心mobile测试环境：$enterpriserAddressLowercase
            订单h5结果测试环境：$orderAddressLowercase
            """.trimIndent()

        val builder = AlertDialog.Builder(this)
        // The negative button has an empty handler, so the dialog only closes and nothing is
        // applied.
        builder.setMessage(dialogMessageText)
            .setNegativeButton("不切换") { dialog, which -> }
            .setPositiveButton("切换") { dialog1, which1 ->
                if (PatchProxy.proxy(arrayOf<Any?>(this, dialog1, which1), null, changeQuickRedirect, true, 6334, arrayOf<Class<*>>(TestAddressActivity::class.java, DialogInterface::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return@setPositiveButton
                }
                // The steps run in order: apply, toast, then finish, so the activity closes only
                // after NetEnv has been updated.
                applyEnvironment()

                ToastUtils2.showShortToast(this, "测试环境已切换")

                finish()
            }
            val dialog = builder.create()
            dialog.show()
    }

    /**
     * Declared inner so that getView can reach the activity's layoutInflater. Items are the
     * address strings themselves, and each item id equals its position, so the click listeners get
     * id equal to position.
     */
    inner class ServerAddressAdapter(private var addresses: Array<String>) : BaseAdapter() {
        override fun getCount(): Int {
            return addresses.size
        }

        override fun getItem(position: Int): Any {
            return addresses[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The changeQuickRedirect passed here is the adapter's own field, not the companion
            // one. A handled call must supply a View as its result, because it is cast without a
            // check.
            val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(position, convertView, parent), this, changeQuickRedirect, false, 6335, arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!, View::class.java, ViewGroup::class.java), View::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as View
            }

            // Inflates a new row on every call and leaves convertView unused. attachToRoot is
            // false, so the ListView attaches the row itself.
            val view = layoutInflater.inflate(R.layout.item_test_listview_address, parent, false)
            val address = view.findViewById<TextView>(R.id.tv_server_address)
            address.text = addresses[position]
            return view
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Shared by every instance, and passed by onCreate, the click lambdas, showSwitchDialog and
     * applyEnvironment into their proxy calls.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
