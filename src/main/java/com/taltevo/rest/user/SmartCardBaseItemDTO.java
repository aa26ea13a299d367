/*
 * A read-only title and routerUrl; SmartCardInfoDTO lists these in its baseItems.
 */
package com.taltevo.rest.user;

/**
 * An entry of the smart card's menu: its title and the route it opens.
 */
public class SmartCardBaseItemDTO {
    private String title;
    private String routerUrl;

    public String getTitle() {
        return title;
    }

    public String getRouterUrl() {
        return routerUrl;
    }
}
