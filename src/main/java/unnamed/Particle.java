/*
 * Holds the state of one particle and has no update logic of its own. The constructor stores the
 * caller's position, color, sizes, lifetime and motion settings, then sets the runtime values:
 * zero velocity, size starting at initialSize, maxSpeed 60, alpha 255 and alive true. The mutable
 * fields (size, alpha, frame, lifetime, alive, scale, rotation) are left for other code to
 * advance.
 */
package unnamed;

public final class  Particle {

	public float scale;
	public float rotation;

    public int frame;
    public long lifetime;
	public boolean alive;

    public final Vector2 velocity;
    public final Vector2 position;
    /**
     * Each particle gets its own gravity vector, so changing one leaves the others unchanged.
     */
    public final Vector2 gravity = new Vector2(0.0f, 0.02f);

    public final float spread;
    public final float wobble;
    public final float fadeSpeed;
    public final float finalSize;
    public final float initialSize;

    public final int color;
    public final float rotationSpeed;

    public final RandomSource shape;
    public final boolean fades;
    public final Vector2 acceleration;
    public float size;
    public float maxSpeed;
    public int alpha;

	public Particle(Vector2 position, int color, float initialSize, float finalSize, RandomSource shape, long lifetime, boolean fades, Vector2 acceleration, float spread, float wobble, float rotationSpeed, float fadeSpeed) {

		this.velocity = new Vector2(0, 0);
		this.size = initialSize;
		this.maxSpeed = 60;
		// 255 is full opacity on the 0–255 alpha scale.
		this.alpha = 255;
		this.alive = true;

		// shape is checked before any field is assigned.
		AppUtils3.checkParameterNotNull(shape,"shape");
		this.position = position;
		this.color = color;
		this.initialSize = initialSize;
		this.finalSize = finalSize;
		this.shape = shape;
		this.lifetime = lifetime;
		this.fades = fades;
		this.acceleration = acceleration;
		this.spread = spread;
		this.wobble = wobble;
		this.rotationSpeed = rotationSpeed;
		this.fadeSpeed = fadeSpeed;
	}



}
