/*
 * Holds the limit as a boxed Integer with a getter only; an unset limit is null.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * The extra of a text field: the most characters it takes.
 */
public class GeneralFormTextDTO {
    private Integer limitWord;

    public Integer getLimitWord() {
        return limitWord;
    }
}
