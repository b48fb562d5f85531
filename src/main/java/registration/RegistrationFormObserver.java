/*
 * A one-argument callback that turns each emitted value into a LiveData update, with kind choosing
 * how. Kinds 0 to 3 and 6 copy one field of a RegistrationForm, and kind 4 forwards the value
 * unchanged. Kind 5 maps an EmailValidity to a message. Kinds 7, 8 and the default read an
 * AuctionDetailResult from a SuccessResult to build slider images, a promo label or a status
 * message. Every kind writes the same MutableLiveData, and each kind must be paired with a source
 * that emits the type it casts to.
 */
package registration;

import login.EmailValidity;

import androidx.lifecycle.MutableLiveData;

import app.functions.BooleanAction;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import app.auction.ui.Result;
import app.auction.ui.SuccessResult;

import app.collections2.CollectionSizes;
import app.imageslider.ImageSliderViewData;

import app.ui.resource.AppResource;
import app.ui.resource.CdnResource;
import app.ui.resource.SvgResource;

import account.email.EmailValiditySwitchMap;

import com.brasario.models.common.CdnImage;
import com.brasario.models.common.SvgImage;

import java.util.ArrayList;

import kotlin.Unit;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.registration.model.RegistrationForm;

public final class RegistrationFormObserver extends FunctionBase implements BooleanAction {
    public final int kind;
    public final MutableLiveData liveData;

    public RegistrationFormObserver(MutableLiveData mutableLiveData, int i) {
        super(1);
        this.kind = i;
        this.liveData = mutableLiveData;
    }

    @Override // app.functions.BooleanAction
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                String lastName = ((RegistrationForm) obj).getLastName();
                // Kinds 0 to 3 skip null, so a form without the field leaves the live data
                // unchanged. For example, with "abc" held, a form with "abc" sets nothing and a
                // form with "abd" sets "abd".
                if (lastName != null) {
                    MutableLiveData mutableLiveData = this.liveData;
                    // Only push values that differ from the current one
                    if (Intrinsics.areEqual(lastName, mutableLiveData.getValue())) {
                        lastName = null;
                    }
                    if (lastName != null) {
                        mutableLiveData.setValue(lastName);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String firstName = ((RegistrationForm) obj).getFirstName();
                if (firstName != null) {
                    MutableLiveData mutableLiveData2 = this.liveData;
                    if (Intrinsics.areEqual(firstName, mutableLiveData2.getValue())) {
                        firstName = null;
                    }
                    if (firstName != null) {
                        mutableLiveData2.setValue(firstName);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // The newsletter flag is a Boolean but follows the same null and equality rules as
                // the strings.
                Boolean newsletterOption = ((RegistrationForm) obj).getNewsletterOption();
                if (newsletterOption != null) {
                    MutableLiveData mutableLiveData3 = this.liveData;
                    if (Intrinsics.areEqual(newsletterOption, mutableLiveData3.getValue())) {
                        newsletterOption = null;
                    }
                    if (newsletterOption != null) {
                        mutableLiveData3.setValue(newsletterOption);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                String phoneNumber = ((RegistrationForm) obj).getPhoneNumber();
                if (phoneNumber != null) {
                    MutableLiveData mutableLiveData4 = this.liveData;
                    if (Intrinsics.areEqual(phoneNumber, mutableLiveData4.getValue())) {
                        phoneNumber = null;
                    }
                    if (phoneNumber != null) {
                        mutableLiveData4.setValue(phoneNumber);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Kind 4 sets every value it receives, including null and repeats, without
                // comparing.
                this.liveData.setValue(obj);
                return Unit.INSTANCE;
            case 5:
                EmailValidity loginState = (EmailValidity) obj;
                AppResource loginMessage;
                if (loginState != null) {
                    // Only the EmailValidity that the switch map sends to case 1 yields a message.
                    // Every other state, and a null state, sets null and so clears any earlier
                    // message.
                    switch (EmailValiditySwitchMap.$SwitchMap$login$EmailValidity[loginState.ordinal()]) {
                        case 1:
                            loginMessage = new AppResource(2132017900);
                            break;
                        default:
                            loginMessage = null;
                            break;
                    }
                } else {
                    loginMessage = null;
                }
                this.liveData.setValue(loginMessage);
                return Unit.INSTANCE;
            case 6:
                // Unlike kinds 0 to 3, the email is set on every emission, even when it is null or
                // unchanged.
                this.liveData.setValue(((RegistrationForm) obj).getEmail());
                return Unit.INSTANCE;
            case 7:
                Result result = (Result) obj;
                // Any Result other than a SuccessResult leaves the live data untouched; kind 8 and
                // the default kind follow the same rule.
                if (result instanceof SuccessResult) {
                    Iterable<CdnImage> images = ((AuctionDetailResult) ((SuccessResult) result).data).getAuctionDetail().imageCollection;
                    // collectionSizeOrDefault only gives the list its starting capacity. Each
                    // CdnImage becomes one CdnResource, in the order the collection provides.
                    ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(images));
                    for (CdnImage cdnImage : images) {
                        arrayList.add(new CdnResource(cdnImage));
                    }
                    this.liveData.setValue(new ImageSliderViewData(arrayList));
                }
                return Unit.INSTANCE;
            case 8:
                Result result2 = (Result) obj;
                if (result2 instanceof SuccessResult) {
                    SvgImage svgImage = ((AuctionDetailResult) ((SuccessResult) result2).data).getAuctionDetail().promoLabel;
                    // A missing promo label sets null, which clears a label set by an earlier
                    // success.
                    if (svgImage != null) {
                        obj2 = new SvgResource(svgImage);
                    } else {
                        obj2 = null;
                    }
                    this.liveData.setValue(obj2);
                }
                return Unit.INSTANCE;
            default:
                Result result3 = (Result) obj;
                if (result3 instanceof SuccessResult) {
                    SuccessResult successResult = (SuccessResult) result3;
                    // New takes precedence over closed; when neither applies, the message is
                    // null.
                    AppResource appResource = ((AuctionDetailResult) successResult.data).getAuctionDetail().isNew
                            ? new AppResource(2132017830)
                            : ((AuctionDetailResult) successResult.data).getAuctionDetail().closed ? new AppResource(2132017260) : null;
                    this.liveData.setValue(appResource);
                }
                return Unit.INSTANCE;
        }
    }
}
