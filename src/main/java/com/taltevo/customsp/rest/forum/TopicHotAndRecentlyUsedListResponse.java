package com.taltevo.customsp.rest.forum;

import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Neither list has a setter or constructor here, so both getters return null on a new instance.
 */
public class TopicHotAndRecentlyUsedListResponse {

    private List<TopicVO> hotList;
    private List<TopicVO> recentlyUsedList;

    public List<TopicVO> getHotList() {
        return hotList;
    }

    public List<TopicVO> getRecentlyUsedList() {
        return recentlyUsedList;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
