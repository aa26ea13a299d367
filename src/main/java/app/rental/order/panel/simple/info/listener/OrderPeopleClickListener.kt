/*
 * Reads the phone from the fragment's order at click time and starts ACTION_DIAL with a tel: URI.
 * ACTION_DIAL only fills in the dialer and places no call, so no call permission is needed.
 */
package app.rental.order.panel.simple.info.listener

import android.content.Intent
import android.net.Uri
import android.view.View
import com.taltevo.android.vendor.module.rental.fragment.ReserveOrderSimpleInfoFragment

/**
 * A click on the person who booked the order: opens the dialer with that person's phone number.
 */
class OrderPeopleClickListener(private val fragment: ReserveOrderSimpleInfoFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val phone = fragment.order.userPhone
        // A null or blank phone makes the click do nothing.
        if (!phone.isNullOrBlank()) {
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }
}
