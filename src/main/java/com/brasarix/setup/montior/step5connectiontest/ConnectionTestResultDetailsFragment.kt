/*
 * Shows the individual tests of a connection test result as a scrolling list. When the view is
 * created, the fragment colours the scroll container with the injected theme's screen background.
 * It then gives the list an adapter holding the tests from the view model's full result. The
 * adapter puts each test's name and message into one row, and it can write its tests into a Parcel
 * as a JSON string and be rebuilt from one.
 */
package com.brasarix.setup.montior.step5connectiontest

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.setup.monitor.databinding.FragmentConnectionTestResultDetailsBinding
import com.brasarix.setup.monitor.databinding.ItemConnectionTestResultDetailsBinding
import com.brasarix.theme.legacy.Theme

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class ConnectionTestResultDetailsFragment :
    Hilt_ConnectionTestResultDetailsFragment<FragmentConnectionTestResultDetailsBinding>(
        FragmentConnectionTestResultDetailsBinding::inflate
    ) {
    @Inject
    lateinit var theme : Theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scrollContainer.setBackgroundColor(theme.screenBG())

        // When there is no full result, an empty list is passed, so the list simply shows no rows.
        binding.list.adapter = ResultDetailsAdapter(
            this,
            viewModel.connectionTestFullResult?.tests ?: listOf()
        )
    }

    class ResultDetailsAdapter : RecyclerView.Adapter<ResultDetailsAdapter.MyViewHolder>, Parcelable {
        val mData: List<ConnectionTestFullResult.Test>
        private var mLayoutInflater: LayoutInflater?
        private  var mContext: Context?

        constructor(fragment: ConnectionTestResultDetailsFragment, mData: List<ConnectionTestFullResult.Test>) {
            this.mData = mData
            mContext = fragment.context
            // The inflater is taken once from the fragment's context, and every row created
            // afterwards reuses it.
            mLayoutInflater = LayoutInflater.from(mContext)
        }

        // A restored adapter has no fragment; its rows inflate from the list's own context.
        constructor(parcel: Parcel) {
            // If the parcel holds no string, "[]" is decoded instead, which gives an empty list.
            this.mData = Json.decodeFromString(
                ListSerializer(ConnectionTestFullResult.Test.serializer()),
                parcel.readString() ?: "[]"
            )
            mContext = null
            mLayoutInflater = null
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemBinding = ItemConnectionTestResultDetailsBinding.inflate(
                mLayoutInflater ?: LayoutInflater.from(parent.context), parent, false)
            return MyViewHolder(itemBinding)
        }

        /**
         * RecyclerView only asks to bind positions from 0 to one less than this count, so the
         * lookup in onBindViewHolder stays within mData.
         */
        override fun getItemCount() = mData.size

        override fun onBindViewHolder(vh: MyViewHolder, pos: Int) {
            val data = mData[pos]
            vh.binding.name.text = data.name
            vh.binding.message.text = data.message
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the same JSON list format that the parcel constructor reads, so a round trip
            // keeps every test and its order.
            parcel.writeString(Json.encodeToString(ListSerializer(ConnectionTestFullResult.Test.serializer()), mData))
        }


        class MyViewHolder(v: ItemConnectionTestResultDetailsBinding) : RecyclerView.ViewHolder(v.root) {
            val binding: ItemConnectionTestResultDetailsBinding

            init {
                binding = v
            }
        }


        /**
         * Naming the companion CREATOR exposes it as the static field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<ConnectionTestResultDetailsFragment.ResultDetailsAdapter> {
            override fun createFromParcel(parcel: Parcel): ResultDetailsAdapter {
                return ResultDetailsAdapter(parcel)
            }

            override fun newArray(size: Int): Array<ResultDetailsAdapter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
