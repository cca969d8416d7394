/*
 * Immutable set of particle-emission settings: angle, spread, speed range, damping, sizes, colors,
 * shapes, lifetime, fade-out, position, delay, rotation and emitter. The constructor rejects null
 * for sizes, colors, shapes, position and rotation. copy builds a variant that, for each field a
 * mask bit covers, keeps either the source value or the argument. equals, hashCode and toString
 * cover all fourteen fields, so two configs with equal settings are interchangeable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PartyConfig {

    public final int angle;
    public final int spread;
    public final float speed;
    public final float maxSpeed;
    public final float damping;
    public final List sizes;
    public final List colors;
    public final List shapes;
    public final long timeToLive;
    public final boolean fadeOutEnabled;
    public final ActivityUtils position;
    public final int delay;
    public final RotationConfig rotation;
    public final EmitterConfig emitter;

    public PartyConfig(
            int angle,
            int spread,
            float speed,
            float maxSpeed,
            float damping,
            List sizes,
            List colors,
            List shapes,
            long timeToLive,
            boolean fadeOutEnabled,
            ActivityUtils position,
            int delay,
            RotationConfig rotation,
            EmitterConfig emitter
    ) {
        // The emitter is not checked here, although copy checks it.
        AppUtils3.checkParameterNotNull(sizes, "size");
        AppUtils3.checkParameterNotNull(colors, "colors");
        AppUtils3.checkParameterNotNull(shapes, "shapes");
        AppUtils3.checkParameterNotNull(position, "position");
        AppUtils3.checkParameterNotNull(rotation, "rotation");

        this.angle = angle;
        this.spread = spread;
        this.speed = speed;
        this.maxSpeed = maxSpeed;
        this.damping = damping;
        this.sizes = sizes;
        this.colors = colors;
        this.shapes = shapes;
        this.timeToLive = timeToLive;
        this.fadeOutEnabled = fadeOutEnabled;
        this.position = position;
        this.delay = delay;
        this.rotation = rotation;
        this.emitter = emitter;
    }

    public static PartyConfig copy(
            PartyConfig party,
            int spread,
            float speed,
            float maxSpeed,
            List sizes,
            ArrayList colors,
            List shapes,
            long timeToLive,
            boolean fadeOutEnabled,
            InterpolatedSource position,
            int emitterMask
    ) {
        // Each set bit keeps the source party's field and each clear bit takes the argument,
        // except angle, which becomes 0 when bit 1 is clear. Example: a mask of 6 (bits 2 and 4)
        // keeps spread and speed from party and takes maxSpeed, sizes and the rest from the
        // arguments, with angle 0.
        int angle = ((emitterMask & 1) != 0) ? party.angle : 0;
        int spread2 = ((emitterMask & 2) != 0) ? party.spread : spread;
        float speed2 = ((emitterMask & 4) != 0) ? party.speed : speed;
        float maxSpeed2 = ((emitterMask & 8) != 0) ? party.maxSpeed : maxSpeed;

        // Damping, delay, rotation and emitter are always copied from the source party, whatever
        // the mask.
        float damping = party.damping;

        List sizes2 = ((emitterMask & 0x20) != 0) ? party.sizes : sizes;
        List colors2 = ((emitterMask & 0x40) != 0) ? party.colors : colors;
        List shapes2 = ((emitterMask & 0x80) != 0) ? party.shapes : shapes;
        long timeToLive2 = ((emitterMask & 0x100) != 0) ? party.timeToLive : timeToLive;
        boolean fadeOutEnabled2 = ((emitterMask & 0x200) != 0) ? party.fadeOutEnabled : fadeOutEnabled;
        ActivityUtils position2 = ((emitterMask & 0x400) != 0) ? party.position : position;
        int delay = party.delay;
        RotationConfig rotation = party.rotation;
        EmitterConfig emitter = party.emitter;

        AppUtils3.checkParameterNotNull(sizes2, "size");
        AppUtils3.checkParameterNotNull(colors2, "colors");
        AppUtils3.checkParameterNotNull(shapes2, "shapes");
        AppUtils3.checkParameterNotNull(position2, "position");
        AppUtils3.checkParameterNotNull(rotation, "rotation");
        AppUtils3.checkParameterNotNull(emitter, "emitter");
        return new PartyConfig(
                angle,
                spread2,
                speed2,
                maxSpeed2,
                damping,
                sizes2,
                colors2,
                shapes2,
                timeToLive2,
                fadeOutEnabled2,
                position2,
                delay,
                rotation,
                emitter
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartyConfig)) return false;
        PartyConfig that = (PartyConfig) o;

        int _angle = that.angle;

        if (angle != _angle) return false;
        if (spread != that.spread) return false;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches the floatToIntBits values used in hashCode.
        if (Float.compare(speed, that.speed) != 0) return false;
        if (Float.compare(maxSpeed, that.maxSpeed) != 0) return false;
        if (Float.compare(damping, that.damping) != 0) return false;
        if (!AppUtils3.equalsNullable(sizes, that.sizes)) return false;
        if (!AppUtils3.equalsNullable(colors, that.colors)) return false;
        if (!AppUtils3.equalsNullable(shapes, that.shapes)) return false;
        if (timeToLive != that.timeToLive) return false;
        if (fadeOutEnabled != that.fadeOutEnabled) return false;
        if (!AppUtils3.equalsNullable(position, that.position)) return false;
        if (delay != that.delay) return false;
        if (!AppUtils3.equalsNullable(rotation, that.rotation)) return false;
        if (!AppUtils3.equalsNullable(emitter, that.emitter)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 accumulation over the same fields as equals, in the same order.
        int result = angle;
        result = 31 * result + spread;
        result = 31 * result + Float.floatToIntBits(speed);
        result = 31 * result + Float.floatToIntBits(maxSpeed);
        result = 31 * result + Float.floatToIntBits(damping);
        result = 31 * result + sizes.hashCode();
        result = 31 * result + colors.hashCode();
        result = 31 * result + shapes.hashCode();
        // Folds the 64-bit lifetime into 32 bits by XOR-ing its high and low halves.
        result = 31 * result + (int) (timeToLive ^ (timeToLive >>> 32));
        result = 31 * result + (fadeOutEnabled ? 1 : 0);
        result = 31 * result + position.hashCode();
        result = 31 * result + delay;
        result = 31 * result + rotation.hashCode();
        result = 31 * result + emitter.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Party(angle=" + angle + ", spread=" + spread + ", speed=" + speed + ", maxSpeed=" + maxSpeed + ", damping=" + damping + ", size=" + sizes + ", colors=" + colors + ", shapes=" + shapes + ", timeToLive=" + timeToLive + ", fadeOutEnabled=" + fadeOutEnabled + ", position=" + position + ", delay=" + delay + ", rotation=" + rotation + ", emitter=" + emitter + ")";
    }
}
