/*
 * Shows energy-source totals as a horizontally swipeable strip of donut pages, one page per time
 * period, above a list of total, solar, battery and generator rows. Each page's start date comes
 * from its adapter position and the selected graph scale, and binding a page either shows an empty
 * state or loads data through the fragment's lifecycle scope. Scroll events fade pages by their
 * distance from the centre and copy the most visible page's DataModel into the rows below. Each
 * ItemModel owns its DataModel, so a page's results stay with it. setData or a scale change
 * replaces every page and scrolls back to position 0.
 */
package com.brasarix.androidclient.ui.sources

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.CardEnergySourcesBinding
import com.brasarix.androidclient.databinding.ItemEnergySourceDonutBinding
import com.brasarix.androidclient.databinding.LayoutSenseCardBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.repositories.EnergySourcesRepositoryInterface
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout
import com.brasarix.androidclient.ui.controls.SensePieDonutView
import com.brasarix.androidclient.util.DrawableUtilWrapper
import com.brasarix.androidclient.util.ext.getDateLabel
import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.date.DateUtil
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.DeviceId
import com.brasarix.models.EnergySources
import com.brasarix.models.GraphScale
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.FormatUtil
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsInvisible
import com.brasarix.utils.setAsVisible
import com.brasarix.utils.setVisibility
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Hilt injects the lateinit fields below into this view; onFinishInflate reads accountManager, and
 * page binding reads the repositories.
 */
@AndroidEntryPoint
class EnergySourcesCard @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : Hilt_EnergySourcesCard(context, attrs, defStyleAttr) {

	companion object {
		/**
		 * Number of donut pages created by setData and by each scale change.
		 */
		private const val MAX_VAL = 65535
	}

	/**
	 * Inflated without attaching, because it is only added into binding.contentLayout in
	 * onFinishInflate, after the card frame exists.
	 */
	private val contentBinding = CardEnergySourcesBinding.inflate(
		context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
		this,
		false
	)

	/**
	 * Holds ItemModel instances whose DataModels keep each page's loaded values, so the row list
	 * can be refreshed from whichever page is centred.
	 */
	private val donutAdapter: ListDelegationAdapter<List<ItemModel>> =
		ListDelegationAdapter(energySourceDonutAdapterDelegate())
	/**
	 * Read at bind time to work out each page's dates, so it must be set before the adapter is
	 * refreshed.
	 */
	private var currentGraphScale: GraphScale = GraphScale.WEEK

	@Inject
	lateinit var accountManager: AccountManager

	@Inject
	lateinit var formatUtil: FormatUtil

	/**
	 * Adapter position of the page last judged most visible; updateData and both result paths
	 * compare against it.
	 */
	private var currentDonutPosition: Int = 0

	@Inject
	lateinit var dateUtil: DateUtil

	@Inject
	lateinit var drawableUtil: DrawableUtil

	@Inject
	lateinit var senseStrings: SenseStrings

	@Inject
	lateinit var deviceRepository: DeviceRepository

	@Inject
	lateinit var energySourcesRepository: EnergySourcesRepositoryInterface

	@Inject
	lateinit var drawableUtilWrapper: DrawableUtilWrapper

	/**
	 * Declared above the init block so it is already inflated when init hides the action or sets
	 * the title. The container background must be a GradientDrawable or the cast throws.
	 */
	private val binding: LayoutSenseCardBinding =
		LayoutSenseCardBinding.inflate(
			context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
			this,
			true
		).apply {
			container.background =
				(container.background as GradientDrawable).apply {
					setColor(ThemeManager.containerBG())
				}
		}

	/**
	 * Reads the optional hide_action flag and title from XML attributes; the TypedArray is
	 * recycled once both are read.
	 */
	init {
		context.obtainStyledAttributes(attrs, com.brasarix.theme.R.styleable.EnergySourcesCard).apply {
			getBoolean(com.brasarix.theme.R.styleable.EnergySourcesCard_hide_action, false).let { hide ->
				if (hide) binding.action.setAsGone()
			}
			getString(com.brasarix.theme.R.styleable.EnergySourcesCard_title)?.let {
				binding.title.text = it
			}
		}.recycle()
	}

	/**
	 * Runs after XML inflation, so the content is added and wired here rather than in the
	 * constructor.
	 */
	override fun onFinishInflate() {
		super.onFinishInflate()

		binding.apply {
			contentLayout.addView(contentBinding.root)

			contentBinding.apply {
				container.background = (container.background as GradientDrawable).apply {
					setColor(ThemeManager.containerBG())
				}
				donutRecyclerView.apply {
					adapter = donutAdapter
					// The reverseLayout flag places position 0 at the right-hand end, so swiping
					// moves toward higher positions.
					layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
					// Snaps one page into place after each fling.
					PagerSnapHelper().attachToRecyclerView(this)
					// Fires on every scroll step, so fading and centre detection follow the
					// finger.
					addOnScrollListener(object : RecyclerView.OnScrollListener() {
						override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
							super.onScrolled(recyclerView, dx, dy)
							updateData()
						}
					})
				}
				// Must run while the view is not yet measured; the listener waits for a non-zero
				// width.
				adjustDonutWidthForPeeking()

				scaleSelector.apply {
					addOption(
						resources.getString(com.brasarix.strings.R.string.day_short).uppercase(),
						SenseOptionSelectLayout.Option.Opt1
					)
					addOption(
						resources.getString(com.brasarix.strings.R.string.wk).uppercase(),
						SenseOptionSelectLayout.Option.Opt2
					)
					addOption(
						resources.getString(com.brasarix.strings.R.string.mo).uppercase(),
						SenseOptionSelectLayout.Option.Opt3
					)
					addOption(
						resources.getString(com.brasarix.strings.R.string.yr).uppercase(),
						SenseOptionSelectLayout.Option.Opt4
					)
					// The billing-cycle option exists only when the account has a billing cycle
					// start.
					if (accountManager.billingCycleStart != null) {
						addOption(
							resources.getString(com.brasarix.strings.R.string.bill_short).uppercase(),
							SenseOptionSelectLayout.Option.Opt5
						)
					}
					// Highlights the option that matches the starting scale, which is WEEK by
					// default.
					selectOption(
						when (currentGraphScale) {
							GraphScale.DAY -> SenseOptionSelectLayout.Option.Opt1
							GraphScale.WEEK -> SenseOptionSelectLayout.Option.Opt2
							GraphScale.MONTH -> SenseOptionSelectLayout.Option.Opt3
							GraphScale.YEAR -> SenseOptionSelectLayout.Option.Opt4
							GraphScale.CYCLE -> SenseOptionSelectLayout.Option.Opt5
						}
					)
					// A new scale changes every page's dates, so all pages are replaced with fresh
					// empty models, not only relabelled.
					optionClickListener = { option ->
						val newScale = when (option) {
							SenseOptionSelectLayout.Option.Opt1 -> GraphScale.DAY
							SenseOptionSelectLayout.Option.Opt2 -> GraphScale.WEEK
							SenseOptionSelectLayout.Option.Opt3 -> GraphScale.MONTH
							SenseOptionSelectLayout.Option.Opt4 -> GraphScale.YEAR
							SenseOptionSelectLayout.Option.Opt5 -> GraphScale.CYCLE
						}
						currentGraphScale = newScale
						donutAdapter.items = List(MAX_VAL) {
							ItemModel(
								DataModel(
									formatUtil = formatUtil,
									senseStrings = senseStrings
								)
							)
						}
						donutAdapter.notifyDataSetChanged()
						donutRecyclerView.scrollToPosition(0)
					}
				}

				solar.apply {
					setIcon(drawableUtil.getSolarDrawable(this@EnergySourcesCard.context))
				}

				battery.apply {
					setIcon(drawableUtilWrapper.getBatteryThemeDrawable())
				}

				generator.apply {
					setIconResource(DrawableUtil.getDeviceIconResIdColor(this@EnergySourcesCard.context, "generator"))
				}

				// Each row's visibility follows account configuration; the generator row gets no
				// click listener.
				val energySourcesBatteryConfigured: Boolean =
					accountManager.energySourcesBatteryConfigured()
				solar.setVisibility(accountManager.solarConfigured())
				battery.setVisibility(energySourcesBatteryConfigured)
				generator.setVisibility(accountManager.generatorConfigured())
				solar.setOnClickListener { listener?.onSolarClicked() }
				battery.setOnClickListener { listener?.onBatteryClicked() }

				// Falls back to a count of 1 when the battery device or its count is missing.
				if (energySourcesBatteryConfigured) {
					val batteryCount =
						deviceRepository.getDevice(DeviceId.BATTERY.value)?.batteryCount ?: 1
					battery.setTitle(
						SenseStrings.batteryCount(context, batteryCount)
					)
				}
			}
		}
	}

	/**
	 * Fades each attached page by its distance from the centre, then refreshes the rows when a
	 * different page becomes the most visible.
	 */
	private fun updateData() = contentBinding.apply {
		(donutRecyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
			val center = donutRecyclerView.measuredWidth / 2
			var maxPos = -1
			var maxAlpha = 0f
			// findViewByPosition returns null for positions not attached, so only on-screen pages
			// are faded.
			for (index in 0 until layoutManager.itemCount) {
				// Example with width 1000 and centre 500: a page centred at 700 gets 1 - 200/1000
				// = 0.8. A page whose centre is a full width away scores 0 and keeps its old
				// alpha.
				layoutManager.findViewByPosition(index)?.let { view ->
					val alpha =
						1 - abs(center - (view.left + view.right) / 2).toFloat() / donutRecyclerView.measuredWidth
					if (alpha > 0) {
						view.alpha = alpha
						if (alpha > maxAlpha) {
							maxAlpha = alpha
							maxPos = index
						}
					}
				}
			}
			// maxPos stays -1 when no page scores above 0, so nothing is refreshed before layout.
			if (maxPos != -1 && currentDonutPosition != maxPos) {
				currentDonutPosition = maxPos
				(
					donutRecyclerView.findViewHolderForAdapterPosition(
						currentDonutPosition
					) as? AdapterDelegateViewBindingViewHolder<ItemModel, ItemEnergySourceDonutBinding>
				)?.let {
					// Shows whatever this page currently holds; if its load has not finished, the
					// rows show zeros until the matching result arrives.
					updateEnergySourceList(it.item)
				}
			}
		}
	}

	/**
	 * Pads the donut list by a fraction of its width to allow the card to "peek"
	 */
	private fun adjustDonutWidthForPeeking() {
		// Horizontal padding lets neighbouring pages show at the edges, because the width must be
		// known first.
		contentBinding.donutRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
			object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					// Ignores layout passes before measurement and keeps the listener for a later
					// pass.
					if (contentBinding.donutRecyclerView.measuredWidth == 0) return

					// Ensure we remove this listener immediately since
					// we're changing the layout below at the end of this function.
					contentBinding.donutRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
						this
					)

					// Example: a 1000px width gives 1000 × (3.4 / 8 / 2) = 212.5, which truncates
					// to 212px on each side.
					val divisor = 3.4
					val padding =
						(contentBinding.donutRecyclerView.measuredWidth * ((divisor / 8.0) / 2.0)).toInt()
					contentBinding.donutRecyclerView.apply {
						setPadding(padding, 0, padding, 0)
					}
				}
			}
		)
	}

	/**
	 * Copies one page's four models into the row views; it is called only for the centred page.
	 */
	private fun updateEnergySourceList(item: EnergySourcesCard.ItemModel) =
		contentBinding.run {
			total.setData(item.dataModel.totalModel)
			solar.setData(item.dataModel.solarModel)
			battery.setData(item.dataModel.batteryModel)
			generator.setData(item.dataModel.generatorModel)
		}

	/**
	 * Builds the single delegate for donut pages; adapterPosition sets each page's period.
	 */
	private fun energySourceDonutAdapterDelegate(): AdapterDelegate<List<ItemModel>> =
		adapterDelegateViewBinding<ItemModel, ItemModel, ItemEnergySourceDonutBinding>(
		{ layoutInflater, root ->
			ItemEnergySourceDonutBinding.inflate(layoutInflater, root, false)
		}
	) {
		bind {
			binding.run {
				// Resets every state view first, because recycled holders keep the visibility left
				// by their previous page.
				donutView.setAsInvisible()
				unitLabel.setAsInvisible()

				loading.setAsGone()
				empty.setAsGone()
				offline.setAsGone()

				// The start date is derived from the scale and position on each bind, so the same
				// position shows a different period after a scale change.
				val startDate = dateUtil.getGraphScaleStartDate(
					accountManager,
					currentGraphScale,
					adapterPosition
				)

				timeLabel.text = dateUtil.getDateLabel(context, currentGraphScale, startDate)
				// The period's end time decides whether data can exist yet.
				val dateTime =
					currentGraphScale.getEndDate(dateUtil.toDateTimeAtStartOfDay(startDate))
				// Periods that end before the signal check finished get the grey empty state
				// without any network call.
				when {
					accountManager.isTimeBeforeSignalCheckComplete(dateTime) -> {
						loading.setAsGone()
						(empty.background as GradientDrawable).setColor(
							ContextCompat.getColor(
								context,
								com.brasarix.colors.R.color.warm_grey_two_10
							)
						)
						empty.setAsVisible()
						// 0 when billing is on, so cost rows show a formatted zero; null leaves
						// costString null.
						val costVal = if (accountManager.isBillingEnabled()) 0 else null
						item.dataModel.setSourcesValues(
							context = context,
							totalPercent = 0,
							totalWatts = 0,
							totalCost = costVal,

							solarPercent = 0,
							solarWatts = 0,
							solarCost = costVal,

							batteryPercent = 0,
							batteryWatts = 0,
							batteryCost = costVal,

							generatorPercent = 0,
							generatorWatts = 0,
							generatorCost = costVal
						)
					}
					else -> {
						empty.setAsGone()
						loading.setAsVisible()

						// Holds the bound item so the coroutine can tell whether this holder was
						// rebound while loading.
						val boundItem = item
						// findFragment throws if this card is not hosted in a fragment. The load
						// is cancelled with that fragment's lifecycle.
						this@EnergySourcesCard.findFragment<Fragment>().lifecycleScope.launch {
							try {
								val sources = energySourcesRepository.getEnergySourcesData(
									currentGraphScale,
									startDate
								)
								// A recycled holder now shows another page, so the late result is
								// dropped instead of drawn onto the wrong period.
								if (this@adapterDelegateViewBinding.item !== boundItem) return@launch
								loading.stopAnimating()
								onEnergySourcesSuccess(
									sources,
									this@adapterDelegateViewBinding,
									DateRange(currentGraphScale, startDate)
								)
							} catch (e: Exception) {
								// Same rebinding check as on success, so a stale failure never
								// stops another page's spinner.
								if (this@adapterDelegateViewBinding.item !== boundItem) return@launch
								loading.stopAnimating()
								onEnergySourcesError()
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fills the donut and the page's DataModel from a result, then refreshes the rows only if this
	 * page is still the centred one.
	 */
	private fun onEnergySourcesSuccess(
		data: EnergySources?,
		holder: AdapterDelegateViewBindingViewHolder<ItemModel, ItemEnergySourceDonutBinding>,
		dateRange: DateRange
	): Unit = holder.binding.run {
		val costVal = if (accountManager.isBillingEnabled()) 0 else null
		when {
			// A missing result and an all-zero result are treated the same, showing the offline
			// state with zeroed values.
			data == null || data.isZeroData() -> {
				(offlineContainer.background as GradientDrawable).setColor(
					ContextCompat.getColor(
						holder.context,
						com.brasarix.colors.R.color.warm_grey_two_10
					)
				)
				offline.setAsVisible()

				holder.item.dataModel.setSourcesValues(
					context = context,
					totalPercent = 0,
					totalWatts = 0,
					totalCost = costVal,

					solarPercent = 0,
					solarWatts = 0,
					solarCost = costVal,

					batteryPercent = 0,
					batteryWatts = 0,
					batteryCost = costVal,

					generatorPercent = 0,
					generatorWatts = 0,
					generatorCost = costVal
				)
				// DateRange is a data class, so this compares scale and start date by value
				// against the centred position's range.
				if (dateRange == getDateRangeForPosition(currentDonutPosition)) {
					updateEnergySourceList(holder.item)
				}
			}
			else -> {
				donutView.setAsVisible()
				unitLabel.setAsVisible()

				// A source absent from the result keeps zero usage and the billing default cost. A
				// present source replaces the cost with its own value, which may be null.
				var solarPctUsage = 0
				var solarWatts = 0f
				var solarCost: Int? = costVal
				data.getSolarSource()?.let { source ->
					solarPctUsage = source.pctUsage
					solarWatts = source.totalKwh
					solarCost = source.cost
				}
				var battPctUsage = 0
				var battWatts = 0f
				var battCost: Int? = costVal
				data.getBatterySource()?.let { source ->
					battPctUsage = source.pctUsage
					battWatts = source.totalKwh
					battCost = source.cost
				}
				var genPctUsage = 0
				var genWatts = 0f
				var genCost: Int? = costVal
				data.getGeneratorSource()?.let { source ->
					genPctUsage = source.pctUsage
					genWatts = source.totalKwh
					genCost = source.cost
				}
				// Energy totals are summed from the three sources for the row list, while the
				// label below uses data.totalKwh.
				val totalWatts = solarWatts + battWatts + genWatts
				// Sum only the costs that are present; stays null when none is
				var totalCost: Int? = solarCost
				// Example: solar 5, battery null, generator 3 gives 5, then 3 + 5 = 8.
				battCost?.let { totalCost = it + (totalCost ?: 0) }
				genCost?.let { totalCost = it + (totalCost ?: 0) }

				// Only the solar and battery shares are passed to the donut.
				donutView.setModel(
					SensePieDonutView.Model(
						solarPctUsage,
						battPctUsage
					)
				)
				unitLabel.text =
					senseStrings.kwhTotalStr(holder.context, data.totalKwh)

				holder.item.dataModel.setSourcesValues(
					context = context,
					totalPercent = data.getTotalPctUsage(),
					totalWatts = totalWatts,
					totalCost = totalCost,

					solarPercent = solarPctUsage,
					solarWatts = solarWatts,
					solarCost = solarCost,

					batteryPercent = battPctUsage,
					batteryWatts = battWatts,
					batteryCost = battCost,

					generatorPercent = genPctUsage,
					generatorWatts = genWatts,
					generatorCost = genCost
				)
				// Loads finish out of order, so only the page matching the current position may
				// update the shared rows.
				if (dateRange == getDateRangeForPosition(currentDonutPosition)) {
					updateEnergySourceList(holder.item)
				}
			}
		}
	}

	internal fun onEnergySourcesError() {
		// No error state is shown
	}

	/**
	 * Resets to fresh pages at position 0 for the current scale. Every visible page reloads when
	 * rebound.
	 */
	fun setData() {
		donutAdapter.items = List(MAX_VAL) {
			ItemModel(
				DataModel(formatUtil = formatUtil, senseStrings = senseStrings)
			)
		}
		donutAdapter.notifyDataSetChanged()
		currentDonutPosition = 0
		contentBinding.donutRecyclerView.scrollToPosition(0)
	}

	/**
	 * Recomputes a position's range with the same call used at bind time, so both sides agree for
	 * the current scale.
	 */
	private fun getDateRangeForPosition(pos: Int) = DateRange(
		currentGraphScale,
		dateUtil.getGraphScaleStartDate(accountManager, currentGraphScale, pos)
	)

	/**
	 * Value equality lets results be matched to the centred page by scale and start date.
	 */
	data class DateRange(val scale: GraphScale, val startDate: LocalDate)

	/**
	 * Wrapper whose identity marks a page's binding; the stale-load check compares with !==.
	 */
	class ItemModel(val dataModel: DataModel)

	/**
	 * Holds the four row models for one page, filled in place by setSourcesValues and read by
	 * updateEnergySourceList.
	 */
	class DataModel(
		val totalModel: EnergySourceItem.Model = EnergySourceItem.Model(),
		val solarModel: EnergySourceItem.Model = EnergySourceItem.Model(),
		val batteryModel: EnergySourceItem.Model = EnergySourceItem.Model(),
		val generatorModel: EnergySourceItem.Model = EnergySourceItem.Model(),
		private val formatUtil: FormatUtil,
		private val senseStrings: SenseStrings
	) {

		// Writes percent, kWh text and cost text into all four models. A null cost sets costString
		// to null rather than formatting anything.
		fun setSourcesValues(
			context: Context,

			totalPercent: Int,
			totalWatts: Number,
			totalCost: Int?,

			solarPercent: Int,
			solarWatts: Number,
			solarCost: Int?,

			batteryPercent: Int,
			batteryWatts: Number,
			batteryCost: Int?,

			generatorPercent: Int,
			generatorWatts: Number,
			generatorCost: Int?

		) = totalModel.run {

				percent = totalPercent
				kwhText = senseStrings.kWhFormat(context, totalWatts)
				costString =
					totalCost?.let { formatUtil.cost(it, context) }

		}.also {

			solarModel.run{

				percent = solarPercent
				kwhText = senseStrings.kWhFormat(context, solarWatts)
				costString =
					solarCost?.let { formatUtil.cost(it, context) }

			}

			batteryModel.run {
				percent = batteryPercent
				kwhText = senseStrings.kWhFormat(context, batteryWatts)
				costString =
					batteryCost?.let { formatUtil.cost(it, context) }
			}

			generatorModel.run {
				percent = generatorPercent
				kwhText = senseStrings.kWhFormat(context, generatorWatts)
				costString =
					generatorCost?.let { formatUtil.cost(it, context) }
			}

		}
	}

	/**
	 * Receives taps on the solar and battery rows.
	 */
	interface Listener {
		fun onBatteryClicked()
		fun onSolarClicked()
	}

	/**
	 * Read at tap time, so it may be set or replaced at any point; taps do nothing while it is
	 * null.
	 */
	var listener: Listener? = null
}
