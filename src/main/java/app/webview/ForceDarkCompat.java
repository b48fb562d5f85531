/*
 * Sets a force-dark mode on WebSettings through whichever route the p_2.e feature allows. If a()
 * holds it calls h_2.d; otherwise, if b() holds, it converts the settings through q_2.a.b into a
 * WebSettingsBoundaryInterface and calls setForceDark. With neither, it throws
 * UnsupportedOperationException, which callers must be ready to catch.
 */
package app.webview;

import G2.b_2;
import G2.h_2;
import G2.p_2;
import G2.q_2;

import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class ForceDarkCompat {
   public static void setForceDark2(WebSettings settings, int forceDarkMode) {
      b_2 feature = p_2.e;
      if (feature.a()) {
         h_2.d(settings, forceDarkMode);
      } else if (feature.b()) {
         ((WebSettingsBoundaryInterface) Ji.a_2.c(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface)q_2.a.b).convertSettings(settings))).setForceDark(forceDarkMode);
      } else {
         throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
      }
   }
}
