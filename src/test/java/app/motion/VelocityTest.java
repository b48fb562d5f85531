/*
 * Checks Velocity's packed-long form. Copy with mask 0 over ZERO builds a value, getX and getY
 * read the two halves back unchanged, and plus and minus act on each component separately. The
 * mask given to copy picks which components of the old value are kept.
 */
package app.motion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Velocities pack x and y in one long; arithmetic and copy work per component. */
public class VelocityTest {

    /**
     * Mask 0 keeps nothing from ZERO, so both given floats are used.
     */
    private static long of(float x, float y) {
        return Velocity.copy(x, y, 0, Velocity.ZERO);
    }

    @Test
    public void componentsSurvivePackingAndArithmetic() {
        long a = of(3.5f, -2f);
        long b = of(1f, 4f);
        assertEquals(3.5f, Velocity.getX(a), 0f);
        assertEquals(-2f, Velocity.getY(a), 0f);
        assertEquals(4.5f, Velocity.getX(Velocity.plus(a, b)), 0f);
        assertEquals(2f, Velocity.getY(Velocity.plus(a, b)), 0f);
        // 3.5 - 1 = 2.5 and -2 - 4 = -6, so a negative result in one half does not disturb the
        // other half.
        assertEquals(2.5f, Velocity.getX(Velocity.minus(a, b)), 0f);
        assertEquals(-6f, Velocity.getY(Velocity.minus(a, b)), 0f);
    }

    @Test
    public void copyKeepsTheComponentsTheMaskNames() {
        long a = of(3f, 7f);
        // Mask 1 keeps the old x of 3 and takes the new y of 9; mask 2 keeps the old y of 7 and
        // takes the new x of 9.
        long keepX = Velocity.copy(9f, 9f, 1, a);
        assertEquals(3f, Velocity.getX(keepX), 0f);
        assertEquals(9f, Velocity.getY(keepX), 0f);
        long keepY = Velocity.copy(9f, 9f, 2, a);
        assertEquals(9f, Velocity.getX(keepY), 0f);
        assertEquals(7f, Velocity.getY(keepY), 0f);
    }
}
