package app.jalvirio;

import Zc.x0;
import com.brasario.models.others.location.Location;
import java.util.List;
import livelocation.LiveLocationRepository;
import locations.StoredLocation;
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;
import util.result.i_2;
import app.collections2.p_2;

public final class CategoryLocationResolver {
    public final LiveLocationRepository liveLocationRepository;

    public CategoryLocationResolver(LiveLocationRepository liveLocationRepository) {
        this.liveLocationRepository = liveLocationRepository;
    }

    public final Object resolve(tb.e_2 continuation) {
        ResolveContinuation state;
        reuse: {
            if (continuation instanceof ResolveContinuation) {
                state = (ResolveContinuation) continuation;
                int label = state.label;
                // A set sign bit marks this continuation as resumed into this method, so it is
                // reused. For example, label 0x80000001 becomes 1.
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new ResolveContinuation(this, continuation);
        }
        Object result = state.result;
        ub.a_2 suspended = ub.a_2.COROUTINE_SUSPENDED;
        int label = state.label;
        StoredLocation stored;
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
                                // Label 2 resumes after resolveLocation; the stored entry was
                                // saved because its name is still needed.
                                stored = (StoredLocation) state.saved;
                                E6.a_2.H(result);
                                break resolved;
                            }
                            resolver = (CategoryLocationResolver) state.saved;
                            try {
                                E6.a_2.H(result);
                            } catch (Throwable t) {
                                error = t;
                                break failedOnResume;
                            }
                        } else {
                            E6.a_2.H(result);
                            try {
                                // Any throwable from observing or collecting is caught and turned
                                // into a failure outcome below instead of propagating.
                                Ag.d_2 locations = liveLocationRepository.observeLocations();
                                state.saved = this;
                                state.label = 1;
                                result = x0.w(locations, state);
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
                            // A null list gives no stored location; otherwise p_2.Q0 selects the
                            // entry.
                            if (list != null) {
                                outcome = (StoredLocation) p_2.Q0(list);
                                break computed;
                            }
                            outcome = null;
                            break computed;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                }
                // Errors from the start, the resume and the list handling all end up here as a
                // failed outcome.
                outcome = E6.a_2.o(error);
            }
            // A failed lookup is logged and treated as no stored location.
            if (i_2.a(outcome) != null) {
                Ki.a_2.a.getClass();
                z8.d_2.m();
                outcome = null;
            }
            stored = (StoredLocation) outcome;
            // With no stored location the method returns null and skips the second lookup.
            if (stored == null) {
                return null;
            }
            LiveLocationRepository repository = resolver.liveLocationRepository;
            state.saved = stored;
            state.label = 2;
            result = repository.resolveLocation(stored.id, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // Coordinates come from the resolved location, but the name is kept from the stored entry.
        Location location = (Location) result;
        double latitude = location.latitude;
        String name = stored.name;
        double longitude = location.longitude;
        return new CategoryLocation(latitude, longitude, name);
    }
}
