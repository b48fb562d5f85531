/*
 * Immutable key, value and version triple; the constructor takes them in the order key, version,
 * value.
 */
package request;

public final class RequestInfo {
    public final String key;
    public final String value;
    public final int version;

    public RequestInfo(String key, int version, String value) {
        this.key = key;
        this.value = value;
        this.version = version;
    }
}
