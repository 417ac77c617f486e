/*
 * Lets the user type a college name limited to Chinese characters and hands it back to the calling
 * screen as the "result" extra with RESULT_OK. The search button, an IME done or send action, an
 * Enter key-down, back presses and onBeforeFinish all call returnSearchResult, which sets the
 * result and finishes. The filter and listener logic lives in companion functions that receive the
 * activity explicitly.
 */
package com.zenvetia.bbs.homecollege

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenvetia.bbs.databinding.ActivityHomeSchoolSearchBinding
import com.zenvetia.core.ui.base.BaseActivity

class HomeSchoolSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeSchoolSearchBinding

    private fun returnSearchResult() {
        val intent = Intent()
        // The extra holds whatever text is in the field, possibly empty, because nothing checks it
        // before returning.
        intent.putExtra("result", binding.college.text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun installCollegeFilter() {
        // Assigning a new array replaces any filters already on the field, so filterChineseOnly
        // becomes the only check on each inserted chunk.
        binding.college.filters = arrayOf<InputFilter>(InputFilter { arg0, arg1, arg2, arg3, arg4, arg5 -> filterChineseOnly(arg0, arg1, arg2, arg3, arg4, arg5) })
    }

    private fun bindListeners() {
        val activity = this
        binding.search.setOnClickListener { view -> onSearchClick(activity, view) }
        binding.college.setOnEditorActionListener { view, actionId, event -> onEditorAction(activity, view, actionId, event) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        returnSearchResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityHomeSchoolSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("院校搜索")
        installCollegeFilter()
        bindListeners()
    }

    override fun onBeforeFinish() {
        super.onBeforeFinish()
        returnSearchResult()
    }

    companion object {
        // Rejects any non-empty input that is not made of Chinese characters only.
        private fun filterChineseOnly(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            // Typing or pasting "北京" keeps it, but "a" or "北a" returns "", so the whole inserted
            // chunk is dropped. An empty source, as on deletion, passes through.
            return if (source.isEmpty() || source.matches(Regex("^[\\u4e00-\\u9fa5]+$"))) source else ""
        }

        private fun onSearchClick(activity: HomeSchoolSearchActivity, view: View) {
            activity.returnSearchResult()
        }

        // Done, send or an Enter key press returns the typed text.
        private fun onEditorAction(activity: HomeSchoolSearchActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                activity.returnSearchResult()
                // Returning true consumes the action, so the editor's default handling does not
                // also run.
                return true
            }
            return false
        }
    }
}
