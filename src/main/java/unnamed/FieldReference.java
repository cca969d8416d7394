/*
 * Describes a field as a property reference by passing the owner class, name, type and reference
 * kind to PropertyReferenceBase. Constructors with no receiver pass NO_RECEIVER.
 */
package unnamed;

public class FieldReference extends PropertyReferenceBase {

  public FieldReference(final Class ownerClass, final String fieldName, final String fieldType,
    final int referenceKind) {
    super(CallableReferenceBase.NO_RECEIVER, ownerClass, fieldName, fieldType,
      referenceKind);
  }

  public FieldReference(final Object receiver, final Class ownerClass, final String fieldName,
    final String fieldType, final int referenceKind) {
    super(receiver, ownerClass, fieldName, fieldType,
      referenceKind);
  }

  /**
   * The declaring owner must also be a ClassProvider, since it is cast to obtain its Java class.
   * The kind is 0 for a CombinedSink and 1 otherwise.
   */
  public FieldReference(final Owner declaringClass, final String name, final String type) {
    super(CallableReferenceBase.NO_RECEIVER, ((ClassProvider) declaringClass).getJavaClass(), name,
      type, (!(declaringClass instanceof CombinedSink)) ? 1 : 0);
  }

  @Override
  public Object get(final Object receiver) {
    getGetter();
    throw null;
  }
}
