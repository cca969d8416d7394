/*
 * Advances a damped spring in closed form: updateAt takes a current value and velocity and returns
 * where the spring is after deltaTimeMillis, measured toward finalPosition. It uses the
 * overdamped, critically damped or underdamped solution, picked by dampingRatio. The roots or the
 * damped frequency are derived from naturalFrequency and dampingRatio on the first call and then
 * cached, so both must be set before that call. Each call overwrites and returns the same
 * SpringState instance.
 */
package unnamed;

/** Helper class that estimates underdamped/overdamped springs. */
public final class DampedSpring {

  public final SpringState result;

  public double finalPosition;
  /**
   * The default stiffness gives about 38.73 rad/s; with ratio 0.5 the damped frequency is
   * sqrt(0.75) × 38.73 ≈ 33.54 rad/s.
   */
  public double naturalFrequency = Math.sqrt(1500.0);
  public double dampingRatio = 0.5;
  public boolean initialized = false;
  public double dampedFrequency;
  public double overdampedFastRoot;
  public double overdampedSlowRoot;

  public double positionValue;
  public double velocityValue;

  public DampedSpring() {
    // Double.MAX_VALUE marks an unset target, and updateAt throws until it is replaced.
    finalPosition = Double.MAX_VALUE;
    result = new SpringState();
  }

  public final SpringState updateAt(double value, double velocity, long deltaTimeMillis) {
    if (!initialized) {
      if (finalPosition == Double.MAX_VALUE) {
        throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
      }
      if (dampingRatio > 1.0d) {
        double d4 = dampingRatio;
        double d5 = naturalFrequency;
        // The roots are -ζω ± ω√(ζ²-1); e.g. ζ = 2 and ω = 10 give about -2.68 and -37.32.
        overdampedFastRoot = (Math.sqrt((d4 * d4) - 1.0d) * d5) + ((-d4) * d5);
        overdampedSlowRoot = ((-dampingRatio) * naturalFrequency) - (Math.sqrt((dampingRatio * dampingRatio) - 1.0d) * naturalFrequency);
      } else if (dampingRatio >= 0.0d && dampingRatio < 1.0d) {
        dampedFrequency = Math.sqrt(1.0d - (dampingRatio * dampingRatio)) * naturalFrequency;
      }
      initialized = true;
    }
    // Converts milliseconds to seconds; e.g. 16 ms becomes 0.016.
    double scale2 = deltaTimeMillis / 1000.0d;
    double d6 = value - finalPosition;
    double cos;
    double currentVelocity;
    if (dampingRatio > 1.0d) {
      double d10 = overdampedSlowRoot;
      double d11 = overdampedFastRoot;
      // Splits the displacement between the two exponentials so that their sum equals it at time
      // zero and their derivative equals the starting velocity.
      double d12 = d6 - (((d10 * d6) - velocity) / (d10 - d11));
      double d13 = ((d6 * d10) - velocity) / (d10 - d11);
      cos = (Math.pow(2.718281828459045, overdampedFastRoot * scale2) * d13) + (Math.pow(2.718281828459045, d10 * scale2) * d12);
      currentVelocity =
          (Math.pow(2.718281828459045, overdampedFastRoot * scale2) * (d13 * overdampedFastRoot))
              + (Math.pow(2.718281828459045, overdampedSlowRoot * scale2) * (d12 * overdampedSlowRoot));
    } else if (dampingRatio == 1.0d) {
      double d14 = (naturalFrequency * d6) + velocity;
      // Critically damped case: x(t) = (x0 + (ωx0 + v0)t)e^(-ωt).
      double d15 = (d14 * scale2) + d6;
      cos = Math.pow(2.718281828459045, (-naturalFrequency) * scale2) * d15;
      currentVelocity =
          (Math.pow(2.718281828459045, (-naturalFrequency) * scale2) * d14) + ((Math.pow(2.718281828459045, (-naturalFrequency) * scale2) * d15) * (-naturalFrequency));
    } else {
      double d7 = 1.0d / dampedFrequency;
      double d8b = ((dampingRatio * naturalFrequency * d6) + velocity) * d7;
      double pow = Math.pow(2.718281828459045, (-dampingRatio) * naturalFrequency * scale2);
      // Underdamped case: a decaying cosine plus sine, where the sine amplitude (ζωx0 + v0)/ωd
      // makes the starting velocity match.
      cos = ((Math.sin(dampedFrequency * scale2) * d8b) + (Math.cos(dampedFrequency * scale2) * d6)) * pow;
      currentVelocity =
          (((Math.cos(dampedFrequency * scale2) * (d8b * dampedFrequency))
              + (Math.sin(dampedFrequency * scale2) * ((-dampedFrequency) * d6))) * Math.pow(2.718281828459045, (-dampingRatio) * naturalFrequency * scale2))
              + ((-naturalFrequency) * cos * dampingRatio);
    }
    SpringState output = result;
    output.value = (float) (cos + finalPosition);
    output.velocity = (float) currentVelocity;
    return output;
  }

  public DampedSpring(float newPosition) {
    result = new SpringState();
    finalPosition = newPosition;
  }
}
