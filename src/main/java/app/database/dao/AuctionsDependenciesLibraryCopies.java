// Members of AuctionsDependencies that no file of the tree builds or calls: copies of Compose animation specs
// (VectorSpec), a Play services measurement script scope, a serial executor, a Room DAO of another version, a protobuf
// message holder, paging state and a view pager's accessibility actions (see README).
package app.database.dao;

import functions.SuspendFunction2;
import runtime.Checks;
import pager.PagerObserver;
import pager.PagerRecyclerView;
import services.PrimaryService;
import services.SecondaryService;
import services.ServiceBundle;
import services.TertiaryService;
import ranges.StepIterator;
import inject.ValueSource;
import app.ui.binding.TaggedWrapper;
import androidx.datastore.preferences.protobuf.v0_2;
import androidx.datastore.preferences.protobuf.x0;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.internal.measurement.i_2;
import common.TaskRunnable;
import paging.MutableState;
import paging.StateSnapshot;
import app.settings.PhoneExtensionResolver;
import converters.Converters;
import app.handlers.MultiTypeHandler;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import room.Database;
import collections.IntCursor;
import compat.RepeatedSpecs;
import compat.ViewAccessibility;
import compat.ViewSupport;
import animation.AnimVector;
import animation.FloatSpec;
import animation.SpecList;
import animation.VectorSpec;
import accessibility.ActionDescriptor;
import commands.PageCommand;
import config.ServiceConfig;
import continuations.ResultContinuation;
import inserts.EntityInsertAdapter;
import math.RangeUtils;
import proto.ProtoSchema;
import results.Results;
import script.Evaluator;
import statements.QueryStatement;
import tasks.PendingResult;
import text.Texts;

/** The members of AuctionsDependencies that no file of the tree builds or calls, moved here verbatim; left out of the build for good. */
public final class AuctionsDependenciesLibraryCopies implements ValueSource, VectorSpec {
    /**
     * Each constructor gives these four fields a different role: a parent scope, specs, an
     * executor, a database, a message or commands in first, and so on for the others. Each method
     * casts the fields to the roles its own constructor set. Calling a method on an instance built
     * by another constructor therefore fails at a cast or on a null field.
     */
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public Object get() {
        // The four sources are resolved in field order, first to fourth, each through its own get.
        // Only the fourth result is cast to ServiceConfig before the bundle is built.
        Object primary = ((ValueSource) first).get();
        Object secondary = ((ValueSource) second).get();
        Object tertiary = ((ValueSource) third).get();
        ServiceConfig config = (ServiceConfig) ((ValueSource) fourth).get();
        return new ServiceBundle((PrimaryService) primary, (SecondaryService) secondary, (TertiaryService) tertiary, config);
    }

    @Override
    public long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Takes the longest duration of any one dimension, walking the indexes that
        // RangeUtils.until(0, size) yields and asking the spec at the same index in the SpecList
        // held in first. For example, dimensions lasting 300 and 500 ms give 500 ms. An empty
        // initialValue skips the loop and returns 0.
        Iterator iterator = ((Iterable) RangeUtils.until(0, initialValue.size())).iterator();
        long duration = 0L;
        while (((StepIterator) iterator).hasMore) {
            int index = ((IntCursor) iterator).nextInt();
            duration = Math.max(duration, ((SpecList) this.first).get(index).durationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
        }
        return duration;
    }

    @Override
    public AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // The value vector is created from initialValue on the first call and then reused. Every
        // call overwrites and returns the same AnimVector, so a result kept by a caller changes on
        // the next call.
        if (this.second == null) {
            this.second = initialValue.newVector();
        }
        AnimVector values = (AnimVector) this.second;
        if (values == null) {
            Checks.throwUninitialized("valueVector");
            throw null;
        }
        // The loop runs over the cached vector's size, not initialValue's, so the first call fixes
        // the number of dimensions for all later calls.
        int size = values.size();
        for (int i = 0; i < size; i++) {
            AnimVector current = (AnimVector) this.second;
            if (current == null) {
                Checks.throwUninitialized("valueVector");
                throw null;
            }
            // Each dimension is computed on its own, by the spec at that index, from the
            // same-index components of the three input vectors.
            current.set(i, ((SpecList) first).get(i).valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        AnimVector result = (AnimVector) this.second;
        if (result == null) {
            Checks.throwUninitialized("valueVector");
            throw null;
        }
        return result;
    }

    @Override
    public AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Same lazy reuse as valueAt, but the velocity vector is kept in third and shaped after
        // initialVelocity.
        if (third == null) {
            third = initialVelocity.newVector();
        }
        AnimVector velocities = (AnimVector) third;
        if (velocities == null) {
            Checks.throwUninitialized("velocityVector");
            throw null;
        }
        int size = velocities.size();
        for (int i = 0; i < size; i++) {
            AnimVector current = (AnimVector) third;
            if (current == null) {
                Checks.throwUninitialized("velocityVector");
                throw null;
            }
            current.set(i, ((SpecList) first).get(i).velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        AnimVector result = (AnimVector) third;
        if (result == null) {
            Checks.throwUninitialized("velocityVector");
            throw null;
        }
        return result;
    }

    @Override
    public AnimVector endVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // The end velocity has its own vector in fourth, so the three results never share storage.
        // A velocityAt result is not overwritten by a later endVelocity call.
        if (this.fourth == null) {
            this.fourth = initialVelocity.newVector();
        }
        AnimVector velocities = (AnimVector) this.fourth;
        if (velocities == null) {
            Checks.throwUninitialized("endVelocityVector");
            throw null;
        }
        int size = velocities.size();
        for (int i = 0; i < size; i++) {
            AnimVector current = (AnimVector) this.fourth;
            if (current == null) {
                Checks.throwUninitialized("endVelocityVector");
                throw null;
            }
            current.set(i, ((SpecList) first).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        AnimVector result = (AnimVector) this.fourth;
        if (result == null) {
            Checks.throwUninitialized("endVelocityVector");
            throw null;
        }
        return result;
    }

    /**
     * Runs under the lock held in fourth. A null update keeps the snapshot already in third, while
     * a non-null one replaces it before block receives the two MutableState objects from first and
     * second. The finally releases the lock even when block throws.
     */
    public void applyUpdate(StateSnapshot update, SuspendFunction2 block) {
        ReentrantLock lock = (ReentrantLock) this.fourth;
        lock.lock();
        try {
            if (update != null) {
                third = update;
            }
            block.accept((MutableState) first, (MutableState) second);
        } finally {
            lock.unlock();
        }
    }

    /**
     * The pager's importance is changed only while it is still 0, so a value set on the pager
     * earlier is kept. The recycler view's importance is always overwritten. The observer stored
     * in third receives this instance.
     */
    public void initialize(PagerRecyclerView recyclerView) {
        WeakHashMap animators = ViewSupport.propertyAnimators;
        ViewAccessibility.setImportance(recyclerView, 2);
        third = new PagerObserver(1, this);
        ViewPager2 pager = (ViewPager2) this.fourth;
        if (ViewAccessibility.getImportance(pager) == 0) {
            ViewAccessibility.setImportance(pager, 1);
        }
    }

    /**
     * The lock on third makes reading and replacing the tail in second one step, so two concurrent
     * callers cannot chain onto the same tail. The callable runs on the executor in first after
     * the current tail. The caller gets that task, while the stored tail is a further continuation
     * of it that the next enqueue chains after.
     */
    public PendingResult enqueue(Callable callable) {
        synchronized (third) {
            PendingResult result = ((PendingResult) second).continueWith((Executor) first, new PhoneExtensionResolver(6, callable));
            ResultContinuation continuation = new ResultContinuation(7);
            second = result.continueWith((Executor) first, continuation);
            return result;
        }
    }

    /**
     * Same locking and tail update as enqueue, but the callable is chained through
     * continueWithTask instead of continueWith.
     */
    public PendingResult enqueueTask(Callable callable) {
        synchronized (third) {
            PendingResult result = ((PendingResult) second).continueWithTask((Executor) first, new PhoneExtensionResolver(6, callable));
            ResultContinuation continuation = new ResultContinuation(7);
            second = result.continueWith((Executor) first, continuation);
            return result;
        }
    }

    /**
     * All four page actions are removed first. A pager with no adapter, with no items, or with
     * pager.r false therefore ends with no page actions. The later replaceAction calls add only
     * the moves that are possible.
     */
    public void updatePageActions() {
        ViewPager2 pager = (ViewPager2) this.fourth;
        int previousId = android.R.id.accessibilityActionPageLeft;
        ViewSupport.removeAction(pager, android.R.id.accessibilityActionPageLeft);
        ViewSupport.removeActionWithId(pager, android.R.id.accessibilityActionPageRight);
        int rtl = 0;
        ViewSupport.notifyStateChanged(pager, 0);
        ViewSupport.removeActionWithId(pager, android.R.id.accessibilityActionPageUp);
        ViewSupport.notifyStateChanged(pager, 0);
        ViewSupport.removeActionWithId(pager, android.R.id.accessibilityActionPageDown);
        ViewSupport.notifyStateChanged(pager, 0);
        if (pager.getAdapter() == null) {
            return;
        }
        int itemCount = pager.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        if (!pager.r) {
            return;
        }
        int orientation = pager.getOrientation();
        PageCommand previousCommand = (PageCommand) this.second;
        MultiTypeHandler nextCommand = (MultiTypeHandler) this.first;
        // With orientation 0, next maps to page right and previous to page left, and the two are
        // swapped when pager.g.F() returns 1. With 3 items: pager.d at 0 adds only next (0 < 2),
        // at 2 adds only previous (2 > 0), and at 1 adds both.
        if (orientation == 0) {
            if (pager.g.F() == 1) {
                rtl = 1;
            }
            int nextId = rtl != 0 ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
            if (rtl != 0) {
                previousId = android.R.id.accessibilityActionPageRight;
            }
            if (pager.d < itemCount - 1) {
                ViewSupport.replaceAction(pager, new ActionDescriptor(nextId, (CharSequence) null), null, nextCommand);
            }
            if (pager.d > 0) {
                ViewSupport.replaceAction(pager, new ActionDescriptor(previousId, (CharSequence) null), null, previousCommand);
            }
        } else {
            // Any other orientation uses page down for next and page up for previous, with the
            // same bounds on pager.d.
            if (pager.d < itemCount - 1) {
                ViewSupport.replaceAction(pager, new ActionDescriptor(android.R.id.accessibilityActionPageDown, (CharSequence) null), null, nextCommand);
            }
            if (pager.d > 0) {
                ViewSupport.replaceAction(pager, new ActionDescriptor(android.R.id.accessibilityActionPageUp, (CharSequence) null), null, previousCommand);
            }
        }
    }

    /**
     * The child keeps this scope as its parent in first and shares the evaluator, but starts with
     * empty maps. Lookups fall through to this scope, while setLocal on the child stays in the
     * child.
     */
    public AuctionsDependenciesLibraryCopies newChildScope() {
        return new AuctionsDependenciesLibraryCopies(this, (Evaluator) second);
    }

    /**
     * Statements are evaluated in the order statements.B() gives, and the last result is returned.
     * The loop stops at the first result that is an i_2 and returns it. With no statements the
     * result is o_2.i0.
     */
    public com.google.android.gms.internal.measurement.o_2 evaluateAll(com.google.android.gms.internal.measurement.f_2 statements) {
        com.google.android.gms.internal.measurement.o_2 result = com.google.android.gms.internal.measurement.o_2.i0;
        Iterator iterator = statements.B();
        while (iterator.hasNext()) {
            com.google.android.gms.internal.measurement.o_2 statement = statements.r((Integer) iterator.next());
            result = ((Evaluator) second).evaluate(this, statement);
            if (result instanceof i_2) {
                break;
            }
        }
        return result;
    }

    public com.google.android.gms.internal.measurement.o_2 evaluate(com.google.android.gms.internal.measurement.o_2 statement) {
        return ((Evaluator) second).evaluate(this, statement);
    }

    /**
     * Walks from this scope up the parent chain in first, and the nearest scope holding the name
     * wins, so a child's value shadows a parent's. A name found in no scope throws
     * IllegalArgumentException.
     */
    public com.google.android.gms.internal.measurement.o_2 lookup(String name) {
        AuctionsDependenciesLibraryCopies scope = this;
        do {
            if (((HashMap) scope.third).containsKey(name)) {
                return (com.google.android.gms.internal.measurement.o_2) ((HashMap) scope.third).get(name);
            }
            scope = (AuctionsDependenciesLibraryCopies) scope.first;
        } while (scope != null);
        throw new IllegalArgumentException(Texts.concat(name, " is not defined"));
    }

    /**
     * Writes only to this scope's map, never to a parent's. A null value removes the name here,
     * which lets lookup see a parent's value again.
     */
    public void setLocal(String name, com.google.android.gms.internal.measurement.o_2 value) {
        // names held in the fourth map cannot be reassigned
        if (!((HashMap) fourth).containsKey(name)) {
            HashMap variables = (HashMap) third;
            if (value == null) {
                variables.remove(name);
                return;
            }
            variables.put(name, value);
        }
    }

    /**
     * Same walk as lookup, but a name found nowhere gives false instead of throwing.
     */
    public boolean has(String name) {
        AuctionsDependenciesLibraryCopies scope = this;
        do {
            if (((HashMap) scope.third).containsKey(name)) {
                return true;
            }
            scope = (AuctionsDependenciesLibraryCopies) scope.first;
        } while (scope != null);
        return false;
    }

    /**
     * Assigns in the nearest scope that already defines the name, or in this scope when no
     * ancestor does. For example, with the name only in the grandparent, the loop moves up twice.
     * The fourth-map check and the null removal then apply to the chosen scope.
     */
    public void setVariable(String name, com.google.android.gms.internal.measurement.o_2 value) {
        AuctionsDependenciesLibraryCopies scope;
        AuctionsDependenciesLibraryCopies parent;
        // walks up to the enclosing scope that already defines the name
        for (scope = this; !((HashMap) scope.third).containsKey(name); scope = parent) {
            parent = (AuctionsDependenciesLibraryCopies) scope.first;
            if (parent == null || !parent.has(name)) {
                break;
            }
        }
        if (!((HashMap) scope.fourth).containsKey(name)) {
            HashMap variables = (HashMap) scope.third;
            if (value == null) {
                variables.remove(name);
                return;
            }
            variables.put(name, value);
        }
    }

    /**
     * Scope form: first is the parent (null for a root), second is the evaluator, and third holds
     * the values.
     */
    public AuctionsDependenciesLibraryCopies(AuctionsDependenciesLibraryCopies parent, Evaluator evaluator) {
        third = new HashMap<>();
        fourth = new HashMap<>();
        this.first = parent;
        this.second = evaluator;
    }

    /**
     * Serial-executor form: second starts as an already completed result, so the first enqueue is
     * chained onto a finished task. third is the lock object. execute is the last step, so the
     * runnable handed to the executor sees every field already set.
     */
    public AuctionsDependenciesLibraryCopies(Executor executor) {
        second = Results.completed(null);
        third = new Object();
        fourth = new ThreadLocal<>();
        this.first = executor;
        executor.execute(new TaskRunnable(8, this));
    }

    /**
     * DAO form: first holds the database, second the insert adapter, third the Converters, and
     * fourth a query statement.
     */
    public AuctionsDependenciesLibraryCopies(Database database) {
        third = new Converters();
        this.first = database;
        second = new EntityInsertAdapter(this, database, 1);
        // these instances are created but not kept
        new EntityDeleteAdapter(database, 0);
        new EntityUpdateAdapter(this, database, 0);
        new QueryStatement(database, 3);
        fourth = new QueryStatement(database, 4);
    }

    public AuctionsDependenciesLibraryCopies(v0_2 message, x0 descriptor, ProtoSchema schema) {
        this.first = message;
        second = "";
        third = descriptor;
        this.fourth = schema;
    }

    /**
     * Paging form: the wrapper is not stored. applyUpdate reads the two states and the lock, and
     * third stays null until the first non-null update.
     */
    public AuctionsDependenciesLibraryCopies(TaggedWrapper wrapper) {
        first = new MutableState();
        second = new MutableState();
        fourth = new ReentrantLock();
    }

    /**
     * Vector-spec form: only first is set. valueAt, velocityAt and endVelocity fill second, third
     * and fourth on their first calls.
     */
    public AuctionsDependenciesLibraryCopies(SpecList specs) {
        this.first = specs;
    }

    /**
     * Wraps the single spec in RepeatedSpecs and delegates to the SpecList constructor, so every
     * method reads it through first.
     */
    public AuctionsDependenciesLibraryCopies(FloatSpec spec) {
        this(new RepeatedSpecs(spec));
    }

    /**
     * Pager form: first and second hold the next and previous commands that updatePageActions
     * attaches, both built with this instance.
     */
    public AuctionsDependenciesLibraryCopies(ViewPager2 pager) {
        this.fourth = pager;
        first = new MultiTypeHandler(6, this);
        second = new PageCommand(4, this);
    }
}
