package inject;

/** A provider of one dependency of the injection graph (Za.d_2) under the name its holder reads. */
public interface ValueSource extends Za.d_2 {
}
