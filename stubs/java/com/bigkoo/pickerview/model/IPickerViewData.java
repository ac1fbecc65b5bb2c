// A small working replacement of Android-PickerView 3.x (com.bigkoo.pickerview), written for this
// project: an item a picker can show, by its text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
