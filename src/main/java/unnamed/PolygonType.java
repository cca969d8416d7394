/*
 * Shape type whose type name is the fixed string "polygon".
 */
package unnamed;

public final class PolygonType extends ShapeType {
    @Override
    public final String getTypeName() {
        return "polygon";
    }


}
