/*
 * Holds one font resource id as an int constant.
 */
package unnamed;

public abstract class FontResources {
    public static final int montserrat_medium = 2131296271;
}
