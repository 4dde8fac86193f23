/*
 * Refreshes the conversation screen after its assist info changes: it redraws the message list and
 * options menu, shows or hides the input bar to match whether the console supports input,
 * reapplies the watermark and sets the message list height to fill its parent.
 */
package com.taltevo.android.message.conversation.ui;

import android.view.ViewGroup;

class ConversationAssistInfoRunnable
  implements Runnable
{
  public final ConversationActivity.MessageDataLoadedListener listener;

  public ConversationAssistInfoRunnable(ConversationActivity.MessageDataLoadedListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void run() {
    this.listener.activity.adapter.notifyDataSetChanged();
    this.listener.activity.invalidateOptionsMenu();
    if (this.listener.activity.inputView != null) {
      // 0 and 8 are View.VISIBLE and View.GONE, so the bar shows only when the console supports
      // input; when it does not, the soft keyboard is also dismissed.
      this.listener.activity.inputView.setVisibility(this.listener.activity.console.inputSupport() ? 0 : 8);
      if (!this.listener.activity.console.inputSupport()) {
        this.listener.activity.hideSoftInputFromWindow();
      }
    } else if (this.listener.activity.console.inputSupport()) {
      // With no input view yet, one is created only once input becomes supported.
      this.listener.activity.initInputView();
    }
    this.listener.activity.applyWaterMark();

    ViewGroup.LayoutParams lp = this.listener.activity.conversationBinding.conversationListview.getLayoutParams();
    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
  }
}
