package unnamed;

public final class ChannelFlowOperator extends ChannelFlow {
    public final FlowDelegate flow;

    public ChannelFlowOperator(FlowDelegate flowDelegate, FlowSource flowSource, ChannelSink channelSink, int capacity, OverflowPolicy overflowPolicy) {
        super(capacity, overflowPolicy, channelSink, flowSource);
        this.flow = flowDelegate;
    }

    @Override
    public final FlowOperator create(ChannelSink channelSink, int capacity, OverflowPolicy overflowPolicy) {
        return new ChannelFlowOperator(this.flow, this.upstream, channelSink, capacity, overflowPolicy);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object coroutineScope = CoroutineScopes.coroutineScope(new CollectBlock(this, flowCollector, null), continuation);
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : UnitValue.INSTANCE;
    }
}
