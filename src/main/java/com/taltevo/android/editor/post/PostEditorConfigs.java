/*
 * Builds the post editor for a content category: getEditor picks a PostEditor subclass by category
 * code, sets its title and content formats and adds edit views in display order. createForumEditor
 * serves category 1001 and every code no branch matches. The ${edit1} and ${edit2} placeholders in
 * the formats name the same tags given to the two EditText fields. The "visible_scope" tag is the
 * one the editor subclasses look up after inflation to attach the visible-scope chooser. Whether
 * that sub-menu appears depends on the configured forum id matching
 * ForumHelper.getDefaultForumId() or on no forum being selected.
 */
package com.taltevo.android.editor.post;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditCheckBox;
import com.taltevo.android.editor.EditDateTimePicker;
import com.taltevo.android.editor.EditGapLine;
import com.taltevo.android.editor.EditLink;
import com.taltevo.android.editor.EditNewImage;
import com.taltevo.android.editor.EditNewTag;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.editor.EditText;
import com.taltevo.android.editor.EditVerticalDivider;
import com.taltevo.android.editor.EditVote;
import com.taltevo.android.editor.EditVoteState;
import com.taltevo.android.forum.ForumConstant;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.rest.app.AppConstants;
import com.taltevo.rest.category.CategoryConstants;
import com.taltevo.rest.hotTag.HotTagServiceType;

/**
 * Implements the constant interfaces so their constants are in scope; the class has no fields, and
 * both methods are static and build a new editor on each call.
 */
public class PostEditorConfigs implements CategoryConstants, AppConstants, ForumConstant {

    /**
     * The if-else chain compares contentCategory to fixed codes and the first match wins, so each
     * code reaches one branch. communityId and memberStatus reach only the poll's tag picker,
     * while the two forum ids decide whether scope controls are added.
     */
    public static PostEditor getEditor(Context context, long contentCategory, long embedAppId, long selectedForumId,
                                       long configuredForumId, String tag, long communityId, Byte memberStatus) {

        // The log labels call the forum ids "targetForumId" and "defaultForumId"; they are
        // selectedForumId and configuredForumId.
        ELog.d("com.taltevo.android.editor.post.PostEditorConfigs", "contentCategory = " + contentCategory + ", embedAppId = " + embedAppId
                + ", targetForumId = " + selectedForumId + ", defaultForumId = " + configuredForumId);

        // Category 1001 builds the same editor as any code that matches none of the branches
        // below.
        if(1001L == contentCategory){
            return createForumEditor(context, selectedForumId, configuredForumId);
        } else if(1011L == contentCategory){
            // Poll layout, top to bottom: title, divider, description, tag picker, gap, vote
            // options, gap, due-date picker, three check boxes, vote state and a closing gap. No
            // scope sub-menu is added, so the forum ids play no part in this layout.
            PostEditorOfPoll poll = new PostEditorOfPoll(context);

            // The title and content formats are just the two text fields, with no prefix.
            poll.titleFormat = "${edit1}";
            poll.contentFormat = "${edit2}";


            EditText editText1 = new EditText(1
                    , "edit1"
                    , context.getString(R.string.topic_content_title_general)
                    , EditText.TextStyle.TITLE);
            poll.addEditView(editText1);
            poll.addEditView(new EditVerticalDivider(null, true));

            EditText editText2 = new EditText(2
                    , "edit2"
                    , context.getString(R.string.form_description_and_optional));
            poll.addEditView(editText2);

            //话题
            EditNewTag editNewTag = new EditNewTag(context, "new_tag", HotTagServiceType.POLL.getCode(), communityId, memberStatus);
            poll.addEditView(editNewTag);

            poll.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            EditVote editVote = new EditVote("vote", Integer.MAX_VALUE);
            poll.addEditView(editVote);

            poll.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            // The due-date picker shows the forum_post_due_date label, with an empty second text
            // and the ic_navigation_next drawable beside it.
            EditDateTimePicker dateTimePicker = new EditDateTimePicker(4
                    , "time"
                    , context
                    , context.getString(R.string.forum_post_due_date)
                    , "",
                    ContextCompat.getDrawable(context, R.drawable.ic_navigation_next)
                    ,true) ;
            poll.addEditView(dateTimePicker);

            EditCheckBox multi = new EditCheckBox(5
                    , "multiple"
                    , context.getString(R.string.forum_post_support_multi_choice)
                    , false, true);
            poll.addEditView(multi);

            EditCheckBox anonymUser = new EditCheckBox(6
                    , "anonym"
                    , context.getString(R.string.forum_post_as_anonymous_user)
                    , false, true);
            poll.addEditView(anonymUser);


            EditCheckBox wechatPoll = new EditCheckBox(7
                    , "wechat_poll"
                    , context.getString(R.string.form_share_vote_in_wechat)
                    , true, false);
            poll.addEditView(wechatPoll);

            //显示投票状态
            EditVoteState editVoteState = new EditVoteState(8, "vote_state");
            poll.addEditView(editVoteState);

            // The final gap passes false for both flags, unlike the gaps between sections, which
            // pass true twice.
            poll.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), false, false));
            return poll;
        } else if(1003L == contentCategory){

            // A bulletin always shows the scope sub-menu, whatever the forum ids, because it is
            // added here with no condition.
            PostEditorBulletin bulletin = new PostEditorBulletin(context);

            // The title is the form_notice_or_other string followed by the ${edit1} placeholder,
            // so the text field's value comes after that fixed prefix.
            bulletin.titleFormat = context.getString(R.string.form_notice_or_other) + "${edit1}";
            bulletin.contentFormat = "${edit2}";

            bulletin.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            // This scope sub-menu passes two extra false flags that the other scope sub-menus in
            // this class leave out.
            EditSubMenu editSubMenu1 = new EditSubMenu(3
                    , "visible_scope"
                    , context
                    , context.getString(R.string.topic_content_title_send_to)
                    , context.getString(R.string.forum_choose_visible_range)
                    , false, false);
            bulletin.addEditView(editSubMenu1);

            bulletin.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            EditText editText1 = new EditText(1
                    , "edit1"
                    , context.getString(R.string.topic_content_title_general)
                    , EditText.TextStyle.TITLE);
            bulletin.addEditView(editText1);
            bulletin.addEditView(new EditVerticalDivider(null, true));

            EditText editText2 = new EditText(2
                    , "edit2"
                    , context.getString(R.string.forum_editor_describe_content));
            bulletin.addEditView(editText2);
            EditAttachments editAttachments = new EditAttachments("attachments");
            bulletin.addEditView(editAttachments);

            return bulletin;
        }  else if(1007L == contentCategory){
            // Categories 1007 and 1008 build identical layouts on PostEditorUsedAndRental:
            // optional scope menu, title, divider, description, attachments.
            PostEditor forum = new PostEditorUsedAndRental(context);
            forum.titleFormat = "${edit1}";
            forum.contentFormat = "${edit2}";


            //显示范围
            if(ForumHelper.getDefaultForumId() == configuredForumId){
                // The gap lines on both sides keep the scope menu apart from the text fields
                // below; they are added only with the menu.
                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

                EditSubMenu editSubMenu1 = new EditSubMenu(3
                        , "visible_scope"
                        , context
                        , context.getString(R.string.topic_content_title_send_to)
                        , context.getString(R.string.forum_choose_visible_range));
                forum.addEditView(editSubMenu1);

                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            } else if(0 == selectedForumId){
                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

                EditSubMenu editSubMenu1 = new EditSubMenu(3
                        , "visible_scope"
                        , context
                        , context.getString(R.string.topic_content_title_send_to)
                        , context.getString(R.string.forum_choose_visible_range));
                forum.addEditView(editSubMenu1);

                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            }

            // 通用输入框
            EditText editText1 = new EditText(1
                    , "edit1"
                    , context.getString(R.string.topic_content_title_general)
                    , EditText.TextStyle.TITLE);
            forum.addEditView(editText1);

            forum.addEditView(new EditVerticalDivider(null, true));

            // 通用输入框-描述及选填
            EditText editText2 = new EditText(2
                    , "edit2"
                    , context.getString(R.string.forum_editor_describe_content));
            forum.addEditView(editText2);

            // 附件
            EditAttachments editAttachments = new EditAttachments("attachments");
            forum.addEditView(editAttachments);

            return forum;
        }else if(1008L == contentCategory){
            // Same layout and rule as the 1007 branch above.
            PostEditor forum = new PostEditorUsedAndRental(context);
            forum.titleFormat = "${edit1}";
            forum.contentFormat = "${edit2}";
            //显示范围
            if(ForumHelper.getDefaultForumId() == configuredForumId){
                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

                EditSubMenu editSubMenu1 = new EditSubMenu(3
                        , "visible_scope"
                        , context
                        , context.getString(R.string.topic_content_title_send_to)
                        , context.getString(R.string.forum_choose_visible_range));
                forum.addEditView(editSubMenu1);

                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            } else if(0 == selectedForumId){
                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

                EditSubMenu editSubMenu1 = new EditSubMenu(3
                        , "visible_scope"
                        , context
                        , context.getString(R.string.topic_content_title_send_to)
                        , context.getString(R.string.forum_choose_visible_range));
                forum.addEditView(editSubMenu1);

                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            }

            // 通用输入框
            EditText editText1 = new EditText(1
                    , "edit1"
                    , context.getString(R.string.topic_content_title_general)
                    , EditText.TextStyle.TITLE);
            forum.addEditView(editText1);

            forum.addEditView(new EditVerticalDivider(null, true));

            // 通用输入框-描述及选填
            EditText editText2 = new EditText(2
                    , "edit2"
                    , context.getString(R.string.forum_editor_describe_content));
            forum.addEditView(editText2);

            // 附件
            EditAttachments editAttachments = new EditAttachments("attachments");
            forum.addEditView(editAttachments);

            return forum;
        } else if(1009L == contentCategory){
            // Lost-and-found posts use PostEditorLostAndFound, whose embed JSON carries the scope
            // id and an OPEN status.
            PostEditor forum = new PostEditorLostAndFound(context);
            forum.titleFormat = "${edit1}";
            forum.contentFormat = "${edit2}";

            // Same scope rule as the branches above: default configured forum first, then
            // selectedForumId of 0.
            if(ForumHelper.getDefaultForumId() == configuredForumId){
                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

                EditSubMenu editSubMenu1 = new EditSubMenu(3
                        , "visible_scope"
                        , context
                        , context.getString(R.string.topic_content_title_send_to)
                        , context.getString(R.string.forum_choose_visible_range));
                forum.addEditView(editSubMenu1);

                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            } else if(0 == selectedForumId){
                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

                EditSubMenu editSubMenu1 = new EditSubMenu(3
                        , "visible_scope"
                        , context
                        , context.getString(R.string.topic_content_title_send_to)
                        , context.getString(R.string.forum_choose_visible_range));
                forum.addEditView(editSubMenu1);

                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            }

            // 通用输入框
            EditText editText1 = new EditText(1
                    , "edit1"
                    , context.getString(R.string.topic_content_title_general)
                    , EditText.TextStyle.TITLE);
            forum.addEditView(editText1);

            forum.addEditView(new EditVerticalDivider(null, true));

            // 通用输入框-描述及选填
            EditText editText2 = new EditText(2
                    , "edit2"
                    , context.getString(R.string.forum_editor_describe_content));
            forum.addEditView(editText2);

            // 附件
            EditAttachments editAttachments = new EditAttachments("attachments");
            forum.addEditView(editAttachments);

            return forum;
        } else if(1004L == contentCategory || 1005L == contentCategory || 1006L == contentCategory
                || 1012L == contentCategory
                || 102021L == contentCategory || 102022L == contentCategory
                || 102023L == contentCategory) {
            // tagTitle starts null, and the inner chain covers the same seven codes as the outer
            // test, so every code reaching this branch sets it.
            String tagTitle = null;
            
            if(1004L == contentCategory) {
                tagTitle = context.getString(R.string.forum_editor_tag_repairs);
            } else if(1005L == contentCategory) {
                tagTitle = context.getString(R.string.forum_editor_tag_consult);
            } else if(1006L == contentCategory) {
                tagTitle = context.getString(R.string.forum_editor_tag_complain);
            } else if(1012L == contentCategory) {
                tagTitle = context.getString(R.string.forum_editor_tag_emergency_help);
            } else if(102021L == contentCategory) {
                tagTitle = context.getString(R.string.forum_editor_tag_cleaning);
            } else if(102022L == contentCategory) {
                tagTitle = context.getString(R.string.forum_editor_tag_house_keeping);
            } else if(102023L == contentCategory) {
                tagTitle = context.getString(R.string.forum_editor_tag_maintenance);
            }
            
            // All seven codes share PostEditorOrganizationTask; only the title prefix differs
            // between them.
            PostEditor topic = new PostEditorOrganizationTask(context);

            // The tag text is prefixed to the title, so for 1005 titleFormat becomes the
            // forum_editor_tag_consult text followed by ${edit1}.
            topic.titleFormat = tagTitle + "${edit1}";
            topic.contentFormat = "${edit2}";
            // Same scope rule as above, placed before the text fields so the menu sits at the top
            // of the form.
            if(ForumHelper.getDefaultForumId() == configuredForumId){
                topic.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

                EditSubMenu editSubMenu1 = new EditSubMenu(3
                        , "visible_scope"
                        , context
                        , context.getString(R.string.topic_content_title_send_to)
                        , context.getString(R.string.forum_choose_visible_range));
                topic.addEditView(editSubMenu1);

                topic.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            } else if(0 == selectedForumId){
                topic.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

                EditSubMenu editSubMenu1 = new EditSubMenu(3
                        , "visible_scope"
                        , context
                        , context.getString(R.string.topic_content_title_send_to)
                        , context.getString(R.string.forum_choose_visible_range));
                topic.addEditView(editSubMenu1);

                topic.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));
            }

            EditText editText1 = new EditText(1
                    , "edit1"
                    , context.getString(R.string.topic_content_title_general)
                    , EditText.TextStyle.TITLE);
            topic.addEditView(editText1);
            topic.addEditView(new EditVerticalDivider(null, true));

            EditText editText2 = new EditText(2
                    , "edit2"
                    , context.getString(R.string.forum_editor_describe_content));
            topic.addEditView(editText2);

            EditAttachments editAttachments = new EditAttachments("attachments");
            topic.addEditView(editAttachments);

            return topic;
        } else if(-1 == contentCategory){
            // Category -1 uses PostEditorOfDefault with no scope menu, whatever the forum ids. Its
            // fields take the forum_editor_feedback_content and forum_editor_detail_note hints
            // instead of the general title and description hints.
            PostEditor topic = new PostEditorOfDefault(context);

            topic.titleFormat = "${edit1}";
            topic.contentFormat = "${edit2}";


            EditText editText1 = new EditText(1
                    , "edit1"
                    , context.getString(R.string.forum_editor_feedback_content)
                    , EditText.TextStyle.TITLE);
            topic.addEditView(editText1);
            topic.addEditView(new EditVerticalDivider(null, true));

            EditText editText2 = new EditText(2
                    , "edit2"
                    , context.getString(R.string.forum_editor_detail_note));
            topic.addEditView(editText2);

            EditAttachments editAttachments = new EditAttachments("attachments");
            topic.addEditView(editAttachments);

            return topic;
        } else if(-2 == contentCategory){


            // Category -2 has no title field, so titleFormat is empty and the post's text comes
            // only from ${edit2}.
            PostEditorOfGeneral topic = new PostEditorOfGeneral(context);
            topic.titleFormat = "";
            topic.contentFormat = "${edit2}";

            EditText editText2 = new EditText(2
                    , "edit2"
                    , context.getString(R.string.forum_editor_say_something));
            // This is the one text field in the class marked as required; the others keep the
            // EditText default.
            editText2.setRequire(true);
            topic.addEditView(editText2);

            EditNewImage editNewImage = new EditNewImage("images");
            topic.addEditView(editNewImage);

            // A 12dp gap separates the image picker from the link field, wider than the 8dp gaps
            // used elsewhere.
            topic.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(12), false, false));

            EditLink link = new EditLink("link");
            topic.addEditView(link);
            return topic;
        }

        // any other category falls back to the forum editor
        return createForumEditor(context, selectedForumId, configuredForumId);
    }


    /**
     * Unlike the other forum-style layouts, the title, description and attachments come first and
     * the scope controls are appended after them. When shown, the scope controls are a
     * "visible_scope" sub-menu and a "category_constant" sub-menu, separated by a divider.
     */
    public static PostEditor createForumEditor(Context context, long selectedForumId, long configuredForumId){
        // PostEditorOfDefault wires up the scope chooser only when a "visible_scope" view is
        // present.
        PostEditor forum = new PostEditorOfDefault(context);
        forum.titleFormat = "${edit1}";
        forum.contentFormat = "${edit2}";

        // 通用输入框
        EditText editText1 = new EditText(1
                , "edit1"
                , context.getString(R.string.topic_content_title_general)
                , EditText.TextStyle.TITLE);
        forum.addEditView(editText1);

        forum.addEditView(new EditVerticalDivider(null, true));

        // 通用输入框-描述及选填
        EditText editText2 = new EditText(2
                , "edit2"
                , context.getString(R.string.forum_editor_describe_content));
        forum.addEditView(editText2);

        // 附件
        EditAttachments editAttachments = new EditAttachments("attachments");
        forum.addEditView(editAttachments);

        // Both sub-menus are added when configuredForumId is the default forum id, or otherwise
        // when selectedForumId is 0. Example with default id 10: configured 10 and selected 5 adds
        // both, configured 12 and selected 0 adds both, configured 12 and selected 5 adds neither.
        if(ForumHelper.getDefaultForumId() == configuredForumId){
            forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

            EditSubMenu editSubMenu1 = new EditSubMenu(3
                    , "visible_scope"
                    , context
                    , context.getString(R.string.topic_content_title_send_to)
                    , context.getString(R.string.forum_choose_visible_range));
            forum.addEditView(editSubMenu1);

            // A thin divider rather than a gap line keeps the two sub-menus visually grouped.
            forum.addEditView(new EditVerticalDivider(null, true));
            EditSubMenu editSubMenu2 = new EditSubMenu(3
                    , "category_constant"
                    , context
                    , context.getString(R.string.forum_choose_content_category)
                    , context.getString(R.string.forum_choose_topic_type));
            forum.addEditView(editSubMenu2);
        } else {
            // Here the configured forum is not the default one, so the scope controls appear only
            // when no forum was selected.
            if(0 == selectedForumId){
                forum.addEditView(new EditGapLine(null, StaticUtils.dpToPixel(8), true, true));

                EditSubMenu editSubMenu1 = new EditSubMenu(3
                        , "visible_scope"
                        , context
                        , context.getString(R.string.topic_content_title_send_to)
                        , context.getString(R.string.forum_choose_visible_range));
                forum.addEditView(editSubMenu1);
                forum.addEditView(new EditVerticalDivider(null, true));
                EditSubMenu editSubMenu2 = new EditSubMenu(3
                        , "category_constant"
                        , context
                        , context.getString(R.string.forum_choose_content_category)
                        , context.getString(R.string.forum_choose_topic_type));
                forum.addEditView(editSubMenu2);
            }
        }
        return forum;
    }

}
