/*
 * Displays a read-only location form field. createView inflates a vertical or horizontal layout
 * and parses the field's JSON value into locationValue. It then shows either the empty placeholder
 * or the address text. When a location is present, a tap checks location permission on every click
 * and opens the picker directly if the permission is held. Otherwise it requests the permission,
 * and the picker is opened later from onPermissionGranted, with request code 1 linking the request
 * to both callbacks. titleView exists only after createView, so the width methods defer to the
 * base class until then.
 */
package com.taltevo.android.modual.form.component.viewer

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import com.taltevo.android.R
import com.taltevo.android.modual.address.LocateAddressActivity
import com.taltevo.android.modual.form.FormLayoutController
import com.taltevo.android.modual.form.component.BaseComponent
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.PostGeneralFormLocationValue

class LocationViewerComponent(context: Context?, controller: FormLayoutController?, dto: GeneralFormFieldDTO?) :
    BaseComponent(context, controller, dto), PermissionUtils.PermissionListener {
    lateinit var titleView: TextView
    lateinit var valueView: TextView
    /**
     * Starts as a default instance so isEmpty can run before createView, and is replaced only when
     * parsing returns a non-null value.
     */
    var locationValue: PostGeneralFormLocationValue = PostGeneralFormLocationValue()
    override fun isEmpty(): Boolean {
        // All three parts are required: if text is present but latitude is null, the field counts
        // as empty, shows the placeholder and gets no click action.
        return Utils.isNullString(locationValue.text) || locationValue.latitude == null || locationValue.longitude == null
    }

    fun openLocationPicker() {
        // The picker is seeded with the stored text and coordinates; the null first argument and
        // the true flag are passed as they stand.
        LocateAddressActivity.actionActivity(
            mContext,
            LocateAddressActivity.buildBundle(null, locationValue.text, locationValue.latitude, locationValue.longitude),
            true
        )
    }

    override fun createView(): View? {
        val root = layoutInflater.inflate(R.layout.layout_form_viewer_location, null, false)
        var contentView: View? = null
        if (isVertical) {
            // Only the chosen stub is inflated; the other stays in the hierarchy uninflated.
            contentView = root.findViewById<ViewStub>(R.id.viewstub_vertical).inflate()
        } else {
            contentView = root.findViewById<ViewStub>(R.id.viewstub_horizontal).inflate()
        }
        if (isVertical) {
            divider.visibility = View.GONE
        }
        titleView = contentView.findViewById(R.id.tv_title)
        valueView = contentView.findViewById(R.id.tv_value)
        titleView.text = mFormFieldDTO.fieldName

        try {
            // Malformed JSON is caught and logged, so locationValue keeps its default and the
            // field renders as empty instead of failing.
            val _value = GsonHelper.fromJson(mFormFieldDTO.fieldValue, PostGeneralFormLocationValue::class.java)
            if (_value != null) {
                locationValue = _value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isEmpty()) {
            valueView.setText(R.string.form_empty)
            // Clears any compound drawables the layout puts on the value text in the empty state.
            valueView.setCompoundDrawables(null, null, null, null)
            // The empty state also never receives a click listener, so tapping does nothing.
            contentView.isEnabled = false
        } else {
            valueView.text = locationValue.text
            valueView.setTag(locationValue.text)
            contentView.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    if (!PermissionUtils.hasPermissionForLocation(mContext)) {
                        // The flow continues asynchronously in onPermissionGranted or
                        // onPermissionDenied, which match on the same request code.
                        requestPermissions(REQUEST_CODE_PERMISSION, PermissionUtils.PERMISSION_LOCATION)
                        return
                    }
                    openLocationPicker()
                }
            })
        }
        return root
    }

    override fun getTitleViewWidth(): Int {
        // Reading an unset lateinit would throw, so before createView the base class width is
        // returned.
        if (!::titleView.isInitialized) {
            return super.getTitleViewWidth()
        }
        // UNSPECIFIED measure specs give the text's natural width, not limited by any parent.
        titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return titleView.measuredWidth
    }

    override fun onPermissionDenied(requestCode: Int) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (mContext is Activity) {
                // The dialog is shown only when mContext is an Activity; otherwise a denial is
                // silently ignored.
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, mContext as Activity, REQUEST_CODE_PERMISSION)
            }
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            openLocationPicker()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String?>,
            grantResults: IntArray
    ): Boolean {
        // Returns true when the permission helper handles the result; any other result goes to the
        // base class.
        return if (PermissionUtils.onRequestPermissionResult(
                requestCode,
                permissions,
                grantResults,
                this
            )
        ) true else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun updateTitleViewWidth(width: Int) {
        super.updateTitleViewWidth(width)
        if (!::titleView.isInitialized) {
            return
        }
        titleView.width = width
    }

    companion object {
        /**
         * Callbacks with any other request code are ignored by this component.
         */
        private const val REQUEST_CODE_PERMISSION = 1
    }
}
