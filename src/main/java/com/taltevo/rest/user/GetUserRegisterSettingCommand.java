/*
 * Holds only the namespace id, with a getter and setter, in the same way as
 * ServiceAgreementCommand.
 */
package com.taltevo.rest.user;

/**
 * Asks for the namespace's sign-up settings.
 */
public class GetUserRegisterSettingCommand {
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
