package com.taltevo.officeauto.rest.meeting.room;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Reservations are grouped per date through MeetingRoomReservationDTO, and each of those holds its
 * time slots. All getters, no setters; the tags list is returned as stored, not copied.
 */
public class MeetingRoomDetailInfoDTO {

    private String bulletin;
    private Long id;
    private List<MeetingRoomReservationDTO> meetingRoomReservationDTOs;
    private String name;
    private Long openBeginTime;
    private Long openEndTime;
    private Integer seatCount;
    private List<String> tags;

    public String getBulletin() {
        return bulletin;
    }

    public Long getId() {
        return id;
    }

    public List<MeetingRoomReservationDTO> getMeetingRoomReservationDTOs() {
        return meetingRoomReservationDTOs;
    }

    public String getName() {
        return name;
    }

    public Long getOpenBeginTime() {
        return openBeginTime;
    }

    public Long getOpenEndTime() {
        return openEndTime;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public List<String> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
