/*
 * Holds a FrameLayout root and the WebContentComponent inside it, both passed in already found.
 * getRoot returns the root for attaching the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import viewroot.RootBinding;

import com.brasario.components.ui.webcontent.WebContentComponent;

public final class WebContentLayoutBinding implements RootBinding {
   public final FrameLayout rootView;
   public final WebContentComponent webContent;

   public WebContentLayoutBinding(FrameLayout rootView, WebContentComponent webContent) {
      this.rootView = rootView;
      this.webContent = webContent;
   }

   @Override
   public final View getRoot() {
      return (View)this.rootView;
   }
}
