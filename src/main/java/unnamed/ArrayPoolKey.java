/*
 * Key for looking up pooled arrays by length and array class; release hands the key back to its
 * own pool through offer so the same object can be reused for a later lookup.
 */
package unnamed;

public final class ArrayPoolKey implements ReleasableKey {

	public int size;
	public Class arrayType;
	public final ArrayPool pool;

	public ArrayPoolKey(ArrayPool _pool) { pool = _pool; }

	@Override
	public final void release()
	{
		pool.offer(this);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if((obj instanceof ArrayPoolKey))
		{
			ArrayPoolKey othor = (ArrayPoolKey)obj;
			if(size == othor.size   && arrayType == othor.arrayType)
				return true;
			else
				return false;
		}
		else
			return false;
	}

	@Override
	public final int hashCode()
	{
		Class sizeAdjacent = arrayType;
		// Example: size 4 with a null arrayType gives 31 * 4 + 0 = 124; equal keys match on size
		// and on the exact same Class object.
		return 31 * size + (sizeAdjacent != null ? sizeAdjacent.hashCode() : 0);
	}

	@Override
	public final java.lang.String toString()
	{
		return "Key{size=" + size + "array=" + arrayType + "}";
	}

	
}
