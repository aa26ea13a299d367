/*
 * The event carries the chosen series from BrandActivity to its subscribers; its public fields are
 * set once, in the constructor.
 */
package com.taltevo.android.vendor.modual.park.apply.event;

/**
 * Posted on EventBus when the user chose a car series: its brand, its name and its id.
 */
public class GetBrandEvent {
    public String carBrand;
    public String name;
    public long id;

    public GetBrandEvent(String carBrand, String name, long id) {
        this.carBrand = carBrand;
        this.name = name;
        this.id = id;
    }
}
