/*
 * Routes drag-and-drop events from this node down to the descendant target under the pointer.
 * onDragStarted dispatches a start action across the traversal and reports whether it was
 * accepted. onDragMoved finds the current target, either by reusing the previous one when it still
 * matches the event position or by searching the subtree for nodes sharing this traversal key, and
 * then emits exit, enter and move calls. Drop, enter and ended events are forwarded to that
 * remembered target. currentTarget is the only shared state: it is written by onDragMoved and
 * cleared by exit, end and detach.
 */
package dragdrop;

import modifier.Node;

import app.coroutine.Offset;

import app.ui.actions.UiActionLambda;

import app.ui.binding.ConfigHolder;

import app.ui.lambdas.ComponentLambda;

import app.util.collections.Intrinsics;
import app.util.collections.ObjectRef;
import app.util.collections.StartGate;

import android.view.DragEvent;

import hittest.Equality;

import nodes.DelegatingNode;
import nodes.DragAndDropNode;
import nodes.DragAndDropTarget;
import nodes.TraversalResult;
import nodes.TraversalUtils;

import vector.NodeStack;

public final class DragDropTargetNode extends Node implements DragAndDropTarget, DragAndDropNode {
    /**
     * Descendant that last received enter or move; null when the pointer is over no target.
     */
    public DragDropTargetNode currentTarget;

    @Override
    public final Object traverseKey() {
        // Every instance returns the same key, so the subtree search matches only nodes of this
        // kind.
        return TraversalKey.INSTANCE;
    }

    /**
     * Returns false for an unattached node; otherwise the lambda dispatched across the traversal
     * fills startGate, whose result is returned.
     */
    public final boolean onDragStarted(ConfigHolder configHolder) {
        if (!this.isAttached) {
            return false;
        }
        StartGate startGate = new StartGate();
        TraversalUtils.dispatch(this, new ComponentLambda(startGate, configHolder, this, 15));
        return startGate.result;
    }

    /**
     * With no target chosen by a prior move, a drop is refused with false.
     */
    public final boolean onDragDrop(ConfigHolder configHolder) {
        DragDropTargetNode node = this.currentTarget;
        return node != null ? node.onDragDrop(configHolder) : false;
    }

    /**
     * Only an existing target is told about the entry; a newly found target is entered from
     * onDragMoved.
     */
    public final void onDragEntered(ConfigHolder configHolder) {
        DragDropTargetNode node = this.currentTarget;
        if (node != null) {
            node.onDragEntered(configHolder);
        }
    }

    public final void onDragMoved(ConfigHolder configHolder) {
        DragDropTargetNode node = this.currentTarget;
        DragDropTargetNode target;
        DragDropTargetNode target2 = node;
        label0:
        {
            if (node != null) {
                // The holder's delegate must be an Android DragEvent; its x and y form the
                // position being tested.
                DragEvent dragEvent = (DragEvent) configHolder.delegate;
                boolean equals = Equality.equal(node, Offset.create(dragEvent.getX(), dragEvent.getY()));
                // The current target still matches the position, so it is kept and the subtree
                // search is skipped.
                if (equals) {
                    target = target2;
                    break label0;
                }
            }

            Node node2 = this.node;
            boolean isAttached = node2.isAttached;
            // An unattached node finds no target, which makes the previous target exit below.
            if (isAttached) {
                // Search the subtree for a target with the same traversal key.
                ObjectRef ref = new ObjectRef();
                TraversalKey key = TraversalKey.INSTANCE;
                // Each candidate with a matching key is passed to this lambda; its TraversalResult
                // steers the walk, and ref.value is read afterwards as the chosen target.
                ComponentLambda onDragMoved2 = new ComponentLambda(ref, this, configHolder, 16);
                if (!isAttached) {
                    throw new IllegalStateException("visitSubtreeIf called on an unattached node".toString());
                }
                // An explicit stack replaces recursion; the walk starts at the child, or goes
                // through TraversalUtils.push on this node when it has no child.
                NodeStack q = new NodeStack(new Node[16]);
                Node node3 = node2.child;
                if (node3 == null) {
                    TraversalUtils.push(q, node2);
                } else {
                    q.add(node3);
                }

                mainloop:
                while (q.isNotEmpty()) {
                    Node node4 = TraversalUtils.pop(q);
                    // Chains lacking the 262144 bit in aggregateChildKindSet are not examined,
                    // which prunes chains holding no such node.
                    if ((node4.aggregateChildKindSet & 262144) != 0) {
                        for (Node node5 = node4; node5 != null; node5 = node5.child) {
                            if ((262144 & node5.aggregateChildKindSet) != 0) {
                                NodeStack q2 = null;
                                Node node6 = node5;
                                while (node6 != null) {
                                    if (node6 instanceof DragAndDropTarget) {
                                        DragAndDropTarget target3 = (DragAndDropTarget) node6;
                                        TraversalResult onDragMoved3;

                                        // A drag target with a different key is passed over
                                        // without calling the lambda.
                                        if (!key.equals(target3.traverseKey())) {
                                            onDragMoved3 = TraversalResult.ContinueTraversal;
                                        } else {
                                            onDragMoved3 = (TraversalResult) onDragMoved2.invoke(target3);
                                        }

                                        TraversalResult result = onDragMoved3;
                                        // CancelTraversal ends the whole search;
                                        // SkipSubtreeAndContinueTraversal moves on to the next
                                        // popped node without the push at the end of the loop
                                        // body.
                                        if (result == TraversalResult.CancelTraversal) {
                                            break mainloop;
                                        }
                                        if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                            continue mainloop;
                                        }
                                    } else {
                                        // In a delegating node, the first delegate carrying the
                                        // bit replaces node6 directly. Later ones go onto q2
                                        // together with it: for delegates A and B, q2 receives A
                                        // and then B, and node6 becomes null.
                                        if ((node6.aggregateChildKindSet & 262144) != 0 && node6 instanceof DelegatingNode) {
                                            DelegatingNode delegatingNode = (DelegatingNode) node6;
                                            Node node7 = delegatingNode.delegateChild;
                                            int i = 0;

                                            while (node7 != null) {
                                                if ((node7.aggregateChildKindSet & 262144) != 0) {
                                                    if (++i == 1) {
                                                        node6 = node7;
                                                    } else {
                                                        if (q2 == null) {
                                                            q2 = new NodeStack(new Node[16]);
                                                        }

                                                        if (node6 != null) {
                                                            q2.add(node6);
                                                            node6 = null;
                                                        }

                                                        q2.add(node7);
                                                    }
                                                }
                                                node7 = node7.child;
                                            }

                                            // With exactly one matching delegate, the loop
                                            // continues with it without touching q2.
                                            if (i == 1) {
                                                continue;
                                            }
                                        }
                                    }
                                    // Takes the next pending delegate; the inner loop ends once
                                    // this yields null.
                                    node6 = TraversalUtils.pop(q2);
                                }
                            }
                        }
                    }

                    // Hands node4 to TraversalUtils.push so the walk continues from it.
                    TraversalUtils.push(q, node4);
                }
                target2 = (DragDropTargetNode) ref.value;
            } else {
                target2 = null;
            }
            target = target2;
        }

        // These are the transitions: a first target gets enter and move, a lost target gets exit,
        // a changed target gets exit on the old one and enter plus move on the new one, and an
        // unchanged target gets move only. For example, going from A to B calls A.onDragExited,
        // then B.onDragEntered and B.onDragMoved.
        if (target != null && node == null) {
            target.onDragEntered(configHolder);
            target.onDragMoved(configHolder);
        } else if (target2 == null && node != null) {
            node.onDragExited(configHolder);
        } else if (!Intrinsics.areEqual(target2, node)) {
            if (node != null) {
                node.onDragExited(configHolder);
            }
            if (target2 != null) {
                target2.onDragEntered(configHolder);
                target2.onDragMoved(configHolder);
            }
        } else if (target2 != null) {
            target2.onDragMoved(configHolder);
        }

        // currentTarget is stored after the callbacks, so during them it still holds the previous
        // target.
        this.currentTarget = target2;
    }

    /**
     * Clearing the target means the next move that finds a target sends enter again.
     */
    public final void onDragExited(ConfigHolder configHolder) {
        DragDropTargetNode node = this.currentTarget;
        if (node != null) {
            node.onDragExited(configHolder);
        }

        this.currentTarget = null;
    }

    /**
     * Does nothing when unattached; otherwise the end action is dispatched across the traversal
     * and the remembered target is dropped.
     */
    public final void onDragEnded(ConfigHolder configHolder) {
        Node node = this.node;
        if (!node.isAttached) {
            return;
        }
        UiActionLambda fn = new UiActionLambda(10, configHolder);
        TraversalUtils.dispatch(this, fn);
        this.currentTarget = null;
    }

    /**
     * Recurses down the chain of current targets without clearing any of them.
     */
    public final void dispatchDragEnded(ConfigHolder configHolder) {
        DragDropTargetNode node = this.currentTarget;
        if (node != null) {
            node.dispatchDragEnded(configHolder);
        }

    }

    @Override
    public final void onDetach() {
        // Releases the reference to a descendant once this node leaves the tree.
        this.currentTarget = null;
    }
}
