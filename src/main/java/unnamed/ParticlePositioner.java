/*
 * Samples randomized values for particle emission: sampleRange spreads a configured speed by its
 * variance, and resolvePoint turns a point source into a concrete offset within given bounds,
 * recursing for interpolated sources. Both draw from the one Random owned by the instance.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Random;

public final class ParticlePositioner {
    public float spawnTimer;
    public float elapsedTime;
    public final EmitterConfig emitterConfig;
    public final float baseValue;
    public final Random random;

    public ParticlePositioner(EmitterConfig particleEmitterConfig, float baseValue) {
        this.emitterConfig = particleEmitterConfig;
        this.baseValue = baseValue;
        this.random = new Random();
    }

    public final float sampleRange(RotationConfig config) {
        if (!config.enabled) {
            return 0.0f;
        }
        // Multiplies variance × speed by a uniform value in [-1, 1) and adds speed; e.g. speed 10
        // and variance 0.2 give a value in [8, 12).
        return (config.variance * config.speed * ((this.random.nextFloat() * 2.0f) - 1.0f)) + config.speed;
    }

    public final AbsoluteOffset resolvePoint(ActivityUtils source, Rect bounds) {
        if (source instanceof AbsoluteOffset) {
            AbsoluteOffset absoluteOffset = (AbsoluteOffset) source;
            return new AbsoluteOffset(absoluteOffset.offsetX, absoluteOffset.offsetY);
        } else if (source instanceof RectSource) {
            // centre of the bounds
            return new AbsoluteOffset(bounds.width() * 0.5f, bounds.height() * 0.5f);
        } else if (source instanceof InterpolatedSource) {
            InterpolatedSource interpolatedPoint = (InterpolatedSource) source;
            // Both ends are resolved recursively first, so nested interpolated sources work; x and
            // y then get separate random fractions.
            AbsoluteOffset resolved1 = resolvePoint(interpolatedPoint.from, bounds);
            AbsoluteOffset resolved2 = resolvePoint(interpolatedPoint.to, bounds);
            float lerp = StringUtils.lerp(resolved2.offsetX, resolved1.offsetX, this.random.nextFloat(), resolved1.offsetX);
            float fromY = resolved1.offsetY;
            return new AbsoluteOffset(lerp, StringUtils.lerp(resolved2.offsetY, fromY, this.random.nextFloat(), fromY));
        } else {
            // Any other source type is rejected.
            throw new AppRuntimeException();
        }
    }
}
