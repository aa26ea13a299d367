package com.taltevo.android.vendor.modual.card

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivitySmartCardPreferenceBinding
import com.taltevo.android.databinding.LayoutSmartCardPreferenceHeaderBinding
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder
import com.taltevo.android.vendor.modual.card.adapter.ItemMoveCallBackImpl
import com.taltevo.android.vendor.modual.card.adapter.ItemMoveHelperApi
import com.taltevo.android.vendor.modual.card.adapter.SmartCardPreferenceAdapter
import com.taltevo.android.vendor.modual.card.adapter.SmartCardSettingsItemDecoration
import com.taltevo.android.vendor.modual.card.event.CardCollectionEvent
import com.taltevo.android.vendor.modual.card.event.UpdateSmartCardFuncEvent
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse

import org.greenrobot.eventbus.EventBus

import java.util.Collections

class SmartCardPreferenceActivity : BaseFragmentActivity() {
    private var showSortOption = false

    private lateinit var binding: ActivitySmartCardPreferenceBinding
    private lateinit var headerBinding: LayoutSmartCardPreferenceHeaderBinding
    private lateinit var itemDecoration: SmartCardSettingsItemDecoration
    private lateinit var adapter: SmartCardPreferenceAdapter

    private var userConfig: GetUserConfigAfterStartupResponse? = null
    private var cardCount: Int = 0
    private var eCardList: MutableList<CardModel>? = null
    private var cardListChanged = false
    private var autoOpenChanged = false
    private var hideAutoOpenOption = false
    private var showAutoOpenOption = false
    private var cardList = ArrayList<CardModel>()
    private var moveCallBack: ItemMoveCallBackImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartCardPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let {
            hideAutoOpenOption = it.getBoolean(StringFog.decrypt(""), false)
        }

        userConfig = CardPreferences.getUserConfig()
        userConfig?.let {
            showAutoOpenOption = it.smartCardInfo != null && TrueOrFalseFlag.fromCode(it.smartCardInfo.showCardOpenOption) == TrueOrFalseFlag.TRUE
            showSortOption = it.smartCardInfo != null && TrueOrFalseFlag.fromCode(it.smartCardInfo.showCardSortOption) == TrueOrFalseFlag.TRUE
        }

        val savedCardList = CardPreferences.getCardList()
        savedCardList?.let { cardList.addAll(it) }

        cardCount = cardList.size
        eCardList = cardList.filter {
            it.cardType == 0
        }.toMutableList()

        if (CardPreferences.isShowECard().not()) {
            eCardList?.let { cardList.removeAll(it) }
        }

        if (cardCount <= 1) {
            showSortOption = false
        }

        val smartCardName = SmartCardUtils.getSmartCardName()

        headerBinding = LayoutSmartCardPreferenceHeaderBinding.inflate(layoutInflater)
        headerBinding.tvAutoOpen.text = getString(R.string.layout_smart_settings_header_text_0, smartCardName)
        headerBinding.tvAutoOpenTip.text = getString(R.string.layout_smart_settings_header_text_1, smartCardName)
        if (showAutoOpenOption && hideAutoOpenOption.not()) {
            headerBinding.layoutAutoOpen.isVisible = true
            headerBinding.tvAutoOpenTip.isVisible = true
        } else {
            headerBinding.layoutAutoOpen.isVisible = false
            headerBinding.tvAutoOpenTip.isVisible = false
        }

        headerBinding.switchAutoOpen.apply {
            isChecked = CardPreferences.isAutoOpen()
            setOnCheckedChangeListener(checkedChangeListener)
        }
        headerBinding.switchShowECart.apply {
            isChecked = CardPreferences.isShowECard()
            setOnCheckedChangeListener(checkedChangeListener)
        }

        headerBinding.layoutShowECart.isVisible = cardCount > 1

        if (showSortOption) {
            headerBinding.tvCardCollectionTip.isVisible = true
        } else {
            headerBinding.tvCardCollectionTip.isVisible = false
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SmartCardPreferenceActivity)
        }

        adapter = SmartCardPreferenceAdapter(binding.recyclerView, if (showSortOption) cardList else ArrayList())
        adapter.addHeaderView(headerBinding.root)
        binding.recyclerView.adapter = adapter
        itemDecoration = SmartCardSettingsItemDecoration(
                ColorDrawable(ContextCompat.getColor(binding.recyclerView.context, R.color.list_divider)),
                ColorDrawable(ContextCompat.getColor(binding.recyclerView.context, R.color.bg_white))
        )
        itemDecoration.height = 1
        itemDecoration.leftMargin = DensityUtils.dp2px(binding.recyclerView.context, 16F)
        itemDecoration.startDrawLinePosition = adapter.realStartPosition
        itemDecoration.endDrawLinePosition = if (adapter.haveHeaderView()) adapter.realEndIPosition - 1 else adapter.realEndIPosition
        binding.recyclerView.addItemDecoration(itemDecoration)
        val swipeDragHelperCallBackApi = object : ItemMoveHelperApi {
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                cardListChanged = true
                // Adapter positions count the header view, the card list does not
                if (adapter.haveHeaderView()) {
                    Collections.swap(cardList, fromPosition - 1, toPosition - 1)
                } else {
                    Collections.swap(cardList, fromPosition, toPosition)
                }
                adapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onMoveStart(holder: RecyclerView.ViewHolder?) {
                holder?.let {
                    if (holder is SimpleRcvViewHolder) {
                        holder.getView<ImageView>(R.id.ic_drag).setImageResource(R.drawable.card_setting_list_sort_btn_pressed)
                        holder.getView<View>(R.id.root).setBackgroundColor(ContextCompat.getColor(this@SmartCardPreferenceActivity, R.color.activity_bg))
                    }
                }
            }

            override fun onMoveEnd() {}

            override fun onClearView(holder: RecyclerView.ViewHolder?) {
                holder?.takeIf { it is SimpleRcvViewHolder }?.let {
                    it as SimpleRcvViewHolder
                    it.getView<ImageView>(R.id.ic_drag).setImageResource(R.drawable.card_setting_list_sort_btn_normal)
                    it.getView<View>(R.id.root).setBackgroundColor(ContextCompat.getColor(this@SmartCardPreferenceActivity, R.color.bg_white))
                }
            }
        }
        val helper = ItemTouchHelper(ItemMoveCallBackImpl(swipeDragHelperCallBackApi).apply {
            dragStartPosition = adapter.realStartPosition
            dragEndPosition = adapter.realEndIPosition
            moveCallBack = this
        })
        helper.attachToRecyclerView(binding.recyclerView)

        adapter.setOnLongClickListener(object : SmartCardPreferenceAdapter.OnLongClickListener {
            override fun onLongClick(holder: RecyclerView.ViewHolder?): Boolean {
                if (holder == null) {
                    return false
                }
                if (holder.adapterPosition < adapter.realStartPosition && holder.adapterPosition > adapter.realEndIPosition) {
                    return false
                }
                helper.startDrag(holder)
                val vibrator = getSystemService(StringFog.decrypt("")) as Vibrator?
                        ?: throw NullPointerException(StringFog.decrypt(""))
                vibrator.vibrate(70)
                return true
            }
        })

    }

    private val checkedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = when (buttonView?.id) {
            R.id.switch_auto_open -> {
                autoOpenChanged = true
                CardPreferences.saveAutoOpen(isChecked)
            }
            R.id.switch_show_e_cart -> {
                cardListChanged = true
                eCardList?.let {
                    if (isChecked) {
                        cardList.addAll(0, it)
                    } else if (isChecked.not()) {
                        cardList.removeAll(it)
                    }
                    itemDecoration.endDrawLinePosition = if (adapter.haveHeaderView()) adapter.realEndIPosition - 1 else adapter.realEndIPosition
                    moveCallBack?.dragStartPosition = adapter.realStartPosition
                    moveCallBack?.dragEndPosition = adapter.realEndIPosition
                    adapter.notifyDataSetChanged()
                }
                CardPreferences.setShowECard(isChecked)
            }
            else -> {
            }
        }
    }

    override fun finish() {
        if (autoOpenChanged) {
            EventBus.getDefault().post(UpdateSmartCardFuncEvent())
        }
        if (cardListChanged) {
            if (headerBinding.switchShowECart.isChecked.not()) {
                eCardList?.let { cardList.addAll(it) }
            }
            CardPreferences.saveCardList(cardList)
            EventBus.getDefault().post(CardCollectionEvent())
        }
        super.finish()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context?, hideAutoOpenOption: Boolean = false) {
            context?.let {
                val intent = Intent(context, SmartCardPreferenceActivity::class.java)
                intent.putExtras(Bundle().apply { putBoolean(StringFog.decrypt(""), hideAutoOpenOption) })
                context.startActivity(intent)
            }
        }
    }
}
