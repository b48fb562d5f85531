/*
 * Error for a missing Kotlin reflection implementation; the no-argument constructor supplies a
 * fixed message, and the others pass a message, or a message and cause, to Error.
 */
package errors;

public final class KotlinReflectionNotFoundError extends Error {
	public KotlinReflectionNotFoundError() {
		super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
	}

	public KotlinReflectionNotFoundError(String message, int $completed) {
		super(message);
	}

	public KotlinReflectionNotFoundError(String message) {
		super(message);
	}

	public KotlinReflectionNotFoundError(String message, Throwable cause) {
		super(message, cause);
	}
}
