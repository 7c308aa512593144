/*
 * Lets the user edit the free-text "other" value of one category in a device inventory held by an
 * activity-scoped HomeDetailsViewModel. The view is inflated with data binding and themed. Once
 * the activity exists, the fragment reads the inventory and the current category position from the
 * view model and fills the edit text. Typing enables the nav bar's menu option only while the text
 * differs from the stored value. Pressing that option writes the text back into the category and
 * navigates back.
 */
package com.brasarix.androidclient.ui.settings.myhome.homedetails

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentHomeDetailsDeviceOtherEditBinding
import com.brasarix.androidclient.model.DeviceInventory
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.core.ui.controls.SenseEditText
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class HomeDetailsDeviceOtherEditFragment : BaseFragment() {

    var mBinding: FragmentHomeDetailsDeviceOtherEditBinding? = null
    private var mViewModel: HomeDetailsViewModel? = null
    /**
     * Set in onAttach and cleared in onDetach. It is used to find the hosting activity and to show
     * or hide the keyboard.
     */
    var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_home_details_device_other_edit,
                container,
                false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Themable
        mBinding?.theme = ThemeManager.getCurrentTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModels
        mContext?.let {
            // Scoping to the activity gives the same view model instance to every fragment of that
            // activity. The cast fails if the host is not a BaseActivity.
            mViewModel = ViewModelProviders.of(it as BaseActivity).get(HomeDetailsViewModel::class.java)
        }

        // onAttach runs before onActivityCreated, so mContext is already set here.
        mViewModel?.getUserEditDeviceInventory()?.let { updateUI(it) }
    }

    override fun onResume() {
        super.onResume()
        mBinding?.editText?.showKeyboard(mContext, true)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that onResume opened, so it does not stay up after leaving the
        // screen.
        mBinding?.editText?.showKeyboard(mContext, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        when (action) {
            SenseNavBar.ActionBack.Finish -> super.onBackItemClick(action)
            // Back pops only this screen, Finish defers to the base class, and any other action is
            // ignored.
            SenseNavBar.ActionBack.Back -> fragmentTransition?.goBack()
            else -> {}
        }
    }

    /* ****************************************************
     *                        Utils
     **************************************************** */
    private fun updateUI(deviceInventory: DeviceInventory?) {
        mViewModel?.getCurrentPosCategory()?.let { intCatPos ->
            val dataCat = deviceInventory?.categories?.get(intCatPos)?.other
            mBinding?.editText?.setText(dataCat)

            // Watcher
            val reference = WeakReference(this)
            mBinding?.editText?.addTextChangedListener(object : SenseEditText.DefaultTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    reference.get()?.let { fragment ->
                        fragment.mBinding?.navBar?.enableMenuOption(editable.toString() != dataCat)
                    }
                }
            })

            // Done User
            mBinding?.navBar?.setMenuOptionClickListener {
                deviceInventory?.categories?.get(intCatPos)?.let {
                    // Mutates the category object obtained from the view model in place, and does
                    // nothing else to persist the change.
                    it.other = mBinding?.editText?.text.toString()
                }
                fragmentTransition?.goBack()
            }
        }
    }
}
