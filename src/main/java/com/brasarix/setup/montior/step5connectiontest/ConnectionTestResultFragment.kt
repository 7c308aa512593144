/*
 * Shows the outcome of a monitor's network connection test during setup. When the view is created,
 * it reuses a full result already cached in the viewModel. If there is none, it fetches one
 * through senseApiClient on an IO coroutine. It then switches to the main thread to stop the
 * loading animation, cache the result, send the outcome analytics event and render. updateUI picks
 * the icon, texts and buttons from the Pass, Warning or Fail result, and Warning lists the flagged
 * tests through ResultsAdapter. A failed fetch shows a snackbar whose retry calls loadData again,
 * while run again clears the cached results and goes back to ConnectionTestFragment.
 */
package com.brasarix.setup.montior.step5connectiontest

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.analytics.SetupConnectionTestResult
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.models.ConnectionTestFullResult.Result
import com.brasarix.models.ConnectionTestFullResult.Test
import com.brasarix.network.SenseApiClient
import com.brasarix.setup.monitor.databinding.FragmentConnectionTestResultBinding
import com.brasarix.setup.monitor.databinding.ItemConnectionTestResultBinding
import com.brasarix.setup.montior.analytics.ConnectionTestOutcomeViewed
import com.brasarix.setup.montior.analytics.HelpSelected
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.URLUtil
import com.brasarix.utils.asActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ConnectionTestResultFragment() :
    Hilt_ConnectionTestResultFragment<FragmentConnectionTestResultBinding>(
        FragmentConnectionTestResultBinding::inflate
    ) {
    @Inject
    lateinit var senseApiClient: SenseApiClient

    @Inject
    lateinit var theme: Theme

    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * The scope is not bound to the fragment lifecycle, so onDestroyView must cancel its children;
     * cancelling only the children keeps the scope usable when the view is created again.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Sends ConnectionTestOutcomeViewed only once a full result with a non-null outcome is cached;
     * before the fetch completes it does nothing, which is why loadDataSuccess calls it again
     * after caching.
     */
    override val screenViewAnalytics: (SenseAnalyticsDispatcher) -> Unit = {
        viewModel.connectionTestFullResult?.getResult()?.let { result ->
            it.triggerEvent(ConnectionTestOutcomeViewed(result))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.scrollContainer.setBackgroundColor(theme.screenBG())
        binding.navBar.addBackText(getString(com.brasarix.strings.R.string.cancel))

        // A cached result means the view was rebuilt after a successful load, so it is rendered
        // directly and no second request is made.
        val connectionTestFullResults = viewModel.connectionTestFullResult

        if (connectionTestFullResults != null) {
            updateUI(connectionTestFullResults)
        }

        if (connectionTestFullResults == null) loadData()
    }

    override fun onDestroyView() {
        // Cancels a pending request so its completion cannot reach binding after the view is gone.
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Starts the loading animation, and whichever of loadDataSuccess or loadDataFail runs is
     * responsible for stopping it.
     */
    fun loadData() {
        binding.loadingAnimation.startAnimating()

        coroutineScope.launch {
            try {
                // Any exception here, including one from a null monitorSerial, is caught below and
                // turns into the retry snackbar instead of a crash.
                val result = senseApiClient.getConnectionTestFullResult(
                    monitorSerial = viewModel.monitorSerial!!,
                    connectionTestResults = viewModel.connectionTestResult.toString(),
                    monitorSWVersion = viewModel.monitorSWVersion ?: ""
                )
                // Binding may only be touched on the main thread; immediate skips a redispatch
                // when the code is already running there.
                withContext(Dispatchers.Main.immediate) {
                    loadDataSuccess(result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main.immediate) {
                    loadDataFail()
                }
            }
        }
    }

    /**
     * A null result only stops the animation, so nothing is cached, no analytics are sent, the UI
     * is not updated and no retry is offered.
     */
    internal fun loadDataSuccess(result: ConnectionTestFullResult?) {
        binding.loadingAnimation.stopAnimating()
        result?.let {
            viewModel.connectionTestFullResult = it
            screenViewAnalytics(senseAnalytics)
            updateUI(it)
        }
    }

    /**
     * The snackbar stays until it is acted on, and each retry restarts the animation and makes a
     * fresh request.
     */
    internal fun loadDataFail() {
        binding.loadingAnimation.stopAnimating()

        SnackbarUtil.Builder(
            binding.root,
            SnackbarUtil.Mode.Failed
        ).onRetryIndefinite {
            loadData()
        }.build()
    }

    /**
     * Views are only ever made visible here and never hidden, so each outcome relies on the
     * layout's initial visibility, and an outcome outside the three known ones changes nothing
     * beyond the three shared buttons.
     */
    fun updateUI(result: ConnectionTestFullResult) {
        binding.viewDetails.setOnClickListener {
            fragmentTransition?.addByPresent(ConnectionTestResultDetailsFragment())
        }
        binding.viewDetails.visibility = View.VISIBLE

        binding.runAgain.setOnClickListener {
            restartTest()
        }

        binding.ignore.setOnClickListener {
            completeConnectionTest(viewModel)
        }

        // For example, a Warning result with three tests, of which only one has
        // showInWarningScreen true, shows the yellow icon, the ignore and run again buttons, and a
        // list with a single row.
        when (result.getResult()) {
            Result.Pass -> {
                binding.icon.setImageResource(com.brasarix.drawables.R.drawable.icons_other_good)
                binding.testStatus.text =
                    getString(com.brasarix.strings.R.string.your_network_connection_is_good)
                binding.action.text = getString(
                    if (viewModel.isFirstSetup) com.brasarix.strings.R.string.finish_setup
                    else com.brasarix.strings.R.string.finish
                )
                binding.action.setOnClickListener {
                    completeConnectionTest(viewModel)
                }
                binding.action.visibility = View.VISIBLE
            }
            Result.Warning -> {
                binding.icon.setImageResource(com.brasarix.drawables.R.drawable.icons_other_ok)
                binding.testStatus.text =
                    getString(com.brasarix.strings.R.string.potential_issue_with_connection)

                binding.testStatusDesc.text =
                    getString(com.brasarix.strings.R.string.may_experience_connection_problems)
                binding.testStatusDesc.visibility = View.VISIBLE
                binding.runAgain.visibility = View.VISIBLE

                binding.ignore.text =
                    getString(
                        if (viewModel.isFirstSetup) com.brasarix.strings.R.string.ignore_continue_setup
                        else com.brasarix.strings.R.string.ignore_continue
                    )
                binding.ignore.visibility = View.VISIBLE

                // Comparing with true excludes tests whose flag is null as well as false.
                binding.testResults.adapter = ResultsAdapter(
                    this,
                    result.tests.filter {
                        it.showInWarningScreen == true
                    },
                    urlUtil
                )

                binding.tap.visibility = View.VISIBLE
                binding.tapIcon.visibility = View.VISIBLE
                (binding.tapIconBkg.background as GradientDrawable).apply {
                    this.setColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            com.brasarix.colors.R.color.compare_yellow
                        )
                    )
                }

                binding.tapIconBkg.visibility = View.VISIBLE
                binding.toTroubleshoot.visibility = View.VISIBLE
            }
            Result.Fail -> {
                binding.icon.setImageResource(com.brasarix.drawables.R.drawable.icons_other_bad)
                binding.testStatus.text = getString(com.brasarix.strings.R.string.failure_connecting)

                binding.testStatusDesc.text =
                    getString(com.brasarix.strings.R.string.your_connection_may_not_work)
                binding.testStatusDesc.visibility = View.VISIBLE

                // errorMessage is shown as it comes from the server result, even when it is null.
                binding.errorText.text = result.errorMessage
                binding.errorText.visibility = View.VISIBLE

                // The troubleshoot action appears only when the result carries a destination;
                // without one, action is left in its layout state.
                result.destination?.let { link ->
                    binding.action.text = getString(com.brasarix.strings.R.string.troubleshoot)
                    binding.action.setOnClickListener {
                        // The help event is sent before the link is opened, and the link is
                        // skipped if the fragment is no longer attached to an activity.
                        senseAnalytics.triggerEvent(HelpSelected(helpScreen = SetupConnectionTestResult))
                        activity?.let { activity ->
                            urlUtil.openURL(
                                activity,
                                link
                            )
                        }
                    }
                    binding.action.visibility = View.VISIBLE
                }

                binding.runAgain.visibility = View.VISIBLE
                binding.ignore.text = getString(
                    if (viewModel.isFirstSetup) com.brasarix.strings.R.string.ignore_continue_setup
                    else com.brasarix.strings.R.string.ignore_continue
                )
                binding.ignore.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * All three fields are cleared so that ConnectionTestFragment runs a new test, and this screen
     * then loads fresh data instead of showing the old cached outcome.
     */
    private fun restartTest() {
        viewModel.connectionTestStarted = false
        viewModel.connectionTestFullResult = null
        viewModel.connectionTestResult = null

        fragmentTransition?.replace(ConnectionTestFragment(), true)
    }

    /**
     * Renders one row per test, with the value coloured and an icon chosen from that test's own
     * outcome; the inflater is taken once from the fragment's context when the adapter is built.
     */
    class ResultsAdapter(
        fragment: ConnectionTestResultFragment,
        val data: List<Test>,
        private val urlUtil: URLUtil
    ) :
        RecyclerView.Adapter<ResultsAdapter.MyViewHolder>() {
        private var layoutInflater: LayoutInflater = LayoutInflater.from(fragment.context)

        class MyViewHolder(
            val binding: ItemConnectionTestResultBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MyViewHolder {
            val itemBinding = ItemConnectionTestResultBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return MyViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(
            vh: MyViewHolder,
            pos: Int
        ) {
            val connectionTestResult = data[pos]

            // Within this block, name, target, value, valueContainer, icon and root all resolve to
            // the row's binding.
            vh.binding?.apply {
                name.text = connectionTestResult.name
                target.text = connectionTestResult.targetText
                value.text = connectionTestResult.valueText

                // Pass colours the value green with the good icon and Warning colours it yellow
                // with the ok icon, while Fail and any other outcome change neither.
                when (connectionTestResult.getResult()) {
                    Result.Pass -> {
                        (valueContainer.background as GradientDrawable).apply {
                            this.setColor(
                                ContextCompat.getColor(
                                    root.context,
                                    com.brasarix.colors.R.color.compare_green
                                )
                            )
                        }
                        icon.setImageResource(com.brasarix.drawables.R.drawable.icons_other_good)
                    }
                    Result.Fail -> {}
                    Result.Warning -> {
                        (valueContainer.background as GradientDrawable).apply {
                            this.setColor(
                                ContextCompat.getColor(
                                    root.context,
                                    com.brasarix.colors.R.color.compare_yellow
                                )
                            )
                        }
                        icon.setImageResource(com.brasarix.drawables.R.drawable.icons_other_ok)
                    }
                    else -> {}
                }

                // Recycled holders may still carry a listener from an earlier row, so it is
                // cleared first and set again only when this test has a destination.
                root.setOnClickListener(null)
                connectionTestResult.destination?.let { destination ->
                    root.setOnClickListener {
                        // The activity is resolved from the row's own context at click time rather
                        // than captured from the fragment.
                        urlUtil.openURL(vh.binding.root.context.asActivity(), destination)
                    }
                }
            }
        }
    }
}
