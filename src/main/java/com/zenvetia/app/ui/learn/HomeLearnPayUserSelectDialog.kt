/*
 * Shows a top-anchored, full-width popup that lists course packages and their subjects in two
 * RecyclerViews. onCreateView fetches a HomeLearnPayUserViewModel scoped to the host activity.
 * onViewCreated wraps it in a per-view HomeLearnPayUserSelectViewModel that both adapters observe,
 * so onCreateView must run first. The window is sized once the activity is created, and the dialog
 * closes itself as soon as the select model reports a choice.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.app.R
import com.zenvetia.app.databinding.PopupHomeLearnPayuserSelectBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils

class HomeLearnPayUserSelectDialog : DialogFragment() {

    private lateinit var binding: PopupHomeLearnPayuserSelectBinding
    /**
     * Shared through the host activity's ViewModelProvider; it is assigned in onCreateView and
     * read in onViewCreated, so it must not be used earlier.
     */
    private lateinit var vmodel: HomeLearnPayUserViewModel
    /**
     * Created fresh for each view and handed to both adapters, so a pick in either list lands in
     * the same selection state.
     */
    private lateinit var selectViewModel: HomeLearnPayUserSelectViewModel
    private lateinit var pkgAdapter: HomeLearnPayUserSelectPkgAdapter
    private lateinit var subAdapter: HomeLearnPayUserSelectSubAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built; setStyle after onCreateDialog
        // has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.HomeLearnPayUserSelectDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sizing is done here rather than in onCreate because the dialog and its window exist only
        // after onCreateDialog has run.
        setupWindow()
    }

    /**
     * 设置窗口大小，本窗口放置在顶部
     */
    private fun setupWindow() {
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            val layoutParams = attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back pushes the new width and height to the window; editing
            // the returned object alone does not apply them.
            attributes = layoutParams
            setGravity(Gravity.TOP)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopupHomeLearnPayuserSelectBinding.inflate(LayoutInflater.from(requireContext()), container, false)

        // The cast requires the dialog to be hosted by a BaseActivity. The factory runs only when
        // that activity has no HomeLearnPayUserViewModel yet; otherwise the existing instance is
        // returned and its state is shared.
        vmodel = ViewModelProvider(requireContext() as BaseActivity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return HomeLearnPayUserViewModel(requireContext()) as T
            }
        })[HomeLearnPayUserViewModel::class.java]
        binding.viewModel = vmodel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectViewModel = HomeLearnPayUserSelectViewModel(requireContext(), vmodel)
        pkgAdapter = HomeLearnPayUserSelectPkgAdapter(requireContext(), selectViewModel)
        subAdapter = HomeLearnPayUserSelectSubAdapter(requireContext(), selectViewModel)
        binding.recyclerPkg.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerPkg.adapter = pkgAdapter
        binding.recyclerSub.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerSub.adapter = subAdapter

        // With one package or none the package list is hidden, for example a size of 1 gives GONE
        // and only the subject list shows.
        binding.recyclerPkg.visibility =
                if (CollectionUtils.getSize(vmodel.packageList) > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

        bindListeners()
    }

    fun bindListeners() {
        // 一旦作出了选择，就立即关闭对话框
        selectViewModel.selectionMade.observeForever {
            // Comparing with true skips null and false emissions, so only a completed choice
            // closes the dialog.
            if (it == true) {
                // This variant also works after the activity has saved its state, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss()
            }
        }

        // 点击退出按钮，关闭对话框
        binding.toolbarBinding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
