/*
 * Static get and set helpers for six fields of a PojoOperateLog: operate time, operator name,
 * operator id, create time, remark and log id. Every getter returns null without reading its
 * argument. Every setter returns without using either argument, so callers get no values back and
 * no writes take effect.
 */
package app.galtemex.accessors;

import com.taltevo.galtemex.rest.common.PojoOperateLog;

import java.sql.Timestamp;

public final class PojoOperateLogAccessors {

    public static Timestamp getOperateTime(PojoOperateLog x) {
        return null;
    }

    public static String getOperatorName(PojoOperateLog x) {
        return null;
    }

    public static Long getOperatorId(PojoOperateLog x) {
        return null;
    }

    public static Timestamp getCreateTime(PojoOperateLog x) {
        return null;
    }

    public static String getRemark(PojoOperateLog x) {
        return null;
    }

    public static Long getLogId(PojoOperateLog x) {
        return null;
    }

    public static void setOperateTime(PojoOperateLog x, Timestamp value) {
    }

    public static void setOperatorName(PojoOperateLog x, String value) {
    }

    public static void setOperatorId(PojoOperateLog x, Long value) {
    }

    public static void setCreateTime(PojoOperateLog x, Timestamp value) {
    }

    public static void setRemark(PojoOperateLog x, String value) {
    }

    public static void setLogId(PojoOperateLog x, Long value) {
    }
}
