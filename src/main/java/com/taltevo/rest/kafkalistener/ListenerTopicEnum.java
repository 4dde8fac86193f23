/*
 * Pairs each topic string with a handler class name and finds the entry for an incoming topic,
 * either by exact match (fromTopic) or by substring (matchingTopic). Some handler names are
 * shared, for example license with organization, and three module topics with
 * ServiceModuleAppServiceImpl.
 */
package com.taltevo.rest.kafkalistener;

/**
 * 定义一些topic名称和对应的处理类
 *
 **/
public enum ListenerTopicEnum {

    NAMESPACE("namespace","NamespacesServiceImpl"),
    PAYINFO("payInfo","NamespacesPayInfoServiceImpl"),
    COMMUNTITY("community","CommunityServiceImpl"),
    THEMECOLOUR("themeColour","ThemeColorsServiceImpl"),
    ORGANIZATION("organization","OrganizationServiceImpl"),
    LICENSE("license","OrganizationServiceImpl"),
    LIC("lic","LicServiceImpl"),

    PUBLICKEY("publicKey","PublicKeyServiceImpl"),
    SENSTIVEWORDS("sensitiveWords","SensitiveWordServiceImpl"),
    MODULEAPP("moduleApp","ServiceModuleAppServiceImpl"),
    MODULEAPPCATEGORY("moduleAppCategory","ServiceModuleAppServiceImpl"),
    DEFAULTICONURL("defaultIconUrl","ServiceModuleAppServiceImpl"),
    PROTOCOTEMPLATE("protocolTemplate","ServiceAgreementServiceImpl"),

    TEMPLATEFILE("templateFile","TemplateServiceImpl"),

    THIRDPARTAPP("thirdPartApp","ThirdPartAppServiceImpl"),

    ORGCODEN("org_code","OrgcodeServiceImpl"),
    TEST("testSync","SyncServiceImpl")


    ;

    private String topic;
    /**
     * A plain string returned by getName; nothing here turns it into a class.
     */
    private String name;

    ListenerTopicEnum(String topic,String name){
        this.topic = topic;
        this.name=name;
    }

    public static ListenerTopicEnum fromTopic(String topic){
        if(topic != null){
            for(ListenerTopicEnum lte : values()){
                if(topic.equals(lte.topic)){
                    return lte;
                }
            }
        }
        return null;
    }

    public static ListenerTopicEnum matchingTopic(String topic){
        if(topic != null){
            for(ListenerTopicEnum lte : values()){
                // Needs the entry's topic at an index above 0 and takes the first entry in
                // declaration order. So "x.namespace" gives NAMESPACE and plain "namespace" gives
                // null. "x.license" gives LICENSE, not LIC, because LICENSE comes first, so
                // reordering the constants changes the results.
                if(topic.indexOf(lte.topic)>0){
                    return lte;
                }
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getTopic() {
        return topic;
    }
}
