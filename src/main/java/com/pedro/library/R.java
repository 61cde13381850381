package com.pedro.library;

public final class R {

  public static final class attr {
    public static int aspectRatioMode = 2130968650;
    public static int isFlipHorizontal = 2130969395;
    public static int isFlipVertical = 2130969396;

    private attr() {
    }
  }

  public static final class id {
    public static int adjust = 2131361911;
    public static int fill = 2131362391;
    public static int none = 2131363360;

    private id() {
    }
  }

  public static final class styleable {
    public static int[] OpenGlView = {
        2130968650,
        2130969395,
        2130969396};
    public static int OpenGlView_aspectRatioMode = 0;
    public static int OpenGlView_isFlipHorizontal = 1;
    public static int OpenGlView_isFlipVertical = 2;

    private styleable() {
    }
  }
}
