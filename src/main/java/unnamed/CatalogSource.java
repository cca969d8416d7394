package unnamed;

/**
 * The host of the shape-crop screens (ObCShapeMainActivity); its fragments and adapters hold it
 * under this type and cast it back to call the activity.
 */
public interface CatalogSource {
}
