package com.taltevo.android.message.conversation.ui;

import android.view.ViewTreeObserver;

import com.taltevo.android.R;
import com.taltevo.android.cache.ConversationEditCache;
import com.taltevo.android.message.conversation.ConversationDraft;

/**
 * Pre-draw listener that runs once, at the input view's first draw, to set the hint and restore
 * any saved draft for this session.
 */
class ConversationActivityClosure2
  implements ViewTreeObserver.OnPreDrawListener
{
  public final ConversationActivity activity;

  public ConversationActivityClosure2(ConversationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onPreDraw() {
    this.activity.inputView.setEditHintText(this.activity.getString(R.string.toast_input_null_content));
    // Removed at once so later redraws do not reset the hint or overwrite text typed since.
    this.activity.inputView.getViewTreeObserver().removeOnPreDrawListener(this);
    ConversationDraft conversationDraft = ConversationEditCache.getEditTextCache(this.activity, this.activity.conversationConfig.messageSession
      .getSessionIdentifier());
    if (conversationDraft != null) {
      this.activity.inputView.setTextContent(conversationDraft.getText());
    }
    // Returning true lets the pending draw go ahead.
    return true;
  }
}
