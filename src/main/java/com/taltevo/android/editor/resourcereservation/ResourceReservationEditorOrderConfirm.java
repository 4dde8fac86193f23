/*
 * Builds and reads the order-confirmation form for a resource reservation. getEditor walks the
 * attachment configurations, creates at most one input view per recognised type and adds them in a
 * fixed order, each preceded by a divider or gap line. The getters and checkValid later find those
 * views by the tag they were created with, cache them in the public fields, and read or check
 * their input. checkValid uses the same configuration list to decide which inputs are required,
 * and stops at the first missing one with a toast.
 */
package com.taltevo.android.editor.resourcereservation;

import android.content.Context;

import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditGood;
import com.taltevo.android.editor.EditLicense;
import com.taltevo.android.editor.EditRecommendUser;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.NormalFlag;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalGoodItem;
import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.rest.rentalv2.admin.AttachmentType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 资源预约 -> 确认预约单
 *
 */
public class ResourceReservationEditorOrderConfirm extends ResourceReservationEditor {

    /**
     * Each tag is given to a view when getEditor builds it and used again by findEditViewByTagName
     * to look that view up, so changing a tag in one place breaks the lookup in the other.
     */
    public static final String TAG_SHOW_CONTENT = "show_content";
    public static final String TAG_RECOMMEND_USER = "recommend_user";
    public static final String TAG_GOOD ="good";
    public static final String TAG_ATTACHMENTS = "attachments";
    public static final String TAG_LICENSE_NUMBER = "license_number";
    public static final String TAG_REMARK = "remark";

    /**
     * These view fields start null and are filled lazily on first lookup by tag; a field stays
     * null when the configuration produced no such view.
     */
    public ResourceReservationEditText showContentText;
    public EditAttachments attachments;
    public EditRecommendUser recommendUserView;
    public EditGood goodView;
    public EditLicense licenseView;
    public ResourceReservationEditText remarkText;

    public Context context;
    /**
     * Kept so that checkValid can decide which inputs are mandatory; getEditor also passes the
     * whole list to the goods and recommended-user views.
     */
    public List<AttachmentConfigDTO> attachmentConfigs;

    /**
     * Adds no views; getEditor is what fills the form.
     */
    public ResourceReservationEditorOrderConfirm(Context context, List<AttachmentConfigDTO> attachmentConfigs) {
        this.context = context;
        this.attachmentConfigs = attachmentConfigs;
    }

    public static ResourceReservationEditorOrderConfirm getEditor(Context context, RentalBillDTO rentalBillDTO, List<AttachmentConfigDTO> attachmentConfigs){
        ResourceReservationEditorOrderConfirm editor = new ResourceReservationEditorOrderConfirm(context, attachmentConfigs);
        // Both formats are set before the list is checked, so an empty or null configuration list
        // still yields an editor, just one with no input views.
        editor.titleFormat = "${content}";
        editor.contentFormat = "${remark}";
        if (CollectionUtils.isNotEmpty(attachmentConfigs)) {
            ResourceReservationEditText tempShowContentText = null;
            // One divider and one gap-line instance are made here and added before every section
            // that uses them, rather than a new instance per section.
            ResourceReservationEditVerticalDivider verticalDivider = new ResourceReservationEditVerticalDivider(null);
            ResourceReservationEditGapLine gapLine = new ResourceReservationEditGapLine(null, StaticUtils.dpToPixel(8));
            ResourceReservationEditText tempRemarkText = null;
            EditRecommendUser tempRecommendUser = null;
            EditGood tempGood = null;
            EditAttachments tempAttachments = null;
            EditLicense tempLicense = null;
            // If two configurations share a type, the later one replaces the view built for the
            // earlier one, so each type contributes at most one view.
            for (AttachmentConfigDTO attachmentConfigDTO : attachmentConfigs) {
                if (attachmentConfigDTO == null || attachmentConfigDTO.getAttachmentType() == null) {
                    continue;
                }
                // Fallback count for the license view when there is no bill or no rental count.
                final int defaultCount = 1;
                AttachmentType attachmentType = AttachmentType.fromCode(attachmentConfigDTO.getAttachmentType());
                // Types without a case here are skipped and add nothing to the form.
                switch (attachmentType) {
                    case SHOW_CONTENT:
                        // A blank configured content falls back to the localized prompt string;
                        // the remark case below does the same.
                        String showContent = Utils.isNullString(attachmentConfigDTO.getContent()) ? context.getString(R.string.form_please_enter_display_content) : attachmentConfigDTO.getContent();
                        tempShowContentText = new ResourceReservationEditText(1, TAG_SHOW_CONTENT, showContent);
                        break;
                    case GOOD_ITEM:
                        // The goods view is only built when this entry lists items, yet it
                        // receives the whole configuration list, not just this entry.
                        if (CollectionUtils.isNotEmpty(attachmentConfigDTO.getGoodItems())) {
                            tempGood = new EditGood(context, TAG_GOOD, attachmentConfigs);
                        }
                        break;
                    case TEXT_REMARK:
                        String remark = Utils.isNullString(attachmentConfigDTO.getContent()) ? context.getString(R.string.form_please_enter_remarks) : attachmentConfigDTO.getContent();
                        tempRemarkText = new ResourceReservationEditText(4, TAG_REMARK, remark);
                        break;
                    case RECOMMEND_USER:
                        if (CollectionUtils.isNotEmpty(attachmentConfigDTO.getRecommendUsers())) {
                            tempRecommendUser = new EditRecommendUser(context, TAG_RECOMMEND_USER, attachmentConfigs);
                        }
                        break;
                    case ATTACHMENT:
                        tempAttachments = new EditAttachments(TAG_ATTACHMENTS, true, false).setAudioEnable(false);
                        break;
                    case LICENSE_NUMBER:
                        // For example, a bill with rental count 3 creates the license view with
                        // count 3; a null bill or a null count gives 1.
                        int licenseCount = (rentalBillDTO != null && rentalBillDTO.getRentalCount() != null) ? rentalBillDTO.getRentalCount().intValue() : defaultCount;
                        tempLicense = new EditLicense(context, TAG_LICENSE_NUMBER, licenseCount);
                        break;
                }
            }


            // 展示内容
            if (tempShowContentText != null) {
                // Views are added in this fixed order whatever the order of the configurations:
                // display content, remark, recommended user, goods, attachments, license number.
                editor.addEditView(verticalDivider);
                editor.addEditView(tempShowContentText);
            }
            // 备注
            if (tempRemarkText != null) {
                editor.addEditView(verticalDivider);
                editor.addEditView(tempRemarkText);
            }
            if (tempRecommendUser != null) {
                editor.addEditView(gapLine);
                editor.addEditView(tempRecommendUser);
            }
            if (tempGood != null) {
                editor.addEditView(gapLine);
                editor.addEditView(tempGood);
            }
            if (tempAttachments != null) {
                editor.addEditView(gapLine);
                editor.addEditView(tempAttachments);
            }
            if (tempLicense !=  null) {
                editor.addEditView(gapLine);
                editor.addEditView(tempLicense);
            }
        }
        return editor;
    }



    @Override
    public boolean checkValid() {
        // With no configuration nothing is required, so the form passes.
        if (CollectionUtils.isEmpty(attachmentConfigs)) {
            return true;
        }
        for (AttachmentConfigDTO attachmentConfigDTO : attachmentConfigs) {
            if (attachmentConfigDTO == null || attachmentConfigDTO.getAttachmentType() == null) {
                continue;
            }
            // Only entries whose mustOptions equals the NEED flag are checked. They are checked in
            // list order, and the first failure shows its toast and returns false.
            if (attachmentConfigDTO.getMustOptions() == null || attachmentConfigDTO.getMustOptions().byteValue() != NormalFlag.NEED.getCode()) {
                continue;
            }
            AttachmentType attachmentType = AttachmentType.fromCode(attachmentConfigDTO.getAttachmentType());
            // Goods and recommended users have no case here, so this method never enforces them.
            switch (attachmentType) {
                case SHOW_CONTENT:
                    if (showContentText == null) {
                        showContentText = (ResourceReservationEditText) findEditViewByTagName(TAG_SHOW_CONTENT);
                    }
                    // A required text whose view was never built passes, because the blank check
                    // only runs when the view exists.
                    if (showContentText != null && Utils.isNullString(getShowContent())) {
                        ToastManager.show(context, R.string.form_please_enter_display_content);
                        return false;
                    }
                    break;
                case TEXT_REMARK:
                    if (remarkText == null) {
                        remarkText = (ResourceReservationEditText) findEditViewByTagName(TAG_REMARK);
                    }
                    if (remarkText != null && Utils.isNullString(getRemark())) {
                        ToastManager.show(context, R.string.form_please_enter_remarks);
                        return false;
                    }
                    break;
                case ATTACHMENT:
                    if (attachments == null) {
                        attachments = (EditAttachments) findEditViewByTagName(TAG_ATTACHMENTS);
                    }
                    // Unlike the text cases, a required attachment fails both when the view is
                    // absent and when it holds no attachments; continue moves on to the next
                    // configuration.
                    if (attachments != null && !CollectionUtils.isEmpty(attachments.getAttachments())) {
                        continue;
                    }
                    ToastManager.show(context, R.string.resource_reservation_blank_attachments);
                    return false;
                case LICENSE_NUMBER:
                    if (licenseView == null) {
                        licenseView = (EditLicense) findEditViewByTagName(TAG_LICENSE_NUMBER);
                    }
                    // The license view checks its own entries; a missing view also fails.
                    if (licenseView == null || !licenseView.checkValid()) {
                        ToastManager.show(context, R.string.resource_reservation_blank_license_number);
                        return false;
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public void destroy() {
        // Adds nothing to the base cleanup; the cached view fields are not cleared.
        super.destroy();
    }

    @Override
    public ArrayList<AttachmentDTO> getAttachments() {
        // Returns null when no attachment view was built.
        if (attachments == null) {
            attachments = (EditAttachments) findEditViewByTagName(TAG_ATTACHMENTS);
        }
        if (attachments != null) {
            return attachments.getAttachments();
        }
        return null;
    }

    /**
     * Returns only the cached field, which stays null until getAttachments or checkValid has
     * looked the view up.
     */
    public EditAttachments getEditAttachments() {
        return attachments;
    }

    public List<Long> getGoods() {
        if (goodView == null) {
            goodView = (EditGood) findEditViewByTagName(TAG_GOOD);
        }
        // Maps each selected good to its id; a missing view and an empty selection both give null
        // rather than an empty list.
        if (goodView != null && CollectionUtils.isNotEmpty(goodView.getGoods())) {
            List<Long> result = new ArrayList<>();
            for (RentalGoodItem item : goodView.getGoods()) {
                result.add(item.getId());
            }
            return result;
        }
        return null;
    }

    public ArrayList<String> getLicenseNumber() {
        if (licenseView == null) {
            licenseView = (EditLicense) findEditViewByTagName(TAG_LICENSE_NUMBER);
        }

        // Returns null when no license view was built.
        if (licenseView != null) {
            return licenseView.getLicenses();
        }

        return null;
    }

    public String getRemark(){
        if (remarkText == null) {
            remarkText = (ResourceReservationEditText) findEditViewByTagName(TAG_REMARK);
        }
        // Returns an empty string rather than null when there is no remark view; getShowContent
        // behaves the same way.
        if (remarkText != null) {
            return remarkText.getString();
        }
        return "";
    }

    public String getShowContent() {
        if (showContentText == null) {
            showContentText = (ResourceReservationEditText) findEditViewByTagName(TAG_SHOW_CONTENT);
        }
        if (showContentText != null) {
            return showContentText.getString();
        }
        return "";
    }

    public void setRecommendUser(String recommendUser) {
        if (recommendUserView == null) {
            recommendUserView = (EditRecommendUser) findEditViewByTagName(TAG_RECOMMEND_USER);
        }
        // Does nothing when the form has no recommended-user view.
        if (recommendUserView != null) {
            recommendUserView.setText(recommendUser);
        }
    }
}
