package actions;

import callbacks.Callback2;

/** What a category button row runs when it is tapped (the row hands it no arguments). */
public interface CategorySelectedAction extends Callback2 {
}
