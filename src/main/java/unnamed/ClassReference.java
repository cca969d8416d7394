/*
 * Wraps a non-null Class so that two wrappers are equal, and hash alike, exactly when they hold
 * the same class; toString gives the class's own text followed by a note that Kotlin reflection is
 * not available.
 */
package unnamed;

public final class ClassReference implements ClassProvider {

	public final Class<?> jClass;

	public ClassReference(Class<?> jClass) {
		AppUtils3.checkNotNullParameter(jClass, "jClass");
		this.jClass = jClass;
	}

	@Override
	public final Class<?> getJClass() {
		return jClass;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof ClassReference) {
			final Class<?> otherClass = ((ClassReference) other).jClass;
			if (AppUtils3.areEqual(jClass, otherClass)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return jClass.hashCode();
	}

	@Override
	public final String toString() {
		final String additional = " (Kotlin reflection is not available)";
		final String toString = jClass.toString();
		return toString + additional;
	}

}
