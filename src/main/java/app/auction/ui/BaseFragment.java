/*
 * Base fragment that passes its layout id to FragmentBase, matches the system bar icons to day or
 * night mode on each start, and, once the view exists, hooks the toolbar's navigation icon and
 * ties any data binding to the view lifecycle.
 */
package app.auction.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.input.PasswordToggleListener;
import app.util.collections.Intrinsics;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import logging.Logger2;

import logs.LoggerHolder;

import nl.brasario.auctionplatform.R;

 public abstract class BaseFragment extends FragmentBase {

        public BaseFragment(final int contentLayoutId) {
            super(contentLayoutId);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            // 0x30 masks the night bits of uiMode and 0x20 means night: a uiMode of 0x21 gives
            // 0x20, so night; 0x11 gives 0x10, so day.
            boolean isNight = (getResources().getConfiguration().uiMode & 0x30) == 0x20;

           final Window window = this.requireActivity().getWindow();
            final View view = this.requireView();
            // The compat controller picks the inset controller by API level: 30 and up, 26 to 29,
            // 23 to 25, or older.
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);

            // Day mode asks for dark icons on light bars; night mode asks for light icons.
            boolean lightBars = !isNight;
            controller.setAppearanceLightStatusBars(lightBars);
            controller.setAppearanceLightNavigationBars(lightBars);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);

            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            // Skipped when the layout has no view with id toolbar or the toolbar shows no
            // navigation icon.
            if (toolbar != null && toolbar.getNavigationIcon() != null) {
                toolbar.setNavigationOnClickListener(new PasswordToggleListener(5, this));
            }
            // Layouts without data binding are tolerated: a null binding is skipped and an
            // IllegalArgumentException is logged. The binding follows the view lifecycle, so it
            // stops observing once the view is destroyed.
            try {
                final ViewDataBinding binding = DataBindingUtil.bind(view);
                if (binding != null) {
                    binding.setLifecycleOwner(this.getViewLifecycleOwner());
                }
            } catch (IllegalArgumentException e) {
                LoggerHolder.logger.getClass();
                Logger2.log(e);
            }
        }
}
