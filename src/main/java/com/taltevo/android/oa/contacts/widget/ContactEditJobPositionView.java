/*
 * Stores the card's job positions and shows each one as "position - department", joined with
 * commas. The list is kept as given and returned unchanged by getJobPositionDTOS.
 */
package com.taltevo.android.oa.contacts.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.taltevo.rest.organization_v6.DepartmentJobPositionDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The job positions of a contact card, each with its department; a click picks them.
 */
public class ContactEditJobPositionView extends AppCompatTextView {
    private List<DepartmentJobPositionDTO> jobPositionDTOS;

    public ContactEditJobPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSetJobPositionsOnClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public List<DepartmentJobPositionDTO> getJobPositionDTOS() {
        return jobPositionDTOS;
    }

    public void setJobPositionDTOS(List<DepartmentJobPositionDTO> jobPositionDTOS) {
        this.jobPositionDTOS = jobPositionDTOS;
        List<String> names = new ArrayList<>();
        // A null list shows empty text. For example, Engineer in Sales and Lead in Ops show
        // "Engineer - Sales, Lead - Ops".
        for (int i = 0; jobPositionDTOS != null && i < jobPositionDTOS.size(); i++) {
            names.add(jobPositionDTOS.get(i).getJobPositionName() + " - " + jobPositionDTOS.get(i).getDepartmentName());
        }
        setText(TextUtils.join(", ", names));
    }
}
