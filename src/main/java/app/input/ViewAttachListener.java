/*
 * Dispatches view attach and detach events to one of several targets chosen by kind, casting
 * target to the type each branch expects. Kinds 0 and 5 pair registration on attach with removal
 * on detach. Kind 0 adds and removes the host's touch-exploration listener, and kind 5 adds and
 * removes accessibility listeners and holds a content-capture holder only while attached. Kinds 1
 * and 2 unregister on attach, so they act on the first attach only. Kinds 3 and 4 unregister on
 * detach. Kind 6 disposes a tracker on detach unless a flagged ancestor is found. Any other kind
 * cancels a Controller on detach.
 */
package app.input;

import sequence.Sequences;
import control.Controller;
import app.shared.holder.ValueHolder;
import scorecard.ViewAttachState;
import scorecard.ViewPredicates;
import scorecard.ViewStateRegistry;
import tracking.ExplorationStateTracker;
import tracking.ViewTagTracker;
import popup.DropdownLayoutTracker;
import popup.PopupLayoutTracker;
import capture.ContentCaptureHelper;
import capture.ViewHelper;
import draw.DrawListener;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u0_2;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

   public final int kind;
   public final Object target;

   public ViewAttachListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void onAttachPrepare(View view) {
   }

   private final void onAttachRelease(View view) {
   }

   private final void onAttachCheck(View view) {
   }

   private final void onDetachPrepare(View view) {
   }

   private final void onDetachCheck(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch (this.kind) {
         case 0: {
            EndIconHost host = (EndIconHost) this.target;
            if (host.touchExplorationListener != null) {
               AccessibilityManager manager = host.accessibilityManager;
               if (manager != null) {
                  WeakHashMap viewStates = ViewStateRegistry.viewStates;
                  // Registers only while the host itself is attached; detach removes the listener
                  // without that check.
                  if (ViewAttachState.isAttachedToWindow(host)) {
                     v1.c_2.a(manager, host.touchExplorationListener);
                  }
               }
            }
            return;
         }
         case 1:
            view.getViewTreeObserver().addOnDrawListener((DrawListener) this.target);
            // The draw listener is added on the first attach, and this listener then removes
            // itself so a later reattach does not add it again.
            view.removeOnAttachStateChangeListener(this);
            return;
         case 2: {
            ((View) this.target).removeOnAttachStateChangeListener(this);
            LifecycleOwner owner = u0_2.k(view);
            if (owner != null) {
               u0_2.t(view, owner);
            }
            return;
         }
         case 3:
         case 4:
            break;
         case 5: {
            ExplorationStateTracker tracker = (ExplorationStateTracker) this.target;
            AccessibilityManager manager = tracker.accessibilityManager;
            manager.addAccessibilityStateChangeListener(tracker.accessibilityStateListener);
            manager.addTouchExplorationStateChangeListener(tracker.touchExplorationListener);
            // Content-capture importance is set only on API 30 and above. A holder is built only
            // on API 29 and above with a non-null session; otherwise the field is set to null.
            if (Build.VERSION.SDK_INT >= 30) {
               ViewHelper.setImportantForContentCapture(view, 1);
            }

            Object holder = null;
            if (Build.VERSION.SDK_INT >= 29) {
               ContentCaptureSession session = ContentCaptureHelper.getContentCaptureSession(view);
               if (session != null) {
                  holder = new ValueHolder(session, 26, view);
               }
            }

            tracker.contentCaptureHolder = (ValueHolder) holder;
            break;
         }
         default:
            return;
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch (this.kind) {
         case 0: {
            EndIconHost host = (EndIconHost) this.target;
            v1.d_2 listener = host.touchExplorationListener;
            if (listener != null) {
               AccessibilityManager manager = host.accessibilityManager;
               if (manager != null) {
                  v1.c_2.b(manager, listener);
               }
            }
            return;
         }
         case 1:
            view.removeOnAttachStateChangeListener(this);
            return;
         case 2:
            break;
         case 3: {
            PopupLayoutTracker tracker = (PopupLayoutTracker) this.target;
            ViewTreeObserver observer = tracker.treeObserver;
            if (observer != null) {
               // Calling methods on an observer that is no longer alive throws
               // IllegalStateException, so the view's current observer replaces it before the
               // listener is removed.
               if (!observer.isAlive()) {
                  tracker.treeObserver = view.getViewTreeObserver();
               }

               tracker.treeObserver.removeGlobalOnLayoutListener(tracker.globalLayoutListener);
            }

            view.removeOnAttachStateChangeListener(this);
            break;
         }
         case 4: {
            DropdownLayoutTracker tracker = (DropdownLayoutTracker) this.target;
            ViewTreeObserver observer = tracker.treeObserver;
            if (observer != null) {
               if (!observer.isAlive()) {
                  tracker.treeObserver = view.getViewTreeObserver();
               }

               tracker.treeObserver.removeGlobalOnLayoutListener(tracker.globalLayoutListener);
            }

            view.removeOnAttachStateChangeListener(this);
            return;
         }
         case 5: {
            ExplorationStateTracker tracker = (ExplorationStateTracker) this.target;
            // Removing the posted callback keeps it from running after detach.
            tracker.host.removeCallbacks(tracker.pendingCallback);
            AccessibilityManager manager = tracker.accessibilityManager;
            manager.removeAccessibilityStateChangeListener(tracker.accessibilityStateListener);
            manager.removeTouchExplorationStateChangeListener(tracker.touchExplorationListener);
            tracker.contentCaptureHolder = (ValueHolder) null;
            return;
         }
         case 6: {
            ViewTagTracker tracker = (ViewTagTracker) this.target;
            Db.m_2.f(tracker, "<this>");

            // Skip disposal while any ancestor view carries the flag tag.
            for (Iterator iterator = Sequences.generate(tracker.getParent(), ViewPredicates.parentOf).iterator(); iterator.hasNext(); ) {
               ViewParent parent = (ViewParent) iterator.next();
               if (parent instanceof View) {
                  View ancestor = (View) parent;
                  Db.m_2.f(ancestor, "<this>");
                  // Only a Boolean TRUE tag stops disposal; a missing or non-Boolean tag counts as
                  // absent.
                  Object tag = ancestor.getTag(2131362667);
                  Boolean flag;
                  if (tag instanceof Boolean) {
                     flag = (Boolean) tag;
                  } else {
                     flag = null;
                  }

                  if (flag != null && flag.booleanValue()) {
                     return;
                  }
               }
            }

            tracker.dispose();
            return;
         }
         default:
            // Every other kind, 7 and up or negative, unregisters itself and calls cancel on the
            // target Controller with null.
            view.removeOnAttachStateChangeListener(this);
            ((Controller) this.target).cancel(null);
            return;
      }

   }
}
