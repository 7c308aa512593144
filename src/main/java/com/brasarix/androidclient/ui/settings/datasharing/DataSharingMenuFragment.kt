/*
 * Shows a settings list with one row per data-sharing entry of the current monitor, giving each
 * partner's name and consent state, and opens DataSharingActivity when a row is tapped. The nested
 * adapter holds the entries, and reloadData fills it from the account manager on every resume and
 * on each local "monitor_overview_filter" broadcast received while resumed. The receiver is
 * registered in onResume and unregistered in onPause, using the context saved in onAttach. A
 * RESULT_OK return that carries a message extra shows it in a success snackbar.
 */
package com.brasarix.androidclient.ui.settings.datasharing

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDataSharingMenuBinding
import com.brasarix.androidclient.databinding.ItemDataSharingBinding
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.datasharing.DataSharingActivity
import com.brasarix.models.DataSharingEntry
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.view.SenseHorizontalDividerDecoration

import java.lang.ref.WeakReference
import java.util.ArrayList

class DataSharingMenuFragment : BaseFragment() {
    private var mContext: Context? = null
    private var mBinding: FragmentDataSharingMenuBinding? = null

    companion object {
        /**
         * Matched in onActivityResult to recognise a return from DataSharingActivity.
         */
        const val REQUEST_CODE_DATA_SHARING = 1234
    }

    class MyAdapter(context: Context?, fragment:DataSharingMenuFragment) : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {
        val mLayoutInflater: LayoutInflater
        var mData = ArrayList<DataSharingEntry>()
        /**
         * Held weakly so the adapter does not keep the fragment alive; if the reference is
         * cleared, a tap starts nothing.
         */
        val mFragmentWR: WeakReference<DataSharingMenuFragment>

        init {
            mFragmentWR = WeakReference(fragment)
            mLayoutInflater = LayoutInflater.from(context)
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var mBinding: ItemDataSharingBinding? = ItemDataSharingBinding.bind(itemView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(mLayoutInflater.inflate(R.layout.item_data_sharing, parent, false))
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            mData[position].let { dataSharing ->
                val context = holder.mBinding?.root?.context
                holder.mBinding?.partnerName?.text = dataSharing.partnerName
                // A null context leaves the status text null.
                holder.mBinding?.dataSharing?.info?.text =
                        if(dataSharing.consentEnabled) context?.getString(R.string.enabled)
                        else context?.getString(R.string.disabled)
                holder.mBinding?.dataSharing?.setOnClickListener {
                    val intent = Intent(context, DataSharingActivity::class.java)
                    // Only the partner id is passed, under this key.
                    intent.putExtra("data_sharing_entry_partner_id", dataSharing.partnerId)
                    // Started through the fragment so the result reaches this fragment's
                    // onActivityResult.
                    mFragmentWR.get()?.startActivityForResult(intent, REQUEST_CODE_DATA_SHARING)
                }
            }
        }

        override fun getItemCount(): Int {
            return mData.size
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentDataSharingMenuBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SettingsDataSharingMenu)
        // The adapter starts empty and is filled by reloadData in onResume.
        mBinding?.list?.adapter = MyAdapter(context, this)
        mBinding?.list?.addItemDecoration(SenseHorizontalDividerDecoration(view.context, padding = R.dimen.settings_section_spacing))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in DataSharingActivity appear on return.
        reloadData()
        // The non-null assertion relies on onAttach having stored the context before resume.
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(mMonitorOverviewReceiver, IntentFilter("monitor_overview_filter"))
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with onResume, so broadcasts are only handled while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(mContext!!).unregisterReceiver(mMonitorOverviewReceiver)
        SnackbarUtil.hideSnackbar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without the message extra, shows nothing.
        if (requestCode == REQUEST_CODE_DATA_SHARING &&
                resultCode == Activity.RESULT_OK &&
                data?.hasExtra("snack_bar_message") == true) {
            mBinding?.root?.let { root->
                SnackbarUtil.Builder(root, SnackbarUtil.Mode.Success)
                    .body(data.getStringExtra("snack_bar_message"))
                    .build()
            }
        }
    }

    /**
     * Any broadcast with the filter action triggers a reload; its extras are ignored.
     */
    private val mMonitorOverviewReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reloadData()
        }
    }

    private fun reloadData() {
        // If the view, adapter, current monitor or its dataSharing list is missing, nothing
        // changes and the old rows stay.
        mBinding?.list?.adapter?.let { a ->
            SenseApiClient.accountManager.currentMonitor()?.dataSharing?.let { data ->
                val adapter = a as MyAdapter
                // Clearing before addAll replaces the list rather than appending, so three old
                // entries and two new ones leave two rows; notifyDataSetChanged then redraws all
                // rows.
                adapter.mData.clear()
                adapter.mData.addAll(data)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
