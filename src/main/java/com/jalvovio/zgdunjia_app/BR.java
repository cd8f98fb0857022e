/*
 * Static id table with a single entry, 0, named _all.
 */
package com.jalvovio.zgdunjia_app;

public class BR {
  public static final int _all = 0;
}
