package com.taltevo.rest.user;

/**
 * A page configured for the app's main index.
 */
public class IndexDTO {
}
