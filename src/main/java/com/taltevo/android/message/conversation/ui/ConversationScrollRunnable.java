/*
 * Scrolls the list to the message the screen was opened for after a full load, or to the last row
 * when indexOfMessage finds nothing. Resetting initialMsgId to 0 afterwards makes later loads fail
 * the "> 0" checks and scroll to the bottom instead.
 */
package com.taltevo.android.message.conversation.ui;

class ConversationScrollRunnable
  implements Runnable
{
  public final ConversationDataLoadedRunnable dataLoadedRunnable;

  public ConversationScrollRunnable(ConversationDataLoadedRunnable dataLoadedRunnable)
  {
    this.dataLoadedRunnable = dataLoadedRunnable;
  }

  @Override
  public void run() {
    int count = this.dataLoadedRunnable.listener.activity.adapter.getCount();
    Integer location = ConversationActivity.indexOfMessage(this.dataLoadedRunnable.listener.activity, this.dataLoadedRunnable.packages);
    if (location != null) {
      count = location.intValue();
    }
    this.dataLoadedRunnable.listener.activity.conversationBinding.conversationListview.setSelection(count);
    this.dataLoadedRunnable.listener.activity.initialMsgId = 0;
  }
}
