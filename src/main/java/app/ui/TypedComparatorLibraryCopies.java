/*
 * Offers many orderings through one Comparator, chosen by the kind passed to the constructor.
 * compare casts both arguments to the type that kind expects and orders them by one field or
 * property, mostly through ContextValidator.compareValues. Kinds that pass right before left sort
 * in descending order. Kind 2 combines a timestamp with a name, and kind 22 orders views by
 * elevation. A kind outside 0 to 27 falls through to the same lotAmount order as kind 3. Arguments
 * of another type fail with ClassCastException.
 */
package app.ui;

import app.components.NamedComponent;
import app.data.FavoritesRepository;
import app.email.EmailCheckContinuation;
import app.engine.HashCombiner;
import app.entries.NamedItem;
import app.listing.ListingItem;
import app.auction.mapper.BidRecord;
import app.models.bid.ContinuingBid;
import app.named.NamedEntry;
import app.phone.ValidPhoneResult;
import app.rank.Ranked;
import app.solver.SolverItem;
import app.sort.SortKey;
import app.sort.SortKeys;
import app.validation.ContextValidator;

import android.view.View;

import com.brasario.models.auction.category.Category;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

import scorecard.ViewTags;
import androidx.core.view.ViewCompat;

public final class TypedComparatorLibraryCopies implements Comparator {
    /**
     * kind is final and set only in the constructor, so an instance keeps one ordering for its
     * whole life; each ordering needs its own instance.
     */
    public final int kind;
    public TypedComparatorLibraryCopies(int kind) {
        this.kind = kind;
    }
    @Override public final int compare(Object left, Object right) {
        switch (kind) {
            case 0:
                // The sign of the difference gives the order. Positions 3 and 7 give -4, so the
                // item at position 3 sorts first.
                return ((ItemState) left).position - ((ItemState) right).position;
            case 1:
                return ContextValidator.compareValues(((EmailCheckContinuation) left).key, ((EmailCheckContinuation) right).key);
            case 2:
                // Newest timestamp first, with ties broken by sortName ascending. For lhs 5 and
                // rhs 9, now is 9 and 9 compared to 5 gives 1, so lhs sorts after rhs. Two
                // timestamps of 5 fall back to the names.
                FavoritesRepository lhs = (FavoritesRepository) left;
                FavoritesRepository rhs = (FavoritesRepository) right;
                long now = rhs.timestamp;
                return now == lhs.timestamp ? lhs.sortName.compareTo(rhs.sortName) : Long.valueOf(now).compareTo(Long.valueOf(lhs.timestamp));
            case 3:
                // right is passed before left, so the larger lotAmount sorts first. The default
                // branch at the end uses the same order.
                return ContextValidator.compareValues(((Category) right).lotAmount, ((Category) left).lotAmount);
            case 4:
                // Arrays are ordered by their first element only, so an empty array throws
                // ArrayIndexOutOfBoundsException.
                return ((int[]) left)[0] - ((int[]) right)[0];
            case 5:
                return ContextValidator.compareValues(((ListingItem) left).order, ((ListingItem) right).order);
            case 6:
                // Kinds 6 to 10 and kind 24 all order ContinuingBid by expireDate in the same way.
                return ContextValidator.compareValues(((ContinuingBid) left).expireDate, ((ContinuingBid) right).expireDate);
            case 7:
                return ContextValidator.compareValues(((ContinuingBid) left).expireDate, ((ContinuingBid) right).expireDate);
            case 8:
                return ContextValidator.compareValues(((ContinuingBid) left).expireDate, ((ContinuingBid) right).expireDate);
            case 9:
                return ContextValidator.compareValues(((ContinuingBid) left).expireDate, ((ContinuingBid) right).expireDate);
            case 10:
                return ContextValidator.compareValues(((ContinuingBid) left).expireDate, ((ContinuingBid) right).expireDate);
            case 11:
                return ContextValidator.compareValues(((ValidPhoneResult) left).phone, ((ValidPhoneResult) right).phone);
            case 12:
                // Natural ordering, the same as kind 23. Either argument must implement
                // Comparable, or the cast throws ClassCastException.
                return ((Comparable) left).compareTo((Comparable) right);
            case 13:
                return ContextValidator.compareValues(((Method) left).getName(), ((Method) right).getName());
            case 14:
                // Each entry is cast through NamedEntry to NamedItem, and the two results of
                // getName are compared.
                return ContextValidator.compareValues(((NamedItem) (NamedEntry) left).getName(), ((NamedItem) (NamedEntry) right).getName());
            case 15:
                Integer c = SortKeys.compareKeys((SortKey) left, (SortKey) right);
                return (c != null ? c : 0); // no result counts as equal
            case 16:
                return ContextValidator.compareValues(((NamedComponent) left).getName(), ((NamedComponent) right).getName());
            case 17:
                return ((SolverItem) left).order - ((SolverItem) right).order;
            case 18:
                // this ordering is never usable and always throws
                HashCombiner.validate(left);
                HashCombiner.validate(right);
                throw null;
            case 19:
                return ContextValidator.compareValues(((Ranked) left).sortKey(), ((Ranked) right).sortKey());
            case 20:
                return ContextValidator.compareValues(2, 2);
            case 21:
                // Kinds 21, 25 and 27 pass right before left, so the highest amount sorts first.
                return ContextValidator.compareValues(((BidRecord) right).amount, ((BidRecord) left).amount);
            case 22:
                // views with the higher Z come first
                int result = 0;
                WeakHashMap viewMap = ViewTags.viewMap;
                // Z values 4 and 2 give -1, so the left view comes before the right. Equal Z
                // values give 0.
                float leftZ = ViewCompat.getZ((View) left);
                float rightZ = ViewCompat.getZ((View) right);
                if (leftZ > rightZ) {
                    result = -1;
                } else if (leftZ < rightZ) {
                    result = 1;
                }
                return result;
            case 23:
                return ((Comparable) left).compareTo((Comparable) right);
            case 24:
                return ContextValidator.compareValues(((ContinuingBid) left).expireDate, ((ContinuingBid) right).expireDate);
            case 25:
                return ContextValidator.compareValues(((BidRecord) right).amount, ((BidRecord) left).amount);
            case 26:
                // Ascending by top edge within the parent. A view whose top is at 10 sorts before
                // one whose top is at 50.
                return ((View) left).getTop() - ((View) right).getTop();
            case 27:
                return ContextValidator.compareValues(((BidRecord) right).amount, ((BidRecord) left).amount);
            default:
                break;
        }
        // Any kind not listed above ends here and sorts Category values by lotAmount, largest
        // first.
        return ContextValidator.compareValues(((Category) right).lotAmount, ((Category) left).lotAmount);
    }
}
