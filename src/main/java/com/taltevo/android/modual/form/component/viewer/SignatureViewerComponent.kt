/*
 * Displays a read-only signature form field. createView inflates a vertical or horizontal layout
 * and parses the field's JSON value into signatureValue. When the value has a URL, the image is
 * loaded into a thumbnail; otherwise a placeholder text is shown. Tapping the thumbnail opens a
 * half-screen panel holding a signature viewer fragment for the same URL and field name. As in the
 * location viewer, titleView is lateinit, so the width methods fall back to the base class before
 * createView.
 */
package com.taltevo.android.modual.form.component.viewer

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView

import com.taltevo.android.R
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.form.FormLayoutController
import com.taltevo.android.modual.form.component.BaseComponent
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.workflow.fragment.FlowSignatureViewerFragment
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.PostGeneralFormSignatureValue

class SignatureViewerComponent constructor(context: Context?, controller: FormLayoutController?, dto: GeneralFormFieldDTO?) : BaseComponent(context, controller, dto) {

    lateinit var signatureImage: RoundedNetworkImageView
    lateinit var contentLayout: FrameLayout
    lateinit var titleView: TextView
    lateinit var valueView: TextView
    /**
     * Kept as the default instance when parsing fails or returns null.
     */
    var signatureValue: PostGeneralFormSignatureValue = PostGeneralFormSignatureValue()

    override fun isEmpty(): Boolean {
        // Only the URL decides emptiness; any other properties of the value are ignored.
        return Utils.isNullString(signatureValue.url)
    }

    override fun createView(): View? {
        val root = layoutInflater.inflate(R.layout.layout_form_viewer_signature, null, false)
        var contentView: View? = null
        contentView = if (isVertical) {
            root.findViewById<ViewStub>(R.id.viewstub_vertical).inflate()
        } else {
            root.findViewById<ViewStub>(R.id.viewstub_horizontal).inflate()
        }
        if (isVertical) {
            divider.visibility = View.GONE
        }
        titleView = contentView.findViewById(R.id.tv_title)
        valueView = contentView.findViewById(R.id.tv_value)
        titleView.text = mFormFieldDTO.fieldName
        contentLayout = contentView.findViewById(R.id.layout_content)
        signatureImage = contentView.findViewById(R.id.img_signature)
        try {
            // A parse exception is caught and logged, leaving signatureValue unchanged.
            val _value = GsonHelper.fromJson(mFormFieldDTO.fieldValue, PostGeneralFormSignatureValue::class.java)
            if (_value != null) {
                signatureValue = _value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Exactly one of contentLayout and valueView ends up visible: the placeholder for a
        // missing URL, the image container otherwise.
        if (Utils.isNullString(signatureValue.url)) {
            valueView.setText(R.string.form_empty)
            contentLayout.setVisibility(View.GONE)
            valueView.setVisibility(View.VISIBLE)
        } else {
            contentLayout.setVisibility(View.VISIBLE)
            valueView.setVisibility(View.GONE)
            signatureImage.setConfig(NetworkImageView.Config(3))
            // Loads the signature URL into the image view, passing the transparent colour resource
            // alongside it.
            RequestManager.applyPortrait(signatureImage, R.color.bg_transparent, signatureValue.url)
            // The listener is attached only when a URL exists, so an empty field has no tap
            // action.
            contentLayout.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // The panel builder receives mContext cast to Activity; the panel is not
                    // draggable and closes on an outside touch.
                    PanelHalfDialog.Builder(mContext as Activity)
                            .setDraggable(false)
                            .setOutsideTouchable(true)
                            .setPanelFragmentBuilder(
                                    FlowSignatureViewerFragment.newBuilder(
                                            signatureValue.url,
                                            mFormFieldDTO.fieldName,
                                            false
                                    )
                            )
                            .show()
                }
            })
        }
        return root
    }

    override fun getTitleViewWidth(): Int {
        // Guards the lateinit title view, which is set only in createView.
        return if (!::titleView.isInitialized) {
            super.getTitleViewWidth()
        } else {
            titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            titleView.measuredWidth
        }
    }

    override fun updateTitleViewWidth(width: Int) {
        // The base class is updated first; the title view width is applied only once the view
        // exists.
        super.updateTitleViewWidth(width)
        if (!::titleView.isInitialized) {
            return
        }
        titleView.width = width
    }

}
