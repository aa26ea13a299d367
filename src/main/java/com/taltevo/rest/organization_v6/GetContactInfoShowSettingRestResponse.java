/*
 * Carries the field show settings as a list of FieldShowSettingDTO, read through getResponse; the
 * class has no setter.
 */
package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class GetContactInfoShowSettingRestResponse extends RestResponseBase {
    private List<FieldShowSettingDTO> response;

    public List<FieldShowSettingDTO> getResponse() {
        return response;
    }
}
