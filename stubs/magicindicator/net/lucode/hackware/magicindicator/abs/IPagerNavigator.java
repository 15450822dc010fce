// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from its callers.
package net.lucode.hackware.magicindicator.abs;

/** The view a MagicIndicator shows; it receives the pager's events. */
public interface IPagerNavigator {

    /** Called once the navigator has been added to its MagicIndicator. */
    void onAttachToMagicIndicator();

    /**
     * The library's interface also declares onDetachFromMagicIndicator and notifyDataSetChanged.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
