package com.bratetra.shop.dto;

import java.io.Serializable;

/**
 * Table or room entry. tableType, isOrder and personNumber are all strings, so compare tableType
 * with "1" or "2", not with integers.
 */
public class RoomDto implements Serializable {
    public String tableId;//当前桌Id",
    public String tableName;//桌位名称",
    public String tableType;//桌位类型(1.桌位 2.房间) ",
       public String   buildingNo;//楼栋编号",
        public String   floorNo;//楼层编号",
    public String  buildingName;//楼栋名称",
    public String   floorName;//楼层名称",
    public String    isOrder;//是否点过单",
    public String   personNumber;//就餐人数",
    public String mealTime;//开台操作时间",
    public String subId;//子订单id",
}
