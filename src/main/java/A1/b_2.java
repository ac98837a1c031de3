package A1;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

import w1.EventBody;
import w1.TransportContext;

/**
 * The transport scheduler: jobs run on executor b and hand each event to the backend.
 */
public final class b_2 {
    public final Executor b;
    public final BiConsumer<? super TransportContext, ? super EventBody> backend;

    public b_2(Executor b, BiConsumer<? super TransportContext, ? super EventBody> backend) {
        this.b = b;
        this.backend = backend;
    }
}
