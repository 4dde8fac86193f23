/*
 * Wraps one MomentDTO with the state needed to display it: picture URLs, text folding flags and
 * line count, the large picture's size, a list of ignore parameters, the styled content span and
 * the per-comment CommentDisposeDTO list. Only the combined like-and-comment span is computed
 * here, by build handing this whole object to CommentSpanUtils. Everything else is stored and
 * returned exactly as set.
 */
package com.taltevo.android.oa.associates.bean;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.taltevo.android.oa.associates.utils.CommentSpanUtils;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论,点赞,内容等类的处理类
 *
 */

public class MomentDisposeDTO {

    private List<String> picUrlList;
    //全部文字的折叠
    private boolean showCheckAll;
    /**
     * Fold state defaults to collapsed, with no check-all flag and 0 lines, until set; both
     * picture sizes likewise default to 0.
     */
    private boolean contentExpand;
    private float contentLines;

    //图片信息
    private int bigPicWidth;
    private int bigPicHeight;

    //忽略参数
    private List<String> ignoreParameters;

    //评论点赞总区域的span
    private SpannableStringBuilder commentLikeSpan;
    //内容的span
    private SpannableStringBuilder contentSpan;
    /**
     * Starts as an empty list, so getCommentDisposes is non-null unless a caller passes null to
     * setCommentDisposes.
     */
    private List<CommentDisposeDTO> commentDisposes = new ArrayList<>();

    /**
     * The wrapped DTO is fixed at construction; there is no setter.
     */
    private MomentDTO dto;

    public MomentDisposeDTO(MomentDTO dto) {
        this.dto = dto;
    }

    /**
     * getCommentLikeSpan returns null before the first call, and the span is not rebuilt on its
     * own, so call this again after the data it is made from changes.
     */
    public void build(Context context, Long currentUserId) {
        commentLikeSpan = CommentSpanUtils.makePraiseCommentSpan(context, this, currentUserId);
    }

    public SpannableStringBuilder getCommentLikeSpan() {
        return commentLikeSpan;
    }

    public List<CommentDisposeDTO> getCommentDisposes() {
        return commentDisposes;
    }

    public void setCommentDisposes(List<CommentDisposeDTO> commentDisposes) {
        this.commentDisposes = commentDisposes;
    }

    public MomentDTO getDto() {
        return dto;
    }

    public void setBigPicHeight(int bigPicHeight) {
        this.bigPicHeight = bigPicHeight;
    }

    public void setBigPicWidth(int bigPicWidth) {
        this.bigPicWidth = bigPicWidth;
    }

    public int getBigPicHeight() {
        return bigPicHeight;
    }

    public int getBigPicWidth() {
        return bigPicWidth;
    }

    public void setContentSpan(SpannableStringBuilder contentSpan) {
        this.contentSpan = contentSpan;
    }

    public SpannableStringBuilder getContentSpan() {
        return contentSpan;
    }

    public float getContentLines() {
        return contentLines;
    }

    public boolean isContentExpand() {
        return contentExpand;
    }

    public boolean isShowCheckAll() {
        return showCheckAll;
    }

    public void setContentExpand(boolean contentExpand) {
        this.contentExpand = contentExpand;
    }

    public void setContentLines(float contentLines) {
        this.contentLines = contentLines;
    }

    public void setShowCheckAll(boolean showCheckAll) {
        this.showCheckAll = showCheckAll;
    }

    public void setIgnoreParameters(List<String> ignoreParameters) {
        this.ignoreParameters = ignoreParameters;
    }

    public List<String> getIgnoreParameters() {
        return ignoreParameters;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }
}
