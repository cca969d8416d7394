/*
 * Packs two field types and a registry into a new ImageLoader kept in params; tag and listener
 * start as null.
 */
package unnamed;

public final class TypeCodec {
	public final ImageLoader params;
	public Object tag;
	public Object listener;

	public TypeCodec(FieldType fieldType, FieldType fieldType1, ProtoRegistry registry) {
		ImageLoader loader = new ImageLoader();
		loader.context = fieldType;
		loader.target = "";
		loader.type = fieldType1;
		loader.registry = registry;
		this.params = loader;
	}
}
