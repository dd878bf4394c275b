/*
 * Integer ids of data-binding variables, where 0 (_all) stands for every property.
 */
package com.syrano.qkoshop;

public class BR {
  public static final int _all = 0;

  public static final int databinding = 1;

  public static final int post = 2;

  public static final int vmodel = 3;
}
