/*
 * Component refer that binds one service class to one implementation class under an id. The
 * binding is made only when installRefers runs, not in the constructor.
 */
package app.compref;

import com.tencent.gaya.framework.BaseCompRefer;

/**
 * Registers one service-to-implementation binding under refId when refers are installed.
 */
public final class SingleComponentRefer extends BaseCompRefer {
    public final Class serviceClass;
    public final Class implClass;
    public final int refId;

    public SingleComponentRefer(
            Class serviceClass,
            int refId,
            Class implClass
                    ) {
        this.serviceClass = serviceClass;
        this.refId = refId;
        this.implClass = implClass;
    }

    @Override
    public void installRefers() {
        // Arguments are passed in the order service, id, implementation.
        addRefers(serviceClass, refId, implClass);
    }
}
