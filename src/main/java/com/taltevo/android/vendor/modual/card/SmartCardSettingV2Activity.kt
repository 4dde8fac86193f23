package com.taltevo.android.vendor.modual.card

import android.os.Bundle
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivitySmartCardSettingBinding
import com.taltevo.android.vendor.modual.card.event.SetUserPrimaryPaymentEvent
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Smart card settings: the payment that the card pays with first.
 */
class SmartCardSettingV2Activity : BaseFragmentActivity() {

    lateinit var binding: ActivitySmartCardSettingBinding

    val cardList: MutableList<CodePaymentDTO> = ArrayList()

    var selectedCard: CodePaymentDTO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartCardSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Pairs with the register in onCreate. Without it, EventBus keeps this activity and sends
        // it events after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Shows the selected payment in the priority row. */
    fun showSelectedCard() {
        // A null selection or a null payment type clears the row's text.
        binding.tvPaymentTypeName.text = selectedCard?.paymentType?.toString()
    }

    /**
     * Delivered on the main thread, so the view is updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetUserPrimaryPaymentEvent(event: SetUserPrimaryPaymentEvent) {
        selectedCard = event.payment
        showSelectedCard()
    }
}
