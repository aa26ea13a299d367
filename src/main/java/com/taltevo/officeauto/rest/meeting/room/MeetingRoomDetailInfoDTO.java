/*
 * Plain bean carrying one room, used as the response of
 * MeetingGetMeetingRoomDetailInfoRestResponse and as an element of ListMeetingRoomsResponse. Its
 * reservation list nests two levels: per-day MeetingRoomReservationDTO entries, each holding
 * MeetingRoomReservationTimeDTO ranges.
 */
package com.taltevo.officeauto.rest.meeting.room;

import java.util.List;

/**
 * A meeting room: id, name, seats, notice, daily open times (ms from midnight) and reservations per day.
 */
public class MeetingRoomDetailInfoDTO {
    private Long id;
    private String name;
    private Integer seatCount;
    private String bulletin;
    /**
     * In ms from midnight, so opening at 8:00 reads 8 × 3,600,000 = 28,800,000.
     */
    private Long openBeginTime;
    private Long openEndTime;
    /**
     * One entry per day; the setter stores the list reference as given, so later changes to the
     * caller's list show here.
     */
    private List<MeetingRoomReservationDTO> meetingRoomReservationDTOs;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBulletin() {
        return bulletin;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public Long getOpenBeginTime() {
        return openBeginTime;
    }

    public void setOpenBeginTime(Long openBeginTime) {
        this.openBeginTime = openBeginTime;
    }

    public Long getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(Long openEndTime) {
        this.openEndTime = openEndTime;
    }

    public List<MeetingRoomReservationDTO> getMeetingRoomReservationDTOs() {
        return meetingRoomReservationDTOs;
    }

    public void setMeetingRoomReservationDTOs(List<MeetingRoomReservationDTO> meetingRoomReservationDTOs) {
        this.meetingRoomReservationDTOs = meetingRoomReservationDTOs;
    }
}
