/*
 * Builds styled, clickable text for a moment's summary line and for its comments.
 * makePraiseCommentSpan joins comment and like counts, each carrying tap spans, while the two
 * comment builders format the text through OAAssociatesStringUtils.transferred and then lay
 * UserTextClickSpan over the user names by character offset. Null strings and counts become empty
 * or zero rather than failing.
 */
package com.taltevo.android.oa.associates.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.associates.bean.CommentDisposeDTO;
import com.taltevo.android.oa.associates.bean.MomentDisposeDTO;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

public class CommentSpanUtils {

    /**
     * 创建 评论/点赞  Span
     */
    public static SpannableStringBuilder makePraiseCommentSpan(Context context,
                                                               MomentDisposeDTO momentDisposeDTO,Long uid){
        MomentDTO momentDTO=momentDisposeDTO.getDto();
        // A null count is taken as zero, which leaves that part out of the text entirely.
        int commentCount= momentDTO.getCommentCount()==null
                ?0: momentDTO.getCommentCount();
        int likeCount= momentDTO.getLikeCount()==null
                ?0: momentDTO.getLikeCount();
        int numsColor = ContextCompat.getColor(context,R.color.sdk_color_099);
        int textColor = ContextCompat.getColor(context,R.color.sdk_color_008);
        int space = DensityUtils.dp2px(context, 2.0F);
        SpanUtils utils=new SpanUtils();
        // Number and label each get their own span instance, so they can differ in colour while
        // posting the same detail event.
        if (commentCount>0){
            CommentNumTextClickSpan numsSpan = new CommentNumTextClickSpan(momentDTO,numsColor);
            CommentNumTextClickSpan textSpan = new CommentNumTextClickSpan(momentDTO,textColor);
            utils.append(String.valueOf(commentCount))
                    .setBold()
                    .setSpans(numsSpan)
                    .appendSpace(space, 0)
                    .append(context.getString(R.string.oa_associates_item_comments))
                    .setSpans(textSpan);
        }
        // The separator appears only when both parts are present: 3 comments and 0 likes gives
        // just the comment part, while 3 and 5 give both parts joined by " · ".
        if (commentCount>0&&likeCount>0){
            utils.append(" · ");
        }
        if (likeCount>0){
            // Like spans carry the moment id and the viewer's uid rather than the whole moment.
            LikeNumTextClickSpan numsSpan = new LikeNumTextClickSpan(context,momentDTO.getId(),uid,numsColor);
            LikeNumTextClickSpan textSpan=new LikeNumTextClickSpan(context,momentDTO.getId(),uid,textColor);
            utils.append(String.valueOf(likeCount))
                    .setBold()
                    .setSpans(numsSpan)
                    .appendSpace(space, 0)
                    .append(context.getString(R.string.oa_associates_people_like))
                    .setSpans(textSpan);
        }
        return utils.create();
    }

    /**
     *  创建 回复 Span
     */
    public static SpannableStringBuilder makeReplyCommentSpan(Context context,
                                                              CommentDisposeDTO commentDisposeDTO,Long uid){
        int start;
        String content=commentDisposeDTO.getContent()==null
                ? "":commentDisposeDTO.getContent();
        String creatorNickName =commentDisposeDTO.getCreatorNickName()==null
                ? "":commentDisposeDTO.getCreatorNickName();
        String replyToUserName="";
        Long replyToUserId=commentDisposeDTO.getReplyToUserId();
        Long creatorUid=commentDisposeDTO.getCreatorUid();
        // Only the first colon separates prefix and message, because message is cut by substring
        // rather than taken from split, so colons inside the message survive.
        String[] split = content.split(":");
        String message="";
        // E.g. "abBob:hi:x" gives message "hi:x" and, after dropping two characters and trimming,
        // replyToUserName "Bob"; the prefix needs at least two characters. With no colon, or
        // nothing after it, split yields one piece and both stay empty.
        if (split.length > 1){
            replyToUserName = split[0];
            message = content.substring(replyToUserName.length() + 1);
            replyToUserName = replyToUserName.substring(2).trim();
        }
        String replyTo = ModuleApplication.getContext().getString(R.string.oa_associates_reply_format, creatorNickName, replyToUserName, message);
        SpannableStringBuilder replyToSpan=OAAssociatesStringUtils.transferred(context,replyTo);
        // Offsets assume the formatted text begins with the creator name followed by two
        // characters before the replied-to name; creator "Ann" and target "Bob" give spans 0–3 and
        // 5–9, the second running one character past the name.
        start=0;
        if (!TextUtils.isEmpty(creatorNickName)){
            replyToSpan.setSpan(new UserTextClickSpan(context,creatorUid,uid),start,start+creatorNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start+=creatorNickName.length();
        }
        start+=2;
        if (!TextUtils.isEmpty(replyToUserName)){
            replyToSpan.setSpan(new UserTextClickSpan(context,replyToUserId,uid),start,start+replyToUserName.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return replyToSpan;
    }

    /**
     * 创建评论 Span
     */
    public static SpannableStringBuilder makeSingleCommentSpan(Context context,
                                                               CommentDisposeDTO commentDisposeDTO,Long uid){
        int creatorNickNameLength;
        String creatorNickName = commentDisposeDTO.getCreatorNickName()==null?"":commentDisposeDTO.getCreatorNickName();
        SpannableStringBuilder commentSpan = OAAssociatesStringUtils.transferred(context,
                String.format("%s：%s",
                        creatorNickName,
                        commentDisposeDTO.getContent()==null?"":commentDisposeDTO.getContent()));
        // The span covers the name plus the full-width colon, so "Ann" gives 0–4; with an empty
        // name, no span is set.
        if (!TextUtils.isEmpty(creatorNickName)){
            creatorNickNameLength=creatorNickName.length()+1;
            commentSpan.setSpan(new UserTextClickSpan(context, commentDisposeDTO.getCreatorUid(),uid), 0,creatorNickNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return commentSpan;
    }

}
