/*
 * Plain holder of public fields describing one tracking event: its page, organization, community,
 * app and module, plus free-form customFields. eventType defaults to the common event code.
 */
package com.taltevo.android.sdk.track.event;

import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType;

import java.util.Map;

public class ZlTrackEvent {

    public Byte eventType = UserBehaviorDetailEventType.COMMON_EVENT.getCode();

    public String title;

    public String eventNo;

    public String eventName;

    public String eventEnName;

    public Byte productFormType;

    public Byte eventBigType;

    public Byte eventMinorType;

    public Integer namespaceId;

    public Long organizationId;

    public Long communityId;

    public Byte pageAccessType;

    public String pageCustomType;

    public String pageId;

    public String pageObjId;

    public Byte sourcePageFlag;

    public String additionalIdentifier;

    /**
     * String pairs for data not covered by the fixed fields.
     */
    public Map<String, String> customFields;

    public Long appId;

    public Long moduleId;
}
