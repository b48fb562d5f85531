/*
 * One-argument callback whose kind picks how a CompleteProfileSheet reacts to a value. It can show
 * an extension's short name, pass a phone number on, show a message, dismiss the sheet, switch
 * which field groups are visible, or store a chosen extension in the view model. Each branch that
 * touches the view reads sheet.binding at call time. If binding is null, it calls Intrinsics.m
 * with "binding" and then throws, so those kinds must only run while the binding is set.
 */
package app.completeprofile;

import completeprofile.PhoneViewModel;

import app.ui.binding.AbstractFormWithGroupsBinding;

import androidx.constraintlayout.widget.Group;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import app.util.functions.BooleanAction;

import kotlin.Unit;

import app.consent.ConsentFieldType;

import android.support.v4.media.session.a_2;

import nl.brasario.auctionplatform.features.completeyourprofile.presentation.CompleteProfileSheet;
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

public final class CompleteProfileSheetCallback extends FunctionBase implements BooleanAction {
    public final int kind;
    public final CompleteProfileSheet sheet;

    public CompleteProfileSheetCallback(CompleteProfileSheet completeProfileSheet, int kind) {
        super(1);
        this.kind = kind;
        this.sheet = completeProfileSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 have fixed meanings. Every other kind falls to default, including the 5
        // that CompleteProfileClickListener passes to the extension picker.
        switch (kind) {
            case 0: {
                PhoneExtension phoneExtension = (PhoneExtension) obj;
                AbstractFormWithGroupsBinding binding = this.sheet.binding;
                if (binding != null) {
                    binding.firstLabel.setText(phoneExtension.getShortName());
                    return Unit.INSTANCE;
                }
                Intrinsics.m("binding");
                // throw null raises a NullPointerException if Intrinsics.m returns normally.
                throw null;
            }
            case 1: {
                String phoneNumber = (String) obj;
                Intrinsics.f(phoneNumber, "it");
                CompleteProfileSheet completeProfileSheet = this.sheet;
                // The ActionPhoneVerification built from the number is handed to a_2.E(sheet).o
                // before the sheet is dismissed.
                a_2.E(completeProfileSheet).o(new ActionPhoneVerification(phoneNumber));
                completeProfileSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                // The value arrives boxed as a Number and is unboxed to an int. It is then passed
                // with the root view and -1 to z7.i_2.f.
                int messageRes = ((Number) obj).intValue();
                AbstractFormWithGroupsBinding binding = this.sheet.binding;
                if (binding != null) {
                    z7.i_2.f(binding.getRoot(), messageRes, -1).i();
                    return Unit.INSTANCE;
                }
                Intrinsics.m("binding");
                throw null;
            }
            case 3:
                // Any Unit received dismisses the sheet.
                Intrinsics.f((Unit) obj, "it");
                this.sheet.dismiss();
                return Unit.INSTANCE;
            case 4: {
                ConsentFieldType consentFieldType = (ConsentFieldType) obj;
                // NONE leaves both groups as they are; any other value reaches the ordinal switch.
                if (consentFieldType != ConsentFieldType.NONE) {
                    Intrinsics.c(consentFieldType);
                    CompleteProfileSheet completeProfileSheet = this.sheet;
                    completeProfileSheet.getClass();
                    int ordinal = consentFieldType.ordinal();
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. Ordinal 0 shows firstGroup
                    // and hides secondGroup, ordinal 1 does the reverse, and ordinal 2 shows both.
                    if (ordinal == 0) {
                        AbstractFormWithGroupsBinding nameBinding = completeProfileSheet.binding;
                        if (nameBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        Group groupName = nameBinding.firstGroup;
                        Intrinsics.e(groupName, "groupName");
                        groupName.setVisibility(0);
                        // binding is read again for each group, so each read has its own null
                        // check.
                        AbstractFormWithGroupsBinding phoneBinding = completeProfileSheet.binding;
                        if (phoneBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        Group groupPhone = phoneBinding.secondGroup;
                        Intrinsics.e(groupPhone, "groupPhone");
                        groupPhone.setVisibility(8);
                    } else if (ordinal == 1) {
                        AbstractFormWithGroupsBinding nameBinding = completeProfileSheet.binding;
                        if (nameBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        Group groupName = nameBinding.firstGroup;
                        Intrinsics.e(groupName, "groupName");
                        groupName.setVisibility(8);
                        AbstractFormWithGroupsBinding phoneBinding = completeProfileSheet.binding;
                        if (phoneBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        Group groupPhone = phoneBinding.secondGroup;
                        Intrinsics.e(groupPhone, "groupPhone");
                        groupPhone.setVisibility(0);
                    } else {
                        // Any ordinal above 2 throws UnsupportedOperationException with the
                        // constant's name, so each further ConsentFieldType value needs its own
                        // branch here.
                        if (ordinal != 2) {
                            throw new UnsupportedOperationException(consentFieldType.name());
                        }
                        AbstractFormWithGroupsBinding nameBinding = completeProfileSheet.binding;
                        if (nameBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        Group groupName = nameBinding.firstGroup;
                        Intrinsics.e(groupName, "groupName");
                        groupName.setVisibility(0);
                        AbstractFormWithGroupsBinding phoneBinding = completeProfileSheet.binding;
                        if (phoneBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        Group groupPhone = phoneBinding.secondGroup;
                        Intrinsics.e(groupPhone, "groupPhone");
                        groupPhone.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PhoneExtension extension = (PhoneExtension) obj;
                Intrinsics.f(extension, "extension");
                PhoneViewModel viewModel = this.sheet.getViewModel();
                viewModel.getClass();
                // The picked extension is stored in the view model's phoneExtension, which
                // CompleteProfilePhoneResultCallback and CompleteProfileClickListener read back.
                viewModel.phoneExtension.setValue(extension);
                return Unit.INSTANCE;
            }
        }
    }
}
