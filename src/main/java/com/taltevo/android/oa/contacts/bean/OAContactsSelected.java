/*
 * Wraps exactly one chosen item and tags it with a type code that is fixed by whichever
 * constructor built it. To read an entry, check getType first and then call the one matching
 * getter; the other four getters return null for that entry.
 */
package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.JobPositionDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

/**
 * One entry chosen in the contact pickers, of one of five types: 1 a department, 2 a label, 3 a contact (employee),
 * 4 a job level, 5 a job position (station); with its select status (1 chosen, 3 chosen and locked).
 */
public class OAContactsSelected {
    /**
     * Final and set only by the constructors, so an entry never changes kind.
     */
    private final int type;
    /**
     * No constructor sets it, so it is 0 until setSelectStatus or ListUtils.setListByItemStatus
     * sets it.
     */
    private int selectStatus;
    private OrganizationDTO organizationDTO;
    private OAContactsLabel label;
    private ContactInfoDTO contactInfoDTO;
    private OAContactsJobLevel jobLevel;
    private JobPositionDTO jobPositionDTO;

    public OAContactsSelected(OrganizationDTO organizationDTO) {
        type = 1;
        this.organizationDTO = organizationDTO;
    }

    public OAContactsSelected(OAContactsLabel label) {
        type = 2;
        this.label = label;
    }

    public OAContactsSelected(ContactInfoDTO contactInfoDTO) {
        type = 3;
        this.contactInfoDTO = contactInfoDTO;
    }

    public OAContactsSelected(OAContactsJobLevel jobLevel) {
        type = 4;
        this.jobLevel = jobLevel;
    }

    public OAContactsSelected(JobPositionDTO jobPositionDTO) {
        type = 5;
        this.jobPositionDTO = jobPositionDTO;
    }

    public int getType() {
        return type;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public OrganizationDTO getOrganizationDTO() {
        return organizationDTO;
    }

    public OAContactsLabel getLabel() {
        return label;
    }

    public ContactInfoDTO getContactInfoDTO() {
        return contactInfoDTO;
    }

    public OAContactsJobLevel getJobLevel() {
        return jobLevel;
    }

    public JobPositionDTO getJobPositionDTO() {
        return jobPositionDTO;
    }
}
