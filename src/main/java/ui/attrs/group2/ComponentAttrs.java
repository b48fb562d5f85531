/*
 * Holds five fixed attribute-id arrays, of eleven, four, four, one and three entries, as shared
 * static constants.
 */
package ui.attrs.group2;

public abstract class ComponentAttrs
{
   public static final int[] attrIdsA = new int[]{
            16842960,
            2130969069,
            2130969126,
            2130969137,
            2130969480,
            2130969808, 2130969809,
            2130969810,2130969811,
            2130969812,
            2130969847
   };

   public static final int[] attrIdsB = new int[]{
            16842755,16843245,2130968715,2130969764
   };

   public static final int[] attrIdsC = new int[]{
            16844014,2130968578,2130969694,2130970186
   };
   public static final int[] attrIdsD = new int[]{
          2130969950
   };
    /**
     * The id 16842960 also appears in attrIdsA, so one attribute can belong to several arrays.
     */
    public static final int[] attrIdsE = new int[]{
            16842753,16842960,2130969854
    };
}
