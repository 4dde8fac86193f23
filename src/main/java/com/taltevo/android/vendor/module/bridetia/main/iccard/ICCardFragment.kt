package com.taltevo.android.vendor.module.bridetia.main.iccard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentIcCardBinding
import com.taltevo.android.vendor.module.bridetia.main.iccard.viewmodel.ICCardViewModel
import com.taltevo.bridetia.rest.card.CardSyncStatusEnum

/** The user's door access card: its number and holder, and a button to its door authorizations. */
class ICCardFragment : BaseFragment() {

    private var binding: BridetiaFragmentIcCardBinding? = null
    private val viewModel by viewModels<ICCardViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): ICCardFragment = ICCardFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BridetiaFragmentIcCardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed while the fragment can live on, so dropping the binding lets the
        // old views go.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            val b = binding ?: return@observe
            // Only the first card is shown. A null or empty list clears both texts and hides the
            // button.
            val card = cards?.firstOrNull()
            b.tvCardNo.text = card?.cardNo ?: ""
            b.tvUserName.text = card?.userName ?: ""
            b.btnShowDoorAuths.visibility = if (card == null) View.GONE else View.VISIBLE
            b.btnShowDoorAuths.setOnClickListener {
                // The button is hidden when there is no card, so the 0 and SYNC_FAILED defaults
                // only fill the types.
                ICCardAuthActivity.actionActivity(
                    requireContext(),
                    card?.id ?: 0,
                    card?.syncStatus ?: CardSyncStatusEnum.SYNC_FAILED.code
                )
            }
        }
        viewModel.refresh(true)
    }
}
