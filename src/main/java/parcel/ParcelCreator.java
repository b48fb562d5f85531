/*
 * Rebuilds one of 29 parcelable app and library classes from a Parcel, and allocates arrays of it,
 * with the type value fixed at construction choosing the class. createFromParcel and newArray
 * switch on that same value, so each value must name the same class in both. Parcel reads are
 * positional: each case consumes values in exactly the order and types its writer emitted, relying
 * on Java evaluating constructor arguments left to right. Some cases build the object field by
 * field, some hand the parcel to the class's own CREATOR, and two walk a loop of header-tagged
 * fields.
 */
package parcel;

import util.NullChecks;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.navigation.NavBackStackEntryState;

import coil.memory.MemoryCache;

import com.brasario.models.auction.partnerinfo.PartnerInfo;
import com.brasario.models.common.CdnImage;
import com.brasario.models.common.SvgImage;
import com.brasario.models.common.address.Address;
import com.brasario.models.common.address.Country;
import com.brasario.models.others.location.Location;
import com.brasario.models.user.gamification.scorecard.Badge;
import com.brasario.models.user.profile.AnonymousProfile;
import com.brasario.models.user.profile.NewsletterSubscriptions;
import com.brasario.models.user.profile.PushNotificationSubscriptions;
import com.brasario.models.user.profile.UserProfile;
import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;

import profile.Gender;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 28 each select one class; any other value falls to the AlarmEntity default in
     * both switches.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * A case that reads a different count or type of values than its writer wrote shifts every
     * later read in the parcel.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 25:
                NullChecks.checkParameter(parcel, "parcel");
                // A subscriptions object written as null comes back as null; AnonymousProfile's
                // class loader is used to resolve the nested class.
                PushNotificationSubscriptions subscriptions = (PushNotificationSubscriptions) parcel.readParcelable(AnonymousProfile.class.getClassLoader());
                return new AnonymousProfile(subscriptions);
            case 26:
                NullChecks.checkParameter(parcel, "parcel");
                // Five ints become booleans, any nonzero value meaning true, and the first int
                // read fills the first constructor parameter.
                return new NewsletterSubscriptions(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 20:
                // The parcel is not passed to checkParameter here; the layout is the key string,
                // an entry count, then that many key and value string pairs.
                String keyString = parcel.readString();
                NullChecks.checkNotNull(keyString);
                int entryCount = parcel.readInt();
                // A negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException; zero gives an empty map and skips the loop, and
                // entries keep parcel order.
                Map linkedHashMap = new LinkedHashMap(entryCount);
                for (int index = 0; index < entryCount; index++) {
                    String mapKey = parcel.readString();
                    NullChecks.checkNotNull(mapKey);
                    String mapValue = parcel.readString();
                    NullChecks.checkNotNull(mapValue);
                    // A repeated key keeps its first position in the map but takes the later
                    // value.
                    linkedHashMap.put(mapKey, mapValue);
                }
                return new MemoryCache.Key(keyString, linkedHashMap);
            case 0:
                // zak's constructor is not public: its own creator reads the same safe-parcel fields.
                return zak.CREATOR.createFromParcel(parcel);
            case 1:
                return PerfSession.CREATOR.createFromParcel(parcel);
            case 2:
                NullChecks.checkParameter(parcel, "parcel");
                return new PartnerInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                NullChecks.checkParameter(parcel, "parcel");
                // The image list comes first, as a count and then that many parcelables, and only
                // then the two strings. A negative count throws in the ArrayList constructor; zero
                // yields an empty list.
                int count = parcel.readInt();
                ArrayList arrayList = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    // Items are added as read, null included, so list order matches the parcel.
                    arrayList.add(parcel.readParcelable(CdnImage.class.getClassLoader()));
                }
                return new CdnImage(arrayList, parcel.readString(), parcel.readString());
            case 4:
                NullChecks.checkParameter(parcel, "parcel");
                return new SvgImage(parcel.readString(), parcel.readString());
            case 5:
                // Two longs in constructor argument order, read by Timer's own creator.
                return Timer.CREATOR.createFromParcel(parcel);
            case 6:
                NullChecks.checkParameter(parcel, "parcel");
                // The nested Country is read after the four strings, so its data must sit at that
                // point in the parcel.
                return new Address(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Country) parcel.readParcelable(Address.class.getClassLoader()));
            case 7:
                NullChecks.checkParameter(parcel, "parcel");
                return new Country(parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                NullChecks.checkParameter(parcel, "parcel");
                // Two doubles in constructor argument order: a Location built from 1.5 and 2.5
                // must have been written as 1.5 then 2.5.
                return new Location(parcel.readDouble(), parcel.readDouble());
            case 9:
                // The state's fields are private to Material: its own creator reads them in order.
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 10:
                NullChecks.checkParameter(parcel, "inParcel");
                // Navigation keeps an entry's state as a Bundle (writeToState), read here in one piece.
                return new NavBackStackEntryState(parcel.readBundle(NavBackStackEntryState.class.getClassLoader()));
            case 11:
                // Here and in cases 13, 14, 15, 17 and 19 the parcel goes to the library class's
                // own CREATOR, so the layout is whatever that class's writeToParcel emits.
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            case 12:
                // The description's constructor is not public: its own creator wraps the framework
                // MediaDescription read from the parcel, and gives null for a null one.
                return MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
            case 13:
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 14:
                return RatingCompat.CREATOR.createFromParcel(parcel);
            case 15:
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 16:
                // The framework receiver's creator consumes the parcel and its result is wrapped,
                // so the layout is that of android.os.ResultReceiver.
                return new MediaSessionCompat.ResultReceiverWrapper(ResultReceiver.CREATOR.createFromParcel(parcel));
            case 17:
                return MediaSessionCompat.Token.CREATOR.createFromParcel(parcel);
            case 18:
                // The fields are read as volumeType, controlType, maxVolume, currentVolume, audioStream,
                // not in declaration order. The writer must emit them in this same sequence.
                return new ParcelableVolumeInfo(parcel);
            case 19:
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 21:
                NullChecks.checkParameter(parcel, "parcel");
                // Four strings, then an int passed as is, then two ints turned into booleans by a
                // nonzero test.
                return new Badge(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 22:
                // Each field carries an int header; the loop reads fields until dataPosition
                // reaches the value j0 returned, taking the field id from the header.
                int idEnd = android.support.v4.media.session.a_2.j0(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < idEnd) {
                    int idHeader = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, so a header of 0x00080002
                    // selects case 2.
                    switch ((char) idHeader) {
                        case 1:
                            first = android.support.v4.media.session.a_2.v(parcel, idHeader);
                            break;
                        case 2:
                            // A field absent from the parcel leaves its variable null; a field
                            // seen twice keeps the last value read.
                            second = android.support.v4.media.session.a_2.v(parcel, idHeader);
                            break;
                        default:
                            // Headers with any other id are handed to i0 with the header, and the
                            // loop goes on.
                            android.support.v4.media.session.a_2.i0(parcel, idHeader);
                            break;
                    }
                }
                // Called only after the loop has reached idEnd, before the object is built.
                android.support.v4.media.session.a_2.y(parcel, idEnd);
                return new zza(first, second);
            case 23:
                int infoEnd = android.support.v4.media.session.a_2.j0(parcel);
                String text = null;
                // Stays 0 if field 2 never appears, just as text stays null without field 1.
                int number = 0;
                while (parcel.dataPosition() < infoEnd) {
                    int infoHeader = parcel.readInt();
                    switch ((char) infoHeader) {
                        case 1:
                            text = android.support.v4.media.session.a_2.v(parcel, infoHeader);
                            break;
                        case 2:
                            // Field 2 is read with b0 rather than v, matching the int second
                            // argument of zzc.
                            number = android.support.v4.media.session.a_2.b0(parcel, infoHeader);
                            break;
                        default:
                            android.support.v4.media.session.a_2.i0(parcel, infoHeader);
                            break;
                    }
                }
                android.support.v4.media.session.a_2.y(parcel, infoEnd);
                return new zzc(text, number);
            case 24:
                // A null binder leaves the receiver without a callback; a binder from this process is
                // used directly, any other is wrapped in a proxy (the receiver's own creator).
                return android.support.v4.os.ResultReceiver.CREATOR.createFromParcel(parcel);
            // Java takes default only when no case label equals type, whatever its position, so 27
            // and 28 below still reach their own cases and only values outside 0 to 28 land here.
            default:
                NullChecks.checkParameter(parcel, "parcel");
                // Two strings, a serialized Date, two more strings, then a Bitmap parcelable; a
                // Date written as null comes back null, and an object of another class fails the
                // cast with ClassCastException.
                return new AlarmEntity(parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), (Bitmap) parcel.readParcelable(AlarmEntity.class.getClassLoader()));
            case 27:
                NullChecks.checkParameter(parcel, "parcel");
                // Same five-int boolean layout as case 26.
                PushNotificationSubscriptions pushNotificationSubscriptions = new PushNotificationSubscriptions(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
                return pushNotificationSubscriptions;
            case 28:
                NullChecks.checkParameter(parcel, "parcel");
                // An int flag precedes the gender: zero gives null and reads no string, nonzero
                // reads the name passed to Gender.valueOf, so the writer must omit the string when
                // the flag is zero. Three nested parcelables close the layout, all resolved with
                // UserProfile's class loader.
                return new UserProfile(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Gender.valueOf(parcel.readString()) : null, (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), (Address) parcel.readParcelable(UserProfile.class.getClassLoader()), (NewsletterSubscriptions) parcel.readParcelable(UserProfile.class.getClassLoader()), (PushNotificationSubscriptions) parcel.readParcelable(UserProfile.class.getClassLoader()));
        }
    }

    /**
     * Allocates an empty array of the class createFromParcel builds for the same type value; every
     * case here must name the class of the matching case above.
     */
    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 25:
                return new AnonymousProfile[size];
            case 26:
                return new NewsletterSubscriptions[size];
            case 20:
                return new MemoryCache.Key[size];
            case 0:
                return new zak[size];
            case 1:
                return new PerfSession[size];
            case 2:
                return new PartnerInfo[size];
            case 3:
                return new CdnImage[size];
            case 4:
                return new SvgImage[size];
            case 5:
                return new Timer[size];
            case 6:
                return new Address[size];
            case 7:
                return new Country[size];
            case 8:
                return new Location[size];
            case 9:
                return new BadgeState.State[size];
            case 10:
                return new NavBackStackEntryState[size];
            case 11:
                return new MediaBrowserCompat.MediaItem[size];
            case 12:
                return new MediaDescriptionCompat[size];
            case 13:
                return new MediaMetadataCompat[size];
            case 14:
                return new RatingCompat[size];
            case 15:
                return new MediaSessionCompat.QueueItem[size];
            case 16:
                return new MediaSessionCompat.ResultReceiverWrapper[size];
            case 17:
                return new MediaSessionCompat.Token[size];
            case 18:
                return new ParcelableVolumeInfo[size];
            case 19:
                return new PlaybackStateCompat[size];
            case 21:
                return new Badge[size];
            case 22:
                return new zza[size];
            case 23:
                return new zzc[size];
            case 24:
                return new android.support.v4.os.ResultReceiver[size];
            // As in createFromParcel, any value outside 0 to 28 gives an AlarmEntity array.
            default:
                return new AlarmEntity[size];
            case 27:
                return new PushNotificationSubscriptions[size];
            case 28:
                return new UserProfile[size];
        }
    }
}
