/*
 * Declares the single binding id _all, value 0, which DataBinderMapper's lookup table resolves
 * back to the name "_all".
 */
package com.telrilia.android.rapidkl;

public class BR {
  public static final int _all = 0;
}
