/*
 * Shows battery energy flows (from solar, from grid, to home, to grid) for a chosen time period,
 * in a horizontally paged card. The scale selector sets currentScale and refills the pager with
 * MAX_VAL placeholder pages. Each page's period is worked out from currentScale and its adapter
 * position when it binds. Binding shows a loading state, launches a fetch from usageRepository in
 * the fragment's lifecycleScope, and passes the result to onUsageSuccess or onUsageError.
 * init(fragmentWR) must run before any page binds, because the adapter and fragmentWR are lateinit
 * and are only set there.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.ItemBatteryUsageBinding
import com.brasarix.androidclient.databinding.ItemCardBatteryUsageViewBinding
import com.brasarix.androidclient.repositories.UsageRepository
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout
import com.brasarix.androidclient.util.ext.getDateLabel
import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.date.DateUtil
import com.brasarix.models.DeviceId
import com.brasarix.models.EnergyDetails
import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.strings.SenseStrings
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsInvisible
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements Listener itself, so the arrow clicks inside each page scroll this card's shared
 * RecyclerView.
 */
@AndroidEntryPoint
class CardBatteryUsage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_CardBatteryUsage(context, attrs, defStyleAttr), Listener {

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var usageRepository: UsageRepository

    @Inject
    lateinit var senseStrings: SenseStrings

    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Gives fetches their lifecycleScope and gives LabelValAdapter its Fragment. When get()
     * returns null, no fetch is launched and the page's list is not replaced.
     */
    internal lateinit var fragmentWR: LifecycleAwareWeakReference<Fragment>

    private lateinit var statsAdapter: ListDelegationAdapter<List<Any>>

    private val binding: ItemCardBatteryUsageViewBinding =
        ItemCardBatteryUsageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every page reads this when it binds, so a change only takes effect after a full rebind,
     * which the option listener triggers.
     */
    internal var currentScale = GraphScale.WEEK

    init {
        binding.base.title.setText(com.brasarix.strings.R.string.usage)
        binding.scaleSelector.apply {
            resources.getString(com.brasarix.strings.R.string.day_short).uppercase().let { addOption(it, SenseOptionSelectLayout.Option.Opt1) }
            resources.getString(com.brasarix.strings.R.string.wk).uppercase().let { addOption(it, SenseOptionSelectLayout.Option.Opt2) }
            resources.getString(com.brasarix.strings.R.string.mo).uppercase().let { addOption(it, SenseOptionSelectLayout.Option.Opt3) }
            resources.getString(com.brasarix.strings.R.string.yr).uppercase().let { addOption(it, SenseOptionSelectLayout.Option.Opt4) }
            // The billing-cycle option is added only when the account has a billingCycleStart, so
            // Opt5 and GraphScale.CYCLE can only be chosen in that case.
            accountManager.billingCycleStart?.let { resources.getString(com.brasarix.strings.R.string.bill_short).uppercase().let { addOption(it, SenseOptionSelectLayout.Option.Opt5) } }
            // Switching scale swaps in fresh placeholders and calls notifyDataSetChanged so that
            // every page rebinds with the new scale. It then jumps back to position 0.
            optionClickListener = { option ->
                currentScale = when (option) {
                    SenseOptionSelectLayout.Option.Opt1 -> GraphScale.DAY
                    SenseOptionSelectLayout.Option.Opt2 -> GraphScale.WEEK
                    SenseOptionSelectLayout.Option.Opt3 -> GraphScale.MONTH
                    SenseOptionSelectLayout.Option.Opt4 -> GraphScale.YEAR
                    SenseOptionSelectLayout.Option.Opt5 -> GraphScale.CYCLE
                }
                statsAdapter.items =
                    ArrayList<Any>(MAX_VAL).apply {
                        repeat(MAX_VAL) {
                            add(Any())
                        }
                    }
                statsAdapter.notifyDataSetChanged()
                this@CardBatteryUsage.binding.statsRecyclerView.scrollToPosition(0)
            }
            // Week is selected first, which matches currentScale's default.
            selectOption(SenseOptionSelectLayout.Option.Opt2)
        }
    }

    fun init(fragmentWR: LifecycleAwareWeakReference<Fragment>) {
        this.fragmentWR = fragmentWR

        statsAdapter = ListDelegationAdapter(batteryStatsAdapterDelegate(this@CardBatteryUsage))

        binding.statsRecyclerView.apply {
            adapter = statsAdapter
            // With reverseLayout true, position 0 sits at the right end and higher positions lie
            // to its left. PagerSnapHelper makes each swipe settle on a single page.
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, true)
            PagerSnapHelper().attachToRecyclerView(this)
        }
        // The items are bare placeholders: a page's content comes only from its position and
        // currentScale, never from the item itself.
        statsAdapter.items = ArrayList<Any>(MAX_VAL).apply {
            repeat(MAX_VAL) {
                add(Any())
            }
        }
        statsAdapter.notifyDataSetChanged()
    }

    override fun goToPosition(position: Int) =
        binding.statsRecyclerView.smoothScrollToPosition(position)

    private fun batteryStatsAdapterDelegate(listener: Listener) =
        adapterDelegateViewBinding<Any, Any, ItemBatteryUsageBinding>(
            { layoutInflater, parent -> ItemBatteryUsageBinding.inflate(layoutInflater, parent, false) }
        ) {
            // Each view holder keeps its own fetch job. Cancelling it on rebind stops a recycled
            // holder from showing results that belong to its earlier position.
            var usageJob: Job? = null
            bind {
                binding.list.setAsInvisible()
                binding.offline.setAsGone()
                binding.loading.setAsGone()
                // The start date depends only on scale and position. The time label on the next
                // lines is built from that same date and scale.
                val date = dateUtil.getGraphScaleStartDate(accountManager,currentScale, adapterPosition)
                date.let {
                    binding.timeText.text = dateUtil.getDateLabel(context, currentScale, it)
                    setInitialDataList(this)
                    binding.empty.setAsGone()
                    binding.loading.setAsVisible()
                    binding.loading.startAnimating()
                    binding.loading.setAsVisible()
                    // The lifecycle scope is looked up on every bind. If the fragment is gone,
                    // usageJob becomes null and the page stays in its loading state.
                    val scope = fragmentWR.get()?.lifecycleScope
                    usageJob?.cancel()
                    usageJob = scope?.launch {
                        try {
                            // The fetch uses the BATTERY device id, the scale at launch time, and
                            // the captured start date. The spinner is stopped before the result is
                            // handled.
                            val usage = DeviceId.BATTERY.value.let { id -> usageRepository.getUsage(id, currentScale, it) }
                            binding.loading.stopAnimating()
                            binding.loading.setAsGone()
                            onUsageSuccess(usage, it, this@adapterDelegateViewBinding)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            binding.loading.stopAnimating()
                            onUsageError(this@adapterDelegateViewBinding)
                        }
                    }
                }
                // Forward is disabled at position 0 because no page is newer than that. Back moves
                // to position + 1 and forward to position - 1.
                binding.forwardArrowClickView.isEnabled = adapterPosition != 0
                binding.backArrowClickView.setOnClickListener {
                    listener.goToPosition(adapterPosition + 1)
                }
                binding.forwardArrowClickView.setOnClickListener {
                    listener.goToPosition(adapterPosition - 1)
                }
            }
        }

    /**
     * While loading, shows the four rows with their labels only; every value is null because no
     * overview is passed in.
     */
    internal fun setInitialDataList(viewHolder: AdapterDelegateViewBindingViewHolder<Any, ItemBatteryUsageBinding>) {
        createBatteryLabelValHolders(viewHolder.context).let { labels ->
            fragmentWR.get()?.let { fragment ->
                with(viewHolder.binding) {
                    list.adapter = LabelValAdapter(fragment).apply { submitList(labels) }
                }
            }
        }
    }

    internal fun onUsageSuccess(
        historyOverview: HistoryOverview?,
        localDate: LocalDate,
        viewHolder: AdapterDelegateViewBindingViewHolder<Any, ItemBatteryUsageBinding>,
    ) {
        with(viewHolder.binding) {
            // Zero data is split into two cases. If the end of the period still counts as before
            // the signal check completes, the empty view is shown; otherwise the offline view is
            // shown. A null historyOverview takes the else branch and shows rows with null values.
            if (historyOverview?.isBatteryZeroData() == true) {
                if (accountManager.isTimeBeforeSignalCheckComplete(currentScale.getEndDate(dateUtil.toDateTimeAtStartOfDay(localDate)))) {
                    (empty.background as GradientDrawable).setColor(ContextCompat.getColor(viewHolder.context, com.brasarix.colors.R.color.warm_grey_two_10))
                    empty.setAsVisible()
                } else {
                    (offlineContainer.background as GradientDrawable).setColor(ContextCompat.getColor(viewHolder.context, com.brasarix.colors.R.color.warm_grey_two_10))
                    offline.setAsVisible()
                }
            } else {
                createBatteryLabelValHolders(viewHolder.context, historyOverview).let { labels ->
                    fragmentWR.get()?.let { fragment ->
                        list.adapter = LabelValAdapter(fragment).apply { submitList(labels) }
                    }
                }
                // The list was made invisible at bind and is shown again only here, after the real
                // rows have been submitted.
                viewHolder.binding.list.setAsVisible()
            }
        }
    }

    /**
     * Leaves the page with no visible state: the list is invisible, so it keeps its space, and the
     * other state views are gone.
     */
    internal fun onUsageError(viewHolder: AdapterDelegateViewBindingViewHolder<Any, ItemBatteryUsageBinding>) {
        with(viewHolder.binding) {
            list.setAsInvisible()
            offline.setAsGone()
            loading.setAsGone()
            empty.setAsGone()
        }
    }

    /**
     * Always produces exactly four rows in this fixed order. A missing overview or a missing flow
     * leaves that row's value null.
     */
    private fun createBatteryLabelValHolders(context: Context, historyOverview: HistoryOverview? = null): ArrayList<LabelValHolder> =
        ArrayList<LabelValHolder>().apply {
            add(
                LabelValHolder(
                    context.getString(com.brasarix.strings.R.string.from_solar),
                    null,
                    historyOverview?.solarToBattery?.let { data ->
                        formatEnergyDetails(data, context)
                    }
                )
            )
            add(
                LabelValHolder(
                    context.getString(com.brasarix.strings.R.string.from_grid),
                    null,
                    historyOverview?.gridToBattery?.let { data ->
                        formatEnergyDetails(data, context)
                    }
                )
            )
            add(
                LabelValHolder(
                    context.getString(com.brasarix.strings.R.string.to_home),
                    null,
                    historyOverview?.batteryToHome?.let { data ->
                        formatEnergyDetails(data, context)
                    }
                )
            )
            add(
                LabelValHolder(
                    context.getString(com.brasarix.strings.R.string.to_grid),
                    null,
                    historyOverview?.batteryToGrid?.let { data ->
                        formatEnergyDetails(data, context)
                    }
                )
            )
        }

    /**
     * Returns an empty string when kwh is null. When billing is enabled a cost is also shown, and
     * a missing cost counts as 0.
     */
    private fun formatEnergyDetails(energyDetails: EnergyDetails, context: Context) =
        energyDetails.kwh?.let { kwh ->
            if (!accountManager.isBillingEnabled()) {
                senseStrings.kWhFormat(context, kwh)
            } else {
                senseStrings.kWhCostFormat(context, kwh, energyDetails.cost ?: 0)
            }
        } ?: ""

    companion object {
        // Number of placeholder pages; a page's adapter position selects the period it shows.
        private const val MAX_VAL = 65535
    }
}
