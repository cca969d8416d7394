/*
 * Keeps a map in two arrays: hashes holds each entry's key hash in ascending order for binary
 * search, and array holds the key and value of entry n at slots 2n and 2n+1. get sends null keys
 * to indexOfNull and all others to indexOf, which return the entry index or a negative value,
 * while equals, hashCode and toString walk the first size entries directly.
 */
package unnamed;

import java.util.Map;

public final class ArrayMap2 {
	public int[] hashes;

	/* keys and values interleaved: key at 2n, value at 2n + 1 */
	public Object[] array;
	public int size;

	/**
	 * Returns null both for an absent key and for a key mapped to null.
	 */
	public final Object get(Object key) {
		int indexOfNull;
		if (key == null) {
			indexOfNull = indexOfNull();
		} else {
			indexOfNull = indexOf(key.hashCode(), key);
		}
		if (indexOfNull < 0) {
			return null;
		}
		return this.array[(indexOfNull << 1) + 1];
	}

	/**
	 * The binary search lands on some entry with hash i, then the key is compared along the run of
	 * equal hashes, rightward and then leftward. A miss returns ~i3, the slot just after the run:
	 * for hashes [3, 5, 5, 9] and an absent key of hash 5, i3 stops at 3 and the result is ~3 =
	 * -4.
	 */
	public final int indexOf(int i, Object key) {
		AppUtils3.checkParameterNotNull(key, "key");
		int i2 = this.size;
		if (i2 == 0) {
			return -1;
		}
		int b = DrawableResourceLoader.binarySearch(i2, i, this.hashes);
		if (b < 0) {
			return b;
		}
		if (AppUtils3.equalsNullable(key, this.array[b << 1])) {
			return b;
		}
		int i3 = b + 1;
		while (i3 < i2 && this.hashes[i3] == i) {
			if (AppUtils3.equalsNullable(key, this.array[i3 << 1])) {
				return i3;
			}
			i3++;
		}
		for (int i4 = b - 1; i4 >= 0 && this.hashes[i4] == i; i4--) {
			if (AppUtils3.equalsNullable(key, this.array[i4 << 1])) {
				return i4;
			}
		}
		return ~i3;
	}

	public final int indexOfNull() {
		int i = this.size;
		if (i == 0) {
			return -1;
		}
		int b = DrawableResourceLoader.binarySearch(i, 0, this.hashes);
		if (b < 0) {
			return b;
		}
		if (this.array[b << 1] == null) {
			return b;
		}
		int i2 = b + 1;
		while (i2 < i && this.hashes[i2] == 0) {
			if (this.array[i2 << 1] == null) {
				return i2;
			}
			i2++;
		}
		for (int i3 = b - 1; i3 >= 0 && this.hashes[i3] == 0; i3--) {
			if (this.array[i3 << 1] == null) {
				return i3;
			}
		}
		return ~i2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		try {
			if (obj instanceof ArrayMap2) {
				if (this.size != ((ArrayMap2) obj).size) {
					return false;
				}
				int i2 = this.size;
				for (int i3 = 0; i3 < i2; i3++) {
					Object obj2 = this.array[i3 << 1];
					Object obj3 = this.array[(i3 << 1) + 1];
					Object obj4 = ((ArrayMap2) obj).get(obj2);
					if (obj3 == null) {
						if (obj4 != null) {
							return false;
						}
						// A null from get may mean a missing key, so the index lookup confirms
						// that the other map really holds this key.
						int index = obj2 == null ? ((ArrayMap2) obj).indexOfNull() : ((ArrayMap2) obj).indexOf(obj2.hashCode(), obj2);
						if (index < 0) {
							return false;
						}
					} else if (!AppUtils3.equalsNullable(obj3, obj4)) {
						return false;
					}
				}
				return true;
			} else if (!(obj instanceof Map) || this.size != ((Map) obj).size()) {
				return false;
			} else {
				int i4 = this.size;
				for (int i5 = 0; i5 < i4; i5++) {
					Object obj5 = this.array[i5 << 1];
					Object obj6 = this.array[(i5 << 1) + 1];
					Object obj7 = ((Map) obj).get(obj5);
					if (obj6 == null) {
						if (obj7 != null) {
							return false;
						}
						if (((Map) obj).containsKey(obj5)) {
							continue;
						} else {
							return false;
						}
					} else if (!AppUtils3.equalsNullable(obj6, obj7)) {
						return false;
					}
				}
				return true;
			}
		} catch (NullPointerException e) {
			// Other maps may throw on null keys or on keys of another type; either case counts as
			// not equal.
			return false;
		} catch (ClassCastException e2) {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		int[] iArr = this.hashes;
		Object[] objArr = this.array;
		int i = this.size;
		int i2 = 1;
		int i3 = 0;
		for (int i4 = 0; i4 < i; i4++) {
			Object obj = objArr[i2];
			// Sums key hash XOR value hash, the sum java.util.Map.hashCode defines, so the result
			// matches an equal Map whenever hashes holds the keys' hashCode values.
			i3 += (obj == null ? 0 : obj.hashCode()) ^ iArr[i4];
			i2 += 2;
		}
		return i3;
	}

	@Override
	public final String toString() {
		if (this.size <= 0) {
			return "{}";
		}
		StringBuilder sb = new StringBuilder(this.size * 28);
		sb.append('{');
		int i = this.size;
		for (int i2 = 0; i2 < i; i2++) {
			if (i2 > 0) {
				sb.append(", ");
			}
			Object obj = this.array[i2 << 1];
			// Appending the map itself would recurse without end, so it prints as "(this Map)".
			if (obj != this) {
				sb.append(obj);
			} else {
				sb.append("(this Map)");
			}
			sb.append('=');
			Object obj2 = this.array[(i2 << 1) + 1];
			if (obj2 != this) {
				sb.append(obj2);
			} else {
				sb.append("(this Map)");
			}
		}
		sb.append('}');
		String sb2 = sb.toString();
		AppUtils3.requireNonNullNamed(sb2, "buffer.toString()");
		return sb2;
	}
}
