/*
 * Shared constants for the enterprise and address authentication screens: action types, intent
 * extra keys, activity request codes and REST request ids. Values repeat across groups, for
 * example 1 and 2, so each is distinct only within its own group.
 */
package com.taltevo.android.modual.auth.enterpriseauth2;

public interface EnterpriseAuthConstant {

    int ACTION_ADD_ADDRESS = 1; //新增认证地址

    int ACTION_MODIFIED = 2; //修改认证地址

    int ACTION_GET_ADDRESS = 3; //获取认证地址

    String KEY_ACTION_TYPE = "key_action_type";

    String KEY_ADDRESS = "key_address";  //认证地址

    String KEY_ORIGINAL_FAMILY = "key_original_family";

    String KEY_REPLACED_ADDRESS_ID = "key_replaced_address_id";

    String EXTRA_NAME_CITY_ID = "cityId"; //新增认证地址时带入城市 ID

    String EXTRA_NAME_COMMUNITY_ID = "communityId"; //新增认证地址时带入小区 ID

    String EXTRA_NAME_BUILDING_ID = "buildingId"; //新增认证地址时带入楼栋 ID

    String EXTRA_NAME_BUILDING_NAME = "buildingName"; //新增认证地址时带入楼栋名称。用于显示

    String EXTRA_NAME_APARTMENT_NAME = "apartmentName"; //新增认证时带入门牌名称。用于显示


    String KEY_CITY_ID = "key_city_id"; //城市 ID

    String KEY_CITY_NAME = "key_city_name"; //城市名称

    String KEY_COMMUNITY_NAME = "key_community_name"; //小区名称

    String KEY_COMMUNITY_ID = "key_community_id"; //小区 ID

    String KEY_BUILDING_NAME = "key_building_name"; //楼栋名称

    String KEY_APT_NAME = "key_apt_name"; //门牌名称，可以包含楼栋,单元等

    int REQUEST_CODE_CITY = 1;

    int REQUEST_CODE_COMMUNITY = 2;

    int REQUEST_CODE_AUTH_CITY = 3; //认证界面选择城市请求 code

    int LIST_BUILDINGS_BY_KEYWORD_REQUEST_ID = 1;

    int LIST_APARTMENTS_BY_KEYWORD_REQUEST_ID = 2;

    /**
     * REST ids tell responses apart inside one callback, so they only need to differ from the
     * other ids used by the same screen.
     */
    int REST_CLAIM_ADDRESS = 1;

    int REST_MODIFIED_ADDRESS = 2;

    int CLAIM_ADDRESS_REQUEST_ID = 3;

    int SEARCH_COMMUNITIES_REQUEST_ID = 4;

    int REQUEST_CODE_AUTH = 201;
}
