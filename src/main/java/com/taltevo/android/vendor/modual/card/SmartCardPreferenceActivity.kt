/*
 * Screen where the user turns automatic smart card opening on or off, shows or hides e-cards, and
 * reorders cards by long-press dragging. onCreate reads the display flags and the saved card list
 * from CardPreferences, then builds a header view and a RecyclerView with a divider decoration and
 * an ItemTouchHelper. The switch listener and the drag callback change cardList and set the dirty
 * flags cardListChanged and autoOpenChanged. finish() reads those flags to save the list and post
 * EventBus events only for what actually changed.
 */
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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivitySmartCardPreferenceBinding
import com.taltevo.android.databinding.LayoutSmartCardPreferenceHeaderBinding
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.modual.card.adapter.ItemMoveCallBackImpl
import com.taltevo.android.vendor.modual.card.adapter.ItemMoveHelperApi
import com.taltevo.android.vendor.modual.card.adapter.SmartCardPreferenceAdapter
import com.taltevo.android.vendor.modual.card.adapter.SmartCardSettingsItemDecoration
import com.taltevo.android.vendor.modual.card.event.CardCollectionEvent
import com.taltevo.android.vendor.modual.card.event.UpdateSmartCardFuncEvent
import com.taltevo.rest.common.TrueOrFalseFlag
import java.util.Collections
import org.greenrobot.eventbus.EventBus

class SmartCardPreferenceActivity : BaseFragmentActivity() {
    private lateinit var viewBinding: ActivitySmartCardPreferenceBinding
    private lateinit var headerViewBinding: LayoutSmartCardPreferenceHeaderBinding
    private lateinit var dividerItemDecoration: SmartCardSettingsItemDecoration
    private lateinit var callBackImpl: ItemMoveCallBackImpl
    private lateinit var preferenceAdapter: SmartCardPreferenceAdapter
    /**
     * Number of saved cards counted before hidden e-cards are removed, so it includes e-cards; it
     * decides whether sorting and the e-card switch appear.
     */
    private var cardCount: Int = 0
    private var eCardList: ArrayList<CardModel>? = null //所有e卡
    /**
     * Dirty flag set by a drag or by the e-card switch; finish() saves the list and posts
     * CardCollectionEvent only when it is true.
     */
    private var cardListChanged = false
    /**
     * Set when the auto-open switch is toggled. The value itself is saved right away, so finish()
     * only needs to post UpdateSmartCardFuncEvent.
     */
    private var autoOpenChanged = false
    private var forceHideAutoOpen = false
    private var showAutoOpenOption = false
    private var showSortOption = false

    companion object {
        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context?,forceHideAutoOpen:Boolean = false){
            // A null context does nothing. The boolean goes under the same key that onCreate reads
            // back, and defaults to false there.
            context?.let {
                val intent = Intent(context, SmartCardPreferenceActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean("forceHideAutoOpenOption", forceHideAutoOpen)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    /**
     * The list the user sees and reorders; e-cards are in it only while the e-card switch is on.
     */
    private val cardList = ArrayList<CardModel>()

    override fun finish() {
        // Only the notification is deferred; CardPreferences.saveAutoOpen already ran in the
        // switch listener.
        if (autoOpenChanged) {
            EventBus.getDefault().post(UpdateSmartCardFuncEvent())
        }
        if (cardListChanged) {
            //加上隐藏的
            if (!headerViewBinding.switchShowECart.isChecked) {
                eCardList?.let {
                    cardList.addAll(it)
                }
            }
            CardPreferences.saveCardList(cardList)
            EventBus.getDefault().post(CardCollectionEvent())
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySmartCardPreferenceBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        intent.extras?.let { bundle ->
            forceHideAutoOpen = bundle.getBoolean("forceHideAutoOpenOption", false)
        }

        //初始化配置
        val userConfig = CardPreferences.getUserConfig()
        userConfig?.apply {
            // Each option is on only when smartCardInfo exists and its code maps to TRUE. With no
            // user config, both keep their default false.
            showAutoOpenOption = smartCardInfo != null && TrueOrFalseFlag.fromCode(smartCardInfo.showCardOpenOption) == TrueOrFalseFlag.TRUE
            showSortOption = smartCardInfo != null && TrueOrFalseFlag.fromCode(smartCardInfo.showCardSortOption) == TrueOrFalseFlag.TRUE
        }
        CardPreferences.getCardList()?.also {
            cardList.addAll(it)
        }
        cardCount = cardList.size
        // Cards with cardType 0 are taken as e-cards; they are kept here so the switch can add or
        // remove them later.
        eCardList = cardList.filter {
            it.cardType == 0
        } as ArrayList<CardModel>?
        if (!CardPreferences.isShowECard()) {
            eCardList?.let {
                cardList.removeAll(it)
            }
        }
        // Sorting is pointless with at most one card. For example, one normal card plus one e-card
        // gives cardCount 2, so sorting can still show even while the e-card is hidden.
        if (cardCount <= 1) {
            showSortOption = false
        }
        val cardName = SmartCardUtils.getSmartCardName()
        headerViewBinding = LayoutSmartCardPreferenceHeaderBinding.inflate(layoutInflater)
        headerViewBinding.apply {
            tvAutoOpen.text = getString(R.string.layout_smart_settings_header_text_0, cardName)
            tvAutoOpenTip.text = getString(R.string.layout_smart_settings_header_text_1, cardName)
            // forceHideAutoOpen from the launching intent overrides the config flag, so the row
            // shows only when both allow it.
            if (showAutoOpenOption && !forceHideAutoOpen) {
                layoutAutoOpen.visibility = View.VISIBLE
                tvAutoOpenTip.visibility = View.VISIBLE
            } else {
                layoutAutoOpen.visibility = View.GONE
                tvAutoOpenTip.visibility = View.GONE
            }
            // The saved states are set before the listener is attached, so this setup does not
            // mark anything as changed.
            switchAutoOpen.isChecked = CardPreferences.isAutoOpen()
            switchAutoOpen.setOnCheckedChangeListener(checkedChangeListener)
            switchShowECart.isChecked = CardPreferences.isShowECard()
            switchShowECart.setOnCheckedChangeListener(checkedChangeListener)
            layoutShowECart.visibility = if(cardCount > 1) View.VISIBLE else View.GONE
            if (showSortOption) {
                tvCardCollectionTip.visibility = View.VISIBLE
            } else {
                tvCardCollectionTip.visibility = View.GONE
            }
        }
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@SmartCardPreferenceActivity)
            // When sorting is off, the adapter gets an empty list and shows only the header, so
            // drag and divider bounds have no rows to cover.
            preferenceAdapter = SmartCardPreferenceAdapter(this, if (showSortOption) cardList else ArrayList())
            preferenceAdapter.addHeaderView(headerViewBinding.root)
            adapter = preferenceAdapter
            dividerItemDecoration = SmartCardSettingsItemDecoration(
                    dividerDrawable = ColorDrawable(
                            ContextCompat.getColor(
                                    context,
                                    R.color.list_divider
                            )
                    ),
                    footerDrawable = ColorDrawable(
                            ContextCompat.getColor(
                                    context,
                                    R.color.bg_white
                            )
                    )
            ).apply {
                height = 1
            }
            dividerItemDecoration.leftMargin = DensityUtils.dp2px(context,16F)
            dividerItemDecoration.setStartDrawLinePosition(preferenceAdapter.realStartPosition)
            // The last divider position is pulled back by one when a header exists. The same
            // calculation is repeated whenever the e-card switch changes the list length.
            dividerItemDecoration.setEndDrawLinePosition(
                    if(preferenceAdapter.haveHeaderView())
                        preferenceAdapter.realEndIPosition - 1
                    else
                        preferenceAdapter.realEndIPosition)
            addItemDecoration(dividerItemDecoration)

            callBackImpl = ItemMoveCallBackImpl(object: ItemMoveHelperApi{
                override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                    cardListChanged = true
                    if(preferenceAdapter.haveHeaderView()){
                        // The header takes adapter position 0, so adapter positions are one ahead
                        // of cardList indices. For example, a move from 2 to 3 swaps cardList[1]
                        // and cardList[2].
                        Collections.swap(cardList, fromPosition -1, toPosition-1)
                    }else{
                        Collections.swap(cardList, fromPosition, toPosition)
                    }
                    // The data is swapped first so that the rebound rows show the new order.
                    preferenceAdapter.notifyItemMoved(fromPosition, toPosition)
                }

                override fun onMoveStart(viewHolder: RecyclerView.ViewHolder?) {
                    if(viewHolder is SimpleRcvViewHolder){
                        // Gives the dragged row its pressed look; onClearView puts back the normal
                        // icon and white background when the drag ends.
                        viewHolder.getView<ImageView>(R.id.ic_drag).setImageResource(R.drawable.card_setting_list_sort_btn_pressed)
                        viewHolder.getView<View>(R.id.root).setBackgroundColor(ContextCompat.getColor(this@SmartCardPreferenceActivity,R.color.activity_bg))
                    }
                }

                override fun onMoveEnd() {

                }

                override fun onClearView(viewHolder: RecyclerView.ViewHolder?) {
                    if(viewHolder is SimpleRcvViewHolder){
                        viewHolder.getView<ImageView>(R.id.ic_drag).setImageResource(R.drawable.card_setting_list_sort_btn_normal)
                        viewHolder.getView<View>(R.id.root).setBackgroundColor(ContextCompat.getColor(this@SmartCardPreferenceActivity,R.color.bg_white))
                    }
                }
            })
            // Limits dragging to the adapter's real item range so the header cannot be moved.
            callBackImpl.setDragStartPosition(preferenceAdapter.realStartPosition)
            callBackImpl.setDragEndPosition(preferenceAdapter.realEndIPosition)
            val itemTouchHelper = ItemTouchHelper(callBackImpl)
            itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView)
            preferenceAdapter.setOnLongClickListener(object : SmartCardPreferenceAdapter.OnLongClickListener {
                override fun onLongClick(viewHolder: RecyclerView.ViewHolder?): Boolean {
                    viewHolder?.let {
                        if (it.adapterPosition < preferenceAdapter.realStartPosition && it.adapterPosition > preferenceAdapter.realEndIPosition) {
                            return false
                        }
                        itemTouchHelper.startDrag(it)
                        // Gives a 70 ms vibration as feedback when the drag starts.
                        val systemService = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        systemService.vibrate(70)
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * A property initializer runs when the activity is constructed, so this listener already
     * exists when onCreate attaches it, even though it appears later in the source.
     */
    private val checkedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            buttonView?.let {
                when (it.id) {
                    R.id.switch_auto_open -> {
                        autoOpenChanged = true
                        CardPreferences.saveAutoOpen(isChecked)
                    }
                    R.id.switch_show_e_cart -> {
                        cardListChanged = true
                        //隐藏显示e卡
                        eCardList?.let { eCardList ->
                            if (isChecked) {
                                // Shown e-cards are inserted at the top, in their stored order,
                                // ahead of the user's order for the other cards.
                                cardList.addAll(0, eCardList)
                            } else if (!isChecked) {
                                cardList.removeAll(eCardList)
                            }
                            // The list length changed, so the divider and drag end positions are
                            // computed again before the full refresh.
                            dividerItemDecoration.setEndDrawLinePosition(if(preferenceAdapter.haveHeaderView()) preferenceAdapter.realEndIPosition - 1 else preferenceAdapter.realEndIPosition)
                            callBackImpl.setDragEndPosition(preferenceAdapter.realEndIPosition)
                            preferenceAdapter.notifyDataSetChanged()
                        }
                        // The visibility preference is saved immediately, but the card list itself
                        // is only saved in finish().
                        CardPreferences.setShowECard(isChecked)
                    }
                }
            }
        }
    }
}
