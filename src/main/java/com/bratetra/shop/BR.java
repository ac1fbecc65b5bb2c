/*
 * Integer ids that the binding classes' setVariable compares against to choose which variable a
 * call sets.
 */
package com.bratetra.shop;

public class BR {
    public static final int _all = 0;

    public static final int activity = 1;

    public static final int fragment = 2;
}
