/*
 * Fills three text views from three viewModel sources, recording changes as bits in dirtyFlags. v0
 * maps source indices 0, 1 and 2 to bits 1, 2 and 4, and r0 resets the set to 16. n0 takes the set
 * and clears it under the lock, reads each source whose mask meets the taken bits, and writes
 * titleText, emptyText or bannerText through AlarmFlowProvider.setText. Those views and viewModel
 * are inherited from MainAppBarBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui3.AlarmFlowProvider;
import category.CategoryTitleMapper;
import app.category.CategoryViewModel;
import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import com.brasario.models.auction.category.Category;
import com.google.android.material.appbar.AppBarLayout;
import toolbar.ToolbarBinder;

public final class CategoryBinding extends MainAppBarBinding {
	/**
	 * Maps view ids to indices 5 through 16; no include table is declared in this class.
	 */
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	/**
	 * Bits 1, 2 and 4 come from v0 and bit 16 from r0; bit 8 is tested in every n0 mask, but this
	 * class never sets it.
	 */
	public long dirtyFlags;

	static {
		viewIndexMap.put(2131362731, 5);
		viewIndexMap.put(2131362352, 6);
		viewIndexMap.put(2131362727, 7);
		viewIndexMap.put(2131361990, 8);
		viewIndexMap.put(2131362204, 9);
		viewIndexMap.put(2131362056, 10);
		viewIndexMap.put(2131363252, 11);
		viewIndexMap.put(2131362162, 12);
		viewIndexMap.put(2131362969, 13);
		viewIndexMap.put(2131362173, 14);
		viewIndexMap.put(2131363104, 15);
		viewIndexMap.put(2131363075, 16);
	}

	/**
	 * Reached from v0 case 0; bit 1 gates the mapped-title read and the emptyText write.
	 */
	public final boolean onChangeViewModelTitle(int index) {
		if (index != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags = (dirtyFlags | (long) 1L);
		}
		return true;
	}

	/**
	 * Reached from v0 case 1; bit 2 gates the selected-category read and the bannerText write.
	 */
	public final boolean onChangeViewModelLoading(int index) {
		if (index != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags = (dirtyFlags | (long) 2L);
		}
		return true;
	}

	@Override
	public final void n0() {
		long pin_dirtyFlags;
		// The copy and the reset share one lock, so a bit set during the pass is kept for the next
		// pass.
		synchronized(this) {
			pin_dirtyFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		CategoryViewModel viewModel = this.viewModel;
		// Only pagesText starts at null, because its block has no else branch.
		String pagesText = null;
		String mappedTitle;
		String categoryName;

		// do not execute when all bits are set to 0 i.e. no change
		if ((pin_dirtyFlags & 0x1fL) != 0L) {
			// 0x19 is 1|8|16.
			if ((pin_dirtyFlags & 0x19L) != 0L) {
				androidx.lifecycle.Z_2 titleLiveData;
				if (viewModel != null) {
					// u0_2.r is called again on each pass that reaches this line, and its result
					// goes to C0 under index 0.
					titleLiveData = androidx.lifecycle.u0_2.r(viewModel.selectedCategoryLiveData, CategoryTitleMapper.INSTANCE);
				} else {
					titleLiveData = null;
				}
				C0(0, titleLiveData);
				if (titleLiveData != null) {
					mappedTitle = (String) titleLiveData.d();
				} else {
					mappedTitle = null;
				}
			} else {
				mappedTitle = null;
			}
			// 0x1a is 2|8|16; the same selectedCategoryLiveData used for the title also goes to
			// C0, here under index 1.
			if ((pin_dirtyFlags & 0x1aL) != 0L) {
				androidx.lifecycle.j_2 selectedCategoryLiveData;
				if (viewModel != null) {
					selectedCategoryLiveData = viewModel.selectedCategoryLiveData;
				} else {
					selectedCategoryLiveData = null;
				}
				C0(1, selectedCategoryLiveData);
				Category category;
				if (selectedCategoryLiveData != null) {
					category = (Category) selectedCategoryLiveData.d();
				} else {
					category = null;
				}
				// A null category gives a null name; for example, a null viewModel leads to
				// bannerText receiving null.
				if (category != null) {
					categoryName = category.getTitle();
				} else {
					categoryName = null;
				}
			} else {
				categoryName = null;
			}
			// 0x1c is 4|8|16; index 2 matches v0 case 2, which sets bit 4 inline.
			if ((pin_dirtyFlags & 0x1cL) != 0L) {
				androidx.lifecycle.j_2 pagesLiveData;
				if (viewModel != null) {
					pagesLiveData = viewModel.pagesLiveData;
				} else {
					pagesLiveData = null;
				}
				C0(2, pagesLiveData);
				if (pagesLiveData != null) {
					pagesText = (String) pagesLiveData.d();
				}
			}
		} else {
			// These nulls never reach a view, because each later write block tests a subset of
			// 0x1f.
			mappedTitle = null;
			categoryName = null;
		}

		// do not execute when all bits are set to 0 i.e. no change
		if ((pin_dirtyFlags & 0x1cL) != 0L) {
			// pagesLiveData's value is written to titleText.
			AlarmFlowProvider.setText(this.titleText, pagesText);
		}

		// do not execute when all bits are set to 0 i.e. no change
		if ((pin_dirtyFlags & 0x19L) != 0L) {
			AlarmFlowProvider.setText(this.emptyText, mappedTitle);
		}

		// do not execute when all bits are set to 0 i.e. no change
		if ((pin_dirtyFlags & 0x1aL) != 0L) {
			AlarmFlowProvider.setText(this.bannerText, categoryName);
		}
	}

	@Override
	public final boolean q0() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void r0() {
		synchronized (this) {
			// Assigns 16, which meets all three write masks, so the next n0 pass reads every
			// source and writes every view.
			dirtyFlags = 16L;
		}
		x0();
	}

	@Override
	public final boolean v0(int localFieldId, int fieldId, Object object) {
		// Index to bit: 0→1, 1→2, 2→4; a field id other than 0, or any other index, returns false
		// and leaves the flags unchanged.
		switch (localFieldId) {
		case 0:
			return onChangeViewModelTitle(fieldId);
		case 1:
			return onChangeViewModelLoading(fieldId);
		case 2:
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				dirtyFlags = (dirtyFlags | (long) 4L);
			}
			return true;
		}
		return false;
	}

	public CategoryBinding(Object bindingComponent, View root
		, AppBarLayout appBar, ConstraintLayout banner, TextView bannerText, TextView emptyCategoryMessage, CoordinatorLayout coordinator, ToolbarBinder includedToolbar, RecyclerView list, TextView loadingText, RecyclerView pageList, Toolbar toolbar, TextView titleText, TextView toolbarLayout, SwipeRefreshLayout swipe, HammerLogoToolbar toolbarLogo) {
		super(bindingComponent, root, appBar, banner, bannerText, emptyCategoryMessage, coordinator, includedToolbar, list, loadingText, pageList, toolbar, titleText, toolbarLayout, swipe, toolbarLogo);
	}
}
