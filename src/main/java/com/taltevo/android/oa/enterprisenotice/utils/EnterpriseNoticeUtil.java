/*
 * Static helpers for the notice screens. They format byte sizes for attachment rows, read the API
 * key of the notice list request for an organization, and build two watermark strings from a user
 * name and the tail of a token. They also convert a full notice DTO into the row DTO used by the
 * list.
 */
package com.taltevo.android.oa.enterprisenotice.utils;

import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.enterprisenotice.rest.ListEnterpriseNoticeByUserIdRequest;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeDTO;
import com.taltevo.officeauto.rest.notice.ListEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;

public class EnterpriseNoticeUtil {

    private EnterpriseNoticeUtil(){}

    /**
     * 格式化文件大小
     */
    public static String formatSize(long sizeM) {

        // Zero or negative sizes produce an empty string, so the size text shows blank.
        if(sizeM <= 0){

            return "";
        }

        double fileSize = (double)sizeM;
        // Each step divides by 1024 and stops at the first unit whose value is below 1024. For
        // example, 1536 bytes becomes 1.5 and is returned as "1.50KB". String.format uses the
        // default locale, so the decimal separator can differ by device.
        if (fileSize / 1024 < 1) {

            return String.format("%.2fB", fileSize);
        }

        fileSize = fileSize / 1024;
        if (fileSize / 1024 < 1) {
            return String.format("%.2fKB", fileSize);
        }

        fileSize = fileSize / 1024;
        if (fileSize / 1024 < 1) {
            return String.format("%.2fMB", fileSize);
        }

        // GB is the largest unit, so values of 1024 GB or more stay in GB, for example
        // "2048.00GB".
        fileSize = fileSize / 1024;
        return String.format("%.2fGB", fileSize);
    }

    /**
     * Builds a list request for the organization and returns its getApiKey value. The request is
     * only constructed here, not queued by this method.
     */
    public static String getEnterpriseNoticeApiKey(Context context, Long organizationId) {
        ListEnterpriseNoticeCommand cmd = new ListEnterpriseNoticeCommand();
        cmd.setOrganizationId(organizationId);
        ListEnterpriseNoticeByUserIdRequest request = new ListEnterpriseNoticeByUserIdRequest(context, cmd);
        return request.getApiKey();
    }

    /**
     * Produces the user name and a space, then the token's last four characters, then a space and
     * the localized secret label. A token of four characters or fewer is appended whole. For
     * example, "Ann" with token "abcd1234" gives "Ann 1234 " followed by the label. A null name or
     * token is skipped, but the label is always added.
     */
    public static String parseWaterMarkText(String username, String identifierToken) {
        StringBuffer buffer = new StringBuffer();
        if(username != null){
            buffer.append(username).append(" ");
        }

        if (identifierToken != null) {

            int idx = identifierToken.length() - 4;
            if (idx > 0) {
                buffer.append(identifierToken.substring(idx, identifierToken.length()));
            } else {
                buffer.append(identifierToken);
            }
        }

        buffer.append(" ").append(ModuleApplication.getContext().getString(R.string.secret));

        return buffer.toString();
    }

    /**
     * Same name and token tail as parseWaterMarkText, but with no separators and no secret label.
     * For example, "Ann" with "abcd1234" gives "Ann1234", and two nulls give "".
     */
    public static String parseWaterMarkText1(String username, String identifierToken) {
        StringBuffer buffer = new StringBuffer();
        if(username != null){
            buffer.append(username);
        }

        if (identifierToken != null) {

            int idx = identifierToken.length() - 4;
            if (idx > 0) {
                buffer.append(identifierToken.substring(idx, identifierToken.length()));
            } else {
                buffer.append(identifierToken);
            }
        }

        return buffer.toString();
    }

    /**
     * The input must be non-null. The read flag is forced to 1, so EnterpriseNoticeListHolder
     * treats the converted notice as read. Every other listed field is copied from the source,
     * including receivers and attachments.
     */
    public static MyEnterpriseNoticeDTO toMyEnterpriseNoticeDto(EnterpriseNoticeDTO enterpriseNoticeDTO){

        MyEnterpriseNoticeDTO dto = new MyEnterpriseNoticeDTO();
        dto.setReadFlag((byte)1);

        dto.setId(enterpriseNoticeDTO.getId());
        dto.setTitle(enterpriseNoticeDTO.getTitle());
        dto.setSummary(enterpriseNoticeDTO.getSummary());
        dto.setContentType(enterpriseNoticeDTO.getContentType());
        dto.setContent(enterpriseNoticeDTO.getContent());
        dto.setPublisher(enterpriseNoticeDTO.getPublisher());
        dto.setSecretFlag(enterpriseNoticeDTO.getSecretFlag());
        dto.setStatus(enterpriseNoticeDTO.getStatus());
        dto.setOwnerId(enterpriseNoticeDTO.getOwnerId());
        dto.setCreateTime(enterpriseNoticeDTO.getCreateTime());
        dto.setCreatorUid(enterpriseNoticeDTO.getCreatorUid());
        dto.setUpdateTime(enterpriseNoticeDTO.getUpdateTime());
        dto.setOperatorName(enterpriseNoticeDTO.getOperatorName());
        dto.setWebShareUrl(enterpriseNoticeDTO.getWebShareUrl());
        dto.setStickFlag(enterpriseNoticeDTO.getStickFlag());
        dto.setReceivers(enterpriseNoticeDTO.getReceivers());
        dto.setAttachments(enterpriseNoticeDTO.getAttachments());

        return dto;
    }

}
