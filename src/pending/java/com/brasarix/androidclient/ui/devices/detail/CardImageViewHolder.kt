/*
 * A list card that shows the partner logo under an "about" title with a right-arrow action. A tap
 * anywhere on the card goes to the adapter listener's onPartnerCardClicked. populate fills the
 * title and icon and then has Picasso load the logo from AccountManager's partner content.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardImageBinding
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.core.ui.themes.ThemeManager
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference

class CardImageViewHolder(itemView: View,
                          adapter: DeviceDetailAdapter?
) : DeviceDetailAdapter.MyViewHolder(itemView), View.OnClickListener {
  private val binding: ItemCardImageBinding? = DataBindingUtil.bind<ItemCardImageBinding>(itemView)
  private val adapterWR: WeakReference<DeviceDetailAdapter> = WeakReference(adapter)

  init {

    binding?.let {
      it.root.setOnClickListener(this)
      it.base.setTheme(ThemeManager.getCurrentTheme())
    }

  }

  override fun onClick(view: View) {
    // If the adapter has been collected or has no listener, the tap is ignored.
    adapterWR.get()?.listener?.onPartnerCardClicked()
  }

  override fun populate() {
    super.populate()

    val partnerContent = AccountManager.getPartnerContent()

    binding?.let {
      it.base.title.setText(R.string.about)
      it.base.action.setImageResource(R.drawable.icons_navigation_arrow_right)
    }
    // This is outside the let, so it also runs when binding or partnerContent is null.
    loadImage(binding?.image, partnerContent?.logo)

  }

  private fun loadImage(view: ImageView?, imageUrl: String?) {
    // fit waits until the view is measured and sizes the image to it, and centerInside keeps its
    // aspect ratio.
    Picasso.get().load(imageUrl).fit().centerInside().into(view)
  }
}
