package com.taltevo.android.vendor.module.rental.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.taltevo.android.app.StringFog
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO
import com.taltevo.customsp.rest.rentalv2.SceneType
import app.rental.order.panel.simple.info.listener.OrderPeopleClickListener

/**
 * Bottom half panel that shows one rental order's meeting or site name and its orderer. onCreate
 * must set order from the arguments before initViews reads it, and the order-people text takes
 * focus in initViews, on resume and on initial focus requests.
 */
class ReserveOrderSimpleInfoFragment : BasePanelHalfFragment() {

    var title: String? = null;

    lateinit var groupMeetingName: Group
    lateinit var tvMeetingName: TextView
    lateinit var tvOrderPeople: TextView
    lateinit var flContainer: FrameLayout
    lateinit var layoutContent: View

    /**
     * Copied from the order in initViews, so it stays null until the views are set up.
     */
    var rentalUid : Long? = null
    lateinit var order: RentalOrderDTO
    /**
     * Holds the order's scene cut at the first separator, so it can be prefix-matched against
     * scene codes.
     */
    var scene: String = ""

    companion object {
        @JvmField
        val KEY_TITLE = StringFog.decrypt("LhwbIAw=")
        @JvmField
        val KEY_DATA = StringFog.decrypt("PhQbLQ==")

        @JvmStatic
        fun newBuilder(arguments: Bundle?): Builder {
            val builder = Builder()
            arguments?.let {
                builder.setPanelArguments(it)
            }
            builder.setPanelClassName(ReserveOrderSimpleInfoFragment::class.qualifiedName)
            builder.setMaxHeight(DensityUtils.dp2px(ModuleApplication.getContext(), 320F))
            builder.setMinHeight(DensityUtils.dp2px(ModuleApplication.getContext(), 85F))
            return builder
        }
    }

    override fun createTitleView(): PanelTitleView {
        var builder = PanelTitleView.Builder(activity)
        builder.setTitle(title)
        return builder.createTitleView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_reserve_order_simple_info
    }

    override fun initViews() {
        groupMeetingName = findViewById(R.id.group_meeting_name) as Group
        tvMeetingName = findViewById(R.id.tv_meeting_name) as TextView
        tvOrderPeople = findViewById(R.id.tv_order_people) as TextView
        flContainer = findViewById(R.id.fl_container) as FrameLayout
        layoutContent = findViewById(R.id.layout_content)

        // Ties the meeting-name title, the value and view3 to one group, so a single visibility
        // change shows or hides all three.
        groupMeetingName.referencedIds = intArrayOf(
            R.id.tv_meeting_name_title, R.id.tv_meeting_name, R.id.view3
        )


        // Keeps the panel root at least 138dp tall whatever the content.
        view?.minimumHeight = StaticUtils.dpToPixel(138)

        rentalUid = order.rentalUid
        // The meeting name takes priority, then the site name; when both are null the text is
        // empty.
        if (order.meetingName != null) {
            tvMeetingName.text = order.meetingName
        } else {
            tvMeetingName.text = order.siteName ?: ""
        }

        if (order.userName != null) {
            tvOrderPeople.text = order.userName
        }

        // Keeps only the part before the first separator, e.g. a scene made of A, the separator
        // and B becomes A; a scene without the separator is left as it is.
        scene = order.scene ?: ""
        if (scene.contains(StringFog.decrypt("dg=="))) {
            scene = scene.substring(0, scene.indexOf(StringFog.decrypt("dg==")))
        }

        // Only scenes that start with the PM admin code show the meeting-name rows.
        if (scene.startsWith(SceneType.PM_ADMIN.code)) {
            groupMeetingName.visibility = View.VISIBLE
        } else {
            groupMeetingName.visibility = View.GONE
            tvOrderPeople.setOnClickListener(null)
        }

        tvOrderPeople.requestFocus()
        tvOrderPeople.setOnClickListener(
            OrderPeopleClickListener(
                this
            )
        )
    }

    override fun requestInitialFocus() {
        tvOrderPeople.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(KEY_TITLE, "")
        // Runs before initViews, which depends on order being parsed here from the JSON under
        // KEY_DATA.
        order = GsonHelper.fromJson(arguments?.getString(KEY_DATA, "") ?: "", RentalOrderDTO::class.java)
    }

    override fun onPanelDismissed() {
    }

    override fun onResume() {
        super.onResume()
        // Gives focus back to the order-people text each time the panel returns to the foreground.
        tvOrderPeople.requestFocus()
    }
}
