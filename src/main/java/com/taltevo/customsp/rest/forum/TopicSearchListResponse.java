package com.taltevo.customsp.rest.forum;

import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Nothing in this class assigns list, so getList can return null.
 */
public class TopicSearchListResponse {

    private List<TopicVO> list;

    public List<TopicVO> getList() {
        return list;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
