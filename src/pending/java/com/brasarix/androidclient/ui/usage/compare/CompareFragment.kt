/*
 * Shows a usage comparison screen built from a CompareResult, either passed in as JSON arguments
 * by newInstance or fetched through SenseApiClient when no arguments were given. setupUI fills a
 * RecyclerView with every UsageComparison through CompareAdapter and preselects one for the
 * header. updateUI then renders that selection into the title, comparison text, widget and colored
 * learn row. Row clicks travel from the adapter's ItemClickListener back to the fragment, which
 * either navigates to the row's destination or shows that row in the header. mBinding must be
 * inflated in onCreateView before any of this runs, and setupUI does nothing while mContext is
 * null.
 */
package com.brasarix.androidclient.ui.usage.compare

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentCompareBinding
import com.brasarix.androidclient.databinding.ItemCompareBinding
import com.brasarix.androidclient.model.CompareResult
import com.brasarix.androidclient.model.UsageComparison
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.common.SenseWebViewActivity
import com.brasarix.androidclient.ui.util.SenseDestination
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.androidclient.util.ext.horizontalDividerItemDecoration
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

class CompareFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every later method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var mBinding: FragmentCompareBinding
    /**
     * Set in onAttach and cleared in onDetach; setupUI checks it to skip all work while the
     * fragment is detached.
     */
    var mContext: Context? = null

    companion object {

        private const val COMPARE_RESULT_STRING = "compare_result_string"

        /**
         * The result is stored as a Gson JSON string under COMPARE_RESULT_STRING and parsed back
         * in onViewCreated, so CompareResult must round-trip through Gson.
         */
        fun newInstance(compareResult: CompareResult): CompareFragment {
            val fragment = CompareFragment()
            val bundle = Bundle()
            bundle.putString(COMPARE_RESULT_STRING, Gson().toJson(compareResult))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_compare, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(SenseAnalyticsGenerated.ScreenName.None)

        mBinding.theme = ThemeManager.currentTheme

        // With no argument string, Gson returns null here, which sends the fragment down the
        // loadData path instead of rendering at once.
        val compareResult = Gson().fromJson(arguments?.getString(COMPARE_RESULT_STRING), CompareResult::class.java)
        if (compareResult != null) {
            setupUI(compareResult)
        } else {
            loadData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    internal fun setupUI(compareResult: CompareResult) {
        // Nothing happens while detached; otherwise the click callback reaches the fragment only
        // through a weak reference, so the adapter does not keep a destroyed fragment alive.
        mContext?.let { context ->
            val weakSelf = WeakReference(this)
            // Preselect the first comparison that has a cohort average
            val selected = compareResult.comparisons.find { it.cohortAvgW != null }

            // If no comparison has a cohort average, selected is null and updateUI leaves the
            // header untouched. indexOf then yields -1, so no row is highlighted.
            updateUI(selected, compareResult)

            mBinding.list.addItemDecoration(
                    context.horizontalDividerItemDecoration()
            )

            mBinding.list.adapter = CompareAdapter(
                    context,
                    compareResult.comparisons.indexOf(selected),
                    compareResult.comparisons,
                    object : CompareAdapter.ItemClickListener {
                        override fun onClick(usageComparison: UsageComparison) {
                            if (usageComparison.destination != null) {
                                // Assumes the hosting activity is a BaseActivity, and the cast
                                // fails otherwise; rows with a destination navigate and never
                                // change the header.
                                SenseDestination.goTo(context as BaseActivity, usageComparison.destination)
                            } else if (usageComparison.cohortAvgW != null) {
                                // Only rows with a cohort average can become the header, which
                                // matches the adapter moving its highlight under the same
                                // condition.
                                weakSelf.get()?.updateUI(usageComparison, compareResult)
                            }
                        }
                    }
            )
        }
    }

    internal fun updateUI(usageComparison: UsageComparison?, compareResult: CompareResult) {
        // A null selection is a no-op, so the compare widget is only made visible once a
        // comparison is shown.
        usageComparison?.let { usageComparison ->
            mBinding.title.text = compareResult.periodTitle
            mBinding.comparisonText.text = usageComparison.comparisonText
            mBinding.compareWidget.updateView(usageComparison)
            mBinding.compareWidget.visibility = View.VISIBLE

            val context = mBinding.root.context

            // Green and Yellow share the gray icon and warm grey text and differ only in the
            // description string; Red uses stronger contrast, white in dark mode and black
            // otherwise.
            when(usageComparison.cohortValue()) {
                UsageComparison.Cohort.Green -> {
                    mBinding.learnIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.device_icons_learn_gray))
                    mBinding.learnDesc.text = getString(R.string.compare_learn_desc_green)
                    mBinding.learnDesc.setTextColor(ContextCompat.getColor(context, R.color.warm_grey_two))
                }
                UsageComparison.Cohort.Yellow -> {
                    mBinding.learnIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.device_icons_learn_gray))
                    mBinding.learnDesc.text = getString(R.string.compare_learn_desc_yellow)
                    mBinding.learnDesc.setTextColor(ContextCompat.getColor(context, R.color.warm_grey_two))
                }
                UsageComparison.Cohort.Red -> {
                    mBinding.learnDesc.text = getString(R.string.compare_learn_desc_red)
                    if (ThemeManager.useDarkMode()) {
                        mBinding.learnIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.device_icons_learn_white))
                        mBinding.learnDesc.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else {
                        mBinding.learnIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.device_icons_learn_black))
                        mBinding.learnDesc.setTextColor(ContextCompat.getColor(context, R.color.black_two))
                    }
                }
            }

            // Reassigned on every updateUI call, replacing the earlier listener rather than
            // stacking handlers.
            mBinding.learnClickView.setOnClickListener {
                SenseWebViewActivity.newInstance(context, "https://vendor.example/learn/")
            }
        }
    }

    /**
     * The loading animation started here is stopped on both the success and error paths; a retry
     * from the snackbar calls loadData again and restarts it.
     */
    internal fun loadData() {
        mBinding.loadingAnimation.startAnimating()
        val weakSelf = WeakReference(this)
        SenseApiClient.getCompareResult(object : SenseCoreApiClient.Listener<CompareResult?> {
            override fun onSuccess(result: CompareResult?) {
                // If the fragment has already been collected, the result is dropped.
                weakSelf.get()?.let { fragment ->
                    result?.let {
                        fragment.mBinding.loadingAnimation.stopAnimating()
                        fragment.setupUI(it)
                        // Returns from onSuccess itself, so the onError call below runs only when
                        // the result is null, turning an empty response into the same retry
                        // snackbar as a failure.
                        return
                    }
                    onError(null)
                }
            }

            override fun onError(error: SenseError?) {
                weakSelf.get()?.let { fragment ->
                    fragment.mBinding.loadingAnimation.stopAnimating()
                    SnackbarUtil.Builder(fragment.mBinding.root, SnackbarUtil.Mode.Failed)
                            .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                                override fun onRetry() {
                                    // The retry re-enters loadData on the same fragment instance
                                    // the failure was reported to.
                                    fragment.loadData()
                                }
                            })
                            .build()
                }
            }
        })
    }

    /**
     * selectedItemIndex is the highlighted row position, and the fragment passes -1 when nothing
     * is preselected, which matches no position. After that, it changes only through row clicks.
     */
    class CompareAdapter(val context: Context, private var selectedItemIndex: Int?, val data: List<UsageComparison>, private val itemClickListener: ItemClickListener) :
            RecyclerView.Adapter<CompareAdapter.MyViewHolder>() {

        /**
         * Resolved once per adapter instead of on every bind.
         */
        private val colorWarmGreyTwo10 = ContextCompat.getColor(context, R.color.warm_grey_two_10)

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // Nullable by declaration; onBindViewHolder asserts it non-null with !!.
            val mBinding: ItemCompareBinding? = DataBindingUtil.bind(itemView)
            // Captured from the freshly inflated layout, so a recycled holder whose bottom padding
            // was zeroed for a button row can be restored on the next bind.
            val containerPaddingBottom: Int = mBinding?.container?.paddingBottom ?: 0
        }

        interface ItemClickListener {
            fun onClick(usageComparison: UsageComparison)
        }

        override fun onCreateViewHolder(parent: ViewGroup, pos: Int): MyViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_compare, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(vh: MyViewHolder, pos: Int) {
            val usageComparison = data[pos]

            vh.mBinding!!.title.text = usageComparison.title

            // Restores the original bottom padding before any branch below may set it to zero.
            vh.mBinding.container.setPadding(vh.mBinding.container.paddingLeft, vh.mBinding.container.paddingTop, vh.mBinding.container.paddingRight, vh.containerPaddingBottom)
            val cohortAvgW = usageComparison.cohortAvgW
            if (cohortAvgW != null) {
                // toInt drops the fraction, so an average of 152.8 is formatted as 152.
                vh.mBinding.watt.text = context.getString(R.string.w_format, cohortAvgW.toInt().toString())
                vh.mBinding.subTitle.visibility = View.GONE
                vh.mBinding.button.visibility = View.GONE

                val constraintSet = ConstraintSet()
                constraintSet.clone(vh.mBinding.container)
                constraintSet.applyTo(vh.mBinding.container)

            } else {
                vh.mBinding.watt.text = null
                usageComparison.destination.let { destination ->
                    if (destination == null || destination.isEmpty()) {
                        vh.mBinding.subTitle.text = usageComparison.descriptionText
                        vh.mBinding.subTitle.visibility = View.VISIBLE
                        vh.mBinding.button.visibility = View.GONE
                    } else {
                        vh.mBinding.subTitle.visibility = View.GONE
                        vh.mBinding.button.text = usageComparison.descriptionText
                        vh.mBinding.button.visibility = View.VISIBLE

                        vh.mBinding.container.setPadding(
                            vh.mBinding.container.paddingLeft,
                            vh.mBinding.container.paddingTop,
                            vh.mBinding.container.paddingRight,
                            0
                        )
                    }
                }
            }

            // With selectedItemIndex null or -1, every row gets the theme background.
            if (selectedItemIndex != null && pos == selectedItemIndex) {
                vh.mBinding.container.setBackgroundColor(colorWarmGreyTwo10)
            } else {
                vh.mBinding.container.setBackgroundColor(ThemeManager.containerBG())
            }

            // Forwards button taps to the row, so both go through the single root click handler.
            vh.mBinding.button.setOnClickListener {
                vh.mBinding.root.performClick()
            }

            vh.mBinding.root.setOnClickListener {
                // Reads adapterPosition at click time rather than the bound pos, which may be
                // stale if rows have moved since binding.
                val usageComparison2 = data[vh.adapterPosition]
                itemClickListener.onClick(usageComparison2)
                // Rows without a cohort average keep the previous highlight, mirroring the
                // fragment's updateUI rule.
                if (usageComparison2.cohortAvgW != null) {
                    selectedItemIndex = vh.adapterPosition
                }
                // Rebinds every row so the old highlight is cleared and the new one drawn.
                notifyDataSetChanged()
            }
        }
    }

}
