/*
 * Holds three shared z.f0_2 specs: fastSpec uses 120 and z.z_2.a, while slowBouncySpec (150) and
 * fastBouncySpec (120) share one z.u_2(0.6F).
 */
package compose;

public abstract class MotionSpecs {
    public static final z.f0_2 fastBouncySpec;
    public static final z.f0_2 fastSpec;
    public static final z.f0_2 slowBouncySpec;

    static {
        z.u_2 bouncyEasing = new z.u_2(0.6F);
        fastSpec = new z.f0_2(120, 0, z.z_2.a);
        slowBouncySpec = new z.f0_2(150, 0, bouncyEasing);
        fastBouncySpec = new z.f0_2(120, 0, bouncyEasing);
    }
}
