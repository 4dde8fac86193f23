/*
 * Maps a workflow module code to the case-info view class and the button listener class for that
 * module, and builds instances of them by reflection. Callers look up an entry with fromCode, then
 * pass it to newInstanceView and newIntanceListener. Either class may be null for an entry, and
 * then the matching factory returns null. A code with no entry falls back to DEFAULT, while a null
 * code yields null.
 */
package com.taltevo.android.vendor.modual.workflow.independent;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.vendor.modual.workflow.independent.listener.BaseOnWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnApplyProgressDetailsTopWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnDeviceManagementWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnOAApprovalWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnPropertyRepairWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnRelocationWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnReservationWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnServiceallianceWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnYunAnJuWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.view.ApplyProgressDetailsTopView;
import com.taltevo.android.vendor.modual.workflow.independent.view.BaseCaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.CommunityGridView;
import com.taltevo.android.vendor.modual.workflow.independent.view.ContractView;
import com.taltevo.android.vendor.modual.workflow.independent.view.DefaultCaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.ExpressView;
import com.taltevo.android.vendor.modual.workflow.independent.view.OACaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.PropertyRepairInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.RelocationInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.VideAlarmView;
import com.taltevo.android.vendor.modual.workflow.independent.view.YunAnJuInfoView;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;
import com.taltevo.rest.flow.FlowConstants;
import com.taltevo.rest.techpark.expansion.ExpansionConst;

import java.lang.reflect.Constructor;

public enum CaseInfoViewMapping {

    /**
     * DEFAULT has code 0 and no listener, so fromCode(0L) and every unmatched code both resolve to
     * it.
     */
    DEFAULT(0L, DefaultCaseInfoView.class, null),
    PROPERTYREPAIR(FlowConstants.PM_TASK_MODULE, PropertyRepairInfoView.class, OnPropertyRepairWorkflowButtonListener.class),
    PARKING(ParkingFlowConstant.PARKING_RECHARGE_MODULE, ApplyProgressDetailsTopView.class, OnApplyProgressDetailsTopWorkflowButtonListener.class),
    /**
     * An entry with a null view class makes newInstanceView return null, so this module gets no
     * case-info view from this table.
     */
    RESOURCE_RESERVATION(FlowConstants.RENTALV2_MODULE, null, OnReservationWorkflowButtonListener.class),
    ENTERPRISE_SETTLED(ExpansionConst.MODULE_ID, DefaultCaseInfoView.class, null),
    RELOCATION(FlowConstants.RELOCATION_MODULE, RelocationInfoView.class, OnRelocationWorkflowButtonListener.class),
    SERVICE_ALLIANCE(40500L, null, OnServiceallianceWorkflowButtonListener.class),
    EXPRESS(40700L, ExpressView.class, null),
    OA_APPROVAL(52000L, OACaseInfoView.class, OnOAApprovalWorkflowButtonListener.class),
    CONTRACT(FlowConstants.CONTRACT_MODULE, ContractView.class, null),
    YUN_AN_JU(286000L, YunAnJuInfoView.class, OnYunAnJuWorkflowButtonListener.class),
    DEVICE_MANAGEMENT(FlowConstants.DEVICE_MANAGEMENT_MODULE, null, OnDeviceManagementWorkflowButtonListener.class),
    COMMUNITY_GRID(290500L, CommunityGridView.class, null),
    VIDEO_ALARM(282200L, VideAlarmView.class, null);

    public Long code;
    public Class<? extends BaseCaseInfoView> caseInfoViewClazz;
    public Class<? extends BaseOnWorkflowButtonListener> listenerClazz;

    CaseInfoViewMapping(Long code, Class<? extends BaseCaseInfoView> caseInfoViewClazz, Class<? extends BaseOnWorkflowButtonListener> listenerClazz) {
        this.code = code;
        this.caseInfoViewClazz = caseInfoViewClazz;
        this.listenerClazz = listenerClazz;
    }

    /**
     * Scans the constants in declaration order, so if two entries share a code the earlier one
     * wins. For example, fromCode(40700L) returns EXPRESS, and fromCode(1L) matches nothing and
     * returns DEFAULT.
     */
    public static CaseInfoViewMapping fromCode(Long code) {
        if (null == code) {
            return null;
        }

        CaseInfoViewMapping[] infoViewMappings = CaseInfoViewMapping.values();
        for (CaseInfoViewMapping info : infoViewMappings) {
            // Compares primitive longs rather than Long references, so boxed values outside the
            // small cached range still match.
            if (info.getCode().longValue() == code.longValue()) {
                return info;
            }
        }

        // Reached for any non-null code with no matching entry.
        return DEFAULT;
    }

    /**
     * Returns the number of declared constants, fourteen here.
     */
    public static int getSize() {
        return CaseInfoViewMapping.values().length;
    }

    /**
     * Creates the entry's view through its public constructor taking (Context, Bundle). If the
     * view class lacks that constructor, or the constructor throws, the exception is printed and
     * null is returned; a null mapping or a null view class also gives null.
     */
    public static BaseCaseInfoView newInstanceView(CaseInfoViewMapping mapping, Context context, Bundle bundle) {
        if (mapping == null) {
            return null;
        }
        BaseCaseInfoView info = null;
        Class<? extends BaseCaseInfoView> viewClazz = mapping.getCaseInfoViewClazz();
        try {
            if (viewClazz != null) {
                // getConstructor finds only public constructors, so each view class must declare
                // this signature as public.
                Constructor<? extends BaseCaseInfoView> constructor = viewClazz.getConstructor(Context.class, Bundle.class);
                info = constructor.newInstance(context, bundle);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Follows the same pattern as newInstanceView but uses the listener's public no-argument
     * constructor, so each call returns a new listener. Any reflection failure is printed and null
     * is returned.
     */
    public static BaseOnWorkflowButtonListener newIntanceListener(CaseInfoViewMapping mapping) {
        if (mapping == null) {
            return null;
        }
        BaseOnWorkflowButtonListener listener = null;
        Class<? extends BaseOnWorkflowButtonListener> listenerClazz = mapping.getListenerClazz();
        try {
            if (listenerClazz != null) {
                Constructor<? extends BaseOnWorkflowButtonListener> constructor = listenerClazz.getConstructor();
                listener = constructor.newInstance();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return listener;
    }

    public Class<? extends BaseCaseInfoView> getCaseInfoViewClazz() {
        return caseInfoViewClazz;
    }

    public Long getCode() {
        return code;
    }

    public Class<? extends BaseOnWorkflowButtonListener> getListenerClazz() {
        return listenerClazz;
    }
}
