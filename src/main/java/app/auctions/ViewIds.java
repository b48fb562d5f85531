/*
 * Holds three constant integer lists: ids has six entries and allIds seven, and singletonIds is
 * set in the static block from one value that appears in allIds but not in ids.
 */
package app.auctions;

import android.support.v4.media.session.a_2;
import app.collections2.Lists;
import java.util.List;

public abstract class ViewIds {
    public static final List singletonIds;
    public static final List ids = Lists.listOf(new Integer[]{2131362620, 2131362156, 2131363058, 2131363004, 2131361845, 2131363109});
    public static final List allIds = Lists.listOf(new Integer[]{2131362014, 2131362640, 2131362298, 2131362031, 2131361849, 2131362586, 2131362882});

    static {
        singletonIds = a_2.Q(2131361849);
    }
}
