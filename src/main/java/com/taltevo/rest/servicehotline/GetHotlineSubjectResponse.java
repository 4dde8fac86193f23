package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * The subjects list is handed back by reference through its getter.
 */
public class GetHotlineSubjectResponse {

    private List<HotlineSubject> subjects;

    public List<HotlineSubject> getSubjects() {
        return subjects;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
