/*
 * Checks that navigation arguments survive a round trip through a bundle. An OpenDetailsAction
 * built with an order id carries a fixed action id and a bundle from which
 * OrdersFragmentArgs.fromBundle reads the same id back. PhoneNumberExistSheetArgs.fromBundle is
 * fed a bundle one key at a time and must reject it, naming the key that is absent, until every
 * required key is present.
 */
package app.orders2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.phoneverify.PhoneNumberExistSheetArgs;

/** Navigation arguments: what the directions write, the args read back; required ones are checked. */
@RunWith(RobolectricTestRunner.class)
public class OrderArgumentsTest {

    @Test
    public void ordersReadTheOrderIdThatOpenDetailsWrites() {
        OpenDetailsAction action = new OpenDetailsAction("order-7");
        // The action id is compared as a literal integer, so it must equal exactly what the
        // directions class returns.
        assertEquals(2131362894, action.getActionId());
        assertEquals("order-7", OrdersFragmentArgs.fromBundle(action.getArguments()).orderId);
        // orderId is optional: an empty bundle reads back as null instead of throwing.
        assertNull(OrdersFragmentArgs.fromBundle(new Bundle()).orderId);
    }

    @Test
    public void aMissingRequiredArgumentIsNamed() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", "0612345678");
        bundle.putString("tokenizedEmail", "tok");
        try {
            // phoneNumber and tokenizedEmail are set, so maskedEmail is the only required key
            // left, and the message must name it; fail() is reached only if no exception is
            // thrown.
            PhoneNumberExistSheetArgs.fromBundle(bundle);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("\"maskedEmail\" is missing"));
        }
        // With the last key added, the same bundle now parses and keeps the value as given.
        bundle.putString("maskedEmail", "j***@example.nl");
        assertEquals("j***@example.nl", PhoneNumberExistSheetArgs.fromBundle(bundle).maskedEmail);
    }
}
