/*
 * Holds two fixed attribute-id arrays, of two and seven entries, as shared static constants.
 */
package ui.attrs.group1;

public abstract class ViewAttrs
{
    public static final int[] attrIdsSmall = new int[]{
            2130969468, 2130969967
    };
    public static final int[] attrIdsLarge = new int[]{
            16842931, 2130969486,
            2130969487, 2130969488,
            2130969537, 2130969550, 2130969551
    };
}
