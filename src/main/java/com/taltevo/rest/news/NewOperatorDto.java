/*
 * Plain data holder pairing an id with namespace, operator, owner and title values. It has no
 * validation annotations and no toString override.
 */
package com.taltevo.rest.news;

public class NewOperatorDto {
    
    /**
     * A primitive long, so it defaults to 0 and is never null, unlike the boxed fields beside it.
     * Passing a null Long to setId throws NullPointerException on unboxing.
     */
    private long id;
    private Integer namespaceId;
    private Long operatorId;
    private Long ownerId;
    private String ownerType;
    private String title;
    
    public long getId() {
        return id;
    }
    
    public Integer getNamespaceId() {
        return namespaceId;
    }


    
    public Long getOperatorId() {
        return operatorId;
    }


    
    public Long getOwnerId() {
        return ownerId;
    }


    
    public String getOwnerType() {
        return ownerType;
    }


    
    public String getTitle() {
        return title;
    }


    public void setId(long id) {
        this.id = id;
    }
    
    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }


    
    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }


    
    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }


    
    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }


    
    public void setTitle(String title) {
        this.title = title;
    }

}
