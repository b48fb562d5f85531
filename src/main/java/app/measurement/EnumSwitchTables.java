/*
 * Holds two int tables sized from EnumValues.valuesOf(5) and valuesOf(7), filled in the static
 * initializer so that each index from 1 upward maps to itself while index 0 stays 0.
 */
package app.measurement;

// Lookup tables for switches over enum ordinals
public abstract class EnumSwitchTables
{
    /**
     * Needs at least five entries, since indexes 1 to 4 are written; any index past 4 stays 0.
     */
    public static final int[] ordinalsOfFive = new int[enumvalues.EnumValues.valuesOf(5).length];
    public static final int[] ordinalsOfSeven;

    static
    {
        try
        {
            ordinalsOfFive[1] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinalsOfFive[2] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinalsOfFive[3] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinalsOfFive[4] = 4;
        }
        catch (NoSuchFieldError e) {}
        // Needs at least seven entries for indexes 1 to 6; it is created only after the first
        // table is filled.
        ordinalsOfSeven = new int[enumvalues.EnumValues.valuesOf(7).length];
        try
        {
            ordinalsOfSeven[1] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinalsOfSeven[2] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinalsOfSeven[3] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinalsOfSeven[4] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinalsOfSeven[5] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinalsOfSeven[6] = 6;
        }
        catch (NoSuchFieldError e) {}
    }
}
