/*
 * A BaseViewModel that adds no members of its own.
 */
package app.testscreen;

import app.auction.ui.BaseViewModel;

public final class EmptyTestScreenViewModel extends BaseViewModel {
}
