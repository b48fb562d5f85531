/*
 * Shows five consent values from a ConsentViewModel in five ConsentSwitchComponent views, and
 * refreshes a switch when its LiveData changes. executeBindings registers the consents under local
 * field ids 0 to 4 (functional, personalization, essential, marketing, analytics). onFieldChange
 * then turns a change into that consent's own bit. Each rebind takes and clears the flags under
 * the lock, re-reads only the consents whose bit (or 32 or 64) is set, re-registers them and
 * passes their values to the matching switch. All access to mDirtyFlags synchronizes on the
 * binding itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.consent2.ConsentViewModel;

import com.brasario.components.ui.consentswitch.ConsentSwitchComponent;

import consent.ConsentData;
import bindingbase.ViewBinding;

public final class ConsentSwitchesBinding extends ViewBinding {
   public final ConsentSwitchComponent analyticsSwitch;
   public final ConsentSwitchComponent essentialSwitch;
   public final ConsentSwitchComponent functionalSwitch;
   public final ConsentSwitchComponent marketingSwitch;
   public final ConsentSwitchComponent personalizationSwitch;
   /**
    * Read once per rebind without the lock. When it is null every consent LiveData is taken as
    * null, so each re-read switch receives null data.
    */
   public ConsentViewModel viewModel;
   /**
    * It is copied and cleared in one locked step in executeBindings. A change that arrives while
    * the views are being written ORs in a fresh bit and is handled on the next pass.
    */
   public long mDirtyFlags;

   public ConsentSwitchesBinding(View root) {
      // Six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the switches. No ID table
      // is passed here.
      this(root, mapBindings(root, 6, null, null));
   }

   private ConsentSwitchesBinding(View root, Object[] views) {
      super(5, root, null);
      this.essentialSwitch = (ConsentSwitchComponent)views[3];
      this.functionalSwitch = (ConsentSwitchComponent)views[2];
      this.analyticsSwitch = (ConsentSwitchComponent)views[4];
      this.marketingSwitch = (ConsentSwitchComponent)views[1];
      this.personalizationSwitch = (ConsentSwitchComponent)views[5];
      // The -1 is replaced by 64 in invalidateAll, so the first rebind reads and registers all
      // five consents.
      this.mDirtyFlags = -1L;
      this.essentialSwitch.setTag(null);
      this.functionalSwitch.setTag(null);
      this.analyticsSwitch.setTag(null);
      this.marketingSwitch.setTag(null);
      this.personalizationSwitch.setTag(null);
      ((LinearLayout)views[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Returns whatever setUi last stored, which is null before setUi is first called.
    */
   public final ConsentViewModel getUi() {
      return this.viewModel;
   }

   /** The view model whose consents the switches show (bit 32 re-reads all five). */
   public final void setUi(ConsentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }
      this.requestRebind();
   }

   /**
    * Handles local field 2. Only fieldId 0 counts as a change: it sets bit 4 so the next rebind
    * re-reads the essential switch alone; any other id returns false.
    */
   public final boolean onEssentialChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles local field 0. fieldId 0 sets bit 1, so only the functional consent is re-read.
    */
   public final boolean onFunctionalChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles local field 3. fieldId 0 sets bit 8, so only the marketing consent is re-read.
    */
   public final boolean onMarketingChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles local field 1. fieldId 0 sets bit 2, so only the personalization consent is re-read.
    */
   public final boolean onPersonalizationChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Takes a local copy so that all five reads in this pass use the same view model, even if
      // setUi swaps it meanwhile.
      ConsentViewModel viewModel = this.viewModel;
      ConsentData analyticsData = null;
      ConsentData functionalData;
      ConsentData personalizationData;
      ConsentData essentialData;
      ConsentData marketingData;
      // Bits 1..16 mark the five consent values, 32 the view model and 64 a full rebind.
      if ((0x7fL & dirtyFlags) != 0L) {
         // Example: after a functional change the flags are 0x1, and 0x1 & 0x61 is 1, so only this
         // read and the functional setData run. Flags of 0x20 from setUi match all five masks
         // instead.
         if ((dirtyFlags & 0x61L) != 0L) {
            LiveData functionalConsent;
            if (viewModel != null) {
               functionalConsent = viewModel.functionalConsent;
            } else {
               functionalConsent = null;
            }
            // Ties local field 0 to the LiveData just read. This is how a later change is routed
            // back through onFieldChange to onFunctionalChanged.
            this.updateLiveDataRegistration(0, functionalConsent);
            if (functionalConsent != null) {
               functionalData = (ConsentData)functionalConsent.getValue();
            } else {
               functionalData = null;
            }
         } else {
            functionalData = null;
         }
         // 0x62 covers bits 2, 32 and 64; the LiveData is registered as local field 1.
         if ((dirtyFlags & 0x62L) != 0L) {
            LiveData personalizationConsent;
            if (viewModel != null) {
               personalizationConsent = viewModel.personalizationConsent;
            } else {
               personalizationConsent = null;
            }
            this.updateLiveDataRegistration(1, personalizationConsent);
            if (personalizationConsent != null) {
               personalizationData = (ConsentData)personalizationConsent.getValue();
            } else {
               personalizationData = null;
            }
         } else {
            personalizationData = null;
         }
         // 0x64 covers bits 4, 32 and 64; the LiveData is registered as local field 2.
         if ((dirtyFlags & 0x64L) != 0L) {
            LiveData essentialConsent;
            if (viewModel != null) {
               essentialConsent = viewModel.essentialConsent;
            } else {
               essentialConsent = null;
            }
            this.updateLiveDataRegistration(2, essentialConsent);
            if (essentialConsent != null) {
               essentialData = (ConsentData)essentialConsent.getValue();
            } else {
               essentialData = null;
            }
         } else {
            essentialData = null;
         }
         // 0x68 covers bits 8, 32 and 64; the marketing consent is a MutableLiveData, registered
         // as local field 3.
         if ((dirtyFlags & 0x68L) != 0L) {
            MutableLiveData marketingConsent;
            if (viewModel != null) {
               marketingConsent = viewModel.marketingConsent;
            } else {
               marketingConsent = null;
            }
            this.updateLiveDataRegistration(3, marketingConsent);
            if (marketingConsent != null) {
               marketingData = (ConsentData)marketingConsent.getValue();
            } else {
               marketingData = null;
            }
         } else {
            marketingData = null;
         }
         // 0x70 covers bits 16, 32 and 64; the LiveData is registered as local field 4. When this
         // mask misses, analyticsData keeps the null it was declared with.
         if ((dirtyFlags & 0x70L) != 0L) {
            LiveData analyticsConsent;
            if (viewModel != null) {
               analyticsConsent = viewModel.analyticsConsent;
            } else {
               analyticsConsent = null;
            }
            this.updateLiveDataRegistration(4, analyticsConsent);
            if (analyticsConsent != null) {
               analyticsData = (ConsentData)analyticsConsent.getValue();
            }
         }
      } else {
         // Reached when none of the bits in 0x7f is set. Every setData mask below is a subset of
         // 0x7f, so in that case no switch is touched.
         analyticsData = null;
         functionalData = null;
         personalizationData = null;
         marketingData = null;
         essentialData = null;
      }
      // Each switch is written only when its own mask matches, so a change to one consent leaves
      // the other four switches untouched.
      if ((dirtyFlags & 0x64L) != 0L) {
         this.essentialSwitch.setData(essentialData);
      }
      if ((dirtyFlags & 0x61L) != 0L) {
         this.functionalSwitch.setData(functionalData);
      }
      if ((0x70L & dirtyFlags) != 0L) {
         this.analyticsSwitch.setData(analyticsData);
      }
      if ((0x68L & dirtyFlags) != 0L) {
         this.marketingSwitch.setData(marketingData);
      }
      if ((dirtyFlags & 0x62L) != 0L) {
         this.personalizationSwitch.setData(personalizationData);
      }
   }

   @Override
   public final boolean hasPendingUpdates() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 64 alone is enough to match every consent mask, so all five consents are re-read
         // and re-registered.
         this.mDirtyFlags = 64L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Dispatches on the local field id registered in executeBindings: 0 functional, 1
      // personalization, 2 essential, 3 marketing, 4 analytics. Any other id returns false.
      if (localFieldId != 0) {
         boolean changed = true;
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return false;
                  }
                  // Analytics follows the same rule inline: fieldId 0 sets bit 16 (0x10) and
                  // reports a change, and any other fieldId reports none.
                  LiveData analyticsConsent = (LiveData)object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                     }
                  } else {
                     changed = false;
                  }
                  return changed;
               }
               MutableLiveData marketingConsent = (MutableLiveData)object;
               return this.onMarketingChanged(fieldId);
            }
            LiveData essentialConsent = (LiveData)object;
            return this.onEssentialChanged(fieldId);
         }
         LiveData personalizationConsent = (LiveData)object;
         return this.onPersonalizationChanged(fieldId);
      }
      LiveData functionalConsent = (LiveData)object;
      return this.onFunctionalChanged(fieldId);
   }
}
