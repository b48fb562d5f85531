package app.dispatch;

import theme.StringResolver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

/**
 * Each instance behaves as one of 30 callbacks, chosen by caseIndex; case 23 (a theme's colour resolver) is
 * built here, the others stand in DispatchLambdaLibraryCopies. captured and capturedValue must have the types
 * the chosen case casts them to, or invoke throws ClassCastException.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object captured;
    public final Object capturedValue;

    /**
     * The arguments run captured, caseIndex, capturedValue, so the index sits between the two
     * captured objects.
     */
    public DispatchLambda(Object captured, int caseIndex, Object capturedValue) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.capturedValue = capturedValue;
    }

    /** Case 23 gives the theme's colour for the shade it is handed. */
    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 23: {
                DynamicColor dynamicColor = (DynamicColor) input;
                Intrinsics.checkNotNullParameter(dynamicColor, "color");

                StringResolver tagBuilder = (StringResolver) this.captured;
                String baseKey = (String) this.capturedValue;
                return tagBuilder.resolve(baseKey, dynamicColor);
            }
            default:
                // the other kinds are copies of Compose, kotlin-reflect and Play services internals and of other screens' versions (DispatchLambdaLibraryCopies).
                throw new IllegalStateException("kind " + caseIndex + " is in DispatchLambdaLibraryCopies, left out of the build");
        }
    }
}
