/*
 * Shows an attached popup with a vertical list of smart-card actions. The popup framework calls
 * initPopupContent, which builds Bean rows in a fixed order: an optional settings row, an
 * instructions row, then one row per base item from the stored user configuration. Adapter shows
 * each row's name, with the text width capped at the popup's maxWidth, and tapping any row closes
 * the popup. onTouchEvent applies the popup's dismiss-on-touch-outside and click-through settings
 * to touches that reach this view.
 */
package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.vendor.modual.card.CardPreferences
import com.taltevo.android.vendor.modual.card.SmartCardUtils
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
public class LaunchpadSmartCardSettingPopupView constructor(context: Context,val showSettingBtn:Boolean) : AttachPopupView(context) {
    companion object {
        /**
         * Row type for entries built from the user configuration. The built-in rows use types 1
         * and 2.
         */
        const val DEFAULT_TYPE = 0
    }
    public override fun getImplLayoutId() = R.layout.layout_launchpad_smart_card_setting_popup_view
    public override fun getPopupAnimator(): PopupAnimator {
       return ScrollScaleAnimator(popupContentView, PopupAnimation.ScrollAlphaFromTop)
    }
    public override fun initPopupContent() {
        // The super call runs first so that popupInfo and the content views are ready before the
        // code below reads them.
        super.initPopupContent();
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context,1,ContextCompat.getDrawable(context,R.drawable.layer_list_divider_with_leftright_margin_large_0a000000),false))
        val maxWidth = (popupInfo.maxWidth)

        val data = mutableListOf<Bean>()
        // The settings row is added only when the constructor flag is true, so before any config
        // items the list holds one or two rows.
        if (showSettingBtn){
            data.add(Bean(1 , context.getString(R.string.smartcard_setting,SmartCardUtils.getSmartCardName())))
        }
        data.add(Bean(2 , context.getString(R.string.smartcard_instructions)))
        // custom entries from the user configuration
        val userConfig = CardPreferences.getUserConfig()
        // If the config, its smartCardInfo or the list is null, the loop is skipped and only the
        // built-in rows remain.
        val baseItems = userConfig?.smartCardInfo?.baseItems
        if (baseItems!= null){
            for (item in baseItems) {
                val title = item.title
                val routerUrl = item.routerUrl
                data.add(Bean(DEFAULT_TYPE , title , routerUrl = routerUrl))
            }
        }
        val adapter = Adapter(maxWidth,data)
        adapter.setOnItemClickListener { _, _, _ ->
            dismiss()
        }
        recyclerView.adapter = adapter
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss()
        }
        // When click-through is on, the event is passed on through the dialog, and the same flag
        // is returned as the handled result.
        if (dialog != null && popupInfo.isClickThrough) {
            dialog.passClick(event);
        }
        return popupInfo.isClickThrough
    }

     /**
      * routerUrl is set only for rows that come from the user configuration.
      */
     data class Bean constructor(val type:Int,val name:String,val routerUrl:String? = null)

    class  Adapter constructor(val maxWidth:Int, data:MutableList<Bean>): BaseQuickAdapter<Bean,BaseViewHolder>(R.layout.item_launchpad_smart_card_setting_popup_view,data){
        override fun convert(holder: BaseViewHolder, item: Bean) {
            holder.setText(R.id.tv_text,item.name)
            // Set on every bind because the holder's views are reused for different rows.
            holder.getView<TextView>(R.id.tv_text).maxWidth = maxWidth
        }
    }
}
