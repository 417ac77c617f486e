/*
 * Edits one goods delivery address. The presenter fills the form through showAddress, the user can
 * pick a province and city in AddressChooseDialog, and saving validates the fields and passes a
 * new entity to presenter.selectAddress. Deleting calls presenter.removeAt. Province and city IDs
 * live in the two text views' tags, which showAddress, onAddressSelected, onClick and saveAddress
 * all read or write. onCreate sets up the views before creating the presenter and calling
 * clearSelection; the error view's refresh calls clearSelection again.
 */
package com.zenvetia.app.ui.setting.goods

import address.AddressActions
import address.AddressChooseDialog
import address.AddressPresenter
import address.AddressView
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityGoodsAddressBinding
import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs

class MyGoodsAddressActivity : BaseActivity(), AddressView, View.OnClickListener, AddressChooseDialog.Listener {

    // Set once an address has been shown; leaving afterwards asks for confirmation.
    private var hasLoaded = false
    /**
     * Copied from the shown entity; 0 disables the delete-area button, and any other value is what
     * removeAt receives.
     */
    private var addressId = 0
    private lateinit var binding: ActivityGoodsAddressBinding
    private lateinit var presenter: AddressActions

    /**
     * Empty checks run first, in the order name, phone, province, city, address, and then the
     * length checks; the first failure shows its toast and returns false. For example, name "A"
     * passes the empty check but fails the 2–20 range, and a trimmed phone of 10 characters fails
     * the exact-length-11 check. Province and city are judged by their shown text, not their tags.
     */
    private fun validateInput(): Boolean {
        val name = binding.nameEdit.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.showShortToast(this, "收货人姓名不能为空")
            return false
        }
        val phone = binding.phoneEdit.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.showShortToast(this, "手机号不能为空")
            return false
        }
        if (TextUtils.isEmpty(binding.provinceText.text)) {
            ToastUtils2.showShortToast(this, "省份不能为空")
            return false
        }
        if (TextUtils.isEmpty(binding.cityText.text)) {
            ToastUtils2.showShortToast(this, "市不能为空")
            return false
        }
        val address = binding.addressEdit.text.toString().trim()
        if (TextUtils.isEmpty(address)) {
            ToastUtils2.showShortToast(this, "详细地址不能为空")
            return false
        }
        if (name.length < 2 || name.length > 20) {
            ToastUtils2.showShortToast(this, "名字在2-20个字符之间")
            return false
        }
        if (phone.length != 11) {
            ToastUtils2.showShortToast(this, "无效的手机号")
            return false
        }
        if (address.length < 5 || address.length > 50) {
            ToastUtils2.showShortToast(this, "详细地址字数在5-50字之间")
            return false
        }
        return true
    }

    private fun initPresenter() {
        // Built with the application context rather than the activity.
        presenter = AddressPresenter(applicationContext, this)
        presenter.clearSelection()
    }

    private fun initViews() {
        // The ?. calls leave the header untouched when it has no such view.
        val headerRightText: TextView? = customActionBar.findViewById(R.id.headerRightText)
        headerRightText?.setTextColor(resources.getColor(R.color.color_value_ce0000))
        headerRightText?.text = "保存"
        headerRightText?.visibility = View.VISIBLE
        setActionBarTitle("编辑地址")
        AppUtils2.setupEditText(binding.nameEdit)
        AppUtils2.setupEditText(binding.addressEdit)
        val back = customActionBar.findViewById<View>(R.id.actionbarButtonBack)
        back?.setOnClickListener { onBackPressed() }
        // Clears only the name field; the watcher below then hides this button again.
        binding.deleteButton.setOnClickListener { binding.nameEdit.setText("") }
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val len = editable?.length ?: 0
                // An empty or null field gives length 0, which hides the clear button.
                binding.deleteButton.visibility = if (len > 0) View.VISIBLE else View.GONE
            }
        })
        binding.deleteAreaButton.setOnClickListener {
            showDeleteConfirm()
        }
    }

    /**
     * Removal runs only from the negative-button listener, using the addressId last set by
     * showAddress; the outcome returns through onDeleteSuccess or onDeleteFailure.
     */
    private fun showDeleteConfirm() {
        CommonDialog.Builder(this)
                .setMessage("确定要删除该地址吗？")
                .setPositiveText("取消")
                .setNegativeText("删除")
                .setButtonColor(R.color.color_value_ff7767)
                .setNegativeListener {
                    presenter.removeAt(addressId)
                }.create().show()
    }

    private fun saveAddress() {
        if (validateInput()) {
            val entity = GoodsAddressEntity()
            entity.consignee = binding.nameEdit.text.toString().trim()
            entity.mobile = binding.phoneEdit.text.toString().trim()
            // IDs come from the tags written by showAddress or by a later onAddressSelected, so a
            // picked city replaces the loaded one.
            entity.provinceId = binding.provinceText.tag as Int
            entity.cityId = binding.cityText.tag as Int
            entity.address = binding.addressEdit.text.toString().trim()
            presenter.selectAddress(entity)
        }
    }

    /**
     * Cancels the picker, then stores names as text and IDs as tags so a later save sends the
     * picked values; clearing the province hint keeps it from showing behind the name.
     */
    override fun onAddressSelected(dialog: Dialog, entity: GoodsAddressEntity) {
        dialog.cancel()
        binding.provinceText.text = entity.provinceName
        binding.provinceText.tag = entity.provinceId
        binding.provinceText.hint = ""
        binding.cityText.text = entity.cityName
        binding.cityText.tag = entity.cityId
    }

    override fun dismiss() {
        // Swaps the form for the error view; its refresh asks the presenter again through
        // clearSelection.
        binding.normalLayout.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setOnRefreshListener { this.presenter.clearSelection() }
    }

    /**
     * Empty consignee or mobile falls back to the stored user name or phone number. Tags are set
     * even when the names are empty, while text is only replaced when non-empty. Save and picker
     * clicks are wired only here, so they do nothing until an address has been shown.
     */
    override fun showAddress(entity: GoodsAddressEntity) {
        binding.errorView.visibility = View.GONE
        binding.normalLayout.visibility = View.VISIBLE
        addressId = entity.id
        binding.deleteAreaButton.isEnabled = addressId != 0
        var consignee: String? = entity.consignee
        if (TextUtils.isEmpty(consignee)) {
            consignee = UserPrefs.getUserName(this)
        }
        binding.nameEdit.setText(consignee)
        var mobile: String? = entity.mobile
        if (TextUtils.isEmpty(mobile)) {
            mobile = UserPrefs.getPhoneNumber(this)
        }
        binding.phoneEdit.setText(mobile)
        binding.provinceText.tag = entity.provinceId
        val provinceName = entity.provinceName
        if (!TextUtils.isEmpty(provinceName)) {
            binding.provinceText.text = provinceName
            binding.provinceText.hint = ""
        }
        binding.cityText.tag = entity.cityId
        val cityName = entity.cityName
        if (!TextUtils.isEmpty(cityName)) {
            binding.cityText.text = cityName
        }
        val address = entity.address
        if (!TextUtils.isEmpty(address)) {
            binding.addressEdit.setText(address)
        }
        customActionBar.findViewById<TextView>(R.id.headerRightText)?.setOnClickListener(this)
        binding.provinceText.setOnClickListener(this)
        binding.cityText.setOnClickListener(this)
        binding.chooseCityImage.setOnClickListener(this)
        hasLoaded = true
    }

    override fun onDeleteSuccess() {
        finish()
    }

    override fun onDeleteFailure() {
        ToastUtils2.showShortToast(this, "删除失败")
    }

    override fun showMessage(result: String) {
        ToastUtils2.showShortToast(this, result)
        // Closes the screen right after the toast.
        finish()
    }

    override fun showError(e: Exception) {
        val message = e?.message
        // Falls back to the network_unavailable string when the exception has no message.
        ToastUtils2.showShortToast(this, if (TextUtils.isEmpty(message)) getString(R.string.network_unavailable) else message)
    }

    override fun onBackPressed() {
        // Before any address has loaded there is nothing to lose, so the screen closes at once.
        if (!hasLoaded) {
            finish()
            return
        }
        CommonDialog.Builder(this)
                .setMessage("确定放弃本次编辑结果？")
                .setPositiveText("返回")
                .setNegativeText("继续编辑")
                .setPositiveListener {
                    finish()
                }.create().show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.headerRightText -> saveAddress()
            // The picker starts from the current selection: IDs come from the tags and names from
            // the shown text. Because this activity is set as the listener, the choice comes back
            // through onAddressSelected.
            R.id.choose_city, R.id.province, R.id.city -> {
                val e = GoodsAddressEntity()
                e.cityId = binding.cityText.tag as Int
                e.provinceId = binding.provinceText.tag as Int
                e.provinceName = binding.provinceText.text.toString().trim()
                e.cityName = binding.cityText.text.toString().trim()
                val dialog = AddressChooseDialog(e, this)
                dialog.setListener(this)
                dialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before setContentView and before initViews reads its views;
        // initPresenter runs last, so views and listeners are ready before clearSelection is
        // called.
        binding = ActivityGoodsAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initViews()
        initPresenter()
    }
}
