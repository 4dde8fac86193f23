/*
 * Holds a tag's name, server id and a locally generated cachedId, and defines equality so that a
 * tag made on the client can match one already stored. The no-arg constructor fills cachedId from
 * the absolute hash of a random UUID, so two fresh instances normally get different values.
 */
package com.taltevo.android.oa.associates.event;

import java.util.UUID;

public class OAAssociatesTagStatus {

    private String name;
    private Long id;
    /**
     * 用于判断两个对象是否相等
     */
    private Long cachedId;

    public OAAssociatesTagStatus(){
        cachedId = Long.valueOf(Math.abs(UUID.randomUUID().hashCode()));
    }

    public OAAssociatesTagStatus(String name, Long id, Long cachedId) {
        this.name = name;
        this.id = id;
        this.cachedId = cachedId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Three checks run in order, and any one match makes the objects equal. First, toString is
        // compared; it is not overridden, so this compares the class name and identity hash.
        // Second, non-null equal cachedIds. Third, non-null equal ids. A new tag without an id can
        // therefore still equal a saved copy that carries the same cachedId.
        if (obj instanceof OAAssociatesTagStatus) {
            OAAssociatesTagStatus action = (OAAssociatesTagStatus) obj;
            //如果toString相等，就判断为同一对象
            if (action.toString().equals(this.toString())) {
                return true;
            }
            //如果两个对象有缓存 并且缓存相等就判断为同一对象  使用该方法可以使新增数据和已经存在的数据对比，是否相等
            if (action.getCachedId() != null && this.getCachedId() != null
                    && action.getCachedId().equals(this.getCachedId())) {
                return true;
            }
            //如果两个对象唯一标识相等，就判断为同一对象
            if (action.getId() != null && this.getId() != null
                    && action.getId().equals(this.getId())) {
                return true;
            }

        }
        return false;
    }

    public Long getCachedId() {
        return cachedId;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCachedId(Long cachedId) {
        this.cachedId = cachedId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
