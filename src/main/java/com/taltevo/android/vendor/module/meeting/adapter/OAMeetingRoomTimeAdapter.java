/*
 * Binds each OAMeetingRoomCheck to a check box row showing the item's title and checked state, and
 * setData replaces the whole list at once.
 */
package com.taltevo.android.vendor.module.meeting.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomCheck;

import java.util.List;

/**
 * The 15-minute slots of a meeting room on one day: each shows its time, checked when picked; a taken slot says
 * so in its title.
 */
public class OAMeetingRoomTimeAdapter extends BaseQuickAdapter<OAMeetingRoomCheck, BaseViewHolder> {

    public OAMeetingRoomTimeAdapter() {
        super(R.layout.item_oa_meeting_room_time);
    }

    public void setData(List<OAMeetingRoomCheck> data) {
        setList(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OAMeetingRoomCheck item) {
        CheckBox checkBox = holder.getView(R.id.cb_oa_meeting_room_time);
        checkBox.setText(item.getTitle());
        // The checked state is set on every bind because rows are recycled, and a reused box would
        // otherwise keep the previous item's state.
        checkBox.setChecked(item.isChecked());
    }
}
