/*
 * Wraps a list of printers in a public field named data.
 */
package com.bratetra.shop.dto;

import java.util.ArrayList;

public class PrinterBaseDto {

    public ArrayList<PrinterDto> data;

}
