package app.dispatch2;

import com.brasario.models.user.profile.UserProfile;
import com.brasario.models.user.profile.NewsletterSubscriptions;
import com.brasario.models.user.profile.PushNotificationSubscriptions;

import functions.BooleanAction;
import login.EmailValidity;
import validation.EdgeValue;

/**
 * One-argument lambdas of several screens, by kind: 7 gives the lots of an auction detail whose
 * socket rooms it listens to; 13 tells whether the forgot-password form's
 * email is valid; 20 is the detail page's image tap (the page's images open in the carousel at the
 * tapped one); 21 is its "Sold by" row (the partner's information opens); 24 and 27 put new newsletter or push subscriptions into a profile. The work of
 * the other kinds its callers build is shown in no file.
 */
public final class DispatchLambda implements BooleanAction {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** As a reference to the target's one-argument method (kind 7: the auction detail's getLotId). */
    public DispatchLambda(int arity, Object target, Class owner, String name, String signature, int flags, int kind) {
        this(kind, target);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7:
                return ((app.auction.state.AuctionResultResolver) target)
                        .getLotId((nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult) value);
            case 13:
                return EdgeValue.validate((String) value) == EmailValidity.VALID;
            case 20: {
                app.auction.items.AuctionDetailSections sections = (app.auction.items.AuctionDetailSections) target;
                java.util.List images = sections.auction.imageCollection;
                ((app.auctiondetail.ui.AuctionDetailItemCallbacks) sections.eventHandler)
                        .onImageClicked(images, images.indexOf(((app.ui.resource.CdnResource) value).cdnImage));
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                app.auction.items.AuctionDetailGroup group = (app.auction.items.AuctionDetailGroup) target;
                ((app.auctiondetail.ui.AuctionDetailItemCallbacks) group.eventHandler).fragment.getViewModel().navigator.navigate(
                        new navigation.ShowMessageEvent(new app.auctiondetail.ui.ActionToPartner((com.brasario.models.auction.partnerinfo.PartnerInfo) value, null)));
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                UserProfile profile = (UserProfile) value;
                return new UserProfile(profile.getFirstName(), profile.getLastName(), profile.getGender(), profile.getBirthDate(), profile.getEmail(),
                        profile.getPhoneNumber(), profile.getAddress(), (NewsletterSubscriptions) target, profile.getPushNotificationSubscriptions());
            }
            case 27: {
                UserProfile profile = (UserProfile) value;
                return new UserProfile(profile.getFirstName(), profile.getLastName(), profile.getGender(), profile.getBirthDate(), profile.getEmail(),
                        profile.getPhoneNumber(), profile.getAddress(), profile.getNewsletterSubscriptions(), (PushNotificationSubscriptions) target);
            }
            default:
                throw new UnsupportedOperationException("DispatchLambda kind " + kind);
        }
    }
}
