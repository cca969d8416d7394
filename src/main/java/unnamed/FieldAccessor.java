/*
 * Abstract operations on an object's field located by a long offset: clear it, read it as a List,
 * or store a reference. Two shared instances are exposed as constants.
 */
package unnamed;

import java.util.List;

public abstract class FieldAccessor {
    public static final ARRAY_ACCESSOR_TYPE ARRAY_ACCESSOR = new ARRAY_ACCESSOR_TYPE();
    public static final REFERENCE_ACCESSOR_TYPE REFERENCE_ACCESSOR = new REFERENCE_ACCESSOR_TYPE();

    public abstract void clearField(Object obj, long offset);

    public abstract List getObjects(Object obj, long offset);

    public abstract void putReference(Object obj, Object other, long offset);
}
