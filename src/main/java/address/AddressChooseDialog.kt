/*
 * A bottom-anchored dialog that takes the user through a two-step province-then-city pick for a
 * GoodsAddressEntity and hands the finished entity to a Listener. onCreate inflates the binding,
 * then runs setupViews and bindData, which installs a GoodsAddressAdapter that reports back to
 * this dialog. The adapter sends each pick to onAddressSelected. A level 1 pick switches the list
 * to that province's cities, and any other level writes the city into the held entity and notifies
 * the listener. Tapping the province row puts the adapter back at level 1.
 */
package address

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogGoodsAddressChooseBinding
import com.zenvetia.app.ui.setting.goods.GoodsAddressAdapter
import com.zenvetia.app.ui.setting.goods.GoodsAddressAdapter.OnAddressSelectedListener
import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zenvetia.core.utils.AddressData

class AddressChooseDialog(private var entity: GoodsAddressEntity,
                          context: Context)
    : Dialog(context, R.style.shareDialogTheme), OnAddressSelectedListener {

    interface Listener {
        fun onAddressSelected(dialog: Dialog, entity: GoodsAddressEntity)
    }//end Listener

    /**
     * Stays null until setListener is called, and while it is null a city pick updates the entity
     * without notifying anyone.
     */
    private var listener: Listener? = null
    /**
     * Assigned in onCreate before setupViews and bindData run, and the click handlers and
     * onAddressSelected read it too, so none of them may run earlier.
     */
    private lateinit var binding: DialogGoodsAddressChooseBinding

    /**
     * A zero in either id counts as no address chosen, so only the province prompt shows and the
     * city row is hidden. When both ids are nonzero, both names show and the province divider is
     * hidden.
     */
    private fun bindData() {
        val cityId = entity.cityId
        val provinceId = entity.provinceId
        when {
            cityId == 0 || provinceId == 0 -> {
                binding.provinceName.text = "请选择省"
                binding.cityLayout.visibility = View.GONE
            }
            else -> {
                binding.provinceName.text = entity.provinceName
                binding.cityLayout.visibility = View.VISIBLE
                binding.cityName.text = entity.cityName
                binding.provinceLine.visibility = View.GONE
            }
        }

        // The adapter starts at level 1 when either id is 0, so provinceId 0 with cityId 5 still
        // gives level 1, while two nonzero ids give level 0.
        val adapter = GoodsAddressAdapter(context,
                if (provinceId == 0 || cityId == 0) 1 else 0,
                entity).also { add ->
            add.setListener(this@AddressChooseDialog)
        }//end also

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddressChooseDialog.context)
            setAdapter(adapter)
        }//end binding.recyclerView
    }

    private fun setupViews() {
        val window = window
        val params = window?.attributes

        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        window?.attributes = params
        setCanceledOnTouchOutside(true)

        binding.also { bind ->
            bind.closeButton.setOnClickListener {
                onCancelClick(this@AddressChooseDialog, it)
            }
            bind.provinceLayout.setOnClickListener {
                onResetClick(this@AddressChooseDialog, it)
            }
        }
    }//end setupViews

    override fun onAddressSelected(level: Int, id: Int, name: String) {
        when (level) {
            1 -> {
                binding.provinceLine.visibility = View.GONE
                binding.cityLayout.visibility = View.VISIBLE
                binding.provinceName.text = name
                binding.cityName.text = "请选择市"

                val entity = GoodsAddressEntity()
                entity.provinceId = id
                entity.provinceName = name

                // The cast depends on bindData having installed a GoodsAddressAdapter, and any
                // other adapter throws ClassCastException here.
                val adapter: GoodsAddressAdapter = binding.recyclerView.adapter as GoodsAddressAdapter
                adapter.setEntity(entity)
                adapter.setLevel(0)
                // checkNotNull throws IllegalStateException when AddressData.cities holds no list
                // for the picked province id.
                adapter.setCities(checkNotNull(AddressData.cities[entity.provinceId]))
                adapter.notifyDataSetChanged()

                binding.recyclerView.scrollToPosition(0)
                // Replacing the held entity makes the next city pick land on this province:
                // picking province 11 and then city 1101 hands the listener provinceId 11 and
                // cityId 1101.
                this.entity = entity
            }

            else -> {
                // Any level other than 1 is treated as a city pick on the entity currently held.
                entity.cityId = id
                entity.cityName = name

                listener?.onAddressSelected(this, entity)
            }
        }
    }//end onAddressSelected

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGoodsAddressChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        bindData()
    }

    companion object {
        private fun onCancelClick(dialog: AddressChooseDialog, view: View) {
            dialog.dismiss()
        }//end onCancelClick

        /**
         * Shows the province prompt again, hides the city row and points the adapter at a fresh
         * empty entity at level 1, scrolled back to the top.
         */
        private fun onResetClick(dialog: AddressChooseDialog, view: View) {
            dialog.binding.also { bind ->
                bind.provinceLine.visibility = View.VISIBLE
                bind.cityLayout.visibility = View.GONE
                bind.provinceName.text = "请选择省"

                val entity = GoodsAddressEntity()

                val adapter: GoodsAddressAdapter = bind.recyclerView.adapter as GoodsAddressAdapter
                adapter.setEntity(entity)
                adapter.setLevel(1)
                adapter.notifyDataSetChanged()
                bind.recyclerView.scrollToPosition(0)
            }//end also
        }//end onResetClick
    }//end Companion object
}//end AddressChooseDialog
