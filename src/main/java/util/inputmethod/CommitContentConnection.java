/*
 * Input connection wrapper that offers committed rich content to a handler first and passes it on
 * to the wrapped connection when the handler declines.
 */
package util.inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import holders.TaggedHolder;

import input.CommitContentHandler;

public final class CommitContentConnection extends InputConnectionWrapper {
  public final CommitContentHandler callback;

  public CommitContentConnection(InputConnection inputConnection, CommitContentHandler handler) {
    super(inputConnection, false);
    this.callback = handler;
  }

  @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
  public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
    TaggedHolder contentInfo = null;
    // The wrapper is built only on API 25 and up and only for non-null info; otherwise the handler
    // receives null.
    if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
      contentInfo = new TaggedHolder(29, new InputContentInfoWrapper(inputContentInfo));
    }
    if (this.callback.onCommitContent(contentInfo, flags, bundle)) {
      return true;
    }
    // The handler returned false, so the original unwrapped info goes to the wrapped connection.
    return super.commitContent(inputContentInfo, flags, bundle);
  }
}
