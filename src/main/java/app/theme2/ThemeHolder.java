/*
 * Builds the dark or base palette from the flag and wraps that same instance in a
 * ColoredTextStyle, so both fields refer to one colors object.
 */
package app.theme2;

public final class ThemeHolder {
    public final HammerColors colors;
    public final ColoredTextStyle typography;

    public ThemeHolder(boolean dark) {
        this.colors = dark ? new DarkHammerColors() : new HammerColors();
        this.typography = new ColoredTextStyle(this.colors);
    }
}
