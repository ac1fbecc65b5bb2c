/*
 * Groups the tables and rooms of one building floor, each list holding RoomDto entries.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class BuildingRoomDto implements Serializable {
    public String buildingName;
    public ArrayList<RoomDto> roomList;
    public ArrayList<RoomDto> deskList;
    public String floorName;
}
