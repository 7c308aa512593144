/*
 * Shows the login chooser screen and colours the status bar with the theme colour. When the
 * launching intent carries a snackbar message, that message is shown as a success snackbar if the
 * logout was intended, or as a failure snackbar otherwise.
 */
package com.brasarix.androidclient.ui.access

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityStartLoginChooserBinding
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.ThemeManager

class StartLoginChooserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityStartLoginChooserBinding>(this,R.layout.activity_start_login_chooser)

        // A launch without this extra gives null, so no snackbar appears.
        val snackbarMessage = intent.getStringExtra("snackbar_message")
        snackbarMessage?.let {
            val isIntentedLogout = intent.getBooleanExtra("is_user_intended_logout", false)
            SnackbarUtil.Builder(
                binding.root,
                if (isIntentedLogout) SnackbarUtil.Mode.Success else SnackbarUtil.Mode.Failed
            ).body(snackbarMessage)
                .build()
        }
        window.statusBarColor = ThemeManager.themeColor()
    }
}
