/*
 * Scrolls the list to the message the screen was opened for once a page of older messages has
 * loaded, falling back to the last row when indexOfMessage returns null. It then sets initialMsgId
 * to 0 so that later loads skip the targeted scroll.
 */
package com.taltevo.android.message.conversation.ui;

class ConversationPageScrollRunnable
  implements Runnable
{
  public final ConversationDataLoadedRunnable dataLoadedRunnable;

  public ConversationPageScrollRunnable(ConversationDataLoadedRunnable dataLoadedRunnable)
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
