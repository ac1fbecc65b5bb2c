package com.bratetra.shop.wheel;

/**
 * An item of a ColumnWheelDialog column.
 */
public interface IWheel {

    /**
     * Text shown for the item in its column.
     */
    String getShowText();
}
