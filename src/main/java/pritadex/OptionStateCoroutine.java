/*
 * Decides, for one promo pick, whether to close the promo or open the language screen, and hands
 * that state to the view model's promoState in an ActionWrapper. create copies the view model and
 * language into a fresh instance, and invoke runs create and then invokeSuspend, so each launch
 * runs on its own copy.
 */
package pritadex;

import app.observer.ActionWrapper;
import app.storage.HammerStorage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nl.brasario.auctionplatform.features.pritadex.presentation.DialogState;

import stream.AuctionStreamSource;

/**
 * A language picked in the promo: the language of the brand in use closes the promo; the other one opens the
 * language-and-region screen, where the switch is made.
 */
public final class OptionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PritaDexViewModel viewModel;
    public final Language language;

    public OptionStateCoroutine(PritaDexViewModel viewModel, Language language, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OptionStateCoroutine(this.viewModel, this.language, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OptionStateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result; invoke passes Unit, so nothing is thrown on that
        // path.
        ResultKt.throwOnFailure(result);
        HammerStorage storage = (HammerStorage) ((AuctionStreamSource) this.viewModel.preferences.value).value;
        boolean french = this.language == Language.FRENCH;
        // Equal flags mean the picked language is already the brand's: FRENCH on the alternate
        // brand gives Dismissed, while DUTCH on the alternate brand gives OpenLanguage.
        DialogState state = storage.isAlternateBrand() == french ? DialogState.Dismissed.INSTANCE : DialogState.OpenLanguage.INSTANCE;
        this.viewModel.promoState.k(new ActionWrapper(state));
        return Unit.INSTANCE;
    }
}
