package com.brasarix.androidclient.ui.settings.security.mfa.success

import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.brasarix.androidclient.R
import com.brasarix.androidclient.util.ext.setNavResult

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MFASuccessFragment : Hilt_MFASuccessFragment() {

    companion object {
        const val MFA_SUCCESS_RESULT = "mfa_success_result"
    }

    private var forceSlideDownAnimation = false

    @Composable
    override fun BuildContent() {
        MFASuccessScreen(
            onDone = { navigateBack() },
            onGotoSecuritySettings = {
                forceSlideDownAnimation = true
                setNavResult(
                    R.id.securitySetting,
                    MFA_SUCCESS_RESULT,
                    true
                )
                navigateBack()
            }
        )
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (forceSlideDownAnimation) {
            AnimationUtils.loadAnimation(
                requireContext(),
                com.brasarix.anim.R.anim.slide_out_down
            )
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    private fun navigateBack() {
        // The inclusive pop removes the whole MFA graph, not just this screen.
        findNavController().popBackStack(R.id.mfa_nav_graph, true)
    }
}

// Screen content with no-op callbacks, used for previews.
internal val mfaSuccessScreenPreviewContent: @Composable () -> Unit = {
    MFASuccessScreen(onDone = {}, onGotoSecuritySettings = {})
}
