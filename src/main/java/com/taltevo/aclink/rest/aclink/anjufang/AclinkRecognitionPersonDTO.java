/*
 * Getter-only holder for a name and a phone. Both stay null unless filled from outside.
 */
package com.taltevo.aclink.rest.aclink.anjufang;

/**
 * The person of a recognition alarm.
 */
public class AclinkRecognitionPersonDTO {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
