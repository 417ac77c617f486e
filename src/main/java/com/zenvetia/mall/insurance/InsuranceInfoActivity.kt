/*
 * Opens an insurance detail screen: it reads the item, region and insurance numbers from the
 * launching intent, builds an InsuranceInfoViewModel with them and binds it to the layout. Once
 * the view model flips addView, it inflates one subject row per entry of subjectList into the
 * container.
 */
package com.zenvetia.mall.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import app.res3.LayoutIds
import app.res3.StringIds
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.mall.databinding.ActivityInsuranceBinding
import com.zenvetia.mall.databinding.ItemInsuranceSubjectBinding
import com.zenvetia.mall.entity.SubjectResultEntity

class InsuranceInfoActivity : BaseActivity() {

    private var binding: ActivityInsuranceBinding? = null

    private var viewModel: InsuranceInfoViewModel? = null

    fun getViewModel(): InsuranceInfoViewModel? {
        return viewModel
    }

    /**
     * The view model is created and bound before super.onCreate, so getViewModel() is already
     * non-null while the base class runs; a missing regionId becomes 0 and a missing insuranceNo
     * an empty string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_insurance)
        val itemNo = intent.getStringExtra("itemNo")
        val insuranceNo = intent.getStringExtra("insuranceNo") ?: ""
        val regionId = intent.getIntExtra("regionId", 0)
        val vm = InsuranceInfoViewModel(this, itemNo, regionId, insuranceNo)
        viewModel = vm
        binding?.run {
            this.viewModel = vm
        }
        super.onCreate(savedInstanceState)
        setActionBarTitle(getString(StringIds.mall_protection_info))
        observeAddView()
    }

    private fun observeAddView() {
        // ObservableBoolean notifies only on a real value change, so with addView going from false
        // to true the rows are added once.
        viewModel?.addView!!.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, property: Int) {
                getViewModel()!!.subjectList.forEach {
                    addSubjectView(it)
                }
            }
        })
    }

    private fun addSubjectView(subject: SubjectResultEntity) {
        val inflater = LayoutInflater.from(this)
        // Inflating against container without attaching gives the row layout params from that
        // parent before it is added by hand.
        val bindingSub = ItemInsuranceSubjectBinding.inflate(inflater, binding!!.container, false)
        bindingSub.name = subject.name
        binding!!.container.addView(bindingSub.root)
    }

    companion object {

        /**
         * The extra keys here must match those read in onCreate.
         */
        @JvmStatic
        fun launch(
            context: Context,
            itemNo: String,
            regionId: Int,
            insuranceNo: String
        ) {
            val intent = Intent()
            intent.setClass(context, InsuranceInfoActivity::class.java)
            intent.putExtra("itemNo", itemNo)
            intent.putExtra("regionId", regionId)
            intent.putExtra("insuranceNo", insuranceNo)
            context.startActivity(intent)
        }

    }
}
