/*
 * Holds a static one-element int array, filled once at class load.
 */
package app.res;

public abstract class AttrIds {
    public static final int[] ids;

    static {
        int[] result = new int[1];
        result[0] = 2130904145;
        ids = result;
    }
}
