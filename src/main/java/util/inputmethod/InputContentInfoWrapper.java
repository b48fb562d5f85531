/*
 * Adapter that exposes a platform InputContentInfo through ContentInfo, forwarding each call to it
 * and returning it from unwrap.
 */
package util.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfo {
  public final InputContentInfo inputContentInfo;

  /**
   * Accepts any Object; anything that is not an InputContentInfo fails the cast with a
   * ClassCastException.
   */
  public InputContentInfoWrapper(Object info) {
    this.inputContentInfo = (InputContentInfo) info;
  }

  @Override // util.inputmethod.ContentInfo
  public final ClipDescription getDescription() {
    return this.inputContentInfo.getDescription();
  }

  @Override // util.inputmethod.ContentInfo
  public final Uri getContentUri() {
    return this.inputContentInfo.getContentUri();
  }

  @Override // util.inputmethod.ContentInfo
  public final Uri getLinkUri() {
    return this.inputContentInfo.getLinkUri();
  }

  @Override // util.inputmethod.ContentInfo
  public final void requestPermission() {
    this.inputContentInfo.requestPermission();
  }

  @Override // util.inputmethod.ContentInfo
  public final Object unwrap() {
    return this.inputContentInfo;
  }

  /**
   * Builds a new platform InputContentInfo from the given parts, a class the platform provides
   * only from API 25.
   */
  public InputContentInfoWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
    this.inputContentInfo = new InputContentInfo(contentUri, clipDescription, linkUri);
  }
}
