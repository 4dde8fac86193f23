/*
 * Renders one flow case as a card: title, sponsor, creation time, a status colour band, and a
 * body. The body is built per case entity when no form is given, and as a read-only form from
 * FormLayoutController when one is. getView inflates the binding once and registers the view with
 * EventBus. bindData calls getView first when no container exists yet, so the binding is ready
 * before it is used. Status events for the bound case id recolour the band on the main thread.
 * onDestroy unregisters the view and destroys any form controller.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.taltevo.android.R
import com.taltevo.android.databinding.ViewCommunityGridLayoutBinding
import com.taltevo.android.modual.form.FormLayoutController
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.workflow.MyTaskUtil
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView.KeyValueType
import com.taltevo.android.vendor.modual.workflow.view.FeedbackView
import com.taltevo.android.vendor.modual.workflow.view.UnsupportItemView
import com.taltevo.rest.flow.FlowCaseBriefDTO
import com.taltevo.rest.flow.FlowCaseDetailDTOV2
import com.taltevo.rest.flow.FlowCaseEntity
import com.taltevo.rest.flow.FlowCaseEntityType
import com.taltevo.rest.generalformv2.GeneralFormValueDTO
import java.sql.Timestamp
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityGridView(context: Context, bundle: Bundle?) : BaseCaseInfoView(context, bundle){
    /**
     * Assigned only in getView, so anything touching it must run after getView has inflated the
     * layout.
     */
    private lateinit var binding : ViewCommunityGridLayoutBinding
    /**
     * Set by bindData and compared against incoming status events. While it is null, every event
     * is ignored.
     */
    private var flowCaseId: Long? = null
    /**
     * Kept so the next static-form bind or onDestroy can tear down the controller that is
     * currently live.
     */
    private var formLayoutController: FormLayoutController? = null

    override fun bindData(viewModel: Any?, flowForm: GeneralFormValueDTO?) {
        // Ensures the binding is inflated and the EventBus registration is done before any field
        // is written.
        if(null == mContainer){
            getView()
        }
        // A null model returns after the view exists, leaving whatever content was bound before.
        if (null == viewModel) return
        val flowCaseTitle: String
        val flowCaseSponsor: String
        val flowCaseCreateTime: Timestamp
        val flowCaseEntities: List<FlowCaseEntity>

        // Any model that is not a FlowCaseBriefDTO is cast to FlowCaseDetailDTOV2, so the caller
        // must pass one of these two types.
        if(viewModel is FlowCaseBriefDTO){
            flowCaseId = viewModel.id
            // A null status leaves mStatus at its previous value instead of resetting it.
            if (viewModel.status != null)
                mStatus = viewModel.status!!.toByte()
            flowCaseTitle = viewModel.title
            flowCaseSponsor = viewModel.applyUserName
            flowCaseCreateTime = viewModel.createTime
            flowCaseEntities = viewModel.entities
        }else{
            flowCaseId = (viewModel as FlowCaseDetailDTOV2?)!!.id

            if ((viewModel as FlowCaseDetailDTOV2?)!!.status != null)
                mStatus = viewModel.status!!.toByte()

            flowCaseTitle = (viewModel as FlowCaseDetailDTOV2?)!!.title

            flowCaseSponsor = (viewModel as FlowCaseDetailDTOV2?)!!.applyUserName

            flowCaseCreateTime = (viewModel as FlowCaseDetailDTOV2?)!!.createTime

            flowCaseEntities = (viewModel as FlowCaseDetailDTOV2?)!!.entities
        }

        binding.run {
            caseTitle.text = flowCaseTitle
            mTitle = caseTitle.text.toString()
            caseSponsor.text = mContext.getString(R.string.workflow_sponsor, flowCaseSponsor)
            // The sponsor line is hidden when Utils.isNullString is true for the sponsor name.
            caseSponsor.visibility = if (Utils.isNullString(flowCaseSponsor)) View.GONE else View.VISIBLE

            // The Timestamp's epoch milliseconds are wrapped in a Date so DateUtils can format
            // them.
            val time = flowCaseCreateTime.time
            val createTime = DateUtils.changeDate2String3(Date(time))
            caseCreateTime.text = mContext.getString(R.string.workflow_create_time, createTime)
            caseCreateTime.visibility = View.VISIBLE

            //change status shape height
            cardviewCaseinfo.measure(0,0)
            // measure(0,0) uses unspecified size specs, so measuredHeight is the card's natural
            // height, and the band is half of it. For example, a card measuring 200px gives a
            // 100px band.
            val p = statusBackground.layoutParams
            p.height = (cardviewCaseinfo.measuredHeight / 2)
            statusBackground.layoutParams = p
            //change status background color
            statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(mStatus))

            //change detail info
            contentContainer.removeAllViews()

            // The container was just emptied, so rebinding replaces the old body instead of
            // stacking onto it.
            if(flowForm == null){
                //动态表单
                var keyValue: BaseItemView.KeyValue ? = null
                for ((index, entity) in flowCaseEntities.withIndex()) {
                    // fromCode can return null for an unknown code; that case falls to
                    // UnsupportItemView below.
                    val type = FlowCaseEntityType.fromCode(entity.entityType)
                    var itemView : BaseItemView? = null
                    keyValue = BaseItemView.KeyValue()
                    keyValue!!.key = entity.key
                    keyValue!!.value = entity.value

                    if (type != null) {
                        when (type) {
                            FlowCaseEntityType.ENTITY_GROUP -> {
                                // Only an ENTITY_GROUP entity keyed "feedbackEntity" gets a
                                // FeedbackView; every other entity is shown as unsupported.
                                when (entity.key) {
                                    "feedbackEntity" -> {
                                        itemView = FeedbackView(mContext)
                                        keyValue!!.type = KeyValueType.FEEDBACK
                                    }
                                    else -> {
                                        itemView = UnsupportItemView(mContext)
                                        keyValue!!.type = KeyValueType.UNSUPPORT
                                    }
                                }
                            }

                            else -> {
                                itemView = UnsupportItemView(mContext)
                                keyValue!!.type = KeyValueType.UNSUPPORT
                            }
                        }
                    } else {
                        itemView = UnsupportItemView(mContext)
                        keyValue!!.type = KeyValueType.UNSUPPORT
                    }

                    //绑定数据
                    val detailItemView = itemView.view
                    // The item view is appended only if it is not already a child of the
                    // container.
                    if (contentContainer.indexOfChild(detailItemView) < 0) {
                        contentContainer.addView(detailItemView)

                        // A 1px divider follows every item except the last. For example, three
                        // entities give three items and two dividers.
                        if (index != flowCaseEntities.size - 1) {
                            val dividerView = View(mContext)
                            dividerView.setBackgroundColor(mContext.resources.getColor(R.color.sdk_color_107))
                            dividerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                            contentContainer.addView(dividerView)
                        }
                    }

                    // Data is bound after the view is attached, using the key, value and type
                    // gathered above.
                    itemView.bindData(keyValue)
                }
            }else{
                //静态表单
                formLayoutController?.onDestroy()
                formLayoutController = null

                // mContext must be an Activity here. The new controller replaces the one destroyed
                // just above, so only one is ever held.
                formLayoutController = FormLayoutController(mContext as Activity, null)
                val config = FormLayoutController.Config()
                // Edit mode is off, so the form fields are only displayed.
                config.isEditMode = false
                config.isVerticalViewer = false
                formLayoutController?.let {
                    // The form's fields are inflated into a single view that becomes the whole
                    // body.
                    val formView: View = it.inflateLayout(flowForm.formFields, config)
                    contentContainer.addView(formView)
                }
            }

        }
    }

    /**
     * Repeated calls neither inflate the layout again nor register a second time with EventBus.
     */
    override fun getView(): View {
        if(mContainer == null){
            binding = ViewCommunityGridLayoutBinding.inflate(LayoutInflater.from(mContext))
            mContainer = binding.root
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return mContainer
    }

    /**
     * The view is unregistered first so no status event reaches it while its form controller is
     * being destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        formLayoutController?.onDestroy()
        super.onDestroy()
    }


    /**
     * 接收工作流各种状态更新的事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlowCaseStatusUpdatedEvent(event: FlowCaseStatusUpdatedEvent){
        // Only events for the bound case id are handled. The band is recoloured only when the
        // status actually changed, and mStatus is updated so later events compare against it.
        if (this.flowCaseId!=null && this.flowCaseId!! == event.flowCaseId) {
            if (mStatus != event.status) {
                mStatus = event.status
                //change status background color
                binding.statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(event.status))
            }
        }
    }
}
