/*
 * Identifies one floor by building and floor ids and names, all held as text.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

public class FloorDto implements Serializable {
    public String buildingId;
    public String buildingName;
    public String floorName;
    public String floorNo;
    public String buildingNo;
}
