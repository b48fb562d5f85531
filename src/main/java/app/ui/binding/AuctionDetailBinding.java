/*
 * Keeps the auction detail views in step with viewModel sources by recording changes as bits in
 * dirtyFlags. v0 maps a source index to a bit, r0 resets the set to 64, and n0 takes the set and
 * clears it under the lock. For each view group whose mask meets the taken bits, n0 reads that
 * group's source and pushes the value into icon, imageSlider, ixviVan or statusText. The ixviVan
 * source is built on demand from a CombinedFlow and cached together with the viewModel it came
 * from. q0, r0 and z0 also involve the included header binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctiondetail.ui.BidSummaryJob;
import category.CombinedFlow;
import app.imageslider.ImageSliderViewData;
import app.ixvivan.IxviVanState;
import app.ui.resource.ImageResource;
import app.ui.resource.Resource;
import app.ui2.UiUtils;
import com.brasario.components.notification.NotificationComponent;
import com.brasario.components.ui.imageslider.ImageSliderComponent;
import com.brasario.components.ui.ixvivan.IxviVanComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class AuctionDetailBinding extends AuctionDetailBaseBinding {
	public static final Da.w_2 sIncludes =
		new Da.w_2(14);
	static {
		String[] layouts = {"include_auction_detail_toolbar"};
		sIncludes.D(0, new int[]{6}, new int[]{2131558672}, layouts);
	}
	/**
	 * Maps view ids to indices 5 and 7 to 13; index 6 is the one named beside
	 * include_auction_detail_toolbar in sIncludes.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131362731, 5);
		sViewsWithIds.put(2131361990, 7);
		sViewsWithIds.put(2131362356, 8);
		sViewsWithIds.put(2131362040, 9);
		sViewsWithIds.put(2131362702, 10);
		sViewsWithIds.put(2131362877, 11);
		sViewsWithIds.put(2131362727, 12);
		sViewsWithIds.put(2131363161, 13);
	}
	/**
	 * Bits 1, 2, 4, 8 and 16 are set by v0 for source indices 0 to 4, and bit 64 is set by r0; bit
	 * 32 is tested in every n0 mask, but this class never sets it.
	 */
	public long dirtyFlags;
	/**
	 * Cache pair for the ixviVan source; n0 rebuilds it when the viewModel changes identity, so a
	 * new viewModel never receives a source made from the old one's stateLiveData and repository.
	 */
	private androidx.lifecycle.j_2 ixviVanSource;
	private AuctionDetailViewModel ixviVanSourceOwner;

	/**
	 * Reached from v0 case 1; only field id 0 marks bit 2, and any other id returns false with the
	 * flags unchanged.
	 */
	public final boolean onChangeViewModelStatus(int index) {
		if (index != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags = (dirtyFlags | (long) 2L);
		}
		return true;
	}

	/**
	 * Reached from v0 case 3; it marks bit 8, which gates the ixviVan block in n0.
	 */
	public final boolean onChangeViewModelDetail(int index) {
		if (index != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags = (dirtyFlags | (long) 8L);
		}
		return true;
	}

	/**
	 * Reached from v0 case 2; bit 4 gates the bidLiveData read and the statusText update in n0.
	 */
	public final boolean onChangeViewModelImages(int index) {
		if (index != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags = (dirtyFlags | (long) 4L);
		}
		return true;
	}

	@Override
	public final void n0() {
		long pinnedDirtyFlags;
		// The copy and the reset share one lock, so a bit that v0 sets during this pass lands in
		// the fresh set and is handled by the next pass instead of being lost.
		synchronized(this) {
			pinnedDirtyFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		// Read once into a local so every block in this pass uses the same viewModel, even if the
		// field is reassigned meanwhile.
		AuctionDetailViewModel viewModel = this.viewModel;
		// Only this value starts at null, because its block has no else branch; the other three
		// are assigned on every path.
		ImageResource viewModelFavoriteBindings = null;
		ImageSliderViewData viewModelImages;
		Resource viewModelStatus;
		IxviVanState viewModelBidSummarySwitch;

		// do not execute when all bits are set to 0 i.e. no change
		if ((pinnedDirtyFlags & 0x7dL) != 0L) {
			// 0x61 is 1|32|64: a change on source index 0, bit 32, or a full refresh.
			if ((pinnedDirtyFlags & 0x61L) != 0L) {
				androidx.lifecycle.Z_2 sliderLiveData;
				if (viewModel != null) {
					sliderLiveData = viewModel.sliderLiveData;
				} else {
					sliderLiveData = null;
				}
				// The index 0 given to C0 is the same index that v0 maps to bit 1, and it is
				// passed before the null check, so a null source is passed too.
				C0(0, sliderLiveData);
				if (sliderLiveData != null) {
					viewModelImages = (ImageSliderViewData) sliderLiveData.d();
				} else {
					viewModelImages = null;
				}
			} else {
				viewModelImages = null;
			}
			// 0x64 is 4|32|64; the index 2 given to C0 below pairs with bit 4 in v0.
			if ((pinnedDirtyFlags & 0x64L) != 0L) {
				androidx.lifecycle.Z_2 bidLiveData;
				if (viewModel != null) {
					bidLiveData = viewModel.bidLiveData;
				} else {
					bidLiveData = null;
				}
				C0(2, bidLiveData);
				if (bidLiveData != null) {
					viewModelStatus = (Resource) bidLiveData.d();
				} else {
					viewModelStatus = null;
				}
			} else {
				viewModelStatus = null;
			}
			// 0x68 = 8|32|64. The CombinedFlow and BidSummaryJob are built once per viewModel and
			// reused, and the result is passed under index 3, which pairs with bit 8.
			if ((pinnedDirtyFlags & 0x68L) != 0L) {
				androidx.lifecycle.j_2 ixviVanLiveData;
				if (viewModel != null) {
					// != compares references, so a distinct viewModel object triggers a rebuild
					// even if it holds the same data.
					if (ixviVanSource == null || ixviVanSourceOwner != viewModel) {
						kotlinx.coroutines.flow.Flow stateFlow = androidx.lifecycle.u0_2.a(viewModel.stateLiveData);
						kotlinx.coroutines.flow.Flow sourceFlow = viewModel.repository.source.flow();
						BidSummaryJob transform = new BidSummaryJob(viewModel, null);
						ixviVanSource = androidx.lifecycle.u0_2.b(new CombinedFlow(stateFlow, sourceFlow, transform, 4), null, 3);
						ixviVanSourceOwner = viewModel;
					}
					ixviVanLiveData = ixviVanSource;
				} else {
					ixviVanLiveData = null;
				}
				C0(3, ixviVanLiveData);
				if (ixviVanLiveData != null) {
					viewModelBidSummarySwitch = (IxviVanState) ixviVanLiveData.d();
				} else {
					viewModelBidSummarySwitch = null;
				}
			} else {
				viewModelBidSummarySwitch = null;
			}
			// 0x70 is 16|32|64; index 4 pairs with v0 case 4, which sets bit 16 inline.
			if ((pinnedDirtyFlags & 0x70L) != 0L) {
				androidx.lifecycle.Z_2 favoriteLiveData;
				if (viewModel != null) {
					favoriteLiveData = viewModel.favoriteLiveData;
				} else {
					favoriteLiveData = null;
				}
				C0(4, favoriteLiveData);
				if (favoriteLiveData != null) {
					// If favoriteLiveData is null, the value keeps its initial null, and UiUtils
					// receives null for icon.
					viewModelFavoriteBindings = (ImageResource) favoriteLiveData.d();
				}
			}
		} else {
			// Every later write block tests a subset of 0x7d, so these nulls are never written to
			// a view; they only satisfy definite assignment.
			viewModelBidSummarySwitch = null;
			viewModelImages = null;
			viewModelStatus = null;
		}

		// do not execute when all bits are set to 0 i.e. no change
		if ((pinnedDirtyFlags & 0x70L) != 0L) {
			// Each write uses the same mask as its read block, so a view is touched only when its
			// own source bit, bit 32 or the refresh bit 64 is set.
			UiUtils.visibleIfNotEmpty(icon, viewModelFavoriteBindings);
			UiUtils.setImageFrom(icon, viewModelFavoriteBindings);
		}

		// do not execute when all bits are set to 0 i.e. no change
		if ((pinnedDirtyFlags & 0x61L) != 0L) {
			this.imageSlider.setData(viewModelImages);
		}

		// do not execute when all bits are set to 0 i.e. no change
		if ((pinnedDirtyFlags & 0x68L) != 0L) {
			this.ixviVan.setState(viewModelBidSummarySwitch);
		}

		// do not execute when all bits are set to 0 i.e. no change
		if ((pinnedDirtyFlags & 0x64L) != 0L) {
			UiUtils.visibleIfNotEmpty(statusText, viewModelStatus);
			UiUtils.setTextFrom(statusText, viewModelStatus);
		}
		// Called on every pass, even when no bit was set.
		this.includedHeader.o0();
	}

	@Override
	public final boolean q0() {
		synchronized (this) {
			// Own pending bits are checked first, under the lock; the header is asked only when
			// this binding has none, and that check runs outside the lock.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includedHeader.q0()) {
			return true;
		}
		return false;
	}

	@Override
	public final void r0() {
		synchronized (this) {
			// Assigns rather than ORs, so any pending bits are replaced by 64, which meets every
			// mask in n0.
			dirtyFlags = 64L;
		}
		// The header is reset before x0 is called on this binding.
		includedHeader.r0();
		x0();
	}

	@Override
	public final boolean v0(int localFieldId, int fieldId, Object object) {
		// Index to bit: 0→1, 1→2, 2→4, 3→8, 4→16; a field id other than 0, or an index outside 0
		// to 4, returns false and leaves the flags unchanged.
		switch (localFieldId) {
		case 0:
			return onChangeViewModelSeller(fieldId);
		case 1:
			return onChangeViewModelStatus(fieldId);
		case 2:
			return onChangeViewModelImages(fieldId);
		case 3:
			return onChangeViewModelDetail(fieldId);
		case 4:
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				dirtyFlags = (dirtyFlags | (long) 16L);
			}
			return true;
		}
		return false;
	}

	@Override
	public final void z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.z0(lifecycleOwner);
		// The header receives the same lifecycle owner, after the superclass call.
		includedHeader.z0(lifecycleOwner);
	}

	/**
	 * Reached from v0 case 0; bit 1 gates the sliderLiveData read and the imageSlider update.
	 */
	public final boolean onChangeViewModelSeller(
		int index) {
		if (index != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags = (dirtyFlags | (long) 1L);
		}
		return true;
	}

	public AuctionDetailBinding(Object bindingComponent, View root
		, AppBarLayout appBar, ImageButton backButton, CoordinatorLayout coordinator, ShapeableImageView image, AppCompatImageView icon, RecyclerView list, ToolbarBinder includedToolbar, NotificationComponent messageNotification, TimerBinder includedHeader, ImageSliderComponent imageSlider, View divider, IxviVanComponent ixviVan, TextView statusText) {
		// Passes every argument through unchanged; r0 is not called here, so dirtyFlags keeps the
		// default of 0 until something sets it.
		super(bindingComponent, root, appBar, backButton, coordinator, image, icon, list, includedToolbar, messageNotification, includedHeader, imageSlider, divider, ixviVan, statusText);
	}
}
