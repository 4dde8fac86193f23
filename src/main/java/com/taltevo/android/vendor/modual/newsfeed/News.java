package com.taltevo.android.vendor.modual.newsfeed;

import java.sql.Timestamp;

/**
 * One news item as the lists show it and the news cache stores it.
 */
public class News {

    public String newsToken;
    public String title;
    /**
     * May be null; both news adapters then show an empty date.
     */
    public Timestamp publishTime;
    public String author;
    public String sourceDesc;
    public String sourceUrl;
    public String contentUrl;
    public String content;
    public String coverUri;
    public String contentAbstract;
    /**
     * The counts are boxed and may be null; the adapters show a null viewCount as 0.
     */
    public Long likeCount;
    public Long childCount;
    public Long viewCount;
    public Byte likeFlag;
    /**
     * Compared with NewsTopFlag.TOP's code; null counts as not pinned.
     */
    public Byte topFlag;
    public Byte commentFlag;
}
