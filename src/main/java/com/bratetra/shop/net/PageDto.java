package com.bratetra.shop.net;

import java.util.List;

/**
 * Paged answer: {"code":200,"msg":"...","total":n,"rows":[...]}. It is a Bean so BaseCallback
 * reads its code and msg the same way.
 */
public class PageDto<T> extends Bean<Object> {
    private int total;
    private List<T> rows;

    public int getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
