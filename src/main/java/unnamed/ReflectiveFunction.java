/*
 * apply dispatches on kind to one of two bound calls, passing the stored receiver and the argument
 * cast to the type that call expects; kinds 0 and 1 share one path. An argument of the wrong type
 * raises ClassCastException, and any kind other than 0, 1 or 11 raises IllegalStateException
 * naming that kind.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin function references merged into one class: arity, bound receiver, owner, name and
 * signature describe the referenced function, and kind picks the call that apply makes.
 */
public final class ReflectiveFunction extends FunctionReferenceImpl implements Transformer {
    public final int kind;

    /**
     * The seventh argument is not stored; the first six go to FunctionReferenceImpl.
     */
    public ReflectiveFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
            case 1:
                // CrashRecorder::readableTombstone, bound to CrashRecorder.INSTANCE.
                return CrashRecorder.readableTombstone((CrashRecorder) this.receiver, (byte[]) value);
            case 11:
                // PlaneCopier::alpha, bound to the frame's PlaneCopier (CallbackFunction kind 9).
                ((PlaneCopier) this.receiver).alpha((android.media.Image) value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ReflectiveFunction kind " + this.kind);
        }
    }
}
