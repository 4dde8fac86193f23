/*
 * Bundles community, namespace, owner, sample and specification identifiers into one value with
 * field-by-field equality, so it can serve as a key in hash-based collections. equals and hashCode
 * read the same six fields in the same order, which keeps equal objects producing equal hashes.
 * The fields stay mutable, so changing one after an instance is placed in a HashSet or HashMap
 * changes its hash and can make that entry unreachable.
 */
package com.taltevo.rest.quality;

import com.taltevo.util.StringHelper;

public class SampleCommunitySpecification {
    private Long communityId;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    private Long sampleId;
    private Long specificationId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        // An exact class match, rather than instanceof, means an instance of a subclass never
        // equals an instance of this class, so equals stays symmetric.
        Class clazz = o.getClass();
        if (SampleCommunitySpecification.class != clazz) return false;

        SampleCommunitySpecification specification = (SampleCommunitySpecification)o;
        // Each block treats null as equal only to null and otherwise defers to the field's own
        // equals. That compares boxed values by content, so two separate Long 7 objects match
        // where == could fail.
        if(this.communityId == null){
            if(specification.communityId != null) return false;
        }else if(!this.communityId.equals(specification.communityId)) return false;

        if(this.namespaceId == null){
            if(specification.namespaceId != null) return false;
        }else if(!this.namespaceId.equals(specification.namespaceId)) return false;

        if(this.ownerId == null){
            if(specification.ownerId != null) return false;
        }else if(!this.ownerId.equals(specification.ownerId)) return false;

        if(this.ownerType == null){
            if(specification.ownerType != null) return false;
        }else if(!this.ownerType.equals(specification.ownerType)) return false;

        if(this.sampleId == null){
            if(specification.sampleId != null) return false;
        }else if(!this.sampleId.equals(specification.sampleId)) return false;

        if(this.specificationId == null){
            if(specification.specificationId != null) return false;
        }else if(!this.specificationId.equals(specification.specificationId)) return false;

        // Reached only when every one of the six fields matched.
        return true;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getSampleId() {
        return sampleId;
    }

    public Long getSpecificationId() {
        return specificationId;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result by multiplying by 31 and adding the field's hash, with
        // a null field adding 0. Example with only communityId = 1 set: 1*31 + 1 = 32, and the
        // five null fields then multiply by 31 five times, giving 32 * 28629151 = 916132832. For
        // larger values the int arithmetic simply wraps around.
        int result = 1;
        result = result * 31 + (this.communityId == null ? 0 : this.communityId.hashCode());
        result = result * 31 + (this.namespaceId == null ? 0 : this.namespaceId.hashCode());
        result = result * 31 + (this.ownerId == null ? 0 : this.ownerId.hashCode());
        result = result * 31 + (this.ownerType == null ? 0 : this.ownerType.hashCode());
        result = result * 31 + (this.sampleId == null ? 0 : this.sampleId.hashCode());
        result = result * 31 + (this.specificationId == null ? 0 : this.specificationId.hashCode());

        return result;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSampleId(Long sampleId) {
        this.sampleId = sampleId;
    }

    public void setSpecificationId(Long specificationId) {
        this.specificationId = specificationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
