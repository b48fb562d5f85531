package crash;

/** What a breadcrumb of the crash reports tells of: a screen shown. */
public enum BreadcrumbType {
    SCREEN
}
