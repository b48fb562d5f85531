package parcel;

import util.NullChecks;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.navigation.NavBackStackEntryState;

import coil.memory.MemoryCache$Key;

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
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;

import profile.Gender;

import receiver.ResultCallback;
import receiver.ResultCallbackProxy;
import receiver.TransactionCodes;

/**
 * One creator serves many classes, chosen by type. createFromParcel and newArray must map each
 * type value to the same class. Any value not listed, including negatives and values above 28,
 * falls to default and yields an AlarmEntity.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A Parcel carries no field names, so every branch must read values in exactly the order
        // and with the same types the matching writer used. Java evaluates constructor arguments
        // left to right, so inline reads consume the parcel in argument order.
        switch (type) {
            case 25:
                NullChecks.checkParameter(parcel, "parcel");
                // The nested object is resolved with this class's loader and may be null if a null
                // was written.
                PushNotificationSubscriptions subscriptions = (PushNotificationSubscriptions) parcel.readParcelable(AnonymousProfile.class.getClassLoader());
                return new AnonymousProfile(subscriptions);
            case 26:
                NullChecks.checkParameter(parcel, "parcel");
                // Each boolean is stored as an int, and any nonzero value reads as true.
                return new NewsletterSubscriptions(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 20:
                String keyString = parcel.readString();
                NullChecks.checkNotNull(keyString);
                // A negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException. LinkedHashMap keeps entries in the order they were
                // written.
                int entryCount = parcel.readInt();
                Map linkedHashMap = new LinkedHashMap(entryCount);
                for (int index = 0; index < entryCount; index++) {
                    String mapKey = parcel.readString();
                    // Keys and values both pass checkNotNull, so a written null string is not
                    // accepted into the map.
                    NullChecks.checkNotNull(mapKey);
                    String mapValue = parcel.readString();
                    NullChecks.checkNotNull(mapValue);
                    linkedHashMap.put(mapKey, mapValue);
                }
                return new MemoryCache$Key(keyString, linkedHashMap);
            case 0:
                int end = android.support.v4.media.session.a_2.j0(parcel);
                int version = 0;
                ConnectionResult connectionResult = null;
                zav response = null;
                // Fields may arrive in any order or be absent. A missing field keeps its initial
                // value here, 0 or null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header, and those pick the
                    // field id. Ids not listed go to i0 rather than ending the loop.
                    switch ((char) header) {
                        case 1:
                            version = android.support.v4.media.session.a_2.b0(parcel, header);
                            break;
                        case 2:
                            connectionResult = (ConnectionResult) android.support.v4.media.session.a_2.t(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            response = (zav) android.support.v4.media.session.a_2.t(parcel, header, zav.CREATOR);
                            break;
                        default:
                            android.support.v4.media.session.a_2.i0(parcel, header);
                            break;
                    }
                }
                android.support.v4.media.session.a_2.y(parcel, end);
                return new zak(version, connectionResult, response);
            case 1:
                return new PerfSession(parcel);
            case 2:
                NullChecks.checkParameter(parcel, "parcel");
                return new PartnerInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                NullChecks.checkParameter(parcel, "parcel");
                // The count is read before the list items and the two strings after them. A
                // negative count makes the ArrayList constructor throw before the loop runs, so
                // the != test cannot run past it. Zero gives an empty list.
                int count = parcel.readInt();
                ArrayList arrayList = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    arrayList.add(parcel.readParcelable(CdnImage.class.getClassLoader()));
                }
                return new CdnImage(parcel.readString(), parcel.readString(), arrayList);
            case 4:
                NullChecks.checkParameter(parcel, "parcel");
                return new SvgImage(parcel.readString(), parcel.readString());
            case 5:
                // Two longs in constructor argument order.
                return new Timer(parcel.readLong(), parcel.readLong());
            case 6:
                NullChecks.checkParameter(parcel, "parcel");
                // The four strings come before the nested Country, which is resolved with
                // Address's class loader.
                return new Address(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Country) parcel.readParcelable(Address.class.getClassLoader()));
            case 7:
                NullChecks.checkParameter(parcel, "parcel");
                return new Country(parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                NullChecks.checkParameter(parcel, "parcel");
                // Two doubles in constructor argument order.
                return new Location(parcel.readDouble(), parcel.readDouble());
            case 9:
                // Every field set here is overwritten by a read below. The returned values
                // therefore come from the parcel, not from these defaults.
                BadgeState$State state = new BadgeState$State(0);
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = Boolean.TRUE;
                state.a = parcel.readInt();
                // Boxed values come through readSerializable, so each can arrive as null.
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                // C is read before A and B, so the writer must follow this order, not alphabetical
                // order.
                state.C = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.t = (Boolean) parcel.readSerializable();
                state.n = (Locale) parcel.readSerializable();
                state.D = (Boolean) parcel.readSerializable();
                return state;
            case 10:
                NullChecks.checkParameter(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
            case 11:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 12:
                int sdkInt = Build.VERSION.SDK_INT;
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri mediaUri = null;
                    if (extras != null) {
                        // The class loader is set before getParcelable so the Uri inside extras
                        // can be unparceled.
                        extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // A media uri carried in extras takes precedence. The framework getter is only
                    // consulted when extras held none.
                    if (mediaUri != null) {
                        // a bundle holding only the media uri and the null flag stands for no extras
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            // With more than these two keys, only the helper keys are removed. For
                            // example, three keys leave one key in extras.
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    if (mediaUri == null) {
                        // MediaDescription.getMediaUri exists only from API 23, so older devices
                        // get a null uri here.
                        mediaUri = sdkInt >= 23 ? mediaDescription.getMediaUri() : null;
                    }
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri);
                    mediaDescriptionCompat.i = createFromParcel;
                    return mediaDescriptionCompat;
                }
                // A null description from the framework creator produces a null result rather than
                // an empty object.
                return null;
            case 13:
                return new MediaMetadataCompat(parcel);
            case 14:
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 15:
                return new MediaSessionCompat$QueueItem(parcel);
            case 16:
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // The wrapper is filled from the framework ResultReceiver creator, which reads the
                // rest of this parcel entry.
                mediaSessionCompat$ResultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            case 17:
                Parcelable tokenParcelable = parcel.readParcelable((ClassLoader) null);
                return new MediaSessionCompat$Token(tokenParcelable);
            case 18:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The fields are read as a, c, d, e, b, not in declaration order. The writer must
                // emit them in this same sequence.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 19:
                return new PlaybackStateCompat(parcel);
            case 21:
                NullChecks.checkParameter(parcel, "parcel");
                // Four strings, one int, then two int flags, with nonzero meaning true.
                return new Badge(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 22:
                int idEnd = android.support.v4.media.session.a_2.j0(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < idEnd) {
                    int idHeader = parcel.readInt();
                    switch ((char) idHeader) {
                        // Ids 1 and 2 fill the two strings. Either may stay null if absent.
                        case 1:
                            first = android.support.v4.media.session.a_2.v(parcel, idHeader);
                            break;
                        case 2:
                            second = android.support.v4.media.session.a_2.v(parcel, idHeader);
                            break;
                        default:
                            android.support.v4.media.session.a_2.i0(parcel, idHeader);
                            break;
                    }
                }
                android.support.v4.media.session.a_2.y(parcel, idEnd);
                return new zza(first, second);
            case 23:
                int infoEnd = android.support.v4.media.session.a_2.j0(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < infoEnd) {
                    int infoHeader = parcel.readInt();
                    // Id 1 is the string and id 2 the int. They default to null and 0 when absent.
                    switch ((char) infoHeader) {
                        case 1:
                            text = android.support.v4.media.session.a_2.v(parcel, infoHeader);
                            break;
                        case 2:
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
                android.support.v4.os.ResultReceiver resultReceiver = new android.support.v4.os.ResultReceiver();
                IBinder readStrongBinder = parcel.readStrongBinder();
                int transactionCode = TransactionCodes.code;
                ResultCallback callback = null;
                // A null binder leaves the callback null.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ResultCallback.DESCRIPTOR);
                    // A binder from this process that already implements ResultCallback is used
                    // directly. Any other binder is wrapped in a proxy that holds it.
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof ResultCallback)) {
                        ResultCallbackProxy proxy = new ResultCallbackProxy();
                        callback = proxy;
                        proxy.remote = readStrongBinder;
                    } else {
                        callback = (ResultCallback) queryLocalInterface;
                    }
                }
                resultReceiver.a = callback;
                return resultReceiver;
            default:
                NullChecks.checkParameter(parcel, "parcel");
                // The Date is read between the second and third strings, and the Bitmap comes
                // last.
                return new AlarmEntity(parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), (Bitmap) parcel.readParcelable(AlarmEntity.class.getClassLoader()));
            case 27:
                NullChecks.checkParameter(parcel, "parcel");
                // Five int flags, each nonzero meaning true, in constructor argument order.
                PushNotificationSubscriptions pushNotificationSubscriptions = new PushNotificationSubscriptions(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
                return pushNotificationSubscriptions;
            case 28:
                NullChecks.checkParameter(parcel, "parcel");
                // The int is a presence flag for gender. Zero consumes no string and gives null.
                // Nonzero reads a name that must match a Gender constant exactly, or valueOf
                // throws IllegalArgumentException.
                return new UserProfile(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Gender.valueOf(parcel.readString()) : null, (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), (Address) parcel.readParcelable(UserProfile.class.getClassLoader()), (NewsletterSubscriptions) parcel.readParcelable(UserProfile.class.getClassLoader()), (PushNotificationSubscriptions) parcel.readParcelable(UserProfile.class.getClassLoader()));
        }
    }

    /**
     * The array class must match the class createFromParcel returns for the same type.
     */
    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 25:
                return new AnonymousProfile[size];
            case 26:
                return new NewsletterSubscriptions[size];
            case 20:
                return new MemoryCache$Key[size];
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
                return new BadgeState$State[size];
            case 10:
                return new NavBackStackEntryState[size];
            case 11:
                return new MediaBrowserCompat$MediaItem[size];
            case 12:
                return new MediaDescriptionCompat[size];
            case 13:
                return new MediaMetadataCompat[size];
            case 14:
                return new RatingCompat[size];
            case 15:
                return new MediaSessionCompat$QueueItem[size];
            case 16:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 17:
                return new MediaSessionCompat$Token[size];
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
            // The same default as createFromParcel, so unlisted types produce AlarmEntity arrays.
            default:
                return new AlarmEntity[size];
            case 27:
                return new PushNotificationSubscriptions[size];
            case 28:
                return new UserProfile[size];
        }
    }
}
