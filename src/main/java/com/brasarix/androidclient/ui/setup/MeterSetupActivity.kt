/*
 * Runs the meter setup flow. The activity inflates its layout, draws edge to edge behind
 * transparent system bars, and loads the meter setup navigation graph, passing the launching
 * intent's extras as start arguments. It watches a CreateAccountViewModel scoped to the activity.
 * When that model reports a successful account creation, the account manager records the result
 * and MainActivity starts in a fresh task. The companion starter builds the launch intent and
 * packs an optional MeterSetupMode as navigation arguments, which is how the graph receives the
 * mode.
 */
package com.brasarix.androidclient.ui.setup

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.account.AccountManager
import com.brasarix.activity.BaseActivity
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityMeterSetupBinding
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.createaccount.CreateAccountViewModel
import com.brasarix.setup.meter.MeterSetupMode
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MeterSetupActivity : Hilt_MeterSetupActivity() {

    /**
     * This is lazy, so the lookup waits until first use. That first use comes after
     * setContentView, when the nav host fragment exists in the inflated layout.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment
    }

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var themeManager: ThemeManager

    private lateinit var binding: ActivityMeterSetupBinding

    private lateinit var createAccountViewModel: CreateAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The owner is this activity, so any fragment that asks for this model with the activity
        // as owner gets the same instance and its events.
        createAccountViewModel = ViewModelProvider(this).get(CreateAccountViewModel::class.java)

        binding = ActivityMeterSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This lets content draw behind the system bars, which is needed for the transparent
        // colours below to show the screen background.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Transparent status bar so the screen background shows through
        window.statusBarColor = Color.Transparent.toArgb()
        // Transparent navigation bar so the screen background shows through
        window.navigationBarColor = Color.Transparent.toArgb()

        // Light status bar icons in dark mode, dark icons in light mode
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = !themeManager.useDarkMode()
        }

        // The extras become the start destination's arguments. When no mode was given, they hold
        // only the exit animation extra.
        navHostFragment.navController.setGraph(R.navigation.meter_setup_nav_graph, intent.extras)

        onEvents(createAccountViewModel) { event ->
            if (event is CreateAccountViewModel.CreateAccountSuccessEvent) {
                // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // first. MainActivity launches only after handleCreateAccountSuccess returns.
                lifecycleScope.launch {
                    accountManager.handleCreateAccountSuccess(event.authResponse, event.email)

                    Timber.d("Launching main activity")
                    launchMainActivityAsNewTask()
                }
            }
        }
    }

    fun launchMainActivityAsNewTask() {
        // This finishes every activity below this one in the task. The flags then make
        // MainActivity the root of a new, cleared task, so Back cannot return to setup.
        finishAffinity()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    companion object {
        fun startMeterSetupActivity(
            startActivity: BaseActivity,
            meterSetupMode: MeterSetupMode? = null
        ) {
            val intent = Intent(startActivity, MeterSetupActivity::class.java).apply {
                // A null mode adds no navigation arguments and leaves the graph's defaults in
                // place.
                meterSetupMode?.let {
                    putExtras(
                        MeterSetupFragmentArgs.Builder()
                            .setMeterSetupMode(it)
                            .build()
                            .toBundle()
                    )
                }
                putExtra("exit_animation", com.brasarix.anim.R.anim.slide_out_right)
            }

            // New screen slides in from the right without a fade
            startActivity.startActivity(intent, com.brasarix.anim.R.anim.slide_in_right_no_fade)
        }
    }
}
