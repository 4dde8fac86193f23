/*
 * Renders one text chat message inside a container supplied by the list and drives the gestures on
 * it. bindView inflates a single TextView per container the first time and caches it in a
 * ViewHolder stored as the container's tag. Each bind then stores the message as the TextView's
 * tag and sets the formatted body. A GestureDetector fed by the touch listener handles three
 * gestures: double tap opens a review screen with the plain text, long press opens a copy/delete
 * popup, and a confirmed single tap fires the ClickableSpan under the finger. The gesture
 * callbacks read the message from the view's tag at event time, so they act on whatever message
 * was bound last.
 */
package com.taltevo.android.message.conversation.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.databinding.LayoutConversationMsgOperationBinding;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.forum.fragment.TextReviewFragment;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.sdk.widget.InteractiveSpanMovementMethod;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;


public class TextMsgHolder extends GeneralMsgHolder {

    public TextMsgHolder(Conversation conversation) {
        super(conversation);
    }

    @Override
    public void showResendDialog(final GeneralMsg msg) {
        // Confirming resends through the conversation, keyed by the message's
        // conversationMessageId; cancelling does nothing.
        new AlertDialog.Builder(getContext()).
                setTitle("").setMessage(R.string.msg_retry_confirm).
                setNegativeButton(R.string.button_cancel, null).
                setPositiveButton(R.string.context_menu_resend, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getConversation().resendMessage(msg.conversationMessageId);
                    }
                }).create().show();
    }

    @Override
    public void bindView(GeneralMsg msg, ViewGroup container) {
        // A non-null tag means this container already holds the inflated TextView and its
        // listeners, so only the per-message data below is rebound.
        ViewHolder mHolder = (ViewHolder) container.getTag();
        if (mHolder == null) {
            mHolder = new ViewHolder();
            TextView view;
            // The left or right layout is chosen by the message that first fills the container.
            if (msg.myself) {
                //自己发的消息
                view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.conversation_msg_holder_item_text_right, container, false);
            } else {
                //别人发的消息
                view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.conversation_msg_holder_item_text_left, container, false);
            }
            container.addView(view);
            mHolder.textView = view;
            container.setTag(mHolder);

            view.setSoundEffectsEnabled(true);
            view.setMovementMethod(InteractiveSpanMovementMethod.getInstance());
            final GestureDetector GestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                // 双击事件
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Wrapping in SpannableString and calling toString drops all spans, so the
                    // review screen gets only the raw characters.
                    SpannableString spannableString = new SpannableString( view.getText());
                    String outputStr = spannableString.toString();
                    TextReviewFragment.action(getContext(), outputStr);
                    return true;
                }

                //长按
                public void onLongPress(MotionEvent e) {
                    // Read from the tag instead of the bindView parameter so a recycled view acts
                    // on the message bound most recently.
                    final GeneralMsg boundMsg = (GeneralMsg) view.getTag();

                    OperationPopup mOperationPopup = null;
                    view.setFocusableInTouchMode(true);
                    LayoutConversationMsgOperationBinding binding = LayoutConversationMsgOperationBinding.inflate(LayoutInflater.from(view.getContext()));
                    mOperationPopup = showOperationPopup(view, binding.getRoot());

                    // Effectively final copy so the anonymous listener below can capture the
                    // popup.
                    OperationPopup finalMOperationPopup = mOperationPopup;
                    MildClickListener mildClickListener = new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            int viewId = v.getId();
                            if (viewId == R.id.layout_copy) {
                                // 剪切板
                                ClipboardManager mCopyParams = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                // Assumes body is a String; any other type fails this cast.
                                mCopyParams.setText((String) boundMsg.body);

                                // Toast
                                ToastManager.showToastShort(getContext(), R.string.copied);

                            } else if (viewId == R.id.layout_delete) {
                                getConversation().deleteMessage(boundMsg.conversationMessageId);

                            }

                            // Both the copy and delete paths end here, so the popup closes after
                            // either action.
                            if (null != finalMOperationPopup){
                                finalMOperationPopup.popupWindow.dismiss();
                            }
                        }
                    };

                    binding.layoutCopy.setOnClickListener(mildClickListener);
                    binding.layoutDelete.setOnClickListener(mildClickListener);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    // Confirmed single taps arrive only once a double tap has been ruled out, so a
                    // double tap never also triggers a link.
                    final Spannable spanSource = Spannable.Factory.getInstance().newSpannable(view.getText());
                    // 获取当前点击的line处于TextView要被显示的位置
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // 这里得到的x，y是相对于TextView的，而不是相对于屏幕，下面是转化
                    x -= view.getTotalPaddingLeft();
                    // Example: a tap at x=50, y=30 with total left padding 10 and top padding 8
                    // and no scroll gives x=40, y=22 in text-layout coordinates.
                    y -= view.getTotalPaddingTop();
                    x += view.getScrollX();
                    y += view.getScrollY();

                    Layout layout = view.getLayout();
                    // Maps the adjusted y to a text line, then the adjusted x to the character
                    // offset on that line.
                    int line = layout.getLineForVertical(y);
                    // 根据得到的x ,y 来判断点击的是哪个字符
                    final int off = layout.getOffsetForHorizontal(line, x);

                    // Collects spans covering that single offset; if several overlap, only the
                    // first in the array is clicked.
                    ClickableSpan[] clickableSpans = spanSource.getSpans(off, off, ClickableSpan.class);
                    if (clickableSpans.length != 0) {
                        clickableSpans[0].onClick(view);
                    }
                    // The tap is reported as handled even when no span was hit.
                    return true;
                }
            });
            // The detector is fed every event and the touch is always consumed.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    GestureDetector.onTouchEvent(event);
                    return true;
                }
            });
        }


        // Rebinding the tag on every call is what lets the gesture callbacks find the current
        // message.
        mHolder.textView.setTag(msg);

        // An empty or null body is logged and shown as blank text.
        if (msg.body == null || Utils.isNullString((String)msg.body)) {
            ELog.e("TextMsgHolder", "Msg.body null!!!");
            mHolder.textView.setText("");
        } else {
            // Only the color resource handed to StringUtils.transferred differs between the user's
            // own messages and others'.
            if (msg.myself) {
                int id = (R.color.sdk_color_052);
                mHolder.textView.setText(StringUtils.transferred(getContext(), (String) msg.body, id));
            } else {
                int id = (R.color.sdk_color_link);
                mHolder.textView.setText(StringUtils.transferred(getContext(), (String) msg.body, id));
            }
        }

        // Asks for a new layout pass because the new text can change the view's size.
        mHolder.textView.requestLayout();
    }

    @Override
    public void onViewRecycled(GeneralMsg msg, ViewGroup container) {

    }

    /**
     * Shows nothing itself and returns true; for text the popup is opened from the long-press
     * gesture set up in bindView.
     */
    @Override
    public boolean showOperationMenu(GeneralMsg msg, ViewGroup container) {
        return true;
    }

    public class ViewHolder {
        public TextView textView;
    }
}
