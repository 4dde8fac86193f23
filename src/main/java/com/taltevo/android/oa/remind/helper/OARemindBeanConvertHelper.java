/*
 * Static helpers that copy field by field between the app's remind beans and the REST DTOs, for
 * reminds, categories and share members, in both directions. Each single-item method builds a
 * fresh target object and copies the getters of the source into it. Each list method loops over
 * its input and calls the matching single-item method, or inlines the same copying for share
 * members. The two reset methods renumber defaultOrder by list position, so a caller can reorder a
 * list and then send it through the bean-to-DTO converters.
 */
package com.taltevo.android.oa.remind.helper;

import com.taltevo.android.oa.remind.bean.OARemindBean;
import com.taltevo.android.oa.remind.bean.OARemindCategoryBean;
import com.taltevo.android.oa.remind.bean.OARemindShareMemberBean;
import com.taltevo.rest.remind.RemindCategoryDTO;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.ShareMemberDTO;

import java.util.ArrayList;
import java.util.List;

public class OARemindBeanConvertHelper {

    /**
     * Gives the first item the highest order and counts down, so a list of 3 gets 3, 2, 1 and the
     * last item always ends at 1. An empty list is left unchanged, and a null list throws because
     * size() is called on it.
     */
    public static void resetOARemindBeanOrder(List<OARemindBean> beanList) {
        int defaultOrder = beanList.size();
        for (OARemindBean remindBean : beanList) {
            remindBean.setDefaultOrder(defaultOrder);
            defaultOrder--;
        }
    }

    /**
     * Uses the same descending numbering as resetOARemindBeanOrder: with 4 categories, the first
     * gets 4 and the last gets 1.
     */
    public static void resetOARemindCategoryBeanOrder(List<OARemindCategoryBean> beanList) {
        int defaultOrder = beanList.size();
        for (OARemindCategoryBean categoryBean : beanList) {
            categoryBean.setDefaultOrder(defaultOrder);
            defaultOrder--;
        }
    }

    /**
     * Requires a non-null bean. It copies the same fields as transRemindDTO2Bean, except routeUrl
     * and sourceIconUrl, which are not set on the DTO here. A bean that goes to a DTO and back
     * therefore loses those two values.
     */
    public static RemindDTO transRemindBean2DTO(OARemindBean remindBean) {
        RemindDTO remindDTO = new RemindDTO();
        remindDTO.setId(remindBean.getId());
        remindDTO.setContactName(remindBean.getContactName());
        remindDTO.setOwnerUserId(remindBean.getOwnerUserId());
        remindDTO.setPlanDescription(remindBean.getPlanDescription());
        remindDTO.setPlanDate(remindBean.getPlanDate());
        remindDTO.setPlanTime(remindBean.getPlanTime());
        remindDTO.setRepeatType(remindBean.getRepeatType());
        remindDTO.setRemindTypeId(remindBean.getRemindTypeId());
        remindDTO.setRemindDisplayName(remindBean.getRemindDisplayName());
        remindDTO.setRemindTime(remindBean.getRemindTime());
        remindDTO.setRemindCategoryId(remindBean.getRemindCategoryId());
        remindDTO.setDisplayCategoryName(remindBean.getDisplayCategoryName());
        remindDTO.setDisplayColour(remindBean.getDisplayColour());
        remindDTO.setStatus(remindBean.getStatus());
        remindDTO.setShareToMembers(remindBean.getShareToMembers());
        remindDTO.setShareCount(remindBean.getShareCount());
        remindDTO.setShareShortDisplay(remindBean.getShareShortDisplay());
        remindDTO.setTrackStatus(remindBean.getTrackStatus());
        remindDTO.setTrackRemindId(remindBean.getTrackRemindId());
        remindDTO.setDefaultOrder(remindBean.getDefaultOrder());
        remindDTO.setSourceType(remindBean.getSourceType());
        remindDTO.setSourceName(remindBean.getSourceName());
        return remindDTO;
    }

    /**
     * A null input gives null rather than an empty list, so callers must handle both. A null
     * element inside the list throws in transRemindBean2DTO.
     */
    public static List<RemindDTO> transRemindBeanList2DTOList(List<OARemindBean> beanList) {
        if (beanList == null)
            return null;

        List<RemindDTO> dtoList = new ArrayList<RemindDTO>();
        for (OARemindBean remindBean : beanList) {
            dtoList.add(transRemindBean2DTO(remindBean));
        }
        return dtoList;
    }

    /**
     * Requires a non-null bean. It copies id, name, colour, order and the two share fields;
     * nothing else is carried over.
     */
    public static RemindCategoryDTO transRemindCategoryBean2DTO(OARemindCategoryBean categoryBean) {
        RemindCategoryDTO categoryDTO = new RemindCategoryDTO();
        categoryDTO.setId(categoryBean.getId());
        categoryDTO.setName(categoryBean.getName());
        categoryDTO.setColour(categoryBean.getColour());
        categoryDTO.setDefaultOrder(categoryBean.getDefaultOrder());
        categoryDTO.setShareToMembers(categoryBean.getShareToMembers());
        categoryDTO.setShareShortDisplay(categoryBean.getShareShortDisplay());

        return categoryDTO;
    }

    /**
     * Returns null for a null list. Otherwise the output has the same size and order as the input.
     */
    public static List<RemindCategoryDTO> transRemindCategoryBeanList2DTOList(List<OARemindCategoryBean> beanList) {
        if (beanList == null)
            return null;

        List<RemindCategoryDTO> dtoList = new ArrayList<RemindCategoryDTO>();
        for (OARemindCategoryBean categoryBean : beanList) {
            dtoList.add(transRemindCategoryBean2DTO(categoryBean));
        }
        return dtoList;
    }

    /**
     * This is the inverse of transRemindCategoryBean2DTO, and the two copy the same six fields, so
     * a category survives the round trip.
     */
    public static OARemindCategoryBean transRemindCategoryDTO2Bean(RemindCategoryDTO categoryDTO) {
        OARemindCategoryBean categoryBean = new OARemindCategoryBean();
        categoryBean.setId(categoryDTO.getId());
        categoryBean.setName(categoryDTO.getName());
        categoryBean.setColour(categoryDTO.getColour());
        categoryBean.setDefaultOrder(categoryDTO.getDefaultOrder());
        categoryBean.setShareToMembers(categoryDTO.getShareToMembers());
        categoryBean.setShareShortDisplay(categoryDTO.getShareShortDisplay());

        return categoryBean;
    }

    public static List<OARemindCategoryBean> transRemindCategoryDTOList2BeanList(List<RemindCategoryDTO> dtoList) {
        if (dtoList == null)
            return null;

        List<OARemindCategoryBean> beanList = new ArrayList<OARemindCategoryBean>();
        for (RemindCategoryDTO categoryDTO : dtoList) {
            beanList.add(transRemindCategoryDTO2Bean(categoryDTO));
        }
        return beanList;
    }

    /**
     * Requires a non-null DTO. It also copies routeUrl and sourceIconUrl, which the bean-to-DTO
     * direction does not write back.
     */
    public static OARemindBean transRemindDTO2Bean(RemindDTO dto) {
        OARemindBean remindBean = new OARemindBean();
        remindBean.setId(dto.getId());
        remindBean.setContactName(dto.getContactName());
        remindBean.setOwnerUserId(dto.getOwnerUserId());
        remindBean.setPlanDescription(dto.getPlanDescription());
        remindBean.setPlanDate(dto.getPlanDate());
        remindBean.setPlanTime(dto.getPlanTime());
        remindBean.setRepeatType(dto.getRepeatType());
        remindBean.setRemindTypeId(dto.getRemindTypeId());
        remindBean.setRemindDisplayName(dto.getRemindDisplayName());
        remindBean.setRemindTime(dto.getRemindTime());
        remindBean.setRemindCategoryId(dto.getRemindCategoryId());
        remindBean.setDisplayCategoryName(dto.getDisplayCategoryName());
        remindBean.setDisplayColour(dto.getDisplayColour());
        remindBean.setStatus(dto.getStatus());
        remindBean.setShareToMembers(dto.getShareToMembers());
        remindBean.setShareCount(dto.getShareCount());
        remindBean.setShareShortDisplay(dto.getShareShortDisplay());
        remindBean.setTrackStatus(dto.getTrackStatus());
        remindBean.setTrackRemindId(dto.getTrackRemindId());
        remindBean.setDefaultOrder(dto.getDefaultOrder());
        remindBean.setSourceType(dto.getSourceType());
        remindBean.setSourceName(dto.getSourceName());
        remindBean.setRouteUrl(dto.getRouteUrl());
        remindBean.setSourceIconUrl(dto.getSourceIconUrl());

        return remindBean;
    }

    /**
     * Returns null for a null list. Otherwise it keeps element order, so any server ordering is
     * preserved in the bean list.
     */
    public static List<OARemindBean> transRemindDTOList2BeanList(List<RemindDTO> dtoList) {
        if (dtoList == null)
            return null;

        List<OARemindBean> beanList = new ArrayList<OARemindBean>();
        for (RemindDTO remindDTO : dtoList) {
            beanList.add(transRemindDTO2Bean(remindDTO));
        }
        return beanList;
    }

    /**
     * Copies the four member fields: source id, source name, contact avatar and source type.
     */
    public static ShareMemberDTO transRemindShareMemberBean2DTO(OARemindShareMemberBean memberBean) {
        ShareMemberDTO memberDTO = new ShareMemberDTO();
        memberDTO.setSourceId(memberBean.getSourceId());
        memberDTO.setSourceName(memberBean.getSourceName());
        memberDTO.setContactAvatar(memberBean.getContactAvatar());
        memberDTO.setSourceType(memberBean.getSourceType());

        return memberDTO;
    }

    public static List<ShareMemberDTO> transRemindShareMemberBeanList2DTOList(List<OARemindShareMemberBean> beanList) {
        if (beanList == null)
            return null;

        List<ShareMemberDTO> dtoList = new ArrayList<ShareMemberDTO>();
        for (OARemindShareMemberBean shareMemberBean : beanList) {
            dtoList.add(transRemindShareMemberBean2DTO(shareMemberBean));
        }
        return dtoList;
    }

    /**
     * This is the inverse of transRemindShareMemberBean2DTO, over the same four fields.
     */
    public static OARemindShareMemberBean transRemindShareMemberDTO2Bean(ShareMemberDTO memberDTO) {
        OARemindShareMemberBean memberBean = new OARemindShareMemberBean();
        memberBean.setSourceId(memberDTO.getSourceId());
        memberBean.setSourceName(memberDTO.getSourceName());
        memberBean.setContactAvatar(memberDTO.getContactAvatar());
        memberBean.setSourceType(memberDTO.getSourceType());
        return memberBean;
    }

    public static List<OARemindShareMemberBean> transRemindShareMemberDTOList2BeanList(List<ShareMemberDTO> dtoList) {
        if (dtoList == null)
            return null;

        // The loop repeats the copying of transRemindShareMemberDTO2Bean inline rather than
        // calling it, so a field added to one must also be added here.
        List<OARemindShareMemberBean> toMemberList = new ArrayList<OARemindShareMemberBean>();
        for (ShareMemberDTO memberDTO : dtoList) {
            OARemindShareMemberBean toMember = new OARemindShareMemberBean();
            toMember.setSourceId(memberDTO.getSourceId());
            toMember.setSourceName(memberDTO.getSourceName());
            toMember.setContactAvatar(memberDTO.getContactAvatar());
            toMember.setSourceType(memberDTO.getSourceType());
            toMemberList.add(toMember);
        }

        return toMemberList;
    }
}
