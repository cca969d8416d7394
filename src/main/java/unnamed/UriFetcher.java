/*
 * Key that wraps any non-null object. Its identity comes from the object's equals and hashCode,
 * and its digest input is the bytes of the object's toString in Key.CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class UriFetcher implements Key {
	public final Object object;

	public UriFetcher(Object object) {
		// Rejecting null here lets equals, hashCode and updateDigest dereference object without
		// checks.
		AnalyticsLogger.requireNonNullWithMessage(object, "Argument must not be null");
		this.object = object;
	}

	@Override
	public final void updateDigest(MessageDigest messageDigest) {
		// Two objects with the same toString output write the same digest bytes, even when equals
		// says they differ.
		messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof UriFetcher) {
			UriFetcher uriFetcher = (UriFetcher) other;
			return this.object.equals(uriFetcher.object);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.object.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("ObjectKey{object=");
		stringBuilder.append(this.object);
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}
