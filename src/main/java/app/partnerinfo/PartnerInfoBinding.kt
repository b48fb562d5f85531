/*
 * Binds the partner information layout by hand: the constructor looks up each view by id once, and
 * the contact lines are refreshed through the data binding rebind cycle. Setting partnerInfo marks
 * the binding pending and requests a rebind. executeBindings then clears the flag and copies the
 * name, CEO name, phone and e-mail into their lines. A null partner empties those four lines.
 */
package app.partnerinfo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.brasario.models.auction.partnerinfo.PartnerInfo
import com.google.android.material.appbar.MaterialToolbar
import nl.brasario.auctionplatform.R

/**
 * The partner information screen's binding (layout partner_info_fragment): its toolbar and the partner's contact
 * lines, filled from [partnerInfo]. The partner model holds no account manager or mobile number, so those two
 * lines stay empty.
 */
class PartnerInfoBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each lookup runs once, at construction; an id missing from the root fails here with a
     * null-pointer error rather than later.
     */
    val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    val partnerInfoBlock = PartnerInfoBlock(root)
    val content = Content(root)

    /**
     * Starts true so the binding reports work to do before its first executeBindings.
     */
    private var pending = true

    var partnerInfo: PartnerInfo? = null
        set(value) {
            // The value is stored before the rebind is requested, so executeBindings reads the new
            // partner.
            field = value
            pending = true
            requestRebind()
        }

    /** The included block of contact lines. */
    class PartnerInfoBlock(root: View) {
        val account: TextView = root.findViewById(R.id.partner_account)
        val contactPerson: TextView = root.findViewById(R.id.partner_contact_person)
        val telephone: TextView = root.findViewById(R.id.partner_telephone)
        val accountManager: TextView = root.findViewById(R.id.partner_account_manager)
        val mobile: TextView = root.findViewById(R.id.partner_mobile)
        val email: TextView = root.findViewById(R.id.partner_email)
    }

    /** The partner's logo and the rows PartnerInfoBinder fills and shows: explanation, customer service, contact. */
    class Content(root: View) {
        @JvmField val ivPartner: ImageView = root.findViewById(R.id.partner_logo)
        @JvmField val tvPartnerExplanationTitle: TextView = root.findViewById(R.id.partner_explanation_title)
        @JvmField val tvPartnerExplanation: TextView = root.findViewById(R.id.partner_explanation)
        @JvmField val tvPartnerCustomerServiceTitle: TextView = root.findViewById(R.id.partner_customer_service_title)
        @JvmField val tvPartnerCustomerService: TextView = root.findViewById(R.id.partner_customer_service)
        @JvmField val tvPartnerContactTitle: TextView = root.findViewById(R.id.partner_contact_title)
        @JvmField val tvPartnerContact: TextView = root.findViewById(R.id.partner_contact)
        @JvmField val tvPartnerNoContactTitle: TextView = root.findViewById(R.id.partner_no_contact_title)
        @JvmField val tvPartnerNoContact: TextView = root.findViewById(R.id.partner_no_contact)
    }

    override fun executeBindings() {
        // Cleared first so hasPendingBindings reports false once this pass has started.
        pending = false
        val info = partnerInfo
        partnerInfoBlock.account.text = info?.name
        partnerInfoBlock.contactPerson.text = info?.ceoName
        partnerInfoBlock.telephone.text = info?.phoneNumber
        partnerInfoBlock.email.text = info?.emailAddress
    }

    override fun hasPendingBindings() = pending

    override fun invalidateAll() = requestRebind()

    /**
     * No observable fields are tracked, so no field change asks for a rebind; only partnerInfo's
     * setter and invalidateAll do.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?) = false
}
