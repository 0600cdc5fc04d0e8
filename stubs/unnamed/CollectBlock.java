package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

/**
 * The block ChannelFlowOperator.flowCollect runs in its coroutine scope: collect the upstream,
 * running the transform for each value and cancelling the run for the previous one. kotlinx's own
 * transformLatest operator does this, so the block hands the collection to it (optional channel,
 * no context of its own, so it collects right here).
 */
public final class CollectBlock implements Function2 {
    public final ChannelFlowOperator operator;
    public final FlowCollector collector;
    public final Continuation completion;

    public CollectBlock(ChannelFlowOperator operator, FlowCollector collector, Continuation completion) {
        this.operator = operator;
        this.collector = collector;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ChannelFlowTransformLatest(operator.flow, operator.upstream, EmptyCoroutineContext.INSTANCE, -3,
            BufferOverflow.SUSPEND).collect(collector, (Continuation) continuation);
    }
}
