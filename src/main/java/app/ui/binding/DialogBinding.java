/*
 * Binds a dialog layout. mapBindings fills an eleven-slot array, and the constructor casts its
 * slots into the base class's views. It also builds two nested bindings from slots 2 and 1 by
 * looking up required children by ID. Each nested lookup stops at the first missing child and
 * throws a NullPointerException naming that ID's resource. requestRebind sets dirtyFlags and
 * executeBindings clears it without writing any view, while onFieldChange ignores all changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import observers.AnalyticsPropertyObserver;
import databound.DataBindingBase;
import app.messaging.AppDelegate;
import items.ItemBinding;
import app.platform.PlatformAdapter;
import status.ConnectionStatusBinding;
import thumbnails.ThumbnailBinding;
import viewlookup.ViewBindings;

public final class DialogBinding extends DialogBindingBase {

	/**
	 * Maps each looked-up view ID to its slot in the array mapBindings returns. The slots 1 to 10
	 * used in the constructor are the values here, and slot 0 is cast to the root
	 * ConstraintLayout.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(2131362302, 1);
		viewIds.put(2131362277, 2);
		viewIds.put(2131362058, 3);
		viewIds.put(2131363258, 4);
		viewIds.put(2131362022, 5);
		viewIds.put(2131362355, 6);
		viewIds.put(2131362632, 7);
		viewIds.put(2131362352, 8);
		viewIds.put(2131362590, 9);
		viewIds.put(2131363418, 10);
	}

	public long dirtyFlags = -1L;

	public DialogBinding(View view) {
		this(view, DataBindingBase.mapBindings(view, 11, null, viewIds));
	}

	/**
	 * The nested bindings are built as arguments to super, so a present slot with a missing child
	 * throws before the base constructor runs. A null slot yields a null nested binding instead.
	 */
	private DialogBinding(View view, Object[] objs) {
		super(null, view, bindTopGroup(objs[2]),
				bindBottomGroup(objs[1]),
				(TextView) objs[8],
				(Button) objs[9],
				(ImageView) objs[7]);
		// Typed lookups of laid-out views that the base class does not keep
		Group group = (Group) objs[5];
		View topView = (View) objs[3];
		ConstraintLayout layout = (ConstraintLayout) objs[6];
		View bottomView = (View) objs[4];
		Button extraButton = (Button) objs[10];
		((ConstraintLayout) objs[0]).setTag(null);
		// requestRebind is the last step, after the base constructor has assigned every view
		// field.
		this.setRootTag(view);
		this.requestRebind();
	}

	private static ConnectionStatusBinding bindTopGroup(Object container) {
		// A null slot gives a null binding instead of a lookup failure.
		if (container == null) return null;
		View root = (View) container;
		TextView logo;
		// failId stays 0 only on the success path, which returns. Every path that reaches the
		// throw has set it to the first ID not found.
		int failId = 0;
		// The checks run in a fixed order and stop at the first miss, so only one missing ID is
		// reported even when several are absent. Of the nine views found, only saveBtn and editBtn
		// go into the result, with the root cast to FrameLayout.
		logo = (TextView) ViewBindings.findChildViewById(root, 2131362027);
		if (logo == null) { failId = 2131362027; }
		else {
			logo = (TextView) ViewBindings.findChildViewById(root, 2131362028);
			if (logo == null) { failId = 2131362028; }
			else {
				Button saveBtn = (Button) ViewBindings.findChildViewById(root, 2131362091);
				if (saveBtn == null) { failId = 2131362091; }
				else {
					ConstraintLayout actionBar = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362933);
					if (actionBar == null) { failId = 2131362933; }
					else {
						Button editBtn = (Button) ViewBindings.findChildViewById(root, 2131362946);
						if (editBtn == null) { failId = 2131362946; }
						else {
							Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, 2131362947);
							if (barrier == null) { failId = 2131362947; }
							else {
								Group tradingGroup = (Group) ViewBindings.findChildViewById(root, 2131362949);
								if (tradingGroup == null) { failId = 2131362949; }
								else {
									Button thirdBtn = (Button) ViewBindings.findChildViewById(root, 2131362950);
									if (thirdBtn == null) { failId = 2131362950; }
									else {
										CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(root, 2131362951);
										if (progressBar == null) { failId = 2131362951; }
										else {
											return new ConnectionStatusBinding((FrameLayout) root, saveBtn, editBtn, 21);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric ID into its resource name for the message. It throws
		// its own exception if the ID has no name.
		String name = root.getResources().getResourceName(failId);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	private static AnalyticsPropertyObserver bindBottomGroup(Object container) {
		if (container == null) return null;
		View root = (View) container;
		// A missing view inside the nested layout is reported against that layout
		View failView = root;
		int failId = 0;
		Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, 2131362073);
		if (barrier == null) { failId = 2131362073; }
		else {
			MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, 2131362229);
			if (checkBox == null) { failId = 2131362229; }
			else {
				View tradeBorder = ViewBindings.findChildViewById(root, 2131362276);
				if (tradeBorder == null) { failId = 2131362276; }
				else {
					failView = tradeBorder;
					TextView offerId = (TextView) ViewBindings.findChildViewById(tradeBorder, 2131362610);
					if (offerId == null) { failId = 2131362610; }
					else if (ViewBindings.findChildViewById(tradeBorder, 2131363167) == null) { failId = 2131363167; }
					else {
						TextView endTime = (TextView) ViewBindings.findChildViewById(tradeBorder, 2131363209);
						if (endTime == null) { failId = 2131363209; }
						else {
							ItemBinding tradeInfoBinding = new ItemBinding((ConstraintLayout) tradeBorder,
									offerId, endTime, 18);
							// failView goes back to root because the lookups that follow search
							// the outer layout again.
							failView = root;
							View closeView = ViewBindings.findChildViewById(root, 2131362308);
							if (closeView == null) { failId = 2131362308; }
							else {
								// Each of the next four children is found here but handed to its
								// own type's bind method, so this method checks only that the
								// child exists.
								ThumbnailBinding closeBinding = ThumbnailBinding.bind(closeView);
								View badge = ViewBindings.findChildViewById(root, 2131362741);
								if (badge == null) { failId = 2131362741; }
								else {
									ConnectionStatusBinding statusBinding = ConnectionStatusBinding.bind(badge);
									View carousel = ViewBindings.findChildViewById(root, 2131362798);
									if (carousel == null) { failId = 2131362798; }
									else {
										AppDelegate auctionBinding = AppDelegate.bindView(carousel);
										View avatar = ViewBindings.findChildViewById(root, 2131363018);
										if (avatar == null) { failId = 2131363018; }
										else {
											ThumbnailBinding avatarBinding = ThumbnailBinding.bind(avatar);
											View stats = ViewBindings.findChildViewById(root, 2131363409);
											if (stats == null) { failId = 2131363409; }
											else {
												PlatformAdapter statsBinding = PlatformAdapter.bind(stats);
												// Reached only when all eleven lookups succeed. The
												// result holds the root, the check box and six
												// nested bindings; the barrier is checked but not
												// kept.
												return new AnalyticsPropertyObserver(
														(ConstraintLayout) root, checkBox, tradeInfoBinding,
														closeBinding, statusBinding, auctionBinding, avatarBinding,
														statsBinding, 2);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String name = failView.getResources().getResourceName(failId);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void requestRebind() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.invalidateAll();
	}

	/**
	 * Every field change is reported as not handled, so no observed value can mark this binding
	 * dirty.
	 */
	@Override
	public final boolean onFieldChange(int index, int value, Object obj) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
}
