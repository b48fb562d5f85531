/*
 * Serves as the one click listener for the clickable parts of a SiteBannerItem, with type choosing
 * the action. Types 0 and 1 both pass the owner's banner to onClickBanner, and any other value
 * passes it to onClickDismiss. SiteBannerItem.bind creates these with 0 for the card root, 1 for
 * the badge and 2 for the image.
 */
package app.auction.adapter;

import runtime.Checks;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final SiteBannerItem owner;

    public ItemClickListener(SiteBannerItem bannerItem, int i) {
        this.type = i;
        this.owner = bannerItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SiteBannerItem bannerItem2 = this.owner;
                Checks.checkParameterNotNull(bannerItem2, "this$0");
                bannerItem2.onClickBanner.invoke(bannerItem2.banner);
                return;
            case 1:
                SiteBannerItem bannerItem22 = this.owner;
                Checks.checkParameterNotNull(bannerItem22, "this$0");
                bannerItem22.onClickBanner.invoke(bannerItem22.banner);
                return;
            // Every type other than 0 or 1 ends here, so type 2 from the image dismisses the
            // banner.
            default:
                SiteBannerItem bannerItem23 = this.owner;
                Checks.checkParameterNotNull(bannerItem23, "this$0");
                bannerItem23.onClickDismiss.invoke(bannerItem23.banner);
                return;
        }
    }
}
