/*
 * Resolves a starting CategoryLocation in two suspending steps. It takes the first value of the
 * recent autocomplete history flow, passes that list to p_2.Q0, and then looks up the chosen
 * entry's place id to get coordinates. fetchLocation keeps the resolver in state.state across the
 * first suspension and the chosen AutoCompleteItem across the second. Errors in the history step
 * become a null result, and no history also gives null, while errors from the place lookup are not
 * caught.
 */
package app.jalvirio;

import app.auction.sync.LocationRepository;
import autocomplete.AutoCompleteItem;
import com.brasario.models.others.location.Location;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;
import app.collections2.p_2;

/**
 * The location the in-your-area screen starts from when none is chosen: the most recent place of the
 * location search's history, resolved to its coordinates under its stored name.
 */
public final class CategoryLocationResolver {
    public final LocationRepository liveLocationRepository;

    public CategoryLocationResolver(LocationRepository liveLocationRepository) {
        this.liveLocationRepository = liveLocationRepository;
    }

    public final Object fetchLocation(Continuation continuation) {
        SuspendContinuation state;
        reuse: {
            // When the passed continuation is a SuspendContinuation whose label has bit 0x80000000
            // set, the bit is cleared and that object is reused; for example, label 0x80000001
            // becomes 1. Otherwise a new one wraps the caller's continuation and starts at label
            // 0.
            if (continuation instanceof SuspendContinuation) {
                state = (SuspendContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new SuspendContinuation(this, continuation);
        }
        Object result = state.resumeValue;
        Object suspended = ub.a_2.COROUTINE_SUSPENDED;
        int label = state.label;
        AutoCompleteItem stored;
        resolved: {
            CategoryLocationResolver resolver;
            Object outcome;
            computed: {
                Throwable error;
                failedOnStart: {
                    failedOnResume: {
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                                }
                                // Label 2 resumes after locationByPlaceId; the stored entry was
                                // saved because its name is still needed.
                                stored = (AutoCompleteItem) state.state;
                                E6.a_2.H(result);
                                break resolved;
                            }
                            // Label 1 resumes after firstOrNull. Anything thrown while handling
                            // the result here is caught and sent to the same error path as a
                            // failure on first entry.
                            resolver = (CategoryLocationResolver) state.state;
                            try {
                                E6.a_2.H(result);
                            } catch (Throwable t) {
                                error = t;
                                break failedOnResume;
                            }
                        } else {
                            E6.a_2.H(result);
                            try {
                                Flow locations = liveLocationRepository.recentAutoCompleteHistory();
                                state.state = this;
                                state.label = 1;
                                result = FlowKt.firstOrNull(locations, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable t) {
                                error = t;
                                resolver = this;
                                break failedOnStart;
                            }
                            resolver = this;
                        }
                        try {
                            List list = (List) result;
                            // firstOrNull yields null when the history flow completes without
                            // emitting, which ends in a null return below. A null from p_2.Q0 on a
                            // non-null list ends the same way.
                            if (list != null) {
                                outcome = (AutoCompleteItem) p_2.Q0(list);
                                break computed;
                            }
                            outcome = null;
                            break computed;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                }
                // All three catch sites reach this point with their error, which E6.a_2.o turns
                // into the outcome checked next.
                outcome = E6.a_2.o(error);
            }
            // A failed lookup is logged and treated as no stored location.
            if (outcome instanceof Result.Failure) {
                Ki.a_2.a.getClass();
                z8.d_2.m();
                outcome = null;
            }
            stored = (AutoCompleteItem) outcome;
            if (stored == null) {
                return null;
            }
            // No try block covers this lookup or its resumption at label 2, so exceptions from
            // locationByPlaceId propagate to the caller.
            LocationRepository repository = resolver.liveLocationRepository;
            state.state = stored;
            state.label = 2;
            result = repository.locationByPlaceId(stored.getPlaceId(), state);
            if (result == suspended) {
                return suspended;
            }
        }
        // Coordinates come from the looked-up Location, while the name comes from the stored
        // entry's description.
        Location location = (Location) result;
        double latitude = location.getLatitude();
        String name = stored.getDescription();
        double longitude = location.getLongitude();
        return new CategoryLocation(latitude, longitude, name);
    }
}
