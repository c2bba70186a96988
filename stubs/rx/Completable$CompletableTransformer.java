// Stand-in for RxJava 1.1's Completable.CompletableTransformer: rxlifecycle 0.6.1 (whose packages the code
// uses) implements it, and the RxJava 1.3.8 that the rest of the code needs no longer has it (there it is
// Completable.Transformer, of the same shape).
package rx;

import rx.functions.Func1;

public interface Completable$CompletableTransformer extends Func1<Completable, Completable> {
}
