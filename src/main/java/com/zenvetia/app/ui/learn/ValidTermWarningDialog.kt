/*
 * Dialog that shows a course package's service end date and closes when its button is tapped. The
 * package is read from the "pkg" argument in onViewCreated, after onCreateView has assigned the
 * binding that the date is written into.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.app.databinding.DialogValidTermWarningBinding
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew

class ValidTermWarningDialog : DialogFragment() {
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    private var coursePackage: CoursePackageEntityNew? = null
    private lateinit var binding: DialogValidTermWarningBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogValidTermWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coursePackage = arguments?.getParcelable("pkg")

        // Without a package argument, the end-date text keeps its layout value.
        coursePackage?.let {
            binding.endDateText.text = it.serviceEndDate
        }

        binding.closeButton.setOnClickListener {
            onCloseClick()
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view cache is emptied whenever the view is destroyed, so its entries are dropped
        // along with that view.
        clearViewCache()
    }

    private fun onCloseClick() {
        dismiss()
    }

}
