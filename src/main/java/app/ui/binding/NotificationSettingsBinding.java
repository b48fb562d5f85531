/*
 * Binds seven SwitchCompat views to three observable values of a NotificationViewModel: a profile
 * flag, a profile-source flag and a PushNotificationSubscriptions object. Each change arrives
 * through v0 and sets its own bit in mDirtyFlags. n0 then takes and clears those bits and
 * refreshes only the switches whose source changed. r0 sets bit 16, which every mask in n0
 * includes, so the first pass after construction writes all seven switches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brasario.models.user.profile.PushNotificationSubscriptions;

import app.profile.notification.NotificationViewModel;

public final class NotificationSettingsBinding extends SwitchGroupBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131363386, 8);
      sViewsWithIds.put(2131363388, 9);
      sViewsWithIds.put(2131362144, 10);
      sViewsWithIds.put(2131362886, 11);
      sViewsWithIds.put(2131363251, 12);
      sViewsWithIds.put(2131362885, 13);
   }

   public NotificationSettingsBinding(View root) {
      // Fourteen slots: 0 is the ConstraintLayout root, 1 to 7 are the switches whose tags the
      // private constructor clears, and 8 to 13 come from sViewsWithIds.
      this(root, D1.i_2.t0(root, 14, null, sViewsWithIds));
   }

   private NotificationSettingsBinding(View root, Object[] bindings) {
      super((Object)null, root, (SwitchCompat)bindings[4], (SwitchCompat)bindings[6], (SwitchCompat)bindings[5], (SwitchCompat)bindings[3], (Button)bindings[10], (View)bindings[13], (Group)bindings[11], (SwitchCompat)bindings[1], (SwitchCompat)bindings[7], (LinearLayout)bindings[12], (SwitchCompat)bindings[2]);
      this.mDirtyFlags = -1L;
      this.emailSwitch.setTag((Object)null);
      this.smsSwitch.setTag((Object)null);
      this.pushSwitch.setTag((Object)null);
      this.phoneSwitch.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.marketingSwitch.setTag((Object)null);
      this.partnerSwitch.setTag((Object)null);
      this.optInSwitch.setTag((Object)null);
      this.A0(root);
      this.r0();
   }

   /**
    * Called from v0 for local field 0; only fieldId 0 marks the profile dirty with bit 1, and any
    * other id is ignored and returns false.
    */
   public final boolean onChangeViewModelProfile(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Works like onChangeViewModelProfile but for local field 1, setting bit 2 so that n0 refreshes
    * emailSwitch.
    */
   public final boolean onChangeViewModelProfileSource(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   // Dirty bits: 1 profile, 2 profile source, 4 subscriptions, 16 full rebind.
   @Override
   public final void n0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Flags are read and reset in one locked step, so a change that lands while the views are
         // being written sets new bits for the next pass instead of being lost.
         this.mDirtyFlags = 0L;
      }

      NotificationViewModel viewModel = this.viewModel;
      boolean wonAuctionsPush;
      boolean auctionOfTheDayPush;
      boolean overbidPush;
      boolean relevantAuctionsPush;
      boolean auctionInfoPush;
      boolean profileSourceChecked;
      boolean profileChecked;
      subscriptionValues: {
         // 31 covers bits 1, 2, 4, 8 and 16; with none of them set, every value stays false and no
         // switch is written below.
         if ((31L & dirtyFlags) != 0L) {
            PushNotificationSubscriptions subscriptions = null;
            // 25 is 16, 8 and 1; for example a profile change alone (bit 1) runs this block but
            // not the next two, so only phoneSwitch is rewritten later.
            if ((25L & dirtyFlags) != 0L) {
               androidx.lifecycle.j_2 profile;
               if (viewModel != null) {
                  profile = viewModel.profile;
               } else {
                  profile = null;
               }

               // The local field ids 0, 1 and 2 passed to C0 in these blocks match the ids v0
               // dispatches on for profile, profileSource and subscriptions.
               this.C0(0, profile);
               profileChecked = D1.i_2.y0(profile != null ? (Boolean)profile.d() : null);
            } else {
               profileChecked = false;
            }

            if ((26L & dirtyFlags) != 0L) {
               androidx.lifecycle.j_2 profileSource;
               if (viewModel != null) {
                  profileSource = viewModel.profileSource;
               } else {
                  profileSource = null;
               }

               this.C0(1, profileSource);
               profileSourceChecked = D1.i_2.y0(profileSource != null ? (Boolean)profileSource.d() : null);
            } else {
               profileSourceChecked = false;
            }

            // 28 is 16, 8 and 4, so a subscriptions change (bit 4) or a full rebind reads the five
            // push flags.
            if ((dirtyFlags & 28L) != 0L) {
               androidx.lifecycle.a0_2 subscriptionsData;
               if (viewModel != null) {
                  subscriptionsData = viewModel.subscriptions;
               } else {
                  subscriptionsData = null;
               }

               this.C0(2, subscriptionsData);
               if (subscriptionsData != null) {
                  subscriptions = (PushNotificationSubscriptions)subscriptionsData.d();
               }

               if (subscriptions != null) {
                  auctionInfoPush = subscriptions.auctionInfoPush;
                  relevantAuctionsPush = subscriptions.relevantAuctionsPush;
                  wonAuctionsPush = subscriptions.wonAuctionsPush;
                  auctionOfTheDayPush = subscriptions.auctionOfTheDayPush;
                  overbidPush = subscriptions.overbidPush;
                  // Leaving the labelled block here keeps the five values just read; every other
                  // path through the block falls through to the false defaults below.
                  break subscriptionValues;
               }
            }

            // Reached when the subscriptions bits are clear or no subscriptions object is
            // available; in the second case the five push switches below are then written as
            // false.
            auctionInfoPush = false;
            wonAuctionsPush = false;
            auctionOfTheDayPush = false;
            overbidPush = false;
            relevantAuctionsPush = false;
         } else {
            auctionInfoPush = false;
            relevantAuctionsPush = false;
            profileChecked = false;
            wonAuctionsPush = false;
            auctionOfTheDayPush = false;
            profileSourceChecked = false;
            overbidPush = false;
         }
      }

      // emailSwitch shows the profile-source value and is written only when bit 2, 8 or 16 is set.
      if ((26L & dirtyFlags) != 0L) {
         j5.j_2.r(this.emailSwitch, profileSourceChecked);
      }

      // Subscription fields map to switches as follows: smsSwitch gets auctionOfTheDayPush,
      // pushSwitch auctionInfoPush, marketingSwitch overbidPush, partnerSwitch
      // relevantAuctionsPush and optInSwitch wonAuctionsPush.
      if ((dirtyFlags & 28L) != 0L) {
         j5.j_2.r(this.smsSwitch, auctionOfTheDayPush);
         j5.j_2.r(this.pushSwitch, auctionInfoPush);
         j5.j_2.r(this.marketingSwitch, overbidPush);
         j5.j_2.r(this.partnerSwitch, relevantAuctionsPush);
         j5.j_2.r(this.optInSwitch, wonAuctionsPush);
      }

      // phoneSwitch shows the profile value and is the only switch updated for bit 1.
      if ((dirtyFlags & 25L) != 0L) {
         j5.j_2.r(this.phoneSwitch, profileChecked);
      }

   }

   @Override
   public final boolean q0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
      }

      boolean pending = false;
      if (dirtyFlags != 0L) {
         pending = true;
      }

      return pending;
   }

   @Override
   public final void r0() {
      synchronized (this) {
         this.mDirtyFlags = 16L;
      }

      this.x0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object object) {
      // Local field 0 goes to onChangeViewModelProfile, 1 to onChangeViewModelProfileSource, and 2
      // sets bit 4 inline for fieldId 0; unknown ids return false and leave the flags alone.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            } else if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
               }

               return true;
            } else {
               return false;
            }
         } else {
            return this.onChangeViewModelProfileSource(fieldId);
         }
      } else {
         return this.onChangeViewModelProfile(fieldId);
      }
   }
}
