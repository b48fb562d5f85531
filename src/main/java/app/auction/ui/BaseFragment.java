package app.auction.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.input.PasswordToggleListener;
import app.util.collections.Intrinsics;

import binding.ViewBinding;
import binding.ViewBindingFactory;

import insets.InsetsControllerImpl;

import logging.Logger2;

import logs.LoggerHolder;

import nl.brasario.auctionplatform.R;

import scorecard.InsetsControllerApi23;
import scorecard.InsetsControllerApi26;
import scorecard.InsetsControllerApi30;
import scorecard.InsetsControllerLegacy;
import scorecard.ScorecardRepository;

 /**
  * Base fragment that inflates contentLayoutId and matches the system bar icons to day or night
  * mode.
  */
 public abstract class BaseFragment extends Fragment {

        public BaseFragment(final int contentLayoutId) {
            super(contentLayoutId);
        }

        /**
         * Final, so subclasses always get the layout passed to the constructor.
         */
        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            // uiMode & 0x30 is the platform night-mode mask, and 0x20 means night mode is on.
            boolean isNight = (getResources().getConfiguration().uiMode & 0x30) == 0x20;

           final Window window = this.requireActivity().getWindow();
            final View view = this.requireView();
            ScorecardRepository scRx = new ScorecardRepository(view);
            int sdk = Build.VERSION.SDK_INT;
            InsetsControllerImpl controller;
            // The inset controller is picked by API level: 30 and up, 26 to 29, 23 to 25, or
            // older.
            if (sdk >= 30) {
                InsetsControllerApi30 api30 = new InsetsControllerApi30(window.getInsetsController(), scRx);
                controller = api30;
                api30.window = window;
            } else if (sdk >= 26) {
                controller = new InsetsControllerApi26(window, scRx);
            } else if (sdk >= 23) {
                controller = new InsetsControllerApi23(window, scRx);
            } else {
                controller = new InsetsControllerLegacy(window, scRx);
            }

            // Dark bar icons in day mode and light icons at night.
            boolean lightBars = !isNight;
            controller.setLightStatusBars(lightBars);
            controller.setLightNavigationBars(lightBars);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);

            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            // The listener is set only when a toolbar exists and already has a navigation icon.
            if (toolbar != null && toolbar.getNavigationIcon() != null) {
                toolbar.setNavigationOnClickListener(new PasswordToggleListener(5, this));
            }
            try {
                // A view the binding lookup rejects throws IllegalArgumentException, which is only
                // traced.
                final ViewBinding binding = ViewBindingFactory.get(view);
                if (binding != null) {
                    binding.setLifecycleOwner(this.getViewLifecycleOwner());
                }
            } catch (IllegalArgumentException e) {
                LoggerHolder.logger.getClass();
                Logger2.trace();
            }
        }
}
