/*
 * Shows the outcome of a network connection test during setup and lets the user finish, retry or
 * ignore it. The full result comes from the shared viewModel if it is cached there; otherwise
 * loadData fetches it through SenseApiClient, caches it in loadDataSuccess and renders it.
 * updateUI picks the icon, texts and buttons by Pass, Warning or Fail, and for Warning fills a
 * list through ResultsAdapter. The run-again button clears the test state in viewModel and
 * replaces this screen with ConnectionTestFragment. The finish and ignore buttons both hand off to
 * completeConnectionTest.
 */
package com.brasarix.androidclient.ui.setup.step5connectiontest

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentConnectionTestResultBinding
import com.brasarix.androidclient.databinding.ItemConnectionTestResultBinding
import com.brasarix.androidclient.model.ConnectionTestFullResult
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class ConnectionTestResultFragment : BaseFragmentSetup() {

    /**
     * Set in onCreateView. Being lateinit, any use before that throws.
     */
    private lateinit var binding : FragmentConnectionTestResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connection_test_result, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupConnectionTestResult)
        binding.theme = ThemeManager.currentTheme
    }

    /**
     * The back control is chosen first: a cancel text inside the connection test flow, a chevron
     * icon otherwise. If the fragment has no context, nothing is added.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ctx = context
        if (ctx != null) {
            if (viewModel.isConnectionTestFlow) {
                binding.navBar.addBackText(getString(R.string.cancel))
            } else {
                binding.navBar.addBackIcon(ContextCompat.getDrawable(ctx, R.drawable.icons_navigation_chevron_back))
            }
        }

        // A cached result is rendered straight away, so coming back to this screen does not fetch
        // it again. Only one of the two branches below runs.
        val data = viewModel.connectionTestFullResult
        if (data != null) {
            updateUI(data)
        }
        if (data == null) {
            loadData()
        }

    }

    /**
     * Needs viewModel.monitorSerial to be non-null, since the !! throws otherwise. The test result
     * is sent as its toString() form along with the software version.
     */
    fun loadData() {
        binding.loadingAnimation.startAnimating()
        // Weak reference so the pending request does not keep the fragment alive
        val weakReference = WeakReference(this)
        SenseApiClient.getConnectionTestFullResult(viewModel.monitorSerial!!, viewModel.connectionTestResult.toString(), viewModel.monitorSWVersion, object : SenseCoreApiClient.Listener<ConnectionTestFullResult> {
            override fun onSuccess(data: ConnectionTestFullResult?) {
                // If the fragment has been garbage collected by the time the reply arrives, get()
                // returns null and the reply is dropped.
                weakReference.get()?.loadDataSuccess(data)
            }
            override fun onError(error: SenseError) {
                weakReference.get()?.loadDataFail()
            }
        })
    }

    /**
     * The spinner stops in every case. Only non-null data is cached and drawn, so a null reply
     * leaves the result views as they were.
     */
    internal fun loadDataSuccess(data: ConnectionTestFullResult?) {
        binding.loadingAnimation.stopAnimating()
        if (data != null) {
            viewModel.connectionTestFullResult = data
            updateUI(data)
        }
    }

    /**
     * The retry snackbar stays up until acted on. Tapping retry calls loadData again, which
     * restarts the spinner.
     */
    internal fun loadDataFail() {
        binding.loadingAnimation.stopAnimating()
                SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
                .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                    override fun onRetry() {
                        loadData()
                    }
                }).build()
    }

    /**
     * The listeners shared by all outcomes are wired first, then the views for each outcome. This
     * method only ever sets views to VISIBLE and never hides any, so calling it a second time can
     * only add views.
     */
    fun updateUI(data: ConnectionTestFullResult) {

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



        // Any result other than the three listed leaves just the details button and the shared
        // listeners in place.
        when(data.result) {
            ConnectionTestFullResult.Result.Pass -> {
                binding.icon.setImageResource(R.drawable.icons_other_good)
                binding.testStatus.text = getString(R.string.your_network_connection_is_good)
                // During first setup the button reads as finishing setup. Outside first setup it
                // reads as a plain finish.
                binding.action.text = if (viewModel.isFirstSetup) getString(R.string.finish_setup) else getString(R.string.finish)
                binding.action.setOnClickListener {
                    completeConnectionTest(viewModel)
                }
                binding.action.visibility = View.VISIBLE
            }
            ConnectionTestFullResult.Result.Warning -> {
                binding.icon.setImageResource(R.drawable.icons_other_ok)
                binding.testStatus.text = getString(R.string.potential_issue_with_connection)
                binding.testStatusDesc.text = getString(R.string.may_experience_connection_problems)
                binding.testStatusDesc.visibility = View.VISIBLE


                binding.runAgain.visibility = View.VISIBLE

                binding.ignore.text = if (viewModel.isFirstSetup) getString(R.string.ignore_continue_setup) else getString(R.string.ignore_continue)
                binding.ignore.visibility = View.VISIBLE

                // Only tests whose showInWarningScreen is exactly true are listed. A null value
                // filters a test out just like false.
                binding.testResults.adapter = ResultsAdapter(this, data.tests.filter { it.showInWarningScreen == true })

                binding.tap.visibility = View.VISIBLE
                binding.tapIcon.visibility = View.VISIBLE
                val tapIconBkg = binding.tapIconBkg
                (tapIconBkg.background as GradientDrawable).setColor(ContextCompat.getColor(binding.root.context, R.color.compare_yellow))
                binding.tapIconBkg.visibility = View.VISIBLE
                binding.toTroubleshoot.visibility = View.VISIBLE
            }
            ConnectionTestFullResult.Result.Fail ->{
                binding.icon.setImageResource(R.drawable.icons_other_bad)
                binding.testStatus.text = getString(R.string.failure_connecting)
                binding.testStatusDesc.text = getString(R.string.your_connection_will_not_work)
                binding.testStatusDesc.visibility = View.VISIBLE

                binding.errorText.text = data.errorMessage
                binding.errorText.visibility = View.VISIBLE

                // The troubleshoot button appears only when the result carries a destination.
                // Tapping it opens that URL, and only while an activity is attached.
                data.destination?.let { destination ->
                    binding.action.text = getString(R.string.troubleshoot)
                    binding.action.setOnClickListener {
                        activity?.let { URLUtil.openURL(it, destination) }
                    }
                    binding.action.visibility = View.VISIBLE
                }
                binding.runAgain.visibility = View.VISIBLE
                binding.ignore.text = if (viewModel.isFirstSetup) getString(R.string.ignore_continue_setup) else getString(R.string.ignore_continue)
                binding.ignore.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Clears all three pieces of test state in viewModel so the new ConnectionTestFragment starts
     * from scratch. Without this, onActivityCreated would find the old full result and show it
     * again.
     */
    private fun restartTest() {
        viewModel.connectionTestStarted = false
        viewModel.connectionTestFullResult = null
        viewModel.connectionTestResult = null
        fragmentTransition?.replace(ConnectionTestFragment(), true)
    }

    /**
     * The inflater is taken from the fragment's context once, when the adapter is built.
     */
    class ResultsAdapter(fragment: ConnectionTestResultFragment, val data: List <ConnectionTestFullResult.Test>) : RecyclerView.Adapter<ResultsAdapter.MyViewHolder>() {

        private var layoutInflater = LayoutInflater.from(fragment.context)

        override fun onCreateViewHolder(parent: ViewGroup, p1: Int): MyViewHolder {
            val itemView = layoutInflater.inflate(R.layout.item_connection_test_result, parent, false)
            return MyViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(vh: MyViewHolder, pos: Int) {
            val item = data[pos]
            // When the row view could not be bound, binding returns null and the row is left
            // unfilled.
            with(vh.bindingItem ?: return) {
                name.text = item.name
                target.text = item.targetText
                value.text = item.valueText
                // Warning rows get a yellow value background and the ok icon, while Pass rows get
                // green and the good icon. Fail and any other results change neither.
                if (item.result == ConnectionTestFullResult.Result.Warning) {
                    val valueContainer = valueContainer
                    (valueContainer.background as GradientDrawable).setColor(ContextCompat.getColor(root.context, R.color.compare_yellow))
                    icon.setImageResource(R.drawable.icons_other_ok)
                } else if (item.result == ConnectionTestFullResult.Result.Pass) {
                    val valueContainer = valueContainer
                    (valueContainer.background as GradientDrawable).setColor(ContextCompat.getColor(root.context, R.color.compare_green))
                    icon.setImageResource(R.drawable.icons_other_good)
                }
                // Rows that have a destination open it on tap, which assumes the row's context is
                // a BaseActivity. Rows without one have their listener cleared, so a reused holder
                // does not keep a link from an earlier item.
                item.destination?.let { destination ->
                    root.setOnClickListener { URLUtil.openURL(root.context as BaseActivity, destination) }
                } ?: root.setOnClickListener(null)
            }
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * DataBindingUtil.bind returns null when the view is not a data-binding layout, which
             * is why this property is nullable.
             */
            val bindingItem: ItemConnectionTestResultBinding? = DataBindingUtil.bind(itemView)
        }
    }


}
