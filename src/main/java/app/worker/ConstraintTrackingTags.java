/*
 * Builds the constraint-tracking worker's log tag once at class load, using WorkManager's
 * tagWithPrefix.
 */
package app.worker;

import androidx.work.Logger;

import app.util.collections.Intrinsics;

public abstract class ConstraintTrackingTags {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        // The tag is checked for null before TAG is assigned, so TAG never holds null.
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagWithPrefix;
    }
}
