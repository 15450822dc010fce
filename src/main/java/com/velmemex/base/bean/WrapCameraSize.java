/*
 * Serializable holder for a Width, a Height and a third int D, exposed through plain accessors;
 * all three read as 0 until set.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

public class WrapCameraSize implements Serializable,Comparable {
    private int Width;
    private int Height;
    private int D;

    public int getWidth() {
        return Width;
    }

    public void setWidth(int Width) {
        this.Width = Width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int Height) {
        this.Height = Height;
    }

    public int getD() {
        return D;
    }

    public void setD(int d) {
        D = d;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }
}
