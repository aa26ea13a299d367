/*
 * The read-only style of one carousel, with every value a nullable wrapper that has a getter and
 * no setter, so an absent setting reads as null rather than 0. On and off options are Byte flags,
 * sizes and timing are Integers, and colours are Strings.
 */
package com.taltevo.rest.portal;

/**
 * The style of a carousel service container: full screen or gallery, dots, border style and radian, picture ratio
 * (picSize code), auto scroll and its cycle in seconds, background (type 1 colour, 2 gradient), and its app and module.
 */
public class CarouselStyleDTO {
    private Byte fullScreenFlag;
    private Byte showDotsFlag;
    private Byte borderFlag;
    private Byte borderStyle;
    private Integer borderRadian;
    private Integer picSize;
    private Byte autoScrollFlag;
    /**
     * The number of seconds per the class comment; a value of 5 means a scroll every five seconds.
     */
    private Integer autoScrollCycle;
    /**
     * Type 1 or 2 per the class comment; color, topColor and bottomColor below hold the colour
     * values that go with it.
     */
    private Byte backgroundType;
    private String topColor;
    private String bottomColor;
    private String color;
    private Long appId;
    private Long moduleId;

    public Byte getFullScreenFlag() {
        return fullScreenFlag;
    }

    public Byte getShowDotsFlag() {
        return showDotsFlag;
    }

    public Byte getBorderFlag() {
        return borderFlag;
    }

    public Byte getBorderStyle() {
        return borderStyle;
    }

    public Integer getBorderRadian() {
        return borderRadian;
    }

    public Integer getPicSize() {
        return picSize;
    }

    public Byte getAutoScrollFlag() {
        return autoScrollFlag;
    }

    public Integer getAutoScrollCycle() {
        return autoScrollCycle;
    }

    public Byte getBackgroundType() {
        return backgroundType;
    }

    public String getTopColor() {
        return topColor;
    }

    public String getBottomColor() {
        return bottomColor;
    }

    public String getColor() {
        return color;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getModuleId() {
        return moduleId;
    }
}
