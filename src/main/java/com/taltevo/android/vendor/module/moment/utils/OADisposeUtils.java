package com.taltevo.android.vendor.module.moment.utils;

import android.app.Activity;
import android.text.SpannableStringBuilder;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.oa.associates.bean.CommentDisposeDTO;
import com.taltevo.android.oa.associates.bean.MomentDisposeDTO;
import com.taltevo.android.oa.associates.utils.OAAssociateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MommentAttachmentDTO;
import com.taltevo.rest.comment.CommentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a MomentDTO into the MomentDisposeDTO that the moment views render: picture urls, content
 * span, and the built comment and like spans.
 */
public class OADisposeUtils {

    private final Activity activity;
    private final long organizationId;
    private final List<String> ignoreParameters;

    public OADisposeUtils(Activity activity, long organizationId, List<String> ignoreParameters) {
        this.activity = activity;
        this.organizationId = organizationId;
        this.ignoreParameters = ignoreParameters;
    }

    public MomentDisposeDTO getMomentDisposeDTO(MomentDTO dto) {
        MomentDisposeDTO dispose = new MomentDisposeDTO(dto);
        dispose.setIgnoreParameters(ignoreParameters);

        List<String> picUrls = new ArrayList<>();
        if (dto.getAttachments() != null) {
            for (MommentAttachmentDTO attachment : dto.getAttachments()) {
                picUrls.add(attachment.getContentUrl());
            }
        }
        dispose.setPicUrlList(picUrls);
        // A single picture is shown larger: two columns wide and square.
        int bigSize = OAAssociateUtils.getImageViewWidth(activity, 2);
        dispose.setBigPicWidth(bigSize);
        dispose.setBigPicHeight(bigSize);

        dispose.setContentSpan(new SpannableStringBuilder(dto.getContent() == null ? "" : dto.getContent()));

        // Same conversion as OperationBindView.refreshComments: a JSON round trip, then each entry is built.
        List<CommentDisposeDTO> disposes = new ArrayList<>();
        List<CommentDTO> comments = dto.getComments();
        if (comments != null && !comments.isEmpty()) {
            disposes = GsonHelper.fromJson(GsonHelper.toJson(comments), new TypeToken<List<CommentDisposeDTO>>() {
            }.getType());
            for (CommentDisposeDTO comment : disposes) {
                comment.build(activity, organizationId);
            }
        }
        dispose.setCommentDisposes(disposes);
        dispose.build(activity, organizationId);
        return dispose;
    }
}
