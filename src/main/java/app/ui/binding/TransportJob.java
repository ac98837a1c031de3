/*
 * Plays one of several roles, chosen at construction through kind and five untyped fields. As a
 * builder, build casts the fields into a SyncRequest. As a dispatcher, dispatch checks its fields,
 * copies them into a fresh kind-3 instance, turns the event payload into bytes and passes a
 * scheduling task to the runtime's scheduler. The view constructor instead stores five views as
 * kind 2.
 */
package app.ui.binding;

import android.accounts.Account;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import A1.ScheduleTask;
import M1.SyncRequest;
import b2.RetryPolicy;
import w1.TransportContextBuilder;
import j.EventBuilder;
import o.SyncOptions;
import com.google.android.datatransport.Encoding;
import t1.EventSink;
import com.google.android.datatransport.Priority;
import w1.Backends;
import w1.EventBody;
import w1.EventEnvelope;
import w1.TransportContext;

import java.util.HashMap;

/**
 * Mehrzweck-Objekt: je nach [kind] Sync-Builder, Sende-Auftrag oder View-Binding.
 * Der Typ wird beim Erzeugen ueber die Konstruktoren gewaehlt.
 */
public final class TransportJob {

    /**
     * Only the single-argument constructor reads kind; build and dispatch ignore it, so callers
     * must pick the method that matches how the instance was filled.
     */
    public final int kind;
    /**
     * The fields change meaning with the role. build needs an Account, SyncOptions, two Strings
     * and a RetryPolicy, in field order. dispatch needs a TransportContext, a String name, an
     * Encoding, a transformer and, in config, the Backends.
     */
    public Object context;
    public Object transportName;
    public Object encoding;
    public Object transformer;
    public Object config;

    /** Leerer Builder; Art 6 startet mit der Standard-Richtlinie. */
    public TransportJob(int kind) {
        this.kind = kind;
        if (kind != 6) {
            return;
        }
        // Every other kind leaves all fields null, so a kind-6 builder is the only one whose
        // build() gets a non-null policy without config being set.
        this.config = RetryPolicy.DEFAULT;
    }

    /** Belegt alle Felder direkt. */
    public TransportJob(Object context, Object transportName, Object encoding,
                         Object transformer, Object config, int kind) {
        this.kind = kind;
        this.context = context;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.config = config;
    }

    /** View-Binding-Modus (Art 2). */
    public TransportJob(MaterialCardView card, MaterialCardView innerCard, RecyclerView list,
                        AppCompatTextView label, MaterialDivider divider) {
        // Here the slots do not follow their names: the label goes into config and the divider
        // into transformer.
        this.kind = 2;
        this.context = card;
        this.transportName = innerCard;
        this.encoding = list;
        this.config = label;
        this.transformer = divider;
    }

    /** Baut einen [SyncRequest] aus den gesetzten Feldern. */
    public SyncRequest build() {
        // A null field passes through because casting null succeeds, but a field that holds
        // another type throws ClassCastException.
        return new SyncRequest(
                (Account) context,
                (SyncOptions) transportName,
                (String) encoding,
                (String) transformer,
                (RetryPolicy) config);
    }

    /**
     * Baut aus den Feldern eine Sende-Anfrage, serialisiert das Ereignis und
     * uebergibt es dem Scheduler des Transport-Backends.
     */
    public void dispatch(EventSink data) {
        J.h_2 callback = new J.h_2(8);
        Backends backends = (Backends) config;

        // Because kind 3 is not 6, this request starts with every field null and receives only the
        // checked values below.
        TransportJob request = new TransportJob(3);
        TransportContext transportContext = (TransportContext) context;
        // Each required field is checked before anything is built or scheduled, so a missing one
        // fails with an exception that names it, and nothing is sent.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        request.context = transportContext;
        // The request reuses slots differently from this instance: encoding holds the event, and
        // config holds the Encoding.
        request.encoding = data;
        String name = (String) this.transportName;
        if (name == null) {
            throw new NullPointerException("Null transportName");
        }
        request.transportName = name;
        J.h_2 transformer = (J.h_2) this.transformer;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        request.transformer = transformer;
        Encoding encoding = (Encoding) this.encoding;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        request.config = encoding;

        String missingFields = "";
        if (!missingFields.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingFields);
        }

        TransportContext requestContext = (TransportContext) request.context;
        String requestName = (String) request.transportName;
        EventSink event = (EventSink) request.encoding;
        J.h_2 requestTransformer = (J.h_2) request.transformer;
        Encoding requestEncoding = (Encoding) request.config;

        // The same config object must also be a w1.t_2, or this cast throws ClassCastException.
        w1.t_2 runtime = (w1.t_2) backends;
        Priority priority = Priority.DEFAULT;

        // Kontext mit Standard-Prioritaet neu aufbauen
        TransportContextBuilder contextBuilder = TransportContext.a();
        contextBuilder.setKind(requestContext.a);
        contextBuilder.setPriority(priority);
        contextBuilder.extra = requestContext.b;
        TransportContext prioritized = contextBuilder.build();

        EventBuilder eventBuilder = new EventBuilder(2);
        // Each call takes a new empty metadata map and fresh readings of both clocks, so each
        // event carries the time it was built.
        eventBuilder.metadata = new HashMap<>();
        eventBuilder.uptimeMillis = ((E1.c_2) runtime.uptimeClock).a();
        eventBuilder.wallMillis = ((E1.c_2) runtime.wallClock).a();
        if (requestName == null) {
            throw new NullPointerException("Null transportName");
        }
        eventBuilder.transportName = requestName;
        // The transformer must turn event.payload into a byte array, which is then wrapped with
        // the chosen Encoding; any other return type throws ClassCastException.
        eventBuilder.addEvent(new EventEnvelope(requestEncoding, (byte[]) requestTransformer.apply(event.payload)));
        eventBuilder.extras = null;
        EventBody eventBody = eventBuilder.create();

        // send
        A1.b_2 scheduler = (A1.b_2) runtime.scheduler;
        // The task is built last, once the body and the prioritized context are complete, so it
        // carries only finished values along with the callback created at the start.
        ScheduleTask task = new ScheduleTask(scheduler, prioritized, callback, eventBody);
        scheduler.b.execute(task);
    }

}
