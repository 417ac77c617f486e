/*
 * Home header that lists free public courses and drives their sign-up dialog. It gets a
 * HomeKoViewModel scoped to the hosting activity, so the context must be an AppCompatActivity, and
 * later also a LifecycleOwner and BaseActivity. It fetches the list at construction and again on
 * bindHeader. A change to freeStudyList rebuilds one child view per course, each watching its
 * entity's sign and live status. A non-null selectedEntity opens HomeFreePublicSignDialog, and the
 * dialog's result goes back through DialogCallbackRef to openFreePublicList.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.mall.databinding.ItemHomeOpencourseBinding
import com.zenvetia.mall.databinding.LayoutHomeRecommendBinding
import com.zenvetia.mall.entity.FreeStudyPublicEntity

class HomeRecommendLayout constructor(context: Context) : HeaderViewImpl(context) {
    private val binding = LayoutHomeRecommendBinding.inflate(
        LayoutInflater.from(context)
    )
    private var signDialog: HomeFreePublicSignDialog? = null
    /**
     * One closure per item view, each detaching that item's LiveData observers. They run before
     * each rebuild, so discarded views stop receiving updates.
     */
    private val itemObserverRemovals = mutableListOf<() -> Unit>()
    /**
     * The factory ignores modelClass and is used only when the activity has no instance yet. After
     * that, the provider returns the same view model.
     */
    private val viewModel = ViewModelProvider(context as AppCompatActivity, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeKoViewModel(context) as T
        }
    }).get(HomeKoViewModel::class.java)

    init {
        addView(binding.root)

        binding.lifecycleOwner = context as LifecycleOwner
        binding.viewModel = this.viewModel
        this.viewModel.fetchFreeStudyList()

        val selectedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.selectedEntity.get()?.let {
                    signDialog = HomeFreePublicSignDialog(it, DialogCallbackRef(this@HomeRecommendLayout))
                    signDialog!!.show((context as AppCompatActivity).supportFragmentManager,
                        "HomeFreePublicSignDialog")
                    // Clearing the selection lets the same entity be selected again later. The
                    // change event this fires finds null and does nothing.
                    viewModel.selectedEntity.set(null)
                }
            }
        }
        this.viewModel.selectedEntity.addOnPropertyChangedCallback(selectedCallback)

        val listCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                itemObserverRemovals.forEach { it() }
                itemObserverRemovals.clear()
                binding.container.removeAllViews()
                // An empty or null list leaves the container empty after the old items have been
                // removed.
                if (CollectionUtils2.isEmptyCollection(viewModel.freeStudyList.get())) return
                viewModel.freeStudyList.get()!!.forEach { entity ->
                    addPublicItem(entity)
                }
            }
        }
        this.viewModel.freeStudyList.addOnPropertyChangedCallback(listCallback)

        (context as LifecycleOwner).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Only the property callbacks need manual removal here. Item observers are bound
                // to the activity's lifecycle.
                viewModel.selectedEntity.removeOnPropertyChangedCallback(selectedCallback)
                viewModel.freeStudyList.removeOnPropertyChangedCallback(listCallback)
            }
        })
    }

    override fun bindHeader() {
        viewModel.fetchFreeStudyList()
    }

    /**
     * Called when the sign dialog reports a choice.
     */
    fun onDialogCallBack(freePub: FreeStudyPublicEntity) {
        viewModel.openFreePublicList(freePub)
    }

    private fun addPublicItem(entity: FreeStudyPublicEntity) {
        val itemBinding = ItemHomeOpencourseBinding.inflate(
            LayoutInflater.from(context), binding.container, false)
        itemBinding.viewModel = viewModel
        itemBinding.entity = entity
        binding.container.addView(itemBinding.root)
        // One observer serves both LiveData streams. It ignores the emitted value and reads the
        // entity's current state.
        val observer = Observer<Any?> {
            updateItemStatus(itemBinding, this, entity, it)
        }
        entity.signStatus
            .observe(context as BaseActivity, observer)
        entity.liveStatus
            .observe(context as BaseActivity, observer)
        itemObserverRemovals.add {
            entity.signStatus.removeObserver(observer)
            entity.liveStatus.removeObserver(observer)
        }
    }

    private fun updateItemStatus(
        itemBinding: ItemHomeOpencourseBinding,
        layout: HomeRecommendLayout,
        freePub: FreeStudyPublicEntity,
        o: Any?,
    ) {
        itemBinding.button.text = layout.viewModel.getButtonText(freePub)
        itemBinding.container.setBackgroundResource(
            layout.viewModel.getButtonLayout(freePub)
        )
        // The animation shows only while liveStatus equals 3. Otherwise it is gone, taking no
        // space.
        itemBinding.lottieView.visibility =
            if (freePub.liveStatus.value == 3) View.VISIBLE
            else View.GONE
    }
}
