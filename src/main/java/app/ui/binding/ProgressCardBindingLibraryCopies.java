/*
 * Holds the twelve parts of a shape model in Object fields and copies them into a new
 * ShapeStateModel, casting each to its shape type. The constructor gives every field a default:
 * rounded corner treatments, corner sizes of 0 and edges of 0, so building without changes yields
 * rounded corners of size zero. Fields may be reassigned between construction and build. Each
 * value must be of the type that build casts it to, or build throws ClassCastException.
 */
package app.ui.binding;

import shapebase.ShapeAppearance;
import shape.CornerSizeSpec;
import shape.CornerSizeValue;
import shape.CutCorner;
import shape.EdgeValue;
import shape.RoundedCorner;
import shape.ShapeStateModel;

// Moved verbatim from ProgressCardBinding: its copy of Material's shape-appearance builder, which
// sets the package-private corner and edge fields of Material's shape model (under the names
// shape.*, shapebase.*, in no file). Left out of the build.
public final class ProgressCardBindingLibraryCopies {
   /**
    * rootView, contentBinding, captionText and titleText hold the top-left, top-right,
    * bottom-right and bottom-left corner treatments. titleView, divider, subtitleText and avatar
    * hold the matching corner sizes. icon, actionButton, progress and shimmerFrameLayout hold the
    * top, right, bottom and left edges.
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

   public ProgressCardBindingLibraryCopies() {
      rootView = new RoundedCorner();
      contentBinding = new RoundedCorner();
      captionText = new RoundedCorner();
      titleText = new RoundedCorner();
      titleView = new CornerSizeValue(0.0F);
      divider = new CornerSizeValue(0.0F);
      subtitleText = new CornerSizeValue(0.0F);
      avatar = new CornerSizeValue(0.0F);
      icon = new EdgeValue(0);
      actionButton = new EdgeValue(0);
      progress = new EdgeValue(0);
      shimmerFrameLayout = new EdgeValue(0);
   }

   public static void checkCornerType(ShapeAppearance corner) {
      if (corner instanceof RoundedCorner) {
         ((RoundedCorner)corner).getClass();
         return;
      }
      if (corner instanceof CutCorner) {
         ((CutCorner)corner).getClass();
      }
   }

   public ShapeStateModel build() {
      ShapeStateModel model = new ShapeStateModel(0);
      model.topLeftCorner = (ShapeAppearance)rootView;
      model.topRightCorner = (ShapeAppearance)contentBinding;
      model.bottomRightCorner = (ShapeAppearance)captionText;
      model.bottomLeftCorner = (ShapeAppearance)titleText;
      model.topLeftCornerSize = (CornerSizeSpec)titleView;
      model.topRightCornerSize = (CornerSizeSpec)divider;
      model.bottomRightCornerSize = (CornerSizeSpec)subtitleText;
      model.bottomLeftCornerSize = (CornerSizeSpec)avatar;
      model.topEdge = (EdgeValue)icon;
      model.rightEdge = (EdgeValue)actionButton;
      model.bottomEdge = (EdgeValue)progress;
      model.leftEdge = (EdgeValue)shimmerFrameLayout;
      return model;
   }

}
