package platform;

import edges.EdgeValue;

/** The form of EdgeValue used from Android 9 (API 28) on. */
public class PlatformEdgeValue extends EdgeValue {
    public PlatformEdgeValue(int kind) {
        super(kind);
    }
}
