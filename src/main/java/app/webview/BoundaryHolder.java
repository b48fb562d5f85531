/*
 * Mutable holder for one j_2 reference, which stays null until assigned.
 */
package app.webview;

import G2.j_2;

public final class BoundaryHolder {
    public j_2 handler;

   public BoundaryHolder() {
   }
}
