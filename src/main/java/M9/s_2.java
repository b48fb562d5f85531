package M9;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Moshi's JsonClass under its shortened name: with generateAdapter, M_2 reads the class through
 * its generated r_2 adapter, named as Moshi names generated adapters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target(ElementType.TYPE)
public @interface s_2 {
    boolean generateAdapter();
}
