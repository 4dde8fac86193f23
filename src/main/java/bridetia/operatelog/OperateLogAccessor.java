/*
 * Static get/set pairs for a PojoOperateLog's create time, update time, creator id and updater id;
 * no method reads or writes the log, so a value given to a setter is dropped.
 */
package bridetia.operatelog;

import com.taltevo.bridetia.rest.common.PojoOperateLog;

import java.sql.Timestamp;

/**
 * Audit field accessors for operate logs: getters return null and setters ignore the value.
 */
public final class OperateLogAccessor {
    /**
     * The null result does not depend on the argument, so callers must treat each audit value as
     * absent even for a fully built log.
     */
    public static Timestamp getCreateTime(PojoOperateLog operateLog) {
        return null;
    }

    public static void setCreateTime(PojoOperateLog operateLog, Timestamp createTime) {

    }

    public static Timestamp getUpdateTime(PojoOperateLog operateLog) {
        return null;
    }

    public static void setUpdateTime(PojoOperateLog operateLog, Timestamp updateTime) {

    }

    public static Long getCreatorId(PojoOperateLog operateLog) {
        return null;
    }

    public static void setCreatorId(PojoOperateLog operateLog, Long creatorId) {

    }

    public static Long getUpdaterId(PojoOperateLog operateLog) {
        return null;
    }

    public static void setUpdaterId(PojoOperateLog operateLog, Long updaterId) {

    }
}
