/*
 * Wraps a list of ConflictMemberDTO, one per member found; the field is null until
 * setConflictMemberDTOS is called, so an unset response is not the same as an empty list.
 */
package com.taltevo.officeauto.rest.meeting;

import java.util.List;

/**
 * The attendees that have another meeting in the asked time.
 */
public class ListConflictMemberResponse {
    private List<ConflictMemberDTO> conflictMemberDTOS;

    public List<ConflictMemberDTO> getConflictMemberDTOS() {
        return conflictMemberDTOS;
    }

    public void setConflictMemberDTOS(List<ConflictMemberDTO> conflictMemberDTOS) {
        this.conflictMemberDTOS = conflictMemberDTOS;
    }
}
