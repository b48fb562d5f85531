package messages;

import app.list.StateViewModel;

import app.ui.items.ChoiceItem;

import settings.ContentSettings;

import util.HashCombiner;

import android.support.v4.media.session.a_2;

import java.util.Collection;

/**
 * The constructor of CollectionItem that nothing in the tree calls (over settings.ContentSettings, in no
 * file); moved here from CollectionItem.java and left out of the build for good (README).
 */
final class CollectionItemLibraryCopies extends StateViewModel {
    public final Object message;

    public CollectionItemLibraryCopies(ContentSettings contentSettings) {
        super(new ChoiceItem(contentSettings, 5));
        // message must be assigned before update, which is built from it.
        message = HashCombiner.newSection(true);
        update((Collection) a_2.Q(message));
    }
}
