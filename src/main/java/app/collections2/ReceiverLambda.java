package app.collections2;

import flow.FlowOperators;
import flow.LambdaFlow;

import app.util.functions.BooleanAction;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import util.result.Unit;

import categories.CategoriesViewModel;
import app.categories.fetch.CatchStep;
import app.categories.fetch.FetchStep;
import app.category6.CategoryRepository;
import errors.IllegalStateExceptionHelper;
import account.Profile;
import bids.GalmeLinItem;

import com.brasario.models.user.profile.AnonymousProfile;
import com.brasario.models.user.profile.UserProfile;
import com.brasario.models.user.profile.personalinfo.PersonalInfo;

/**
 * Single-argument function whose body is chosen by kind (0 to 24, anything else falls to the
 * default branch). The type of captured depends on kind, and a mismatched pair fails with
 * ClassCastException on the first cast. The kinds the tree builds (2, 6, 17) are here; the others
 * stand in ReceiverLambdaLibraryCopies, left out of the build.
 */
public final class ReceiverLambda extends FunctionBase implements BooleanAction {
    public final int kind;
    public final Object captured;

    public ReceiverLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object receiver = this.captured;
        switch (kind) {
            case 2:
                // The submitted bid amount arrives boxed as any Number and is narrowed to int
                // before being emitted together with the item's auction.
                int intValue = ((Number) obj).intValue();
                ((GalmeLinItem) receiver).onBidSubmitted.invoke(intValue, ((GalmeLinItem) receiver).auction.getAuction());
                return unit;
            case 6:
                // Only a UserProfile takes the edited personal info. An anonymous profile passes
                // through unchanged, and any other profile type throws.
                Profile profile = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile, "it");
                if (profile instanceof AnonymousProfile) {
                    return profile;
                }
                if (profile instanceof UserProfile) {
                    // First name, last name, gender and birth date come from the captured
                    // PersonalInfo. The remaining fields are left to the copy defaults selected by
                    // the trailing mask.
                    return UserProfile.copy((UserProfile) profile, ((PersonalInfo) receiver).firstName, ((PersonalInfo) receiver).lastName, ((PersonalInfo) receiver).gender, ((PersonalInfo) receiver).birthDate, null, null, null, null, 496);
                }
                throw new IllegalStateExceptionHelper(0);
            case 17:
                // The categories' loader is the screen's view model, its source the menu's category repository.
                CategoriesViewModel loader = (CategoriesViewModel) receiver;
                CategoryRepository repository = loader.binding.repository;
                // Fetching and its error handling both use the loader's own repository.
                FetchStep fetchStep = new FetchStep(repository, null);
                return loader.load(FlowOperators.withHandler(new LambdaFlow(2, fetchStep), new CatchStep(null, repository, 0)));
            default:
                // the other kinds (collections, Compose and other screens' versions) stand in ReceiverLambdaLibraryCopies.
                throw new IllegalStateException("kind " + kind + " is in ReceiverLambdaLibraryCopies, left out of the build");
        }
    }
}
