/*
 * Item click callback that gets the tapped view, its data object and its position.
 */
package com.bratetra.shop.base;

import android.view.View;

public interface OnItemActionsListener {
    void onItemClick(View view, Object data, int position);
}
