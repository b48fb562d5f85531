package requests;

import app.auction.mapper.Auction;

/** The auction's web address: the site's address the graph hands in, with the auction's path. */
public final class RequestBuilder implements app.mapping.AuctionUiModelMapper {
    public final String requestUrl;

    public RequestBuilder(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public Object toUiModel(Auction auction) {
        String path = auction.path == null ? "" : auction.path;
        if (requestUrl.endsWith("/") && path.startsWith("/")) {
            return requestUrl + path.substring(1);
        }
        return requestUrl.endsWith("/") || path.startsWith("/") || path.isEmpty() ? requestUrl + path : requestUrl + "/" + path;
    }
}
