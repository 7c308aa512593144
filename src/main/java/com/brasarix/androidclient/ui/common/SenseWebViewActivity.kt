/*
 * Hosts one web link in a single container, showing it in a Learn or Labs fragment picked by
 * checking the parsed URL. Callers start it through newInstance, which stores the link in the
 * intent extras; onCreate reads it back. If the link matches neither check, nothing is added.
 */
package com.brasarix.androidclient.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.util.SenseFragmentTransition
import com.brasarix.androidclient.util.URLUtil

class SenseWebViewActivity : BaseActivity() {

    companion object {
        private const val ARG_LINK = "arg_link"
        fun newInstance(context: Context?, link: String) {
            // A null context starts nothing and gives the caller no signal.
            if (context == null) return
            val activity = Intent(context, SenseWebViewActivity::class.java)
            activity.putExtra(ARG_LINK, link)
            context.startActivity(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sense_web_view)

        // Must be assigned before the fragment is added below and before any back press reaches
        // onBackPressed.
        fragmentTransition = SenseFragmentTransition(this, R.id.container)

        intent.extras?.let {
            it.getString(ARG_LINK)?.let { link ->
                val uri = Uri.parse(link)
                // Learn is checked first, so a URL passing both checks opens LearnFragment.
                when {
                    URLUtil.isSenseLearnURL(uri) -> fragmentTransition.addByNoAnim(LearnFragment().apply { arguments = LearnFragmentArgs.Builder(link).build().toBundle() })
                    URLUtil.isSenseLabsURL(uri) -> fragmentTransition.addByNoAnim(LabsFragment().apply { arguments = LabsFragmentArgs.Builder(link).build().toBundle() })
                }
            }
        }
    }

    override fun onBackPressed() {
        // The activity closes only when goBack reports false.
        if (!fragmentTransition.goBack()) {
            finish()
        }
    }
}
