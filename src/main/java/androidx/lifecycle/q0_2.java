package androidx.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** ViewModelLazy under the name the code uses, taking its store, factory and extras producers raw. */
public class q0_2<VM extends ViewModel> extends ViewModelLazy<VM> {

    public q0_2(KClass<VM> viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
