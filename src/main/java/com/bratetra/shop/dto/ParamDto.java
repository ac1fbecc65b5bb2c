/*
 * Wraps a list of printers in a public field named items.
 */
package com.bratetra.shop.dto;

import java.util.ArrayList;

public class ParamDto {

   public ArrayList<PrinterDto> items;

}
