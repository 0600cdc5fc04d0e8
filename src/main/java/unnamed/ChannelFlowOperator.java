/*
 * Flow operator that wraps an upstream flow together with a three-argument function. create
 * rebuilds the same operator with new channel settings, and flowCollect runs a CollectBlock for
 * the collector inside its own coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class ChannelFlowOperator extends kotlinx.coroutines.flow.internal.ChannelFlowOperator {
    public final Function3 flow;
    public final Flow upstream;

    public ChannelFlowOperator(Function3 flowDelegate, Flow flowSource, CoroutineContext channelSink, int capacity, BufferOverflow overflowPolicy) {
        super(flowSource, channelSink, capacity, overflowPolicy);
        this.flow = flowDelegate;
        this.upstream = flowSource;
    }

    @Override
    public final ChannelFlow create(CoroutineContext channelSink, int capacity, BufferOverflow overflowPolicy) {
        return new ChannelFlowOperator(this.flow, this.upstream, channelSink, capacity, overflowPolicy);
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object coroutineScope = CoroutineScopeKt.coroutineScope(new CollectBlock(this, flowCollector, null), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other completion of the
        // scope is reported as Unit.
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }
}
