/*
 * Describes one printer bound to a shop; every field, timestamps included, is plain text.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

public class PrinterDto  implements Serializable {
    public String id;
    public String createTime;
    public String shopId;
    public String updateTime;
    public String sn;
    public String name;
    public String first;
}
