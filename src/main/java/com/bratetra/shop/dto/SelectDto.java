/*
 * Wraps one text label so a pickerview picker can list it; getPickerViewText returns that label
 * unchanged.
 */
package com.bratetra.shop.dto;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

public class SelectDto  implements Serializable, IPickerViewData {
    public String descName;

    public SelectDto(String descName) {
        this.descName = descName;
    }

    @Override
    public String getPickerViewText() {
        return descName;
    }
}
