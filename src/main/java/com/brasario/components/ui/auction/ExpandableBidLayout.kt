/*
 * Wraps exactly one child in an inner container and adds an expand button. The button's
 * visibility, rotation and label, and the container's background and bottom padding, follow the
 * expandable, expanded and enabled states. Setting any of the three calls refreshState, which
 * recomputes everything from the current values, so every change is applied in full. A click flips
 * expanded and then reports the new value to onExpandListener. The three addView overrides send
 * children into the container and reject a second one.
 */
package com.brasario.components.ui.auction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import app.auction.ui2.IgnoreBooleanLambda
import callbacks.BooleanAction
import drawables.DrawableLoader
import layoutbindings.ConnectionStatusBinding
import androidx.viewbinding.ViewBindings as ViewFinder

public class ExpandableBidLayout(
   context: Context,
   attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
   /**
    * This is assigned in init before the first refreshState call, which reads it.
    */
   private val binding: ConnectionStatusBinding

   /**
    * The default ignores the reported value.
    */
   public var onExpandListener: BooleanAction = IgnoreBooleanLambda.INSTANCE

   /**
    * The initializer writes the backing field directly without calling the setter, so no
    * refreshState runs before binding exists.
    */
   public var expandable: Boolean = true
      set(value) {
         field = value
         refreshState()
      }

   public var expanded: Boolean = false
      set(value) {
         field = value
         refreshState()
      }

   init {
      // The view is added with super.addView further down, because the overridden addView would
      // route it into the container instead.
      val view = LayoutInflater.from(context).inflate(2131558479, this, false)
      // Holds the id to report if a lookup fails: the container's id at first, then the button's
      // id once the container is found.
      var missingId = 2131362245
      val container = ViewFinder.findChildViewById(view, 2131362245) as FrameLayout?
      var expand: ImageButton? = null
      if (container != null) {
         missingId = 2131362372
         expand = ViewFinder.findChildViewById(view, 2131362372) as ImageButton?
      }
      // Reports the first required view that could not be found
      if (container == null || expand == null) {
         val resourceName = view.getResources().getResourceName(missingId)
         throw NullPointerException("Missing required view with ID: " + resourceName)
      }
      // This cast throws if the inflated root is not a FrameLayout.
      val root = view as FrameLayout
      binding = ConnectionStatusBinding(root, container, expand, 2)
      super.addView(root)
      expand.setClipToOutline(true)
      // The expanded setter has already refreshed the state by the time the listener is told the
      // new value.
      expand.setOnClickListener {
         expanded = !expanded
         onExpandListener.invoke(expanded)
      }
      // Applies the initial flags, because the property initializers did not trigger a refresh.
      refreshState()
   }

   /**
    * Visibility 0 and 8 are View.VISIBLE and View.GONE. The button's enabled state mirrors this
    * layout's, and its content description switches with expanded.
    */
   private fun refreshState() {
      (binding.expand as ImageButton).setVisibility(if (expandable) 0 else 8)
      (binding.expand as ImageButton).setEnabled(isEnabled())

      // The padding uses the button's declared layout height, not a measured one. For example, a
      // height of 48 gives a bottom padding of 24 on both the root and the container.
      if (expandable) {
         // Pad by half the expand button's height
         (binding.root as FrameLayout)
            .setPadding(0, 0, 0, (binding.expand as ImageButton).getLayoutParams().height/2)
         (binding.container as FrameLayout)
            .setPadding(0, 0, 0, (binding.expand as ImageButton).getLayoutParams().height/2)
      } else {
         (binding.root as FrameLayout).setPadding(0, 0, 0, 0)
         (binding.container as FrameLayout).setPadding(0, 0, 0, 0)
      }

      (binding.expand as ImageButton).setContentDescription(if (expanded) getContext().getString(2132017587) else getContext().getString(2132017588))
      // The background depends only on expandable, not on expanded.
      if (expandable) {
         (binding.container as FrameLayout).setBackground(DrawableLoader.getDrawable((binding.root as FrameLayout).getContext(),
            2131230912))
      } else {
         (binding.container as FrameLayout).setBackground(DrawableLoader.getDrawable((binding.root as FrameLayout).getContext(),
            2131230911))
      }

      (binding.expand as ImageButton).setRotation(if (expanded) 180.0F else 0.0F)
   }

   /**
    * Children declared in XML inside this layout arrive through this overload, so more than one of
    * them throws while the layout is being inflated.
    */
   public override fun addView(child: View, params: ViewGroup.LayoutParams) {
      if ((binding.container as FrameLayout).getChildCount() > 0) {
         throw IllegalStateException("Can only add a single child".toString())
      } else {
         (binding.container as FrameLayout).addView(child, params)
      }
   }

   /**
    * Calling super first means refreshState sees the new value through isEnabled.
    */
   public override fun setEnabled(enabled: Boolean) {
      super.setEnabled(enabled)
      refreshState()
   }

   /**
    * This follows the same single-child rule as the other addView overrides.
    */
   public override fun addView(child: View, width: Int, height: Int) {
      if ((binding.container as FrameLayout).getChildCount() > 0) {
         throw IllegalStateException("Can only add a single child".toString())
      } else {
         (binding.container as FrameLayout).addView(child, width, height)
      }
   }

   /**
    * This follows the same single-child rule, counting children already in the container, not
    * children of this layout.
    */
   public override fun addView(child: View) {
      if ((binding.container as FrameLayout).getChildCount() > 0) {
         throw IllegalStateException("Can only add a single child".toString())
      } else {
         (binding.container as FrameLayout).addView(child)
      }
   }
}
