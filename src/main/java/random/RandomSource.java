package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Kotlin's default random source: DEFAULT, backed on this platform by the thread's own generator. */
public final class RandomSource {
    public static final kotlin.random.Random.Default DEFAULT = kotlin.random.Random.Default;
    public static final RandomSource platformSource = new RandomSource();

    private RandomSource() {
    }

    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
