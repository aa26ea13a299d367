/*
 * Binds meeting records found by a search to rows of subject and content. Each text runs through
 * mark, which colours every occurrence of the last key words given. The one-argument setData
 * leaves the key words as they are, so later pages are marked the same way as the first.
 */
package com.taltevo.android.vendor.module.meeting.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;

import java.util.List;

/**
 * Minutes found by a search: the meeting's subject and the minutes' text, with the key words marked.
 */
public class OAMeetingMinutesAdapter extends BaseQuickAdapter<MeetingRecordDetailInfoDTO, BaseViewHolder> {
    /**
     * Set only by the two-argument setData; null or empty means nothing is marked.
     */
    private String keyWords;

    public OAMeetingMinutesAdapter() {
        super(R.layout.item_oa_meeting_minutes);
    }

    /** Shows the first page found for the key words. */
    public void setData(String keyWords, List<MeetingRecordDetailInfoDTO> records) {
        this.keyWords = keyWords;
        setList(records);
    }

    /** Shows these records, or none for null. */
    public void setData(List<MeetingRecordDetailInfoDTO> records) {
        // Leaves keyWords unchanged.
        setList(records);
    }

    @Override
    protected void convert(BaseViewHolder holder, MeetingRecordDetailInfoDTO item) {
        holder.setText(R.id.tv_oa_meeting_minutes_subject, mark(item.getMeetingSubject()));
        holder.setText(R.id.tv_oa_meeting_minutes_content, mark(item.getContent()));
    }

    /**
     * Null text becomes an empty row. Matching is exact and case-sensitive, and the search
     * restarts after each match, so matches never overlap: in "aaaa" the key "aa" marks 0 to 2 and
     * 2 to 4, not 1 to 3.
     */
    private CharSequence mark(String text) {
        if (text == null) {
            return "";
        }
        SpannableString marked = new SpannableString(text);
        if (keyWords != null && !keyWords.isEmpty()) {
            for (int i = text.indexOf(keyWords); i >= 0; i = text.indexOf(keyWords, i + keyWords.length())) {
                // Each match gets its own span object, covering exactly the length of the key
                // words.
                marked.setSpan(new ForegroundColorSpan(Color.rgb(0x1E, 0x6F, 0xE8)), i, i + keyWords.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return marked;
    }
}
