package app.orders2;

import callbacks.Callback2;

import app.category.CategoryFragmentHandler;

import headers.HeaderItem;

import app.util.collections.Intrinsics;

import app.list.PagedLoaderViewModel;

import logging.ExecutorLoggingHelper;

import app.orders3.MultiTypeItem;

import orderrows.OrderItem;

import shared.ItemAction;

import util.HashCombiner;

/**
 * The paged form of OrdersListModel, which only the left-out OrdersClickAction builds: the
 * paged orders section with its header, footer, details and banner callbacks, over classes in no
 * file (headers.HeaderItem, orderrows.OrderItem, shared.ItemAction, logging.ExecutorLoggingHelper).
 * Its constructor, moved here verbatim; this file stays on left-out.txt for good.
 */
final class OrdersListModelLibraryCopies {
    /**
     * onAllAuctionsClicked is only handed to the adapter's ItemAction and is not kept as a field.
     */
    OrdersListModelLibraryCopies(OrdersListModel self,
            Callback2 onAllAuctionsClicked,
            ExecutorLoggingHelper refresh,
            OpenDetailsReference header,
            CategoryFragmentHandler footer,
            OpenDetailsReference onOpenDetails,
            OrdersResultHandler onPopOrders,
            OrdersResultHandler bannerCallback) {
        // refresh is wrapped as the base state item before any section exists.
        super(new OrderItem(refresh, 5));
        Intrinsics.checkNotNullParameter(onAllAuctionsClicked, "onAllAuctionsClicked");
        self.header = header;
        self.footer = footer;
        self.onOpenDetails = onOpenDetails;
        self.onPopOrders = onPopOrders;
        self.bannerCallback = bannerCallback;
        self.bannerSection = HashCombiner.newSection(true);
        self.adapter = new PagedLoaderViewModel(
                new HeaderItem(14, self), new ExecutorLoggingHelper(0, self, OrdersListModel.class, "error", "error()V", 0, 11), new ItemAction(self, 16, onAllAuctionsClicked));
        // The item type and active flag are set before the adapter is added as a section.
        self.adapter.setItemType(new MultiTypeItem(0));
        self.adapter.setActive(true);
        // Sections appear in the order they are added: the banner first, then the paged list.
        self.addSection(self.bannerSection);
        self.addSection(self.adapter);
    }

}
