/*
 * Checks and stores a path prefix together with its handler; the domain is fixed and secure is
 * always false.
 */
package app.webview;

public final class AssetPathHandler {
    public final String domain;
    public final BoundaryHolder handler;
    public final String path;
    public final boolean secure;

   public AssetPathHandler(String path, BoundaryHolder handler) {
      // Example: "/assets/" passes, while "assets/" fails here and "/assets" fails the end check.
      // The empty string fails on length before charAt could throw.
      if (path.length() == 0 || path.charAt(0) != '/') {
         throw new IllegalArgumentException("Path should start with a slash '/'.");
      }
      if (!path.endsWith("/")) {
         throw new IllegalArgumentException("Path should end with a slash '/'");
      }
      this.domain = "appassets.androidplatform.net";
      this.path = path;
      this.secure = false;
      this.handler = handler;
   }
}
