package com.taltevo.android.modual.poll;

/**
 * Plain int codes for poll progress and a user's voting state; both sets use 0 for unknown.
 */
public interface PollConstants {

    /**
     * 投票过程状态，状态属性
     */
    int PROCESS_STATUS_UNKOWN = 0;//未知
    int PROCESS_STATUS_NOT_START = 1;//未开始
    int PROCESS_STATUS_ACTIVITY = 2;//进行中
    int PROCESS_STATUS_END = 3;//结束
    int PROCESS_PAUSE = 4;//暂停

    /**
     * 投票状态，状态属性
     */
    int POLLING_STATUS_UNKOWN = 0;
    int POLLING_STATUS_NOT_POLL = 1;//未投票
    int POLLING_STATUS_POLLED = 2;//已投票
}
