/*
 * Carries the input for creating an enterprise customer as one mutable bean: a long run of private
 * fields, each read and written through a plain getter and setter, plus four annotated lists of
 * nested objects and one nested entry-info command. No method checks, derives or links values.
 * Every setter except setIsAdmin stores its argument as given, and every getter returns the stored
 * reference, so nulls and caller-owned lists pass straight through. Only the admin flag has two
 * write paths: a Boolean setter, and a Byte setter that maps 1 to true and everything else to
 * false. toString hands the whole object to StringHelper.toJsonString.
 */
package com.taltevo.propertymgr.rest.customer;

import com.taltevo.discover.ItemType;
import com.taltevo.propertymgr.rest.common.AttachmentDescriptor;
import com.taltevo.propertymgr.rest.investment.CustomerContactDTO;
import com.taltevo.propertymgr.rest.investment.CustomerTrackerDTO;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * There is no declared constructor, so the default no-argument one leaves every field null. A
 * caller builds a command by calling setters in any order, since no setter reads another field.
 * Many values are kept as an id plus a display name in separate fields, and nothing here keeps the
 * two halves of a pair consistent.
 */
public class CreateEnterpriseCustomerCommand {
    /**
     * Only a stored string. This class does not require it to be set or non-empty, so a command
     * with a null name can be built.
     */
    private String name;
    private String bizAddress;
    /**
     * Annual turnover and the other BigDecimal fields (corpRegCapital, corpScale, corpSiteArea,
     * riskInvestmentAmount) keep exact decimal values. The Double fields, such as propertyArea,
     * hold a value like 0.1 only approximately.
     */
    private BigDecimal corpAnnualTurnover;
    private String corpBusinessLicense;
    private String corpBusinessScope;
    private String corpDescription;
    private String corpEmail;
    /**
     * Held independently of corpEmployeeAmountMale, corpEmployeeAmountFemale and
     * corpEmployeeAmountRd. No code sums or compares them, so a command with total 10, male 6 and
     * female 5 is stored exactly as given.
     */
    private Integer corpEmployeeAmount;
    private Double corpEmployeeAverageAge;
    /**
     * Dates and times in this class (this one, expectedSignDate, foundingTime) are boxed Long
     * values with no conversion here. Null means not supplied, and the unit is whatever the caller
     * sends.
     */
    private Long corpEntryDate;
    /**
     * First of many id/name pairs. The Long id and the String name are separate fields with
     * separate setters, so updating one leaves the other unchanged, and a mismatched pair is kept
     * as is.
     */
    private Long corpIndustryItemId;
    private String corpIndustryItemName;
    private String corpLegalPerson;
    private String corpLegalPersonDuty;
    /**
     * Stored and returned as an opaque string; nothing in this class parses or checks it.
     */
    private String corpLegalPersonToken;
    private String corpLogoUri;
    private Double corpManagerAverageAge;
    private Long corpNatureItemId;
    private String corpNatureItemName;
    private String corpOpAddress;
    private Long corpProductCategoryItemId;
    private String corpProductCategoryItemName;
    private String corpProductDesc;
    private Long corpPurposeItemId;
    private String corpPurposeItemName;
    private Long corpQualificationItemId;
    private String corpQualificationItemName;
    private String corpRegAddress;
    private BigDecimal corpRegCapital;
    private BigDecimal corpScale;
    private BigDecimal corpSiteArea;
    private String corpWebsite;
    private String identifyCardNumber;
    /**
     * A boxed Byte, so an unset value stays null rather than 0. It is separate from sourceItemId,
     * sourceId, sourceType and originPotentialSourceId, and no code here relates them.
     */
    private Byte customerSource;
    private Long entryStatusItemId;
    /**
     * The address text and its Long id are independent fields. Setting contactAddressId does not
     * fill contactAddress, and the reverse is also true.
     */
    private String contactAddress;
    private Long contactAddressId;
    private String contactAvatarUri;
    private String contactDuty;
    private String contactEmail;
    private String contactFamilyPhone;
    private String contactFax;
    /**
     * The contact fields from contactAddress through contactOffficePhone describe one contact
     * inline, while the contacts list holds CustomerContactDTO entries. Nothing here copies values
     * between the inline fields and the list.
     */
    private String contactName;
    private Long contactGenderItemId;
    private String contactGenderItemName;
    private String contactMobile;
    /**
     * The accessors keep this field's spelling, so its bean property name is contactOffficePhone.
     * Renaming the field or its accessors changes the name that any property-based binding sees.
     */
    private String contactOffficePhone;
    /**
     * Both controller birth values are free strings, not dates, and the two fields are set
     * independently.
     */
    private String controllerLunarBirth;
    private String controllerName;
    private String controllerSunBirth;
    private Long expectedSignDate;
    private String enterDevGoal;
    private String founderIntroduce;
    private Long foundingTime;
    private Long registrationTypeId;
    /**
     * Each address in this class (postal, legal, registered, operating, business) is a separate
     * free string. The zip codes are Strings too, so a value such as 010000 keeps its leading
     * zero, which an integer type would drop.
     */
    private String postalAddress;
    private String postalAddressZip;
    /**
     * Twenty numbered free-text tags run from here to stringTag20, and stringTag21 is declared
     * further down. The accessors for tags 1, 19 and 20 sit apart from the others in the accessor
     * list.
     */
    private String stringTag1;
    private String stringTag2;
    private String stringTag3;
    private String stringTag4;
    private String stringTag5;
    private String stringTag6;
    private String stringTag7;
    private String stringTag8;
    private String stringTag9;
    private String stringTag10;
    private String stringTag11;
    private String stringTag12;
    private String stringTag13;
    private String stringTag14;
    private String stringTag15;
    private String stringTag16;
    private String stringTag17;
    private String stringTag18;
    private String stringTag19;
    private String stringTag20;
    /**
     * The setter stores this list by reference and the getter hands back the same object. A caller
     * that changes the list after setting it therefore changes this command too.
     */
    private List<Long> customerTagItemId;
    private String legalAddress;
    private String legalAddressZip;
    private Integer corpEmployeeAmountMale;
    private Integer corpEmployeeAmountFemale;
    private String bizLife;
    /**
     * The opening name, bank and account are plain strings. An account number longer than Long can
     * hold is still kept digit for digit, and nothing checks its format.
     */
    private String openingName;
    private String openingBank;
    private String openingAccount;
    private Long communityId;
    /**
     * propertyType is a Long code, while propertyArea and propertyUnitPrice are Doubles. Nothing
     * multiplies them, so a total such as area 120.0 times unit price 50.0 = 6000.0 is never
     * computed or stored here.
     */
    private Long propertyType;
    private Double propertyArea;
    private Double propertyUnitPrice;
    private String hotline;
    
    private Long categoryItemId;
    private String categoryItemName;
    private Long buyOrLeaseItemId;
    private String buyOrLeaseItemName;
    private Long relationWillingId;
    private Long originPotentialSourceId;
    private String stringTag21;
	/**
	 * The field name starts with a capital letter, but its accessors getOpportunityId and
	 * setOpportunityId give the bean property opportunityId. Tools that read fields directly by
	 * name see OpportunityId instead.
	 */
	private Long OpportunityId;
	/**
	 * A boxed Byte like customerSource, with no mapping of its values in this class.
	 */
	private Byte deviceType;
	private String remark;
	private String nickName;
	/**
	 * Most identifiers here are Long, but namespaceId is an Integer, so a value beyond Integer
	 * range cannot be set through its setter.
	 */
	private Integer namespaceId;
	/**
	 * The three manager fields are plain strings, with no format check on the phone number or
	 * email.
	 */
	private String managerName;
	private String managerPhone;
	private String managerEmail;
	
	/**
	 * The annotation passes the element class, CustomerTrackerDTO here, alongside the generic
	 * list, because Java erases the list's element type at runtime. Each of the four list fields
	 * carries an annotation that matches its own element type.
	 */
	@ItemType(CustomerTrackerDTO.class)
    private List<CustomerTrackerDTO> trackers;
    
    /**
     * Names CustomerContactDTO as the element class of contacts. Changing the list's element type
     * means changing this annotation to match.
     */
    @ItemType(CustomerContactDTO.class)
    private List<CustomerContactDTO> contacts;
    
    @ItemType(CustomerAttachmentDTO.class)
    private List<CustomerAttachmentDTO> attachments;
    
    /**
     * banner holds AttachmentDescriptor items, while attachments holds CustomerAttachmentDTO
     * items, and the two lists are independent. CustomerAttachmentDTO is not imported, so it
     * resolves from this same package.
     */
    @ItemType(AttachmentDescriptor.class)
    private List<AttachmentDescriptor> banner;

    private Long aptitudeFlagItemId;
	private String aptitudeFlagItemName;
	private Long levelItemId;
	private String levelItemName;
    private Long sourceItemId;
    private String sourceItemName;
    /**
     * sourceId and sourceType are set separately; this class does not check that a type
     * accompanies an id.
     */
    private Long sourceId;
    private String sourceType;
    /**
     * A single nested command rather than a list, so it carries no ItemType annotation. Its getter
     * returns the same object that was set.
     */
    private CreateCustomerEntryInfoCommand entryInfos;
    /**
     * Integer head count for one group of staff, kept apart from the total in corpEmployeeAmount;
     * nothing compares the two.
     */
    private Integer corpEmployeeAmountRd;
    private BigDecimal riskInvestmentAmount;
    private Long entrepreneurialCharacteristicsId;
    /**
     * Nine numbered id/name pairs follow, dropBox1 through dropBox9. Each pair is written by its
     * own two setters, which never touch the other numbers.
     */
    private Long dropBox1ItemId;
    private String dropBox1ItemName;
    private Long dropBox2ItemId;
    private String dropBox2ItemName;
    private Long dropBox3ItemId;
    private String dropBox3ItemName;
    private Long dropBox4ItemId;
    private String dropBox4ItemName;
    private Long dropBox5ItemId;
    private String dropBox5ItemName;
    private Long dropBox6ItemId;
    private String dropBox6ItemName;
    private Long dropBox7ItemId;
    private String dropBox7ItemName;
    private Long dropBox8ItemId;
    private String dropBox8ItemName;
    private Long dropBox9ItemId;
    private String dropBox9ItemName;
    /**
     * technicalFieldId and taxpayerTypeId are bare Long ids with no companion name field, unlike
     * the item id/name pairs around them.
     */
    private Long technicalFieldId;
    private Long taxpayerTypeId;
    private Long financingDemandItemId;
    private String financingDemandItemName;

    /**
     * Written by two setters with different input types. setAdmin stores a Boolean as given,
     * including null. setIsAdmin turns a Byte into true or false, so after setIsAdmin the field is
     * never null.
     */
    private Boolean isAdmin;
    private Long serialEntrepreneurId;
    /**
     * A String level, separate from the Long levelItemId and its name; nothing here keeps them in
     * step.
     */
    private String customerIntentionLevel;
    private Long trackingUid;
    private String customerNumber;
    private String postUri;
    private String taxpayerIdentificationCode;
    /**
     * unifiedSocialCreditCode and uniformSocialCreditCode are two distinct fields with their own
     * accessors, and setting one leaves the other as it was.
     */
    private String unifiedSocialCreditCode;
    private String uniformSocialCreditCode;
    /**
     * Longitude and latitude are separate Doubles with no range check, so a caller can set one and
     * leave the other null.
     */
    private Double longitude;
    private Double latitude;
    private Long orgId;
    /**
     * Kept as text, not a number; nothing in this class parses it or limits it to a range.
     */
    private String transactionRatio;
    private Long highAndNewTechId;
    /**
     * A Double with no bounds enforced, so both 0.25 and 25.0 are accepted and stored unchanged,
     * and the scale is up to the caller.
     */
    private Double corpEmployeeReturneeRate;
    private String contactPhone;

    /**
     * Returns the boxed flag, which is null until setAdmin or setIsAdmin runs, and unboxing that
     * null into a boolean throws NullPointerException. Under JavaBeans naming, this getter and
     * setAdmin form the property admin, while setIsAdmin forms a separate write-only property
     * isAdmin.
     */
    public Boolean getAdmin() {
        return isAdmin;
    }

    /**
     * 企业资质id
     */
    public Long getAptitudeFlagItemId() {
        return aptitudeFlagItemId;
    }

    public String getAptitudeFlagItemName() {
        return aptitudeFlagItemName;
    }

    /**
     * Returns the very list held in the field, not a copy, so edits made through the result change
     * this command.
     */
    public List<CustomerAttachmentDTO> getAttachments() {
        return attachments;
    }

    public List<AttachmentDescriptor> getBanner() {
        return banner;
    }

    public String getBizAddress() {
        return bizAddress;
    }

    public String getBizLife() {
        return bizLife;
    }

    public Long getBuyOrLeaseItemId() {
        return buyOrLeaseItemId;
    }

    public String getBuyOrLeaseItemName() {
        return buyOrLeaseItemName;
    }

    public Long getCategoryItemId() {
        return categoryItemId;
    }

    public String getCategoryItemName() {
        return categoryItemName;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public Long getContactAddressId() {
        return contactAddressId;
    }

    public String getContactAvatarUri() {
        return contactAvatarUri;
    }

    public String getContactDuty() {
        return contactDuty;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactFamilyPhone() {
        return contactFamilyPhone;
    }

    public String getContactFax() {
        return contactFax;
    }

    public Long getContactGenderItemId() {
        return contactGenderItemId;
    }

    public String getContactGenderItemName() {
        return contactGenderItemName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactOffficePhone() {
        return contactOffficePhone;
    }

    /**
     * Returns the contacts list by reference. It is null until setContacts is called, so callers
     * iterating it must allow for null.
     */
    public List<CustomerContactDTO> getContacts() {
        return contacts;
    }

    /** 控股方（个人）出生时间 **/
    public String getControllerLunarBirth() {
        return controllerLunarBirth;
    }

    public String getControllerName() {
        return controllerName;
    }

    public String getControllerSunBirth() {
        return controllerSunBirth;
    }

    public BigDecimal getCorpAnnualTurnover() {
        return corpAnnualTurnover;
    }

    public String getCorpBusinessLicense() {
        return corpBusinessLicense;
    }

    public String getCorpBusinessScope() {
        return corpBusinessScope;
    }

    public String getCorpDescription() {
        return corpDescription;
    }

    public String getCorpEmail() {
        return corpEmail;
    }

    public Integer getCorpEmployeeAmount() {
        return corpEmployeeAmount;
    }

    public Integer getCorpEmployeeAmountFemale() {
        return corpEmployeeAmountFemale;
    }

    public Integer getCorpEmployeeAmountMale() {
        return corpEmployeeAmountMale;
    }

    public Integer getCorpEmployeeAmountRd() {
        return corpEmployeeAmountRd;
    }

    public Double getCorpEmployeeAverageAge() {
        return corpEmployeeAverageAge;
    }

    public Double getCorpEmployeeReturneeRate() {
        return corpEmployeeReturneeRate;
    }

    public Long getCorpEntryDate() {
        return corpEntryDate;
    }

    /** 所属行业(下拉) **/
    public Long getCorpIndustryItemId() {
        return corpIndustryItemId;
    }

    public String getCorpIndustryItemName() {
        return corpIndustryItemName;
    }

    public String getCorpLegalPerson() {
        return corpLegalPerson;
    }

    public String getCorpLegalPersonDuty() {
        return corpLegalPersonDuty;
    }

    public String getCorpLegalPersonToken() {
        return corpLegalPersonToken;
    }

    public String getCorpLogoUri() {
        return corpLogoUri;
    }

    public Double getCorpManagerAverageAge() {
        return corpManagerAverageAge;
    }

    /** 企业性质(下拉) **/
    public Long getCorpNatureItemId() {
        return corpNatureItemId;
    }

    public String getCorpNatureItemName() {
        return corpNatureItemName;
    }

    public String getCorpOpAddress() {
        return corpOpAddress;
    }

    /** 产品类别(下拉) **/
    public Long getCorpProductCategoryItemId() {
        return corpProductCategoryItemId;
    }

    public String getCorpProductCategoryItemName() {
        return corpProductCategoryItemName;
    }

    public String getCorpProductDesc() {
        return corpProductDesc;
    }

    public Long getCorpPurposeItemId() {
        return corpPurposeItemId;
    }

    public String getCorpPurposeItemName() {
        return corpPurposeItemName;
    }

    /** 企业资质(下拉) **/
    public Long getCorpQualificationItemId() {
        return corpQualificationItemId;
    }

    public String getCorpQualificationItemName() {
        return corpQualificationItemName;
    }

    public String getCorpRegAddress() {
        return corpRegAddress;
    }

    public BigDecimal getCorpRegCapital() {
        return corpRegCapital;
    }

    public BigDecimal getCorpScale() {
        return corpScale;
    }

    public BigDecimal getCorpSiteArea() {
        return corpSiteArea;
    }

    public String getCorpWebsite() {
        return corpWebsite;
    }

    /**
     * 当前意向等级
     */
    public String getCustomerIntentionLevel() {
        return customerIntentionLevel;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    /**
     * 客户来源
     */
    public Byte getCustomerSource() {
        return customerSource;
    }

    /**
     * 客户标签Id列表
     */
    public List<Long> getCustomerTagItemId() {
        return customerTagItemId;
    }

    public Byte getDeviceType() {
        return deviceType;
    }

    public Long getDropBox1ItemId() {
        return dropBox1ItemId;
    }

    public String getDropBox1ItemName() {
        return dropBox1ItemName;
    }

    public Long getDropBox2ItemId() {
        return dropBox2ItemId;
    }

    public String getDropBox2ItemName() {
        return dropBox2ItemName;
    }

    public Long getDropBox3ItemId() {
        return dropBox3ItemId;
    }

    public String getDropBox3ItemName() {
        return dropBox3ItemName;
    }

    public Long getDropBox4ItemId() {
        return dropBox4ItemId;
    }

    public String getDropBox4ItemName() {
        return dropBox4ItemName;
    }

    public Long getDropBox5ItemId() {
        return dropBox5ItemId;
    }

    public String getDropBox5ItemName() {
        return dropBox5ItemName;
    }

    public Long getDropBox6ItemId() {
    	return dropBox6ItemId;
    }

    public String getDropBox6ItemName() {
    	return dropBox6ItemName;
    }

    public Long getDropBox7ItemId() {
        return dropBox7ItemId;
    }

    public String getDropBox7ItemName() {
        return dropBox7ItemName;
    }

    public Long getDropBox8ItemId() {
        return dropBox8ItemId;
    }

    public String getDropBox8ItemName() {
        return dropBox8ItemName;
    }

    public Long getDropBox9ItemId() {
        return dropBox9ItemId;
    }

    public String getDropBox9ItemName() {
        return dropBox9ItemName;
    }

	/** 创业者的创业目的 **/
    public String getEnterDevGoal() {
        return enterDevGoal;
    }

    public Long getEntrepreneurialCharacteristicsId() {
		return entrepreneurialCharacteristicsId;
	}

	/**
	 * Returns the nested command held by reference; it is null unless setEntryInfos was called.
	 */
	public CreateCustomerEntryInfoCommand getEntryInfos() {
        return entryInfos;
    }

    public Long getEntryStatusItemId() {
        return entryStatusItemId;
    }

    /** 预计签约时间 **/
    public Long getExpectedSignDate() {
        return expectedSignDate;
    }

    /**
     * 融资需求Id
     */
    public Long getFinancingDemandItemId() {
        return financingDemandItemId;
    }
    public String getFinancingDemandItemName() {
		return financingDemandItemName;
	}

    /** 创始人简介 **/
    public String getFounderIntroduce() {
        return founderIntroduce;
    }

    /** 成立时间 **/
    public Long getFoundingTime() {
        return foundingTime;
    }

    public Long getHighAndNewTechId() {
        return highAndNewTechId;
    }

    public String getHotline() {
        return hotline;
    }

    public String getIdentifyCardNumber() {
        return identifyCardNumber;
    }

    /**
     * 自定义标签1
     */
    public String getStringTag1() {
        return stringTag1;
    }

    /**
     * 自定义标签19
     */
    public String getStringTag19() {
        return stringTag19;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLegalAddress() {
        return legalAddress;
    }

    public String getLegalAddressZip() {
        return legalAddressZip;
    }

    public Long getLevelItemId() {
        return levelItemId;
    }

    public String getLevelItemName() {
        return levelItemName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public Long getOpportunityId() {
		return OpportunityId;
	}

    public Long getOrgId() {
		return orgId;
	}

    public String getOpeningAccount() {
        return openingAccount;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getOpeningName() {
        return openingName;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public String getPostalAddressZip() {
        return postalAddressZip;
    }

    public Double getPropertyArea() {
        return propertyArea;
    }

    public Long getPropertyType() {
        return propertyType;
    }

    public Double getPropertyUnitPrice() {
        return propertyUnitPrice;
    }

    /**
     * 自定义标签20
     */
    public String getStringTag20() {
        return stringTag20;
    }

    public String getStringTag2() {
        return stringTag2;
    }

    public String getStringTag3() {
        return stringTag3;
    }

    public String getStringTag4() {
        return stringTag4;
    }

    public String getStringTag5() {
        return stringTag5;
    }

    public String getStringTag6() {
        return stringTag6;
    }

    public String getStringTag7() {
        return stringTag7;
    }

    public String getStringTag8() {
        return stringTag8;
    }

    public String getStringTag9() {
        return stringTag9;
    }

    public String getStringTag10() {
        return stringTag10;
    }

    public String getStringTag11() {
        return stringTag11;
    }

    public String getStringTag12() {
        return stringTag12;
    }

    public String getStringTag13() {
        return stringTag13;
    }

    public String getStringTag14() {
        return stringTag14;
    }

    public String getStringTag15() {
        return stringTag15;
    }

    public String getStringTag16() {
        return stringTag16;
    }

    public String getStringTag17() {
        return stringTag17;
    }

    public String getStringTag18() {
        return stringTag18;
    }

    public Long getRegistrationTypeId() {
        return registrationTypeId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStringTag21() {
		return stringTag21;
	}

    public List<CustomerTrackerDTO> getTrackers() {
        return trackers;
    }

    /**
     * Stores the Boolean directly, so setAdmin(null) leaves the flag null, whereas
     * setIsAdmin(null) yields false.
     */
    public void setAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setAptitudeFlagItemId(Long aptitudeFlagItemId) {
        this.aptitudeFlagItemId = aptitudeFlagItemId;
    }

    public void setAptitudeFlagItemName(String aptitudeFlagItemName) {
        this.aptitudeFlagItemName = aptitudeFlagItemName;
    }

    /**
     * Keeps the caller's list itself. Passing null clears it, and no element is checked or copied.
     */
    public void setAttachments(List<CustomerAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setBanner(List<AttachmentDescriptor> banner) {
        this.banner = banner;
    }

    public void setBizAddress(String bizAddress) {
        this.bizAddress = bizAddress;
    }

    public void setBizLife(String bizLife) {
        this.bizLife = bizLife;
    }

    public void setBuyOrLeaseItemId(Long buyOrLeaseItemId) {
        this.buyOrLeaseItemId = buyOrLeaseItemId;
    }

    public void setBuyOrLeaseItemName(String buyOrLeaseItemName) {
        this.buyOrLeaseItemName = buyOrLeaseItemName;
    }

    public void setCategoryItemId(Long categoryItemId) {
        this.categoryItemId = categoryItemId;
    }

    public void setCategoryItemName(String categoryItemName) {
        this.categoryItemName = categoryItemName;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactAddressId(Long contactAddressId) {
        this.contactAddressId = contactAddressId;
    }

    public void setContactAvatarUri(String contactAvatarUri) {
        this.contactAvatarUri = contactAvatarUri;
    }

    public void setContactDuty(String contactDuty) {
        this.contactDuty = contactDuty;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactFamilyPhone(String contactFamilyPhone) {
        this.contactFamilyPhone = contactFamilyPhone;
    }

    public void setContactFax(String contactFax) {
        this.contactFax = contactFax;
    }

    public void setContactGenderItemId(Long contactGenderItemId) {
        this.contactGenderItemId = contactGenderItemId;
    }

    public void setContactGenderItemName(String contactGenderItemName) {
        this.contactGenderItemName = contactGenderItemName;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactOffficePhone(String contactOffficePhone) {
        this.contactOffficePhone = contactOffficePhone;
    }

    public void setContacts(List<CustomerContactDTO> contacts) {
        this.contacts = contacts;
    }

    /** 控股方（个人）出生时间 **/
    public void setControllerLunarBirth(String controllerLunarBirth) {
        this.controllerLunarBirth = controllerLunarBirth;
    }

    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    public void setControllerSunBirth(String controllerSunBirth) {
        this.controllerSunBirth = controllerSunBirth;
    }

    public void setCorpAnnualTurnover(BigDecimal corpAnnualTurnover) {
        this.corpAnnualTurnover = corpAnnualTurnover;
    }

    public void setCorpBusinessLicense(String corpBusinessLicense) {
        this.corpBusinessLicense = corpBusinessLicense;
    }

    public void setCorpBusinessScope(String corpBusinessScope) {
        this.corpBusinessScope = corpBusinessScope;
    }

    public void setCorpDescription(String corpDescription) {
        this.corpDescription = corpDescription;
    }

    public void setCorpEmail(String corpEmail) {
        this.corpEmail = corpEmail;
    }

    public void setCorpEmployeeAmount(Integer corpEmployeeAmount) {
        this.corpEmployeeAmount = corpEmployeeAmount;
    }

    public void setCorpEmployeeAmountFemale(Integer corpEmployeeAmountFemale) {
        this.corpEmployeeAmountFemale = corpEmployeeAmountFemale;
    }

    public void setCorpEmployeeAmountMale(Integer corpEmployeeAmountMale) {
        this.corpEmployeeAmountMale = corpEmployeeAmountMale;
    }

    public void setCorpEmployeeAmountRd(Integer corpEmployeeAmountRd) {
        this.corpEmployeeAmountRd = corpEmployeeAmountRd;
    }

    public void setCorpEmployeeAverageAge(Double corpEmployeeAverageAge) {
        this.corpEmployeeAverageAge = corpEmployeeAverageAge;
    }

    public void setCorpEmployeeReturneeRate(Double corpEmployeeReturneeRate) {
        this.corpEmployeeReturneeRate = corpEmployeeReturneeRate;
    }

    public void setCorpEntryDate(Long corpEntryDate) {
        this.corpEntryDate = corpEntryDate;
    }

    public void setCorpIndustryItemId(Long corpIndustryItemId) {
        this.corpIndustryItemId = corpIndustryItemId;
    }

    public void setCorpIndustryItemName(String corpIndustryItemName) {
        this.corpIndustryItemName = corpIndustryItemName;
    }

    public void setCorpLegalPerson(String corpLegalPerson) {
        this.corpLegalPerson = corpLegalPerson;
    }

    public void setCorpLegalPersonDuty(String corpLegalPersonDuty) {
        this.corpLegalPersonDuty = corpLegalPersonDuty;
    }

    public void setCorpLegalPersonToken(String corpLegalPersonToken) {
        this.corpLegalPersonToken = corpLegalPersonToken;
    }

    public void setCorpLogoUri(String corpLogoUri) {
        this.corpLogoUri = corpLogoUri;
    }

    public void setCorpManagerAverageAge(Double corpManagerAverageAge) {
        this.corpManagerAverageAge = corpManagerAverageAge;
    }

    public void setCorpNatureItemId(Long corpNatureItemId) {
        this.corpNatureItemId = corpNatureItemId;
    }

    public void setCorpNatureItemName(String corpNatureItemName) {
        this.corpNatureItemName = corpNatureItemName;
    }

    public void setCorpOpAddress(String corpOpAddress) {
        this.corpOpAddress = corpOpAddress;
    }

    public void setCorpProductCategoryItemId(Long corpProductCategoryItemId) {
        this.corpProductCategoryItemId = corpProductCategoryItemId;
    }

    public void setCorpProductCategoryItemName(String corpProductCategoryItemName) {
        this.corpProductCategoryItemName = corpProductCategoryItemName;
    }

    public void setCorpProductDesc(String corpProductDesc) {
        this.corpProductDesc = corpProductDesc;
    }

    public void setCorpPurposeItemId(Long corpPurposeItemId) {
        this.corpPurposeItemId = corpPurposeItemId;
    }

    public void setCorpPurposeItemName(String corpPurposeItemName) {
        this.corpPurposeItemName = corpPurposeItemName;
    }

    public void setCorpQualificationItemId(Long corpQualificationItemId) {
        this.corpQualificationItemId = corpQualificationItemId;
    }

    public void setCorpQualificationItemName(String corpQualificationItemName) {
        this.corpQualificationItemName = corpQualificationItemName;
    }

    public void setCorpRegAddress(String corpRegAddress) {
        this.corpRegAddress = corpRegAddress;
    }

    /**
     * Stores the BigDecimal untouched, so its scale is kept. For example, 1.50 and 1.5 stay
     * distinct values under BigDecimal.equals, even though compareTo ranks them equal.
     */
    public void setCorpRegCapital(BigDecimal corpRegCapital) {
        this.corpRegCapital = corpRegCapital;
    }

    public void setCorpScale(BigDecimal corpScale) {
        this.corpScale = corpScale;
    }

    public void setCorpSiteArea(BigDecimal corpSiteArea) {
        this.corpSiteArea = corpSiteArea;
    }

    public void setCorpWebsite(String corpWebsite) {
        this.corpWebsite = corpWebsite;
    }

    public void setCustomerIntentionLevel(String customerIntentionLevel) {
		this.customerIntentionLevel = customerIntentionLevel;
	}

	public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    /**
     * 客户来源
     */
    public void setCustomerSource(Byte customerSource) {
        this.customerSource = customerSource;
    }

    /**
     * 客户标签
     */
    public void setCustomerTagItemId(List<Long> customerTagItemId) {
        this.customerTagItemId = customerTagItemId;
    }

    public void setDeviceType(Byte deviceType) {
        this.deviceType = deviceType;
    }

    public void setDropBox1ItemId(Long dropBox1ItemId) {
        this.dropBox1ItemId = dropBox1ItemId;
    }

    public void setDropBox1ItemName(String dropBox1ItemName) {
        this.dropBox1ItemName = dropBox1ItemName;
    }

    public void setDropBox2ItemId(Long dropBox2ItemId) {
        this.dropBox2ItemId = dropBox2ItemId;
    }

    public void setDropBox2ItemName(String dropBox2ItemName) {
        this.dropBox2ItemName = dropBox2ItemName;
    }

    public void setDropBox3ItemId(Long dropBox3ItemId) {
        this.dropBox3ItemId = dropBox3ItemId;
    }

    public void setDropBox3ItemName(String dropBox3ItemName) {
        this.dropBox3ItemName = dropBox3ItemName;
    }

    public void setDropBox4ItemId(Long dropBox4ItemId) {
        this.dropBox4ItemId = dropBox4ItemId;
    }

    public void setDropBox4ItemName(String dropBox4ItemName) {
        this.dropBox4ItemName = dropBox4ItemName;
    }

    public void setDropBox5ItemId(Long dropBox5ItemId) {
        this.dropBox5ItemId = dropBox5ItemId;
    }

    public void setDropBox5ItemName(String dropBox5ItemName) {
        this.dropBox5ItemName = dropBox5ItemName;
    }

    public void setDropBox6ItemId(Long dropBox6ItemId) {
        this.dropBox6ItemId = dropBox6ItemId;
    }

    public void setDropBox6ItemName(String dropBox6ItemName) {
        this.dropBox6ItemName = dropBox6ItemName;
    }

    public void setDropBox7ItemId(Long dropBox7ItemId) {
        this.dropBox7ItemId = dropBox7ItemId;
    }

    public void setDropBox7ItemName(String dropBox7ItemName) {
        this.dropBox7ItemName = dropBox7ItemName;
    }

    public void setDropBox8ItemId(Long dropBox8ItemId) {
        this.dropBox8ItemId = dropBox8ItemId;
    }

    public void setDropBox8ItemName(String dropBox8ItemName) {
        this.dropBox8ItemName = dropBox8ItemName;
    }

    public void setDropBox9ItemId(Long dropBox9ItemId) {
        this.dropBox9ItemId = dropBox9ItemId;
    }

    public void setDropBox9ItemName(String dropBox9ItemName) {
        this.dropBox9ItemName = dropBox9ItemName;
    }

    /** 创业者的创业目的 **/
    public void setEnterDevGoal(String enterDevGoal) {
        this.enterDevGoal = enterDevGoal;
    }

    public void setEntrepreneurialCharacteristicsId(Long entrepreneurialCharacteristicsId) {
		this.entrepreneurialCharacteristicsId = entrepreneurialCharacteristicsId;
	}

	/**
	 * Replaces the whole nested command by reference. Passing null removes it, and no field inside
	 * it is read or copied here.
	 */
	public void setEntryInfos(CreateCustomerEntryInfoCommand entryInfos) {
        this.entryInfos = entryInfos;
    }

    public void setEntryStatusItemId(Long entryStatusItemId) {
        this.entryStatusItemId = entryStatusItemId;
    }

    /** 预计签约时间 **/
    public void setExpectedSignDate(Long expectedSignDate) {
        this.expectedSignDate = expectedSignDate;
    }

    public void setFinancingDemandItemId(Long financingDemandItemId) {
        this.financingDemandItemId = financingDemandItemId;
    }
    public void setFinancingDemandItemName(String financingDemandItemName) {
		this.financingDemandItemName = financingDemandItemName;
	}

    /** 创始人简介 **/
    public void setFounderIntroduce(String founderIntroduce) {
        this.founderIntroduce = founderIntroduce;
    }

    /** 成立时间 **/
    public void setFoundingTime(Long foundingTime) {
        this.foundingTime = foundingTime;
    }

    public void setHighAndNewTechId(Long highAndNewTechId) {
        this.highAndNewTechId = highAndNewTechId;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public void setIdentifyCardNumber(String identifyCardNumber) {
        this.identifyCardNumber = identifyCardNumber;
    }

    /**
     * 自定义标签1
     */
    public void setStringTag1(String stringTag1) {
        this.stringTag1 = stringTag1;
    }

    /**
     * 自定义标签19
     */
    public void setStringTag19(String stringTag19) {
        this.stringTag19 = stringTag19;
    }

    /**
     * Maps a Byte to the Boolean flag, and only the value 1 gives true. For example, (byte) 1 sets
     * true, while (byte) 0, (byte) 2 and null all set false, so unlike setAdmin this path never
     * leaves the flag null.
     */
    public void setIsAdmin(Byte flag) {
        // The null test must come first, because comparing flag == 1 unboxes the Byte, and
        // unboxing null throws NullPointerException.
        if (flag != null && flag == 1) {
            this.isAdmin = true;
        } else {
            // Every value other than 1, null included, lands here and records false rather than
            // leaving an earlier value in place.
            this.isAdmin = false;
        }
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLegalAddress(String legalAddress) {
        this.legalAddress = legalAddress;
    }

    public void setLegalAddressZip(String legalAddressZip) {
        this.legalAddressZip = legalAddressZip;
    }

    public void setLevelItemId(Long levelItemId) {
        this.levelItemId = levelItemId;
    }

    public void setLevelItemName(String levelItemName) {
        this.levelItemName = levelItemName;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpportunityId(Long opportunityId) {
		this.OpportunityId = opportunityId;
	}

    public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

    public void setOpeningAccount(String openingAccount) {
        this.openingAccount = openingAccount;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setOpeningName(String openingName) {
        this.openingName = openingName;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    public void setPostalAddressZip(String postalAddressZip) {
        this.postalAddressZip = postalAddressZip;
    }

    public void setPropertyArea(Double propertyArea) {
        this.propertyArea = propertyArea;
    }

    public void setPropertyType(Long propertyType) {
        this.propertyType = propertyType;
    }

    public void setPropertyUnitPrice(Double propertyUnitPrice) {
        this.propertyUnitPrice = propertyUnitPrice;
    }

    /**
     * 自定义标签20
     */
    public void setStringTag20(String stringTag20) {
        this.stringTag20 = stringTag20;
    }

    public void setStringTag2(String stringTag2) {
        this.stringTag2 = stringTag2;
    }

    public void setStringTag3(String stringTag3) {
        this.stringTag3 = stringTag3;
    }

    public void setStringTag4(String stringTag4) {
        this.stringTag4 = stringTag4;
    }

    public void setStringTag5(String stringTag5) {
        this.stringTag5 = stringTag5;
    }

    public void setStringTag6(String stringTag6) {
        this.stringTag6 = stringTag6;
    }

    public void setStringTag7(String stringTag7) {
        this.stringTag7 = stringTag7;
    }

    public void setStringTag8(String stringTag8) {
        this.stringTag8 = stringTag8;
    }

    public void setStringTag9(String stringTag9) {
        this.stringTag9 = stringTag9;
    }

    public void setStringTag10(String stringTag10) {
        this.stringTag10 = stringTag10;
    }

    public void setStringTag11(String stringTag11) {
        this.stringTag11 = stringTag11;
    }

    public void setStringTag12(String stringTag12) {
        this.stringTag12 = stringTag12;
    }

    public void setStringTag13(String stringTag13) {
        this.stringTag13 = stringTag13;
    }

    public void setStringTag14(String stringTag14) {
        this.stringTag14 = stringTag14;
    }

    public void setStringTag15(String stringTag15) {
        this.stringTag15 = stringTag15;
    }

    public void setStringTag16(String stringTag16) {
        this.stringTag16 = stringTag16;
    }

    public void setStringTag17(String stringTag17) {
        this.stringTag17 = stringTag17;
    }

    public void setStringTag18(String stringTag18) {
        this.stringTag18 = stringTag18;
    }

    public void setStringTag21(String stringTag21) {
		this.stringTag21 = stringTag21;
	}

    /**
     * Stores the given tracker list as is. Its elements are CustomerTrackerDTO, the type named by
     * the annotation on the field.
     */
    public void setTrackers(List<CustomerTrackerDTO> trackers) {
        this.trackers = trackers;
    }

    public void setRegistrationTypeId(Long registrationTypeId) {
        this.registrationTypeId = registrationTypeId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getSerialEntrepreneurId() {
		return serialEntrepreneurId;
	}

	public void setSerialEntrepreneurId(Long serialEntrepreneurId) {
		this.serialEntrepreneurId = serialEntrepreneurId;
	}

	/**
	 * relationWillingId and originPotentialSourceId are plain Long values, each with a getter and
	 * a setter and no link to any other field.
	 */
	public Long getRelationWillingId()
    {
        return relationWillingId;
    }

    public void setRelationWillingId(Long relationWillingId)
    {
        this.relationWillingId = relationWillingId;
    }

    public Long getOriginPotentialSourceId()
    {
        return originPotentialSourceId;
    }

    public void setOriginPotentialSourceId(Long originPotentialSourceId)
    {
        this.originPotentialSourceId = originPotentialSourceId;
    }

	public Long getSourceItemId() {
		return sourceItemId;
	}

	public void setSourceItemId(Long sourceItemId) {
		this.sourceItemId = sourceItemId;
	}

	public String getSourceItemName() {
		return sourceItemName;
	}

	public void setSourceItemName(String sourceItemName) {
		this.sourceItemName = sourceItemName;
	}

	public Long getSourceId() {
		return sourceId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public BigDecimal getRiskInvestmentAmount() {
		return riskInvestmentAmount;
	}

	public void setRiskInvestmentAmount(BigDecimal riskInvestmentAmount) {
		this.riskInvestmentAmount = riskInvestmentAmount;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * Returns the Integer namespace id, or null when it is unset; no default namespace is filled
	 * in here.
	 */
	public Integer getNamespaceId() {
		return namespaceId;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

    public Long getTechnicalFieldId() {
        return technicalFieldId;
    }
    public void setTechnicalFieldId(Long technicalFieldId) {
        this.technicalFieldId = technicalFieldId;
    }
    public Long getTaxpayerTypeId() {
        return taxpayerTypeId;
    }
    public void setTaxpayerTypeId(Long taxpayerTypeId) {
        this.taxpayerTypeId = taxpayerTypeId;
    }

    /**
     * trackingUid is a single Long, separate from the trackers list, and setting one does not
     * change the other.
     */
    public Long getTrackingUid() {
        return trackingUid;
    }

    public void setTrackingUid(Long trackingUid) {
        this.trackingUid = trackingUid;
    }

    /**
     * postUri is stored as an opaque string, and no URI syntax is checked.
     */
    public void setPostUri(String postUri) {
        this.postUri = postUri;
    }

    public String getPostUri() {
        return postUri;
    }

    public String getTaxpayerIdentificationCode() {
        return taxpayerIdentificationCode;
    }

    public void setTaxpayerIdentificationCode(String taxpayerIdentificationCode) {
        this.taxpayerIdentificationCode = taxpayerIdentificationCode;
    }

    public String getUnifiedSocialCreditCode() {
        return unifiedSocialCreditCode;
    }

    public void setUnifiedSocialCreditCode(String unifiedSocialCreditCode) {
        this.unifiedSocialCreditCode = unifiedSocialCreditCode;
    }

    public String getTransactionRatio() {
        return transactionRatio;
    }

    public void setTransactionRatio(String transactionRatio) {
        this.transactionRatio = transactionRatio;
    }

    public String getUniformSocialCreditCode() {
        return uniformSocialCreditCode;
    }

    public void setUniformSocialCreditCode(String uniformSocialCreditCode) {
        this.uniformSocialCreditCode = uniformSocialCreditCode;
    }

	public String getManagerName() {
		return managerName;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}

	public String getManagerPhone() {
		return managerPhone;
	}

	public void setManagerPhone(String managerPhone) {
		this.managerPhone = managerPhone;
	}

	public String getManagerEmail() {
		return managerEmail;
	}

	public void setManagerEmail(String managerEmail) {
		this.managerEmail = managerEmail;
	}

	/**
	 * contactPhone is its own field, apart from contactMobile, contactFamilyPhone and
	 * contactOffficePhone, and reading one never falls back to another.
	 */
	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	/**
	 * Builds the string by calling StringHelper.toJsonString with this whole command as the
	 * argument. Logging a command therefore passes every field, including the nested lists and
	 * entryInfos, to that helper.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
