/*
 * Command that carries a routed forum message: the receiving user, the message body, the
 * namespace, owner, module and organization context, and the post, review and category ids it
 * refers to. It can be filled either through the thirteen-argument constructor or through the
 * no-argument constructor followed by setters. All fields are boxed and unchecked, so any field
 * may be null, and toString serialises the full object as JSON through StringHelper.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

public class ForumRouterCommand {
    /**
     * This is the id of the user who receives the message, and it is kept apart from ownerId,
     * which describes the context the message belongs to.
     */
    private Long    dstUid;
    private String  messageBody;
    private Integer namespaceId;
    private Long    ownerId;
    private Long    moduleId;
    private String  subject;
    private Long    postId;
    /**
     * This is held as a plain String; this class neither parses nor formats its content.
     */
    private String  userInfo;
    private String  title;
    /**
     * This is a single Byte code whose value set is not defined here, so any byte, or null, is
     * accepted.
     */
    private Byte    type;
    /**
     * This field sits beside postId so that a message can name both a review record and the post
     * it concerns.
     */
    private Long    previewId;
    private Long    categoryId;
    private Long    organizationId;

    /**
     * The no-argument constructor leaves all thirteen fields null until the setters fill them.
     */
    public ForumRouterCommand() {}

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getDstUid() {
        return dstUid;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getPostId() {
        return postId;
    }

    public Long getPreviewId() {
        return previewId;
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public Byte getType() {
        return type;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setDstUid(Long dstUid) {
        this.dstUid = dstUid;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setPreviewId(Long previewId) {
        this.previewId = previewId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Serialises through StringHelper.toJsonString, so the text form includes the message body and
     * user info along with the ids.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    /**
     * The parameters follow the field declaration order, and seven of them are Longs. Passing
     * ownerId and moduleId in swapped positions, or previewId and categoryId, still compiles but
     * stores the values in the wrong fields, so callers should check the position of each
     * argument.
     */
    public ForumRouterCommand(Long dstUid, String messageBody, Integer namespaceId, Long ownerId,
                              Long moduleId, String subject, Long postId, String userInfo,
                              String title, Byte type, Long previewId,Long categoryId,Long organizationId) {
        this.dstUid = dstUid;
        this.messageBody = messageBody;
        this.namespaceId = namespaceId;
        this.ownerId = ownerId;
        this.moduleId = moduleId;
        this.subject = subject;
        this.postId = postId;
        this.userInfo = userInfo;
        this.title = title;
        this.type = type;
        this.previewId = previewId;
        this.categoryId = categoryId;
        this.organizationId=organizationId;
    }
}
