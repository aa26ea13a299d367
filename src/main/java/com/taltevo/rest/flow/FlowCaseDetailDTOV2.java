/*
 * Read-only case with the same fields and types as FlowCaseBriefDTO, so code that reads one can
 * read the other field for field, though the two share no type. The param of each FlowButtonDTO in
 * buttons must be parsed as JSON. Lists are returned as stored, not copied.
 */
package com.taltevo.rest.flow;

import java.sql.Timestamp;
import java.util.List;

/**
 * A workflow case: its title, status, applicant and time, its module, its content entries and the buttons of its step.
 */
public class FlowCaseDetailDTOV2 {
    private Long id;
    private String title;
    private Byte status;
    private String applyUserName;
    private Timestamp createTime;
    private Long moduleId;
    private List<FlowCaseEntity> entities;
    private List<FlowButtonDTO> buttons;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Byte getStatus() {
        return status;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public List<FlowCaseEntity> getEntities() {
        return entities;
    }

    public List<FlowButtonDTO> getButtons() {
        return buttons;
    }
}
