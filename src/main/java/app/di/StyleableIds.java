/*
 * Holds six integer resource ids, in ascending order, in one shared static array.
 */
package app.di;

public abstract class StyleableIds {
    public static final int[] ids = new int[]{
            2130904333,
            2130904334,
            2130904335,
            2130904337,
            2130904338,
            2130904342
    };
}
