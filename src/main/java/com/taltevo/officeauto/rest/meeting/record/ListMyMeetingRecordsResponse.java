/*
 * One page of search results, as a list of full minutes records plus the offset for the next page.
 */
package com.taltevo.officeauto.rest.meeting.record;

import java.util.List;

/**
 * A page of minutes; nextPageOffset is null on the last page.
 */
public class ListMyMeetingRecordsResponse {
    /**
     * Each entry is a complete MeetingRecordDetailInfoDTO, with attachments, shares and
     * attendance, rather than a summary row.
     */
    private List<MeetingRecordDetailInfoDTO> dtos;
    private Integer nextPageOffset;

    public List<MeetingRecordDetailInfoDTO> getDtos() {
        return dtos;
    }

    public void setDtos(List<MeetingRecordDetailInfoDTO> dtos) {
        this.dtos = dtos;
    }

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    public void setNextPageOffset(Integer nextPageOffset) {
        this.nextPageOffset = nextPageOffset;
    }
}
