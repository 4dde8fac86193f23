/*
 * Shows an in-app link message as a title plus a body built from a template whose ${key}
 * placeholders are filled from the message's meta map. formatMessageBodySpan replaces each
 * placeholder with the content parsed from its meta entry. It becomes a colored link span when the
 * entry has a URL and bold text otherwise. Gestures on the two text views take the place of the
 * item-level callbacks: a single tap fires the link under the finger, a double tap opens the plain
 * text for review, and a long press shows copy and delete. Those actions read their message from
 * each text view's tag, which bindView resets on every bind.
 */
package com.taltevo.android.message.conversation.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.ClipboardManager;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.databinding.LayoutConversationMsgOperationBinding;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.forum.fragment.TextReviewFragment;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.InteractiveSpanMovementMethod;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.InnerLinkBody;
import com.taltevo.message.rest.messaging.MessageMetaContent;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class InnerLinkMsgHolder extends GeneralMsgHolder {

    /**
     * Title and filled template of the item bound last. It is a single field of the holder, so the
     * copy action does not use it and builds the long-pressed message's text in buildCopyText.
     */
    public String textContent = "";

    public InnerLinkMsgHolder(Conversation conversation) {
        super(conversation);
    }

    /**
     * Left empty because taps are handled by the text views' own gesture detectors.
     */
    @Override
    public void onItemClick(GeneralMsg msg, ViewGroup itemView) {
    }

    /**
     * Returns true without a popup; the copy and delete popup comes from the text views'
     * long-press handler.
     */
    @Override
    public boolean onLongClick(GeneralMsg msg, ViewGroup itemView) {
        return true;
    }

    /**
     * Cancel only closes the dialog; confirming resends the message with this id.
     */
    @Override
    public void showResendDialog(GeneralMsg msg) {
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(R.string.msg_retry_confirm)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.context_menu_resend, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getConversation().resendMessage(msg.conversationMessageId);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void bindView(GeneralMsg msg, ViewGroup itemView) {
        ViewHolder holder = (ViewHolder) itemView.getTag();
        if (holder == null) {
            holder = new ViewHolder();

            // The left or right layout is chosen and gestures are bound only when the item view is
            // first created, so a reused view keeps both.
            ViewGroup messageItemView = null;
            if (msg.myself) {
                messageItemView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.conversation_msg_holder_item_innerlink_right, itemView, false);
            } else {
                messageItemView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.conversation_msg_holder_item_innerlink_left, itemView, false);
            }
            itemView.addView(messageItemView);

            holder.titleView = messageItemView.findViewById(R.id.message_item_title);
            holder.contentView = messageItemView.findViewById(R.id.message_item_content_text);
            itemView.setTag(holder);

            bindGestures(holder.titleView);
            bindGestures(holder.contentView);
        }

        // The tags are refreshed on every bind so the gesture handlers, set up once, act on the
        // message now shown.
        holder.titleView.setTag(msg);
        holder.contentView.setTag(msg);

        InnerLinkBody body = (InnerLinkBody) msg.body;

        if (body != null) {
            textContent = body.getTitle();
            holder.titleView.setText(body.getTitle());
            if (!Utils.isNullString(body.getTemplate())) {
                SpannableString content = formatMessageBodySpan(body.getTemplate(), msg.messageDTO.getMeta());
                content = StringUtils.getSpannableContent(getContext(), content, R.color.sdk_color_link);
                holder.contentView.setText(content);
                if (content != null && !Utils.isNullString(content.toString())) {
                    textContent += " " + content;
                }
            } else {
                holder.contentView.setText("");
            }

        } else {
            // A null body clears both texts so a reused view shows nothing from its previous
            // message.
            ELog.e("InnerLinkMsgHolder", "Msg.body null!!!");
            holder.titleView.setText("");
            holder.contentView.setText("");
        }

        holder.contentView.requestLayout();
    }

    /**
     * Works in two passes. First it replaces each match in a copy of the template and records
     * where the value lands. Then it builds one SpannableString from the result and applies the
     * recorded spans. With a null or empty meta map the template comes back as plain text with its
     * placeholders left in.
     */
    public SpannableString formatMessageBodySpan(String template, Map<String, String> meta) {
        if (Utils.isNullString(template)) {
            template = "";
        }
        String newTemplate = template;
        ArrayList<StringUtils.URLSpanModel> urlSpanList = new ArrayList<>();
        ArrayList<StyleSpanModel> styleSpanList = new ArrayList<>();
        // The lazy group stops at the first closing brace, so "${a}${b}" yields the keys a and b
        // instead of a single key.
        Pattern pattern = Pattern.compile("\\$\\{(.*?)\\}");
        SpannableString builder = new SpannableString(newTemplate);
        if (template != null && meta != null && meta.size() > 0) {
            Matcher matcher = pattern.matcher(template);
            // Match positions refer to the original template, so indexOffset adds up the length
            // changes of earlier replacements. For "Hi ${name}!" with content "Bob", the match
            // starts at 3, the span covers 3 to 6, and the offset becomes 3 - 7 = -4 for any later
            // placeholder.
            int indexOffset = 0;
            while (matcher.find()) {
                String match = matcher.group();
                String key = matcher.group(1);
                int startPoint = matcher.start() + indexOffset;
                // If parsing fails or yields no content, the exception is thrown before the text
                // or the offset changes. The placeholder then stays in the text and later spans
                // still line up.
                try {
                    MessageMetaContent content = GsonHelper.fromJson(meta.get(key), MessageMetaContent.class);
                    // The key and the content are quoted, so "$" or "\" in either is taken
                    // literally by the regex engine.
                    newTemplate = newTemplate.replaceFirst("\\$\\{" + Pattern.quote(key) + "\\}", Matcher.quoteReplacement(content.getContent()));
                    int valueLength = content.getContent().length();
                    indexOffset += valueLength - match.length();
                    // Entries without a URL are only made bold and get no click handling.
                    if (Utils.isNullString(content.getUrl())) {
                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                        styleSpanList.add(new StyleSpanModel(styleSpan, startPoint, startPoint + valueLength));
                        continue;
                    }

                    final String url = content.getUrl();
                    // The span opens its URL through the app router and draws in the link color
                    // without an underline.
                    URLSpan urlSpan = new URLSpan(url) {
                        @Override
                        public void onClick(View widget) {
                            Router.open(getContext(), url);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            //设置文字颜色
                            ds.setColor(ContextCompat.getColor(getContext(), R.color.sdk_color_link));
                            // 去掉下划线
                            ds.setUnderlineText(false);
                        }
                    };
                    urlSpanList.add(new StringUtils.URLSpanModel(urlSpan, startPoint, startPoint + valueLength));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Spans are applied only after all replacements because their positions refer to the
            // final text.
            builder = new SpannableString(newTemplate);
            for (StringUtils.URLSpanModel model : urlSpanList) {
                builder.setSpan(model.getUrlSpan(), model.getStartPoint(), model.getEndPoint(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            for (StyleSpanModel model : styleSpanList) {
                builder.setSpan(model.getStyleSpan(), model.getStartPoint(), model.getEndPoint(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        return builder;
    }

    /**
     * Holds a bold span and the range it covers in the filled template until all replacements are
     * done.
     */
    public static class StyleSpanModel {

        public StyleSpan styleSpan;

        public int startPoint = 0;

        public int endPoint = 0;

        public StyleSpanModel(StyleSpan styleSpan, int startPoint, int endPoint) {
            this.styleSpan = styleSpan;
            this.startPoint = startPoint;
            this.endPoint = endPoint;
        }

        public int getEndPoint() {
            return endPoint;
        }

        public int getStartPoint() {
            return startPoint;
        }

        public StyleSpan getStyleSpan() {
            return styleSpan;
        }

    }


    /**
     * Called once per created text view. The touch listener hands every event to the detector and
     * always returns true, so the view's own touch handling never runs. Links therefore fire only
     * through the single-tap callback below.
     */
    public final void bindGestures(final TextView textView) {
        textView.setSoundEffectsEnabled(true);
        textView.setMovementMethod(InteractiveSpanMovementMethod.getInstance());
        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                TextReviewFragment.action(getContext(), new SpannableString(textView.getText()).toString());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Touch coordinates are moved into layout space by subtracting padding and adding
                // scroll, then mapped to a character offset. The first clickable span covering
                // that offset is fired.
                Spannable link = Spannable.Factory.getInstance().newSpannable(textView.getText());
                int x = (int) e.getX();
                int y = (int) e.getY();
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();
                x += textView.getScrollX();
                y += textView.getScrollY();

                Layout layout = textView.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] span = link.getSpans(off, off, ClickableSpan.class);
                if (span.length != 0) {
                    span[0].onClick(textView);
                }

                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Taking the message from the tag makes the long press act on the message bound
                // now, not the one bound when the detector was made.
                GeneralMsg message = (GeneralMsg) textView.getTag();
                textView.setFocusableInTouchMode(true);
                LayoutConversationMsgOperationBinding binding = LayoutConversationMsgOperationBinding.inflate(LayoutInflater.from(textView.getContext()));
                OperationPopup popup = showOperationPopup(textView, binding.getRoot());
                MildClickListener operationListener = new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        int id = v.getId();
                        if (id == R.id.layout_copy) {
                            // Copies text rebuilt from this message's body instead of the shared
                            // textContent.
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(buildCopyText(message));
                            ToastManager.showToastShort(getContext(), R.string.copied);
                        } else if (id == R.id.layout_delete) {
                            getConversation().deleteMessage(message.conversationMessageId);
                        }
                         if (popup != null) {
                             popup.popupWindow.dismiss();
                         }
                    }
                };
                binding.layoutCopy.setOnClickListener(operationListener);
                binding.layoutDelete.setOnClickListener(operationListener);

            }

        });
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Returns the title, followed by a space and the filled template when that is not empty, or an
     * empty string for a null body.
     */
    private String buildCopyText(GeneralMsg msg) {
        InnerLinkBody body = (InnerLinkBody) msg.body;
        if (body == null) {
            return "";
        }
        String text = body.getTitle();
        if (!Utils.isNullString(body.getTemplate())) {
            SpannableString content = formatMessageBodySpan(body.getTemplate(), msg.messageDTO.getMeta());
            content = StringUtils.getSpannableContent(getContext(), content, R.color.sdk_color_link);
            if (content != null && !Utils.isNullString(content.toString())) {
                text += " " + content;
            }
        }
        return text;
    }

    /**
     * Kept in the item view's tag; each text view also carries the current message as its own tag.
     */
    public class ViewHolder {

        public TextView titleView;

        public TextView contentView;

    }

}
