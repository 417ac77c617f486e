/*
 * Inflates the header binding into this layout and binds it to the MyCashViewModel scoped to the
 * hosting activity, so the header shares that instance with anything else that fetches it from the
 * same activity; the context must be an AppCompatActivity, or the cast throws.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.bbs.databinding.HeaderMycashBinding

class MyCashHeaderView(context: Context) : ConstraintLayout(context) {

    private val binding: HeaderMycashBinding
    private val viewModel: MyCashViewModel

    init {
        binding = HeaderMycashBinding.inflate(LayoutInflater.from(context), this, true)
        val activity = context as AppCompatActivity
        viewModel = ViewModelProvider(activity).get(MyCashViewModel::class.java)
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData used in the layout updates the header.
        binding.lifecycleOwner = activity
    }
}
