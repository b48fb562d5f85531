/*
 * Holds mutable settings that pair a Random source with a float range from -1 to 1 by default, a
 * weight, a speed and optional override values.
 */
package app.random;

import java.util.Random;

public final class RandomConfig {
    public final Random random;
    public float min = -1f;
    public float max = 1f;
    public double weight;
    public Double override;
    public float speed;
    public Float speedOverride;

    public RandomConfig(Random random) {
        this.random = random;
    }
}
