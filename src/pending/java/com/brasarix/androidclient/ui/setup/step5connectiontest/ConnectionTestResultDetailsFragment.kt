/*
 * Lists every test in the full connection test result in a RecyclerView, showing each test's name
 * and message. In onActivityCreated, the adapter is built from the view model's
 * connectionTestFullResult. Each row is inflated from the item layout and filled through its data
 * binding, which is created once per view holder.
 */
package com.brasarix.androidclient.ui.setup.step5connectiontest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentConnectionTestResultDetailsBinding
import com.brasarix.androidclient.databinding.ItemConnectionTestResultDetailsBinding
import com.brasarix.androidclient.model.ConnectionTestFullResult
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class ConnectionTestResultDetailsFragment : BaseFragmentSetup() {

    private lateinit var binding: FragmentConnectionTestResultDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connection_test_result_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupConnectionTestResultDetails)
        binding.theme = ThemeManager.getCurrentTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val recyclerView = binding.list
        // If the full result or its test list is null, the adapter gets an empty list and no rows
        // appear.
        recyclerView.adapter = ResultDetailsAdapter(this, viewModel.connectionTestFullResult?.tests ?:  listOf())
    }

    class ResultDetailsAdapter constructor(fragment : ConnectionTestResultDetailsFragment, val mData: List<ConnectionTestFullResult.Test>) : RecyclerView.Adapter<ResultDetailsAdapter.MyViewHolder>() {
        /**
         * The context is read once when the adapter is constructed, and the inflater used for
         * every row is built from it.
         */
        private var mContext: Context? = fragment.context
        private var mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = mLayoutInflater.inflate(R.layout.item_connection_test_result_details, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onBindViewHolder(vh: MyViewHolder, position: Int) {
            val data = mData[position]
            // The safe calls skip setting text when the row has no binding.
            vh.mBinding?.name?.setText(data.name)
            vh.mBinding?.message?.setText(data.message)
        }

        class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * The binding is made once when the holder is created, and onBindViewHolder reuses it
             * for every item shown in this row.
             */
            val mBinding = DataBindingUtil.bind<ItemConnectionTestResultDetailsBinding>(v)
        }
    }
}
