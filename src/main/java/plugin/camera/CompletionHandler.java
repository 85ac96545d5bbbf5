/*
 * Implements one Kotlin function whose behaviour is chosen by kind, with the two captured objects
 * cast differently in each case. Most cases receive a Throwable, or null on success, and forward
 * that outcome to a target, a completer or a list of waiters. Others ignore the value to
 * unregister an entry, drop a finished job or remove a pending runnable, and case 3 builds a use
 * case configuration. Every case yields Unit except case 3, which yields the built config or null.
 */
package plugin.camera;

import e0.x2_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import o.d2_2;

import o6.l1_2;

import y.u1_2;

final public class CompletionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 6 have their own branch and any other value takes the default branch, so first
     * and second must have the types that branch casts to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CompletionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (kind) {
            case 0 -> {
                o6.c0_2 deferred = (o6.c0_2) first;
                o6.o_2 target = (o6.o_2) second;

                Throwable cause = (Throwable) value;
                deferred.getClass();
                target.getClass();

                // A CancellationException goes to w, any other cause goes to e0, and with no cause
                // the value from deferred.d() goes to R.
                if(cause != null) {
                    if(cause instanceof CancellationException)
                        target.w((CancellationException) cause);
                    else target.e0(cause);
                } else {
                    Object v = deferred.d();
                    target.R(v);
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                x0.i_2 completer = (x0.i_2) first;
                // second is cast to o6.o_2 and used as an l1_2, whose G() supplies the value on
                // success.
                l1_2 job = (o6.o_2) second;

                Throwable cause = (Throwable) value;
                if(cause != null) {
                    if(cause instanceof CancellationException)
                        completer.b();
                    else completer.c(cause);
                } else {
                    completer.a(job.G());
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                k.g_2 owner = (k.g_2) first;
                k.f_2 registration = (k.f_2) second;

                // The value is ignored; calling this handler unregisters registration from
                // owner.b.
                owner.b.c(registration);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                HashMap hashMap = (HashMap) first;
                e0.f0_2 camera = (e0.f0_2) second;

                u1_2 useCase = (u1_2) value;
                useCase.getClass();

                // Looks up the stored entry for this use case and builds its config for camera
                // from the entry's a and b. A missing entry passes the message to a5.m_2.o and
                // yields null.
                Object stored = hashMap.get(useCase);
                x2_2 config;
                if (stored != null) {
                    k0.e_2 entry = (k0.e_2) stored;

                    config = useCase.o(camera, entry.a, entry.b);
                    config.getClass();
                } else {
                    a5.m_2.o("Required value was null.");
                    config = null;
                }

                yield config;
            }
            case 4 -> {
                List list = (List) first;
                o.x0_2 owner = (o.x0_2) second;

                Throwable cause = (Throwable) value;
                // Every waiter in the list gets the same outcome: the cause through e0, or Unit
                // through R.
                if (cause != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((o6.o_2) iterator.next()).e0(cause);
                    }
                } else {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((o6.o_2) iterator.next()).R(Unit.INSTANCE);
                    }
                }

                // The whole batch is then removed from owner.f while holding the owner's lock d.
                synchronized (owner.d) {
                    owner.f.removeAll(list);
                }
                yield Unit.INSTANCE;
            }
            case 5 -> {
                d2_2 owner = (d2_2) first;
                l1_2 completedJob = (l1_2) second;

                // The value is ignored; the finished job is removed from w while holding lock k.
                synchronized (owner.k) {
                    owner.w.remove(completedJob);
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                p6.d dispatcher = (p6.d) first;
                c1.j_2 runnable = (c1.j_2) second;

                // Removes the runnable from V, so a run that is still pending is cancelled once
                // this handler fires.
                dispatcher.V.removeCallbacks(runnable);
                yield Unit.INSTANCE;
            }
            default -> {
                p0.g_2 owner = (p0.g_2) first;
                j5.r_2 result = (j5.r_2) second;

                ((s5.i_2) value).getClass();

                // Only failures act: the error taken from the result's T sets flag U, clears T and
                // is reported as "Share failed" with its message and cause. A success does
                // nothing.
                Throwable error = s5.i_2.a(((s5.i_2) value).T);
                if (error != null) {
                    u4.b_2 state = (u4.b_2) owner.V;
                    state.U.set(true);
                    state.T = null;

                    result.error("Share failed", error.getMessage(), error);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
