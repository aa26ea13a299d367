/*
 * Carries the priority pay type panel's view model updates to its fragment. A successful listing
 * goes into viewModel.paymentList rather than straight into the fragment, and the list observer
 * copies that into fragment.payments and refreshes the adapter. Setting the primary payment closes
 * the panel, and its request state toggles the activity's progress.
 */
package com.taltevo.android.vendor.modual.card

import androidx.lifecycle.Observer
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO

/** Shows the panel's list of ways to pay. */
class PaymentListObserver(private val fragment: SettingPriorityPayTypePanelFragment) : Observer<List<CodePaymentDTO>> {
    override fun onChanged(list: List<CodePaymentDTO>?) {
        // Clears first, so a null list leaves the panel empty.
        fragment.payments.clear()
        list?.let { fragment.payments.addAll(it) }
        fragment.adapter?.notifyDataSetChanged()
        fragment.progress?.loadingSuccess()
    }
}

/** Hands the listed ways to pay to the list; a failure shows its message (in place of an empty list). */
class ListPaymentResultObserver(private val fragment: SettingPriorityPayTypePanelFragment) : Observer<Result<List<CodePaymentDTO>>> {
    override fun onChanged(result: Result<List<CodePaymentDTO>>?) {
        result?.onSuccess { fragment.viewModel.paymentList.value = it }?.onFailure {
            // With nothing shown yet, the error takes the place of the list; with rows already
            // shown, they stay and only a toast appears.
            if (fragment.payments.isEmpty()) {
                fragment.progress?.loadingSuccessButEmpty(it.message)
            } else {
                ToastManager.showToastShort(fragment.context, it.message)
            }
        }
    }
}

/** The primary way to pay was set: closes the panel; a failure shows its message. */
class SetPrimaryPaymentObserver(private val fragment: SettingPriorityPayTypePanelFragment) : Observer<Result<CodePaymentDTO>> {
    override fun onChanged(result: Result<CodePaymentDTO>?) {
        result?.onSuccess { fragment.closeDialog() }?.onFailure { ToastManager.showToastShort(fragment.context, it.message) }
    }
}

/** Shows the screen's progress while the primary way to pay is being set. */
class SetPrimaryStateObserver(private val fragment: SettingPriorityPayTypePanelFragment) : Observer<RestRequestBase.RestState> {
    override fun onChanged(state: RestRequestBase.RestState?) {
        // Does nothing when the fragment has no activity or the activity is not a
        // BaseFragmentActivity.
        val activity = fragment.activity as? BaseFragmentActivity ?: return
        // Any state but RUNNING, null included, hides the progress.
        if (state == RestRequestBase.RestState.RUNNING) {
            activity.showProgress()
        } else {
            activity.hideProgress()
        }
    }
}
