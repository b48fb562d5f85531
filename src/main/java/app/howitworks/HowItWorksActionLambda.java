/*
 * Runs one of fifteen no-argument actions, chosen by kind, against a single target object. Some
 * actions change fields on the target or call into it and return Unit, while kinds 8, 9, 10, 12,
 * 13 and the default branch build and return a value. The constructor fixes both kind and target,
 * so an instance always runs the same branch. invoke can run any number of times and keeps no
 * state of its own between calls.
 */
package app.howitworks;

import app.auction.items.ActionDispatcher;
import app.auction.items.AuctionActions;
import app.category6.AuctionList;
import app.category6.AuctionListController;

import categories.CategoriesViewModel;

import categoryui.CategoryCallbacks;

import Jc.C_2;
import Jc.g0_2;

import Q.f_2;

import Qb.i_2;

import Tb.A_2;

import app.settings.F_2;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.categories.presentation.CategoriesFragment;
import nl.brasario.auctionplatform.features.gamification.howitworks.presentation.HowItWorksFragment;
import nl.brasario.auctionplatform.features.recent.presentation.RecentFragment;

import v0.D_2;
import v0.G_2;
import v0.H_2;
import v0.I_2;
import v0.U_2;

import w0.N_2;

import xc.n_2;

import z.d_2;

// Several no-argument lambdas merged into one class; kind selects the body to run.
public final class HowItWorksActionLambda extends Lambda implements Function0 {
    /**
     * Picks the branch: values 0 to 13 each have their own case, and every other value, negatives
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * The receiver for the chosen branch. Its runtime type must match what that case casts it to,
     * or invoke fails with a ClassCastException.
     */
    public final Object target;

    public HowItWorksActionLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((HowItWorksFragment) obj).presenter = null;
                return unit;
            case 1:
                // Sets v on the delegate's o object, and sets r on its p object only when p is
                // present, so a missing p is skipped rather than failing.
                I_2 nodeDelegate = ((androidx.compose.ui.node.a_2) obj).w;
                nodeDelegate.o.v = true;
                G_2 secondaryPass = nodeDelegate.p;
                if (secondaryPass != null) {
                    secondaryPass.r = true;
                }
                return unit;
            case 2:
                H_2 pass = (H_2) obj;
                // Four passes run over the node's child list in a fixed order. The list is fetched
                // again with s() before each pass, so a later pass sees any change made by an
                // earlier step. Each do-while is guarded by its count check, so an empty list
                // skips that pass.
                I_2 passDelegate = pass.E;
                passDelegate.k = 0;
                f_2 firstChildren = passDelegate.a.s();
                int firstCount = firstChildren.c;
                if (firstCount > 0) {
                    Object[] firstArray = firstChildren.a;
                    int firstIndex = 0;
                    // For each child, the value in h moves to g and h resets to Integer.MAX_VALUE,
                    // so g keeps the old value for the third pass to compare. A k_2 of 2 becomes
                    // 3, and any other value is left unchanged.
                    do {
                        H_2 childPass = ((androidx.compose.ui.node.a_2) firstArray[firstIndex]).w.o;
                        childPass.g = childPass.h;
                        childPass.h = Integer.MAX_VALUE;
                        childPass.s = false;
                        if (childPass.k_2 == 2) {
                            childPass.k_2 = 3;
                        }
                        firstIndex++;
                    } while (firstIndex < firstCount);
                }
                I_2 ownerDelegate = pass.E;
                f_2 secondChildren = ownerDelegate.a.s();
                int secondCount = secondChildren.c;
                if (secondCount > 0) {
                    Object[] secondArray = secondChildren.a;
                    int secondIndex = 0;
                    // Clears d on each child's t object before the i0().e() call below runs.
                    do {
                        ((androidx.compose.ui.node.a_2) secondArray[secondIndex]).w.o.t.d = false;
                        secondIndex++;
                    } while (secondIndex < secondCount);
                }
                pass.n().i0().e();
                androidx.compose.ui.node.a_2 node = ownerDelegate.a;
                f_2 thirdChildren = node.s();
                int thirdCount = thirdChildren.c;
                if (thirdCount > 0) {
                    Object[] thirdArray = thirdChildren.a;
                    int thirdIndex = 0;
                    // A child whose saved g differs from q() makes the parent call H() and v(),
                    // once for each such child. For example, a g of 3 with q() now 5 triggers both
                    // calls. If q() is also Integer.MAX_VALUE, the child's o gets e0() as well.
                    do {
                        androidx.compose.ui.node.a_2 child = (androidx.compose.ui.node.a_2) thirdArray[thirdIndex];
                        if (child.w.o.g != child.q()) {
                            node.H();
                            node.v();
                            if (child.q() == Integer.MAX_VALUE) {
                                child.w.o.e0();
                            }
                        }
                        thirdIndex++;
                    } while (thirdIndex < thirdCount);
                }
                f_2 fourthChildren = node.s();
                int fourthCount = fourthChildren.c;
                if (fourthCount > 0) {
                    Object[] fourthArray = fourthChildren.a;
                    int fourthIndex = 0;
                    // Copies each child's d into e, so e holds the value d has after the clearing
                    // pass and the call above.
                    do {
                        D_2 lines = ((androidx.compose.ui.node.a_2) fourthArray[fourthIndex]).w.o.t;
                        lines.e = lines.d;
                        fourthIndex++;
                    } while (fourthIndex < fourthCount);
                }
                return unit;
            case 3:
                I_2 layoutDelegate = (I_2) obj;
                layoutDelegate.a().a(layoutDelegate.q);
                return unit;
            case 4:
                // E0 runs only when the target's k is set; a null k makes this branch do nothing.
                U_2 wrapped = ((U_2) obj).k;
                if (wrapped != null) {
                    wrapped.E0();
                }
                return unit;
            case 5:
                // Invokes the target function with the shared static U_2.B as its argument.
                F_2 scope = U_2.B;
                ((Function1) obj).invoke(scope);
                return unit;
            case 6:
                ((N_2) obj).b = null;
                return unit;
            // Reads field a of the target and runs it as a Function0; a value of another type
            // throws a ClassCastException.
            case 7:
                ((Function0) ((Db.y_2) obj).a).invoke();
                return unit;
            case 8:
                Jc.y_2 type = ((Jc.U_2) obj).b();
                // Returns the result of b(). A null result is not returned; it fails here with a
                // NullPointerException naming getType(...).
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                return type;
            case 9:
                CategoriesFragment categoriesFragment = (CategoriesFragment) obj;
                // Each callback is a bound reference to a CategoriesViewModel method, named by its
                // string and JVM descriptor. The view model is read through viewModel.getValue()
                // once for each of the three callbacks.
                AuctionActions retryAction = new AuctionActions(0, (CategoriesViewModel) categoriesFragment.viewModel.getValue(), CategoriesViewModel.class, "retry", "retry()V", 0, 11);
                ActionDispatcher categoryClickAction = new ActionDispatcher(1, (CategoriesViewModel) categoriesFragment.viewModel.getValue(), CategoriesViewModel.class, "onCategoryClicked", "onCategoryClicked(Lcom/brasario/models/auction/category/Category;)V", 0, 11);
                ActionDispatcher nonCategoryClickAction = new ActionDispatcher(1, (CategoriesViewModel) categoriesFragment.viewModel.getValue(), CategoriesViewModel.class, "onNonCategoryClicked", "onNonCategoryClicked(Lnl/brasario/auctionplatform/features/categories/model/NonCategory;)V", 0, 12);
                return new CategoryCallbacks(retryAction, categoryClickAction, nonCategoryClickAction);
            case 10:
                n_2 literalType = (n_2) obj;
                // The supertypes list starts with Comparable whose argument is the base type c
                // with in-variance, that is Comparable<in c>.
                C_2 comparableType = literalType.a.q().j("Comparable").m();
                Intrinsics.checkNotNullExpressionValue(comparableType, "getDefaultType(...)");
                g0_2 variance = g0_2.IN_VARIANCE;
                C_2 baseType = literalType.c;
                Collection supertypes = qb.q_2.s0(new C_2[]{Jc.c_2.p(comparableType, android.support.v4.media.session.a_2.Q(new Jc.H_2(baseType, variance)), null, 2)});
                A_2 descriptor = literalType.a;
                Intrinsics.checkNotNullParameter(descriptor, "<this>");
                // Looks up the INT, LONG, BYTE and SHORT types in that order. If any lookup gives
                // null, i_2.a is called with a number and then throw null is reached, which raises
                // a NullPointerException if i_2.a returns.
                C_2 intType = descriptor.q().s(Qb.k.INT);
                if (intType == null) {
                    i_2.a(59);
                    throw null;
                }
                C_2 longType = descriptor.q().s(Qb.k.LONG);
                if (longType == null) {
                    i_2.a(60);
                    throw null;
                }
                C_2 byteType = descriptor.q().s(Qb.k.BYTE);
                if (byteType == null) {
                    i_2.a(57);
                    throw null;
                }
                C_2 shortType = descriptor.q().s(Qb.k.SHORT);
                if (shortType == null) {
                    i_2.a(58);
                    throw null;
                }
                Iterable<Jc.y_2> iterable = (Collection) qb.q_2.q0(new C_2[]{intType, longType, byteType, shortType});
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    // Number is added only if set b contains one of the four types, and at most
                    // once, because the first match returns. For example, if b holds the LONG type
                    // the result is [Comparable<in c>, Number]; if it holds none, the list keeps
                    // its single entry.
                    for (Jc.y_2 candidate : iterable) {
                        if (literalType.b.contains(candidate)) {
                            C_2 numberType = descriptor.q().j("Number").m();
                            if (numberType == null) {
                                i_2.a(56);
                                throw null;
                            }
                            supertypes.add(numberType);
                            return supertypes;
                        }
                    }
                }
                return supertypes;
            case 11:
                ((AuctionListController) obj).refresh();
                return unit;
            case 12:
                // Builds a new controller on each call, so repeated invokes give separate
                // controllers for the same list.
                AuctionList auctionList = (AuctionList) obj;
                return new AuctionListController(auctionList);
            case 13:
                RecentFragment recentFragment = (RecentFragment) obj;
                return recentFragment.getDefaultViewModelProviderFactory();
            default:
                // Any kind not matched above ends up here, passing o() of the target to d_2.i and
                // returning the result.
                return d_2.i(((Wc.D_2) obj).o());
        }
    }
}
