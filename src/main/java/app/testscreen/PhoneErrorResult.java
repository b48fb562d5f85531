package app.testscreen;

/**
 * The test screen container's injector (the fragment component, as Hilt generates it for
 * TestScreenFragmentBase): the fragment has no injected fields, so it has no members.
 */
public interface PhoneErrorResult {
}
