/*
 * Static converters that keep no state. Picked contacts become MeetingInvitationDTOs, invitation
 * lists become id lists, and attachments convert both ways with UploadFileInfo, field by field
 * over name, uri and url. People are matched by sourceId and files by content uri. Apart from
 * indexOf, the list methods expect non-null lists with non-null elements.
 */
package com.taltevo.android.vendor.module.meeting.utils;

import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Conversions between the meeting's people and files and the app's contacts and uploads.
 */
public class ListUtils {

    /** A picked colleague as a meeting invitation: his contact detail id and name. */
    public static MeetingInvitationDTO transMeetingInvitationDTO(OAContactsSelected selected) {
        ContactInfoDTO contact = selected.getContactInfoDTO();
        // A selection without contact info has no detail id to invite by, so null is returned and
        // callers must skip it.
        if (contact == null) {
            return null;
        }
        MeetingInvitationDTO invitation = new MeetingInvitationDTO();
        invitation.setSourceId(contact.getDetailId());
        invitation.setSourceName(contact.getName());
        return invitation;
    }

    /** Where the person (by his contact detail id) is in the list, or -1. */
    public static int indexOf(MeetingInvitationDTO invitation, List<MeetingInvitationDTO> list) {
        // A null list is treated as empty and null entries are passed over. Looking up id 7 in [5,
        // null, 7] returns 2, and two invitations whose sourceIds are both null count as the same
        // person.
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i) != null && Objects.equals(list.get(i).getSourceId(), invitation.getSourceId())) {
                return i;
            }
        }
        return -1;
    }

    public static List<Long> getMeetingInvitationIds(List<MeetingInvitationDTO> list) {
        // Keeps order and duplicates: A with id 3 and B with a null id give [3, null].
        List<Long> ids = new ArrayList<>();
        for (MeetingInvitationDTO invitation : list) {
            ids.add(invitation.getSourceId());
        }
        return ids;
    }

    public static List<UploadFileInfo> getUploadFileInfos(List<MeetingAttachmentDTO> attachments) {
        List<UploadFileInfo> infos = new ArrayList<>();
        for (MeetingAttachmentDTO attachment : attachments) {
            UploadFileInfo info = new UploadFileInfo();
            info.setFileName(attachment.getContentName());
            info.setUri(attachment.getContentUri());
            info.setUrl(attachment.getContentUrl());
            infos.add(info);
        }
        return infos;
    }

    public static List<MeetingAttachmentDTO> getMeetingAttachments(List<UploadFileInfo> infos) {
        // The inverse of getUploadFileInfos over the same three fields; every other field stays as
        // a new DTO has it.
        List<MeetingAttachmentDTO> attachments = new ArrayList<>();
        for (UploadFileInfo info : infos) {
            MeetingAttachmentDTO attachment = new MeetingAttachmentDTO();
            attachment.setContentName(info.getFileName());
            attachment.setContentUri(info.getUri());
            attachment.setContentUrl(info.getUrl());
            attachments.add(attachment);
        }
        return attachments;
    }

    /** Whether the two lists hold the same files (by uri), in the same order. */
    public static boolean isSimepleList(List<MeetingAttachmentDTO> first, List<MeetingAttachmentDTO> second) {
        // Lists of different lengths differ at once. Names and urls are never compared, so two
        // files with the same uri count as equal.
        if (first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            if (!Objects.equals(first.get(i).getContentUri(), second.get(i).getContentUri())) {
                return false;
            }
        }
        return true;
    }
}
