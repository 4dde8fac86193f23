/*
 * Data carrier for one entry in a post review list, holding the review record id, the post it
 * refers to, its subject, and the applicant and reviewer with their times. The times are kept as
 * preformatted Strings, not as date types, so producers decide the format and consumers receive it
 * as it is.
 */
package com.taltevo.rest.forum;

public class ForumPreviewDTO {

    /**
     * This is the id of the review entry itself and is separate from postId, which identifies the
     * reviewed post.
     */
    private Long    id;
    private Long    postId;   //帖子id
    private String  subject;  //主题
    private String  applicationName; //申请人
    /**
     * This is a String, so no parsing or time-zone handling happens here, and any text the
     * producer chooses passes through unchanged.
     */
    private String  applicationTime; //申请时间
    private String  previewTime; //审核时间
    private String  previewUser; //审核人


    /**
     * The arguments are positional and six of them are Strings, so swapping, for example,
     * previewTime and previewUser still compiles but stores the values in the wrong fields.
     */
    public ForumPreviewDTO(Long id, Long postId, String subject, String applicationName,
                           String applicationTime, String previewTime, String previewUser) {

        this.id = id;
        this.postId = postId;
        this.subject = subject;
        this.applicationName = applicationName;
        this.applicationTime = applicationTime;
        this.previewTime = previewTime;
        this.previewUser = previewUser;
    }

    /**
     * The no-argument constructor leaves every field null so that the object can be filled in
     * through the setters.
     */
    public ForumPreviewDTO() {

    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public Long getId() {
        return id;
    }

    public Long getPostId() {
        return postId;
    }

    public String getPreviewTime() {
        return previewTime;
    }

    public String getPreviewUser() {
        return previewUser;
    }

    public String getSubject() {
        return subject;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setPreviewTime(String previewTime) {
        this.previewTime = previewTime;
    }

    public void setPreviewUser(String previewUser) {
        this.previewUser = previewUser;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
