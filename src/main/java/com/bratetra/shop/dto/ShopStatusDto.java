/*
 * Wraps one shop status label for IWheel and returns the name unchanged as the text to show.
 */
package com.bratetra.shop.dto;

import com.bratetra.shop.wheel.IWheel;

import java.io.Serializable;

public class ShopStatusDto implements Serializable, IWheel {
    public String name;//营业中,休息中

    public ShopStatusDto(String name) {
        this.name = name;
    }

    @Override
    public String getShowText() {
        return name;
    }
}
