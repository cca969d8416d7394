/*
 * Rotation settings fixed at construction: the no-argument constructor enables rotation with speed
 * 1, variance 0.5, a 2D multiplier of 8 and a 3D multiplier of 1.5. Equality, hashing and toString
 * cover all five fields.
 */
package unnamed;

public final class RotationConfig {
    public final boolean enabled;
    public final float speed;
    public final float variance;
    public final float multiplier2D;
    public final float multiplier3D;

    public RotationConfig() {
        this.enabled = true;
        this.speed = 1.0f;
        this.variance = 0.5f;
        this.multiplier2D = 8.0f;
        this.multiplier3D = 1.5f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotationConfig)) {
            return false;
        }
        RotationConfig rotationConfig = (RotationConfig) obj;
        if (this.enabled != rotationConfig.enabled) {
            return false;
        }
        // Float.compare is used in place of ==, so NaN equals itself and 0.0 differs from -0.0.
        if (Float.compare(this.speed, rotationConfig.speed) != 0) {
            return false;
        }
        if (Float.compare(this.variance, rotationConfig.variance) != 0) {
            return false;
        }
        if (Float.compare(this.multiplier2D, rotationConfig.multiplier2D) != 0) {
            return false;
        }
        if (Float.compare(this.multiplier3D, rotationConfig.multiplier3D) == 0)
            return true;
        else
            return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 31 when enabled and 0 otherwise, folds in speed, variance and
        // multiplier2D through StringUtils.combineHash with factor 31, and then adds the raw bits
        // of multiplier3D.
        int i2 = (this.enabled ? 1 : 0) * 31;
        int hash = StringUtils.combineHash(this.multiplier2D, StringUtils.combineHash(this.variance, StringUtils.combineHash(this.speed, i2, 31), 31), 31);
        return Float.floatToIntBits(this.multiplier3D) + hash;
    }

    @Override
    public String toString() {
        return "Rotation(enabled=" + this.enabled + ", speed=" + this.speed + ", variance=" + this.variance + ", multiplier2D=" + this.multiplier2D + ", multiplier3D=" + this.multiplier3D + ")";
    }
}
