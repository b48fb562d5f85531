package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasario.models.auction.partnerinfo.PartnerInfo;

/**
 * Base binding of the include_partner_info layout (the partner's details under the partner-info
 * screen's app bar): the partner's logo, the text views that show its details and the bound
 * partnerInfo. The slots follow PartnerInfoBinding's constructor: the bound views (layout tags
 * binding_1 to binding_10) under the names PartnerInfoBinding reads, the others (views with ids
 * only: their labels) as label_1 to label_6 in the order the constructor hands them on.
 */
public abstract class ToolbarModel extends D1.i_2 {
   public final ImageView logo;
   public final TextView e_content_mid_assistant_1_logo;
   public final TextView e_content_mid_assistant_7_logo;
   public final TextView e_content_top_status_2;
   public final TextView e_content_mid_assistant_3_logo;
   public final TextView label_1;
   public final TextView label_2;
   public final TextView label_3;
   public final TextView e_content_top_name;
   public final TextView e_content_mid_assistant_7;
   public final TextView label_4;
   public final TextView label_5;
   public final TextView label_6;
   public final TextView e_content_top_status;
   public final TextView e_content_mid_assistant_3;
   public final TextView e_content_mid_assistant_5_logo;
   public final TextView e_content_mid_assistant_5;
   public PartnerInfo partnerInfo;

   public ToolbarModel(Object bindingComponent, View root, ImageView logo, TextView nameLeft, TextView kvk,
         TextView website, TextView ceoName, TextView label1, TextView label2, TextView label3, TextView name,
         TextView supportWebsite, TextView label4, TextView label5, TextView label6, TextView phoneNumber,
         TextView address, TextView emailAddress, TextView vatNumber) {
      super(0, root, bindingComponent);
      this.logo = logo;
      this.e_content_mid_assistant_1_logo = nameLeft;
      this.e_content_mid_assistant_7_logo = kvk;
      this.e_content_top_status_2 = website;
      this.e_content_mid_assistant_3_logo = ceoName;
      this.label_1 = label1;
      this.label_2 = label2;
      this.label_3 = label3;
      this.e_content_top_name = name;
      this.e_content_mid_assistant_7 = supportWebsite;
      this.label_4 = label4;
      this.label_5 = label5;
      this.label_6 = label6;
      this.e_content_top_status = phoneNumber;
      this.e_content_mid_assistant_3 = address;
      this.e_content_mid_assistant_5_logo = emailAddress;
      this.e_content_mid_assistant_5 = vatNumber;
   }
}
