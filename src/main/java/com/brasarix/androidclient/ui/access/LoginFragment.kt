/*
 * Runs the login screen. It checks the typed email and password locally, then calls AccountManager
 * to authenticate inside a lifecycle coroutine. The result leads to the main screen, to the MFA
 * screen, or to an error snackbar. The status field blocks overlapping requests, and each outcome
 * of attemptLogin sets it back to Idle. The forgot-password screen gets the typed email and
 * reports success through this back stack entry's saved state.
 */
package com.brasarix.androidclient.ui.access

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.FragmentLoginBinding
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.utils.toMFAError
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.utils.focusAndShowKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.apache.commons.validator.routines.EmailValidator
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var theme: Theme

    /**
     * One non-cancelable loading dialog is built per fragment instance and shown and dismissed on
     * every attempt, so the user cannot close it while a request is pending.
     */
    private val loadingDialog: SenseDialogFragment = SenseDialogFragment.Builder().withLoadingNotCancelable().build()

    enum class Status{
        Idle,
        RequestMade
    }
    /**
     * Becomes RequestMade while an attempt is being validated or sent, so repeated taps on the
     * login button are ignored until an outcome resets it.
     */
    var status : Status = Status.Idle


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scrollContainer.setBackgroundColor(theme.screenBG())

        // Set up the login form.
        binding.loginButton.setOnClickListener { attemptLogin() }

        binding.forgotPassword.setOnClickListener {
            val email = binding.email.text.toString()
            val action = LoginFragmentDirections.toForgotPasswordFragment(email)
            findNavController().navigate(action)
        }

        // Listen for the success result from the forgot password flow.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handler ->
            handler.getLiveData<Boolean>("FORGOT_PASSWORD_SUCCESS_KEY").observe(viewLifecycleOwner) { success ->
                if (success) {
                    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Success).body(com.brasarix.strings.R.string.forgot_password_success).build()
                    // The key is removed after showing the snackbar. Otherwise the stored true
                    // value would be delivered again when the view is recreated, and the snackbar
                    // would repeat.
                    handler.remove<Boolean>("FORGOT_PASSWORD_SUCCESS_KEY")
                }
            }
        }

        binding.email.focusAndShowKeyboard()
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        activity?.onBackPressed()
    }

    private fun attemptLogin() {
        // return if already requesting
        if(status == Status.RequestMade){
            return
        }
        // Set before validation, so any validation failure must also reset it, as done below.
        status = Status.RequestMade

        // Reset errors.
        binding.email.error = null
        binding.password.error = null

        // Store values at the time of the login attempt.
        val email = binding.email.text.toString()
        val password = binding.password.password

        // cancel records whether any check failed. focusView keeps whichever failing field was
        // assigned last.
        var cancel = false
        var focusView: View? = null

        // Check that a password was entered.
        if (password.isNullOrEmpty()) {
            binding.password.error = getString(com.brasarix.strings.R.string.error_field_required)
            focusView = binding.password.focusView
            cancel = true
        }

        // Check for a valid email address.
        if (email.isEmpty()) {
            // This check runs after the password check, so when both fields fail, focus goes to
            // the email field.
            binding.email.error = getString(com.brasarix.strings.R.string.error_field_required)
            focusView = binding.email
            cancel = true
        } else if (!isEmailValid(email)) {
            binding.email.error = getString(com.brasarix.strings.R.string.error_invalid_email)
            focusView = binding.email
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView?.requestFocus()
            // Resetting here lets the user correct the fields and try again.
            status = Status.Idle
        } else {
            Timber.d("Making a login attempt")
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            loadingDialog.show(childFragmentManager, null)
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(binding.password.windowToken, 0)
            // The block runs only while the fragment is resumed and suspends otherwise, so
            // navigation and dialog dismissal are not attempted from the background.
            lifecycleScope.launchWhenResumed {
                try {
                    // The !! cannot throw here, because an empty or null password already took the
                    // cancel branch above.
                    accountManager.authenticateUser(email, password!!)
                    handleUserLoggedIn()
                }
                catch (exception: Exception) {
                    // Any exception is checked for an MFA token. With a token, the flow moves to
                    // the second factor, passing the token and email. Without one, the error
                    // reason, possibly null, is shown.
                    val mfaError = exception.toMFAError()
                    val authToken = mfaError?.mfaToken
                    if (authToken != null) {
                        loadingDialog.dismiss()
                        status = Status.Idle
                        val action = LoginFragmentDirections.toMFAFragment(authToken, email)
                        findNavController().navigate(action)
                    }
                    else {
                        handleAccountError(mfaError?.errorReason)
                    }
                }
            }
        }
    }

    /**
     * The password is cleared every time the fragment pauses, so it is empty whenever the screen
     * comes back, including after MFA or forgot-password.
     */
    override fun onPause() {
        super.onPause()
        // Cleanup upon exit - don't want anything lingering
        binding.password.setPassword(null)
    }

    private fun isEmailValid(email: String): Boolean {
        // Uses the shared Apache Commons EmailValidator instance, so only the address syntax is
        // checked.
        return EmailValidator.getInstance().isValid(email)
    }

    private fun handleUserLoggedIn() {
        loadingDialog.dismiss()
        status = Status.Idle
        val action = LoginFragmentDirections.toMain()
        findNavController().navigate(action)
    }

    /**
     * Ends a failed attempt by dismissing the spinner and resetting status, then shows the reason
     * in a failure snackbar, even when it is null.
     */
    private fun handleAccountError(error: String?) {
        loadingDialog.dismiss()
        status = Status.Idle
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed).body(error).build()
    }

}
