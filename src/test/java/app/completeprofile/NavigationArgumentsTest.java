/*
 * Checks, under Robolectric, that generated navigation classes carry their arguments both ways. A
 * directions object exposes its action id and a bundle keyed by argument name, and an args class's
 * fromBundle reads such a bundle back. The tests also fix what fromBundle does when keys are
 * missing: optional arguments take their defaults (false, null, AUCTION), and a missing
 * erpProductId raises IllegalArgumentException.
 */
package app.completeprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auctiondetail.ui.AuctionDetailFragmentArgs;
import app.forcedupdate.ForcedUpdateFragmentArgs;
import app.forgotpassword.ForgotPasswordSheetArgs;

/** Directions hand their action and arguments to the navigation component; args read them back. */
@RunWith(RobolectricTestRunner.class)
public class NavigationArgumentsTest {

    @Test
    public void directionsGiveTheirActionAndArguments() {
        NavDirections directions = new ActionShowPhoneNumberExist("0612345678", "jan@example.nl", "tok-1");
        // The action id is compared as a plain integer, so it has to equal the generated resource
        // id exactly.
        assertEquals(2131361921, directions.getActionId());
        // Each constructor argument is stored in the bundle under its own argument name.
        Bundle arguments = directions.getArguments();
        assertEquals("0612345678", arguments.getString("phoneNumber"));
        assertEquals("jan@example.nl", arguments.getString("email"));
        assertEquals("tok-1", arguments.getString("tokenizedEmail"));
    }

    @Test
    public void argumentsMissingFromTheBundleTakeTheirDefaults() {
        // An empty bundle gives the default of each optional argument: false for the flag and null
        // for the nullable email.
        assertFalse(ForcedUpdateFragmentArgs.fromBundle(new Bundle()).reInitAppOnNoUpdate);
        assertNull(ForgotPasswordSheetArgs.fromBundle(new Bundle()).email);

        // One bundle can serve both args classes, because each reads only its own key.
        Bundle bundle = new Bundle();
        bundle.putBoolean("reInitAppOnNoUpdate", true);
        bundle.putString("email", "jan@example.nl");
        assertTrue(ForcedUpdateFragmentArgs.fromBundle(bundle).reInitAppOnNoUpdate);
        assertEquals("jan@example.nl", ForgotPasswordSheetArgs.fromBundle(bundle).email);
    }

    @Test
    public void auctionDetailArgumentsSurviveTheBundleAndNeedAProduct() {
        AuctionDetailFragmentArgs args = new AuctionDetailFragmentArgs("erp-7", null, "p-1", SalesMethod.DIRECT_SALES_DEAL);
        // assertEquals goes through the args class's equals, so the round trip through toBundle
        // has to keep all four fields, including the null one.
        assertEquals(args, AuctionDetailFragmentArgs.fromBundle(args.toBundle()));

        Bundle withoutSalesMethod = new Bundle();
        withoutSalesMethod.putString("erpProductId", "erp-7");
        // With only the required key present, the sales method falls back to AUCTION.
        assertEquals(SalesMethod.AUCTION, AuctionDetailFragmentArgs.fromBundle(withoutSalesMethod).getSalesMethod());

        try {
            // An empty bundle lacks erpProductId, so fail is reached only if fromBundle returns
            // normally.
            AuctionDetailFragmentArgs.fromBundle(new Bundle());
            fail("erpProductId is required");
        } catch (IllegalArgumentException expected) {
        }
    }
}
