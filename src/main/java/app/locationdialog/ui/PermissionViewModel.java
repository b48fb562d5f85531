package app.locationdialog.ui;

import kotlin.jvm.functions.Function0;

import util.HashCombiner;


import functions.SuspendFunction2;

import app.ui.items.ChoiceItem;

import app.list.StateViewModel;

import sections.ItemSection;

/**
 * ViewModel for the location permission dialog.
 *
 * Holds the location and the permission sections, both hidden while empty and observed by the view model.
 */
public final class PermissionViewModel extends StateViewModel {
    public final SuspendFunction2 locationCallback;
    public final SuspendFunction2 permissionCallback;
    public final Function0 onClickPermission;
    public final Function0 onClickShowLocationDialog;
    public final ItemSection locationState;
    public final ItemSection permissionState;

    /**
     * Both sections are created hidden while empty and passed to observeState, so the base view model tracks
     * changes to either one. The item handed to super wraps onItemClick.
     */
    public PermissionViewModel(SuspendFunction2 locationCallback, SuspendFunction2 permissionCallback, Function0 onClickPermission, Function0 onClickShowLocationDialog, Function0 onItemClick) {
        super(new ChoiceItem(onItemClick, 5));
        this.locationCallback = locationCallback;
        this.permissionCallback = permissionCallback;
        this.onClickPermission = onClickPermission;
        this.onClickShowLocationDialog = onClickShowLocationDialog;
        this.locationState = HashCombiner.newSection(true);
        this.permissionState = HashCombiner.newSection(true);
        // Both state fields are assigned before observation starts, so observeState never receives
        // an unset field.
        observeState(this.locationState);
        observeState(this.permissionState);
    }
}
