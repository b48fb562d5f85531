/*
 * Shows a partner's details as text. The constructor maps a 26-slot view array and passes an image
 * view and sixteen text views to the parent. On each rebind, nine strings are copied from the
 * partnerInfo object into ten text views. The constructor clears the tags on the root and on those
 * ten views, attaches the root and then calls invalidateAll, so the first pass fills every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui3.AlarmFlowProvider;

import com.brasario.models.auction.partnerinfo.PartnerInfo;

/**
 * 0x2 is the full rebind bit set by invalidateAll. Mask 3 (0x1 | 0x2) gates every text below, so
 * any pending bit refreshes all ten views at once.
 */
public final class PartnerInfoBinding extends ToolbarModel {
	public long dirtyFlags;

	/**
	 * Maps fifteen keys to slots 11 to 25. Slots 1 to 10, which the constructor also reads, have
	 * no entry here.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131362693, 11);
		viewIdMap.put(2131363290, 12);
		viewIdMap.put(2131363349, 13);
		viewIdMap.put(2131363353, 14);
		viewIdMap.put(2131363343, 15);
		viewIdMap.put(2131363337, 16);
		viewIdMap.put(2131363351, 17);
		viewIdMap.put(2131363333, 18);
		viewIdMap.put(2131363341, 19);
		viewIdMap.put(2131363347, 20);
		viewIdMap.put(2131363335, 21);
		viewIdMap.put(2131363345, 22);
		viewIdMap.put(2131363344, 23);
		viewIdMap.put(2131363339, 24);
		viewIdMap.put(2131363338, 25);
	}

	public PartnerInfoBinding(View _root) {
		this(_root, mapBindings(_root, 26, null, viewIdMap));
	}

	private PartnerInfoBinding(View _root, Object[] bindings) {
		super(null, _root, (ImageView) bindings[11], (TextView) bindings[1],
				(TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[5],
				(TextView) bindings[16], (TextView) bindings[25], (TextView) bindings[24],
				(TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[15],
				(TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[9],
				(TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3]);
		// -1 sets every bit. invalidateAll a few lines down replaces it with 0x2, which is the
		// value the first executeBindings sees.
		this.dirtyFlags = -1;

		ConstraintLayout rootView = (ConstraintLayout) bindings[0];
		rootView.setTag(null);
		// These ten setTag calls cover exactly the ten views that executeBindings writes.
		e_content_mid_assistant_1_logo.setTag(null);
		e_content_mid_assistant_3.setTag(null);
		e_content_mid_assistant_5.setTag(null);
		e_content_mid_assistant_7.setTag(null);
		e_content_mid_assistant_3_logo.setTag(null);
		e_content_mid_assistant_5_logo.setTag(null);
		e_content_mid_assistant_7_logo.setTag(null);
		e_content_top_name.setTag(null);
		e_content_top_status.setTag(null);
		e_content_top_status_2.setTag(null);
		bindRoot(_root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flags = 0L;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}

		// Reading the field once means every getter below runs on the same object, even if the
		// field is reassigned during the pass.
		PartnerInfo partnerInfo = this.partnerInfo;
		String name;
		String address;
		String vatNumber;
		String customerSupportWebsite;
		String ceoName;
		String emailAddress;
		String kvk;
		String website;
		String phoneNumber;

		long temp0 = 3L & flags;

		// When partnerInfo is null, all nine strings stay null, so a rebind with no partner passes
		// null for each of the ten views.
		if (temp0 != 0L && partnerInfo != null) {
			name = partnerInfo.getName();
			address = partnerInfo.getAddress();
			vatNumber = partnerInfo.getVatNumber();
			customerSupportWebsite = partnerInfo.getCustomerSupportWebsiteExternal();
			ceoName = partnerInfo.getCeoName();
			emailAddress = partnerInfo.getEmailAddress();
			kvk = partnerInfo.getKvk();
			website = partnerInfo.getWebsite();
			phoneNumber = partnerInfo.getPhoneNumber();
		} else {
			name = null;
			address = null;
			vatNumber = null;
			customerSupportWebsite = null;
			ceoName = null;
			emailAddress = null;
			kvk = null;
			website = null;
			phoneNumber = null;
		}

		// For example, right after construction flags is 0x2 and 3 & 0x2 is 2, so all ten views
		// are written. With flags 0, nothing here runs.
		long temp1 = 3L & flags;
		if (temp1 != 0L) {
			// The name goes to two views, e_content_mid_assistant_1_logo and e_content_top_name,
			// which is how nine strings fill ten views.
			AlarmFlowProvider.setTextValue(e_content_mid_assistant_1_logo, name);
			AlarmFlowProvider.setTextValue(e_content_mid_assistant_3, address);
			AlarmFlowProvider.setTextValue(e_content_mid_assistant_5, vatNumber);
			AlarmFlowProvider.setTextValue(e_content_mid_assistant_7, customerSupportWebsite);
			AlarmFlowProvider.setTextValue(e_content_mid_assistant_3_logo, ceoName);
			AlarmFlowProvider.setTextValue(e_content_mid_assistant_5_logo, emailAddress);
			AlarmFlowProvider.setTextValue(e_content_mid_assistant_7_logo, kvk);
			AlarmFlowProvider.setTextValue(e_content_top_name, name);
			AlarmFlowProvider.setTextValue(e_content_top_status, phoneNumber);
			AlarmFlowProvider.setTextValue(e_content_top_status_2, website);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
