/*
 * Reads an optional timeline type from the arguments and passes it as is, even when null, to
 * TimelineFragment.newInstance. The child is added only when the container is empty. After the
 * fragment is recreated, the child fragment manager has already restored the earlier
 * TimelineFragment, and adding another one would stack a duplicate on top of it.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.os.Bundle
import android.view.View

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDeviceTimelineBinding
import com.brasarix.androidclient.ui.base.ViewBindingFragment
import com.brasarix.androidclient.ui.now.timeline.TimelineFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated

/**
 * Hosts a [TimelineFragment] for a device, using the timeline type passed in the arguments.
 */
class DeviceTimelineFragment: ViewBindingFragment<FragmentDeviceTimelineBinding>() {
   override val layoutResId = R.layout.fragment_device_timeline

   override val analyticsScreenName = SenseAnalyticsGenerated.ScreenName.None

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      val timelineTypeValue = arguments?.getParcelable<TimelineFragment.TimelineType?>("key_timeline_type")

      if (childFragmentManager.findFragmentById(binding.timelineFragmentView.id) == null) {
         childFragmentManager.beginTransaction()
            .add(binding.timelineFragmentView.id, TimelineFragment.newInstance(timelineTypeValue))
            .commit()
      }
   }
}
