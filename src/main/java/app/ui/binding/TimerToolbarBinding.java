/*
 * Base binding for a timer screen. It holds the nested content container binding, a linear
 * progress indicator, a toolbar and the TimerComponent that subclasses configure during rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.channel.sync.ContentContainerBinding;

import com.brasario.components.ui.timer.TimerComponent;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import bindingbase.ViewBinding;

public abstract class TimerToolbarBinding extends ViewBinding {
   /**
    * A nested binding for the included content container, not a view itself.
    */
   public final ContentContainerBinding contentBinding;
   public final LinearProgressIndicator progress;
   public final Toolbar toolbar;
   public final TimerComponent timer;

   public TimerToolbarBinding(Object bindingComponent, View root, ContentContainerBinding contentBinding, LinearProgressIndicator progress, Toolbar toolbar, TimerComponent timer) {
      super(0, root, bindingComponent);
      this.contentBinding = contentBinding;
      this.progress = progress;
      this.toolbar = toolbar;
      this.timer = timer;
   }
}
