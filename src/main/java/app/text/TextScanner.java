/*
 * Builds a single r_2 from the text, its full length and the locale; text must not be null, since
 * its length is read.
 */
package app.text;

import B7.r_2;

import java.util.Locale;

public final class TextScanner {
   public final r_2 scanner;

   public TextScanner(Locale locale, CharSequence text) {
      this.scanner = new r_2(text, text.length(), locale);
   }
}
