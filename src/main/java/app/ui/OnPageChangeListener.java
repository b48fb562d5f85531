/*
 * Declares callbacks for scroll state changes, scroll progress within a position, and page
 * selection.
 */
package app.ui;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
