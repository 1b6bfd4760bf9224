/*
 * Holds the settings for FloatView: edge side, height in tenths of the window, image URL, and
 * pixel size.
 */
package com.tellerel.core.sysavan.floatwin;

public class FloatWinConfig {
  public boolean isLeft = false;
  public float posY = 8.5f;
  public String imgUrl = "";
  public int height = 100;
  public int width = 100;
}
