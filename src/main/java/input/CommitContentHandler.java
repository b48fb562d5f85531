package input;

import android.os.Bundle;

import holders.TaggedHolder;

/**
 * Receives content that a keyboard commits; returns whether it handled it.
 */
public interface CommitContentHandler {
    boolean onCommitContent(TaggedHolder contentInfo, int flags, Bundle opts);
}
