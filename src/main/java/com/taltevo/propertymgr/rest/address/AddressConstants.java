/*
 * Shared constants for the address module's spreadsheet import and export: default names for
 * QR-code export files, file suffixes, a template name, and, for each of four import templates
 * (rooms or shops, per community or per building), a column-title array and a fill-in notice. Each
 * notice opens with a double quote, carries ${roomFunctionList} and ${houseTypeList} placeholders
 * for option lists, and ends with IMPORT_MSG. As interface fields they are all implicitly public
 * static final.
 */
package com.taltevo.propertymgr.rest.address;

public interface AddressConstants {

	// 楼宇详情页默认文件名模板
	public static final String FILE_NAME_ADDRESS_IN_BUILDING = "楼宇详情页二维码导出";

	// 房源管理页默认文件名模板
	public static final String FILE_NAME_ADDRESS_IN_COMMUNITY = "房源管理页二维码导出";
	
    /**
     * Both suffixes include the leading dot, so a full name is plain concatenation, e.g.
     * FILE_NAME_ADDRESS_IN_BUILDING + SUFFIX_EXCEL.
     */
    public static final String SUFFIX_EXCEL = ".xlsx";
    public static final String SUFFIX_DOCX = ".docx";
    public static final String SUMMARY_TEMPLATE_NAME = "ApartmentDateSummaryTmp";
    /**
     * Six tab characters and a line feed follow the text telling users to delete the first, sample
     * row before uploading; every notice below ends with this string.
     */
    public static final String IMPORT_MSG = "第一行为填写示例，最终上传时请删除此行数据" +
            "\t\t\t\t\t\t\n";

    /**
     * Both status keys are lowercase, and String.equals matching against them is case-sensitive.
     */
    public static final String EXPIRE = "expire";
    public static final String ACTIVE = "active";
    /**
     * Items 5 to 7 set the community-level rules: a row whose building name already exists updates
     * that building, start and end floors must be non-zero with end >= start, and a new building
     * needs both floors. Item 2 advises at most 400 rows per import.
     */
    public static final String COMMUNITY_APARTMENT_DATA_EXCEL_MODULE_INFO = "\" 填写注意事项：（未按照如下要求填写，会导致数据不能正常导入）\r\n" +
            " 1、请不要修改此表格的格式，包括插入删除行和列、合并拆分单元格等。需要填写的单元格有字段规则校验，请按照要求输入。\r\n" +
            " 2、请在表格里面逐行录入数据，建议一次最多导入400条信息。\r\n" +
            " 3、请不要随意复制单元格，这样会破坏字段规则校验。\r\n" +
            " 4、带有星号（*）的红色字段为必填项。\r\n" +
            " 5、楼宇名称相同认为是已存在的楼宇，将按照导入的楼宇信息更新系统已存在的楼宇信息。若楼宇名称，房间名称相同，视为该房间已存在，按新录入的信息更新房间信息。\r\n" +
            " 6、楼宇名称相同的情况下，房间名称不允许重复，重复只算一条。\r\n" +
            " 7、开始楼层、结束楼层：支持为正整数或负整数，不支持为0，结束楼层必须大于或等于开始楼层。如果楼宇名称非系统中存在的楼宇名称，必须录入开始结束楼层。不录入或录入的信息不正确将导致导入失败。\r\n" +
            " 8、房间状态：有下拉选项列表：可选项为待租、待售、出租、已售、自用、其它。\r\n" +
            " 9、所在楼层数：填写房间所在楼层数，必须是楼宇中存在的层数，请填入整数，否则将会导入失败。\r\n" +
            " 10、建筑面积、使用面积：只允许填写数字，非数字将导致对应行导入失败。\r\n" +
            " 11、房间功能：有下拉选项列表，可选项为：${roomFunctionList}。\r\n" +
            " 12、户型：有下拉选项列表，可选项为：${houseTypeList}。\r\n" +
            " 13、招商状态：有下拉选项列表，可选项为可招商、不可招商，不录入时默认为可招商。\r\n" +
            " 14、房间属性：有下拉选项列表，可选项为销售、租赁、自用。\"\r\n" +
            IMPORT_MSG;

    /**
     * Sixteen columns: the first four describe the building, and the other twelve mirror
     * BUILDING_APARTMENT_DATA_EXCEL_MODULE_TITLE, except that the floor column holds a floor
     * number and both area headers carry the m² unit. Reordering entries changes which header each
     * column index gets.
     */
    public static final String[] COMMUNITY_APARTMENT_DATA_EXCEL_MODULE_TITLE = {"楼宇名称", "开始楼层", "结束楼层", "地址", "房间名称", "房间状态", "所在楼层数", "建筑面积（m²）", "使用面积（m²）", "房间功能", "户型", "朝向", "招商状态", "房间属性", "第三方来源", "第三方标识" };
    public static final String BUILDING_APARTMENT_DATA_EXCEL_MODULE_INFO = "\"填写注意事项：（未按照如下要求填写，会导致数据不能正常导入）\r\n" +
            "1、请不要修改此表格的格式，包括插入删除行和列、合并拆分单元格等。需要填写的单元格有字段规则校验，请按照要求输入。\r\n" +
            "2、请在表格里面逐行录入数据，建议一次最多导入400条信息。\r\n" +
            "3、请不要随意复制单元格，这样会破坏字段规则校验。\r\n" +
            "4、带有星号（*）的红色字段为必填项。\r\n" +
            "5、同一楼栋下导入房间数据时，房间名称不允许重复，重复只算一条。\r\n" +
            "6、房间名称：若导入系统已存在得房间名称，将按照导入得房间信息更新系统中的数据。\r\n" +
            "7、房间状态：有下拉选项列表，可选项为待租、待售、出租、已售、自用、其它。\r\n" +
            "8、所在楼层：有下拉选项列表，可选项为该房源所在楼宇的楼层名称，必填项，非该楼宇的楼层名称会致导入失败。\r\n" +
            "9、建筑面积、使用面积只允许填写数字，非数字将导致对应行导入失败。\r\n" +
            "10、房间功能，有下拉选项列表，可选项为：${roomFunctionList}。\r\n" +
            "11、户型：有下拉选项列表，可选项为：${houseTypeList}。\r\n" +
            "12、招商状态：有下拉选项列表，可选项为可招商、不可招商，非必填项，不录入默认为可招商。\"\r\n" +
            "13、房间属性：有下拉选项列表，可选项为销售、租赁、自用。\r\n" +
            IMPORT_MSG;

    /**
     * Twelve columns for importing rooms into a single building; the floor column is picked from
     * that building's floor names rather than typed as a number.
     */
    public static final String[] BUILDING_APARTMENT_DATA_EXCEL_MODULE_TITLE = {"房间名称", "房间状态", "所在楼层", "建筑面积", "使用面积", "房间功能", "户型", "朝向", "招商状态", "房间属性", "第三方来源", "第三方标识" };

    // 各字段的 fieldId
    public static final Long HOUSETYPE_FIELDID = 38000001005L;
    /**
     * These are boxed Long values, so comparing them with == tests object identity; use equals or
     * unbox them.
     */
    public static final Long ROOMFUNCTION_FIELDID = 38000001007L;
    public static final Long SHOPFORM_FIELDID = 38000002005L;
    public static final Long SHOPCATEGORY_FIELDID = 38000002006L;
    public static final Long ROOM_PROPERT_FIELDID = 38000001016L;
    public static final Long SHOP_PROPERT_FIELDID = 38000002017L;

    /**
     * Thirteen columns: the building room columns without the third-party source and id, with shop
     * type and format in place of function and house type, plus bay width, depth and storey height
     * before the property column.
     */
    public static final String[] BUILDING_SHOP_DATA_EXCEL_MODULE_TITLE = {"商铺名称", "商铺状态", "所在楼层", "建筑面积", "使用面积", "商铺类型", "商铺业态", "朝向", "招商状态", "开间", "进深", "层高", "商铺属性"};
    /**
     * Seventeen columns: the four building columns placed in front of the building-level shop
     * columns.
     */
    public static final String[] COMMUNITY_SHOP_DATA_EXCEL_MODULE_TITLE = {"楼宇名称", "开始楼层", "结束楼层", "地址", "商铺名称", "商铺状态", "所在楼层数", "建筑面积（m²）", "使用面积（m²）", "商铺类型", "商铺业态", "朝向", "招商状态", "开间", "进深", "层高", "商铺属性"};
    /**
     * Same structure as the community room notice, plus item 14 requiring numeric bay width, depth
     * and storey height; the same two placeholder names stand for the shop type and format option
     * lists.
     */
    public static final String COMMUNITY_SHOP_DATA_EXCEL_MODULE_INFO = "\" 填写注意事项：（未按照如下要求填写，会导致数据不能正常导入）\r\n" +
            " 1、请不要修改此表格的格式，包括插入删除行和列、合并拆分单元格等。需要填写的单元格有字段规则校验，请按照要求输入。\r\n" +
            " 2、请在表格里面逐行录入数据，建议一次最多导入400条信息。\r\n" +
            " 3、请不要随意复制单元格，这样会破坏字段规则校验。\r\n" +
            " 4、带有星号（*）的红色字段为必填项。\r\n" +
            " 5、楼宇名称相同认为是已存在的楼宇，将按照导入的楼宇信息更新系统已存在的楼宇信息。若楼宇名称，商铺名称相同，视为该商铺已存在，按新录入的信息更新商铺信息。\r\n" +
            " 6、楼宇名称相同的情况下，商铺名称不允许重复，重复只算一条。\r\n" +
            " 7、开始楼层、结束楼层：支持为正整数或负整数，不支持为0，结束楼层必须大于或等于开始楼层。如果楼宇名称非系统中存在的楼宇名称，必须录入开始结束楼层。不录入或录入的信息不正确将导致导入失败。\r\n" +
            " 8、商铺状态：有下拉选项列表：可选项为待租、待售、出租、已售、自用、其它。\r\n" +
            " 9、所在楼层数：填写房间所在楼层数，必须是楼宇中存在的层数，请填入整数，否则将会导入失败。\r\n" +
            " 10、建筑面积、使用面积：只允许填写数字，非数字将导致对应行导入失败。\r\n" +
            " 11、商铺类型：有下拉选项列表，可选项为：${roomFunctionList}。\r\n" +
            " 12、商铺业态：有下拉选项列表，可选项为：${houseTypeList}。\r\n" +
            " 13、招商状态：有下拉选项列表，可选项为可招商、不可招商，不录入时默认为可招商。\r\n" +
            " 14、开间、进深、层高：只允许填写数字，非数字将导致对应行导入失败。\r\n" +
            " 15、商铺属性：有下拉选项列表，可选项为销售、租赁、自用。\"\r\n" +
            IMPORT_MSG;
    /**
     * Building-level shop notice with fourteen items, all between the opening and closing quotes,
     * followed by IMPORT_MSG.
     */
    public static final String BUILDING_SHOP_DATA_EXCEL_MODULE_INFO = "\"填写注意事项：（未按照如下要求填写，会导致数据不能正常导入）\r\n" +
            "1、请不要修改此表格的格式，包括插入删除行和列、合并拆分单元格等。需要填写的单元格有字段规则校验，请按照要求输入。\r\n" +
            "2、请在表格里面逐行录入数据，建议一次最多导入400条信息。\r\n" +
            "3、请不要随意复制单元格，这样会破坏字段规则校验。\r\n" +
            "4、带有星号（*）的红色字段为必填项。\r\n" +
            "5、同一楼栋下导入商铺数据时，商铺名称不允许重复，重复只算一条。\r\n" +
            "6、商铺名称：若导入系统已存在得商铺名称，将按照导入得房间信息更新系统中的数据。\r\n" +
            "7、商铺状态：有下拉选项列表，可选项为待租、待售、出租、已售、自用、其它。\r\n" +
            "8、所在楼层：有下拉选项列表，可选项为该房源所在楼宇的楼层名称，必填项，非该楼宇的楼层名称会致导入失败。\r\n" +
            "9、建筑面积、使用面积只允许填写数字，非数字将导致对应行导入失败。\r\n" +
            "10、商铺类型，有下拉选项列表，可选项为：${roomFunctionList}。\r\n" +
            "11、商铺业态：有下拉选项列表，可选项为：${houseTypeList}。\r\n" +
            "12、招商状态：有下拉选项列表，可选项为可招商、不可招商，非必填项，不录入默认为可招商。\r\n" +
            "13、开间、进深、层高：只允许填写数字，非数字将导致对应行导入失败。\r\n" +
            "14、房间属性：有下拉选项列表，可选项为销售、租赁、自用。\"\r\n" +
            IMPORT_MSG;
}
