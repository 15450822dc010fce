// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from its callers.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /** index is now selected; old was selected before (-1 if none). */
    void onSelected(int index, int old);

    /** The selected item was selected again. */
    void onRepeat(int index);
}
