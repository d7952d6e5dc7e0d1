/*
 * Shows an error screen whose title and message are set through setError, with one button to retry
 * and one to open the help center. A retry click goes to the parent fragment or the host activity,
 * whichever implements IRetryReceiver, and the parent is checked first. The contact button passes
 * the current activity to the injected SupportHelper. The binding is created in onCreateView, so
 * setError can only be called once the view exists.
 */
package com.soldarel.protectus.fragments.common

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldarel.protectus.R
import com.soldarel.protectus.api.domain.ApiError
import com.soldarel.protectus.api.domain.ErrorType
import com.soldarel.protectus.databinding.FragmentErrorBinding
import com.soldarel.protectus.utils.IRetryReceiver
import com.soldarel.protectus.x.utils.SupportHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {

    /**
     * Assigned in onCreateView; reading it earlier, including from setError, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentErrorBinding

    @Inject
    lateinit var supportHelper: SupportHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentErrorRetry.setOnClickListener { onClickRetry() }
        binding.fragmentErrorContactSupport.setOnClickListener { onClickContactSupport() }
    }

    /**
     * A parent fragment that implements IRetryReceiver takes priority over the activity. If
     * neither implements it, the ?. chain makes the click do nothing.
     */
    private fun onClickRetry() {
        Log.d(TAG, "Clicked retry")
        (parentFragment as? IRetryReceiver ?: activity as? IRetryReceiver)?.retryAfterError()
    }

    private fun onClickContactSupport() {
        Log.d(TAG, "Clicked contact support")
        supportHelper.showHelpCenter(requireActivity())
    }

    /**
     * A null error, or any code other than NO_INTERNET and NOT_AVAILABLE, leaves isGeneric true,
     * so the general title and text are shown. For example, NOT_AVAILABLE sets the unavailable
     * strings and skips the generic branch.
     */
    fun setError(error: ApiError?) {
        var isGeneric = true

        error?.let {
            when (error.code) {
                ErrorType.NO_INTERNET -> {
                    binding.fragmentErrorTitle.setText(getString(R.string.error_networkTitle))
                    binding.fragmentErrorText.setText(getString(R.string.error_network))
                    isGeneric = false
                }
                ErrorType.NOT_AVAILABLE -> {
                    binding.fragmentErrorTitle.setText(getString(R.string.error_unavailableTitle))
                    binding.fragmentErrorText.setText(getString(R.string.error_unavailable))
                    isGeneric = false
                }
                else -> {}
            }
        }

        if (isGeneric) {
            binding.fragmentErrorTitle.setText(getString(R.string.error_generalTitle))
            binding.fragmentErrorText.setText(getString(R.string.error_general))
        }
    }

    companion object {
        private val TAG = this::class.java.simpleName
    }
}
