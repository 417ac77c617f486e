/*
 * Shows the login help screen with two entries: the first opens phone-number checking and is shown
 * or hidden by a server query made on creation, and the second opens the unreceived-code screen
 * and waits for its result. onCreate inflates the binding before anything else, so initView and
 * the query callback can reach its views. When the second screen returns RESULT_OK for
 * requestCode, this screen finishes too, so both close together.
 */
package com.zenvetia.app.ui.launching.loginhelper

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityLoginHelperBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils2
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

@Route(path = "/app/loginHelperActivity")
class LoginHelperActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginHelperBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityLoginHelperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initView()
        checkUnableToLogin()
    }

    /**
     * Ties the UnReceivedMsgActivity launch in onClick to the check in onActivityResult; both read
     * this one field.
     */
    private val requestCode = 100

    /**
     * 查询是否展示第一个帮助入口
     */
    private fun checkUnableToLogin() {
        // Sends place as an empty string, and only the reply sets rlFirst's visibility, so until
        // it arrives the entry keeps the visibility the layout gives it.
        Http.newJsonBuilder()
            .url("login/util/unableToLogin")
            .putParams("place", "")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(json: JSONObject?, code: Int) {
                    // A null or empty reply counts as length 0 and returns without touching
                    // rlFirst.
                    if ((json?.length() ?: 0) < 1) return
                    if (json?.optString("rs").equals("1")) {
                        val resultMessage = json?.optJSONObject("resultMessage")
                        // Only a message equal to the string "1" shows the entry; opt returns the
                        // raw value, so a numeric 1 compares unequal to "1" and hides it.
                        if (resultMessage?.opt("message") == "1"){
                            binding.rlFirst.visibility=View.VISIBLE
                        }else{
                            binding.rlFirst.visibility=View.GONE
                        }
                    } else {
                        // For any rs other than "1", the server's errMsg is toasted and the entry
                        // is hidden.
                        val s = json?.optString("errMsg")
                        ToastUtils2.showShortToast(this@LoginHelperActivity,s)
                        binding.rlFirst.visibility=View.GONE
                    }
                }

                // Network failures leave rlFirst as it was.
                override fun onError(call: Call?, e: Exception?, id: Int) {

                }
            })
    }

    fun initView() {
        setActionBarTitle(resources.getString(R.string.login_helper))
        binding.rlFirst.setOnClickListener(this)
        binding.rlSecond.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The parameter shadows the field, hence this.requestCode; any other result, such as
        // RESULT_CANCELED, leaves the helper open.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * The first entry starts CheckPhoneNumberActivity without asking for a result, so coming back
     * from it keeps this screen open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_first -> {
                //校验手机号
                startActivity(Intent(this, CheckPhoneNumberActivity::class.java))
            }
            R.id.rl_second -> {
                startActivityForResult(
                    Intent(this, UnReceivedMsgActivity::class.java),
                    requestCode
                )
            }
        }
    }
}
