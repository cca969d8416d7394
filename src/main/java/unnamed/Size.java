/*
 * A mutable width and height pair that prints as "WxH", e.g. 2.0x3.0.
 */
package unnamed;

public final class Size {
	public float width;
    public float height;

    public Size(float width, float height)
	{
		this.width  = width;
		this.height = height;
	}

    public Size() {
        // The default is 1x1, not 0x0.
        this(1,1);
    }

    public String toString()
	{
		return width+"x"+height;
	}
}
