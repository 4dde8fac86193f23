/*
 * Renders a workflow case as a header (avatar, title line and two key-value lines) followed by a
 * body, from either a FlowCaseBriefDTO or a FlowCaseDetailDTOV2. getView inflates the layout once
 * and caches the child views, and bindData calls it first so those references exist before any
 * text is set. The first four case entities feed the header. The body is built by
 * FormLayoutController from the form fields when form values are passed. Otherwise it is built row
 * by row from the remaining entities, with an item view chosen per entity type and dp spacers and
 * dividers inserted between rows. Tapping the avatar opens the applicant's contact page using the
 * ids stored by the last bind.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.oa.base.view.workflow.OAFlowCaseFileView;
import com.taltevo.android.oa.base.view.workflow.OAFlowCaseGroupView;
import com.taltevo.android.oa.base.view.workflow.OAFlowCaseMultiTextView;
import com.taltevo.android.oa.base.view.workflow.OAFlowCasePictureView;
import com.taltevo.android.oa.base.view.workflow.OAFlowCaseSubGroupView;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ViewUtils;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.RouterView;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseEntity;
import com.taltevo.rest.flow.FlowCaseEntityType;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldType;
import com.taltevo.rest.generalformv2.GeneralFormV2FieldCustomType;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OACaseInfoView extends BaseCaseInfoView {

    public CircleImageView avatarView;
    public TextView titleView;
    public TextView applicationNumberView;
    public TextView applicationDateView;
    public LinearLayout contentContainer;
    /**
     * Applicant and organization ids are captured by bindData from either DTO and read later by
     * the avatar click. They keep their previous values when bindData receives an object of
     * neither DTO type.
     */
    public Long applyUserId;
    public Long organizationId;
    public FormLayoutController formLayoutController;
    /**
     * Picture view of the current image group, kept as a field so consecutive images with the same
     * key can be added to one view across loop iterations.
     */
    public OAFlowCasePictureView pictureView;
    public MildClickListener avatarClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Opens the contact page only when both ids are set and positive, so a null or zero id
            // makes the tap do nothing.
            if (applyUserId != null && applyUserId > 0
                    && organizationId != null && organizationId > 0){
                ContactInfoFragment.newInstanceByOrganizationUser(mContext, applyUserId, null, organizationId);
            }
        }
    };

    public OACaseInfoView(Context context, Bundle args) {
        super(context, args);

        // The form controller needs an Activity, so with any other context it stays null and the
        // form-value branch of bindData adds no body view.
        if(context instanceof Activity) {
            this.formLayoutController = new FormLayoutController((Activity) context, null);
        }
    }

    /**
     * Returns an empty full-width view whose height is given in dp and converted to pixels; for
     * example, createSpacer(12) gives a 12dp vertical gap. The LinearLayout params match the
     * container it is added to.
     */
    public final View createSpacer(int height) {
        View view = new View(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, height));
        view.setLayoutParams(layoutParams);

        return view;
    }

    @Override
    public void bindData(Object object, GeneralFormValueDTO formValues) {
        // Inflating first guarantees that titleView, contentContainer and the other child views
        // are non-null before they are written.
        if(mContainer == null) {
            getView();
        }

        if(object == null) {
            return;
        }

        String title = "";
        List<FlowCaseEntity> entities = null;
        String avatar = null;

        // Both DTO types are read through the same getters. Any other object leaves the title
        // empty and the entities null, so the header and body stay unchanged.
        if(object instanceof FlowCaseBriefDTO) {
            FlowCaseBriefDTO caseBriefDTO = (FlowCaseBriefDTO)object;
            title = caseBriefDTO.getTitle();
            entities = caseBriefDTO.getEntities();
            avatar = caseBriefDTO.getContactAvatar();
            applyUserId = caseBriefDTO.getApplyUserId();
            organizationId = caseBriefDTO.getOrganizationId();

        }

        else if(object instanceof FlowCaseDetailDTOV2) {
            FlowCaseDetailDTOV2 caseDetailDTOV2 = (FlowCaseDetailDTOV2)object;
            title = caseDetailDTOV2.getTitle();
            entities = caseDetailDTOV2.getEntities();
            avatar = caseDetailDTOV2.getContactAvatar();
            applyUserId = caseDetailDTOV2.getApplyUserId();
            organizationId = caseDetailDTOV2.getOrganizationId();

        }

        // With fewer than four entities the header and body are skipped entirely, leaving whatever
        // a previous bind displayed. Entity 0 fills applicationNumberView, entity 1 fills
        // applicationDateView and entity 2 gives the title prefix, while entity 3 is only
        // discarded.
        if (entities != null && entities.size() >= 4) {
            FlowCaseEntity applyName = entities.get(0);
            FlowCaseEntity applicationNumber = entities.get(1);
            FlowCaseEntity requestTitle = entities.get(2);

            // The title text is replaced only when the case has a title; R.string.a_of_b combines
            // entity 2's value (empty if null) with it.
            if (requestTitle != null && !Utils.isNullString(title)) {
                String requestTitleLeftValue = requestTitle.getValue() == null ? "" : requestTitle.getValue();
                String requestTitleString = mContext.getString(R.string.a_of_b, requestTitleLeftValue, title);
                titleView.setText(requestTitleString);
            }

            String applicationNumberLeft = applyName.getKey() == null ? "" : applyName.getKey();
            String applicationNumberRight = applyName.getValue() == null ? "" : applyName.getValue();
            String applicationDateLeft = applicationNumber.getKey() == null ? "" : applicationNumber.getKey();
            String applicationDateRight = applicationNumber.getValue() == null ? "" : applicationNumber.getValue();

            // Each line is key, full-width colon, value, with any null part shown as empty text.
            applicationNumberView.setText(applicationNumberLeft + "：" + applicationNumberRight);
            applicationDateView.setText(applicationDateLeft + "：" + applicationDateRight);
            // A null avatar is passed as an empty string, with R.drawable.user_avatar as the
            // placeholder image.
            if (TextUtils.isEmpty(avatar)) {
                avatar = "";
            }
            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar, avatar);
            avatarView.setOnClickListener(avatarClickListener);

            // remove the four header items shown above.
            entities = new ArrayList<>(entities);
            // The list is copied first so that removing the header entries does not change the
            // DTO's own list. After four removals, index 0 holds what was entity 4.
            for (int i = 0; i < 4; i ++) {
                entities.remove(0);
            }

            // Both body branches start from an empty container, so a rebind replaces earlier rows
            // instead of appending to them.
            contentContainer.removeAllViews();

            if(formValues != null) {
                List<GeneralFormFieldDTO> formFields = formValues.getFormFields();

                if(CollectionUtils.isNotEmpty(formFields)) {
                    int flowSubjectIndex = 0;

                    // Finds the last field whose custom type code maps to a known
                    // GeneralFormV2FieldCustomType. If none match, flowSubjectIndex stays 0 and
                    // nothing moves.
                    for(int i = 0; i < formFields.size(); i++) {
                        GeneralFormFieldDTO formFieldDTO = formFields.get(i);

                        if(GeneralFormV2FieldCustomType.fromCode(formFieldDTO.getFieldCustomType()) != null) {
                            flowSubjectIndex = i;
                        }
                    }

                    // move the flow subject into the top.
                    if(flowSubjectIndex > 0) {
                        // For fields [A, B, S, C] where only S has a custom type, index 2 is
                        // removed and reinserted at the front, giving [S, A, B, C]; the list
                        // returned by getFormFields is changed in place.
                        GeneralFormFieldDTO subjectFieldDTO = formFields.get(flowSubjectIndex);
                        formFields.remove(flowSubjectIndex);
                        formFields.add(0, subjectFieldDTO);
                    }

                    // remove an unnamed divider in second position
                    if(formFields.size() > 1) {
                        GeneralFormFieldDTO secondFieldDTO = formFields.get(1);
                        String type = secondFieldDTO.getFieldType();
                        String name = secondFieldDTO.getFieldName();

                        // Only a divider with no name is dropped; a named divider at index 1
                        // stays.
                        if(GeneralFormFieldType.DIVIDER.getCode().equals(type) && TextUtils.isEmpty(name)) {
                            formFields.remove(1);
                        }
                    }

                    if(this.formLayoutController != null) {
                        // Renders read-only and non-vertical. The entity list left after the
                        // header is not used in this branch.
                        FormLayoutController.Config config = new FormLayoutController.Config();
                        config.isEditMode = false;
                        config.isVerticalViewer = false;

                        View view = this.formLayoutController.inflateLayout(formFields, config);
                        contentContainer.addView(view);
                    }
                }
            } else {

                if (pictureView != null) {
                    pictureView.clearData();
                }

                // entityGroupCount stays 1 until the first ENTITY_GROUP is seen.
                // currentImageGroupSize counts known-type entities since the last IMAGE, and
                // lastImageGroupName holds that IMAGE's key. Because lastImageGroupName starts as
                // null on each bind, the first IMAGE always gets a new picture view.
                int entityGroupCount = 1;
                int currentImageGroupSize = 0;
                String lastImageGroupName = null;
                for (int i = 0; i < entities.size(); i ++) {
                    FlowCaseEntity data = entities.get(i);
                    if (data == null) {
                        continue;
                    }
                    FlowCaseEntityType type = FlowCaseEntityType.fromCode(data.getEntityType());
                    BaseItemView baseItemView = null;
                    BaseItemView.KeyValue keyValue = new BaseItemView.KeyValue();
                    keyValue.setKey(data.getKey());
                    keyValue.setValue(data.getValue());
                    // An unknown type leaves baseItemView null, which skips that one row at the
                    // check below.
                    if (type != null) {
                        // Counted for every recognised type, so after an IMAGE the count reaches
                        // exactly 1 only if the very next entity is also an IMAGE.
                        currentImageGroupSize ++;
                        switch (type) {
                            case TEXT:
                            case MULTI_LINE:
                            case LIST:
                                contentContainer.addView(createSpacer(12));
                                baseItemView = new OAFlowCaseMultiTextView(mContext);
                                break;
                            case ROUTER:
                                contentContainer.addView(createSpacer(12));
                                baseItemView = new RouterView(mContext);
                                break;
                            case IMAGE:
                                // Adjacent images with the same key share one picture view. Trace
                                // for IMAGE "P", IMAGE "P", TEXT, IMAGE "P": count 1 with a null
                                // last key creates a new view; count 1 with the same key reuses
                                // it; TEXT makes the count 1; the last IMAGE then sees count 2 and
                                // gets a new view with its own spacer.
                                if (currentImageGroupSize == 1 && lastImageGroupName != null && lastImageGroupName.equals(keyValue.getKey())) {
                                    if (pictureView == null) {
                                        pictureView = new OAFlowCasePictureView(mContext);
                                    }
                                } else {
                                    contentContainer.addView(createSpacer(12));
                                    pictureView = new OAFlowCasePictureView(mContext);
                                }
                                lastImageGroupName = keyValue.getKey();
                                currentImageGroupSize = 0;
                                baseItemView = pictureView;
                                break;
                            case FILE:
                                contentContainer.addView(createSpacer(12));
                                baseItemView = new OAFlowCaseFileView(mContext);
                                break;
                            case ENTITY_GROUP:
                                // The first group gets only a 15dp gap. Each later group gets
                                // 16dp, then a 1px line in R.color.sdk_color_107 inset 16dp on
                                // both sides, then another 16dp.
                                if (entityGroupCount == 1) {
                                    contentContainer.addView(createSpacer(15));
                                    entityGroupCount = 0;
                                } else {
                                    contentContainer.addView(createSpacer(16));
                                    View viewDivider = new View(mContext);
                                    viewDivider.setBackgroundColor(mContext.getResources().getColor(R.color.sdk_color_107));
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                    viewDivider.setLayoutParams(layoutParams);
                                    int dp16 = DensityUtils.dp2px(mContext, 16.0F);
                                    ViewUtils.setMargins(viewDivider, dp16, 0, dp16, 0);
                                    contentContainer.addView(viewDivider);
                                    contentContainer.addView(createSpacer(16));
                                }
                                baseItemView = new OAFlowCaseGroupView(mContext);
                                break;

                            case SUB_ENTITY_GROUP:
                                contentContainer.addView(createSpacer(12));
                                baseItemView = new OAFlowCaseSubGroupView(mContext);
                                break;
                            // Recognised types not listed above add no row, and continue also
                            // skips the bottom-spacer check for this index.
                            default:
                                continue;
                        }
                    }

                    if (baseItemView == null) {
                        continue;
                    }

                    View view = baseItemView.getView();
                    // A reused picture view already has this parent, and adding it again would
                    // throw IllegalStateException, so only new views are attached.
                    if (contentContainer.indexOfChild(view) < 0) {
                        contentContainer.addView(view);
                    }
                    baseItemView.bindData(keyValue);

                    // The bottom spacer is added only when the last entity is drawn, so a skip on
                    // it leaves no trailing space.
                    if (i == entities.size() - 1) {
                        contentContainer.addView(createSpacer(20));
                    }

                }
            }

        }
        // mTitle copies whatever titleView shows, so when the header was skipped it keeps the
        // earlier or layout-default title.
        mTitle = titleView.getText().toString();
    }

    @Override
    public View getView() {
        // Inflates with a null root, so the layout's own root layout params are not applied. The
        // child views are looked up once and cached in the public fields.
        if (mContainer == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            mContainer = (ViewGroup) inflater.inflate(R.layout.view_oa_case_info, null);
            contentContainer = (LinearLayout) mContainer.findViewById(R.id.content_container);
            titleView = (TextView) mContainer.findViewById(R.id.tv_oa_case_info_title);
            applicationNumberView = (TextView) mContainer.findViewById(R.id.tv_oa_case_info_application_number);
            applicationDateView = (TextView) mContainer.findViewById(R.id.tv_oa_case_info_application_date);
            avatarView = (CircleImageView) mContainer.findViewById(R.id.oa_case_info_civ_user_avatar);
        }
        return mContainer;
    }

}
