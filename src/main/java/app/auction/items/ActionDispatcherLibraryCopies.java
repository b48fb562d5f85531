/*
 * One bound one-argument function type serves several callbacks. The field j, set once in the
 * constructor, picks the branch in invoke, and the superclass's b supplies the fragment or
 * resolver for that branch. The gallery branch opens the image carousel at a tapped index, the
 * resolver branch turns an auction detail result into its items collection, and the personal-info
 * branch copies gender and birth date into a form. Before using a fragment field, the branches
 * check it for null and pass the field's name to Db.m_2.m, then throw.
 */
package app.auction.items;

import androidx.lifecycle.u0_2;

import analytics.events.CategoryMenuTarget;
import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import auctiondetail.AuctionDetailViewModel;
import app.auctiondetail.ui.HandleAuctionResultLambda;
import app.auctiondetail.ui.LoadMessageJob;
import app.auctiondetail.ui.SetFlagJob;
import app.auction.mapper.Auction;
import app.auction.mapper.AuctionDetail;
import app.auction.state.AuctionResultResolver;
import bids.ui.ActionBidsToOrderDetails;
import bids.ui.AuctionsViewModel;
import categories.CategoriesViewModel;
import app.ui.binding.RadioFormBaseBinding;
import app.injection.SingleCategoryArgs;
import entrypoints.EntryPointHolder;
import app.gallery.carousel.GalleryToImageCarousel;
import galleryscreen.GalleryViewModel;
import navigation.Navigator;
import navigation.ShowMessageEvent;
import personalinfo.WhenMappings;
import profile.Gender;
import app.auction.ui.SuccessResult;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.bids.model.HistoricBidAuction;
import nl.brasario.auctionplatform.features.categories.model.NonCategory;
import nl.brasario.auctionplatform.features.gallery.GalleryFragment;
import nl.brasario.auctionplatform.features.profile.sections.personalinfo.presentation.PersonalInfoFragment;
import com.brasario.models.auction.category.Category;
import com.brasario.models.common.CdnImage;
import com.brasario.models.user.profile.personalinfo.PersonalInfo;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

// Bound one-argument function reference; j selects which target function is invoked
public final /* synthetic */ class ActionDispatcherLibraryCopies extends Db.j_2 implements Cb.k {
    public final /* synthetic */ int j;

    /**
     * i3 is kept as j; the other six arguments go unchanged to the superclass constructor.
     */
    public /* synthetic */ ActionDispatcherLibraryCopies(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.j = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.j) {
            // obj is the tapped image index, and the carousel opens at that index with the whole
            // image array from the gallery view model.
            case 6:
                int intValue = ((Number) obj).intValue();
                GalleryFragment galleryFragment = (GalleryFragment) this.b;
                Navigator navigator = galleryFragment.navigator;
                if (navigator == null) {
                    Db.m_2.m("navigator");
                    throw null;
                }
                CdnImage[] cdnImageArr = ((GalleryViewModel) galleryFragment.viewModel.getValue()).images;
                // The images array is checked through Db.m_2.f with the name images before it is
                // wrapped.
                Db.m_2.f(cdnImageArr, "images");
                navigator.navigate(new ShowMessageEvent(new GalleryToImageCarousel(intValue, cdnImageArr)));
                return pb.p_2.a;
            case 7:
                // Here b is used only for a getClass() call. The result is the auction detail's
                // items passed through a_2.Q and cast to Collection.
                AuctionDetailResult auctionDetailResult = (AuctionDetailResult) obj;
                Db.m_2.f(auctionDetailResult, "p0");
                ((AuctionResultResolver) this.b).getClass();
                return (Collection) android.support.v4.media.session.a_2.Q(auctionDetailResult.getAuctionDetail().items);
            case 10:
                // Null personal info is handled like missing data: gender becomes -1, which clears
                // the radio group, and the date field gets empty text.
                PersonalInfo personalInfo = (PersonalInfo) obj;
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.b;
                Gender gender = personalInfo != null ? personalInfo.getGender() : null;
                // Gender ordinals are remapped through WhenMappings, so mapped values 1 and 2
                // check one of two radio buttons. Any other mapped value throws.
                switch (gender == null ? -1 : WhenMappings.$EnumSwitchMapping$0[gender.ordinal()]) {
                    case -1:
                        RadioFormBaseBinding radioFormBaseBinding = personalInfoFragment.binding;
                        if (radioFormBaseBinding != null) {
                            radioFormBaseBinding.radioGroup.clearCheck();
                            break;
                        } else {
                            Db.m_2.m("binding");
                            throw null;
                        }
                    case 1:
                        RadioFormBaseBinding radioFormBaseBinding2 = personalInfoFragment.binding;
                        if (radioFormBaseBinding2 != null) {
                            radioFormBaseBinding2.radioGroup.check(2131362754);
                            break;
                        } else {
                            Db.m_2.m("binding");
                            throw null;
                        }
                    case 2:
                        RadioFormBaseBinding radioFormBaseBinding3 = personalInfoFragment.binding;
                        if (radioFormBaseBinding3 != null) {
                            radioFormBaseBinding3.radioGroup.check(2131362389);
                            break;
                        } else {
                            Db.m_2.m("binding");
                            throw null;
                        }
                    default:
                        throw new A0.d_2(0);
                }
                // A null date sets the field to empty text instead of leaving earlier text in it.
                // Otherwise the date is formatted with the fragment's delegated output format.
                Date date = personalInfo != null ? personalInfo.getBirthDate() : null;
                if (date == null) {
                    RadioFormBaseBinding radioFormBaseBinding4 = personalInfoFragment.binding;
                    if (radioFormBaseBinding4 != null) {
                        radioFormBaseBinding4.firstInput.setText("");
                    } else {
                        Db.m_2.m("binding");
                        throw null;
                    }
                } else {
                    RadioFormBaseBinding radioFormBaseBinding5 = personalInfoFragment.binding;
                    if (radioFormBaseBinding5 == null) {
                        Db.m_2.m("binding");
                        throw null;
                    }
                    radioFormBaseBinding5.firstInput.setText(((SimpleDateFormat) personalInfoFragment.outputDateFormat$delegate.getValue()).format(date));
                }
                return pb.p_2.a;
            // Only kinds 6, 7 and 10 are handled here; any other j throws, with its value in the
            // message.
            default:
                throw new IllegalStateException("kind " + this.j + " is in ActionDispatcher");
        }
    }
}
