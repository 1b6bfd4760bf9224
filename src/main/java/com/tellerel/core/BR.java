/*
 * Numbers the data-binding variables 0 to 12, with 0 for all.
 * DataBinderMapperImpl.convertBrIdToString maps each number back to its name by the same order.
 */
package com.tellerel.core;

public class BR {
  public static final int _all = 0;

  public static final int config = 1;

  public static final int data = 2;

  public static final int desc = 3;

  public static final int desc2 = 4;

  public static final int info = 5;

  public static final int myGameIcon = 6;

  public static final int proxy = 7;

  public static final int quanziIcon = 8;

  public static final int rank = 9;

  public static final int text = 10;

  public static final int title = 11;

  public static final int vm = 12;
}
