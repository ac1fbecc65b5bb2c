/*
 * Wraps one label for the IWheel interface and returns it unchanged as the text to show.
 */
package com.bratetra.shop.dto;

import com.bratetra.shop.wheel.IWheel;

import java.io.Serializable;

public class SelectWheelDto  implements Serializable, IWheel {
    public String descName;

    public SelectWheelDto(String descName) {
        this.descName = descName;
    }

    @Override
    public String getShowText() {
        return descName;
    }
}
