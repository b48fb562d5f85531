/*
 * Finds and holds the views of a card laid out in a ConstraintLayout. These are a content
 * container, caption, divider, avatar, icon, action button, circular progress indicator, shimmer
 * layout, subtitle and two title texts. bind checks each required child in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names its resource. Only when
 * every lookup succeeds does it fill a new instance. bind never sets the promo label, category,
 * category shimmer, tag or header fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import viewroot.RootBinding;
import viewlookup.ViewBindings;
import app.channel.sync.ContentContainerBinding;

// The fields hold the bound views (bind). The shape-appearance builder that used the same fields
// (Material's internals) is in ProgressCardBindingLibraryCopies.java, left out.
public final class ProgressCardBinding implements RootBinding {
   /**
    * Null until bind assigns it; getRoot casts it back to ConstraintLayout.
    */
   public Object rootView;
   public Object actionButton;
   public Object avatar;
   public Object contentBinding;
   public Object captionText;
   public Object divider;
   public Object icon;
   public Object progress;
   public Object shimmerFrameLayout;
   public Object subtitleText;
   public Object titleText;
   public Object titleView;
   // The auction detail pager's header as its observers read it: the promo label, category (and
   // its shimmer), start tag and header image views.
   public Object ivPromoLabel;
   public Object category;
   public Object categoryShimmer;
   public Object tvTag;
   public Object header;

   /**
    * Leaves every field null; bind assigns the view fields after creating the instance.
    */
   public ProgressCardBinding(int flag) {}

   public static ProgressCardBinding bind(View view) {
      // Starts as the first ID checked, so when the content child is missing the exception names
      // this ID. Each later failing check overwrites it with its own ID before the throw.
      int missingId = 2131361949;
      View contentView = ViewBindings.findChildView(view, 2131361949);
      if (contentView != null) {
         // The content child is wrapped in its own ContentContainerBinding, and that wrapper is
         // what contentBinding stores.
         ContentContainerBinding content = ContentContainerBinding.bind(contentView);
         TextView caption = (TextView)ViewBindings.findChildView(view, 2131362157);
         if (caption != null) {
            View dividerView = ViewBindings.findChildView(view, 2131362160);
            if (dividerView != null) {
               ShapeableImageView avatarView = (ShapeableImageView)ViewBindings.findChildView(view, 2131362610);
               if (avatarView != null) {
                  AppCompatImageView iconView = (AppCompatImageView)ViewBindings.findChildView(view, 2131362694);
                  if (iconView != null) {
                     // The barrier must be present for bind to succeed, but it is not stored in
                     // any field.
                     if ((Barrier)ViewBindings.findChildView(view, 2131362702) != null) {
                        ImageButton button = (ImageButton)ViewBindings.findChildView(view, 2131362732);
                        if (button != null) {
                           CircularProgressIndicator indicator = (CircularProgressIndicator)ViewBindings.findChildView(view, 2131362985);
                           if (indicator != null) {
                              // Only the presence of this view is checked; shimmerFrameLayout
                              // receives the view found under the next ID.
                              if ((ShimmerFrameLayout)ViewBindings.findChildView(view, 2131363093) != null) {
                                 ShimmerFrameLayout shimmer = (ShimmerFrameLayout)ViewBindings.findChildView(view, 2131363094);
                                 if (shimmer != null) {
                                    View subtitleView = ViewBindings.findChildView(view, 2131363243);
                                    if (subtitleView != null) {
                                       TextView title = (TextView)ViewBindings.findChildView(view, 2131363373);
                                       if (title != null) {
                                          TextView titleLabel = (TextView)ViewBindings.findChildView(view, 2131363377);
                                          if (titleLabel != null) {
                                             // Reached only when all thirteen lookups succeed. The
                                             // root itself must be a ConstraintLayout or the cast
                                             // throws ClassCastException.
                                             ConstraintLayout root = (ConstraintLayout)view;
                                             ProgressCardBinding binding = new ProgressCardBinding(0);
                                             binding.rootView = root;
                                             binding.contentBinding = content;
                                             binding.captionText = caption;
                                             binding.divider = dividerView;
                                             binding.avatar = avatarView;
                                             binding.icon = iconView;
                                             binding.actionButton = button;
                                             binding.progress = indicator;
                                             binding.shimmerFrameLayout = shimmer;
                                             binding.subtitleText = subtitleView;
                                             binding.titleText = title;
                                             binding.titleView = titleLabel;
                                             return binding;
                                          }
                                          // Example: if every view except the last title is found,
                                          // missingId becomes 2131363377 and the exception names
                                          // that resource.
                                          missingId = 2131363377;
                                       } else {
                                          missingId = 2131363373;
                                       }
                                    } else {
                                       missingId = 2131363243;
                                    }
                                 } else {
                                    missingId = 2131363094;
                                 }
                              } else {
                                 missingId = 2131363093;
                              }
                           } else {
                              missingId = 2131362985;
                           }
                        } else {
                           missingId = 2131362732;
                        }
                     } else {
                        missingId = 2131362702;
                     }
                  } else {
                     missingId = 2131362694;
                  }
               } else {
                  missingId = 2131362610;
               }
            } else {
               missingId = 2131362160;
            }
         } else {
            missingId = 2131362157;
         }
      }

      // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead
      // of the NullPointerException below.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      // Returns null on an instance that bind did not fill.
      return (ConstraintLayout)this.rootView;
   }
}
