/*
 * Pairs two SettingsComponent views, the root and secondarySettings; p() returns the root, so the
 * outer component is this binding's view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.brasario.components.ui.settings.SettingsComponent;

public final class SettingsPairBinding implements A2.a_2 {
	public final SettingsComponent rootView;
	@NonNull
	public final SettingsComponent secondarySettings;

	@Override
	public final View p() {
		return rootView;
	}

	public SettingsPairBinding(SettingsComponent rootView, 
		SettingsComponent secondarySettings) {
		this.rootView = rootView;
		this.secondarySettings = secondarySettings;
	}

}
