/*
 * Binds the static Learn card, whose title, arrow and body come from string resources and whose
 * tap opens a fixed tips page in the in-app web view.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.view.View

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardLearnBinding
import com.brasarix.androidclient.ui.common.SenseWebViewActivity
import com.brasarix.core.extensions.getContext
import com.brasarix.core.extensions.getString

class CardLearnViewHolder(itemView: View) : DeviceDetailAdapter.MyViewHolder(itemView) {
    private val binding: ItemCardLearnBinding = ItemCardLearnBinding.bind(itemView)

    override fun populate() {
        super.populate()
        binding.base.title.text = binding.getString(R.string.learn)
        binding.base.action.setImageResource(R.drawable.icons_navigation_arrow_right)
        binding.body.text = binding.getString(R.string.always_on_learn_body)
        // The whole card is the tap target, not just the arrow icon.
        binding.root.setOnClickListener {
            SenseWebViewActivity.newInstance(binding.getContext(), "https://vendor.example/learn/tips-to-reduce-always-on/")
        }
    }
}
