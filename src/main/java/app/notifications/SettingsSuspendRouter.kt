/*
 * Adapts one upstream flow for one downstream collector, choosing a fixed rule by an integer
 * chosen at construction. Each call to emit casts the value to the type its branch expects, then
 * maps it, drops it, replaces it with Unit or a wrapper, or throws. A value of the wrong type for
 * the chosen branch fails the cast with ClassCastException, so the index and the upstream flow
 * must match. Forwarding suspends on the delegate, so downstream order follows upstream order.
 */
package app.notifications

import app.auction.event.AuctionClosedEvent
import app.auction.event.BidUpdateEvent
import app.auction.event.CreatedOrderEvent
import app.auction.ui.SuccessResult
import app.category.CategoryState
import app.category.ErrorState
import app.category.SuccessState
import app.consent.ConsentFieldType
import app.database.dao.SearchHistoryEntity
import app.observer.ActionWrapper
import app.operations.TokenHolder
import app.refresh.NewDataState
import app.ui.resource.AppResource
import com.brasario.models.common.user.User
import consent.ConsentData
import datastore.DataStoreBug
import datastore.DataStoreError
import datastore.DataStoreFailure
import datastore.DataStoreResult
import datastore.DataStoreValue
import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import nl.brasario.auctionplatform.features.locationdialog.model.AutoCompleteHistoryEntity
import nl.brasario.auctionplatform.features.locationdialog.model.toAutoCompleteCity
import nl.brasario.auctionplatform.settings.model.NotificationSettings
import session.ui.ItemContinuation
import util.result.Pair

// Transforms or filters each collected value according to [index] before passing it on to [delegate].
public class SettingsSuspendRouter(
    public val delegate: FlowCollector<Any?>,
    public val index: Int
): FlowCollector<Any?> {
    /**
     * Each call forwards at most one value; filtering branches return without calling the
     * delegate, so downstream can see fewer items than upstream.
     */
    public override suspend fun emit(`value`: Any?) {
      when (index)
      {
        28 -> {
          `value` as ConsentSettings;
          delegate.emit((`value`.required));
        }

        // Only true passes, so downstream receives a stream of true values; false is dropped.
        27 -> {
          `value` as Boolean;
          if(`value`) {
            delegate.emit((`value`));
          }
        }

        // An empty history list still emits, as an empty list.
        26 -> {
          `value` as List<AutoCompleteHistoryEntity>;
          val `res` = `value`.map(AutoCompleteHistoryEntity::toAutoCompleteCity);
          delegate.emit((`res`));
        }

        25 -> {
          if(`value` != null) {
            delegate.emit((`value`));
          }
        }

        // Both a null user and a user whose profile status is null are dropped.
        24 -> {
          `value` as User?;
          val
          `res` = (`value`?.getProfileStatus());
          if(`res` != null) {
            delegate.emit((`res`));
          }
        }

        // Whatever the number, the downstream receives Unit, so 0 and 5 both produce the same
        // signal.
        23 -> {
          `value` as Number;
          `value`.toInt();
          delegate.emit(Unit);
        }

        // The cast only checks the type; the event's content is discarded and Unit is forwarded.
        22 -> {
          `value` as CreatedOrderEvent;
          delegate.emit(Unit);
        }

        21 -> {
          `value` as BidUpdateEvent;
          delegate.emit(Unit);
        }

        20 -> {
          `value` as AuctionClosedEvent;
          delegate.emit(Unit);
        }

        // A type test instead of a cast, so other values are skipped here rather than throwing.
        19 -> {
          if(`value` is BidUpdateEvent) {
            delegate.emit(`value`);
          }
        }

        18 -> {
          if(`value` is AuctionClosedEvent) {
            delegate.emit(`value`);
          }
        }

        // Inverts the flag: true becomes false and false becomes true.
        17 -> {
          `value` as Boolean;
          delegate.emit(!(`value`));
        }

        16 -> {
          `value` as List<SearchHistoryEntity>;
          val `res`: List<String> = `value`.map(SearchHistoryEntity::query);
          delegate.emit((`res`));
        }

        15 -> {
          `value` as CreatedOrderEvent;
          delegate.emit(Unit);
        }

        14 -> {
          `value` as Boolean;
          if(`value`) {
            delegate.emit((`value`));
          }
        }

        // The four consent branches share one shape: a heading and description resource, the
        // matching flag from the settings, and a final true.
        13 -> {
          `value` as ConsentSettings;
          val
          `res`: ConsentData = ConsentData(AppResource(R.string.consent_socialMedia_heading),
              AppResource(R.string.consent_socialMedia_description), (`value`.socialMedia), true);
          delegate.emit((`res`));
        }

        12 -> {
          `value` as ConsentSettings;
          val
          `res`: ConsentData = ConsentData(AppResource(R.string.consent_marketing_heading),
              AppResource(R.string.consent_marketing_description), (`value`.marketing), true);
          delegate.emit((`res`));
        }

        11 -> {
          `value` as ConsentSettings;
          val
          `res`: ConsentData = ConsentData(AppResource(R.string.consent_analytics_heading),
              AppResource(R.string.consent_analytics_description), (`value`.analytics), true);
          delegate.emit((`res`));
        }

        10 -> {
          `value` as ConsentSettings;
          val
          `res`: ConsentData = ConsentData(AppResource(R.string.consent_functional_heading),
              AppResource(R.string.consent_functional_description), (`value`.functional), true);
          delegate.emit((`res`));
        }

        9 -> {
          `value` as User?;
          // Which of the name and the phone number are still blank
          val
          // Order matters. NAME_AND_PHONE needs a blank phone number plus a blank first or last name, and
          // NAME needs the phone number filled. A null user gives NONE.
          `res`: ConsentFieldType = when {
            `value` === null -> ConsentFieldType.NONE
            (`value`.firstName.isBlank() || `value`.lastName.isBlank()) && `value`.phoneNumber.isBlank()
              -> ConsentFieldType.NAME_AND_PHONE
            (`value`.firstName.isBlank() || `value`.lastName.isBlank()) && !`value`.phoneNumber.isBlank()
              -> ConsentFieldType.NAME
            // PHONE only when both names are filled, so a fully filled user reaches NONE.
            !`value`.firstName.isBlank() && !`value`.lastName.isBlank() && `value`.phoneNumber.isBlank()
              -> ConsentFieldType.PHONE
            else -> ConsentFieldType.NONE
          };
          // For example, first name "A", last name "" and phone "" give NAME_AND_PHONE, while "A",
          // "B", "" give PHONE.
          delegate.emit((`res`));
        }

        8 -> {
          `value` as Pair<*, *>;
          // Compares by identity with the enum constant; pairs carrying any other second value are
          // dropped.
          if(`value`.second === NewDataState.NEW_DATA) {
            delegate.emit((`value`));
          }
        }

        // A null holder or a null token emits nothing.
        7 -> {
          `value` as TokenHolder?;
          val
          `res`: String? = (`value`?.token);
          if(`res` != null) {
            delegate.emit((`res`));
          }
        }

        6 -> {
          `value` as ConsentSettings;
          delegate.emit((`value`.functional));
        }

        5 -> {
          `value` as User?;
          if(`value` != null) {
            delegate.emit((`value`));
          }
        }

        4 -> {
          `value` as DataStoreResult<*>;
          when {
            // Throwing from emit ends collection with the stored error instead of forwarding a
            // value.
            `value` is DataStoreFailure<*> -> throw `value`.error
            `value` is DataStoreError<*> -> throw `value`.error
            // Forwards the wrapped value as it is.
            `value` is DataStoreValue<*> -> delegate.emit((`value`.value))
            `value` is DataStoreBug -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542").
                also {  }
            else -> throw NoWhenBranchMatchedException()
          }

        }

        3 -> {
          // No cast here, so any value, null included, is wrapped and forwarded.
          delegate.emit((SuccessResult(`value`)));
        }

        2 -> {
          `value` as List<ItemContinuation>;
          // Keeps list order and size, replacing each item with its erpId.
          val `res` = `value`.map(ItemContinuation::erpId);
          delegate.emit((`res`));
        }

        1 -> {
          `value` as CategoryState;
          // A success forwards its page, an error rethrows its stored error, and any other state
          // fails with IllegalStateException through error().
          when {
            `value` is SuccessState -> delegate.emit((`value`.page))
            `value` is ErrorState -> throw `value`.error.also {  }
            else -> error("Unknown result type")
          }

        }

        0 -> {
          `value` as NotificationSettings;
          // A missing flag counts as enabled, so null settings values yield true.
          delegate.emit((`value`.galmeLinNotificationEnabled ?: true));
        }

        else -> {
          // Any index outside 0 to 28 lands here; the flag is only type-checked, and true and
          // false both produce a new wrapper around Unit.
          `value` as Boolean;
          delegate.emit(ActionWrapper<Unit>(Unit));
        }
      };
    }
}
