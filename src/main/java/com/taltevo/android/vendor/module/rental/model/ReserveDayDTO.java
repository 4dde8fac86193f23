package com.taltevo.android.vendor.module.rental.model;

import java.util.List;

/** One cell of the daily booking calendar: a month title, an empty filler or a day. */
public class ReserveDayDTO {
    private int type;
    private String title;
    /**
     * dateTime is boxed and null until set; type and status start at 0, today at false.
     */
    private Long dateTime;
    private int status;
    private boolean today;
    private String desc;
    private String tag;
    /**
     * Holds cells of this same type, so cells can nest; null until set.
     */
    private List<ReserveDayDTO> itemList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<ReserveDayDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<ReserveDayDTO> itemList) {
        this.itemList = itemList;
    }
}
