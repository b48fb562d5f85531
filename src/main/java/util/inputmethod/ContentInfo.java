/*
 * Abstraction over committed content: its URIs, its description, a permission request and the
 * wrapped platform object.
 */
package util.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
  Uri getContentUri();

  ClipDescription getDescription();

  Uri getLinkUri();

  void requestPermission();

  Object unwrap();
}
