/*
 * A plain mutable holder that pairs an address model or a community model with list-display state:
 * a selected flag, a title name with a show-title flag, a most-near flag, a community type, a
 * community id, a community flag and a user info model. It has no logic beyond getters and
 * setters, so any meaning tying these fields together is kept by the code that fills and reads it.
 */
package com.taltevo.android.vendor.main.model;

import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.vendor.custom.rongjiang.util.RongJiangUserInfoModel;

/**
 * Every field starts at its Java default (null, false or 0) until its setter runs, and no setter
 * checks its argument.
 */
public class AddressCategory {

    /**
     * The address model and the community model can both be set at once; nothing here ties either
     * one to the community flag, the community type or the community id.
     */
    private AddressModel addressModel;
    private CommunityModel communityModel;
    private boolean selected;
    private String titleName;
    private boolean mostNear;
    private boolean showTitle;
    private int communityType;
    private RongJiangUserInfoModel rongJiangUserInfoModel;
    /**
     * Being a long, the default id of 0 cannot be told apart from an id that was really set to 0.
     */
    private long communityId;
    private boolean community;

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public int getCommunityType() {
        return communityType;
    }

    public void setCommunityType(int communityType) {
        this.communityType = communityType;
    }

    public RongJiangUserInfoModel getRongJiangUserInfoModel() {
        return rongJiangUserInfoModel;
    }

    public void setRongJiangUserInfoModel(RongJiangUserInfoModel rongJiangUserInfoModel) {
        this.rongJiangUserInfoModel = rongJiangUserInfoModel;
    }

    public boolean isMostNear() {
        return mostNear;
    }

    public void setMostNear(boolean mostNear) {
        this.mostNear = mostNear;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public CommunityModel getCommunityModel() {
        return communityModel;
    }

    public void setCommunityModel(CommunityModel communityModel) {
        this.communityModel = communityModel;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCommunity() {
        return community;
    }

    public void setCommunity(boolean community) {
        this.community = community;
    }
}
