/*
 * Describes a cache size limit for memory or scratch-file storage; the no-argument constructor
 * gives main memory with no limit.
 */
package unnamed;

public final class CacheSizePolicy {
	public final boolean inMemory;
	public final long maxMemoryBytes;
	public final long maxFileBytes;

	public CacheSizePolicy() {
		this.inMemory = true;
		this.maxMemoryBytes = -1;
		this.maxFileBytes = -1;
	}

	@Override
	public final String toString() {
		String res;
		if (inMemory) {
			// A negative memory limit means unrestricted, but a file limit of 0 also reads as
			// unrestricted because that check is > 0.
			if (maxMemoryBytes >= 0L) {
				res = "Main memory only with max. of " + maxMemoryBytes + " bytes";
			} else {
				res = "Main memory only with no size restriction";
			}
		} else if (maxFileBytes > 0L) {
			res = "Scratch file only with max. of " + maxFileBytes + " bytes";
		} else {
			res = "Scratch file only with no size restriction";
		}

		return res;
	}
}
