/*
 * Builds a ConstraintLayout that inflates its own layout into itself and binds the activity-scoped
 * ScoreExchangeViewModel. Tapping tvRule calls loadRules on that view model through a static
 * companion handler that Robust's PatchProxy can redirect. The context must be an
 * AppCompatActivity, or the cast for the view model lookup throws.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.databinding.FooterScoreProductBinding

class ScoreProductFooter(context: Context) : ConstraintLayout(context) {
    private var binding: FooterScoreProductBinding
    private val viewModel: ScoreExchangeViewModel
    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        private fun onRuleClick(state: ScoreProductFooter, view: View) {
            if (PatchProxy.proxy(arrayOf(state, view), null, changeQuickRedirect, true, 7613, arrayOf(ScoreProductFooter::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            state.viewModel.loadRules()
        }
    }

    init {
        // attachToRoot true makes this view the parent of the inflated layout.
        this.binding = FooterScoreProductBinding.inflate(LayoutInflater.from(context), this, true);
        this.viewModel = ViewModelProvider(context as AppCompatActivity).get(ScoreExchangeViewModel::class.java)
        binding.viewModel = viewModel
        binding.tvRule.setOnClickListener { onRuleClick(this, it) }
    }
}
