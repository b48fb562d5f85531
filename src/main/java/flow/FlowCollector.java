package flow;

/** A flow's collector: the kotlinx.coroutines FlowCollector under this name. */
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
