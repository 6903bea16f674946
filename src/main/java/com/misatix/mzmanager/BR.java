/*
 * Maps six names to fixed int constants, with _all at zero and the others from one to five.
 */
package com.misatix.mzmanager;

public class BR {
  public static final int _all = 0;

  public static final int model = 4;

  public static final int onClickListener = 5;

  public static final int statusModel = 3;

  public static final int uiHandler = 1;

  public static final int viewHolder = 2;
}
