/*
 * Immutable key that equals another only when both name and count match; it hashes as 31 times the
 * name's hash plus the count.
 */
package unnamed;

public final class NameCountKey {
	public final String name;
	public final int count;

	public NameCountKey(String name, int count) {
		this.name = name;
		this.count = count;
	}

	@Override
	public final boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof NameCountKey)) {
			return false;
		} else {
			NameCountKey codecKey = (NameCountKey)o;
			// Count is compared first; a null name here throws NullPointerException, as it does in
			// hashCode.
			return this.count != codecKey.count?false:this.name.equals(codecKey.name);
		}
	}

	@Override
	public final int hashCode() {
		return 31 * this.name.hashCode() + this.count;
	}
}
