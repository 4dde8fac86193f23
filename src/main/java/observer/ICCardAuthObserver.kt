package observer

import androidx.lifecycle.Observer
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthFragment
import com.taltevo.bridetia.rest.bridetia.DoorAccessCardAuthDTO
import errors.ErrorInfo

/**
 * Observes the card authorization pages of an ICCardAuthFragment: type 0 gets the list of one
 * page, type 1 the request result (its failures set the progress view).
 */
class ICCardAuthObserver(private val fragment: ICCardAuthFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val refreshLayout = fragment.binding?.smartRefreshLayout
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<DoorAccessCardAuthDTO>?
                if (fragment.viewModel.getPageAnchor() == null) {
                    fragment.adapter.setList(list)
                } else if (list != null) {
                    fragment.adapter.addData(list)
                }
                refreshLayout?.setEnableLoadMore(fragment.viewModel.isLoadMore())
                if (fragment.adapter.data.isEmpty()) {
                    fragment.progress.loadingSuccessButEmpty()
                } else {
                    fragment.progress.loadingSuccess()
                }
            }
            else -> {
                val result = value as Result<*>
                val error = result.exceptionOrNull() ?: return
                when ((error as? ErrorInfo)?.errorCode) {
                    -3 -> fragment.progress.networkblocked()
                    -1 -> fragment.progress.networkNo()
                    else -> fragment.progress.error()
                }
            }
        }
    }
}
