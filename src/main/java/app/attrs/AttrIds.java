/*
 * Holds a fixed, shared and mutable int array; code indexing into it relies on its element order.
 */
package app.attrs;

public abstract class AttrIds {
    // Styleable attribute resource ids.
    public static final int[] ids;

    static {
        ids = new int[]{16842948, 16842987, 16842993, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903638, 2130903940, 2130904028, 2130904034};
    }
}
