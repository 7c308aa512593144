/*
 * Shows usage statistics and an informational blurb for one device. newInstance packs the device
 * details as JSON and the device id into the arguments, and onActivityCreated unpacks them, seeds
 * the view model and, when no details were passed, asks it to load them. setupFields rebuilds the
 * UI each time the view model's details observable emits, and an error emission clears the list
 * and the blurb. The loading animation is started before each refresh and stopped when details or
 * an error arrive. A local broadcast or a result from the edit screen can also start a refresh.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDeviceDetailStatsBinding
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.util.DateUtil
import com.brasarix.androidclient.util.FormatUtil
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.androidclient.viewmodel.DeviceStatsViewModel
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.core.util.CoreUtil
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class DeviceDetailStatsFragment : BaseFragment() {

    lateinit var binding: FragmentDeviceDetailStatsBinding
    lateinit var viewModel: DeviceStatsViewModel

    /**
     * Refreshes only while the fragment is visible, so a broadcast that arrives while it is hidden
     * or has no view is ignored. It is registered for the filter action in onViewCreated and
     * unregistered in onDestroyView.
     */
    private val monitorOverviewReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isVisible) {
                binding.loadingAnimation.startAnimating()
                viewModel.refresh()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_detail_stats, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.DeviceDetailStats)
        // The layout's bindings read this theme, so it is set before any data arrives.
        binding.theme = ThemeManager.getCurrentTheme()

        // This receiver is unregistered in onDestroyView, so each view registers it once.
        LocalBroadcastManager.getInstance(view.context)
                .registerReceiver(monitorOverviewReceiver, IntentFilter("monitor_overview_filter"))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(DeviceStatsViewModel::class.java)
        // Observing with viewLifecycleOwner is possible here because onActivityCreated runs after
        // onViewCreated, and the observers stop with the view.
        observeViewModel(viewModel)

        val detailsJson = arguments?.getString(ARG_DEVICE_DETAILS)
        // When the passed details are absent, details is null and the fetch below runs. Otherwise
        // the view model is seeded with them and no initial fetch happens.
        val details = CoreUtil.readObjectFromJson(detailsJson, DeviceDetails::class.java)
        val deviceId = arguments?.getString(ARG_DEVICE_ID)

        viewModel.setup(deviceId, details)

        if (details == null) {
            binding.loadingAnimation.startAnimating()
            viewModel.refresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled. If both extras are present, the deleted path wins.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("sense.intent.extra.DELETED")) {
                //Propagate delete to parent
                activity?.setResult(Activity.RESULT_OK, data)
                // The result is set on the host activity before this screen is popped, so the
                // deletion reaches the parent.
                activity?.supportFragmentManager?.popBackStack()
            } else if (data != null && data.hasExtra("sense.intent.extra.VIRTUAL_DEVICE_ID")) {
                val newDeviceId = data.getStringExtra("sense.intent.extra.VIRTUAL_DEVICE_ID")
                // Passing null details drops the old device's data, so the refresh loads the new
                // id from scratch.
                viewModel.setup(newDeviceId, null)

                binding.loadingAnimation.startAnimating()
                viewModel.refresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped when the fragment is already detached and has no context.
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(monitorOverviewReceiver)
        }
    }

    private fun observeViewModel(viewModel: DeviceStatsViewModel) {
        viewModel.details.observable.observe(viewLifecycleOwner, Observer {
            setupFields(it)
        })

        // Stops the loading animation started before setup or refresh, then rebuilds the fields.
        viewModel.details.observable.observe(viewLifecycleOwner, Observer {
            binding.loadingAnimation.stopAnimating()
            setupFields(it)
        })

        viewModel.error.observable.observe(viewLifecycleOwner, Observer {
            binding.loadingAnimation.stopAnimating()
            binding.learnIcon.visibility = View.GONE
            binding.infoText.text = ""

            // An empty adapter clears any rows left from earlier details.
            binding.list.adapter = LabelValAdapter(ArrayList(), this)
        })
    }

    /**
     * Without usage, the list adapter is left as it was, and the blurb section is handled
     * independently.
     */
    private fun setupFields(deviceDetails: DeviceDetails?) {
        val context = binding.root.context

        //Cost & Use
        val usage = deviceDetails?.usage
        if (usage != null) {
            val list = ArrayList<DeviceDetailAdapter.LabelValHolder>()

            // A null yearly cost still adds the row, with a null value and the fourth argument
            // true.
            if (usage.yearlyCost != null) {
                // Any fraction is truncated toward zero, so 123.9 becomes 123.
                val yearlyCost = usage.yearlyCost.toInt()
                list.add(DeviceDetailAdapter.LabelValHolder(context.getString(R.string.est_yearly_cost),
                        context.getString(R.string.base_on_last_30_days),
                        FormatUtil.cost(yearlyCost, context)))
            } else {
                list.add(DeviceDetailAdapter.LabelValHolder(context.getString(R.string.est_yearly_cost),
                        context.getString(R.string.base_on_last_30_days),
                        null, true))
            }

            // A missing kWh value is shown as 0 rather than omitting the row.
            list.add(DeviceDetailAdapter.LabelValHolder(context.getString(R.string.est_yearly_kwh),
                    context.getString(R.string.base_on_last_30_days),
                    context.getString(R.string.kwh_str, FormatUtil.decimal(usage.yearlyKWH
                            ?: 0.0))))

            list.add(DeviceDetailAdapter.LabelValHolder(context.getString(R.string.avg_when_on_label),
                    null,
                    context.getString(R.string.w_format, FormatUtil.watts(usage.avgWatts
                            ?: 0.0))))

            // Run counts and durations are omitted entirely when null, unlike the cost rows.
            if (usage.avgMonthlyRuns != null) {
                val avgMonthlyRuns = usage.avgMonthlyRuns.toInt()
                list.add(DeviceDetailAdapter.LabelValHolder(context.getString(R.string.avg_times_on_month),
                        null,
                        getString(R.string.x_times, avgMonthlyRuns)))
            }

            if (usage.avgDuration != null) {
                val avgDuration = usage.avgDuration.toLong()
                list.add(DeviceDetailAdapter.LabelValHolder(context.getString(R.string.avg_run_time),
                        null,
                        DateUtil.getDurationString(avgDuration, 2)))
            }

            // Like the yearly cost, a null monthly cost yields a row with no value and the fourth
            // argument true.
            if (usage.avgMonthlyCost != null) {
                val avgMonthlyCost = usage.avgMonthlyCost.toInt()
                list.add(DeviceDetailAdapter.LabelValHolder(context.getString(R.string.avg_cost_month),
                        null,
                        FormatUtil.cost(avgMonthlyCost, context)))
            } else {
                list.add(DeviceDetailAdapter.LabelValHolder(context.getString(R.string.avg_cost_month),
                        null,
                        null, true))
            }

            // A missing percentage is formatted as 0.0.
            list.add(DeviceDetailAdapter.LabelValHolder(context.getString(R.string.avg_of_monthly_use),
                    null,
                    getString(R.string.percent_format2,
                            usage.avgMonthlyPct ?: 0.0)))

            binding.list.adapter = LabelValAdapter(list, this)
        }

        //Content & Notifications
        if (deviceDetails?.deviceBlurb?.content != null) {
            val deviceBlurb = deviceDetails.deviceBlurb
            binding.learnIcon.visibility = View.VISIBLE
            // The else branch calls setHeight(0), which pins both the minimum and maximum height
            // to 0. These two lines undo that so the text can grow again.
            binding.infoText.minHeight = 0
            binding.infoText.maxHeight = Int.MAX_VALUE
            binding.infoText.text = Html.fromHtml(deviceBlurb.content)
            // linkifyHtml returns the link movement method it applies to the TextView, so the
            // listener can be set on it and reassigned below.
            val textView = BetterLinkMovementMethod
                    .linkifyHtml(binding.infoText)
            textView.setOnLinkClickListener { _, url ->
                URLUtil.openURL(binding.root.context as Activity, url)
                true
            }
            binding.infoText.movementMethod = textView

            // Notifications appear only for blurbs that are not plain info. Both views open the
            // edit screen, whose result comes back through onActivityResult.
            binding.notificationIcon.visibility = if (deviceBlurb.isInfo) View.GONE else View.VISIBLE
            binding.notificationText.visibility = if (deviceBlurb.isInfo) View.GONE else View.VISIBLE

            binding.notificationIcon.setOnClickListener {
                viewModel.openDeviceEditActivity(this@DeviceDetailStatsFragment)
            }
            binding.notificationText.setOnClickListener {
                viewModel.openDeviceEditActivity(this@DeviceDetailStatsFragment)
            }

            //Get max width for this fragment
            val width = (binding.root.context as Activity).window.decorView
                    .findViewById<View>(android.R.id.content).width
            // Padding is removed from both sides, e.g. a width of 1080 px with card_padding of 48
            // px gives 1080 - 96 = 984 px.
            val contentWidth = width - (binding.root.context.resources
                    .getDimension(R.dimen.card_padding) * 2).toInt()
            // AT_MOST lets the text wrap within the card width, while the UNSPECIFIED height lets
            // it measure its full height.
            val wms = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.AT_MOST)
            val hms = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.infoText.measure(wms, hms)
            binding.notificationText.measure(wms, hms)

        } else {
            //Hide all content/notification elements
            binding.notificationIcon.visibility = View.GONE
            binding.notificationText.visibility = View.GONE

            binding.learnIcon.visibility = View.GONE
            // setHeight(0) fixes both the minimum and maximum height at 0, collapsing the blurb
            // text.
            binding.infoText.height = 0
        }
    }

    companion object {
        private const val ARG_DEVICE_DETAILS = "arg_device_details"
        /**
         * These are the argument keys written by newInstance and read in onActivityCreated.
         */
        private const val ARG_DEVICE_ID = "device_id"

        @JvmStatic
        fun newInstance(deviceDetails: DeviceDetails?, deviceId: String?) =
                DeviceDetailStatsFragment().apply {
                    arguments = Bundle().apply {
                        // The details are stored as a JSON string and parsed back with
                        // CoreUtil.readObjectFromJson in onActivityCreated.
                        putString(ARG_DEVICE_DETAILS, CoreUtil.writeObjectToJson(deviceDetails))
                        putString(ARG_DEVICE_ID, deviceId)
                    }
                }
    }
}
